/*
 * Ends every failed authentication with HTTP 401 and the same fixed message, whatever the
 * exception says.
 */
package com.vmware.vcac.authentication.http.spring;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.AuthenticationEntryPoint;

/**
 * Returns 401 with a generic error message.
 */
public class SamlAuthenticationEntryPoint implements AuthenticationEntryPoint {
   /**
    * @see org.springframework.security.web.AuthenticationEntryPoint#commence(javax.servlet.http.HttpServletRequest,
    *      javax.servlet.http.HttpServletResponse, org.springframework.security.core.AuthenticationException)
    */
   @Override
   public void commence(HttpServletRequest request, HttpServletResponse response, AuthenticationException authException)
         throws IOException, ServletException {
      // The exception details never reach the client, and sendError commits the response, so
      // nothing further can be written to it.
      response.sendError(HttpServletResponse.SC_UNAUTHORIZED, "Authentication required");
   }
}
