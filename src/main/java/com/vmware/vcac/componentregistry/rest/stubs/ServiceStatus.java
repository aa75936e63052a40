/*
 * Declares a fieldless status payload: with field access it marshals to an empty serviceStatus
 * element, and Java serialization writes no state beyond the class.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The status of a registered service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceStatus")
@XmlRootElement(name = "serviceStatus")
public class ServiceStatus implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
}
