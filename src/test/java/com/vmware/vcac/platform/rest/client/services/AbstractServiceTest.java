/*
 * Exercises AbstractService's URL templating, paging parameters, POST location handling and typed
 * reads. It uses a RestClientImpl whose RestTemplate is bound to a MockRestServiceServer, so no
 * request leaves the JVM. setUp builds a fresh client, mock server and service for every test.
 * Each test queues its expectations in the order the calls will be made and ends with verify,
 * which fails if a queued request was never made. The client root has no trailing slash, and the
 * cases show that paths with and without a leading slash both land under /api.
 */
package com.vmware.vcac.platform.rest.client.services;

import static org.hamcrest.CoreMatchers.startsWith;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.header;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.method;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withCreatedEntity;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import com.vmware.vcac.extensibility.rest.stubs.Plugin;
import com.vmware.vcac.platform.rest.client.ConnectionConfiguration;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.authentication.UsernamePasswordAuthentication;
import com.vmware.vcac.platform.rest.client.impl.RestClientImpl;
import com.vmware.vcac.platform.rest.client.query.FilterParam;
import com.vmware.vcac.platform.rest.client.query.OdataQuery;
import com.vmware.vcac.platform.rest.client.query.PageOdataRequest;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.test.web.client.MockRestServiceServer;

/**
 * The URLs, pages and answers of AbstractService, on a client rooted at a path without a trailing
 * slash.
 */
public class AbstractServiceTest {

   /**
    * The empty anonymous subclass fixes String as the generic type for the get overloads that take
    * a ParameterizedTypeReference.
    */
   private static final ParameterizedTypeReference<String> TEXT = new ParameterizedTypeReference<String>() {
   };

   private RestClient client;
   private MockRestServiceServer server;
   private AbstractService service;

   @Before
   public void setUp() {
      client = new RestClientImpl(URI.create("https://h/api"), new UsernamePasswordAuthentication("u", "p"), null,
            null, ConnectionConfiguration.defaultConfiguration());
      server = MockRestServiceServer.createServer(client.getRestTemplate());
      // An empty anonymous subclass is enough to get an instance, so AbstractService leaves no
      // abstract methods to fill in here.
      service = new AbstractService(client) {
         private static final long serialVersionUID = 1L;
      };
   }

   private void expectGet(String uri) {
      server.expect(requestTo(uri)).andExpect(method(HttpMethod.GET)).andRespond(withSuccess("x", MediaType.TEXT_PLAIN));
   }

   @Test
   public void templatesPathsPagesAndQueries() {
      // The named {tenantId} and the positional {0} are filled from the arguments in order. The
      // space becomes %20, and the slash inside a value becomes %2F, so "a/b" stays a single path
      // segment.
      expectGet("https://h/api/tenants/t%201/principals/a%2Fb");
      expectGet("https://h/api/policies");
      // The page parameters page=1&limit=10 follow the template's own tenantId parameter, then the
      // query map follows in insertion order. The value "a&b{c}" is encoded, and the "domain"
      // entry whose value is null is left out.
      expectGet("https://h/api/entitlements/?tenantId=t&page=1&limit=10&criteria=a%26b%7Bc%7D");
      expectGet("https://h/api/tenants/t/count");
      // The OData filter quotes the string literal, doubles the apostrophe, and encodes the plus
      // as %2B and spaces as %20, while the $ of $filter is kept.
      expectGet("https://h/api/services?page=1&limit=2&$filter=name%20eq%20'it''s%2B1'");
      expectGet("https://h/api/workflows/w/form?typeName=Request");

      service.get("tenants/{tenantId}/principals/{0}", String.class, "t 1", "a/b");
      service.get("/policies", String.class);
      Map<String, Object> query = new LinkedHashMap<String, Object>();
      query.put("criteria", "a&b{c}");
      query.put("domain", null);
      service.get("entitlements/?tenantId={0}", new PageRequest(1, 10), TEXT, query, "t");
      // A null Pageable adds no page parameters, and the trailing argument fills {tenantId}.
      service.get("tenants/{tenantId}/count", (Pageable) null, TEXT, "t");
      service.get("services", PageOdataRequest.page(1, 2,
            OdataQuery.query().addFilter(FilterParam.equal("name", FilterParam.string("it's+1")))), TEXT);
      // appendQueryParameters leaves the {workflowId} variable unexpanded, so the later get can
      // still fill it.
      String form = service.appendQueryParameters("workflows/{workflowId}/form",
            Collections.singletonMap("typeName", "Request"));
      assertEquals("workflows/{workflowId}/form?typeName=Request", form);
      service.get(form, String.class, "w");
      server.verify();
   }

   @Test
   public void postAnswersTheAbsoluteLocationAndItsId() {
      // The relative Location /api/reservations/r1 is expected to come back resolved against the
      // client's host. The second Location, which points at another host, only has its id checked.
      server.expect(requestTo("https://h/api/reservations/")).andExpect(method(HttpMethod.POST))
            .andRespond(withCreatedEntity(URI.create("/api/reservations/r1")));
      server.expect(requestTo("https://h/api/reservations/policies/")).andExpect(method(HttpMethod.POST))
            .andRespond(withCreatedEntity(URI.create("https://other/api/reservations/policies/p1/")));

      URI reservation = service.post("reservations/", new Plugin());
      assertEquals(URI.create("https://h/api/reservations/r1"), reservation);
      // extractEntityId takes the segment after the given path, whether or not that path has
      // leading or trailing slashes; the trailing slash after p1 is ignored as well.
      assertEquals("r1", service.extractEntityId(reservation.toString(), "/reservations"));
      // POST accepts a null body.
      URI policy = service.post("/reservations/policies/", null);
      assertEquals("p1", service.extractEntityId(policy.toString(), "reservations/policies/"));
      server.verify();
   }

   @Test
   public void readsAnXmlPageOfTypedItemsWithTheClientHeaders() {
      client.setMediaType(MediaType.APPLICATION_XML);
      client.setLocaleHeader("de");
      // The Accept header must start with the media type chosen by setMediaType plus a version
      // parameter, followed by further types, and Accept-Language must carry the locale set on the
      // client.
      server.expect(requestTo("https://h/api/plugins?page=1&limit=1"))
            .andExpect(header("Accept", startsWith("application/xml;version=6.2,")))
            .andExpect(header("Accept-Language", "de"))
            .andExpect(header("Authorization", "Basic dTpw"))
            .andRespond(withSuccess("<pagedResources><link rel='next' href='https://h/api/plugins?page=2'/>"
                  + "<plugin><id>p1</id><pluginUrl>u</pluginUrl></plugin>"
                  + "<metadata size='1' totalElements='2' totalPages='2' number='1'/></pagedResources>",
                  MediaType.APPLICATION_XML));

      // The XML body is bound through the type reference into a PagedResources of Plugin, with
      // content, metadata and links read separately.
      PagedResources<Plugin> page = service.get("plugins", new PageRequest(1, 1),
            new ParameterizedTypeReference<PagedResources<Plugin>>() {
            });
      assertEquals("u", page.getContent().iterator().next().getPluginUrl());
      assertEquals(2, page.getMetadata().getTotalPages());
      assertEquals("next", page.getLinks().get(0).getRel());
      server.verify();
   }
}
