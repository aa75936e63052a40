/*
 * Runs the catalog consumer, administrator and provider REST client services against a
 * PlatformStandIn server through one RestClient based at ROOT. Many steps seed JSON documents
 * directly with client.put on a path, then read them back through a service; this checks that the
 * service uses the same path and rebuilds the right types. Other steps create through a service
 * and read back the id from the returned location or object. The stored helper reads the server's
 * store directly to find a document whose id the client never sees. All test methods share the
 * server, so counts that other tests could change are asserted as lower bounds or with anyMatch.
 */
package com.vmware.vcac.catalog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.vcac.catalog.provider.rest.client.service.impl.CatalogItemService;
import com.vmware.vcac.catalog.provider.rest.client.service.impl.CatalogItemTypeService;
import com.vmware.vcac.catalog.provider.rest.client.service.impl.RequestService;
import com.vmware.vcac.catalog.provider.rest.client.service.impl.ResourceActionService;
import com.vmware.vcac.catalog.provider.rest.client.service.impl.ResourceService;
import com.vmware.vcac.catalog.provider.rest.client.service.impl.ResourceTypeService;
import com.vmware.vcac.catalog.provider.rest.client.service.impl.ServiceService;
import com.vmware.vcac.catalog.rest.client.service.impl.ConsumerResourceService;
import com.vmware.vcac.catalog.rest.client.service.impl.ConsumerResourceTypeService;
import com.vmware.vcac.catalog.rest.client.service.impl.ConsumerServiceService;
import com.vmware.vcac.catalog.rest.client.service.impl.EntitlementService;
import com.vmware.vcac.catalog.rest.client.service.impl.IconService;
import com.vmware.vcac.catalog.rest.client.service.impl.ServiceAdminService;
import com.vmware.vcac.catalog.rest.stubs.CatalogItem;
import com.vmware.vcac.catalog.rest.stubs.CatalogItemType;
import com.vmware.vcac.catalog.rest.stubs.CatalogOrganizationReference;
import com.vmware.vcac.catalog.rest.stubs.CatalogResource;
import com.vmware.vcac.catalog.rest.stubs.ChangeWindow;
import com.vmware.vcac.catalog.rest.stubs.ConsumerResourceOperation;
import com.vmware.vcac.catalog.rest.stubs.Day;
import com.vmware.vcac.catalog.rest.stubs.Entitlement;
import com.vmware.vcac.catalog.rest.stubs.EntitlementStatus;
import com.vmware.vcac.catalog.rest.stubs.Icon;
import com.vmware.vcac.catalog.rest.stubs.ProviderCatalogItem;
import com.vmware.vcac.catalog.rest.stubs.ProviderResource;
import com.vmware.vcac.catalog.rest.stubs.ProviderResourceAction;
import com.vmware.vcac.catalog.rest.stubs.RequestCompletion;
import com.vmware.vcac.catalog.rest.stubs.RequestCompletionState;
import com.vmware.vcac.catalog.rest.stubs.RequestEvent;
import com.vmware.vcac.catalog.rest.stubs.ResourceAction;
import com.vmware.vcac.catalog.rest.stubs.ResourceActionRequest;
import com.vmware.vcac.catalog.rest.stubs.ResourceOperation;
import com.vmware.vcac.catalog.rest.stubs.ResourceType;
import com.vmware.vcac.catalog.rest.stubs.Service;
import com.vmware.vcac.catalog.rest.stubs.Status;
import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.content.evaluators.ConstantEvaluator;
import com.vmware.vcac.platform.content.evaluators.PathEvaluator;
import com.vmware.vcac.platform.content.forms.Form;
import com.vmware.vcac.platform.content.fields.PermissibleValue;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesResponse;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.literals.builder.ValuesBuilder;
import com.vmware.vcac.platform.content.operators.EqualsOperator;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.SslAwareRestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.UsernamePasswordAuthentication;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.net.URI;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;

import standin.platform.PlatformStandIn;

