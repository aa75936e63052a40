/*
 * attemptAuthentication runs its checks in a fixed order. It splits the Authorization header into
 * quoted fields, un-gzips the token and reads its Issuer to learn the tenant. It then fetches that
 * tenant's identity provider settings, parses and verifies the token against their signing
 * certificate, and checks that the request itself was signed with the token's holder key within
 * the time window. Only after all of these pass does it hand a SamlRequestAuthenticationToken to
 * the authentication manager. Every failure ends as a Spring AuthenticationException, except an
 * invalid token, which raises SamlAuthenticationException.
 */
package com.vmware.vcac.authentication.http.spring;

import com.vmware.identity.websso.client.IDPConfiguration;
import com.vmware.vcac.authentication.http.SamlAuthenticationException;
import com.vmware.vcac.authentication.http.idp.IdPMetadataSettingManager;
import com.vmware.vcac.authentication.sso.client.BaseSsoAuthentication;
import com.vmware.vcac.platform.util.ArrayUtil;
import com.vmware.vcac.platform.util.StringUtil;
import com.vmware.vim.sso.client.DefaultTokenFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.exception.InvalidTokenException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.security.authentication.AuthenticationCredentialsNotFoundException;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.util.Assert;
import org.springframework.util.StreamUtils;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Authenticates a request by the holder-of-key SAML token that its Authorization header carries,
 * in the form {@link BaseSsoAuthentication} sends:
 * <code>SAML token="T", timestamp="M", signature="S"</code>. The token (T, the base64 of the
 * gzipped token XML) must be signed by the identity provider of the tenant that issued it (the
 * last segment of its Issuer, whose metadata is at /websso/SAML2/Metadata/{tenant}) and valid now;
 * S must be the signature, made with the key of the token's confirmation certificate, of
 * <code>METHOD "\n" raw-path ["?" raw-query] "\n" M "\n" base64(SHA-256(body))</code>, with M
 * within five minutes of now. The token and its tenant then go to the authentication manager as a
 * {@link SamlRequestAuthenticationToken}.
 */
public class SamlTokenAuthenticationFilter extends BaseTokenAuthenticationFilter {

   private static final String SAML_NS = "urn:oasis:names:tc:SAML:2.0:assertion";
   /**
    * Matches name="value" pairs anywhere in the header, and a value cannot contain a double quote.
    * Example: token="a", timestamp="7" gives token→a and timestamp→7; a repeated name keeps its
    * last value.
    */
   private static final Pattern FIELD = Pattern.compile("(\\w+)=\"([^\"]*)\"");
   /**
    * 300000 milliseconds: the signing timestamp may be up to five minutes before or after the
    * server's clock.
    */
   private static final long PROOF_WINDOW_MILLIS = 5 * 60 * 1000L;
   /**
    * Passed to parseToken as the clock tolerance, in seconds, for the token's own validity times.
    */
   private static final int CLOCK_TOLERANCE_SEC = 60;

   private final IdPMetadataSettingManager idpMetadataManager;

   public SamlTokenAuthenticationFilter(IdPMetadataSettingManager idpMetadataManager) {
      Assert.notNull(idpMetadataManager, "'idpMetadataManager' must not be null.");
      this.idpMetadataManager = idpMetadataManager;
   }

   @Override
   protected Authentication attemptAuthentication(HttpServletRequest request, HttpServletResponse response)
         throws AuthenticationException, IOException {
      String authorization = request.getHeader(BaseSsoAuthentication.AUTHORIZATION_HEADER);
      // A missing header or another scheme means no credentials were sent, which is reported
      // differently from a malformed SAML header below.
      if (authorization == null || !authorization.startsWith(BaseSsoAuthentication.AUTHORIZATION_SCHEME + " ")) {
         throw new AuthenticationCredentialsNotFoundException("The request carries no SAML token.");
      }
      Map<String, String> fields = new HashMap<String, String>();
      for (Matcher field = FIELD.matcher(authorization); field.find();) {
         fields.put(field.group(1), field.group(2));
      }
      // All three fields are required; any extra fields are ignored.
      if (!fields.containsKey("token") || !fields.containsKey("timestamp") || !fields.containsKey("signature")) {
         throw new BadCredentialsException("The SAML authorization lacks the token, timestamp or signature.");
      }

      String tokenXml = unzip(fields.get("token"));
      // The tenant is taken from the still-unverified XML because it decides which certificate the
      // token is verified with.
      String tenant = issuingTenant(tokenXml);
      IDPConfiguration idpConfiguration = idpMetadataManager.getOrCreateIdPConfigurationIfNeeded(tenant);
      // Null means the tenant's metadata was not found.
      if (idpConfiguration == null) {
         throw new BadCredentialsException("No tenant " + tenant + " issues tokens.");
      }
      SamlToken token;
      try {
         token = new DefaultTokenFactory().parseToken(tokenXml, ArrayUtil.asArray(idpConfiguration.getSigningCertificate()),
               CLOCK_TOLERANCE_SEC);
      } catch (InvalidTokenException e) {
         throw new SamlAuthenticationException("Invalid SAML token of tenant " + tenant, e);
      }
      // Runs only after the token is verified, since the holder certificate it checks against
      // comes from the token.
      checkProofOfKey(request, token, fields.get("timestamp"), fields.get("signature"));

      // The manager gets the verified token and its tenant, and whatever it returns or throws is
      // this filter's result.
      return getAuthenticationManager().authenticate(new SamlRequestAuthenticationToken(token, tenant));
   }

