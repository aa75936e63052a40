/*
 * Exercises the component registry client against a PlatformStandIn server started once for the
 * class. The tests cover end-point and service lookups, REST clients for end points, registering
 * and removing services and end points, type specs and forms, and TLS trust of the registry and of
 * single end points. start resets every end-point cache and builds a shared factory that trusts
 * the server's certificate, plus a bearer authentication valid for ten minutes; most tests reuse
 * both. factory(trust) builds a fresh factory for each trust mode. readSsoEndPoint goes past the
 * lookup cache so that every call opens a connection, which the trust tests rely on. warehouse
 * builds registration records, and each maps results to strings so lists can be compared.
 */
package com.vmware.vcac.core.componentregistry.rest.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.cafe.consumer.ConsumerService;
import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.EndPointType;
import com.vmware.vcac.componentregistry.rest.stubs.EndPointTypeSpec;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceRegistration;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceType;
import com.vmware.vcac.core.componentregistry.rest.client.service.EndpointFormService;
import com.vmware.vcac.core.componentregistry.rest.client.service.EndpointService;
import com.vmware.vcac.core.componentregistry.rest.client.service.EndpointTypeSpecService;
import com.vmware.vcac.core.componentregistry.rest.client.service.Registry;
import com.vmware.vcac.core.componentregistry.rest.client.service.RegistryService;
import com.vmware.vcac.core.componentregistry.rest.client.service.ServiceEndpointCacheManager;
import com.vmware.vcac.core.componentregistry.rest.client.service.ServiceLookup;
import com.vmware.vcac.extensibility.rest.client.service.PluginService;
import com.vmware.vcac.extensibility.rest.stubs.Plugin;
import com.vmware.vcac.platform.data.services.RegistryCatalog;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.authentication.BearerTokenAuthentication;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;
import com.vmware.vcac.platform.rest.client.query.FilterParam;
import com.vmware.vcac.platform.rest.client.query.OdataQuery;
import com.vmware.vcac.platform.rest.client.query.PageOdataRequest;
import com.vmware.vcac.platform.security.CertificateUtil;
import com.vmware.vcac.platform.security.InMemoryCertificateStore;
import com.vmware.vcac.platform.security.SslCertificateTrust;
import com.vmware.vcac.platform.service.config.ComponentRegistryConnectionInfoConsumerImpl;

import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

import org.apache.commons.codec.binary.Base64;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.ResourceAccessException;

import com.fasterxml.jackson.databind.ObjectMapper;

import standin.platform.PlatformStandIn;

/**
 * The component registry client against the platform stand-in: lookups, clients for end points,
 * registration, and the trust of the registry and of the end points.
 */
public class RegistryClientJobTest {

   /**
    * Started in start and stopped in stop; its base URI, certificate, token issuer and store back
    * every test.
    */
   private static PlatformStandIn standIn;
   private static RestClientEndPointFactory factory;
   private static Authentication bearer;
   /**
    * A certificate that does not belong to the server, used where trust must be refused.
    */
   private static X509Certificate otherCertificate;

   @BeforeClass
   public static void start() throws Exception {
      standIn = PlatformStandIn.start(0);
      // the caches are per host, and every stand-in is on localhost
      for (ServiceEndpointCacheManager cacheManager : ServiceEndpointCacheManager.getCacheManagers()) {
         // Reset before the factory is built, so the first lookups go to this server rather than
         // to entries cached for the same host.
         cacheManager.resetCaches();
      }
      factory = factory(SslCertificateTrust.trustCertificate(standIn.getCertificate()));
      // The token is issued for 600000 ms, and the authentication's expiry is set to the same ten
      // minutes from now.
      bearer = new BearerTokenAuthentication(standIn.issueToken("administrator@vsphere.local", 600000),
            new Date(System.currentTimeMillis() + 600000), "vsphere.local");
      otherCertificate = CertificateUtil.generateCertificate("other", new InMemoryCertificateStore()).getCertificate();
   }

   @AfterClass
   public static void stop() {
      standIn.stop();
   }

   private static RestClientEndPointFactory factory(SslCertificateTrust trust) {
      // Each factory reads the registry at the server's base URI and accepts the server only as
      // the given trust allows.
      return new RestClientEndPointFactory(new ComponentRegistryConnectionInfoConsumerImpl(
            standIn.getBaseUri().toString(), trust));
   }

   /** Reads the SSO end point past the cache, so that each call connects. */
   private static EndPoint readSsoEndPoint(RestClientEndPointFactory factory) {
      // A plain GET of SSO_ENDPOINT_TYPE_URL without authentication, skipping EndpointService and
      // its cache.
      return factory.getComponentRegistryRestClient(NoAuthenticationRequired.INSTANCE)
            .get(EndpointService.SSO_ENDPOINT_TYPE_URL, EndPoint.class);
   }