/**
 * The catalog jobs for consumers, administrators and providers against the platform stand-in.
 */
public class CatalogJobTest {

    /**
     * Used both as the client's base and as the prefix of store paths in stored, so the two must
     * stay the same string.
     */
    private static final String ROOT = "catalog-service/api/";
    /**
     * Fixed bytes compared byte for byte after each icon round trip. They are sent base64-encoded
     * inside an Icon and come back either raw or base64-encoded, depending on the service.
     */
    private static final byte[] IMAGE = { (byte) 0x89, 'P', 'N', 'G', 0, 1, 2 };

    private static PlatformStandIn standIn;
    private static RestClient client;

    @BeforeClass
    public static void start() throws Exception {
        standIn = PlatformStandIn.start(0);
        client = new SslAwareRestClientFactory(standIn.getBaseUri().resolve(ROOT), standIn.getCertificate())
            .newRestClient(new UsernamePasswordAuthentication("administrator@vsphere.local", "Standin-Pass1"));
    }

    @AfterClass
    public static void stop() {
        client.close();
        standIn.stop();
    }

    /**
     * Checks that there is exactly one element and returns it, so each call both asserts a count
     * and extracts the item.
     */
    private static <T> T single(Collection<T> items) {
        assertEquals(1, items.size());
        return items.iterator().next();
    }

    /** The path of the one document the store holds in the collection. */
    private static String stored(String collection) {
        return collection + "/" + single(standIn.getStore().children(ROOT + collection, null)).get("id").asText();
    }

    /**
     * Takes the text after the last slash of the path. A location ending in
     * ".../entitlements/<uuid>" yields "<uuid>", which is how created ids are recovered.
     */
    private static String lastSegment(URI uri) {
        return uri.getPath().substring(uri.getPath().lastIndexOf('/') + 1);
    }

    /**
     * Only an HttpClientErrorException with status 404 passes. fail throws an AssertionError,
     * which this catch does not take, and any other exception also escapes and fails the test.
     */
    private static void assertNotFound(Runnable call) {
        try {
            call.run();
            fail("found");
        } catch (HttpClientErrorException e) {
            assertEquals(HttpStatus.NOT_FOUND, e.getStatusCode());
        }
    }

    /**
     * Icon holding IMAGE as base64 with content type image/png. The id may be null, as when
     * createOrUpdateIcon is expected to assign one.
     */
    private static Icon icon(String id) {
        Icon icon = new Icon();
        icon.setId(id);
        icon.setFileName("machine.png");
        icon.setContentType("image/png");
        icon.setImage(Base64.getEncoder().encodeToString(IMAGE));
        return icon;
    }

    private static CatalogOrganizationReference organization(String tenant, String subtenant) {
        CatalogOrganizationReference organization = new CatalogOrganizationReference();
        organization.setTenantRef(tenant);
        organization.setSubtenantRef(subtenant);
        return organization;
    }

    /**
     * Every built service points at icon "i1", which the consumer test stores, and carries a
     * Saturday change window that is checked after round trips.
     */
    private static Service service(String name) {
        Service service = new Service();
        service.setName(name);
        service.setStatus(Status.ACTIVE);
        service.setIconId("i1");
        ChangeWindow window = new ChangeWindow();
        window.setDayOfWeek(Day.SATURDAY);
        service.setChangeWindow(window);
        return service;
    }

