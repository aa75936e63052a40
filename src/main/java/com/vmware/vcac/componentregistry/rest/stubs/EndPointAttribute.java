/*
 * A concrete Attribute with no added fields. It lets end point attributes be instantiated under
 * the endPointAttribute type name.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An attribute of an {@link EndPoint}, such as its preferred media type or the default tenant of
 * the SSO end point.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endPointAttribute")
public class EndPointAttribute extends Attribute {

    private static final long serialVersionUID = 1L;
}
