/*
 * Carries the layout itself, in contrast to DynamicLayout, which names it through an evaluator;
 * the no-arg constructor leaves the layout null for unmarshalling.
 */
package com.vmware.vcac.platform.content.layout;

import javax.xml.bind.annotation.XmlType;

/**
 * A layout given in place.
 */
@XmlType(name = "staticLayout")
public class StaticLayout extends LayoutReference {
    private static final long serialVersionUID = 1L;

    private Layout layout;

    protected StaticLayout() {
    }

    public StaticLayout(Layout layout) {
        this.layout = layout;
    }

    public Layout getLayout() {
        return layout;
    }
}
