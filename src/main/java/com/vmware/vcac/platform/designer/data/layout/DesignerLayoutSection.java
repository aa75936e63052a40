package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.HasElementState;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutRow;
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
 * A section in a designer layout
 */
@XmlType(name = "designerLayoutSection")
@XmlAccessorType(XmlAccessType.FIELD)
public class DesignerLayoutSection implements DesignerLayoutElement, HasElementState {
    private static final long serialVersionUID = 1L;

    @XmlAttribute(required = false)
    private String id;

    @XmlElement
    private String label;

    @XmlElement(name = "row")
    @XmlElementWrapper(name = "rows")
    @JsonProperty("rows")
    @com.fasterxml.jackson.annotation.JsonProperty("rows")
    private List<DesignerLayoutRow> rows;

    /**
     * Describes a section that is only required at design time in the form of
     * a dependency for another layout entry. If this section is hidden, its
     * rows are skipped when visiting dependencies and transforming.
     */
    @XmlElement
    private boolean designerHidden;

    /**
     * A section created without a state starts as DEFAULT; only an explicit setState(null) leaves
     * it null.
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
     * Get the label
     *
     * @return Return the label. If no label is set, this is null.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Set the label
     *
     * @param label Label for the section
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Get rows in the section. An empty list means the section does not
     * contain any rows.
     *
     * @return Rows in the section. If no value is set for this, it will be an
     * empty list.
     */
    public List<DesignerLayoutRow> getRows() {
        // The empty list returned here is immutable, so rows must be added to a section that has
        // none through setRows. Otherwise the live list is returned.
        if (rows == null) {
            return Collections.emptyList();
        }

        return rows;
    }

    public void setRows(List<DesignerLayoutRow> rows) {
        this.rows = rows;
    }

    /**
     * Get the designer hidden flag.
     *
     * @return Return whether this section is hidden for the designer. If no
     * value has been set explicitly, this will be false.
     */
    public boolean isDesignerHidden() {
        return designerHidden;
    }

    /**
     * Set designer hidden flag.
     *
     * @param designerHidden New value for the designer hidden flag
     */
    public void setDesignerHidden(boolean designerHidden) {
        this.designerHidden = designerHidden;
    }

    /** {@inheritDoc} */
    @Override
    public ElementState getState() {
        return state;
    }

    /** {@inheritDoc} */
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
        // Rows of a designer hidden section are skipped, but its state is still visited below.
        if (rows != null && !designerHidden) {
            for (DesignerLayoutRow row : rows) {
                row.visitDependencies(visitor);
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
    public DesignerLayoutSection transform(FieldPathTransformer transformation) {
        DesignerLayoutSection newSection = new DesignerLayoutSection();

        // designerHidden is not copied, so the copy is never hidden. A hidden section turns into a
        // visible section whose rows stay null. The label is copied unchanged.
        newSection.setLabel(label);
        if (rows != null && !designerHidden) {
            List<DesignerLayoutRow> newRows = new ArrayList<DesignerLayoutRow>(rows.size());
            for (DesignerLayoutRow row : rows) {
                DesignerLayoutRow newRow = row.transform(transformation);
                newRows.add(newRow);
            }

            newSection.setRows(newRows);
        }
        // With a null state the copy keeps its initial DEFAULT state instead of null.
        if (getState() != null) {
            newSection.setState(getState().transform(transformation));
        }

        // A null id is not passed to the transformation and stays null in the copy.
        if (id != null) {
            newSection.setId(transformation.transformPath(id));
        }

        return newSection;
    }

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.content.layout.LayoutElement#convertToPresentation()
     */
    @Override
    public LayoutSection convertToPresentation() {
        LayoutSection result = new LayoutSection();
        result.setId(getId());
        result.setLabel(getLabel());
        result.setState(getState());

        // Unlike transform and visitDependencies, this keeps the rows of a designer hidden
        // section. The hidden flag itself is not passed to the result.
        List<DesignerLayoutRow> rows = getRows();
        List<LayoutRow> resultRows = new ArrayList<LayoutRow>(rows.size());
        for (DesignerLayoutRow row : rows) {
            LayoutRow resultRow = row.convertToPresentation();
            resultRows.add(resultRow);
        }
        result.setRows(resultRows);
        return result;
    }

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.content.layout.LayoutElement#getFields()
     */
    @Override
    public Iterable<FieldDefinition> getFields() {
        // The no-argument form includes the rows of a designer hidden section.
        return getFields(true);
    }

    /**
     * Get the fields of all rows in this section.
     *
     * @param includeHidden Whether fields are returned even if this section is designer hidden
     * @return Fields of the rows. If there are none, this is an empty list.
     */
    public Iterable<FieldDefinition> getFields(final boolean includeHidden) {
        // Fields are returned unless the section is hidden and includeHidden is false. For
        // example, hidden true with includeHidden false gives an empty list, while a visible
        // section returns its rows' fields either way.
        if (rows != null && (includeHidden || !designerHidden)) {
            return CollectionBuilder.create(rows)
                .multiply(new Multiplier<DesignerLayoutRow, FieldDefinition>() {
                    @Override
                    public Iterable<FieldDefinition> transform(DesignerLayoutRow input) {
                        return input.getFields();
                    }
                });
        } else {
            return Collections.emptyList();
        }
    }
}
