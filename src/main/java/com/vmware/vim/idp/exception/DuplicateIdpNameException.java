/*
 * Signals a duplicate IdP name as a checked service error. It keeps the service's fault as the
 * cause and the name for callers.
 */
package com.vmware.vim.idp.exception;

/**
 * Thrown when an IdP of the given name exists already.
 */
public class DuplicateIdpNameException extends ServiceException {

    private static final long serialVersionUID = 1L;

    private final String _idpName;

    /**
     * @param cause the fault the service reported.
     * @param idpName the name of the IdP.
     */
    public DuplicateIdpNameException(Throwable cause, String idpName) {
        // For the name acme the message becomes IdP 'acme'; a null name gives IdP 'null'.
        super("IdP '" + idpName + "'", cause);
        _idpName = idpName;
    }

    public String getIdpName() {
        return _idpName;
    }
}
