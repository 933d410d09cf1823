// Stand-in for React Native, the host of this app's native modules (its bridge needs a device and a JavaScript engine): only the members this app calls.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(Throwable throwable);

    void reject(String code, Throwable throwable);
}
