/*
 * Creates a reservation type, a policy type, a policy and a reservation that points at them,
 * updates each one, reads them back and deletes them in reverse order. A second test passes blank,
 * empty or null ids, and objects without ids, and expects IllegalArgumentException for every one.
 * The four services share one client and are built once for the class.
 */
package com.vmware.vcac.core.reservation.rest.client.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.reservation.rest.stubs.AlertType;
import com.vmware.vcac.reservation.rest.stubs.Reservation;
import com.vmware.vcac.reservation.rest.stubs.ReservationPolicy;
import com.vmware.vcac.reservation.rest.stubs.ReservationPolicyType;
import com.vmware.vcac.reservation.rest.stubs.ReservationType;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.springframework.data.domain.PageRequest;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

import standin.platform.PlatformStandInRule;

/**
 * Reservations, their types, policies and policy types against the platform stand-in.
 */
public class ReservationServicesTest {

   @ClassRule
   public static final PlatformStandInRule PLATFORM = new PlatformStandInRule();

   /**
    * One page of up to ten items, enough for every listing here, none of which holds more than one
    * item.
    */
   private static final PageRequest PAGE = new PageRequest(1, 10);

   private static ReservationTypeService types;
   private static ReservationPolicyTypeService policyTypes;
   private static ReservationPolicyService policies;
   private static ReservationService reservations;

   @BeforeClass
   public static void createServices() {
      // One client for reservation-service serves all four service classes.
      RestClient client = PLATFORM.client("reservation-service");
      types = new ReservationTypeService(client);
      policyTypes = new ReservationPolicyTypeService(client);
      policies = new ReservationPolicyService(client);
      reservations = new ReservationService(client);
   }

   @Test
   public void reservationsTheirTypesAndPolicies() {

      ReservationType type = new ReservationType();
      // Reservation types carry an id chosen by the caller and are created through createOrUpdate.
      // Policy types, policies and reservations instead get their id back from create.
      type.setId("Infrastructure.Reservation.Virtual");
      type.setName("Virtual");
      AlertType alertType = new AlertType();
      alertType.setId("storage");
      alertType.setName("Storage");
      type.getAlertTypes().add(alertType);
      types.createOrUpdateReservationType(type);
      assertEquals("Storage", types.getReservationTypeById(type.getId()).getAlertTypes().get(0).getName());

      ReservationPolicyType policyType = new ReservationPolicyType();
      policyType.setName("Compute");
      // The returned id is stored on the object, so the update that follows targets the same
      // entry.
      policyType.setId(policyTypes.createReservationPolicyType(policyType));
      policyType.setDescription("For machines");
      policyTypes.updateReservationPolicyType(policyType);
      assertEquals("For machines", policyTypes.getReservationPolicyType(policyType.getId()).getDescription());

      ReservationPolicy policy = new ReservationPolicy();
      policy.setName("Gold");
      policy.setReservationPolicyTypeId(policyType.getId());
      policy.setId(policies.createReservationPolicy(policy));
      policy.setName("Platinum");
      policies.updateReservationPolicy(policy);
      assertEquals(policyType.getId(), policies.getReservationPolicy(policy.getId()).getReservationPolicyTypeId());
      // The only listed policy has the new name, so the update replaced the entry rather than
      // adding a second one.
      assertEquals("Platinum", policies.getAllReservationPolicies(PAGE).getContent().iterator().next().getName());

      Reservation reservation = new Reservation();
      reservation.setName("Lab");
      // The reservation refers to the type by its chosen id and to the policy by the id that
      // create returned.
      reservation.setReservationTypeId(type.getId());
      reservation.setReservationPolicyId(policy.getId());
      reservation.setPriority(2);
      LiteralMap data = new LiteralMap();
      data.put("cluster", new StringLiteral("c1"));
      reservation.setExtensionData(data);
      reservation.setId(reservations.createReservation(reservation));
      reservation.setEnabled(true);
      reservations.updateReservation(reservation);
      Reservation read = reservations.getReservation(reservation.getId());
      assertEquals(policy.getId(), read.getReservationPolicyId());
      // The extension data must come back equal as a LiteralMap.
      assertEquals(data, read.getExtensionData());
      assertEquals(true, read.isEnabled());
      assertEquals(1, reservations.getAllReservations(PAGE).getContent().size());

      // Deletion runs in reverse order of creation, so nothing is removed while something made
      // here still refers to it.
      reservations.deleteReservation(reservation.getId());
      policies.deleteReservationPolicy(policy.getId());
      policyTypes.deleteReservationPolicyType(policyType.getId());
      types.deleteReservationTypeById(type.getId());
      // All four lists are empty again; this holds only while the other test in the class leaves
      // nothing behind.
      assertEquals(0, reservations.getAllReservations(PAGE).getContent().size());
      assertEquals(0, policies.getAllReservationPolicies(PAGE).getContent().size());
      assertEquals(0, policyTypes.getAllReservationPolicyTypes(PAGE).getContent().size());
      assertEquals(0, types.getAllReservationTypes(PAGE).getContent().size());
      assertEquals(HttpStatus.NOT_FOUND, assertThrows(HttpClientErrorException.class,
            () -> reservations.getReservation(reservation.getId())).getStatusCode());
   }

   @Test
   public void idsAreCheckedBeforeAnyCall() {
      // Covers a blank (" ") id, an empty id, null ids, a null object, and objects whose id was
      // never set.
      for (ThrowingRunnable call : new ThrowingRunnable[] {
            () -> reservations.getReservation(" "),
            () -> reservations.deleteReservation(""),
            () -> reservations.updateReservation(new Reservation()),
            () -> reservations.createReservation(null),
            () -> policies.getReservationPolicy(" "),
            () -> policies.deleteReservationPolicy(null),
            () -> policies.updateReservationPolicy(new ReservationPolicy()),
            () -> policyTypes.getReservationPolicyType(null),
            () -> policyTypes.updateReservationPolicyType(new ReservationPolicyType()),
            () -> types.createOrUpdateReservationType(new ReservationType()),
            () -> types.deleteReservationTypeById(null) }) {
         // assertThrows fails if a call throws nothing or throws a different exception type.
         assertThrows(IllegalArgumentException.class, call);
      }
   }
}
