/*
 * Runs a remote VMOMI call supplied by a subclass's actionCommand and translates whatever it
 * throws into this client's exception types. execute does the translation.
 * executeEnsuringNoDomainError wraps every ServiceException in a RuntimeException.
 * executeEnsuringDomainErrorIs rethrows a ServiceException only when its exact class is the one
 * the caller declares, and otherwise wraps it in the private Bug type. IdpManagementImpl and
 * IdpProvisionClientImpl create an anonymous subclass for each remote call.
 */
package com.vmware.vim.idp.provision.client.vmomi.impl;

import com.vmware.vim.binding.idp.fault.ServiceFault;
import com.vmware.vim.binding.idp.provision.fault.DuplicateIdpNameFault;
import com.vmware.vim.binding.idp.provision.fault.IdpNotFoundFault;
import com.vmware.vim.idp.exception.DuplicateIdpNameException;
import com.vmware.vim.idp.exception.IdpNotFoundException;
import com.vmware.vim.idp.exception.InvalidCredentialsException;
import com.vmware.vim.idp.exception.NoPermissionException;
import com.vmware.vim.idp.exception.NotAuthenticatedException;
import com.vmware.vim.idp.exception.ServiceException;
import com.vmware.vim.idp.exception.SystemException;
import com.vmware.vim.vmomi.client.exception.ConnectionException;
import com.vmware.vim.vmomi.client.exception.SslException;
import com.vmware.vim.vmomi.core.exception.CertificateValidationException;

/**
 * Provides wrapper for VMOMI client calls: delegates calls and converts exceptions.
 */
public abstract class VmomiClientCommand<T> {

    /**
     * Catch clauses are tried in order, so the specific domain faults are matched before the
     * general ServiceFault. The final Exception clause turns anything else, including runtime
     * errors from actionCommand, into InternalError.
     */
    public final T execute() throws ServiceException, SystemException {
        try {
            return actionCommand();
        } catch(SslException e) {
            // Only a certificate-validation cause keeps the certificate chain and thumbprint for
            // the caller; any other SSL failure becomes an InternalError.
            if (e.getCause() instanceof com.vmware.vim.vmomi.core.exception.CertificateValidationException) {
                CertificateValidationException cause = (CertificateValidationException) e.getCause();
                throw new com.vmware.vim.sso.admin.exception.CertificateValidationException(
                        e.getMessage(),
                        cause,
                        cause.getCertificateChain(),
                        cause.getThumbprint()
                );
            } else {
                throw new com.vmware.vim.idp.exception.InternalError(e.getMessage(), e.getCause()); 
            }
        } catch(ConnectionException e) {
            throw new com.vmware.vim.idp.exception.ConnectionException(e.getMessage(), e);
        } catch(DuplicateIdpNameFault e) {
            throw new DuplicateIdpNameException(e, e.getIdpName());
        } catch(IdpNotFoundFault e) {
            throw new IdpNotFoundException(e, e.getIdpName());
	    } catch(ServiceFault e) {
	        throw new com.vmware.vim.idp.exception.InternalError("Unhandled EVDATIX fault.", e);
        } catch(com.vmware.vim.binding.sso.fault.InvalidCredentials e) {
            throw new InvalidCredentialsException(e.getMessage());
        } catch(com.vmware.vim.binding.idp.fault.NoPermission e) {
            throw new NoPermissionException(e.getMessage());
        } catch(com.vmware.vim.binding.idp.fault.NotAuthenticated e) {
	        throw new NotAuthenticatedException(e.getMessage());
        } catch(com.vmware.vim.binding.vmodl.fault.InvalidArgument e) {
            throw new IllegalArgumentException(e.getMessage(), e.getCause());
        } catch(Bug e) {
            throw new com.vmware.vim.idp.exception.InternalError("Error: ", e);
        } catch(Exception e) {
            throw new com.vmware.vim.idp.exception.InternalError("General failure.", e);
        }
    }

    public abstract T actionCommand() throws ServiceFault;

    public final T executeEnsuringNoDomainError() {
        try {
            return execute();
        } catch(ServiceException e) {
            throw new RuntimeException(e);
        }
    }

    public final <T1 extends ServiceException> T executeEnsuringDomainErrorIs(Class<T1> c1) throws T1 {
        // Passes the same class four times to the general overload, so exactly one exception type
        // can escape. For example, a DuplicateIdpNameException from createIdp is rethrown as it
        // is, while an IdpNotFoundException there becomes a Bug.
        return executeEnsuringDomainErrorIs(c1, c1, c1, c1);
    }

    private final <T1 extends ServiceException, T2 extends ServiceException, T3 extends ServiceException,
    T4 extends ServiceException> T executeEnsuringDomainErrorIs(Class<T1> c1, Class<T2> c2, Class<T3> c3, Class<T4> c4
            ) throws T1, T2, T3, T4 {
        try {
            T res = execute();
            return res;
        } catch(ServiceException e) {
            // Matching uses class equality, so a subclass of a requested type does not match and
            // ends up wrapped in Bug.
            if(c1.equals(e.getClass())) {
                throw (T1)e;
            }
            if(c2.equals(e.getClass())) {
                throw (T2)e;
            }
            if(c3.equals(e.getClass())) {
                throw (T3)e;
            }
            if(c4.equals(e.getClass())) {
                throw (T4)e;
            }
            throw new Bug(e);
        }
    }

    /**
     * Signals a domain exception that the caller did not declare, and carries the original
     * exception as its cause.
     */
    private static class Bug extends SystemException {
        private static final long serialVersionUID = -1538109311689564834L;

        public Bug(Throwable t) {
            super(t);
        }
    }
}
