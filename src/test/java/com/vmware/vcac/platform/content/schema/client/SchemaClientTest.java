/*
 * Runs the schema and field-value clients against a PlatformStandIn server started once for the
 * class. Setup builds a TLS context that trusts only that server's certificate, and a RestClient
 * rooted under its base URI; both are shared by the tests and closed afterwards. Each test first
 * stores schemas or value answers with client.put at the paths the clients read. It then checks
 * that ExternalSchemaProviderFactory and DataAndSchemaClient return what was stored for the
 * default, type-filter and instance paths, and that an unknown class yields a not-found error.
 * Field values are found only under the matching class, filter and field.
 */
package com.vmware.vcac.platform.content.schema.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.vmware.vcac.platform.content.common.dates.TimeUnit;
import com.vmware.vcac.platform.content.evaluators.ConstantEvaluator;
import com.vmware.vcac.platform.content.evaluators.PathEvaluator;
import com.vmware.vcac.platform.content.exceptions.RemoteEvaluationException;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.MandatoryConstraint;
import com.vmware.vcac.platform.content.facets.MaxLengthConstraint;
import com.vmware.vcac.platform.content.fields.PermissibleValue;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesResponse;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.literals.builder.ValuesBuilder;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.content.schema.DisplayAdvice;
import com.vmware.vcac.platform.content.schema.EntityReferenceDataType;
import com.vmware.vcac.platform.content.schema.PrimitiveDataType;
import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.content.schema.builder.ComplexDataTypeBuilder;
import com.vmware.vcac.platform.content.schema.builder.SchemaBuilder;
import com.vmware.vcac.platform.content.schema.provider.ExternalSchemaProviderFactory;
import com.vmware.vcac.platform.rest.client.ConnectionConfiguration;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.authentication.UsernamePasswordAuthentication;
import com.vmware.vcac.platform.rest.client.impl.RestClientImpl;

import java.security.KeyStore;
import java.util.Arrays;
import java.util.Date;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpStatusCodeException;

import standin.platform.PlatformStandIn;

/**
 * Schemas and field values of a service, against the platform stand-in's store.
 */
public class SchemaClientTest {

    /**
     * Shared by every test; started once in start and stopped in stop.
     */
    private static PlatformStandIn standIn;
    private static RestClient client;

