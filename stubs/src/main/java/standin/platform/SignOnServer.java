/*
 * Stand-in, not part of the project: the sign-on server, as routes of the platform stand-in. Each
 * tenant of the seed file gets an identity-provider key and certificate at start, which sign its
 * tokens (SAML 2.0 assertions with an enveloped XML signature, in the form
 * com.vmware.vim.sso.client.DefaultTokenFactory reads).
 *
 *   GET  /websso/SAML2/Metadata/{tenant}  SAML 2.0 metadata: EntityDescriptor / IDPSSODescriptor /
 *                                         KeyDescriptor use="signing" / ds:KeyInfo / ds:X509Data /
 *                                         ds:X509Certificate (base64 DER); 404 for an unknown tenant
 *   POST /sts/{tenant}                    the token service, in the form
 *                                         com.vmware.vim.sso.client.SecurityTokenServiceClient
 *                                         sends; 404 for an unknown tenant
 *
 * Token service: "password" checks a seeded user of the tenant and issues a holder-of-key token
 * for the certificate the request is signed with (bearer if unsigned); "certificate" issues a
 * solution token to the solution user whose certificate signed the request, or with "actAs" a
 * token of that delegable token's subject with the solution user added to its delegation chain;
 * "token" issues from a delegable token a token with "delegateTo" added to its chain; "renew"
 * issues a renewable token again for the new lifetime. A presented holder-of-key token must come
 * in a request signed by its holder (act-as excepted); requests older than five minutes are
 * refused.
 *
 * It also checks the credentials "Authorization: SAML token=..., timestamp=..., signature=..." of
 * BaseSsoAuthentication, for every route of the platform stand-in: a holder-of-key token one of
 * the tenants signed, valid now, and the holder's signature of the request. As a token check of
 * PlatformStandIn, it names the subject of a token one of the tenants signed, valid now.
 */
package standin.platform;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.xml.XMLConstants;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.io.IOUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import com.fasterxml.jackson.databind.JsonNode;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.DefaultTokenFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.exception.InvalidTokenException;

import standin.SelfSignedTls;

