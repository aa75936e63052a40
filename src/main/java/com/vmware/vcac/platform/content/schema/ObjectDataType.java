/*
 * Abstract base for data types that point at a class of objects. It holds the owning component's
 * type id and id, the class id, a type filter and a label. All five are set once through the
 * constructors and read through getters. Equality compares all five, while the hash uses only the
 * class id and the component id.
 */
package com.vmware.vcac.platform.content.schema;

import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A data type whose values are objects of a class, owned by a component. The fields are
 * annotated one by one, since ComplexDataType binds only annotated members.
 */
@XmlType(name = "objectDataType")
public abstract class ObjectDataType extends DataType {
    private static final long serialVersionUID = 1L;

    @XmlElement
    private String componentTypeId;
    @XmlElement
    private String componentId;
    @XmlElement
    private String classId;
    @XmlElement
    private String typeFilter;
    @XmlElement
    private String label;

    protected ObjectDataType() {
    }

    protected ObjectDataType(String classId) {
        this.classId = classId;
    }

    protected ObjectDataType(String componentTypeId, String componentId, String classId,
        String typeFilter, String label) {
        this.componentTypeId = componentTypeId;
        this.componentId = componentId;
        this.classId = classId;
        this.typeFilter = typeFilter;
        this.label = label;
    }

    public String getComponentTypeId() {
        return componentTypeId;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getClassId() {
        return classId;
    }

    public String getTypeFilter() {
        return typeFilter;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Equal to an object of the same class with the same ids, type filter and label.
     */
    @Override
    public boolean equals(Object obj) {
        // Comparing runtime classes instead of using instanceof means an EntityReferenceDataType
        // never equals another subclass with the same fields, and equality stays symmetric.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        ObjectDataType other = (ObjectDataType) obj;
        return ObjectUtil.equalObjects(componentTypeId, other.componentTypeId)
            && ObjectUtil.equalObjects(componentId, other.componentId)
            && ObjectUtil.equalObjects(classId, other.classId)
            && ObjectUtil.equalObjects(typeFilter, other.typeFilter)
            && ObjectUtil.equalObjects(label, other.label);
    }

    @Override
    public int hashCode() {
        // The hash uses only two of the fields that equals checks, so equal objects always get
        // equal hashes. String.valueOf turns a null id into "null", so an unset id still hashes
        // without failing.
        return String.valueOf(classId).hashCode() * 31 + String.valueOf(componentId).hashCode();
    }
}
