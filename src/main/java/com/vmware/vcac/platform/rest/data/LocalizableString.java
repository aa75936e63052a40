package com.vmware.vcac.platform.rest.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vcac.platform.util.ObjectUtil;
import com.vmware.vcac.platform.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.springframework.util.Assert;

/**
 * messagesMap is the working form. messages is its serialized mirror, rebuilt from the map on each
 * write and turned back into the map on each read.
 */
@XmlRootElement(name = "restLocalizableString")
@XmlType(name = "restLocalizableString")
@XmlAccessorType(XmlAccessType.NONE)
public class LocalizableString implements Serializable {
    public static final String MSG_KEY_PROPERTY = "msgKey";
    private static final long serialVersionUID = 1L;

    /**
     * Transient, so after Java deserialization it is null until readResolve rebuilds it from
     * messages.
     */
    private transient Map<String, String> messagesMap;

    @XmlAttribute
    private String messageKey;

    @XmlTransient
    protected List<LocalizableEntry> messages;

    /**
     * Leaves messagesMap null until setMessages or readResolve runs, so addLocaleValue needs one
     * of those first.
     */
    protected LocalizableString() {
    }

    /**
     * Constructs the localizable string with the specified map.
     *
     * @param messagesMap
     *        a map with the locale names as keys, and the
     *        translation as values.
     */
    public LocalizableString(Map<String, String> messagesMap) {
        this.messagesMap = messagesMap;
    }

    /**
     * Constructs the localizable string with the specified key and an
     * empty translation map.
     *
     * @param messageKey
     *        The message key.
     */
    public LocalizableString(String messageKey) {
        messagesMap = new HashMap<String, String>();
        setMessageKey(messageKey);
    }

    public String getMessageKey() {
        return messageKey;
    }

    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
    }

    /**
     * Provides the translation of this string to the specified locale.
     *
     * @param locale
     *        The locale to lookup.
     *
     * @return
     *        The string translation if exist or null if none could be
     *        found.
     */
    public String getLocaleValue(String locale) {
        if (locale != null && messagesMap != null) {
            return messagesMap.get(locale);
        }
        return null;
    }

    /**
     * Adds the value as a translation of the string for the specified
     * locale.
     *
     * @param locale
     *        The locale to add to.
     *
     * @param value
     *        The translated value.
     */
    public void addLocaleValue(String locale, String value) {
        Assert.notNull(locale, "\'locale\' must not be null.");
        Assert.notNull(locale, "\'value\' must not be null.");
        // Adding a locale that is already present replaces its earlier value.
        messagesMap.put(locale, value);
    }

    /**
     * Returns the internal map itself, so changes to it alter this string.
     */
    public Map<String, String> asMap() {
        return messagesMap;
    }

    @XmlElement(name = "message")
    @JsonProperty("messages")
    protected List<LocalizableEntry> getMessages() {
        // Refreshes the list from the map on every read, so JAXB and Jackson always emit the
        // current translations.
        beforeSerialize();
        return messages;
    }

    protected void setMessages(List<LocalizableEntry> messages) {
        this.messages = messages;
        afterDeserialize();
    }

    /**
     * Java serialization hook: fills messages before the object is written, because messagesMap is
     * not serialized.
     */
    protected Object writeReplace() {
        beforeSerialize();
        return this;
    }

    protected Object readResolve() {
        afterDeserialize();
        return this;
    }

    private void beforeSerialize() {
        // With no map, an existing messages list is left untouched.
        if ( messagesMap == null ) {
            return;
        }

        if (this.messages == null) {
            this.messages = new ArrayList<LocalizableEntry>(messagesMap.size());
        } else {
            this.messages.clear();
        }

        // The entry order follows the map's iteration order, which a HashMap does not fix.
        for (Map.Entry<String, String> entry : messagesMap.entrySet()) {
            this.messages.add(new LocalizableEntry(entry.getKey(), entry.getValue()));
        }
    }

    private void afterDeserialize() {
        // A null or empty list gives an empty map rather than null, so lookups return null instead
        // of failing.
        if (messages == null || messages.size() == 0) {
            messagesMap = new HashMap<String, String>(0);
            return;
        }
        messagesMap = new HashMap<String, String>(messages.size());
        for (LocalizableEntry entry : messages) {
            // For duplicate keys, the last entry in the list wins.
            messagesMap.put(entry.getKey(), entry.getValue());
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hash and equality use messageKey and the messages map, so they follow the current
        // translations.
        result = prime * result
                + ((messageKey == null) ? 0 : messageKey.hashCode());
        result = prime * result
                + ((messagesMap == null) ? 0 : messagesMap.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalizableString)) {
            return false;
        }
        LocalizableString other = (LocalizableString) obj;
        return ObjectUtil.equalObjects( this.messageKey, other.messageKey) &&
                ObjectUtil.equalObjects(this.messagesMap, other.messagesMap);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return StringUtil.substitute("{0}: {messageKey: {1}}", getClass()
                .getSimpleName(), getMessageKey());
    }

    @XmlType(name = "localizableEntry", propOrder = {
            "key",
            "value"
    })
    @XmlAccessorType(XmlAccessType.FIELD)
    protected static class LocalizableEntry implements Serializable {
        private static final long serialVersionUID = 1L;

        @XmlAttribute(name = "key", required = true)
        protected String key;

        @XmlElement(name = "value")
        protected String value;

        protected LocalizableEntry() {
        }

        public LocalizableEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        /**
         * Gets the value of the key property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getKey() {
            return key;
        }

        /**
         * Sets the value of the key property.
         * 
         * @param value
         *        allowed object is {@link String }
         * 
         */
        public void setKey(String value) {
            this.key = value;
        }

        /**
         * Gets the value of the value property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         * 
         * @param value
         *        allowed object is {@link String }
         * 
         */
        public void setValue(String value) {
            this.value = value;
        }

    }

}