    @Test
    public void consumerBrowsesResourcesAndTheirActions() {
        // The icon is stored first, so both r1 and the service, which refer to "i1", can later
        // give back its bytes.
        client.put("icons/i1", icon("i1"));
        CatalogResource resource = new CatalogResource();
        resource.setId("r1");
        resource.setName("vm-1");
        resource.setIconId("i1");
        // The reference's id "Machine" is what getResourcesByResourceType later filters on.
        resource.setResourceTypeRef(new LabelledReference("Machine", "Machine"));
        client.put("consumer/resources/r1", resource);
        ConsumerResourceOperation reboot = new ConsumerResourceOperation();
        reboot.setId("a1");
        reboot.setName("Reboot");
        client.put("consumer/resources/r1/actions/a1", reboot);
        // The literal map holds a string and a long (5L). It is compared for equality after the
        // JSON round trip, so each literal's type has to survive.
        LiteralMap values = new ValuesBuilder<Void>().withValue("reason", "patch").withValue("delay", 5L).buildAsLiteralMap();
        client.put("consumer/resources/r1/actions/a1/forms/request", new Form(null, values));
        ResourceType type = new ResourceType();
        type.setId("Machine");
        type.setName("Machine");
        type.setStatus(Status.ACTIVE);
        client.put("consumer/resourceTypes/Machine", type);
        // A random UUID gives the service its own path; getServiceById and getServiceIcon take it
        // as a UUID.
        UUID serviceId = UUID.randomUUID();
        Service service = service("Infrastructure");
        service.setId(serviceId.toString());
        client.put("consumer/services/" + serviceId, service);

        ConsumerResourceService resources = new ConsumerResourceService(client);
        // Only r1 exists under consumer/resources at this point, so the list must hold exactly one
        // item.
        assertEquals("vm-1", single(resources.getResourcesList(new PageRequest(1, 10))).getName());
        assertEquals("Machine", resources.getResource("r1").getResourceTypeRef().getId());
        assertEquals("Reboot", single(resources.getAvailableOperations("r1", null)).getName());
        assertEquals(values, resources.getRequestForm("r1", "a1").getValues());
        // the service works out a field's values and the element states; the stand-in answers those held
        client.put("consumer/resources/r1/actions/a1/forms/request/delay/values", new ElementValuesResponse(
            Arrays.asList(new PermissibleValue(new StringLiteral("5"), "Five minutes"))));
        // The label can only come from the values response seeded just above under the delay
        // field's path, so this checks the service posts to that path.
        assertEquals("Five minutes", single(resources.getRequestFormFieldValues("r1", "a1", "delay",
            new ElementValuesRequest(values)).getValues()).getLabel());
        // No element states were seeded, so the metadata is expected to come back with an empty
        // state list.
        assertEquals(0, resources.getRequestFormElementMetadata("r1", "a1", new ElementMetadataRequest(values))
            .getStates().size());
        // The resource's iconId leads to i1. The body must be the raw IMAGE bytes, not the base64
        // text, and the content type must be taken from the icon's contentType.
        ResponseEntity<byte[]> icon = resources.getIconForResource("r1");
        assertArrayEquals(IMAGE, icon.getBody());
        assertEquals(MediaType.IMAGE_PNG, icon.getHeaders().getContentType());

        // A second resource of type Disk is added so that filtering by Machine has something to
        // exclude; vm-1 alone must remain.
        CatalogResource disk = new CatalogResource();
        disk.setName("disk-1");
        disk.setResourceTypeRef(new LabelledReference("Disk", "Disk"));
        client.put("consumer/resources/d1", disk);
        assertEquals("vm-1", single(resources.getResourcesByResourceType(new PageRequest(1, 10), "Machine")).getName());

        ConsumerResourceTypeService types = new ConsumerResourceTypeService(client);
        assertEquals(Status.ACTIVE, single(types.getResourceTypesList(null)).getStatus());
        assertEquals("Machine", types.getResourceType("Machine").getName());
        ConsumerServiceService services = new ConsumerServiceService(client);
        assertEquals("Infrastructure", single(services.getServices(new PageRequest(1, 5))).getName());
        // The change window's day must survive the round trip as the same Day value.
        assertEquals(Day.SATURDAY, services.getServiceById(serviceId).getChangeWindow().getDayOfWeek());
        assertArrayEquals(IMAGE, services.getServiceIcon(serviceId));
    }

