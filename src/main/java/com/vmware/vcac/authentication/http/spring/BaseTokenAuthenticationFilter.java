package com.vmware.vcac.authentication.http.spring;

import com.vmware.vcac.authentication.http.SamlAuthenticationException;
import com.vmware.vcac.authentication.http.ServiceHttpServletRequestWrapper;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.util.Assert;
import org.springframework.web.filter.GenericFilterBean;

/*
 * Abstract base class for all filters which handle some sort of token based authentication.
 */
public abstract class BaseTokenAuthenticationFilter extends GenericFilterBean {
   protected AuthenticationEntryPoint authenticationEntryPoint;
   protected AuthenticationManager authenticationManager;

   /**
    * {@inheritDoc}
    */
   public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain)
         throws IOException, ServletException {

      // Assumes an HTTP servlet container; a non-HTTP request fails this cast.
      HttpServletRequest httpRequest = (HttpServletRequest) req;

      // wrap the request with ServiceHttpServletRequestWrapper unless it already is one
      if (!(httpRequest instanceof ServiceHttpServletRequestWrapper)) {
         httpRequest = new ServiceHttpServletRequestWrapper(httpRequest);
      }

      HttpServletResponse response = (HttpServletResponse) res;

      // Also true when the stored SamlAuthorizedToken's credential has stopped being valid,
      // because its isAuthenticated() checks validity each time.
      if (!requiresAuthentication(httpRequest, response)) {
         chain.doFilter(httpRequest, response);
         return;
      }

      if (logger.isDebugEnabled()) {
         logger.debug("Request is to process authentication");
      }

      Authentication authResult;

      try {
         authResult = attemptAuthentication(httpRequest, response);
         // A null result continues the chain with the security context untouched.
         if (authResult == null) {
            // subclass has indicated that it hasn't completed authentication,
            // continue the filter chain without setting an authentication
            chain.doFilter(httpRequest, response);
            return;
         }
      } catch (AuthenticationException failed) {
         // Authentication failed
         handleException(httpRequest, response, failed);
         // On failure the chain is not continued; the entry point has already written the
         // response.
         return;
      } catch (SamlAuthenticationException e) {
         // Authentication failed
         handleException(httpRequest, response, new BadCredentialsException(
               "Unable to authenticate with SamlToken", e));
         return;
      }

      // Authentication success
      onSuccessfulAuthentication(httpRequest, response, authResult);

      chain.doFilter(httpRequest, response);
   }

   /**
    * Indicates whether this filter should attempt authentication for the current invocation. Returns
    * <code>false</code> if the current security context already holds an authenticated authentication.
    * <p>
    * Subclasses may override for special requirements.
    *
    * @param request as per HttpServletRequest object.
    * @param response as per HttpServletResponse object.
    *
    * @return <code>true</code> if the filter should attempt authentication, <code>false</code> otherwise.
    */
   protected boolean requiresAuthentication(HttpServletRequest request, HttpServletResponse response) {
      Authentication authentication = SecurityContextHolder.getContext().getAuthentication();

      if (null != authentication && authentication.isAuthenticated()) {
         // Already authenticated
         return false;
      }

      return true;
   }

   /**
    * Return null to let the request pass without authentication; throw AuthenticationException or
    * SamlAuthenticationException to reject it.
    */
   protected abstract Authentication attemptAuthentication(HttpServletRequest request,
         HttpServletResponse response) throws AuthenticationException, IOException, ServletException;

   /**
    * Default handling of authentication exceptions prior to calling the authentication entry point. Clears the security context.
    * <p>
    * Subclasses may override for special requirements.
    *
    * @param request as per HttpServletRequest object.
    * @param response as per HttpServletResponse object.
    * @param failed the exception that occurred.
    */
   protected void handleException(HttpServletRequest request, HttpServletResponse response, AuthenticationException failed)
         throws IOException, ServletException {
      // Cleared first so no earlier authentication survives a failed attempt.
      SecurityContextHolder.clearContext();

      logger.warn("Authentication request for failed: " + failed.getMessage());
      logger.warn("Failed:", failed);
      onUnsuccessfulAuthentication(request, response, failed);

      // Called last because it may commit the response, for example with a 401.
      authenticationEntryPoint.commence(request, response, failed);
   }

   /**
    * Default behaviour for successful authentication. Sets security context authentication to provided.
    * <p>
    * Subclasses may override for special requirements.
    *
    * @param request as per HttpServletRequest object.
    * @param response as per HttpServletResponse object.
    * @param authResult the object returned from the <tt>attemptAuthentication</tt> method.
    */
   protected void onSuccessfulAuthentication(HttpServletRequest request, HttpServletResponse response, Authentication authResult) {
      SecurityContextHolder.getContext().setAuthentication(authResult);
   }

   /**
    * Default behaviour for unsuccessful authentication does nothing.
    * <p>
    * Subclasses may override for special requirements.
    *
    * @param request as per HttpServletRequest object.
    * @param response as per HttpServletResponse object.
    * @param failed the exception that occurred.
    */
   protected void onUnsuccessfulAuthentication(HttpServletRequest request, HttpServletResponse response,
         AuthenticationException failed) {
   }

   /**
    * Returns the AuthenticationEntryPoint that will be triggered if the exception thrown in
    * {@link #attemptAuthentication} is an AuthenticationException.
    *
    * @return The AuthenticationEntryPoint that will be triggered if the exception thrown in
    *         {@link #attemptAuthentication} is an AuthenticationException.
    */
   protected AuthenticationEntryPoint getAuthenticationEntryPoint() {
      return authenticationEntryPoint;
   }

   /**
    * Returns the AuthenticationManager responsible for performing authentication.
    *
    * @return The AuthenticationManager responsible for performing authentication.
    */
   protected AuthenticationManager getAuthenticationManager() {
      return authenticationManager;
   }

   /**
    * Sets the AuthenticationManager responsible for performing authentication.
    * <p>
    * This field is required.
    *
    * @param authenticationManager the AuthenticationManager to use.
    */
   public void setAuthenticationManager(AuthenticationManager authenticationManager) {
      this.authenticationManager = authenticationManager;
   }

   /**
    * Sets the AuthenticationEntryPoint that will be triggered if the exception thrown in
    * {@link #attemptAuthentication} is an AuthenticationException.
    * <p>
    * This field is required.
    *
    * @param authenticationEntryPoint the AuthenticationEntryPoint to use.
    */
   public void setAuthenticationEntryPoint(AuthenticationEntryPoint authenticationEntryPoint) {
      this.authenticationEntryPoint = authenticationEntryPoint;
   }

   /**
    * @see org.springframework.web.filter.GenericFilterBean#initFilterBean()
    */
   @Override
   protected void initFilterBean() throws ServletException {
      // Both collaborators are set through setters and are checked once at filter initialisation,
      // not per request.
      Assert.notNull(authenticationManager, "AuthenticationManager must not be null");
      Assert.notNull(authenticationEntryPoint, "SamlAuthenticationEntryPoint must not be null");
   }
}
