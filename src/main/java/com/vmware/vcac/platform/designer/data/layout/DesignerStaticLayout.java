package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutReference;
import com.vmware.vcac.platform.content.layout.StaticLayout;
import com.vmware.vcac.platform.util.Assert;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Designer static layout reference.
 */
@XmlType(name = "designerStaticLayoutRef")
public class DesignerStaticLayout extends DesignerLayoutReference {
    private static final long serialVersionUID = 1L;

    /**
     * The no-argument constructor and setLayout can leave this null, but convertToPresentation
     * needs it to be non-null.
     */
    @XmlElement(required = true)
    private DesignerLayout layout;

    /**
     * Constructor.
     */
    public DesignerStaticLayout() {
    }

    /**
     * Constructor.
     *
     * @param layout The referenced layout
     */
    public DesignerStaticLayout(DesignerLayout layout) {
        // Only this constructor checks for a null layout; setLayout accepts null.
        Assert.notNull(layout, "Layout was null or empty");

        this.layout = layout;
    }

    /**
     * Get layout. If no layout has been set, this will be null.
     *
     * @return Layout referenced by this layout
     */
    public DesignerLayout getLayout() {
        return layout;
    }

    /**
     * Set layout for this reference
     *
     * @param layout Layout to reference
     */
    public void setLayout(DesignerLayout layout) {
        this.layout = layout;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T accept(DesignerLayoutReferenceVisitor<T> visitor) {
        Assert.notNull(visitor, "Visitor was null");

        return visitor.visited(this);
    }

    /**
     * Compare the referenced layout with that of another static layout reference
     *
     * @param other Layout to compare
     * @return True if the referenced layouts are equal, otherwise false
     */
    public boolean equalsForAttributes(DesignerStaticLayout other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }

        // Two references without a layout count as equal. Otherwise the layout's own equals
        // decides.
        if (layout == null) {
            return other.layout == null;
        }

        return layout.equals(other.layout);
    }

    /**
     * Nothing to do
     *
     * @see com.vmware.vcac.platform.designer.data.layout.DesignerLayoutReference#visitDependencies(com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor)
     */
    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
    }

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.designer.data.layout.DesignerLayoutReference#transform(com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer)
     */
    @Override
    public DesignerLayoutReference transform(FieldPathTransformer transformation) {
        // The referenced layout is not transformed; the new reference points at the same layout
        // instance. It goes through the checking constructor, so the layout must be non-null here
        // too.
        return new DesignerStaticLayout(layout);
    }

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.content.layout.LayoutReference#convertToPresentation()
     */
    @Override
    public LayoutReference convertToPresentation() {
        // A null layout makes this throw a NullPointerException.
        return new StaticLayout(layout.convertToPresentation());
    }
}
