/*
 * Wraps a Spring RestTemplate backed by an Apache HttpClient so that commands can call the
 * ControlCenter API using paths relative to the configured endpoint. The constructor builds the
 * client once from InitParams: basic credentials are scoped to the endpoint's host and port, and
 * when certificate checks are turned off, an all-accepting trust manager and hostname verifier are
 * installed. The get, post, WithHeaders and download methods all prefix the path with the endpoint
 * through abs and return the body as a String, except download, which streams the body to a
 * callback.
 */
package com.vmware.o11n.controlcenter.cmd;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.HttpClientBuilder;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.web.client.RequestCallback;
import org.springframework.web.client.ResponseExtractor;
import org.springframework.web.client.RestTemplate;

/**
 * A pre-configured HTTP connector.
 */
public class Connector {
	private RestTemplate rest;
	private InitParams initParams;

	/**
	 * Creates a new connector.
	 * 
	 * @param params the params
	 */
	public Connector(InitParams params) {
		this.initParams = params;

		rest = new RestTemplate();

		// Credentials
		HttpClientBuilder builder = HttpClientBuilder.create()
				.setDefaultCredentialsProvider(newCredentialsProvider());
		
		// Only when --no-check-certificate was given does the client get the custom SSL context
		// and hostname verifier; otherwise HttpClient's default TLS handling applies.
		if (initParams.isCertIgnore()) {
			// Configure SSL trust
			builder.setSslcontext(newSslContext())
					// Hostname verification
					.setHostnameVerifier(newHostnameVerifier());	
		}
		

		HttpClient httpClient = builder.build();
		// This is the RestTemplate every request method uses, so the credentials and SSL settings
		// above apply to all calls.
		rest = new RestTemplate(new HttpComponentsClientHttpRequestFactory(httpClient));
	}

	private CredentialsProvider newCredentialsProvider() {
		BasicCredentialsProvider res = new BasicCredentialsProvider();
		// The AuthScope carries the endpoint's host and port, so these credentials are offered
		// only to that server when it challenges, not to other hosts.
		res.setCredentials(new AuthScope(newHost()), new UsernamePasswordCredentials(
				initParams.getUsername(), initParams.getPassword()));
		return res;
	}

	private HttpHost newHost() {
		URI uri = URI.create(initParams.getEndpoint());
		return new HttpHost(uri.getHost(), uri.getPort());
	}

	private X509HostnameVerifier newHostnameVerifier() {
		return new X509HostnameVerifier() {

			@Override
			public void verify(String arg0, X509Certificate arg1) throws SSLException {

			}

			@Override
			public void verify(String arg0, SSLSocket arg1) throws IOException {

			}

			@Override
			public void verify(String arg0, String[] arg1, String[] arg2) throws SSLException {

			}

			@Override
			public boolean verify(String arg0, SSLSession arg1) {
				// Returning true accepts any host name for the session, so a certificate issued
				// for another name does not fail the handshake.
				return true;
			}
		};
	}

	private SSLContext newSslContext() {
		try {
			SSLContext sslcontext = SSLContext.getInstance("TLS");
			// The trust checks have empty bodies and never throw, so any server certificate chain
			// is accepted.
			TrustManager[] truster = new TrustManager[] { new X509TrustManager() {
				public X509Certificate[] getAcceptedIssuers() {
					return new X509Certificate[0];
				}

				public void checkClientTrusted(
						X509Certificate[] chain,
						String authType) throws CertificateException {
				}

				public void checkServerTrusted(
						X509Certificate[] chain,
						String authType) throws CertificateException {
				}
			} };
			sslcontext.init(null, truster, new SecureRandom());
			return sslcontext;
		} catch (NoSuchAlgorithmException e) {
			// These checked exceptions are turned into AssertionError, so a failure here ends the
			// Connector constructor with an Error rather than a checked exception.
			throw new AssertionError(e);
		} catch (KeyManagementException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * GET
	 * 
	 * @param url URL
	 * @param urlVariables variables
	 * @return response
	 */
	public ResponseEntity<String> get(String url, Object... urlVariables) {
		return rest.exchange(abs(url), HttpMethod.GET, null, String.class, urlVariables);
	}

	private String abs(String url) {
		return initParams.getEndpoint() + url;
	}

	/**
	 * POST with headers
	 * 
	 * @param url URL
	 * @param data data
	 * @param headers headers
	 * @param urlVariables variables
	 * @return response
	 */
	public ResponseEntity<String> postWithHeaders(String url, String data, HttpHeaders headers, Object... urlVariables) {
		return rest.exchange(abs(url), HttpMethod.POST, new HttpEntity<String>(data, headers), String.class, urlVariables);
	}

	/**
	 * GET with headers
	 * 
	 * @param url URL
	 * @param headers headers
	 * @param urlVariables variables
	 * @return response
	 */
	public ResponseEntity<String> getWithHeaders(String url, HttpHeaders headers, Object... urlVariables) {
		return rest.exchange(abs(url), HttpMethod.GET, new HttpEntity<String>(null, headers), String.class, urlVariables);
	}

	/**
	 * POST
	 * 
	 * @param url URL
	 * @param data data
	 * @param urlVariables variables
	 * @return response
	 */
	public ResponseEntity<String> post(String url, String data, Object... urlVariables) {
		return rest.exchange(abs(url), HttpMethod.POST, new HttpEntity<String>(data), String.class, urlVariables);
	}

	/**
	 * Download
	 * 
	 * @param url URL
	 * @param downloadCallback callback
	 * @param urlVariables variables
	 */
	public void download(String url, final DownloadCallback downloadCallback, Object... urlVariables) {
		ResponseExtractor<InputStream> responseExtractor = new ResponseExtractor<InputStream>() {
			@Override
			public InputStream extractData(ClientHttpResponse response) throws IOException {
				// The callback gets the live body stream inside the extractor and must finish
				// reading it before returning, because RestTemplate closes the response
				// afterwards; the null return value is discarded.
				downloadCallback.onDownload(response.getBody());
				return null;
			}
		};

		RequestCallback cb = new RequestCallback() {

			@Override
			public void doWithRequest(ClientHttpRequest request) throws IOException {
				// Asks the server for a gzip archive instead of the default content type.
				request.getHeaders().add("Accept", "application/x-gzip");
			}
		};
		rest.execute(abs(url), HttpMethod.GET, cb, responseExtractor, urlVariables);

	}

	public InitParams getInitParams() {
		return initParams;
	}
}
