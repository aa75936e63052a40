/*
 * Signs each outgoing REST request for a SAML token and sets the Authorization header that carries
 * the token, a timestamp and the signature. Subclasses supply the holder-of-key token and may
 * supply a delegate token. authenticate prefers the delegate, builds the signed string from the
 * request and body, signs it with the key given at construction, and writes the header. isValid
 * judges only the holder-of-key token, through SsoUtils.
 */
package com.vmware.vcac.authentication.sso.client;

import com.vmware.vcac.authentication.saml.support.SsoUtils;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.util.StringUtil;
import com.vmware.vim.sso.client.SamlToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.http.HttpRequest;
import org.springframework.util.Assert;

/**
 * Authenticates REST requests with a holder-of-key SAML token. Each request carries the token (the
 * delegate token when there is one, else the holder-of-key token) and the proof that its sender
 * holds the token's key: a signature of the request made with the token owner's private key.
 * <p>
 * The header is
 * <code>Authorization: SAML token="T", timestamp="M", signature="S"</code>, where T is the base64
 * of the gzipped token XML, M the time of signing in milliseconds since 1970, and S the base64 of
 * the SHA256withRSA signature of the UTF-8 bytes of
 * <code>METHOD "\n" raw-path ["?" raw-query] "\n" M "\n" base64(SHA-256(body))</code>.
 */
public abstract class BaseSsoAuthentication implements Authentication {

   public static final String AUTHORIZATION_HEADER = "Authorization";
   public static final String AUTHORIZATION_SCHEME = "SAML";
   public static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

   /**
    * Every signature is made with this key, whichever token is sent.
    */
   private final PrivateKey tokenOwnerKey;

   /**
    * @param tokenOwnerKey
    *           the private key of the certificate that confirms the tokens sent
    */
   public BaseSsoAuthentication(PrivateKey tokenOwnerKey) {
      Assert.notNull(tokenOwnerKey, "'tokenOwnerKey' must not be null.");
      this.tokenOwnerKey = tokenOwnerKey;
   }

   /**
    * @return the holder-of-key token, confirmed by the certificate of the token owner's key
    */
   public abstract SamlToken getHoKToken();

   /**
    * @return a token delegated to the service called, sent instead of the holder-of-key token;
    *         null for none
    */
   public SamlToken getDelegateToken() {
      return null;
   }

   /**
    * @return whether the holder-of-key token is valid now
    */
   @Override
   public boolean isValid() {
      return SsoUtils.isValid(getHoKToken());
   }

   @Override
   public void authenticate(HttpRequest request, byte[] body) {
      SamlToken token = getDelegateToken();
      if (token == null) {
         token = getHoKToken();
      }
      // The time is read once, so the signed string and the header carry the same timestamp; a
      // second clock read could differ by a millisecond.
      long timestamp = System.currentTimeMillis();
      URI uri = request.getURI();
      // The raw path and query keep their percent-escapes as sent. For a POST to /api/x?y=1, the
      // string is POST, /api/x?y=1, the timestamp and the body hash on four lines. A URI without a
      // query adds no question mark, and an empty body still adds the hash of zero bytes.
      String signed = request.getMethod().name() + "\n" + uri.getRawPath()
            + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()) + "\n" + timestamp + "\n"
            + Base64.encodeBase64String(DigestUtils.sha256(body));
      try {
         Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
         signature.initSign(tokenOwnerKey);
         signature.update(StringUtil.toUTF8Bytes(signed));
         request.getHeaders().set(AUTHORIZATION_HEADER, String.format("%s token=\"%s\", timestamp=\"%d\", signature=\"%s\"",
               AUTHORIZATION_SCHEME, Base64.encodeBase64String(gzip(token.toXml())), timestamp,
               Base64.encodeBase64String(signature.sign())));
      } catch (GeneralSecurityException e) {
         // Covers an unknown algorithm, a key unfit for RSA signing and a failed signature. The
         // header is set only after signing succeeds, so none is set in these cases.
         throw new IllegalStateException("Cannot sign the request with the token owner's key", e);
      }
   }

   private static byte[] gzip(String xml) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
         out.write(StringUtil.toUTF8Bytes(xml));
      } catch (IOException e) {
         throw new IllegalStateException(e);
      }
      // try-with-resources closes the stream before the bytes are read, and closing writes the
      // gzip trailer; bytes taken inside the block would be incomplete.
      return bytes.toByteArray();
   }
}
