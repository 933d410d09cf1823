// Stand-in for React Native, the host of this app's native modules (its bridge needs a device and a JavaScript engine): only the members this app calls.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Turns Java values into the bridge's maps and arrays, nested values too. */
public class Arguments {
    public static WritableMap createMap() {
        return new WritableMap();
    }

    /**
     * This stub returns a plain List, while React Native returns a WritableNativeArray.
     */
    public static List<Object> makeNativeArray(List<?> objects) {
        List<Object> array = new ArrayList<>();
        for (Object object : objects) {
            array.add(toNative(object));
        }
        return array;
    }

    public static WritableMap makeNativeMap(Map<String, ?> objects) {
        WritableMap map = new WritableMap();
        for (Map.Entry<String, ?> entry : objects.entrySet()) {
            map.values.put(entry.getKey(), toNative(entry.getValue()));
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    private static Object toNative(Object object) {
        if (object instanceof Map) {
            return makeNativeMap((Map<String, ?>) object);
        }
        return object instanceof List ? makeNativeArray((List<?>) object) : object;
    }
}
