package com.vmware.vcac.core.reservation.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.reservation.rest.stubs.ReservationPolicyType;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.util.Assert;

/**
 * Reservation Policy Type service client
 */
@SuppressWarnings("serial")
public class ReservationPolicyTypeService extends AbstractService {
    /**
     * This path sits beneath the reservation policy path, and ids are appended after its trailing
     * slash.
     */
    private static final String RESERVATION_POLICY_TYPE_URL = "reservations/policies/types/";

    /**
     * Keeps the generic page type at runtime so the paged body can be read into it.
     */
    private static final ParameterizedTypeReference<PagedResources<ReservationPolicyType>> PAGED_RESERVATION_POLICY_TYPE_TYPE =
            new ParameterizedTypeReference<PagedResources<ReservationPolicyType>>() {};

    /**
     * Reservation Policy Type Rest Client
     * 
     * @param restClient Supplies a rest template
     */
    public ReservationPolicyTypeService(final RestClient restClient) {
        super(restClient);
    }

    /**
     * Retrieves reservation policy type
     * 
     * @param reservationPolicyTypeId Reservation Policy Type Id
     * @return Reservation Policy Type
     */
    public ReservationPolicyType getReservationPolicyType(final String reservationPolicyTypeId) {
        // Only null is rejected. An empty id yields the collection path itself,
        // reservations/policies/types/.
        Assert.notNull(reservationPolicyTypeId, "'reservationPolicyId' must not be null.");

        return get(RESERVATION_POLICY_TYPE_URL + reservationPolicyTypeId, ReservationPolicyType.class);
    }

    /**
     * Creates a new reservation policy type
     * 
     * @param reservationPolicyType Reservation Policy Type
     * @return Reservation Policy Type Id
     */
    public String createReservationPolicyType(final ReservationPolicyType reservationPolicyType) {
        Assert.notNull(reservationPolicyType, "'reservationPolicyType' must not be null.");

        URI reservationPolicyTypeUri = post(RESERVATION_POLICY_TYPE_URL, reservationPolicyType);
        // The id is taken from the created URI, with this type path as the prefix.
        String extractedReservationId = extractEntityId(reservationPolicyTypeUri.toString(), RESERVATION_POLICY_TYPE_URL);

        return extractedReservationId;
    }

    /**
     * Updates reservation policy type
     * 
     * @param reservationPolicyType Reservation Policy Type
     */
    public void updateReservationPolicyType(final ReservationPolicyType reservationPolicyType) {
        Assert.notNull(reservationPolicyType, "'reservationPolicyType' must not be null.");
        // The id forms the last path segment of the PUT.
        Assert.notNull(reservationPolicyType.getId(), "'reservationPolicyType.id' must not be null.");

        put(RESERVATION_POLICY_TYPE_URL + reservationPolicyType.getId(), reservationPolicyType);
    }

    /**
     * Deletes a reservation policy type
     * 
     * @param reservationPolicyTypeId Reservation Policy Type Id
     */
    public void deleteReservationPolicyType(final String reservationPolicyTypeId) {
        // As with the lookup, only null is rejected, so an empty id addresses the collection path.
        Assert.notNull(reservationPolicyTypeId, "'reservationPolicyTypeId' must not be null.");

        delete(RESERVATION_POLICY_TYPE_URL + reservationPolicyTypeId);
    }

    /**
     * Retrieves a paged list of reservation policy types
     * 
     * @param pageable
     * @return Paged List of Reservation Policy Types
     */
    public PagedResources<ReservationPolicyType> getAllReservationPolicyTypes(final Pageable pageable) {
        // Returns the single page of reservation policy types that pageable selects.
        return get(RESERVATION_POLICY_TYPE_URL, pageable, PAGED_RESERVATION_POLICY_TYPE_TYPE);
    }

}
