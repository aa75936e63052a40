package com.vmware.vcac.notification.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonTypeName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "emailNotificationProvider", propOrder = {
    "authenticationRequired",
    "deleteMessagesAfterRead",
    "emailAddress",
    "folder",
    "password",
    "port",
    "protocol",
    "selfSignedCertificateAccepted",
    "serverName",
    "sslEnabled",
    "username"
})
@JsonTypeName("EmailNotificationProvider")
@XmlRootElement(name = "emailNotificationProvider")
public class EmailNotificationProvider
    extends NotificationProvider
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The booleans default to false and port to 0 when their elements are missing. A partial
    // document therefore looks the same as one that sets them to false or 0.
    protected boolean authenticationRequired;
    protected boolean deleteMessagesAfterRead;
    protected String emailAddress;
    protected String folder;
    // This is marshalled like every other field, so the value appears in any XML or JSON produced
    // from this object.
    protected String password;
    // A primitive int that reads as 0 when unset; no range is enforced here.
    protected int port;
    // Null when absent; otherwise one of the EmailProtocol constants.
    protected EmailProtocol protocol;
    protected boolean selfSignedCertificateAccepted;
    protected String serverName;
    protected boolean sslEnabled;
    protected String username;

    /**
     * Gets the value of the authenticationRequired property.
     * 
     */
    public boolean isAuthenticationRequired() {
        return authenticationRequired;
    }

    /**
     * Sets the value of the authenticationRequired property.
     * 
     */
    public void setAuthenticationRequired(boolean value) {
        this.authenticationRequired = value;
    }

    /**
     * Gets the value of the deleteMessagesAfterRead property.
     * 
     */
    public boolean isDeleteMessagesAfterRead() {
        return deleteMessagesAfterRead;
    }

    /**
     * Sets the value of the deleteMessagesAfterRead property.
     * 
     */
    public void setDeleteMessagesAfterRead(boolean value) {
        this.deleteMessagesAfterRead = value;
    }

    /**
     * Gets the value of the emailAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Sets the value of the emailAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmailAddress(String value) {
        this.emailAddress = value;
    }

    /**
     * Gets the value of the folder property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFolder() {
        return folder;
    }

    /**
     * Sets the value of the folder property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFolder(String value) {
        this.folder = value;
    }

    /**
     * Gets the value of the password property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the port property.
     * 
     */
    public int getPort() {
        return port;
    }

    /**
     * Sets the value of the port property.
     * 
     */
    public void setPort(int value) {
        this.port = value;
    }

    /**
     * Gets the value of the protocol property.
     * 
     * @return
     *     possible object is
     *     {@link EmailProtocol }
     *     
     */
    public EmailProtocol getProtocol() {
        return protocol;
    }

    /**
     * Sets the value of the protocol property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmailProtocol }
     *     
     */
    public void setProtocol(EmailProtocol value) {
        this.protocol = value;
    }

    /**
     * Gets the value of the selfSignedCertificateAccepted property.
     * 
     */
    public boolean isSelfSignedCertificateAccepted() {
        return selfSignedCertificateAccepted;
    }

    /**
     * Sets the value of the selfSignedCertificateAccepted property.
     * 
     */
    public void setSelfSignedCertificateAccepted(boolean value) {
        this.selfSignedCertificateAccepted = value;
    }

    /**
     * Gets the value of the serverName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServerName() {
        return serverName;
    }

    /**
     * Sets the value of the serverName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServerName(String value) {
        this.serverName = value;
    }

    /**
     * Gets the value of the sslEnabled property.
     * 
     */
    public boolean isSslEnabled() {
        return sslEnabled;
    }

    /**
     * Sets the value of the sslEnabled property.
     * 
     */
    public void setSslEnabled(boolean value) {
        this.sslEnabled = value;
    }

    /**
     * Gets the value of the username property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsername(String value) {
        this.username = value;
    }

}
