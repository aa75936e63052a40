/*
 * Shows a fixed text in a row or flow. Unlike the other cell kinds, it has its own id and state
 * through HasElementState, so it can be addressed like a page or section.
 */
package com.vmware.vcac.platform.content.layout;

import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.HasElementState;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A cell that shows a text.
 */
@XmlType(name = "layoutText")
public class LayoutText extends LayoutCell implements HasElementState {
    private static final long serialVersionUID = 1L;

    /**
     * The id is written as an XML attribute of the cell element, next to the inherited size.
     */
    @XmlAttribute
    private String id;
    private String value;
    private ElementState state;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public ElementState getState() {
        return state;
    }

    @Override
    public void setState(ElementState state) {
        this.state = state;
    }
}