   private static String unzip(String token) {
      try {
         // Base64 is decoded first, then gzip. Input that is not gzip fails with IOException and
         // becomes bad credentials. The bytes are read as UTF-8.
         return new String(StreamUtils.copyToByteArray(new GZIPInputStream(new ByteArrayInputStream(
               Base64.decodeBase64(token)))), StandardCharsets.UTF_8);
      } catch (IOException e) {
         throw new BadCredentialsException("The SAML token is not gzipped XML.", e);
      }
   }

   /**
    * @return the last path segment of the token's Issuer
    */
   private static String issuingTenant(String tokenXml) {
      String issuer;
      try {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         factory.setNamespaceAware(true);
         // Any DOCTYPE makes parsing fail, so no DTD or external entity is loaded. Namespace
         // awareness is needed for the namespace lookup of Issuer below.
         factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
         factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
         NodeList issuers = factory.newDocumentBuilder().parse(new InputSource(new StringReader(tokenXml)))
               .getElementsByTagNameNS(SAML_NS, "Issuer");
         // Only the first Issuer in the document counts; having none gives the empty string, which
         // is rejected below.
         issuer = issuers.getLength() == 0 ? "" : issuers.item(0).getTextContent().trim();
      } catch (Exception e) {
         throw new BadCredentialsException("The SAML token is not XML.", e);
      }
      // Example: an Issuer of "a/b/t1" gives "t1". One with no slash is taken whole, since
      // lastIndexOf returns -1. One ending in a slash gives an empty name.
      String tenant = issuer.substring(issuer.lastIndexOf('/') + 1);
      if (tenant.isEmpty()) {
         throw new BadCredentialsException("The SAML token names no issuer tenant.");
      }
      return tenant;
   }

   private static void checkProofOfKey(HttpServletRequest request, SamlToken token, String timestamp, String signature)
         throws IOException {
      X509Certificate holder = token.getConfirmationCertificate();
      // Without a confirmation certificate, there is no key to check the request's signature
      // against.
      if (holder == null) {
         throw new BadCredentialsException("The SAML token is not a holder-of-key token.");
      }
      long signedAt;
      try {
         signedAt = Long.parseLong(timestamp);
      } catch (NumberFormatException e) {
         throw new BadCredentialsException("Not a timestamp: " + timestamp, e);
      }
      // Example: signed at 1000 while the clock reads 400000 gives a gap of 399000, which is more
      // than 300000, so the request is refused. Because the check uses the absolute gap, a future
      // timestamp is held to the same window.
      if (Math.abs(System.currentTimeMillis() - signedAt) > PROOF_WINDOW_MILLIS) {
         throw new BadCredentialsException("The request was signed at " + signedAt + ", more than five minutes from now.");
      }
      // Digesting the input stream consumes the body; later readers get it again only if the
      // request replays it, as ServiceHttpServletRequestWrapper does.
      String query = request.getQueryString();
      // Example: a GET of /a/b with query x=1 signed at 1000 gives "GET\n/a/b?x=1\n1000\n"
      // followed by the Base64 SHA-256 of the body. getRequestURI keeps the path undecoded, so the
      // path must be signed exactly as sent.
      String signed = request.getMethod() + "\n" + request.getRequestURI() + (query == null ? "" : "?" + query)
            + "\n" + signedAt + "\n" + Base64.encodeBase64String(DigestUtils.sha256(request.getInputStream()));
      boolean verified;
      try {
         Signature verifier = Signature.getInstance(BaseSsoAuthentication.SIGNATURE_ALGORITHM);
         verifier.initVerify(holder.getPublicKey());
         verifier.update(StringUtil.toUTF8Bytes(signed));
         // A signature malformed for the algorithm can throw SignatureException, and then ends as
         // the cannot-be-checked error rather than the not-signed one.
         verified = verifier.verify(Base64.decodeBase64(signature));
      } catch (GeneralSecurityException e) {
         throw new BadCredentialsException("The request's signature cannot be checked.", e);
      }
      if (!verified) {
         throw new BadCredentialsException("The request is not signed with the key of the token's holder.");
      }
   }
}
