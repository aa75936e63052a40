/*
 * Stands in for the single-sign-on client library: the token service client. It posts a request
 * to the tenant's token service URL, over HTTPS trusting only the configured TLS certificates,
 * signs it with the holder-of-key key when it has one, and verifies the token it is answered.
 *
 * Request: POST to the URL, Content-Type application/json, the body
 *   {"kind": "password" | "certificate" | "token" | "renew", "created": ms since 1970,
 *    "lifetime": seconds, "renewable": boolean, "delegable": boolean, "delegateTo": name,
 *    "username": ..., "password": ... (password), "actAs": token XML (certificate, optional),
 *    "token": token XML (token, renew),
 *    "certificate": base64 DER of the holder-of-key certificate (when there is a key)}
 * and, when there is a key, the header "Signature: base64(SHA256withRSA(body bytes))".
 * Answer: 200 with the token's XML; else an error status with {"fault": F, "message": M}, F one of
 * AuthenticationFailed, InvalidToken, RequestRejected, RequestExpired, TimeSynchronization,
 * InternalError, each thrown as the exception of that name.
 */
package com.vmware.vim.sso.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.io.IOUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig.HolderOfKeyConfig;
import com.vmware.vim.sso.client.exception.AuthenticationFailedException;
import com.vmware.vim.sso.client.exception.CertificateValidationException;
import com.vmware.vim.sso.client.exception.InternalError;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.MalformedTokenException;
import com.vmware.vim.sso.client.exception.RequestExpiredException;
import com.vmware.vim.sso.client.exception.ServerCommunicationException;
import com.vmware.vim.sso.client.exception.ServerSecurityException;
import com.vmware.vim.sso.client.exception.TimeSynchronizationException;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;

/**
 * Sends each request as a JSON POST with a detached Signature header, unlike the real
 * single-sign-on client library, which speaks WS-Trust in SOAP messages to the token service and
 * signs holder-of-key requests with WS-Security XML signatures.
 */
final class SecurityTokenServiceClient implements SecurityTokenService {

   private static final ObjectMapper JSON = new ObjectMapper();
   private static final int CLOCK_TOLERANCE_SEC = 60;

   private final SecurityTokenServiceConfig config;

   SecurityTokenServiceClient(SecurityTokenServiceConfig config) {
      this.config = config;
   }

   @Override
   public SamlToken acquireToken(String username, String password, TokenSpec tokenSpec)
         throws InvalidTokenException, TokenRequestRejectedException, CertificateValidationException {
      ObjectNode request = request("password", tokenSpec);
      request.put("username", username);
      request.put("password", password);
      return send(request);
   }

   @Override
   public SamlToken acquireTokenByCertificate(TokenSpec tokenSpec)
         throws InvalidTokenException, TokenRequestRejectedException, CertificateValidationException {
      ObjectNode request = request("certificate", tokenSpec);
      SamlToken actAs = tokenSpec.getDelegationSpec().getActAsToken();
      if (actAs != null) {
         request.put("actAs", actAs.toXml());
      }
      return send(request);
   }

   @Override
   public SamlToken acquireTokenByToken(SamlToken token, TokenSpec tokenSpec)
         throws InvalidTokenException, TokenRequestRejectedException, CertificateValidationException {
      return send(request("token", tokenSpec).put("token", token.toXml()));
   }

   @Override
   public SamlToken renewToken(SamlToken token, long tokenLifetimeSec)
         throws InvalidTokenException, TokenRequestRejectedException, CertificateValidationException {
      return send(request("renew", new TokenSpec.Builder(tokenLifetimeSec).createTokenSpec()).put("token", token.toXml()));
   }

   private ObjectNode request(String kind, TokenSpec tokenSpec) {
      ObjectNode request = JSON.createObjectNode();
      request.put("kind", kind);
      request.put("created", System.currentTimeMillis());
      request.put("lifetime", tokenSpec.getTokenLifetime());
      request.put("renewable", tokenSpec.isRenewable());
      TokenSpec.DelegationSpec delegation = tokenSpec.getDelegationSpec();
      request.put("delegable", delegation != null && delegation.isDelegable());
      if (delegation != null && delegation.getDelegateTo() != null) {
         request.put("delegateTo", delegation.getDelegateTo());
      }
      if (config.holderOfKeyConfig != null) {
         try {
            request.put("certificate", Base64.getEncoder().encodeToString(config.holderOfKeyConfig.certificate.getEncoded()));
         } catch (CertificateException e) {
            throw new IllegalArgumentException("Unusable holder-of-key certificate", e);
         }
      }
      return request;
   }

