/*
 * Exercises the designer REST client services against a PlatformStandIn server that is started
 * once for the class and shared through one authenticated RestClient rooted at the designer API
 * path. The first test drives create, read, update, publish, clone and delete calls for
 * blueprints, resource types, operations, forms, configurations and value definitions. Each block
 * deletes what it made, so the zero counts at the end of each block hold. The second test writes
 * source content with raw client.put calls, then reads it back through the typed services and
 * checks what they generate; two uploads are checked by reading the server's store directly. The
 * third test checks argument validation that throws before any request is sent.
 */
package com.vmware.vcac.designer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.databind.JsonNode;
import com.vmware.vcac.catalog.provider.rest.client.service.impl.ResourceService;
import com.vmware.vcac.catalog.rest.stubs.ProviderResource;
import com.vmware.vcac.designer.catalog.rest.client.service.CsFormsService;
import com.vmware.vcac.designer.rest.client.service.ConfigurationService;
import com.vmware.vcac.designer.rest.client.service.CsResourceOperationService;
import com.vmware.vcac.designer.rest.client.service.CsResourceTypeService;
import com.vmware.vcac.designer.rest.client.service.GenericFormService;
import com.vmware.vcac.designer.rest.client.service.InteractionWorkItemService;
import com.vmware.vcac.designer.rest.client.service.InventoryTypeService;
import com.vmware.vcac.designer.rest.client.service.ScriptModuleService;
import com.vmware.vcac.designer.rest.client.service.ServiceBlueprintService;
import com.vmware.vcac.designer.rest.client.service.ValueDefinitionService;
import com.vmware.vcac.designer.rest.client.service.VcoImportService;
import com.vmware.vcac.designer.rest.client.service.WorkflowService;
import com.vmware.vcac.designer.rest.stubs.Configuration;
import com.vmware.vcac.designer.rest.stubs.ConfigurationStatus;
import com.vmware.vcac.designer.rest.stubs.CsFormType;
import com.vmware.vcac.designer.rest.stubs.CsFormTypeClass;
import com.vmware.vcac.designer.rest.stubs.CsParameter;
import com.vmware.vcac.designer.rest.stubs.CsResourceOperation;
import com.vmware.vcac.designer.rest.stubs.CsResourceType;
import com.vmware.vcac.designer.rest.stubs.DesignerPublishStatus;
import com.vmware.vcac.designer.rest.stubs.DynamicValueDefinition;
import com.vmware.vcac.designer.rest.stubs.FormScenario;
import com.vmware.vcac.designer.rest.stubs.GenericForm;
import com.vmware.vcac.designer.rest.stubs.InteractionWorkItem;
import com.vmware.vcac.designer.rest.stubs.InventoryType;
import com.vmware.vcac.designer.rest.stubs.InventoryTypeProperty;
import com.vmware.vcac.designer.rest.stubs.ScriptModule;
import com.vmware.vcac.designer.rest.stubs.ScriptModuleCategory;
import com.vmware.vcac.designer.rest.stubs.ScriptModuleParameter;
import com.vmware.vcac.designer.rest.stubs.ServiceBlueprint;
import com.vmware.vcac.designer.rest.stubs.Workflow;
import com.vmware.vcac.designer.rest.stubs.WorkflowParameter;
import com.vmware.vcac.platform.content.fields.PermissibleValue;
import com.vmware.vcac.platform.content.forms.Form;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesResponse;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.literals.builder.ValuesBuilder;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.content.schema.Field;
import com.vmware.vcac.platform.content.schema.PrimitiveDataType;
import com.vmware.vcac.platform.designer.data.layout.DesignerLayoutField;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.SslAwareRestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.UsernamePasswordAuthentication;
import com.vmware.vcac.platform.rest.data.Resources;

import java.net.URI;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.data.domain.PageRequest;

import standin.platform.PlatformStandIn;

