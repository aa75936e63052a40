/*
 * Holds an ordered list of cells of any kind, shown one after another.
 */
package com.vmware.vcac.platform.content.layout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Cells shown one after another as a single line, such as a subject line.
 */
@XmlType(name = "layoutFlow")
@XmlAccessorType(XmlAccessType.FIELD)
public class LayoutFlow implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list, unlike LayoutRow, whose items stay null until set; setItems stores
     * the given list itself.
     */
    private List<LayoutCell> items = new ArrayList<LayoutCell>();

    public List<LayoutCell> getItems() {
        return items;
    }

    public void setItems(List<LayoutCell> items) {
        this.items = items;
    }
}
