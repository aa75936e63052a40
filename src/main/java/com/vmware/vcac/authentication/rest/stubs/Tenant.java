package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Tenant resource.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tenant", propOrder = { "contactEmail", "defaultTenant", "description", "id", "name", "password", "urlName" })
@XmlRootElement(name = "tenant")
public class Tenant implements Serializable, Serviceable {

  private static final long serialVersionUID = 1L;

  // JAXB binds these fields directly and writes them in propOrder, which is alphabetical here
  // rather than declaration order. Every name in propOrder must match a field name, so renaming a
  // field also means updating propOrder.
  protected String contactEmail;
  // This is a primitive, so it is never null. A tenant document without this element reads as
  // false.
  protected boolean defaultTenant;
  protected String description;
  protected String id;
  protected String name;
  // This field is serialized like the others, both by JAXB and by Java serialization.
  protected String password;
  protected String urlName;


  /**
   * The contact email address of the tenant.
   * 
   * @return String contactEmail
   */
  public String getContactEmail() {
    return contactEmail;
  }

  public void setContactEmail(String value) {
    this.contactEmail = value;
  }

  /**
   * Determines whether the tenant is the default tenant or not.
   * 
   * @return boolean defaultTenant
   */
  public boolean isDefaultTenant() {
    return defaultTenant;
  }

  public void setDefaultTenant(boolean value) {
    this.defaultTenant = value;
  }

  /**
   * A description of the tenant.
   * 
   * @return String description
   */
  public String getDescription() {
    return description;
  }

  public void setDescription(String value) {
    this.description = value;
  }

  /**
   * The ID of the tenant.
   * 
   * @return String id
   */
  public String getId() {
    return id;
  }

  public void setId(String value) {
    this.id = value;
  }

  /**
   * The name of the tenant.
   * 
   * @return String name
   */
  public String getName() {
    return name;
  }

  public void setName(String value) {
    this.name = value;
  }

  /**
   * The password of the tenant.
   * 
   * @return String password
   */
  public String getPassword() {
    return password;
  }

  public void setPassword(String value) {
    this.password = value;
  }

  /**
   * The URL name of the tenant.
   * 
   * @return String urlName
   */
  public String getUrlName() {
    return urlName;
  }

  public void setUrlName(String value) {
    this.urlName = value;
  }

}
