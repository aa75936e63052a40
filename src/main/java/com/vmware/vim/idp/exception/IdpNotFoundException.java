/*
 * Signals an unknown IdP name as a checked service error. It keeps the service's fault as the
 * cause and the name for callers.
 */
package com.vmware.vim.idp.exception;

/**
 * Thrown when there is no IdP of the given name.
 */
public class IdpNotFoundException extends ServiceException {

    private static final long serialVersionUID = 1L;

    private final String _idpName;

    /**
     * @param cause the fault the service reported.
     * @param idpName the name of the IdP.
     */
    public IdpNotFoundException(Throwable cause, String idpName) {
        // For the name acme the message becomes IdP 'acme'; a null name gives IdP 'null'.
        super("IdP '" + idpName + "'", cause);
        _idpName = idpName;
    }

    public String getIdpName() {
        return _idpName;
    }
}
