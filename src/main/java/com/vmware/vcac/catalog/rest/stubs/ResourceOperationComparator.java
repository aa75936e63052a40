/*
 * A JAXB type with no fields of its own, bound by field access under the schema name
 * resourceOperationComparator, which Java can also serialize.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceOperationComparator")
public class ResourceOperationComparator
    implements Serializable, Serviceable
{

    /**
     * Fixed at 1, so serialized streams stay readable while the class keeps this shape.
     */
    private static final long serialVersionUID = 1L;

}