/**
 * The designer's content and the sources it draws on, against the platform stand-in.
 */
public class DesignerJobTest {

   /**
    * Relative root that client() resolves against the server's base URI; it also prefixes the
    * store keys read directly in the second test, so both uses must stay in step.
    */
   private static final String ROOT = "advanced-designer-service/api/";

   /**
    * Set once in start and shared by every test, so anything one test writes to the server stays
    * visible to the others.
    */
   private static PlatformStandIn standIn;
   private static RestClient client;

   @BeforeClass
   public static void start() throws Exception {
      // The server must be running before client() is called, because the client takes its base
      // URI and certificate from it.
      standIn = PlatformStandIn.start(0);
      client = client(ROOT);
   }

   /**
    * Builds a client for any service root on the same server, trusting the server's own
    * certificate and signing in with a fixed user name and password; the first test also uses it
    * for the catalog API root.
    */
   private static RestClient client(String root) {
      return new SslAwareRestClientFactory(standIn.getBaseUri().resolve(root), standIn.getCertificate())
         .newRestClient(new UsernamePasswordAuthentication("administrator@vsphere.local", "Standin-Pass1"));
   }

   /**
    * Closes the shared client before stopping the server; the catalog client made in the first
    * test is closed where it is created.
    */
   @AfterClass
   public static void stop() {
      client.close();
      standIn.stop();
   }

   /**
    * Returns the text after the last slash of the URI path, e.g. a path ending in /types/abc gives
    * abc; create calls return a full URI, while the get-by-id and delete calls take only this id.
    */
   private static String lastSegment(URI uri) {
      return uri.getPath().substring(uri.getPath().lastIndexOf('/') + 1);
   }

   /**
    * Asserts that the iterable holds exactly one item and returns it: an empty iterable throws
    * NoSuchElementException from next(), and a second item fails the hasNext assertion.
    */
   private static <T> T single(Iterable<T> items) {
      Iterator<T> each = items.iterator();
      T item = each.next();
      assertEquals(false, each.hasNext());
      return item;
   }

