package com.vmware.vim.idp.provision.client.vmomi;

import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

/**
 * Provides data for the client configuration.
 * The <i>authentication data</i> contains a SAML based token and (optionally) the appropriate private key.
 */
public final class ClientConfiguration {

    /**
     * Holds the authentication data at runtime.
     */
    private final AuthenticationData _authData;

    /**
     * Initializes an object with the required data.
     * @param authData authentication data.
     */
    public ClientConfiguration(AuthenticationData authData) {
        // The authentication data is required, so getAuthData never returns null.
        ValidateUtil.validateNotNull(authData, "Authentication data");
        _authData = authData;
    }

    /**
     * Returns the provided authentication data.
     * @return the authentication data.
     */
    public AuthenticationData getAuthData() {
        return _authData;
    }

    /**
     * Represents the authentication data used for login into the provisioning service.
     * It includes the SAML based token and (optionally) the private key.
     */
    public static final class AuthenticationData {
        /**
         * The authentication token.
         */
        private final SamlToken _authToken;

        /**
         * the private key.
         */
        private final PrivateKey _hokKey;

        /**
         * Initializes an authentication data object with a SAML token.
         * The token should be of type <i>Bearer token</i>.
         *
         * @param authToken the SAML token; must not be <b>null</b> and the token must be of type Bearer.
         * @throws IllegalArgumentException if <i>authToken</i> is <b>null</b> or
         * if the given token is not of type Bearer.
         */
        public AuthenticationData(SamlToken authToken) {
            ValidateUtil.validateNotNull(authToken, "Authentication token");
            // The confirmation type must equal BEARER exactly, so a holder-of-key token is
            // rejected here even though it carries a usable token.
            validateTokenType(authToken, ConfirmationType.BEARER);
            _authToken = authToken;
            // A null key marks bearer data, which is why getHokKey may return null.
            _hokKey = null;
        }

        /**
         * Initializes an authentication data object with a SAML token and private key.
         * The token should be of type <i>HOK token</i>.
         *
         * @param authToken the SAML token; must not be <b>null</b> and the token must be of type HOK.
         * @param hokKey the private key, used to obtain the token; must not be <b>null</b>.
         * @throws IllegalArgumentException if <i>authToken</i> or <i>hokKey</i> is <b>null</b> or
         * if the given token is not of type HOK.
         */
        public AuthenticationData(SamlToken authToken, PrivateKey hokKey) {
            ValidateUtil.validateNotNull(authToken, "Authentication token");
            // The token type is checked before the key, so a token of the wrong type reports a
            // type mismatch even when the key is also null.
            validateTokenType(authToken, ConfirmationType.HOLDER_OF_KEY);
            ValidateUtil.validateNotNull(hokKey, "Token with holder of key confirmation type requires a private key");
            // Fields are assigned only after every check passes, so a rejected argument never
            // leaves a half-built object.
            _authToken = authToken;
            _hokKey = hokKey;
        }

        /**
         * Returns the provided authentication token.
         *
         * @return the authentication token.
         */
        public SamlToken getAuthToken() {
            return _authToken;
        }

        /**
         * Returns private key used to create the provided token.
         * It may be <b>null</b>.
         *
         * @return the private key (if such was provided) or <b>null</b>.
         */
        public PrivateKey getHokKey() {
            return _hokKey;
        }

        /**
         * A helper method that validates that the given token is of the expected type.
         * @param token the token.
         * @param expected the expected confirmation type.
         * @throws IllegalArgumentException if the token does not match the expected confirmation type.
         */
        private void validateTokenType(SamlToken token, ConfirmationType expected) {
            // Any confirmation type other than the expected one fails, with no fallback to the
            // other constructor's type.
            if(!token.getConfirmationType().equals(expected)) {
                throw new IllegalArgumentException("The given token does not match the expected confirmation type");
            }
        }
    }
}