    @Test
    public void administratorManagesServicesEntitlementsAndIcons() {
        ServiceAdminService admin = new ServiceAdminService(client);
        // The returned service carries its assigned id, which the update, the get and the catalog
        // item path below all rely on.
        Service created = admin.createService(service("Administration"));
        assertEquals(Day.SATURDAY, created.getChangeWindow().getDayOfWeek());
        created.setStatus(Status.INACTIVE);
        admin.updateService(created);
        assertEquals(Status.INACTIVE, admin.getService(created.getId()).getStatus());
        // At least one, because other test methods may create services on the same server and
        // JUnit does not fix the order of test methods.
        assertTrue(admin.getServices(new PageRequest(1, 10)).getMetadata().getTotalElements() >= 1);
        CatalogItem item = new CatalogItem();
        item.setId("c1");
        item.setName("CentOS");
        // The {serviceId} template is filled from the trailing argument, placing the item under
        // the created service.
        client.put("services/{serviceId}/catalogItems/c1", item, created.getId());
        assertEquals("CentOS",
            single(admin.getCatalogItemsForService(created.getId(), new PageRequest(1, 10)).getContent()).getName());

        EntitlementService entitlements = new EntitlementService(client);
        // Three entitlements are created; each id is parsed as a UUID from the last segment of the
        // URI that create returns.
        UUID[] ids = new UUID[3];
        for (int i = 0; i < ids.length; i++) {
            Entitlement entitlement = new Entitlement();
            entitlement.setName("Developers " + i);
            entitlement.setStatus(EntitlementStatus.DRAFT);
            // the last one is another tenant's
            entitlement.setOrganization(organization(i == 2 ? "qe" : "vsphere.local", "s1"));
            // The organization for index 2 belongs to another tenant, which is why only two are
            // expected for "vsphere.local" below.
            ids[i] = UUID.fromString(lastSegment(entitlements.create(entitlement)));
        }
        Entitlement first = entitlements.get(ids[0]);
        first.setStatus(EntitlementStatus.ACTIVE);
        entitlements.update(first);
        assertEquals(EntitlementStatus.ACTIVE, entitlements.get(ids[0]).getStatus());
        // The tenant filter keeps the two entitlements with indexes 0 and 1 and drops the third.
        assertEquals(2, entitlements.get("vsphere.local", new PageRequest(1, 10)).size());
        // The order list for subtenant s1 is [ids[1], ids[0]]. Priority is the position counted
        // from 1, so ids[1] gets 1 and ids[0] gets 2.
        entitlements.setOrder("s1", new MultipleLiteral(DataTypeId.STRING,
            Arrays.<Literal>asList(new StringLiteral(ids[1].toString()), new StringLiteral(ids[0].toString()))));
        assertEquals(Integer.valueOf(2), entitlements.get(ids[0]).getPriorityOrder());
        assertEquals(Integer.valueOf(1), entitlements.get(ids[1]).getPriorityOrder());

        IconService icons = new IconService(client);
        // The icon is created with a null id, and the last segment of the returned location is the
        // assigned id. downloadIcon must then give back the raw IMAGE bytes.
        assertArrayEquals(IMAGE, icons.downloadIcon(lastSegment(icons.createOrUpdateIcon(icon(null)))));
    }

