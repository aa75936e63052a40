/*
 * Reports whether script modules are supported, as a JAXB-bound object marshalled from its single
 * field.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scriptModuleSupport", propOrder = {
    "supported"
})
@XmlRootElement(name = "scriptModuleSupport")
public class ScriptModuleSupport implements Serializable, Serviceable {
    private static final long serialVersionUID = 1L;

    // Being primitive, it defaults to false and is always written, so it is never absent or nil in
    // the XML.
    protected boolean supported;

    /**
     * 获取supported特性的值。
     * 
     */
    public boolean isSupported() {
        return supported;
    }

    /**
     * 设置supported特性的值。
     * 
     */
    public void setSupported(boolean value) {
        this.supported = value;
    }

}
