package com.vmware.vcac.platform.content.schema;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * How a form shows a field's values.
 */
@XmlType(name = "displayAdvice")
@XmlEnum
public enum DisplayAdvice {
    /**
     * A fixed list to pick from.
     */
    DROPDOWN,
    /**
     * A tree of values, expanded on demand.
     */
    TREE,
    /**
     * A search box that looks values up as the user types.
     */
    SEARCHER
}