    @Test
    public void providerRegistersItsContentAndCompletesRequests() throws Exception {
        CatalogItemTypeService itemTypes = new CatalogItemTypeService(client);
        CatalogItemType itemType = new CatalogItemType();
        itemType.setId("vm");
        itemType.setName("Virtual machine");
        itemTypes.createOrUpdateCatalogItemType(itemType);
        assertEquals("Virtual machine", itemTypes.getCatalogItemType("vm").getName());

        CatalogItemService items = new CatalogItemService(client);
        ProviderCatalogItem item = new ProviderCatalogItem();
        item.setId("c2");
        item.setName("Ubuntu");
        // Items are scoped by provider "p1". Get and delete take the item id first and the
        // provider id second, the reverse of create.
        items.createOrUpdateCatalogItem("p1", item);
        assertEquals("Ubuntu", items.getCatalogItem("c2", "p1").getName());
        items.deleteCatalogItem("c2", "p1");
        assertNotFound(() -> items.getCatalogItem("c2", "p1"));

        ResourceTypeService types = new ResourceTypeService(client);
        ResourceType type = new ResourceType();
        type.setId("VM");
        type.setStatus(Status.ACTIVE);
        types.createOrUpdateResourceType(type);
        assertEquals(Status.ACTIVE, types.getResourceType("VM").getStatus());
        ResourceService resources = new ResourceService(client);
        // Two resources of type VM and one of type Disk, so the VM count is 2 and drops to 1 once
        // r2 is deleted.
        for (String[] each : new String[][] { { "r1", "VM" }, { "r2", "VM" }, { "r3", "Disk" } }) {
            ProviderResource resource = new ProviderResource();
            resource.setId(each[0]);
            resource.setName("resource " + each[0]);
            resource.setResourceTypeId(each[1]);
            resources.createOrUpdateResource("p1", resource);
        }
        assertEquals("resource r1", resources.getResource("r1", "p1").getName());
        assertEquals(2, types.getResourceCount("VM"));
        resources.deleteResource("r2", "p1");
        assertEquals(1, types.getResourceCount("VM"));

        ResourceActionService actions = new ResourceActionService(client);
        for (String[] each : new String[][] { { "reboot", "VM" }, { "resize", "Disk" } }) {
            ProviderResourceAction action = new ProviderResourceAction();
            action.setId(each[0]);
            action.setTargetResourceTypeId(each[1]);
            action.setTargetCriteria(new Clause(new EqualsOperator(), new PathEvaluator("power"),
                new ConstantEvaluator(new StringLiteral("on"))));
            // createOrUpdateResourceAction is expected to return the id of the action it stored.
            assertEquals(each[0], actions.createOrUpdateResourceAction(action));
        }
        // The criteria clause has to come back with an operator equal to a fresh EqualsOperator,
        // so its kind survives JSON.
        assertEquals(new EqualsOperator(), actions.getResourceAction("reboot").getTargetCriteria().getOperator());
        // the actions that target the type, read through the operations' abstract base
        ResourceOperation applicable = single(types.findApplicableResourceOperations("VM", null));
        // Only reboot targets VM, hence single. The cast expects the concrete ResourceAction to be
        // rebuilt even though the method returns the abstract ResourceOperation.
        assertEquals("reboot", ((ResourceAction) applicable).getId());
        assertEquals(new EqualsOperator(), applicable.getTargetCriteria().getOperator());
        actions.deleteResourceAction("reboot");
        // With reboot deleted, resize is the only action left, so its target type Disk is
        // expected.
        assertEquals("Disk", single(actions.findResourceActions(new PageRequest(1, 10))).getTargetResourceTypeId());
        types.deleteResourceType("VM");
        assertNotFound(() -> types.getResourceType("VM"));

        // Fully qualified because the consumer IconService with the same simple name is imported.
        com.vmware.vcac.catalog.provider.rest.client.service.impl.IconService icons =
            new com.vmware.vcac.catalog.provider.rest.client.service.impl.IconService(client);
        // The arguments are id, content type, tenant, subtenant and raw bytes. getIcon returns
        // them base64-encoded, so they are decoded before comparing.
        icons.createOrUpdateIcon("i2", "image/png", "vsphere.local", "s1", IMAGE);
        Icon icon = icons.getIcon("i2");
        assertArrayEquals(IMAGE, Base64.getDecoder().decode(icon.getImage()));
        assertEquals("s1", icon.getOrganization().getSubtenantRef());
        // a subtenant goes only with a tenant
        icons.createOrUpdateIcon("i3", "image/gif", null, "s1", IMAGE);
        // With a null tenant, the subtenant "s1" passed in is expected to be dropped.
        assertEquals(null, icons.getIcon("i3").getOrganization().getSubtenantRef());

        RequestCompletion completion = new RequestCompletion();
        completion.setRequestCompletionState(RequestCompletionState.SUCCESSFUL);
        // The completion's id is never returned, so stored finds the single document under q1's
        // complete path in the store and the client reads it back.
        new RequestService(client).completeRequest("q1", "p1", completion);
        assertEquals(RequestCompletionState.SUCCESSFUL, client.get(stored("provider/providers/p1/requests/q1/complete"),
            RequestCompletion.class).getRequestCompletionState());

        ServiceService services = new ServiceService(client);
        // createService here returns a location whose last segment parses as the new service's
        // UUID.
        UUID serviceId = UUID.fromString(lastSegment(services.createService(service("Provided"))));
        Service service = services.getService(serviceId);
        service.setDescription("from provider p1");
        // The read service still carries its id, so createOrUpdateService updates it rather than
        // creating another.
        services.createOrUpdateService(service);
        assertEquals("from provider p1", services.getService(serviceId).getDescription());
        // anyMatch rather than a count, since other test methods add services to the same server.
        assertTrue(services.getServices(new PageRequest(1, 10)).stream().anyMatch(each -> "Provided".equals(each.getName())));
    }

