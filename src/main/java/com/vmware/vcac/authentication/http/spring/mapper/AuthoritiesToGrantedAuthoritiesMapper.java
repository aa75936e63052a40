/*
 * Declares how authority names from a security context become the Spring Security authorities that
 * an authentication carries.
 */
package com.vmware.vcac.authentication.http.spring.mapper;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;

/**
 * Maps the authorities of a security context to Spring Security's granted authorities.
 */
public interface AuthoritiesToGrantedAuthoritiesMapper {

   Collection<? extends GrantedAuthority> getGrantedAuthorities(Collection<String> authorities);
}
