/*
 * Base of attribute definitions, holding an id and a DataType for subclasses to build on. JAXB
 * writes the id as an XML attribute and the data type as a child element, reading both through the
 * fields.
 */
package com.vmware.vcac.platform.content.fields;

import com.vmware.vcac.platform.content.schema.DataType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A named, typed attribute of a type.
 */
@XmlType(name = "attributeDefinition")
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class AttributeDefinition implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Written as an attribute, not an element, in the XML form; renaming the field changes the
     * attribute name.
     */
    @XmlAttribute
    private String id;
    private DataType dataType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DataType getDataType() {
        return dataType;
    }

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }
}
