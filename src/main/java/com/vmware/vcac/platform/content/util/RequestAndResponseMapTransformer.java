/*
 * Indexes attribute definitions by id once, at construction, and afterwards looks them up by map
 * key. An unknown key throws an exception.
 */
package com.vmware.vcac.platform.content.util;

import com.vmware.vcac.platform.content.fields.AttributeDefinition;

import java.util.HashMap;
import java.util.Map;

/**
 * Matches the keys of request and response maps with the attribute definitions they stand for.
 */
public class RequestAndResponseMapTransformer {

    private final Map<String, AttributeDefinition> definitions = new HashMap<String, AttributeDefinition>();

    public RequestAndResponseMapTransformer(Iterable<? extends AttributeDefinition> definitions) {
        for (AttributeDefinition definition : definitions) {
            // HashMap.put replaces the earlier entry, so when ids repeat the last definition wins.
            this.definitions.put(definition.getId(), definition);
        }
    }

    /**
     * @return the definition with the key as its id
     * @throws IllegalArgumentException when no definition has that id
     */
    public AttributeDefinition findDefinition(String key) {
        AttributeDefinition definition = definitions.get(key);
        // The message lists every known id, so an unknown key, such as a misspelling, shows what
        // was expected.
        if (definition == null) {
            throw new IllegalArgumentException("No definition for key " + key + " in " + definitions.keySet());
        }
        return definition;
    }
}
