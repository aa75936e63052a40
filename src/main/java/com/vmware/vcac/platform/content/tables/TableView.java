/*
 * Column list of a table, kept as field ids in display order and handed out as the live list.
 */
package com.vmware.vcac.platform.content.tables;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * How a list of items is shown as a table: the ids of the fields shown as columns, in order.
 */
@XmlType(name = "tableView")
@XmlAccessorType(XmlAccessType.FIELD)
public class TableView implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> columns = new ArrayList<String>();

    public TableView() {
    }

    public TableView(List<String> columns) {
        // Copies the ids into the list created at declaration, keeping their order and any
        // duplicates; a null argument throws from addAll.
        this.columns.addAll(columns);
    }

    public List<String> getColumns() {
        return columns;
    }
}