public final class SignOnServer implements PlatformStandIn.Route, PlatformStandIn.CredentialCheck,
      PlatformStandIn.TokenCheck {

   private static final String SAML = "urn:oasis:names:tc:SAML:2.0:assertion";
   private static final long FRESHNESS_MILLIS = 5 * 60 * 1000L;
   private static final Pattern FIELD = Pattern.compile("(\\w+)=\"([^\"]*)\"");

   private final PlatformStandIn standIn;
   private final Map<String, SelfSignedTls> identityProviders = new LinkedHashMap<String, SelfSignedTls>();
   private final Map<String, Map<String, X509Certificate>> solutionUsers = new HashMap<String, Map<String, X509Certificate>>();

   SignOnServer(PlatformStandIn standIn) throws Exception {
      this.standIn = standIn;
      for (JsonNode tenant : standIn.getSeed().path("tenants")) {
         // Each tenant's signing key and certificate are generated fresh when this stub starts, so
         // tokens signed before a restart no longer verify; the real sign-on server keeps its
         // tenants' signing certificates from one start to the next.
         identityProviders.put(tenant.path("id").asText(), new SelfSignedTls(tenant.path("id").asText()));
         solutionUsers.put(tenant.path("id").asText(), new ConcurrentHashMap<String, X509Certificate>());
      }
   }

   /** @return the certificate the tenant's tokens are signed with, null for an unknown tenant */
   public X509Certificate getSigningCertificate(String tenant) {
      SelfSignedTls identityProvider = identityProviders.get(tenant);
      return identityProvider == null ? null : identityProvider.getCertificate();
   }

   /** @return the tenant's solution users and their certificates, null for an unknown tenant */
   Map<String, X509Certificate> solutionUsers(String tenant) {
      return solutionUsers.get(tenant);
   }

   @Override
   public boolean handle(Request request) throws IOException {
      String[] path = request.getPath().split("/");
      if (path.length == 4 && "websso/SAML2/Metadata".equals(path[0] + "/" + path[1] + "/" + path[2])
            && "GET".equals(request.getMethod())) {
         X509Certificate certificate = getSigningCertificate(path[3]);
         if (certificate == null) {
            request.respond(404);
         } else {
            request.respond(200, "application/xml", metadata(path[3], certificate).getBytes(StandardCharsets.UTF_8));
         }
         return true;
      }
      if (path.length == 2 && "sts".equals(path[0]) && "POST".equals(request.getMethod())) {
         if (!identityProviders.containsKey(path[1])) {
            request.respondText(404, "No tenant " + path[1]);
            return true;
         }
         try {
            request.respond(200, "application/xml", issue(path[1], request).getBytes(StandardCharsets.UTF_8));
         } catch (Fault fault) {
            request.respondJson(fault.status,
                  Request.JSON.createObjectNode().put("fault", fault.code).put("message", fault.getMessage()));
         } catch (Exception e) {
            request.respondJson(400, Request.JSON.createObjectNode().put("fault", "RequestRejected")
                  .put("message", "Not a token request: " + e));
         }
         return true;
      }
      return false;
   }

   private String issuer(String tenant) {
      return standIn.getBaseUri().resolve("websso/SAML2/Metadata/" + tenant).toString();
   }

   private String metadata(String tenant, X509Certificate certificate) throws IOException {
      try {
         // Only the signing key is described here; a real IDPSSODescriptor also lists
         // SingleSignOnService endpoints, which the SAML 2.0 metadata schema requires at least one
         // of.
         return "<md:EntityDescriptor xmlns:md=\"urn:oasis:names:tc:SAML:2.0:metadata\""
               + " xmlns:ds=\"http://www.w3.org/2000/09/xmldsig#\" entityID=\"" + issuer(tenant) + "\">"
               + "<md:IDPSSODescriptor protocolSupportEnumeration=\"urn:oasis:names:tc:SAML:2.0:protocol\">"
               + "<md:KeyDescriptor use=\"signing\"><ds:KeyInfo><ds:X509Data><ds:X509Certificate>"
               + Base64.getEncoder().encodeToString(certificate.getEncoded())
               + "</ds:X509Certificate></ds:X509Data></ds:KeyInfo></md:KeyDescriptor>"
               + "</md:IDPSSODescriptor></md:EntityDescriptor>";
      } catch (Exception e) {
         throw new IOException(e);
      }
   }

   /** What a token issued says. */
   private static final class Token {
      String subject;
      List<String> groups = new ArrayList<String>();
      List<String> chain = new ArrayList<String>();
      X509Certificate holder;
      boolean solution;
      long lifetime;
      boolean renewable;
      boolean delegable;

      void from(SamlToken token) {
         subject = token.getSubject().toString();
         for (PrincipalId group : token.getGroupList()) {
            groups.add(group.toString());
         }
         for (SamlToken.TokenDelegate delegate : token.getDelegationChain()) {
            chain.add(delegate.getSubject().toString());
         }
         solution = token.isSolution();
      }
   }

   /**
    * This stub reads a JSON body with fields such as kind, created, lifetime, renewable and
    * delegable, and reports refusals as a JSON object with fault and message; the real token
    * service takes WS-Trust SOAP requests and answers refusals with SOAP faults.
    */
   private String issue(String tenant, Request request) throws Exception {
      JsonNode body = request.getJson();
      X509Certificate signer = signer(request, body);
      long created = body.path("created").asLong();
      if (created < System.currentTimeMillis() - FRESHNESS_MILLIS) {
         throw new Fault(400, "RequestExpired", "The request is too old");
      }
      if (created > System.currentTimeMillis() + FRESHNESS_MILLIS) {
         throw new Fault(400, "TimeSynchronization", "The request is dated in the future");
      }
      Token token = new Token();
      token.lifetime = body.path("lifetime").asLong();
      token.renewable = body.path("renewable").asBoolean();
      token.delegable = body.path("delegable").asBoolean();
      token.holder = signer;
      String kind = body.path("kind").asText();
      if ("password".equals(kind)) {
         JsonNode user = standIn.findUser(body.path("username").asText(), body.path("password").asText());
         if (user == null || !tenant.equals(user.path("tenant").asText())) {
            throw new Fault(401, "AuthenticationFailed", "Wrong user name or password");
         }
         token.subject = user.path("name").asText();
         for (JsonNode group : user.path("groups")) {
            token.groups.add(group.asText());
         }
      } else if ("certificate".equals(kind)) {
         String solution = null;
         for (Map.Entry<String, X509Certificate> user : solutionUsers.get(tenant).entrySet()) {
            if (user.getValue().equals(signer)) {
               solution = user.getKey() + "@" + tenant;
            }
         }
         if (solution == null) {
            throw new Fault(401, "AuthenticationFailed", "The request is not signed by a solution user of " + tenant);
         }
         if (body.hasNonNull("actAs")) {
            token.from(presented(tenant, body.path("actAs").asText(), "Delegable", false, signer));
            token.chain.add(solution);
         } else {
            token.subject = solution;
            token.solution = true;
         }
      } else if ("token".equals(kind) || "renew".equals(kind)) {
         boolean renew = "renew".equals(kind);
         String xml = body.path("token").asText();
         SamlToken presented = presented(tenant, xml, renew ? "Renewable" : "Delegable", true, signer);
         token.from(presented);
         token.holder = presented.getConfirmationCertificate();
         if (renew) {
            token.renewable = true;
            token.delegable = flag(xml, "Delegable");
         } else if (body.hasNonNull("delegateTo")) {
            String delegate = body.path("delegateTo").asText();
            token.chain.add(delegate.contains("@") ? delegate : delegate + "@" + tenant);
         }
      } else {
         throw new Fault(400, "RequestRejected", "Unknown kind of request: " + kind);
      }
      // Any positive lifetime is accepted and written unchanged into NotOnOrAfter, whereas the
      // real service limits a token's lifetime to the maximum its token policy allows.
      if (token.lifetime <= 0) {
         throw new Fault(400, "RequestRejected", "The lifetime must be positive");
      }
      return write(tenant, token);
   }

   /** @return the certificate whose key signed the request, null if it is not signed */
   private static X509Certificate signer(Request request, JsonNode body) throws Exception {
      String signature = request.getHeader("Signature");
      if (signature == null) {
         return null;
      }
      X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
            new ByteArrayInputStream(Base64.getDecoder().decode(body.path("certificate").asText())));
      if (!verify(certificate, request.getBody(), signature)) {
         throw new Fault(401, "AuthenticationFailed", "The request's signature does not verify");
      }
      return certificate;
   }

   private static boolean verify(X509Certificate certificate, byte[] data, String signature) throws Exception {
      Signature verifier = Signature.getInstance("SHA256withRSA");
      verifier.initVerify(certificate.getPublicKey());
      verifier.update(data);
      return verifier.verify(Base64.getDecoder().decode(signature));
   }

   /**
    * A token the tenant signed, valid now, carrying the flag; with holderMustSign, a holder-of-key
    * token must come in a request its holder signed.
    */
   private SamlToken presented(String tenant, String xml, String flag, boolean holderMustSign, X509Certificate signer)
         throws Fault {
      SamlToken token;
      try {
         token = new DefaultTokenFactory().parseToken(xml, new X509Certificate[] { getSigningCertificate(tenant) }, 0);
      } catch (InvalidTokenException e) {
         throw new Fault(400, "InvalidToken", e.getMessage());
      }
      if (holderMustSign && token.getConfirmationCertificate() != null
            && !token.getConfirmationCertificate().equals(signer)) {
         throw new Fault(401, "AuthenticationFailed", "The request is not signed by the token's holder");
      }
      if (!flag(xml, flag)) {
         throw new Fault(403, "RequestRejected", "The token is not " + flag.toLowerCase());
      }
      return token;
   }

   private static boolean flag(String xml, String name) {
      try {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         factory.setNamespaceAware(true);
         NodeList attributes = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)))
               .getElementsByTagNameNS(SAML, "Attribute");
         for (int i = 0; i < attributes.getLength(); i++) {
            Element attribute = (Element) attributes.item(i);
            if (name.equals(attribute.getAttribute("Name"))) {
               return "true".equals(attribute.getTextContent());
            }
         }
         return false;
      } catch (Exception e) {
         return false;
      }
   }

   private String write(String tenant, Token token) throws Exception {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      Document document = factory.newDocumentBuilder().newDocument();
      Element assertion = element(document, null, "Assertion");
      assertion.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:saml2", SAML);
      assertion.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:ds", XMLSignature.XMLNS);
      String id = "_" + UUID.randomUUID();
      Instant now = Instant.ofEpochMilli(System.currentTimeMillis());
      assertion.setAttribute("ID", id);
      assertion.setIdAttribute("ID", true);
      assertion.setAttribute("IssueInstant", now.toString());
      assertion.setAttribute("Version", "2.0");
      element(document, assertion, "Issuer").setTextContent(issuer(tenant));
      Element subject = element(document, assertion, "Subject");
      Element nameId = element(document, subject, "NameID");
      nameId.setAttribute("Format", "http://schemas.xmlsoap.org/claims/UPN");
      nameId.setTextContent(token.subject);
      Element confirmation = element(document, subject, "SubjectConfirmation");
      confirmation.setAttribute("Method", "urn:oasis:names:tc:SAML:2.0:cm:"
            + (token.holder == null ? "bearer" : "holder-of-key"));
      if (token.holder != null) {
         Element keyInfo = document.createElementNS(XMLSignature.XMLNS, "ds:KeyInfo");
         element(document, confirmation, "SubjectConfirmationData").appendChild(keyInfo);
         Element data = document.createElementNS(XMLSignature.XMLNS, "ds:X509Data");
         keyInfo.appendChild(data).appendChild(document.createElementNS(XMLSignature.XMLNS, "ds:X509Certificate"))
               .setTextContent(Base64.getEncoder().encodeToString(token.holder.getEncoded()));
      }
      Element conditions = element(document, assertion, "Conditions");
      conditions.setAttribute("NotBefore", now.toString());
      conditions.setAttribute("NotOnOrAfter", now.plusSeconds(token.lifetime).toString());
      Element statement = element(document, assertion, "AttributeStatement");
      attribute(document, statement, "Groups", token.groups);
      attribute(document, statement, "DelegationChain", token.chain);
      attribute(document, statement, "Solution", Collections.singletonList(String.valueOf(token.solution)));
      attribute(document, statement, "Renewable", Collections.singletonList(String.valueOf(token.renewable)));
      attribute(document, statement, "Delegable", Collections.singletonList(String.valueOf(token.delegable)));

      SelfSignedTls identityProvider = identityProviders.get(tenant);
      XMLSignatureFactory signatures = XMLSignatureFactory.getInstance("DOM");
      Reference reference = signatures.newReference("#" + id, signatures.newDigestMethod(DigestMethod.SHA256, null),
            Arrays.asList(signatures.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null),
                  signatures.newTransform(CanonicalizationMethod.EXCLUSIVE, (TransformParameterSpec) null)),
            null, null);
      SignedInfo signedInfo = signatures.newSignedInfo(
            signatures.newCanonicalizationMethod(CanonicalizationMethod.EXCLUSIVE, (C14NMethodParameterSpec) null),
            signatures.newSignatureMethod("http://www.w3.org/2001/04/xmldsig-more#rsa-sha256", null),
            Collections.singletonList(reference));
      KeyInfoFactory keyInfos = signatures.getKeyInfoFactory();
      DOMSignContext context = new DOMSignContext(identityProvider.getKeyPair().getPrivate(), assertion, subject);
      context.setDefaultNamespacePrefix("ds");
      signatures.newXMLSignature(signedInfo, keyInfos.newKeyInfo(Collections.singletonList(
            keyInfos.newX509Data(Collections.singletonList(identityProvider.getCertificate()))))).sign(context);

      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      StringWriter xml = new StringWriter();
      transformer.transform(new DOMSource(document), new StreamResult(xml));
      return xml.toString();
   }

   private static Element element(Document document, Element parent, String name) {
      Element element = document.createElementNS(SAML, "saml2:" + name);
      if (parent == null) {
         document.appendChild(element);
      } else {
         parent.appendChild(element);
      }
      return element;
   }

   private static void attribute(Document document, Element statement, String name, List<String> values) {
      Element attribute = element(document, statement, "Attribute");
      attribute.setAttribute("Name", name);
      for (String value : values) {
         element(document, attribute, "AttributeValue").setTextContent(value);
      }
   }

   /**
    * Accepts "Authorization: SAML token="base64(gzip(token XML))", timestamp="ms since 1970",
    * signature="base64(SHA256withRSA(METHOD \n raw path[?raw query] \n timestamp \n
    * base64(SHA-256(body))))"", signed with the key of the token's holder-of-key certificate, the
    * timestamp within five minutes of now.
    *
    * @return the token's subject, name@domain
    */
   @Override
   public String check(Request request) {
      String authorization = request.getHeader("Authorization");
      if (authorization == null || !authorization.startsWith("SAML ")) {
         return null;
      }
      try {
         Map<String, String> fields = new HashMap<String, String>();
         for (Matcher field = FIELD.matcher(authorization); field.find();) {
            fields.put(field.group(1), field.group(2));
         }
         String xml = new String(IOUtils.toByteArray(new GZIPInputStream(new ByteArrayInputStream(
               Base64.getDecoder().decode(fields.get("token"))))), StandardCharsets.UTF_8);
         SamlToken token = parse(xml);
         long timestamp = Long.parseLong(fields.get("timestamp"));
         URI uri = request.getExchange().getRequestURI();
         String signed = request.getMethod() + "\n" + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery())
               + "\n" + timestamp + "\n"
               + Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(request.getBody()));
         boolean proven = Math.abs(System.currentTimeMillis() - timestamp) <= FRESHNESS_MILLIS
               && token.getConfirmationCertificate() != null
               && verify(token.getConfirmationCertificate(), signed.getBytes(StandardCharsets.UTF_8), fields.get("signature"));
         return proven ? token.getSubject().toString() : null;
      } catch (Exception e) {
         return null;
      }
   }

   /** @return the subject of a token that one of the tenants signed and that is valid now, else null */
   @Override
   public String check(String token) {
      try {
         return parse(token).getSubject().toString();
      } catch (Exception e) {
         return null;
      }
   }

   /** Reads a token that one of the tenants signed, valid now. */
   private SamlToken parse(String xml) throws Exception {
      return new DefaultTokenFactory().parseToken(xml,
            identityProviders.values().stream().map(SelfSignedTls::getCertificate).toArray(X509Certificate[]::new), 0);
   }

   /** A refusal of the token service: its status, fault code and message. */
   private static final class Fault extends Exception {
      private static final long serialVersionUID = 1L;

      final int status;
      final String code;

      Fault(int status, String code, String message) {
         super(message);
         this.status = status;
         this.code = code;
      }
   }
}
