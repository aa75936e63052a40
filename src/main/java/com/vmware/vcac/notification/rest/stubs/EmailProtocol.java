/*
 * Lists the mail protocols an email provider can name; value returns the constant name and
 * fromValue parses it back, case-sensitively.
 */
package com.vmware.vcac.notification.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "emailProtocol")
@XmlEnum
public enum EmailProtocol {

    IMAP,
    POP,
    SMTPSSL,
    SMTPTLS,
    SMTP;

    public String value() {
        return name();
    }

    public static EmailProtocol fromValue(String v) {
        return valueOf(v);
    }

}