   private SamlToken send(ObjectNode request)
         throws InvalidTokenException, TokenRequestRejectedException, CertificateValidationException {
      int status;
      String answer;
      try {
         byte[] body = JSON.writeValueAsBytes(request);
         HttpURLConnection connection = (HttpURLConnection) config.connectionConfig.url.openConnection();
         if (connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(pinnedContext().getSocketFactory());
            // the server's certificate itself is pinned, whatever name it is reached by
            ((HttpsURLConnection) connection).setHostnameVerifier((host, session) -> true);
         }
         connection.setRequestMethod("POST");
         connection.setDoOutput(true);
         connection.setRequestProperty("Content-Type", "application/json");
         if (config.holderOfKeyConfig != null) {
            connection.setRequestProperty("Signature", sign(body));
         }
         try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
         }
         status = connection.getResponseCode();
         InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
         answer = in == null ? "" : new String(IOUtils.toByteArray(in), StandardCharsets.UTF_8);
      } catch (SSLException e) {
         if (e.getCause() instanceof CertificateException) {
            throw new CertificateValidationException("The token service's TLS certificate is not trusted", e);
         }
         throw new ServerSecurityException("No secure connection to " + config.connectionConfig.url, e);
      } catch (IOException e) {
         throw new ServerCommunicationException("Cannot reach the token service at " + config.connectionConfig.url, e);
      } catch (GeneralSecurityException e) {
         throw new IllegalArgumentException("Cannot sign with the holder-of-key key or trust the TLS certificates", e);
      }
      if (status == HttpURLConnection.HTTP_OK) {
         try {
            return new DefaultTokenFactory().parseToken(answer, config.trustedRootCertificates, CLOCK_TOLERANCE_SEC);
         } catch (InvalidTokenException e) {
            throw new MalformedTokenException("The token issued does not verify: " + e.getMessage(), e);
         }
      }
      throw fault(status, answer);
   }

   /**
    * @return the unchecked exception of the service's fault (the checked ones are thrown)
    */
   private static RuntimeException fault(int status, String answer)
         throws InvalidTokenException, TokenRequestRejectedException {
      JsonNode fault;
      try {
         fault = JSON.readTree(answer);
      } catch (IOException e) {
         fault = null;
      }
      String code = fault == null ? "" : fault.path("fault").asText();
      String message = "The token service answered " + status + ": "
            + (fault == null ? answer : fault.path("message").asText(answer));
      switch (code) {
      case "AuthenticationFailed":
         return new AuthenticationFailedException(message, null);
      case "InvalidToken":
         throw new InvalidTokenException(message, null);
      case "RequestRejected":
         throw new TokenRequestRejectedException(message, null);
      case "RequestExpired":
         return new RequestExpiredException(message, null);
      case "TimeSynchronization":
         return new TimeSynchronizationException(message, null);
      case "InternalError":
         return new InternalError(message, null);
      default:
         return new ServerCommunicationException(message, null);
      }
   }

   private String sign(byte[] body) throws GeneralSecurityException {
      HolderOfKeyConfig holder = config.holderOfKeyConfig;
      Signature signature = holder.provider == null ? Signature.getInstance("SHA256withRSA")
            : Signature.getInstance("SHA256withRSA", holder.provider);
      signature.initSign(holder.privateKey);
      signature.update(body);
      return Base64.getEncoder().encodeToString(signature.sign());
   }

   /** TLS that trusts the configured certificates, and no other. */
   private SSLContext pinnedContext() throws GeneralSecurityException {
      X509Certificate[] pinned = config.connectionConfig.trustedCertificates;
      List<X509Certificate> trusted = new ArrayList<X509Certificate>(
            pinned == null ? Collections.<X509Certificate> emptyList() : Arrays.asList(pinned));
      KeyStore store = config.connectionConfig.trustStore;
      for (String alias : store == null ? Collections.<String> emptyList() : Collections.list(store.aliases())) {
         if (store.isCertificateEntry(alias)) {
            trusted.add((X509Certificate) store.getCertificate(alias));
         }
      }
      TrustManager trustManager = new X509TrustManager() {
         @Override
         public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            throw new CertificateException("Not a server");
         }

         @Override
         public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (chain == null || chain.length == 0 || !trusted.contains(chain[0])) {
               throw new CertificateException("The server's certificate is not trusted");
            }
         }

         @Override
         public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
         }
      };
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(null, new TrustManager[] { trustManager }, null);
      return context;
   }
}
