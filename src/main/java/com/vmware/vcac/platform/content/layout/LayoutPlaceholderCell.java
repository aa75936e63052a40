/*
 * Adds nothing to LayoutCell, so only the optional size of the gap it fills is kept.
 */
package com.vmware.vcac.platform.content.layout;

import javax.xml.bind.annotation.XmlType;

/**
 * An empty cell that keeps its place in the row.
 */
@XmlType(name = "layoutPlaceholderCell")
public class LayoutPlaceholderCell extends LayoutCell {
    private static final long serialVersionUID = 1L;
}
