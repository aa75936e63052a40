package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.vcac.platform.security.CertificateUtil;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

import org.springframework.http.MediaType;
import org.springframework.util.Assert;

@XmlTransient
public abstract class EndPointSupport {
    @XmlTransient
    private List<String> sslThumbprints;

    /**
     * Attribute key holding the preferred callback media type. Set it using
     * {@link #setEndpointPreferedMediaType(String)}; when absent {@link MediaType#APPLICATION_JSON} is used.
     */
    public static final String ENDPOINT_MEDIA_TYPE_ATTRIBUTE_NAME = "endpoint.callback.media.type";
    public static final String ENDPOINT_CROSS_TENANT_ATTRIBUTE_NAME = "endpoint.cross.tenant";

    /**
     * provides a default SSL certificate for this endpoint as the first valid
     * certificate from {@link EndPoint#getSslTrusts()}
     *
     * @return the default certificate or null if the sslTrusts is not defined
     *         or holds no valid certificate
     */
    public @XmlTransient X509Certificate getDefaultSslCertificate() {
        // A null or empty list short-circuits before any certificate is parsed.
        if (getSslTrusts() == null || getSslTrusts().isEmpty()) {
            return null;
        }

        // Entries that fail validation are skipped; the first valid one in list order wins.
        for (String sslTrust : getSslTrusts()) {
            if (CertificateUtil.isValidateBase64EncodedCertificate(sslTrust)) {
                return CertificateUtil.createCertificate(sslTrust);
            }
        }

        return null;
    }

    /**
     * @return thumbprints of the trusted certificates; empty if the sslTrusts
     *         property is not defined
     */
    public @XmlTransient List<String> getTrustedCertificateThumbprints() {
        // Computed once and kept in the field; later changes to the trusts list do not change the
        // returned thumbprints.
        if (sslThumbprints == null) {
            if (getSslTrusts() == null || getSslTrusts().isEmpty()) {
                // An immutable empty list, so callers cannot add to it.
                sslThumbprints = Collections.emptyList();
            } else {
                sslThumbprints = new ArrayList<String>(getSslTrusts().size());
                for (String sslTrust : getSslTrusts()) {
                    sslThumbprints.add(CertificateUtil.getCertificateThumbprint(sslTrust));
                }
            }
        }

        return sslThumbprints;
    }

    /**
     * @return true if the sslTrusts property is defined, i.e., it refers to at
     *         least one certificate
     */
    public @XmlTransient boolean isTrustedCertificateThumbprintsDefined() {
        // Unlike isSslTrustsDefined, this builds and caches the thumbprint list as a side effect.
        return !getTrustedCertificateThumbprints().isEmpty();
    }

    /**
     * @return true if the sslTrusts property is defined, i.e., it refers to at
     *         least one certificate
     */
    public @XmlTransient boolean isSslTrustsDefined() {
        return getSslTrusts() != null && !getSslTrusts().isEmpty();
    }