   @Test
   public void findsSsoServicesAndEndPointsAndCallsAnEndPoint() throws Exception {
      // The SSO end point reports the server's own port and certificate and carries the
      // DEFAULT_TENANT attribute.
      EndPoint sso = factory.getEndPointService(NoAuthenticationRequired.INSTANCE).getSsoEndPoint();
      assertEquals(standIn.getBaseUri().getPort(), sso.getUrl().getPort());
      assertEquals(standIn.getCertificate(), sso.getDefaultSslCertificate());
      assertEquals("vsphere.local", sso.getAttributeValue("DEFAULT_TENANT", null));

      ServiceLookup lookup = new ServiceLookup(factory.getComponentRegistryRestClient(bearer));
      // The second page of size two, filtered on the name catalog-service; exactly one type must
      // match.
      Collection<ServiceType> types = lookup.getAllServiceTypes(PageOdataRequest.page(1, 2,
            OdataQuery.query().addFilter(FilterParam.equal("name", FilterParam.string("catalog-service")))));
      assertEquals(1, types.size());
      String serviceTypeId = types.iterator().next().getServiceTypeId();
      assertEquals(RegistryCatalog.CATALOG_SERVICE.getServiceTypeId(), serviceTypeId);
      assertEquals("catalog-service", lookup.getDefaultServiceForServiceType(serviceTypeId).getOwnerId());
      // Exactly one service is registered for the catalog type.
      assertEquals(1, lookup.getAllServicesPerServiceType(RestClient.MAX_PAGE, serviceTypeId).getContent().size());

      RestClient plugins = factory.getDefaultRestClientByEndPointTypeWhenAvailable(
            RegistryCatalog.PLUGIN_SERVICE.getDefaultEndPointTypeId(), bearer);
      // appendToRoot(null) gives the client's root: plugin-service/api/ resolved against the base
      // URI.
      assertEquals(standIn.getBaseUri().resolve("plugin-service/api/"), plugins.appendToRoot(null));
      Plugin plugin = new Plugin();
      plugin.setPluginUrl("https://plugin");
      // A round trip: register the plugin, then read it back by the returned id through a second
      // PluginService.
      String id = new PluginService(plugins).registerPlugin(plugin).getId();
      assertEquals("https://plugin", new PluginService(plugins).getPlugin(id).getPluginUrl());

      try {
         // A token that was never issued is refused with 401, and the call fails at once rather
         // than retrying.
         factory.getDefaultRestClientByEndPointTypeWhenAvailable(
               RegistryCatalog.EVENTLOG_SERVICE.getDefaultEndPointTypeId(),
               new BearerTokenAuthentication("not-issued", null, "vsphere.local"));
         fail("refused credentials accepted");
      } catch (HttpClientErrorException e) {
         // refused at once, not waited for
         assertEquals(HttpStatus.UNAUTHORIZED, e.getStatusCode());
      }
   }

   @Test
   public void registersUpdatesAndUnregistersAService() throws Exception {
      Registry registry = factory.getRegistryService(bearer);
      // ServiceSpecFactory builds the record from the catalog entry, the owner, the URL and the
      // certificate.
      ServiceInfo spec = new ServiceSpecFactory(RegistryCatalog.FILES_SERVICE, "files-solution",
            new URL("https://files.example:8443/files/api/"), standIn.getCertificate()).buildServiceInfo();
      String id = registry.register(spec);

      ServiceInfo registered = registry.getService(id);
      assertEquals("files-solution", registered.getOwnerId());
      assertEquals(RegistryCatalog.FILES_SERVICE.getServiceTypeId(), registered.getServiceTypeId());
      // The built record carries one end point of the catalog's default end-point type, with the
      // certificate as its default SSL certificate.
      EndPoint endPoint = registered.getEndPoints().get(0);
      assertEquals(RegistryCatalog.FILES_SERVICE.getDefaultEndPointTypeId(), endPoint.getEndPointType().getTypeId());
      assertEquals(standIn.getCertificate(), endPoint.getDefaultSslCertificate());

      registered.setOwnerId("files-solution-2");
      registry.updateService(registered);
      // The update is read back through a new registry service, so the change is stored and not
      // just held in the local object.
      assertEquals("files-solution-2", factory.getRegistryService(bearer).getService(id).getOwnerId());

      registry.unregister(id);
      try {
         // After unregistering, reading the id fails with 404.
         registry.getService(id);
         fail("unregistered service still read");
      } catch (HttpClientErrorException e) {
         assertEquals(HttpStatus.NOT_FOUND, e.getStatusCode());
      }
   }

