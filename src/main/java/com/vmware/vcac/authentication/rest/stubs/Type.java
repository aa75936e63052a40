/*
 * Two-constant enum whose value is the constant name; fromValue parses with valueOf and throws on
 * unknown names.
 */
package com.vmware.vcac.authentication.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "type")
@XmlEnum
public enum Type {

  SSO,
  CUSTOM;
  
  public String value() {
      return name();
  }

  public static Type fromValue(String v) {
      return valueOf(v);
  }
  

}
