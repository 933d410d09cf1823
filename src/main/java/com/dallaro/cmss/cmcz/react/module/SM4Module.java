package com.dallaro.cmss.cmcz.react.module;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import javax.annotation.Nonnull;

/**
 * JavaScript reaches this module under the name returned by getName.
 */
public class SM4Module extends ReactContextBaseJavaModule {
    public SM4Module(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void encode(String content,Promise p){

    }

    @Nonnull
    @Override
    public String getName() {
        return "SM4Module";
    }
}
