/*
 * Lets an authentication offer details of its person for the request's security context to keep.
 */
package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.PersonDetail;

/**
 * An authentication that carries details of the person behind it, which the security context of
 * the request keeps.
 */
public interface HasPersonDetails {

    PersonDetail getPersonDetails();
}
