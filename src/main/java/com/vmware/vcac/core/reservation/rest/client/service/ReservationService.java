package com.vmware.vcac.core.reservation.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.reservation.rest.stubs.Reservation;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

/**
 * Reservation service client
 */
@SuppressWarnings("serial")
public class ReservationService extends AbstractService {
    /**
     * Ids are appended after the trailing slash. The prefix is also used to extract the id from a
     * created URI.
     */
    private static final String RESERVATION_URL = "reservations/";

    private static final ParameterizedTypeReference<PagedResources<Reservation>> PAGED_RESERVATION_TYPE =
            new ParameterizedTypeReference<PagedResources<Reservation>>() {};

    /**
     * Reservation Rest Client
     * 
     * @param restClient Supplies a rest template
     */
    public ReservationService(final RestClient restClient) {
        super(restClient);
    }

    /**
     * Retrieves reservation
     * 
     * @param reservationId Reservation Id
     * @return Reservation
     */
    public Reservation getReservation(final String reservationId) {
        // This Assert is the platform's own, not Spring's as in the sibling clients. The check
        // runs before the id is appended to the path.
        Assert.hasText(reservationId, "'reservationId' must not be empty.");

        return get(RESERVATION_URL + reservationId, Reservation.class);
    }

    /**
     * Creates a new reservation
     * 
     * @param reservation Reservation
     * @return Reservation Id
     */
    public String createReservation(final Reservation reservation) {
        Assert.notNull(reservation, "'reservation' must not be null.");

        URI reservationUri = post(RESERVATION_URL, reservation);
        // The returned id is derived from the URI that post gives back.
        String extractedReservationId = extractEntityId(reservationUri.toString(), RESERVATION_URL);

        return extractedReservationId;
    }

    /**
     * Updates reservation
     * 
     * @param reservation Reservation
     */
    public void updateReservation(final Reservation reservation) {
        Assert.notNull(reservation, "'reservation' must not be null.");
        // The id must have text, since it becomes the path segment of the PUT.
        Assert.hasText(reservation.getId(), "'reservation.id' must not be empty.");

        put(RESERVATION_URL + reservation.getId(), reservation);
    }

    /**
     * Deletes a reservation
     * 
     * @param reservationId Reservation Id
     */
    public void deleteReservation(final String reservationId) {
        // An id without text is rejected before any DELETE is sent.
        Assert.hasText(reservationId, "'reservationId' must not be null.");

        delete(RESERVATION_URL + reservationId);
    }

    /**
     * Retrieves a paged list of reservations
     * 
     * @param pageable
     * @return Paged List of Reservations
     */
    public PagedResources<Reservation> getAllReservations(final Pageable pageable) {
        return get(RESERVATION_URL, pageable, PAGED_RESERVATION_TYPE);
    }

}
