/*
 * Checks how VmomiClientCommand turns the failures of its actionCommand into exceptions, using
 * commands that throw a given fault, with no server involved. execute maps each binding fault to
 * its domain exception. An SSL failure caused by an untrusted certificate keeps that certificate's
 * chain and thumbprint, and any other SSL failure, service fault or unexpected runtime exception
 * becomes InternalError. executeEnsuringDomainErrorIs and executeEnsuringNoDomainError further
 * wrap a domain exception that the caller did not allow, keeping the mapped exception as the
 * cause.
 */
package com.vmware.vim.idp.provision.client.vmomi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.security.cert.X509Certificate;

import org.junit.Test;

import com.vmware.vim.binding.idp.fault.NoPermission;
import com.vmware.vim.binding.idp.fault.NotAuthenticated;
import com.vmware.vim.binding.idp.fault.ServiceFault;
import com.vmware.vim.binding.idp.provision.fault.IdpNotFoundFault;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.idp.exception.DuplicateIdpNameException;
import com.vmware.vim.idp.exception.IdpNotFoundException;
import com.vmware.vim.idp.exception.InternalError;
import com.vmware.vim.idp.exception.InvalidCredentialsException;
import com.vmware.vim.idp.exception.NoPermissionException;
import com.vmware.vim.idp.exception.NotAuthenticatedException;
import com.vmware.vim.idp.exception.SystemException;
import com.vmware.vim.sso.admin.exception.CertificateValidationException;
import com.vmware.vim.vmomi.client.exception.SslException;

public class VmomiClientCommandTest {

    @Test
    public void mapsFaultsToExceptions() {
        X509Certificate[] chain = new X509Certificate[0];
        // Only an SslException whose cause is a certificate validation failure maps to the admin
        // CertificateValidationException.
        CertificateValidationException untrusted = (CertificateValidationException) mapped(new SslException("untrusted",
                new com.vmware.vim.vmomi.core.exception.CertificateValidationException("untrusted", chain, "AB:CD")));
        // assertSame shows that the chain array is passed on as it is, not copied.
        assertSame(chain, untrusted.getCertificateChain());
        assertEquals("AB:CD", untrusted.getThumbprint());

        // Without a certificate validation failure as its cause, an SslException is only an
        // internal error.
        assertEquals(InternalError.class, mapped(new SslException("handshake", null)).getClass());
        assertEquals(InternalError.class, mapped(new ServiceFault()).getClass());
        assertEquals(InternalError.class, mapped(new IllegalStateException()).getClass());
        assertEquals(IdpNotFoundException.class, mapped(new IdpNotFoundFault("acme")).getClass());
        assertEquals(InvalidCredentialsException.class, mapped(new InvalidCredentials()).getClass());
        assertEquals(NoPermissionException.class, mapped(new NoPermission()).getClass());
        assertEquals(NotAuthenticatedException.class, mapped(new NotAuthenticated()).getClass());
        // InvalidArgument becomes IllegalArgumentException, with the fault's message passed
        // through unchanged.
        Exception invalid = mapped(new InvalidArgument("no name"));
        assertEquals(IllegalArgumentException.class, invalid.getClass());
        assertEquals("no name", invalid.getMessage());
    }

    @Test
    public void reportsAnUnexpectedDomainErrorAsSystemError() throws Exception {
        try {
            // IdpNotFoundException is a domain error, but not the allowed
            // DuplicateIdpNameException. It therefore comes wrapped in SystemException, with the
            // mapped exception as the cause.
            failing(new IdpNotFoundFault("acme")).executeEnsuringDomainErrorIs(DuplicateIdpNameException.class);
            fail();
        } catch (SystemException e) {
            assertEquals(IdpNotFoundException.class, e.getCause().getClass());
        }
        try {
            // Here no domain error is allowed at all, so NotAuthenticatedException must come as
            // the cause of a RuntimeException.
            failing(new NotAuthenticated()).executeEnsuringNoDomainError();
            fail();
        } catch (RuntimeException e) {
            assertEquals(NotAuthenticatedException.class, e.getCause().getClass());
        }
    }

    /**
     * Returns whatever execute throws after mapping. The AssertionError for a command that throws
     * nothing is not an Exception, so this catch block cannot swallow it and the test fails.
     */
    private static Exception mapped(RuntimeException fault) {
        try {
            failing(fault).execute();
        } catch (Exception e) {
            return e;
        }
        throw new AssertionError("nothing thrown");
    }

    /**
     * The command throws the fault it is given from actionCommand every time, which lets execute's
     * mapping be tested without a remote call.
     */
    private static VmomiClientCommand<Void> failing(final RuntimeException fault) {
        return new VmomiClientCommand<Void>() {
            @Override
            public Void actionCommand() {
                throw fault;
            }
        };
    }
}
