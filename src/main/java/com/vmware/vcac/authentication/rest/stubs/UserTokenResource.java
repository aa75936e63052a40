/*
 * JAXB bean for a token with its id, tenant and expiry, marshalled under a token root element in
 * the order expires, id, tenant. Field access lets JAXB bind the fields directly, with no logic in
 * the accessors.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userTokenResource", propOrder = { "expires", "id", "tenant" })
@XmlRootElement(name = "token")
public class UserTokenResource implements Serializable, Serviceable {

  private static final long serialVersionUID = 1L;

  // Written as an xs:dateTime value; a null expiry leaves the element out of the output.
  @XmlSchemaType(name = "dateTime")
  protected Date expires;
  protected String id;
  protected String tenant;

  public Date getExpires() {
    return expires;
  }

  public void setExpires(Date value) {
    this.expires = value;
  }

  public String getId() {
    return id;
  }

  public void setId(String value) {
    this.id = value;
  }

  public String getTenant() {
    return tenant;
  }

  public void setTenant(String value) {
    this.tenant = value;
  }

}
