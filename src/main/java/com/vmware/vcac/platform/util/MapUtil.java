package com.vmware.vcac.platform.util;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Simple utilities for converting maps to strings and vice versa.
 */
public class MapUtil {
    public static final String DEFAULT_MAPPING_SEPARATOR = ":=";
    public static final String DEFAULT_ITEM_SEPARATOR = ",";
    // Null keys are allowed by HashMap. They are considered rare enough, and they can be easily replaced with
    // this value. NULL_KEY_VALUE is used to represent a null key.
    public static final String NULL_KEY_VALUE = "_n_";

    /**
     * This overload always URL-encodes values.
     */
    public static String toString(Map<String,String> map, String mappingSeparator,String itemSeparator){
       return toString(map, mappingSeparator, itemSeparator, true);
    }

    /**
     * Creates a string representation of a String to String map.
     * @param map the map (must not be null).
     * @param mappingSeparator the key-value pair separator.
     * @param itemSeparator the separator between key-value pairs.
     * @param encodeValues if set to <code>true</code> encode the value in the key-value pair
     * using UrlEncoding. in most cases this sould be the default.
     * @return the map string representation.
     */
    public static String toString(Map<String,String> map,
                                  String mappingSeparator,
                                  String itemSeparator,
                                  boolean encodeValues){

        StringBuffer sb = new StringBuffer();
        Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
        while (iter.hasNext()){
            Map.Entry<String, String> entry = iter.next();
            // A separator goes before every item except the first, so an empty map gives an empty
            // string.
            if (sb.length() != 0){
                sb.append(itemSeparator);
            }

            String key = entry.getKey();
            if (key == null){
                key = NULL_KEY_VALUE;
            }

            String value = entry.getValue();
            // A null value is written as NULL_KEY_VALUE too, so a real value of "_n_" reads back
            // as null.
            if (value == null){
                value = NULL_KEY_VALUE;
            }

            // Keys are never encoded, so a key holding a separator would split wrongly when read
            // back. This check only runs with assertions enabled.
            assert key.indexOf(mappingSeparator) < 0 &&
                   key.indexOf(itemSeparator) < 0;

            if (encodeValues) {
               // This uses the platform default charset. Encoding keeps ':', '=' and ',' out of
               // values, so the default separators cannot appear inside them.
               value = URLEncoder.encode(value);
            }

            sb.append(key);
            sb.append(mappingSeparator);
            sb.append(value);
        }

        return sb.toString();
    }

    /**
     * Creates a string representation of a String to String map.
     * @param map the map.
     * @return the map string representation using {@link #DEFAULT_MAPPING_SEPARATOR}
     * and {@link #DEFAULT_ITEM_SEPARATOR} for the separators.
     */
    public static String toString(Map<String,String> map) {
       // Like the three-separator overload, values here are URL-encoded.
       return toString(map, DEFAULT_MAPPING_SEPARATOR, DEFAULT_ITEM_SEPARATOR, true);
    }

    public static Map<String, String> fromString(String mapStr, String mappingOperator, String itemSeparator){
       return fromString(mapStr, mappingOperator, itemSeparator, true);
    }

    /**
     * Creates a string map from the string representation.
     * @param mapStr the string representation.
     * @param mappingOperator the mapping operator.
     * @param itemSeparator the item separator.
     * @param decodeValues if set to <code>true</code> decodes the value in the key-value pair.
     * @return the string map.
     */
    public static Map<String, String> fromString(String mapStr, String mappingOperator, String itemSeparator, boolean decodeValues){

        HashMap<String,String> result = new HashMap<String, String>();
        // Both separators are regular expressions, so metacharacters must be escaped. An empty
        // mapStr yields one entry: key "" mapped to null.
        String[] itemsStr = mapStr.split(itemSeparator);

        for (String itemStr : itemsStr){
            String[] mappingStr = itemStr.split(mappingOperator);
            String key = null;
            String value = null;
            if (mappingStr.length > 0){
                key = mappingStr[0];
                if (key.equals(NULL_KEY_VALUE)){
                    key = null;
                }
            }

            // An item with no mapping operator gets a null value, and so does "k:=", because split
            // drops the trailing empty string. Text after a second operator is dropped.
            if (mappingStr.length > 1){
                value = mappingStr[1];
                if (value.equals(NULL_KEY_VALUE)){
                    value = null;
                }
            }

            if (decodeValues && value != null) {
               value = URLDecoder.decode(value);
            }

            // For duplicate keys, the later item wins.
            result.put(key, value);
        }

        return result;
    }

   /**
     * Creates a string map from the string representation.
     * @param mapStr the string representation.
     * @return  the string map.
     */
    public static Map<String, String> fromString(String mapStr) {

        Map<String, String> result =
           fromString(mapStr, DEFAULT_MAPPING_SEPARATOR, DEFAULT_ITEM_SEPARATOR, true);

        return result;
    }
}
