/*
 * Chooses the layout at display time through the evaluator held in layoutId, instead of carrying
 * the layout itself as StaticLayout does.
 */
package com.vmware.vcac.platform.content.layout;

import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlType;

/**
 * A layout that the form fetches when shown, by the id an evaluator gives.
 */
@XmlType(name = "dynamicLayout")
public class DynamicLayout extends LayoutReference {
    private static final long serialVersionUID = 1L;

    private Evaluator layoutId;

    /**
     * No-arg constructor for unmarshalling.
     */
    protected DynamicLayout() {
    }

    public DynamicLayout(Evaluator layoutId) {
        this.layoutId = layoutId;
    }

    public Evaluator getLayoutId() {
        return layoutId;
    }
}
