/*
 * Holds an IdP service's type and its set of endpoints as a value, with equality and hashing over
 * both fields. That lets instances sit in hash sets, such as the sets IdpManagement returns. The
 * nested Endpoint is the same kind of value for a URL and its trust certificate. Fields are final,
 * but the endpoint set is stored as given, so its contents can still change after construction and
 * alter equality.
 */
package com.vmware.vim.idp;

import java.security.cert.X509Certificate;
import java.util.Objects;
import java.util.Set;

/**
 * A service of an Identity Provider (IdP): its type and its endpoints.
 * Instances are equal when their type and endpoints are equal.
 */
public final class IdpService {

    private final String _type;

    private final Set<Endpoint> _endpoints;

    /**
     * @param type the type of the service.
     * @param endpoints the endpoints of the service.
     */
    public IdpService(String type, Set<Endpoint> endpoints) {
        _type = type;
        _endpoints = endpoints;
    }

    public String getType() {
        return _type;
    }

    public Set<Endpoint> getEndpoints() {
        return _endpoints;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without a separate check;
        // because the class is final, subclasses can't break symmetry.
        if (!(obj instanceof IdpService)) {
            return false;
        }
        IdpService other = (IdpService) obj;
        // Objects.equals counts two nulls as equal, so two services with null type and null
        // endpoints compare equal.
        return Objects.equals(_type, other._type) && Objects.equals(_endpoints, other._endpoints);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal services get equal hashes; Objects.hash
        // accepts null fields.
        return Objects.hash(_type, _endpoints);
    }

    @Override
    public String toString() {
        return _type + " " + _endpoints;
    }

    /**
     * An endpoint of a service: its URL and the certificate its TLS is trusted by.
     * Instances are equal when their URL and certificate are equal.
     */
    public static final class Endpoint {

        private final String _url;

        /**
         * Compared through X509Certificate equality, which compares the encoded certificates.
         */
        private final X509Certificate _certificate;

        /**
         * @param url the URL of the endpoint.
         * @param certificate the certificate the endpoint's TLS is trusted by.
         */
        public Endpoint(String url, X509Certificate certificate) {
            _url = url;
            _certificate = certificate;
        }

        public String getUrl() {
            return _url;
        }

        public X509Certificate getCertificate() {
            return _certificate;
        }

        @Override
        public boolean equals(Object obj) {
            // Same pattern as the outer equals: null and other types give false.
            if (!(obj instanceof Endpoint)) {
                return false;
            }
            Endpoint other = (Endpoint) obj;
            return Objects.equals(_url, other._url) && Objects.equals(_certificate, other._certificate);
        }

        @Override
        public int hashCode() {
            return Objects.hash(_url, _certificate);
        }

        @Override
        public String toString() {
            // Shows only the URL, so two endpoints that differ only in certificate print the same.
            return _url;
        }
    }
}
