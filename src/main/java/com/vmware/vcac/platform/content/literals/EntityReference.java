/*
 * Points to an entity by component id, class id and entity id, with an optional display label. Its
 * getValue returns the reference itself, so it supplies its own equals and hashCode in place of
 * Literal's value-based ones.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlType;

/**
 * A reference to an entity: its id within its class, and the component that owns the class.
 */
@XmlType(name = "entityReference")
public class EntityReference extends Literal {
    private static final long serialVersionUID = 1L;

    private String componentId;
    private String classId;
    private String id;
    private String label;

    protected EntityReference() {
    }

    public EntityReference(String classId, String id) {
        // Leaves the component id and label null.
        this(null, classId, id, null);
    }

    public EntityReference(String componentId, String classId, String id, String label) {
        this.componentId = componentId;
        this.classId = classId;
        this.id = id;
        this.label = label;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getClassId() {
        return classId;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public EntityReference getValue() {
        // Returning this keeps getValue non-null, as Literal requires of populated literals made
        // of several parts.
        return this;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.ENTITY_REFERENCE;
    }

    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }

    /**
     * The label is for display and takes no part in equality.
     */
    @Override
    public boolean equals(Object obj) {
        // The instanceof test also turns away null.
        if (!(obj instanceof EntityReference)) {
            return false;
        }
        EntityReference other = (EntityReference) obj;
        return ObjectUtil.equalObjects(componentId, other.componentId)
            && ObjectUtil.equalObjects(classId, other.classId)
            && ObjectUtil.equalObjects(id, other.id);
    }

    @Override
    public int hashCode() {
        // Uses the class id and id but not the component id; equal references share both, so they
        // still hash alike, and a null class id gives the text "null:" followed by the id.
        return (classId + ":" + id).hashCode();
    }

    @Override
    public String toString() {
        // For class id "Host" and id "7" this prints "Host:7"; the component id and label are not
        // shown.
        return classId + ":" + id;
    }
}
