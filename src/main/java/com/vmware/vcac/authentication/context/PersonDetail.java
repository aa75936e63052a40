/*
 * A serializable type with no state, so a security context holding one can still be serialized.
 */
package com.vmware.vcac.authentication.context;

import java.io.Serializable;

/**
 * Details of the person behind the current user, which an authentication may carry (see
 * com.vmware.vcac.authentication.http.context.HasPersonDetails) and the security context keeps.
 */
public class PersonDetail implements Serializable {
    private static final long serialVersionUID = 1L;
}
