/*
 * Describes a layout scenario by its id and by the class id of the objects it lays out.
 */
package com.vmware.vcac.platform.data.designer;

/**
 * A scenario in which a layout is used, such as a request form.
 */
public interface LayoutScenario {

    String getId();

    /**
     * @return the class of the objects whose layouts the scenario shows
     */
    String getUsageClass();
}
