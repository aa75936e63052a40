/*
 * Carries the settings that RestClientImpl turns into its connection pool and request
 * configuration. The Builder holds the defaults in its fields; build copies them into a new
 * immutable instance, and prototype copies an existing instance back into a builder so one value
 * can be changed while the rest are kept. For example, new
 * Builder().prototype(defaultConfiguration()).withSocketTimeout(60000).build() gives 15 s to
 * connect, 60 s on the socket and all other defaults. The setters do no checking, so any int,
 * including a negative timeout, is passed through to the client.
 */
package com.vmware.vcac.platform.rest.client;

/**
 * The connection settings of a {@link RestClient}: timeouts in milliseconds, redirects, the size
 * of the connection pool per route and an optional proxy. Instances are immutable; build them
 * with {@link Builder}.
 *
 * @see ConnectionConfigurationFactory
 */
public final class ConnectionConfiguration {
    /**
     * Built once at class load from an untouched Builder, so the defaults are the Builder's field
     * initializers, and every call to defaultConfiguration returns this same instance.
     */
    private static final ConnectionConfiguration DEFAULT = new Builder().build();

    private final int connectionTimeout;
    private final int socketTimeout;
    private final int reconnectTimeout;
    private final boolean followRedirects;
    private final int maxConnectionsPerRoute;
    /**
     * Null means no proxy, and RestClientImpl reads proxyPort only when this is set.
     */
    private final String proxyHost;
    /**
     * Zero unless set; RestClientImpl maps zero or a negative port to -1, which HttpHost treats as
     * the scheme's default port.
     */
    private final int proxyPort;

    /**
     * Takes the builder's values as they are at build time, so later changes to the builder do not
     * reach this instance.
     */
    private ConnectionConfiguration(Builder builder) {
        this.connectionTimeout = builder.connectionTimeout;
        this.socketTimeout = builder.socketTimeout;
        this.reconnectTimeout = builder.reconnectTimeout;
        this.followRedirects = builder.followRedirects;
        this.maxConnectionsPerRoute = builder.maxConnectionsPerRoute;
        this.proxyHost = builder.proxyHost;
        this.proxyPort = builder.proxyPort;
    }

    /**
     * @return connect and socket timeouts of 15 seconds, no reconnect timeout, redirects
     *         followed, 10 connections per route, no proxy
     */
    public static ConnectionConfiguration defaultConfiguration() {
        return DEFAULT;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    /**
     * @return how long a pooled connection may be kept for reuse, in milliseconds; -1 for no
     *         limit
     */
    public int getReconnectTimeout() {
        return reconnectTimeout;
    }

    public boolean isFollowRedirects() {
        return followRedirects;
    }

    public int getMaxConnectionsPerRoute() {
        return maxConnectionsPerRoute;
    }

    /**
     * @return the proxy host, or null for a direct connection
     */
    public String getProxyHost() {
        return proxyHost;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public static class Builder {
        /**
         * Timeouts are in milliseconds, so 15000 is 15 seconds; RestClientImpl hands them to
         * HttpClient's RequestConfig unchanged.
         */
        private int connectionTimeout = 15000;
        private int socketTimeout = 15000;
        private int reconnectTimeout = -1;
        private boolean followRedirects = true;
        /**
         * RestClientImpl uses this for both the per-route and the total pool size, so 10 also caps
         * the connections open across all hosts together.
         */
        private int maxConnectionsPerRoute = 10;
        private String proxyHost;
        private int proxyPort;

        /**
         * Copies every value of the given configuration into this builder.
         */
        public Builder prototype(ConnectionConfiguration prototype) {
            // Every field is copied here, so a field added to the class must also be added to this
            // method, or builders seeded from a prototype fall back to the default for it.
            this.connectionTimeout = prototype.connectionTimeout;
            this.socketTimeout = prototype.socketTimeout;
            this.reconnectTimeout = prototype.reconnectTimeout;
            this.followRedirects = prototype.followRedirects;
            this.maxConnectionsPerRoute = prototype.maxConnectionsPerRoute;
            this.proxyHost = prototype.proxyHost;
            this.proxyPort = prototype.proxyPort;
            return this;
        }

        public Builder withConnectionTimeout(int connectionTimeout) {
            this.connectionTimeout = connectionTimeout;
            return this;
        }

        public Builder withSocketTimeout(int socketTimeout) {
            this.socketTimeout = socketTimeout;
            return this;
        }

        public Builder withReconnectTimeout(int reconnectTimeout) {
            this.reconnectTimeout = reconnectTimeout;
            return this;
        }

        public Builder withFollowRedirects(boolean followRedirects) {
            this.followRedirects = followRedirects;
            return this;
        }

        public Builder withMaxConnectionsPerRoute(int maxConnectionsPerRoute) {
            this.maxConnectionsPerRoute = maxConnectionsPerRoute;
            return this;
        }

        public Builder withProxyHost(String proxyHost) {
            this.proxyHost = proxyHost;
            return this;
        }

        public Builder withProxyPort(int proxyPort) {
            this.proxyPort = proxyPort;
            return this;
        }

        public ConnectionConfiguration build() {
            // Each call makes a new instance, so the builder can be changed and built again
            // without affecting configurations built earlier.
            return new ConnectionConfiguration(this);
        }
    }
}