   /**
    * The service type id that only the warehouse tests register.
    */
   private static final String WAREHOUSE = "com.example.l8.warehouse";

   /** A service of the type WAREHOUSE, named "warehouse", with an end point of type WAREHOUSE.api. */
   private static ServiceInfo warehouse(String owner, String url) throws Exception {
      // The ids of the service and its end point stay unset; only register gives the service an
      // id.
      ServiceType type = new ServiceType();
      type.setServiceTypeId(WAREHOUSE);
      type.setName("warehouse");
      EndPointType endPointType = new EndPointType();
      endPointType.setTypeId(WAREHOUSE + ".api");
      EndPoint endPoint = new EndPoint();
      endPoint.setEndPointType(endPointType);
      endPoint.setUrl(new URL(url));
      ServiceInfo service = new ServiceInfo();
      service.setName("warehouse");
      service.setOwnerId(owner);
      service.setServiceType(type);
      service.getEndPoints().add(endPoint);
      return service;
   }

   /**
    * String.valueOf turns a null value into the text "null". Iteration order is kept, so the
    * result can be compared to an expected list.
    */
   private static <T> List<String> each(Iterable<T> items, Function<T, Object> value) {
      List<String> values = new ArrayList<String>();
      for (T item : items) {
         values.add(String.valueOf(value.apply(item)));
      }
      return values;
   }

   @Test
   public void findsTheServicesRegisteredByNameAndThroughEachLookup() throws Exception {
      RestClient client = factory.getComponentRegistryRestClient(bearer);
      RegistryService registry = new RegistryService(client);
      // Registered in two ways: as a plain ServiceInfo, and wrapped in a ServiceRegistration.
      String first = registry.register(warehouse("first", "https://warehouse-1.example/api/"));
      ServiceRegistration registration = new ServiceRegistration();
      registration.setServiceInfo(warehouse("second", "https://warehouse-2.example/api/"));
      String second = registry.register(registration);
      assertEquals("second", registry.getService(second).getOwnerId());

      // Logs in by user and password; the default client for the service name warehouse points at
      // the first registration.
      ConsumerService consumer = new ConsumerService(standIn.getBaseUri().toString(),
            SslCertificateTrust.trustCertificate(standIn.getCertificate()));
      consumer.authenticateBearer("administrator@vsphere.local", "Standin-Pass1");
      assertEquals("https://warehouse-1.example/api/",
            consumer.getDefaultRestClientForService("warehouse").appendToRoot(null).toString());

      ServiceLookup lookup = new ServiceLookup(client);
      EndpointService endPoints = new EndpointService(client);
      String api = WAREHOUSE + ".api";
      List<String> urls = Arrays.asList("https://warehouse-1.example/api/", "https://warehouse-2.example/api/");
      // Every lookup lists the two services, and their end-point URLs, in registration order.
      assertEquals(Arrays.asList(first, second),
            each(lookup.getAllServicesPerServiceType(RestClient.MAX_PAGE, WAREHOUSE), ServiceInfo::getId));
      assertEquals(urls, each(lookup.getAllEndPointsForServiceType(RestClient.MAX_PAGE, WAREHOUSE), EndPoint::getUrl));
      assertEquals(urls, each(lookup.getAllEndPointInstancesForServiceTypeAndEndPointType(RestClient.MAX_PAGE,
            WAREHOUSE, api), EndPoint::getUrl));
      // End points of type WAREHOUSE.api are mapped back through getEndPoint to the ids of the
      // services that own them.
      List<String> ofType = each(endPoints.getAllEndPointsForEndPointType(RestClient.MAX_PAGE, api), EndPoint::getId);
      assertEquals(Arrays.asList(first, second), each(ofType, id -> endPoints.getEndPoint(id).getServiceInfoId()));
      assertTrue(each(endPoints.getAllEndPoints(RestClient.MAX_PAGE), EndPoint::getUrl).containsAll(urls));

      // An extra end point of type WAREHOUSE.admin is added to the second service only.
      EndPoint admin = new EndPoint();
      admin.setUrl(new URL("https://warehouse-2.example/admin/"));
      registry.createEndPointForService(second, WAREHOUSE + ".admin", admin);
      assertEquals(admin.getUrl(), registry.getEndPoint(second, WAREHOUSE + ".admin").getUrl());
      assertEquals(Arrays.asList(api, WAREHOUSE + ".admin"),
            each(lookup.getAllEndPointTypesForServiceType(RestClient.MAX_PAGE, WAREHOUSE), EndPointType::getTypeId));
      // Only the second service has an admin end point, so it must be the default for that type.
      EndPoint added = endPoints.getDefaultEndPointForEndPointType(WAREHOUSE + ".admin");
      assertEquals(second, added.getServiceInfoId());
      endPoints.removeEndPoint(added.getId());
      // Once the admin end point is removed, the second service keeps just its api end point,
      // whose URL is urls.subList(1, 2).
      assertEquals(urls.subList(1, 2), each(registry.getAllEndPointsForService(second, RestClient.MAX_PAGE), EndPoint::getUrl));

      // With the first service gone, the default service and the consumer's default client both
      // move to the second. The first URL is then absent from all end points.
      registry.unregister(first);
      assertEquals("second", lookup.getDefaultServiceForServiceType(WAREHOUSE).getOwnerId());
      assertEquals(urls.get(1), consumer.getDefaultRestClientForService("warehouse").appendToRoot(null).toString());
      assertFalse(each(endPoints.getAllEndPoints(RestClient.MAX_PAGE), EndPoint::getUrl).contains(urls.get(0)));
   }

