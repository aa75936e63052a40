/*
 * Serializable JAXB-mapped type with field access that declares no members beyond its
 * serialization version.
 */
package com.vmware.vcac.authentication.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nullableAdapter")
public class NullableAdapter extends XmlAdapter implements Serializable {

    /**
     * Fixed at 1 so serialized instances stay readable while the class shape is unchanged.
     */
    private static final long serialVersionUID = 1L;

}
