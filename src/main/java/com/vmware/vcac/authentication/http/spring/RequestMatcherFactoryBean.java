package com.vmware.vcac.authentication.http.spring;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.FactoryBean;
import org.springframework.security.web.util.AntPathRequestMatcher;
import org.springframework.security.web.util.RequestMatcher;

/**
 * Factory bean for creating a {@link RequestMatcher} for multiple ant patterns. If multiple patterns
 * are set each is tested separately first match is returned.
 *
 */
public class RequestMatcherFactoryBean implements FactoryBean<RequestMatcher> {

   /**
    * A HashMap holds one HTTP method per pattern, so adding the same pattern again replaces its
    * method. A null method matches any method in AntPathRequestMatcher.
    */
   private final Map<String, String> patternToMethods = new HashMap<String, String>();

   /**
    * Constructor with pattern HTTP method set to null.
    *
    * @param pattern the pattern to be passed to {@link AntPathRequestMatcher}.
    */
   public RequestMatcherFactoryBean(String pattern) {
      this(pattern, null);
   }

   /**
    * Constructor
    *
    * @param pattern the pattern to be passed to {@link AntPathRequestMatcher}.
    * @param httpMethod the HTTP method to be passed to {@link AntPathRequestMatcher}.
    */
   public RequestMatcherFactoryBean(String pattern, String httpMethod) {
      this.patternToMethods.put(pattern, httpMethod);
   }

   /**
    * Constructor for multiple pattern matching.
    *
    * @param patternToMethods map of pattern to http method. Passed to {@link AntPathRequestMatcher}.
    */
   public RequestMatcherFactoryBean(Map<String, String> patternToMethods) {
      this.patternToMethods.putAll(patternToMethods);
   }

   /**
    * {@inheritDoc}
    */
   public RequestMatcher getObject() throws Exception {
      // Checked here rather than in the constructors, so an empty map only fails when the matcher
      // is requested.
      if (patternToMethods.isEmpty()) {
         throw new IllegalArgumentException("At least one pattern must be defined.");
      }

      MatchFirstCompositeRequestMatcher matcher = new MatchFirstCompositeRequestMatcher();

      // HashMap iteration order is unspecified; the order of checks does not change the result,
      // because matches() only reports whether any pattern matched.
      for (Map.Entry<String, String> entry : patternToMethods.entrySet()) {
         matcher.addMatcher(new AntPathRequestMatcher(entry.getKey(), entry.getValue()));
      }

      return matcher;
   }

   /**
    * {@inheritDoc}
    */
   public Class<?> getObjectType() {
      return RequestMatcher.class;
   }

   /**
    * {@inheritDoc}
    */
   public boolean isSingleton() {
      // Spring caches the returned matcher, although each call builds a new one.
      return true;
   }

   private static class MatchFirstCompositeRequestMatcher implements RequestMatcher {
      private final List<RequestMatcher> matchers = new ArrayList<RequestMatcher>();

      public boolean matches(HttpServletRequest request) {
         // Stops at the first matcher that accepts the request; with no matchers the result is
         // false.
         for (RequestMatcher matcher : matchers) {
            if (matcher.matches(request)) {
               return true;
            }
         }
         return false;
      }

      public void addMatcher(RequestMatcher matcher) {
         matchers.add(matcher);
      }
   }
}
