package com.yq008.basepro.http.tools;

import java.util.List;
import java.util.Set;

/**
 * A map that keeps several values per key, in the order they were added.
 */
public interface MultiValueMap<K, V> {

    void add(K key, V value);

    void set(K key, V value);

    List<V> remove(K key);

    void clear();

    Set<K> keySet();

    List<V> getValues(K key);

    V getValue(K key);

    boolean containsKey(K key);

    boolean isEmpty();

    int size();
}
