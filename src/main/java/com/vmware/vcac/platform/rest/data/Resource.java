/*
 * Wraps one value as content. With lax, JAXB unmarshals the child element into a class registered
 * in its context when it recognises the root element, and otherwise keeps it as a DOM element.
 * Jackson reads the same field from "content".
 */
package com.vmware.vcac.platform.rest.data;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Wraps a single value, such as a count.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resource")
@XmlRootElement(name = "resource")
public class Resource<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAnyElement(lax = true)
    @JsonProperty("content")
    protected T content;

    public Resource() {
    }

    public Resource(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }
}
