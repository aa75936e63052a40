/*
 * Lists the two email body formats, bound to XML by constant name; fromValue accepts only an
 * exact, case-sensitive name.
 */
package com.vmware.vcac.notification.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "emailFormat")
@XmlEnum
public enum EmailFormat {

    HTML,
    PLAIN_TEXT;

    public String value() {
        return name();
    }

    public static EmailFormat fromValue(String v) {
        return valueOf(v);
    }

}
