/*
 * Returns element states keyed by element id, in the order they were added, because the map is a
 * LinkedHashMap.
 */
package com.vmware.vcac.platform.content.forms.comms;

import com.vmware.vcac.platform.content.facets.ElementState;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The states of a form's elements, by element id.
 */
@XmlType(name = "elementMetadataResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class ElementMetadataResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private Map<String, ElementState> states = new LinkedHashMap<String, ElementState>();

    public ElementMetadataResponse() {
    }

    public ElementMetadataResponse(Map<String, ElementState> states) {
        // Copies the entries, so later changes to the caller's map do not show here; a null map
        // throws NullPointerException.
        this.states.putAll(states);
    }

    public Map<String, ElementState> getStates() {
        // Returns the live map, so callers can add states after construction.
        return states;
    }
}
