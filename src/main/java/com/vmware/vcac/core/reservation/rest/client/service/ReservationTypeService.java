package com.vmware.vcac.core.reservation.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.reservation.rest.stubs.ReservationType;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.util.Assert;

/**
 * Reservation Type service client
 */
@SuppressWarnings("serial")
public class ReservationTypeService extends AbstractService {
    /**
     * Ids are appended after the trailing slash.
     */
    private static final String RESERVATION_TYPE_URL = "reservations/types/";

    /**
     * Keeps the generic page type at runtime so the paged body can be read into it.
     */
    private static final ParameterizedTypeReference<PagedResources<ReservationType>> PAGED_RESERVATIONTYPE_TYPE =
            new ParameterizedTypeReference<PagedResources<ReservationType>>() {};

    /**
     * Reservation Type Rest Client
     * @param restClient Supplies a rest template
     */
    public ReservationTypeService(final RestClient restClient) {
        super(restClient);
    }

    /**
     * Creates or updates reservation type
     * 
     * @param reservationType Reservation Type
     */
    public void createOrUpdateReservationType(final ReservationType reservationType) {
        Assert.notNull(reservationType, "The reservation type must not be null.");
        // The caller chooses the id, and it must have text. There is no POST, so the same PUT
        // either creates the type or replaces the one with that id.
        Assert.hasText(reservationType.getId(), "A valid Id is required to create ReservationType.");

        put(RESERVATION_TYPE_URL + reservationType.getId(), reservationType);
    }

    /**
     * Retrieves reservation type
     * 
     * @param reservationTypeId Reservation Type Id
     * @return Reservation Type
     */
    public ReservationType getReservationTypeById(final String reservationTypeId) {
        // Only null is rejected. An empty id would read reservations/types/ itself.
        Assert.notNull(reservationTypeId, "The 'reservationTypeId' must not be null.");

        return get(RESERVATION_TYPE_URL + reservationTypeId, ReservationType.class);
    }

    /**
     * Deletes reservation type
     * 
     * @param reservationTypeId Reservation Type Id
     */
    public void deleteReservationTypeById(final String reservationTypeId) {
        // The same null-only check as the lookup runs before the DELETE.
        Assert.notNull(reservationTypeId, "The 'reservationTypeId' must not be null.");

        delete(RESERVATION_TYPE_URL + reservationTypeId);
    }

    /**
     * Retrieves a paged list of reservation types
     * 
     * @param pageable
     * @return Paged List of Reservation Types
     */
    public PagedResources<ReservationType> getAllReservationTypes(final Pageable pageable) {
        return get(RESERVATION_TYPE_URL, pageable, PAGED_RESERVATIONTYPE_TYPE);
    }

}
