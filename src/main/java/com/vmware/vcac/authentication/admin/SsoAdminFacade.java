/*
 * Each operation asks the factory for a fresh client authenticated as the given administrator and
 * sends one request to the solution-user template, with the tenant and name filled in as URI
 * variables. It then closes the client in a finally block, whether the request succeeded or not.
 * HTTP error answers caught as HttpStatusCodeException are turned by failure into an
 * SsoAdminClientException naming the action, solution user, tenant, status and response body.
 * Other exceptions pass through unchanged.
 */
package com.vmware.vcac.authentication.admin;

import com.vmware.vcac.platform.rest.client.RestClient;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.util.Assert;
import org.springframework.web.client.HttpStatusCodeException;

/**
 * Registers and deletes the solution users of a tenant on the single-sign-on server. A solution
 * user is a name and the certificate whose key signs its token requests. Each call is made as the
 * administrator given; a refusal of the server (wrong administrator credentials, not an
 * administrator, unknown tenant or solution user, a certificate that is already another solution
 * user's) is an {@link SsoAdminClientException}.
 * <p>
 * Requests: PUT {tenant}/solution-users/{name} with JSON {"certificate": base64 DER,
 * "description": text}, answered 201 when created and 200 when replaced; DELETE
 * {tenant}/solution-users/{name}.
 */
public class SsoAdminFacade {

    /**
     * A template relative to the admin root, whose two variables are filled from the call's
     * arguments in the order tenant, name.
     */
    private static final String SOLUTION_USER = "{tenant}/solution-users/{name}";

    private final SsoAdminClientFactory adminClientFactory;

    public SsoAdminFacade(SsoAdminClientFactory adminClientFactory) {
        Assert.notNull(adminClientFactory, "'adminClientFactory' must not be null.");
        this.adminClientFactory = adminClientFactory;
    }

    /**
     * Registers the solution user with the certificate, or gives the one of that name the
     * certificate and description.
     *
     * @return true if the solution user was created, false if it existed
     */
    public boolean registerSolutionUser(String tenant, X509Certificate certificate, String solutionUserName,
            String description, String adminUsername, String adminPassword) {
        // Insertion-ordered, so the JSON body lists the certificate before the description.
        Map<String, String> solutionUser = new LinkedHashMap<String, String>();
        try {
            // The certificate's DER bytes are Base64-encoded. If encoding fails, that is reported
            // as a bad argument, raised before any client is created.
            solutionUser.put("certificate", Base64.encodeBase64String(certificate.getEncoded()));
        } catch (CertificateEncodingException e) {
            throw new IllegalArgumentException("Cannot encode the solution user's certificate", e);
        }
        solutionUser.put("description", description);
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);

        // Created only once the body is ready, so a certificate that cannot be encoded never opens
        // a client.
        RestClient client = adminClientFactory.createAdminClient(adminUsername, adminPassword);
        try {
            // A 201 answer returns true. A 200, or any other status the template returns without
            // throwing, returns false. Error statuses thrown as HttpStatusCodeException are caught
            // below.
            return client.getRestTemplate().exchange(client.appendToRootAsString(SOLUTION_USER), HttpMethod.PUT,
                    new HttpEntity<Map<String, String>>(solutionUser, headers), Void.class, tenant, solutionUserName)
                    .getStatusCode() == HttpStatus.CREATED;
        } catch (HttpStatusCodeException e) {
            throw failure("register", tenant, solutionUserName, e);
        } finally {
            // Runs on every path, including after a thrown exception, because each call owns the
            // client it created.
            client.close();
        }
    }

    public void deleteSolutionUser(String tenant, String solutionUserName, String adminUsername,
            String adminPassword) {
        RestClient client = adminClientFactory.createAdminClient(adminUsername, adminPassword);
        try {
            // Nothing is returned: a delete reports success only by not throwing.
            client.delete(SOLUTION_USER, tenant, solutionUserName);
        } catch (HttpStatusCodeException e) {
            throw failure("delete", tenant, solutionUserName, e);
        } finally {
            client.close();
        }
    }

    /**
     * Builds the exception rather than throwing it, so callers write throw failure(...) and the
     * branch visibly ends. Example: a 404 with status text Not Found and an empty body gives
     * "Cannot delete the solution user 'u' of tenant 't': 404 Not Found", because trim drops the
     * trailing space the empty body leaves.
     */
    private static SsoAdminClientException failure(String action, String tenant, String solutionUserName,
            HttpStatusCodeException e) {
        return new SsoAdminClientException(String.format("Cannot %s the solution user '%s' of tenant '%s': %d %s %s",
                action, solutionUserName, tenant, e.getStatusCode().value(), e.getStatusText(),
                e.getResponseBodyAsString()).trim());
    }
}
