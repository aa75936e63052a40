/*
 * A JAXB-bound type with no properties: it has field access and only a static serialVersionUID, so
 * it marshals as an empty checkActionIdValidator element and serializes with no state.
 */
package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkActionIdValidator")
public class CheckActionIdValidator implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;

}