    /**
     * Workflow engine compatibility helper to be able to set url as a string
     * value instead of {@link URL} value
     */
    public void setUrl(String url) {
        try {
            setUrl(new URL(url));
        } catch (MalformedURLException e) {
            // A malformed string surfaces as an unchecked exception wrapping the cause.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * sets this {@link EndPoint} URL
     *
     * @param url of this {@link EndPoint}
     */
    public abstract void setUrl(URL url);

    /**
     * gets references to the list of SSL certificates that are trusted by this
     * {@link EndPoint}
     *
     * @return depends on the implementator.
     */
    public abstract List<String> getSslTrusts();

    /**
     * get's this {@link EndPoint} URL
     *
     * @return url of the {@link EndPoint}.
     */
    public abstract URL getUrl();

    /**
     * {@link URI} representation of this {@link EndPoint} url attribute
     */
    public @XmlTransient URI getURI() {
        // No URL gives a null URI rather than an exception.
        if (getUrl() == null) {
            return null;
        }
        try {
            return getUrl().toURI();
        } catch (URISyntaxException e) {
            // A URL that is not a valid URI fails unchecked, so callers need no checked handling.
            throw new RuntimeException(e);
        }
    }

    /*
     * Attribute and media type helpers
     */
    /**
     * Sets prefered media type value for this {@link EndPoint}. MediaType is set as an endpoint service attribute
     *
     * @param mediaTypeValue media type value representation which this EndPoint should use for callbacks. Cannot be null or empty, and cannot contain wildcards
     *            for type & subtype.
     * @see MediaType
     */
    public void setEndpointPreferedMediaType(String mediaTypeValue) {
        Assert.hasLength(mediaTypeValue, "'mediaTypeValue' cannot be null or empty.");
        MediaType mediaType = MediaType.valueOf(mediaTypeValue);
        Assert.isTrue(!mediaType.isWildcardType(), "Endpoint prefered media type cannot contain wildcard type '*'");
        Assert.isTrue(!mediaType.isWildcardSubtype(), "Endpoint prefered media type cannot contain wildcard subtype '*'");

        // The caller's string is stored unchanged, not the parsed form.
        setEndpointPreferedMediaTypeAttribute(mediaTypeValue);
    }

    /**
     * Sets prefered media type for this {@link EndPoint}. MediaType is set as an endpoint service attribute
     *
     * @param mediaType media type which this EndPoint should use for callbacks. Cannot be null or empty, and cannot contain wildcards for type & subtype.
     * @see MediaType
     */
    public void setEndpointPreferedMediaType(MediaType mediaType) {
        // A null media type fails here on toString, before any assertion runs.
        setEndpointPreferedMediaType(mediaType.toString());
    }

    /**
     * Falls back to JSON when the attribute or its value is missing; the stored string is parsed
     * on every call.
     */
    public @XmlTransient MediaType getMediaType() {
        Attribute attr = getAttribute(ENDPOINT_MEDIA_TYPE_ATTRIBUTE_NAME);
        if (attr == null || attr.getValue() == null) {
            return MediaType.APPLICATION_JSON;
        }
        return MediaType.valueOf(attr.getValue());
    }

    /**
     * Linear scan; if keys repeat, the first match is returned. A null key matches nothing.
     */
    public Attribute getAttribute(String key) {
        if (key == null) {
            return null;
        }

        for (Attribute attr : getEndPointAttributes()) {
            if (key.equals(attr.getKey())) {
                return attr;
            }
        }

        return null;
    }

    public String getAttributeValue(String key) {
        Attribute attr = getAttribute(key);
        if (attr == null) {
            return null;
        }

        return attr.getValue();
    }

    public String getAttributeValue(String key, String defaultValue) {
        String value = getAttributeValue(key);
        return (value != null) ? value : defaultValue;
    }

    /**
     * Updates the first matching attribute in place or appends a new one, so the attribute list
     * must be modifiable.
     */
    public void putAttribute(String key, String value) {
        Attribute attr = getAttribute(key);
        if (attr == null) {
            attr = new EndPointAttribute();
            attr.setKey(key);
            getEndPointAttributes().add(attr);
        }

        attr.setValue(value);
    }

    /**
     * Removes the attribute with the given name from this instance of the
     * {@link EndPoint}.
     *
     * @param key Name of the attribute to be removed.
     * @return true if the attribute with the name was found and removed from
     *         this EndPoint. false if the attribute with the given name was not
     *         found.
     */
    public boolean removeAttribute(String key) {
        // Only the first attribute with a matching key is removed; later duplicates stay.
        if (key == null) {
            return false;
        }

        Iterator<Attribute> itr = getEndPointAttributes().iterator();
        while (itr.hasNext()) {
            Attribute attr = itr.next();
            if (key.equals(attr.getKey())) {
                itr.remove();
                return true;
            }
        }

        return false;
    }

    public abstract List<Attribute> getEndPointAttributes();

    private void setEndpointPreferedMediaTypeAttribute(String mediaType) {
        putAttribute(ENDPOINT_MEDIA_TYPE_ATTRIBUTE_NAME, mediaType);
    }
}
