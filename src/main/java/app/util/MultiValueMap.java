/*
 * Maps each key to a list of values and keeps the keys in first-insertion order through
 * LinkedHashMap.
 */
package app.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class MultiValueMap <K,V>{

    private Map<K,ArrayList<V>> map = new LinkedHashMap<>();

    public Map<K, ArrayList<V>> getMap() {
        return map;
    }

    public void put(K key, V value) {
        // Duplicate values are appended, not merged; getMap exposes these same lists directly.
        if (map.containsKey(key)) {
            map.get(key).add(value);
        } else {
            ArrayList<V> newList = new ArrayList<>();
            newList.add(value);
            map.put(key, newList);
        }
    }

}
