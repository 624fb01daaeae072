/*
 * Stores each key's values in an ArrayList inside an insertion-ordered map, creating the list on
 * the first add for that key.
 */
package com.yq008.basepro.http.tools;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * MultiValueMap on a LinkedHashMap. The map is held in the field mSource, which is what the
 * failure log reads from the Gson form of the parameters.
 */
public class LinkedMultiValueMap<K, V> implements MultiValueMap<K, V> {

    protected Map<K, List<V>> mSource = new LinkedHashMap<>();

    @Override
    public void add(K key, V value) {
        // Null keys are silently ignored, while null values are stored.
        if (key == null) return;
        List<V> values = mSource.get(key);
        if (values == null) {
            values = new ArrayList<>(1);
            mSource.put(key, values);
        }
        values.add(value);
    }

    @Override
    public Set<K> keySet() {
        return mSource.keySet();
    }

    @Override
    public List<V> getValues(K key) {
        // Returns the live list, or null for a key that was never added.
        return mSource.get(key);
    }
}
