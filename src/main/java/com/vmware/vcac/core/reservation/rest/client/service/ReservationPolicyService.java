package com.vmware.vcac.core.reservation.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.reservation.rest.stubs.ReservationPolicy;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.util.Assert;

/**
 * Reservation Policy service client
 */
@SuppressWarnings("serial")
public class ReservationPolicyService extends AbstractService {
    /**
     * The trailing slash lets ids be appended. The same prefix is handed to extractEntityId to
     * take the id back out of a created URI.
     */
    private static final String RESERVATION_POLICY_URL = "reservations/policies/";

    private static final ParameterizedTypeReference<PagedResources<ReservationPolicy>> PAGED_RESERVATION_POLICY_TYPE =
            new ParameterizedTypeReference<PagedResources<ReservationPolicy>>() {};

    /**
     * Reservation Policy Rest Client
     * 
     * @param restClient Supplies a rest template
     */
    public ReservationPolicyService(final RestClient restClient) {
        super(restClient);
    }

    /**
     * Retrieves reservation policy
     * 
     * @param reservationPolicyId Reservation Policy Id
     * @return Reservation Policy
     */
    public ReservationPolicy getReservationPolicy(final String reservationPolicyId) {
        // hasText rejects null, empty and whitespace-only ids, so the request never falls back to
        // the collection path.
        Assert.hasText(reservationPolicyId, "'reservationPolicyId' must not be null or empty.");

        return get(RESERVATION_POLICY_URL + reservationPolicyId, ReservationPolicy.class);
    }

    /**
     * Creates a new reservation policy
     * 
     * @param reservationPolicy Reservation Policy
     * @return Reservation Policy Id
     */
    public String createReservationPolicy(final ReservationPolicy reservationPolicy) {
        Assert.notNull(reservationPolicy, "'reservationPolicy' must not be null.");

        URI reservationUri = post(RESERVATION_POLICY_URL, reservationPolicy);
        // The new id is derived from the URI returned by post, with the collection path as the
        // prefix.
        String extractedReservationId = extractEntityId(reservationUri.toString(), RESERVATION_POLICY_URL);

        return extractedReservationId;
    }

    /**
     * Updates reservation policy
     * 
     * @param reservationPolicy Reservation Policy
     */
    public void updateReservationPolicy(final ReservationPolicy reservationPolicy) {
        Assert.notNull(reservationPolicy, "'reservationPolicy' must not be null.");
        // The id becomes the last path segment of the PUT, and here it is checked for null only.
        Assert.notNull(reservationPolicy.getId(), "'reservationPolicy.id' must not be null.");

        put(RESERVATION_POLICY_URL + reservationPolicy.getId(), reservationPolicy);
    }

    /**
     * Deletes a reservation policy
     * 
     * @param reservationPolicyId Reservation Policy Id
     */
    public void deleteReservationPolicy(final String reservationPolicyId) {
        // This is the same check as the lookup, so an empty id cannot turn into a DELETE on the
        // collection path.
        Assert.hasText(reservationPolicyId, "'reservationPolicyId' must not be null or empty.");

        delete(RESERVATION_POLICY_URL + reservationPolicyId);
    }

    /**
     * Retrieves a paged list of reservation policies
     * 
     * @param pageable
     * @return Paged List of Reservation Policies
     */
    public PagedResources<ReservationPolicy> getAllReservationPolicies(final Pageable pageable) {
        return get(RESERVATION_POLICY_URL, pageable, PAGED_RESERVATION_POLICY_TYPE);
    }

}