    @Test
    public void requestKeepsItsKindThroughJson() {
        // Stored as the general request inside a RequestEvent and read back through
        // RequestEvent.class. The cast below works only if the JSON keeps the concrete
        // ResourceActionRequest kind.
        ResourceActionRequest request = new ResourceActionRequest();
        request.setId("q2");
        request.setResourceRef(new LabelledReference("r1", "vm-1"));
        request.setRequestData(new ValuesBuilder<Void>().withValue("reason", "patch").buildAsLiteralMap());
        RequestEvent event = new RequestEvent();
        event.setId("e1");
        event.setRequest(request);
        client.put("requests/q2/events/e1", event);

        ResourceActionRequest read = (ResourceActionRequest) client.get("requests/q2/events/e1", RequestEvent.class).getRequest();
        assertEquals("r1", read.getResourceRef().getId());
        assertEquals(request.getRequestData(), read.getRequestData());
    }

    /**
     * Only IllegalArgumentException passes. An HTTP error, or the AssertionError from fail,
     * escapes and fails the test.
     */
    private static void assertRefused(Runnable call) {
        try {
            call.run();
            fail("called");
        } catch (IllegalArgumentException expected) {
            // refused before a request was made
        }
    }

    @Test
    public void incompleteArgumentsAreRefusedBeforeTheCall() {
        ProviderResource resource = new ProviderResource();
        resource.setId("r9");
        // Each call leaves out a required value. The cases are a null icon, a blank id " "
        // (whitespace counts as missing), an item type without an id and an item without an id.
        assertRefused(() -> new IconService(client).createOrUpdateIcon(null));
        assertRefused(() -> new IconService(client).downloadIcon(" "));
        assertRefused(() -> new CatalogItemTypeService(client).createOrUpdateCatalogItemType(new CatalogItemType()));
        assertRefused(() -> new CatalogItemService(client).createOrUpdateCatalogItem("p1", new ProviderCatalogItem()));
        assertRefused(() -> new CatalogItemService(client).getCatalogItem("", "p1"));
        // Further cases: an empty provider id next to an id-bearing resource, an empty resource
        // type id, an action without an id, and a completion without a state.
        assertRefused(() -> new ResourceService(client).createOrUpdateResource("", resource));
        assertRefused(() -> new ResourceTypeService(client).getResourceCount(""));
        assertRefused(() -> new ResourceActionService(client).createOrUpdateResourceAction(new ProviderResourceAction()));
        assertRefused(() -> new RequestService(client).completeRequest("q1", "p1", new RequestCompletion()));
        // The last cases are a service without an id, a null service UUID, and an empty provider
        // icon id.
        assertRefused(() -> new ServiceAdminService(client).updateService(new Service()));
        assertRefused(() -> new ServiceService(client).getService(null));
        assertRefused(() -> new com.vmware.vcac.catalog.provider.rest.client.service.impl.IconService(client)
            .createOrUpdateIcon("", "image/png", null, null, IMAGE));
    }
}