    @BeforeClass
    public static void start() throws Exception {
        standIn = PlatformStandIn.start(0);
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        // A keystore must be loaded, here empty from nulls, before an entry can be added; it then
        // holds only the server's certificate, so the trust managers accept that certificate
        // alone.
        trusted.load(null, null);
        trusted.setCertificateEntry("stand-in", standIn.getCertificate());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        // init gets no key managers, so no client certificate is offered, and null for randomness,
        // so the default source is used.
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, trust.getTrustManagers(), null);
        // Relative paths passed to client calls are resolved under this base; the trailing slash
        // keeps its last segment when resolving.
        client = new RestClientImpl(standIn.getBaseUri().resolve("catalog-service/api/"),
            new UsernamePasswordAuthentication("administrator@vsphere.local", "Standin-Pass1"), ssl, null,
            ConnectionConfiguration.defaultConfiguration());
    }

    @AfterClass
    public static void stop() {
        // The client is closed before the server stops.
        client.close();
        standIn.stop();
    }

    /**
     * The schemas differ only in the id of their first field, so each stored path can be told
     * apart by it; the shared state puts a mandatory rule and a maximum length read from the path
     * limit on that field and on city inside the complex address field.
     */
    private static Schema schema(String fieldId) {
        ElementState state = new ElementState(Arrays.asList(new MandatoryConstraint(new ConstantEvaluator(BooleanLiteral.TRUE)),
            new MaxLengthConstraint(new PathEvaluator("limit"))));
        Schema address = SchemaBuilder.create().addField().withId("city").withState(state)
            .withDataType(new PrimitiveDataType(DataTypeId.STRING)).getParent().build();
        return SchemaBuilder.create().addField().withId(fieldId).withLabel("Label").withState(state)
            .withDataType(new PrimitiveDataType(DataTypeId.STRING)).getParent()
            .addField().withId("sizes").withMultiValued(true).withDataType(new PrimitiveDataType(DataTypeId.INTEGER)).getParent()
            .addField().withId("owner").withDisplayAdvice(DisplayAdvice.SEARCHER)
            .withDataType(new EntityReferenceDataType("cafe", "identity", "User", null, "User")).getParent()
            .addField().withId("address").withDataType(ComplexDataTypeBuilder.create().withClassId("Address")
                .withSchema(address).build()).getParent().build();
    }

    @Test
    public void schemasComeFromTheirPaths() {
        // The trailing arguments fill the template variables in order, so these three calls store
        // schemas for class Machine: the default, type filter vm and instance m1.
        client.put("schema/{classId}/default", schema("name"), "Machine");
        client.put("schema/{classId}/types/{typeFilter}", schema("host"), "Machine", "vm");
        client.put("schema/{classId}/instances/{id}", schema("ip"), "Machine", "m1");

        ExternalSchemaProviderFactory factory = new ExternalSchemaProviderFactory(client);
        // Omitting the type filter and passing an empty one both read the default schema.
        assertEquals(schema("name"), factory.createSchemaProvider("Machine").getSchema());
        assertEquals(schema("name"), factory.createSchemaProvider("Machine", "").getSchema());
        assertEquals(schema("host"), factory.createSchemaProvider("Machine", "vm").getSchema());
        assertEquals(schema("ip"), factory.createSchemaProviderForInstance("Machine", "m1").getSchema());
        assertEquals(schema("name"), new DataAndSchemaClient(client).getDefaultSchema("Machine"));
        try {
            // An unknown class surfaces as a RemoteEvaluationException whose cause is the HTTP
            // error, with status 404.
            factory.createSchemaProvider("Unknown").getSchema();
            fail("schema of an unknown class");
        } catch (RemoteEvaluationException e) {
            assertEquals(HttpStatus.NOT_FOUND, ((HttpStatusCodeException) e.getCause()).getStatusCode());
        }
    }

    @Test
    public void fieldValuesAreThoseHeldForTheField() {
        // The values cover every builder kind, so the request carries each literal kind alongside
        // the field being asked about.
        LiteralMap data = new ValuesBuilder<Void>().withValue("name", "vm-1").withSecureValue("password", "pw")
            .withValue("count", 2L).withValue("ratio", 0.5).withValue("on", true).withValue("at", new Date(1000))
            .withValue("lease", TimeUnit.DAYS, 3).withMoneyValue("cost", 5).withMoneyRangeValue("range", 1.0, null)
            .withMoneyTimeRateValue("rate", 1.0, 2.0, TimeUnit.MONTHS).withEntityReferenceValue("owner", "User", "u1")
            .withNullValue("empty").withList("sizes", DataTypeId.INTEGER).withValue(new IntegerLiteral(1L)).getParent()
            .withComplexValue("address").withClassId("Address").withValues().withValue("city", "Rome").getParent()
            .getParent().buildAsLiteralMap();

        // The service works the values out; the stand-in answers those held for the field and type filter.
        client.put("schema/{classId}/types/{typeFilter}/{fieldId}/values", new ElementValuesResponse(Arrays.asList(
            new PermissibleValue(new StringLiteral("h1"), "Host 1"))), "Machine", "vm", "host");
        // Values for class Machine, filter vm and field host are answered from the response stored
        // just above.
        DataAndSchemaClient schemas = new DataAndSchemaClient(client);
        ElementValuesResponse values = schemas.getTypeSpecificSchemaFieldValues("Machine", "vm", "host",
            new ElementValuesRequest(data));
        assertEquals(1, values.getValues().size());
        assertEquals(new StringLiteral("h1"), values.getValues().get(0).getUnderlyingValue());
        assertEquals("Host 1", values.getValues().get(0).getLabel());
        // A different type filter finds no stored answer and gives an empty list rather than an
        // error.
        assertEquals(0, schemas.getTypeSpecificSchemaFieldValues("Machine", "other", "host",
            new ElementValuesRequest(data)).getValues().size());
        // The default-schema variant takes no request data and also finds nothing stored for host.
        assertEquals(0, schemas.getDefaultSchemaFieldValues("Machine", "host").getValues().size());
    }
}
