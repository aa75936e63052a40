/*
 * A page in the designer layout tree, holding an optional id, a label, a list of sections and an
 * element state, stored through JAXB field access and Jackson. Each operation walks down into the
 * sections. visitDependencies feeds the visitor section by section and then the page state.
 * transform builds a fresh page from transformed sections, state and id. convertToPresentation
 * maps the page into a LayoutPage with converted sections, and getFields gathers the fields of
 * every section.
 */
package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.HasElementState;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutPage;
import com.vmware.vcac.platform.content.layout.LayoutSection;
import com.vmware.vcac.platform.util.CollectionBuilder;
import com.vmware.vcac.platform.util.Multiplier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Designer layout page
 */
@XmlType(name = "designerLayoutPage")
@XmlAccessorType(XmlAccessType.FIELD)
public class DesignerLayoutPage implements DesignerLayoutElement, HasElementState {
    private static final long serialVersionUID = 1L;

    /**
     * Optional XML attribute that may stay null; transform rewrites it as a field path only when
     * it is set.
     */
    @XmlAttribute(required = false)
    private String id;

    @XmlElement
    private String label;

    /**
     * Wrapped as a sections element holding one section element per entry, and named "sections"
     * for both the codehaus and the fasterxml Jackson annotations so either mapper uses the same
     * key; null until set, with the getter turning null into an empty list.
     */
    @XmlElement(name = "section")
    @XmlElementWrapper(name = "sections")
    @JsonProperty("sections")
    @com.fasterxml.jackson.annotation.JsonProperty("sections")
    private List<DesignerLayoutSection> sections;

    /**
     * Starts as ElementState.DEFAULT, but setState accepts null, which is why visitDependencies
     * and transform check for null before using it.
     */
    @XmlElement
    private ElementState state = ElementState.DEFAULT;

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.content.facets.HasID#getId()
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.content.facets.HasID#setId(java.lang.String)
     */
    @Override
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Get all sections containing fields on this page.
     *
     * @return List of all sections on this page. If there are no sections,
     * this is an empty list.
     */
    public List<DesignerLayoutSection> getSections() {
        // The empty list from Collections.emptyList is immutable, so a caller that wants to add
        // sections to an unset page must call setSections first; once set, the live backing list
        // is returned.
        if (sections == null) {
            return Collections.emptyList();
        }
        return sections;
    }

    public void setSections(List<DesignerLayoutSection> sections) {
        this.sections = sections;
    }

    /**
     * Get label
     *
     * @return Return the label. If no label was set on this page, it returns
     * null.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Set label
     *
     * @param label Label for the page
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ElementState getState() {
        return state;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setState(ElementState state) {
        this.state = state;
    }

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.designer.data.layout.DesignerLayoutElement#visitDependencies(com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor)
     */
    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        // A null sections list is skipped, and sections are visited before the page state, in list
        // order.
        if (sections != null) {
            for (DesignerLayoutSection section : sections) {
                section.visitDependencies(visitor);
            }
        }
        if (getState() != null) {
            getState().visitDependencies(visitor);
        }
    }

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.content.layout.LayoutElement#transform(com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer)
     */
    @Override
    public DesignerLayoutPage transform(FieldPathTransformer transformation) {
        // A new page is built instead of changing this one, so the source page is left untouched;
        // the label is copied as is.
        DesignerLayoutPage newPage = new DesignerLayoutPage();

        newPage.setLabel(label);
        // When sections is null the copy keeps a null list rather than an empty one, so an unset
        // page stays unset after transforming.
        if (sections != null) {
            List<DesignerLayoutSection> newSections = new ArrayList<DesignerLayoutSection>(sections.size());
            for (DesignerLayoutSection section : sections) {
                DesignerLayoutSection newSection = section.transform(transformation);
                newSections.add(newSection);
            }

            newPage.setSections(newSections);
        }
        // With a null state this branch is skipped and the new page keeps its own initial
        // ElementState.DEFAULT, so a null state becomes DEFAULT in the copy.
        if (getState() != null) {
            newPage.setState(getState().transform(transformation));
        }

        // The id is rewritten by the same transformer as field paths; a null id stays null.
        if (id != null) {
            newPage.setId(transformation.transformPath(id));
        }

        return newPage;
    }

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.content.layout.LayoutElement#convertToPresentation()
     */
    @Override
    public LayoutPage convertToPresentation() {
        // The id, label and the same ElementState instance are handed over untransformed.
        LayoutPage result = new LayoutPage();
        result.setId(getId());
        result.setLabel(getLabel());
        result.setState(getState());

        // getSections turns a null list into an empty one, so the presentation page always
        // receives a list, possibly empty; this local shadows the field.
        List<DesignerLayoutSection> sections = getSections();
        List<LayoutSection> resultSections = new ArrayList<LayoutSection>(sections.size());
        for (DesignerLayoutSection section : sections) {
            LayoutSection resultSection = section.convertToPresentation();
            resultSections.add(resultSection);
        }
        result.setSections(resultSections);
        return result;
    }

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.content.layout.LayoutElement#getFields()
     */
    @Override
    public Iterable<FieldDefinition> getFields() {
        // The no-argument form includes the fields of designer-hidden sections.
        return getFields(true);
    }

    /**
     * Get the fields of all sections on this page.
     *
     * @param includeHidden Whether fields of designer hidden sections are included
     * @return Fields of the sections. If there are no sections, this is an empty list.
     */
    public Iterable<FieldDefinition> getFields(final boolean includeHidden) {
        // includeHidden is passed down so each section decides whether to drop its own fields; the
        // multiplier maps every section to its field iterable, and CollectionBuilder combines
        // these into the returned iterable.
        if (sections != null) {
            return CollectionBuilder.create(sections).multiply(new Multiplier<DesignerLayoutSection, FieldDefinition> () {
                @Override
                public Iterable<FieldDefinition> transform(DesignerLayoutSection input) {
                    return input.getFields(includeHidden);
                }
            });
        } else {
            return Collections.emptyList();
        }
    }
}
