package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;

import java.io.Serializable;

/**
 * An element of a designer layout: a page, a section, a row or a cell.
 */
public interface DesignerLayoutElement extends Serializable {

    /**
     * Visits the field paths that the element's states depend on.
     */
    void visitDependencies(EvaluatorDependencyVisitor visitor);

    /**
     * @return a copy whose ids and states use the transformed paths
     */
    DesignerLayoutElement transform(FieldPathTransformer transformation);

    /**
     * @return the element as shown in a form: the matching element of
     * {@link com.vmware.vcac.platform.content.layout}
     */
    Object convertToPresentation();

    /**
     * @return the fields the element holds
     */
    Iterable<FieldDefinition> getFields();
}
