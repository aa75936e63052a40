/*
 * Designer-side layout reference whose target is computed. It wraps an Evaluator that yields the
 * layout id and reports that evaluator's dependencies. It rebuilds itself when field paths change
 * and converts to a DynamicLayout for presentation.
 */
package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.DynamicLayout;
import com.vmware.vcac.platform.content.layout.LayoutReference;
import com.vmware.vcac.platform.util.Assert;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Designer reference to a layout fetched when the form is shown, by the id an evaluator gives.
 */
@XmlType(name = "designerDynamicLayoutRef")
public class DesignerDynamicLayoutReference extends DesignerLayoutReference {
    private static final long serialVersionUID = 1L;

    /**
     * Required for XML, but the no-argument constructor leaves it null until unmarshalling fills
     * it.
     */
    @XmlElement(required = true)
    private Evaluator layoutId;

    public DesignerDynamicLayoutReference() {
    }

    public DesignerDynamicLayoutReference(Evaluator layoutId) {
        Assert.notNull(layoutId, "Layout id was null");
        this.layoutId = layoutId;
    }

    public Evaluator getLayoutId() {
        return layoutId;
    }

    @Override
    public <T> T accept(DesignerLayoutReferenceVisitor<T> visitor) {
        Assert.notNull(visitor, "Visitor was null");
        return visitor.visited(this);
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        // Delegates, so whatever the id evaluator depends on counts as a dependency of this
        // reference.
        layoutId.visitDependencies(visitor);
    }

    @Override
    public DesignerLayoutReference transform(FieldPathTransformer transformation) {
        // Builds a new reference instead of changing this one, so the constructor's null check
        // also catches a transform that returns null.
        return new DesignerDynamicLayoutReference(layoutId.transform(transformation));
    }

    @Override
    public LayoutReference convertToPresentation() {
        // Hands the same evaluator instance to the presentation object, so the two share it.
        return new DynamicLayout(layoutId);
    }
}
