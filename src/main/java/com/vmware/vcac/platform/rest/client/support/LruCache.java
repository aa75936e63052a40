/*
 * Bounds a map by entry count: the access-ordered LinkedHashMap moves each entry that is read or
 * written to the end, and after each insertion removeEldestEntry drops the head once the bound is
 * exceeded.
 */
package com.vmware.vcac.platform.rest.client.support;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps at most a given number of entries and drops the least recently used one when
 * it would hold more. It is not synchronized.
 */
public class LruCache<K, V> extends LinkedHashMap<K, V> {

	private static final long serialVersionUID = 1L;

	private final int maxEntries;

	public LruCache(int maxEntries) {
		// The true flag selects access order, so a get counts as a use.
		super(maxEntries + 1, .75F, true);
		this.maxEntries = maxEntries;
	}

	@Override
	protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
		// Example with maxEntries 2: put a, put b, get a, put c evicts b. With 0, every new entry
		// is removed right after it is put.
		return size() > maxEntries;
	}
}
