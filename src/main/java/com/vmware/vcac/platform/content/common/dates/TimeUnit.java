/*
 * Lists time span units; @XmlEnum maps each constant to XML by its name, so renaming one changes
 * the XML form.
 */
package com.vmware.vcac.platform.content.common.dates;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The unit of a time span.
 */
@XmlType(name = "timeUnit")
@XmlEnum
public enum TimeUnit {
    MINUTES,
    HOURS,
    DAYS,
    WEEKS,
    MONTHS,
    YEARS
}
