/*
 * Base of the two kinds of layout reference, DesignerStaticLayout and
 * DesignerDynamicLayoutReference. Callers dispatch on the kind through accept rather than
 * instanceof. transform gives the reference with its paths rewritten, and convertToPresentation
 * gives the form a form uses. The JSON type names end in Ref while the class names do not, so the
 * names below cannot be derived from the classes and must be kept by hand.
 */
package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Where a designer layout comes from. Subclasses must be listed here for JAXB and in both Jackson
 * annotation sets; the JSON type name of each is its XML type name. Subclasses bind their fields,
 * not their accessors.
 */
@XmlType(name = "designerLayoutRef")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({DesignerStaticLayout.class, DesignerDynamicLayoutReference.class})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({
    // A JSON reference whose "type" is one of these names is read as that class; the introspector
    // in RestClientImpl also writes these names for the codehaus version.
    @JsonSubTypes.Type(value = DesignerStaticLayout.class, name = "designerStaticLayoutRef"),
    @JsonSubTypes.Type(value = DesignerDynamicLayoutReference.class, name = "designerDynamicLayoutRef")
})
@com.fasterxml.jackson.annotation.JsonSubTypes({
    // The fasterxml copy of the list above, which must name the same classes the same way.
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = DesignerStaticLayout.class, name = "designerStaticLayoutRef"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = DesignerDynamicLayoutReference.class, name = "designerDynamicLayoutRef")
})
public abstract class DesignerLayoutReference implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Calls the visitor method for this kind of reference.
     */
    public abstract <T> T accept(DesignerLayoutReferenceVisitor<T> visitor);

    /**
     * Visits the field paths that the reference depends on.
     */
    public abstract void visitDependencies(EvaluatorDependencyVisitor visitor);

    /**
     * @return a reference that depends on the transformed paths
     */
    public abstract DesignerLayoutReference transform(FieldPathTransformer transformation);

    /**
     * @return the reference as a form uses it
     */
    public abstract LayoutReference convertToPresentation();
}
