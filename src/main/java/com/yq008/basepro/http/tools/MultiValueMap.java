/*
 * Contract for a map from each key to an ordered list of values, used to hold request parameters.
 */
package com.yq008.basepro.http.tools;

import java.util.List;
import java.util.Set;

/**
 * A map that keeps several values per key, in the order they were added.
 */
public interface MultiValueMap<K, V> {

    void add(K key, V value);

    Set<K> keySet();

    List<V> getValues(K key);
}
