/*
 * Abstract JAXB type named xmlAdapter with no members; XmlSeeAlso makes JAXB also bind
 * NullableAdapter whenever this class is part of a context.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlAdapter")
@XmlSeeAlso({ NullableAdapter.class })
public abstract class XmlAdapter implements Serializable, Serviceable {

  private static final long serialVersionUID = 1L;

}