   /**
    * Runs each designer-owned content type through its full life cycle in tenant t1, checking
    * after every step that the change was stored.
    */
   @Test
   public void designerKeepsBlueprintsTypesOperationsFormsAndValues() {
      ServiceBlueprintService blueprints = new ServiceBlueprintService(client);
      ServiceBlueprint blueprint = new ServiceBlueprint();
      blueprint.setName("Create user");
      blueprint.setWorkflowId("w1");
      // createServiceBlueprint returns the location URI, and the URI overload of
      // getServiceBlueprint reads it back, so the server-assigned id is known for the later
      // tenant-and-id calls.
      ServiceBlueprint created = blueprints.getServiceBlueprint(blueprints.createServiceBlueprint("t1", blueprint));
      created.setDescription("adds a directory user");
      blueprints.updateServiceBlueprint("t1", created);
      assertEquals("adds a directory user", blueprints.getServiceBlueprint("t1", created.getId()).getDescription());
      blueprints.updateServiceBlueprintStatus("t1", created.getId(), DesignerPublishStatus.PUBLISHED);
      assertEquals(DesignerPublishStatus.PUBLISHED, blueprints.getServiceBlueprint("t1", created.getId()).getStatus());
      // The clone is read before the original is deleted, and it must carry the updated
      // description.
      ServiceBlueprint copy = blueprints.getServiceBlueprint(blueprints.cloneServiceBlueprint("t1", created.getId()));
      assertEquals("adds a directory user", copy.getDescription());
      // Two blueprints exist at this point, the original and its clone, so the total reported in
      // the page metadata is 2.
      assertEquals(2, blueprints.getServiceBlueprints("t1", new PageRequest(1, 10)).getMetadata().getTotalElements());
      blueprints.deleteServiceBlueprint("t1", created.getId());
      // After the original is deleted, single() proves the clone is the only blueprint left.
      assertEquals(copy.getId(), single(blueprints.getServiceBlueprints("t1", new PageRequest(1, 10)).getContent()).getId());

      CsResourceTypeService types = new CsResourceTypeService(client);
      CsResourceType type = new CsResourceType();
      type.setName("User");
      type.setVcoType("AD:User");
      // The type is read back twice, once by the returned URI and once by tenant and the id cut
      // from that URI, and both reads must find the same type.
      URI typeUri = types.createResourceType("t1", type);
      assertEquals("AD:User", types.getResourceType(typeUri).getVcoType());
      assertEquals("User", types.getResourceType("t1", lastSegment(typeUri)).getName());
      assertEquals("User", single(types.getResourceTypes("t1", null).getContent()).getName());
      // its resources are the catalog's
      RestClient catalog = client("catalog-service/api/");
      // Two catalog resources are written, one with this type's id and one with the type id Group;
      // the count of 1 below shows that only resources whose type id matches are counted.
      for (String each : new String[] { lastSegment(typeUri), "Group" }) {
         ProviderResource resource = new ProviderResource();
         resource.setId("r-" + each);
         resource.setResourceTypeId(each);
         new ResourceService(catalog).createOrUpdateResource("p1", resource);
      }
      // This catalog client is separate from the shared one, so it is closed here once the
      // resources are written.
      catalog.close();
      assertEquals(1, types.getResourceCount("t1", lastSegment(typeUri)));
      // A type given an external type id and no vco type: single() on the mappings list shows that
      // this type is listed as a mapping and the User type is not.
      CsResourceType mapping = new CsResourceType();
      mapping.setName("Mailbox");
      mapping.setExternalTypeId("Exchange:Mailbox");
      URI mappingUri = types.createResourceType("t1", mapping);
      assertEquals("Mailbox", single(types.getResourceMappings("t1", null).getContent()).getName());
      // Both types are deleted so that the list is empty again; getResourceTypes is called with a
      // null page request.
      types.deleteResourceType("t1", lastSegment(mappingUri));
      types.deleteResourceType("t1", lastSegment(typeUri));
      assertEquals(0, types.getResourceTypes("t1", null).getContent().size());

      CsResourceOperationService operations = new CsResourceOperationService(client);
      CsResourceOperation operation = new CsResourceOperation();
      operation.setName("Reset password");
      // Operations are created and listed without a tenant argument, unlike blueprints and types.
      CsResourceOperation createdOperation = operations.getResourceOperation(operations.createResourceOperation(operation));
      createdOperation.setDisposal(true);
      operations.updateResourceOperation(createdOperation);
      // The disposal flag set after creation must survive the update and show up in the paged
      // listing.
      assertEquals(true, single(operations.getResourceOperations(new PageRequest(1, 10)).getContent()).isDisposal());
      operations.updateResourceOperationStatus(createdOperation.getId(), DesignerPublishStatus.PUBLISHED);
      // The clone is made after publishing, and the assertion expects the clone to keep the
      // PUBLISHED status.
      URI copyUri = operations.cloneResourceOperation(createdOperation.getId());
      assertEquals(DesignerPublishStatus.PUBLISHED, operations.getResourceOperation(copyUri).getStatus());
      operations.deleteResourceOperation(createdOperation.getId());
      operations.deleteResourceOperation(lastSegment(copyUri));
      // Both the original and the clone are deleted, so the listing, fetched with a null page
      // request, is empty.
      assertEquals(0, operations.getResourceOperations(null).getContent().size());

      GenericFormService forms = new GenericFormService(client);
      GenericForm form = new GenericForm();
      form.setName("User details");
      form.setTypeClass(CsFormTypeClass.RESOURCE_TYPE);
      // The form is created without a tenant but is read back below by tenant t1 and its id.
      GenericForm createdForm = forms.getForm(forms.createForm(form));
      createdForm.setDescription("shown with each user");
      forms.updateForm(createdForm);
      assertEquals("shown with each user", forms.getForm("t1", createdForm.getId()).getDescription());
      // The type class set before creation must come back in the paged listing.
      assertEquals(CsFormTypeClass.RESOURCE_TYPE, single(forms.getForms(new PageRequest(1, 10)).getContent()).getTypeClass());
      forms.deleteForm(createdForm.getId());
      assertEquals(0, forms.getForms(null).getContent().size());

      ConfigurationService configurations = new ConfigurationService(client);
      Configuration configuration = new Configuration();
      configuration.setId("ad");
      // The same configuration, id ad, is written twice; single() below shows that the second
      // write replaces the first rather than adding one, and the status set between the writes is
      // kept.
      configuration.setValues(new ValuesBuilder<Void>().withValue("host", "dc1").buildAsLiteralMap());
      configurations.createOrUpdateConfiguration("t1", configuration);
      configuration.setStatus(ConfigurationStatus.SUCCESS);
      configurations.createOrUpdateConfiguration("t1", configuration);
      assertEquals(ConfigurationStatus.SUCCESS, single(configurations.getConfigurations("t1")).getStatus());
      // The literal map of values must round-trip equal to the one that was sent.
      assertEquals(configuration.getValues(), configurations.getConfiguration("t1", "ad").getValues());
      configurations.removeConfiguration("t1", "ad");
      assertEquals(0, configurations.getConfigurations("t1").size());

      // value definitions are read through their abstract base
      ValueDefinitionService values = new ValueDefinitionService(client);
      DynamicValueDefinition definition = new DynamicValueDefinition();
      definition.setKey("domains");
      definition.setScriptModuleFqn("com.acme.ad/domains");
      definition.setDataType(new PrimitiveDataType(DataTypeId.STRING));
      // The get call returns the abstract base type, so the result is cast back to the dynamic
      // subtype it was created as.
      DynamicValueDefinition createdDefinition =
         (DynamicValueDefinition) values.getValueDesinition(values.createValueDefinition(definition));
      createdDefinition.setMulti(true);
      values.updateValueDefinition(createdDefinition);
      // The multi flag set after creation must survive the update.
      assertEquals(true, values.getValueDefinition(createdDefinition.getId()).isMulti());
      // The dynamic subtype must also come back from the single-value listing, which holds only
      // this definition.
      assertEquals("com.acme.ad/domains",
         ((DynamicValueDefinition) single(values.getSingleValueDefinitions(null).getContent())).getScriptModuleFqn());
      values.deleteValueDefinition(createdDefinition.getId());
      assertEquals(0, values.getSingleValueDefinitions(null).getContent().size());
      // the service works out a key's values; the stand-in answers those held for the key
      LiteralMap context = new ValuesBuilder<Void>().withValue("forest", "acme").buildAsLiteralMap();
      PermissibleValue acme = new PermissibleValue(new StringLiteral("acme.com"), "ACME");
      // One put holds a single value for the key domains and the other a list of values; the
      // single lookup and the list lookup each read their own path.
      client.put("valueDefinitions/key/{key}/value", acme, "domains");
      client.put("valueDefinitions/key/{key}/values", new Resources<PermissibleValue>(Arrays.asList(acme)), "domains");
      // Both lookups send the context map along with the key, and each must return the literal
      // held for it.
      assertEquals(new StringLiteral("acme.com"), values.getValueByKey("domains", context));
      assertEquals(Arrays.asList(new StringLiteral("acme.com")), values.getValuesByKey("domains", context));
      // A key with nothing held gives an empty list rather than an error.
      assertEquals(0, values.getValuesByKey("forests", context).size());
   }

