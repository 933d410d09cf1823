// Stand-in for React Native, the host of this app's native modules (its bridge needs a device and a JavaScript engine): only the members this app calls.
package com.facebook.react.bridge;

import java.util.HashMap;

/** A map that crossed the bridge. */
public class ReadableMap {
    final HashMap<String, Object> values = new HashMap<>();

    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(values);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
