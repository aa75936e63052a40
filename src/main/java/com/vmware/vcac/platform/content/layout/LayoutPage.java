/*
 * Describes one page of a layout: an id written as an XML attribute, a label, a form state and an
 * ordered list of sections. Its id and state come through HasElementState, the same interface that
 * sections, text cells and field definitions implement.
 */
package com.vmware.vcac.platform.content.layout;

import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.HasElementState;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A page of a layout.
 */
@XmlType(name = "layoutPage")
@XmlAccessorType(XmlAccessType.FIELD)
public class LayoutPage implements HasElementState, Serializable {
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    private String id;
    private String label;
    /**
     * Null until set, unlike FieldDefinition, which starts at DEFAULT.
     */
    private ElementState state;
    /**
     * Null until setSections is called; the setter keeps the given list itself.
     */
    private List<LayoutSection> sections;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public ElementState getState() {
        return state;
    }

    @Override
    public void setState(ElementState state) {
        this.state = state;
    }

    public List<LayoutSection> getSections() {
        return sections;
    }

    public void setSections(List<LayoutSection> sections) {
        this.sections = sections;
    }
}
