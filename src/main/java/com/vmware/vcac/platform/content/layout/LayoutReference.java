/*
 * Abstract root with no members of its own; XmlSeeAlso makes JAXB aware of StaticLayout and
 * DynamicLayout, the two ways a form's layout can be given.
 */
package com.vmware.vcac.platform.content.layout;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Where a form's layout comes from.
 */
@XmlType(name = "layoutReference")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({StaticLayout.class, DynamicLayout.class})
public abstract class LayoutReference implements Serializable {
    private static final long serialVersionUID = 1L;
}
