package com.vmware.vcac.platform.rest.data;

import com.vmware.vcac.platform.util.ObjectUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.TreeSet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * This is the identifier for a user, group, or service principal.
 * 
 */
@XmlRootElement(name = "principalId")
@XmlAccessorType(XmlAccessType.FIELD)
public class PrincipalId implements Comparable<PrincipalId>,
        Serializable {

    private static final long serialVersionUID = 9153195246794376315L;

    public static final String DELIMITER = "@";

    @XmlAttribute
    private String domain;
    @XmlAttribute
    private String name;

    /**
     * Constructs a new principal id with null name and domain.
     * 
     */
    public PrincipalId() {
    }

    /**
     * Constructs a new principal id with the specified name and domain.
     *
     * @param name
     *        The name of the principal.
     *
     * @param domain
     *        The domain of this principal. For instance, user@domain
     *        corresponds to {name: user, domain: domain}.
     */
    public PrincipalId(final String name, final String domain) {
        this.name = name;
        this.domain = domain;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Parses the id string and constructs its corresponding principal id.
     *
     * @param stringId
     *        The string identifier. This will be parsed at the last
     *        '@' character.
     *
     * @return
     *        The resulting principal id.
     */
    public static PrincipalId createFromString(final String stringId) {
        if (stringId == null) {
            throw new RuntimeException("StringId cannot be null.");
        }
        // Splits at the last '@', so "a@b@corp" gives name "a@b" and domain "corp". With no '@',
        // the domain is null.
        int pos = stringId.lastIndexOf(DELIMITER);
        if (pos < 0) {
            return new PrincipalId(stringId, null);
        }
        return new PrincipalId(stringId.substring(0, pos),
                stringId.substring(pos + 1));
    }

    /**
     * Returns a string representation of this id.
     *
     * @return
     *        The string id.
     */
    public String asString() {
        StringBuilder stringBuilder = new StringBuilder(name);
        // A null domain omits the delimiter, so createFromString(asString()) round-trips to a null
        // domain.
        if (domain != null) {
            stringBuilder.append(DELIMITER).append(domain);
        }
        return stringBuilder.toString();
    }
    
    /**
     * Returns a lower cased string representation of this id.
     *
     * @return
     *        The lower cased string id.
     */
    public String asLowerCasedString() {
        return asString().toLowerCase();
    }

    public String toString() {
        return new StringBuilder("{Name: ").append(getName()).append(
                ", Domain: ").append(getDomain()).append("}").toString();
    }

    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Lowercases before hashing so that ids equal under the case-insensitive equals get the
        // same hash, for example "Bob@Corp" and "bob@corp".
        result = prime * result + ((domain == null) ? 0 : domain.toLowerCase().hashCode());
        result = prime * result + ((name == null) ? 0 : name.toLowerCase().hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {

        if (obj == null || !(obj instanceof PrincipalId)) {
            return false;
        }

        final PrincipalId principalId = (PrincipalId) obj;

        if (this.domain == null && principalId.getDomain() != null) {
            return false;
        }

        if (this.domain != null && !this.domain.equalsIgnoreCase(principalId.getDomain())) {
            return false;
        }

        if (this.name == null && principalId.getName() != null) {
            return false;
        }

        if (this.name != null && !this.name.equalsIgnoreCase(principalId.getName())) {
            return false;
        }

        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    @Override
    public int compareTo(PrincipalId another) {
        if ( this == another ) {
            return 0;
        }
        // Orders by name first, then by domain.
        int compare = ObjectUtil.compare(this.name, another.name);
        return ( compare != 0 ) ? compare : 
            ObjectUtil.compare(this.domain, another.domain);
    }
    
    public static int toHash(PrincipalId principalRef) {
        if (principalRef == null) {
            return 0;
        }

        return principalRef.hashCode();
    }
 
    /**
     * Converts a collection of {@link PrincipalId} objects to their hash value.
     * Note: two received collections can have same elements but in different order, 
     * this function will return same hash for both of them.
     * 
     * @param principalRefs
     *        The collection of {@link PrincipalId} objects
     *     
     * @return
     *      The hash value of input list of objects
     *     
     */
    public static int toHash(Collection<PrincipalId> principalRefs) {
        if (principalRefs == null) {
            return 0;
        }

        // The TreeSet drops entries that compareTo treats as equal, so [a, b, a] hashes the same
        // as [b, a].
        TreeSet<PrincipalId> sortedPrincipals = new TreeSet<PrincipalId>(
                principalRefs);

        // Set.hashCode is the sum of the element hashes, which makes the result independent of the
        // input order.
        return sortedPrincipals.hashCode();
    }
    
    /**
     * Converts a collection of {@link PrincipalId} objects to a simple string.
     * 
     * @param principalRefs
     *        The collection of {@link PrincipalId} objects
     * 
     * @return string representation of {@link PrincipalId} list
     */
    public static String generateKey(Collection<PrincipalId> principalRefs) {
        if (principalRefs == null) {
            return "";
        }

        PrincipalId principalId;
        // A single-element collection gives the plain asString form with no hash suffix.
        if (principalRefs.size() == 1) {
            principalId = principalRefs.iterator().next();
            return principalId.asString();
        }

        ArrayList<PrincipalId> sortedPrincipals = new ArrayList<PrincipalId>(
                principalRefs);
        Collections.sort(sortedPrincipals);

        StringBuilder sb = new StringBuilder();
        // The prefix is the first letter of each non-empty name in sorted order. For names "bob"
        // and "amy" the prefix is "ab".
        for (PrincipalId x : sortedPrincipals) {
            if (x.getName() != null && x.getName().length() > 0)
                sb.append(x.getName().charAt(0));
        }

        // List.hashCode depends on order, so the ascending and reverse hashes differ. An empty
        // collection gives "11", because an empty list hashes to 1.
        sb.append(sortedPrincipals.hashCode());
        Collections.sort(sortedPrincipals, Collections.reverseOrder());
        sb.append(sortedPrincipals.hashCode());

        return sb.toString();
    }
}
