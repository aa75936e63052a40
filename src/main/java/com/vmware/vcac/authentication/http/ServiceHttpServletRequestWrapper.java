/*
 * Reads the wrapped request's body into memory on first use. Every later getInputStream or
 * getReader call is then served from that copy, so the body can be read any number of times.
 * getBody is synchronized, so concurrent first reads copy the stream only once.
 */
package com.vmware.vcac.authentication.http;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.springframework.util.StreamUtils;

/**
 * A request whose body is read once and kept, so that the request authentication can check the
 * body's signature and the service can still read the body afterwards.
 */
public class ServiceHttpServletRequestWrapper extends HttpServletRequestWrapper {

   /**
    * Null until the first read; afterwards the whole body, held for the life of the wrapper.
    */
   private byte[] body;

   public ServiceHttpServletRequestWrapper(HttpServletRequest request) {
      super(request);
   }

   /**
    * @return the body of the request, read on the first call
    */
   public synchronized byte[] getBody() throws IOException {
      if (body == null) {
         // After this copy the wrapped request's own stream is used up, so every later read must
         // go through this wrapper.
         body = StreamUtils.copyToByteArray(super.getInputStream());
      }
      return body;
   }

   /**
    * @return a new stream of the whole body on every call
    */
   @Override
   public ServletInputStream getInputStream() throws IOException {
      final ByteArrayInputStream in = new ByteArrayInputStream(getBody());
      return new ServletInputStream() {
         @Override
         public int read() {
            // Returns -1 once the copied body is exhausted, as InputStream.read requires.
            return in.read();
         }
      };
   }

   @Override
   public BufferedReader getReader() throws IOException {
      String encoding = getCharacterEncoding();
      // Without a declared encoding, the reader decodes as ISO-8859-1, the servlet default.
      return new BufferedReader(new InputStreamReader(getInputStream(), encoding == null ? "ISO-8859-1" : encoding));
   }
}
