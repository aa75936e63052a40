/*
 * A row inside a designer section, holding an ordered list of cells such as text and placeholder
 * cells. Every operation delegates to the cells in list order. visitDependencies visits each cell,
 * transform builds a new row of transformed cells, convertToPresentation builds a LayoutRow of
 * converted cells, and getFields combines the cells' fields. A null cell list is kept null by
 * transform, but is read as empty by the getter and by presentation conversion.
 */
package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutCell;
import com.vmware.vcac.platform.content.layout.LayoutRow;
import com.vmware.vcac.platform.util.CollectionBuilder;
import com.vmware.vcac.platform.util.Multiplier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A row in a designer layout
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "designerLayoutRow")
public class DesignerLayoutRow implements DesignerLayoutElement {
    private static final long serialVersionUID = 1L;

    /**
     * Wrapped as an items element holding one item element per cell, with the JSON key "items" for
     * both Jackson annotation sets; entries are cell subclasses, and the field is null until set.
     */
    @XmlElement(name = "item")
    @XmlElementWrapper(name = "items")
    @JsonProperty("items")
    @com.fasterxml.jackson.annotation.JsonProperty("items")
    private List<DesignerLayoutCell> items;

    /**
     * Get items
     *
     * @return Return the items. If a row has no items, this will be
     * an empty list.
     */
    public List<DesignerLayoutCell> getItems() {
        // Returns an immutable empty list when unset, so callers must use setItems rather than add
        // to the result.
        if (items == null) {
            return Collections.emptyList();
        }
        return items;
    }

    /**
     * Set items
     *
     * @param items Items for this row
     */
    public void setItems(List<DesignerLayoutCell> items) {
        this.items = items;
    }

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.designer.data.layout.DesignerLayoutElement#visitDependencies(com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor)
     */
    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        // Each cell is visited in order; a null list is simply skipped.
        if (items != null) {
            for (DesignerLayoutCell item : items) {
                item.visitDependencies(visitor);
            }
        }
    }

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.content.layout.LayoutElement#transform(com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer)
     */
    @Override
    public DesignerLayoutRow transform(FieldPathTransformer transformation) {
        // Stays null when items is null, so the copy keeps an unset list instead of gaining an
        // empty one; otherwise it is sized to the source and keeps cell order.
        List<DesignerLayoutCell> newItems = null;
        if (items != null) {
            newItems = new ArrayList<DesignerLayoutCell>(items.size());
            for (DesignerLayoutCell item : items) {
                DesignerLayoutCell newItem = item.transform(transformation);
                newItems.add(newItem);
            }
        }
        // A row has no id or state of its own, so only its cells are transformed.
        DesignerLayoutRow newRow = new DesignerLayoutRow();
        newRow.setItems(newItems);
        return newRow;
    }

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.content.layout.LayoutElement#convertToPresentation()
     */
    @Override
    public LayoutRow convertToPresentation() {
        LayoutRow result = new LayoutRow();

        // getItems maps a null list to an empty one, so the presentation row always gets a list;
        // this local shadows the field.
        List<DesignerLayoutCell> items = getItems();
        List<LayoutCell> resultItems = new ArrayList<LayoutCell>(items.size());
        for (DesignerLayoutCell item : items) {
            LayoutCell resultItem = item.convertToPresentation();
            resultItems.add(resultItem);
        }
        result.setItems(resultItems);
        return result;
    }

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.content.layout.LayoutElement#getFields()
     */
    @Override
    public Iterable<FieldDefinition> getFields() {
        // Each cell supplies its own fields, and placeholder and text cells supply none, so only
        // other cell types add to the result.
        if (items != null) {
            return CollectionBuilder.create(items)
                .multiply(new Multiplier<DesignerLayoutCell, FieldDefinition>() {
                    @Override
                    public Iterable<FieldDefinition> transform(DesignerLayoutCell input) {
                        return input.getFields();
                    }
                });
        } else {
            return Collections.emptyList();
        }
    }
}