   @Test
   public void createsTypeSpecsAndReadsForms() {
      RestClient registry = factory.getComponentRegistryRestClient(bearer);
      EndpointTypeSpecService specs = new EndpointTypeSpecService(registry);
      // The spec is created empty. The count of one below holds only if no other spec is stored at
      // this point.
      String id = specs.create(new EndPointTypeSpec());
      assertEquals(id, specs.getEndpointTypeSpec(id).getId());
      assertEquals(1, specs.getAll(RestClient.MAX_PAGE).getContent().size());
      specs.deleteEndpointTypeSpec(id);
      assertTrue(specs.getAll(RestClient.MAX_PAGE).getContent().isEmpty());

      // An empty JSON object is put straight into the server's store under the form path for
      // com.example.api, so the form service has something to read.
      standIn.getStore().put("component-registry/endpoints/forms/types/com.example.api",
            new ObjectMapper().createObjectNode());
      assertNotNull(new EndpointFormService(registry).getEndPointNewForm("com.example.api"));
   }

   @Test
   public void trustsTheRegistryByCertificateByThumbprintOrAny() {
      // The certificate itself, its thumbprint in lower case, and any certificate are each
      // accepted.
      String thumbprint = CertificateUtil.computeCertificateThumbprint(standIn.getCertificate());
      for (SslCertificateTrust trust : new SslCertificateTrust[] {
            SslCertificateTrust.trustCertificate(standIn.getCertificate()),
            SslCertificateTrust.trustThumbprint(thumbprint.toLowerCase()),
            SslCertificateTrust.trustAnyCertificate() }) {
         assertEquals("sso", readSsoEndPoint(factory(trust)).getId());
      }

      try {
         // A trusted certificate that does not match makes the connection fail with
         // ResourceAccessException.
         readSsoEndPoint(factory(SslCertificateTrust.trustCertificate(otherCertificate)));
         fail("another certificate trusted");
      } catch (ResourceAccessException expected) {
      }
      try {
         // A thumbprint that does not match fails with IllegalStateException instead.
         readSsoEndPoint(factory(SslCertificateTrust.trustThumbprint(
               CertificateUtil.computeCertificateThumbprint(otherCertificate))));
         fail("another thumbprint trusted");
      } catch (IllegalStateException expected) {
      }
   }

   @Test
   public void trustsAnEndPointByItsSslTrusts() throws Exception {
      EndPoint endPoint = new EndPoint();
      endPoint.setUrl(standIn.getBaseUri().resolve("component-registry/").toURL());
      // sslTrusts holds Base64 of the DER-encoded certificate. With only the other certificate
      // listed, the call to the end point is refused.
      endPoint.getSslTrusts().add(Base64.encodeBase64String(otherCertificate.getEncoded()));
      try {
         factory.createRestClient(bearer, endPoint).get(EndpointService.SSO_ENDPOINT_TYPE_URL, EndPoint.class);
         fail("end point trusted by another certificate");
      } catch (ResourceAccessException expected) {
      }

      EndPoint trusted = new EndPoint();
      trusted.setUrl(endPoint.getUrl());
      trusted.getSslTrusts().add(Base64.encodeBase64String(standIn.getCertificate().getEncoded()));
      // The same URL succeeds once the end point's trusts list the server's own certificate.
      assertEquals("sso", factory.createRestClient(bearer, trusted)
            .get(EndpointService.SSO_ENDPOINT_TYPE_URL, EndPoint.class).getId());
   }
}
