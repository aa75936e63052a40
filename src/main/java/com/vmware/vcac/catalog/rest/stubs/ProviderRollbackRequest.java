package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Representation of a providerRollbackRequest resource
 *
 *
 * <p>Java class for providerRollbackRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="providerRollbackRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="resourceIds" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerRollbackRequest", propOrder = {
        "resourceIds"
})
@XmlRootElement(name = "providerRollbackRequest")
public class ProviderRollbackRequest
        implements Serializable, Serviceable {

    /**
     * @doclet.suid
     */
    private static final long serialVersionUID = 1L;
    /**
     * Container for a list of rollback request's resource ids
     */
    @XmlElement(nillable = true)
    protected List<String> resourceIds;

    /**
     * Gets the value of the resourceIds property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the resourceIds property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getResourceIds().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getResourceIds() {
        // Lazily created so the getter never returns null; the list is flagged nillable, so null
        // entries may occur.
        if (resourceIds == null) {
            resourceIds = new ArrayList<String>();
        }
        // Live list with no setter: edits through this reference are what gets marshalled, and
        // entries are not checked for blanks or duplicates.
        return this.resourceIds;
    }

}
