/*
 * Stand-in support, not part of the project: the TLS side of the stand-in servers. It makes a key
 * pair and a self-signed certificate for "localhost" at start and serves HTTPS with them.
 */
package standin;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public final class SelfSignedTls {

   private final KeyPair keyPair;
   private final X509Certificate certificate;

   public SelfSignedTls(String commonName) throws Exception {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(2048);
      keyPair = generator.generateKeyPair();
      long now = System.currentTimeMillis();
      X500Name name = new X500Name("CN=" + commonName);
      // The certificate is valid from one day before creation to 365 days after, so a slightly
      // slow clock still accepts it. The serial is the creation time in milliseconds, so two
      // certificates made in the same millisecond share it.
      JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name,
            BigInteger.valueOf(now), new Date(now - 86400000L), new Date(now + 365 * 86400000L), name,
            keyPair.getPublic());
      builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[] {
            new GeneralName(GeneralName.dNSName, "localhost"),
            new GeneralName(GeneralName.iPAddress, "127.0.0.1") }));
      certificate = new JcaX509CertificateConverter().getCertificate(builder.build(
            new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));
   }

   public KeyPair getKeyPair() {
      return keyPair;
   }

   public X509Certificate getCertificate() {
      return certificate;
   }

   public SSLContext sslContext() throws Exception {
      KeyStore store = KeyStore.getInstance("PKCS12");
      store.load(null, null);
      char[] password = "standin".toCharArray();
      store.setKeyEntry("server", keyPair.getPrivate(), password, new X509Certificate[] { certificate });
      KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      keyManagers.init(store, password);
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(keyManagers.getKeyManagers(), null, null);
      return context;
   }

   /**
    * A client's TLS context that trusts this certificate only.
    */
   public SSLContext trustingContext() throws Exception {
      KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
      trusted.load(null, null);
      trusted.setCertificateEntry("server", certificate);
      TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      trust.init(trusted);
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(null, trust.getTrustManagers(), null);
      return context;
   }

   /**
    * An HTTPS server on the loopback address; port 0 picks a free port.
    */
   public HttpsServer newServer(int port) throws Exception {
      HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
      return server;
   }
}
