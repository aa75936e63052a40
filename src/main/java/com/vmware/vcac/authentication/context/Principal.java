/*
 * A local name and an optional domain, usable as a java.security.Principal. getName and toString
 * both give the joined full id.
 */
package com.vmware.vcac.authentication.context;

import java.io.Serializable;

/**
 * A user, group or solution user: its name within its domain.
 */
public class Principal implements java.security.Principal, Serializable {
    private static final long serialVersionUID = 1L;

    private final String localName;
    private final String domain;

    public Principal(String localName, String domain) {
        this.localName = localName;
        this.domain = domain;
    }

    /**
     * @return the full id, name@domain (the name alone when there is no domain)
     */
    @Override
    public String getName() {
        // Example: local name "u" with domain "d" gives "u@d". A null domain gives "u", but an
        // empty domain gives "u@".
        return domain == null ? localName : localName + "@" + domain;
    }

    /**
     * @return the name within the domain
     */
    public String getLocalName() {
        return localName;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return getName();
    }
}
