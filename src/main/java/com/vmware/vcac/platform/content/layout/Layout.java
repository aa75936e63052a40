/*
 * Roots a layout tree: an ordered list of pages, each holding sections, rows and cells.
 */
package com.vmware.vcac.platform.content.layout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A form's layout as shown: pages of sections of rows of cells.
 */
@XmlType(name = "layout")
@XmlAccessorType(XmlAccessType.FIELD)
public class Layout implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list so a new layout can take pages at once; setPages stores the caller's
     * list itself, not a copy.
     */
    private List<LayoutPage> pages = new ArrayList<LayoutPage>();

    public List<LayoutPage> getPages() {
        return pages;
    }

    public void setPages(List<LayoutPage> pages) {
        this.pages = pages;
    }
}
