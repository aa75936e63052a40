/*
 * Extends Resources with a PageMetadata element, so one object carries a page's content, its links
 * and its paging counts. propOrder names only metadata because JAXB writes inherited properties,
 * links and content, before those of the subclass. Jackson reads the same field under "metadata".
 * Nothing here checks that the counts agree with each other or with the content; they are kept as
 * the server sent them.
 */
package com.vmware.vcac.platform.rest.data;

import java.io.Serializable;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * One page of a collection: its content, links and the page metadata. Page numbers are those of
 * the server, which counts from 1.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pagedResources", propOrder = { "metadata" })
@XmlRootElement(name = "pagedResources")
public class PagedResources<T> extends Resources<T> {

    private static final long serialVersionUID = 1L;

    @XmlElement
    @JsonProperty("metadata")
    protected PageMetadata metadata;

    public PagedResources() {
    }

    // The given collection is stored as it is, not copied.
    public PagedResources(Collection<T> content, PageMetadata metadata) {
        super(content);
        this.metadata = metadata;
    }

    public PageMetadata getMetadata() {
        return metadata;
    }

    /**
     * The size of a page, the total of elements and pages, and the number of this page.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "pageMetadata")
    public static class PageMetadata implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * All four counts are XML attributes and stay 0 until they are bound.
         */
        @XmlAttribute
        protected long size;
        @XmlAttribute
        protected long totalElements;
        @XmlAttribute
        protected long totalPages;
        @XmlAttribute
        protected long number;

        public PageMetadata() {
        }

        /**
         * The parameters come in the order size, number, totalElements, totalPages, which differs
         * from the field order; all are long, so swapping two of them still compiles.
         */
        public PageMetadata(long size, long number, long totalElements, long totalPages) {
            this.size = size;
            this.number = number;
            this.totalElements = totalElements;
            this.totalPages = totalPages;
        }

        public long getSize() {
            return size;
        }

        public long getTotalElements() {
            return totalElements;
        }

        public long getTotalPages() {
            return totalPages;
        }

        public long getNumber() {
            return number;
        }
    }
}
