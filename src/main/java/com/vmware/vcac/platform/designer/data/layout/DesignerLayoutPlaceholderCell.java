/*
 * An empty cell that reserves space in a row. It carries only the size inherited from
 * DesignerLayoutCell, so transform and convertToPresentation copy just that size. It reports no
 * dependencies and contributes no fields.
 */
package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutPlaceholderCell;

import java.util.Collections;

import javax.xml.bind.annotation.XmlType;

/**
 * Designer layout item placeholder
 */
@XmlType(name = "designerLayoutPlaceholder")
public class DesignerLayoutPlaceholderCell extends DesignerLayoutCell{
    private static final long serialVersionUID = 1L;

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.content.layout.LayoutElement#transform(com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer)
     */
    @Override
    public DesignerLayoutPlaceholderCell transform(FieldPathTransformer transformation) {
        // The transformer is not used, since the cell has no id, state or path to rewrite.
        DesignerLayoutPlaceholderCell item = new DesignerLayoutPlaceholderCell();
        item.setSize(getSize());
        return item;
    }

    /**
     * Nothing to do.
     *
     * @see com.vmware.vcac.platform.designer.data.layout.DesignerLayoutElement#visitDependencies(com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor)
     */
    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
    }

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.content.layout.LayoutElement#convertToPresentation()
     */
    @Override
    public LayoutPlaceholderCell convertToPresentation() {
        LayoutPlaceholderCell result = new LayoutPlaceholderCell();
        result.setSize(getSize());

        return result;
    }

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.content.layout.LayoutElement#getFields()
     */
    @Override
    public Iterable<FieldDefinition> getFields() {
        // Always empty, so the row's field gathering gets nothing from placeholder cells.
        return Collections.emptyList();
    }
}