   /**
    * Writes scripts, workflows, inventory types and forms straight to the server, then reads them
    * through the typed services and checks what those services generate from them.
    */
   @Test
   public void designerReadsItsSourcesAndImportsPackages() {
      ScriptModuleCategory category = new ScriptModuleCategory();
      category.setName("com.acme.ad");
      // The category is stored under the id ad, while its name is the dotted package name that the
      // listing returns.
      client.put("scriptModules/categories/ad", category);
      ScriptModule module = new ScriptModule();
      module.setFqn("com.acme.ad.domains");
      module.setName("domains");
      ScriptModuleParameter parameter = new ScriptModuleParameter();
      parameter.setName("forest");
      parameter.setContentType(new PrimitiveDataType(DataTypeId.STRING));
      module.getInputParameters().add(parameter);
      // The same module is stored under its category path and under its fqn path, because the
      // category listing and the fqn lookup read different paths.
      client.put("scriptModules/categories/ad/scriptModules/domains", module);
      client.put("scriptModules/com.acme.ad.domains", module);
      ScriptModule mailboxes = new ScriptModule();
      mailboxes.setFqn("com.acme.mail.mailboxes");
      mailboxes.setName("mailboxes");
      // A second module in another package, so that each find call below has to tell the two
      // apart.
      client.put("scriptModules/com.acme.mail.mailboxes", mailboxes);
      ScriptModuleService modules = new ScriptModuleService(client);
      assertEquals("com.acme.ad", single(modules.getScriptModuleCategories()).getName());
      // summaries are read through the summary type, and a module stays a module
      ScriptModule inCategory = (ScriptModule) single(modules.getScriptModulesForCategory("ad"));
      assertEquals("forest", inCategory.getInputParameters().get(0).getName());
      // Each find must match exactly one of the two modules: the first by the name domains with an
      // empty second argument, the second by the mail package passed as the third argument.
      assertEquals("domains", single(modules.findScriptModules("domains", "", null)).getName());
      assertEquals("mailboxes", single(modules.findScriptModules(null, null, "com.acme.mail")).getName());
      // The parameter's content type must survive the fqn lookup and compare equal to the one
      // stored.
      assertEquals(new PrimitiveDataType(DataTypeId.STRING),
         modules.getScriptModuleByFqn("com.acme.ad.domains").getInputParameters().get(0).getContentType());

      Workflow workflow = new Workflow();
      workflow.setName("Create user");
      // The inputs are added in order, userName first, because get(0) is checked below.
      for (String name : new String[] { "userName", "domain" }) {
         WorkflowParameter input = new WorkflowParameter();
         input.setName(name);
         input.setType("string");
         workflow.getInputParameters().add(input);
      }
      client.put("workflows/w1", workflow);
      Field field = new Field();
      field.setId("userName");
      field.setDataType(new PrimitiveDataType(DataTypeId.STRING));
      // The field is stored wrapped in a DesignerLayoutField, and getWorkflowFields must hand back
      // an equal inner field.
      client.put("workflows/w1/fields/userName", new DesignerLayoutField(field));
      WorkflowService workflows = new WorkflowService(client);
      assertEquals("userName", workflows.getWorkflowById("w1").getInputParameters().get(0).getName());
      assertEquals(field, single(workflows.getWorkflowFields("w1", "CsParameter")).getField());
      // The generated blueprint must take the workflow's id and name, which gives the joined
      // string "w1 Create user".
      ServiceBlueprint generated = workflows.generateServiceBlueprintByWorkflowId("w1");
      assertEquals("w1 Create user", generated.getWorkflowId() + " " + generated.getName());
      // With domain as the last argument, the generated request form must hold only the userName
      // field in its layout.
      FormScenario form = workflows.generateFormByType("w1", CsFormType.REQUEST_SUBMIT, "domain");
      assertEquals("userName", single(form.getForm().getDesignerLayout().getFields()).getId());
      CsParameter csParameter = new CsParameter();
      csParameter.setName("domain");
      // The generated operation must keep the workflow id and the given input parameter, which
      // gives "w1 domain".
      CsResourceOperation generatedOperation = workflows.generateResourceOperationByWorkflowIdAndInputParameter("w1", csParameter);
      assertEquals("w1 domain", generatedOperation.getWorkflowId() + " " + generatedOperation.getInputParameter().getName());

      InventoryType inventoryType = new InventoryType();
      inventoryType.setName("AD:User");
      InventoryTypeProperty property = new InventoryTypeProperty();
      property.setName("email");
      inventoryType.getProperties().add(property);
      client.put("inventory/types/user", inventoryType);
      assertEquals("email", single(new InventoryTypeService(client).getInventoryTypes()).getProperties().get(0).getName());
      // A details form built from the inventory type has one layout field for each property, here
      // only email.
      FormScenario details = new CsResourceTypeService(client).generateCsResourceTypeDetailsForm("t1", inventoryType);
      assertEquals("email", single(details.getForm().getDesignerLayout().getFields()).getId());

      InteractionWorkItem workItem = new InteractionWorkItem();
      workItem.setWorkflowId("w1");
      new InteractionWorkItemService(client).createWorkItem(workItem);
      // The work item is checked in the server's store: exactly one child under the workitems key,
      // carrying the workflow id.
      assertEquals("w1", single(standIn.getStore().children(ROOT + "workitems", null)).get("workflowId").asText());

      // Raw bytes, including a high byte and a CR LF pair, so that the upload and the Base64 round
      // trip must keep every byte unchanged.
      byte[] content = { 'P', 'K', 3, 4, 0, (byte) 0xff, '\r', '\n' };
      // The anonymous subclass supplies a file name, since the upload and the stored fileName
      // below depend on it and a plain ByteArrayResource gives none.
      String id = new VcoImportService(client).importResource(new ByteArrayResource(content) {
         @Override
         public String getFilename() {
            return "com.acme.ad.package";
         }
      });
      // The returned id keys the stored import, which keeps the file name and the Base64 text of
      // the bytes.
      JsonNode imported = standIn.getStore().get(ROOT + "vco/import/" + id);
      assertEquals("com.acme.ad.package", imported.get("fileName").asText());
      assertArrayEquals(content, Base64.getDecoder().decode(imported.get("content").asText()));

      LiteralMap data = new ValuesBuilder<Void>().withValue("userName", "jdoe").buildAsLiteralMap();
      client.put("forms/f1/b1", new Form(null, data));
      CsFormsService csForms = new CsFormsService(client);
      // The form's values must round-trip equal to the data map that was stored.
      assertEquals(data, csForms.getForm("f1", "b1").getValues());
      client.put("forms/f1/b1/userName/values", new ElementValuesResponse(Arrays.asList(
         new PermissibleValue(new StringLiteral("jdoe"), "John Doe"))));
      // The element values request carries the current data, and the response must hold the one
      // permissible value that was stored, with its label.
      assertEquals("John Doe", single(csForms.getFormElementValues("f1", "b1", "userName",
         new ElementValuesRequest(data)).getValues()).getLabel());
      // No batch update is stored for this form, so the response has no states.
      assertEquals(0, csForms.getFormBatchUpdate("f1", "b1", new ElementMetadataRequest(data)).getStates().size());
   }

   @Test
   public void incompleteArgumentsAreRefusedBeforeTheCall() {
      // Each call must throw before any request is sent; fail() runs only if the call returns
      // normally.
      try {
         new ConfigurationService(client).getConfiguration(null, "ad");
         fail("called");
      } catch (NullPointerException expected) {
         // Validate refuses a missing tenant
      }
      try {
         // A blank id, a single space, is refused with IllegalArgumentException rather than the
         // NullPointerException that a null tenant gets.
         new CsResourceTypeService(client).getResourceCount("t1", " ");
         fail("called");
      } catch (IllegalArgumentException expected) {
         // refused before a request was made
      }
   }
}
