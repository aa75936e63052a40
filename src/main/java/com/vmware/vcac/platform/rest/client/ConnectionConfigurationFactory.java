/*
 * Spring FactoryBean that turns bean properties into a ConnectionConfiguration. The container
 * calls the setters and then getObject, which passes every field to
 * ConnectionConfiguration.Builder. Because isSingleton returns true, Spring keeps the first built
 * instance, so consumers do not see setter changes made after that.
 */
package com.vmware.vcac.platform.rest.client;

import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.FactoryBean;

/**
 * @see ConnectionConfiguration
 */
public class ConnectionConfigurationFactory implements FactoryBean<ConnectionConfiguration> {
    /**
     * 15 seconds in milliseconds, i.e. 15000, used as the default for both the connect and socket
     * timeouts.
     */
    private static final int DEFAULT_CONNECTION_TIMEOUT = (int)TimeUnit.SECONDS.toMillis(15);
    
    private int connectionTimeout = DEFAULT_CONNECTION_TIMEOUT;
    private int reconnectTimeout = -1;
    private int socketTimeout = DEFAULT_CONNECTION_TIMEOUT;
    private boolean followRedirects = true;
    private int maxConnectionsPerRoute = 10;
    private String proxyHost;
    /**
     * Left at 0, and proxyHost at null, unless set; both are passed to the builder unchanged.
     */
    private int proxyPort;

    @Override
    public ConnectionConfiguration getObject() throws Exception {
        // Each call builds a new configuration from the current field values.
        return new ConnectionConfiguration.Builder()
            .withConnectionTimeout(connectionTimeout)
            .withFollowRedirects(followRedirects)
            .withMaxConnectionsPerRoute(maxConnectionsPerRoute)
            .withProxyHost(proxyHost)
            .withProxyPort(proxyPort)
            .withReconnectTimeout(reconnectTimeout)
            .withSocketTimeout(socketTimeout)
            .build();
    }

    @Override
    public Class<?> getObjectType() {
        return ConnectionConfiguration.class;
    }

    @Override
    public boolean isSingleton() {
        return true;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }
    
    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }
    
    public void setMaxConnectionsPerRoute(int maxConnectionsPerRoute) {
        this.maxConnectionsPerRoute = maxConnectionsPerRoute;
    }

    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }

    public void setProxyPort(int proxyPort) {
        this.proxyPort = proxyPort;
    }

    public void setReconnectTimeout(int reconnectTimeout) {
        this.reconnectTimeout = reconnectTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }
}
