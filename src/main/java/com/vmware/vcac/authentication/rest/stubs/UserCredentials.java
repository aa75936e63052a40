/*
 * JAXB bean carrying a username, password and tenant, marshalled under an auth root element with
 * the three values written as child elements in alphabetical order. Field access means JAXB reads
 * and writes the fields directly, so the plain getters and setters add no conversion or
 * validation, and any field may be null.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userCredentials", propOrder = { "password", "tenant", "username" })
@XmlRootElement(name = "auth")
public class UserCredentials implements Serializable, Serviceable {

  private static final long serialVersionUID = 1L;

  protected String password;
  protected String tenant;
  protected String username;

  public String getPassword() {
    return password;
  }

  public void setPassword(String value) {
    this.password = value;
  }

  public String getTenant() {
    return tenant;
  }

  public void setTenant(String value) {
    this.tenant = value;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String value) {
    this.username = value;
  }

}
