/*
 * Holds a collection's links and content, written to XML in that order: links as "link" elements
 * and content as arbitrary elements. iterator() delegates to the content, so a for-each loop walks
 * the items. The add methods append to a mutable links list.
 */
package com.vmware.vcac.platform.rest.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A collection of resources with its links.
 * <p>
 * In XML the content items are kept as DOM elements by the first unmarshalling pass (no
 * <code>lax</code>), so that ResourceSupportHttpMessageConverter can unmarshal each one into the
 * element type the caller asked for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resources", propOrder = { "links", "content" })
@XmlRootElement(name = "resources")
@XmlSeeAlso(PagedResources.class)
public class Resources<T> implements Iterable<T>, Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "link")
    @JsonProperty("links")
    protected List<Link> links = new ArrayList<Link>();

    @XmlAnyElement
    @JsonProperty("content")
    protected Collection<T> content;

    public Resources() {
        // Gives empty content, so iterating yields nothing instead of failing.
        this(new ArrayList<T>());
    }

    public Resources(Collection<T> content) {
        // The caller's collection is kept by reference, so later changes through either reference
        // are seen by both.
        this.content = content;
    }

    public Collection<T> getContent() {
        return content;
    }

    public List<Link> getLinks() {
        return links;
    }

    public void add(Link link) {
        links.add(link);
    }

    // The parameter hides the field, but add(link) still appends to the field, in order and
    // keeping duplicates.
    public void add(Iterable<Link> links) {
        for (Link link : links) {
            add(link);
        }
    }

    @Override
    public Iterator<T> iterator() {
        // Removing through this iterator changes the content, where the collection allows it.
        return content.iterator();
    }
}
