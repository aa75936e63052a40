/*
 * Holds the ordered cells of one row, each of any LayoutCell kind.
 */
package com.vmware.vcac.platform.content.layout;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A row of cells in a layout section.
 */
@XmlType(name = "layoutRow")
@XmlAccessorType(XmlAccessType.FIELD)
public class LayoutRow implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until setItems is called, unlike LayoutFlow's list; the setter stores the given list
     * itself.
     */
    private List<LayoutCell> items;

    public List<LayoutCell> getItems() {
        return items;
    }

    public void setItems(List<LayoutCell> items) {
        this.items = items;
    }
}
