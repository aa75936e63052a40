/*
 * Binds a designer configuration to XML by field, in the order id, name, description, tenantId,
 * status, values, and carries it through Java serialization as well. Getters and setters only
 * store and return references, so callers that share a LiteralMap or a status object share its
 * changes.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for configuration complex type: a named set of values that a tenant keeps in the
 * designer, with the status of its last update.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configuration", propOrder = { "id", "name", "description", "tenantId", "status", "values" })
@XmlRootElement(name = "configuration")
public class Configuration implements Serializable, Serviceable {
   private static final long serialVersionUID = 1L;

   // A field's name is its XML element name, so renaming one must be mirrored in propOrder, which
   // has to list every bound field.
   protected String id;
   protected String name;
   protected String description;
   protected String tenantId;
   protected ConfigurationStatus status;
   // Holds all of the configuration's values as one LiteralMap, set and returned as is without
   // copying.
   protected LiteralMap values;

   public String getId() {
      return id;
   }

   public void setId(String value) {
      this.id = value;
   }

   public String getName() {
      return name;
   }

   public void setName(String value) {
      this.name = value;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String value) {
      this.description = value;
   }

   public String getTenantId() {
      return tenantId;
   }

   public void setTenantId(String value) {
      this.tenantId = value;
   }

   public ConfigurationStatus getStatus() {
      return status;
   }

   public void setStatus(ConfigurationStatus value) {
      this.status = value;
   }

   public LiteralMap getValues() {
      return values;
   }

   public void setValues(LiteralMap value) {
      this.values = value;
   }
}
