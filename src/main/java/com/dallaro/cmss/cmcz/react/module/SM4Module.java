/*
 * Exposes SM4 encryption to JavaScript as a promise. encode reads the key from the "crypto" config
 * node, encrypts the UTF-8 text in ECB mode and resolves the promise with a lowercase hex string.
 */
package com.dallaro.cmss.cmcz.react.module;

import com.dallaro.cmss.cmcz.utils.sm4.SM4;
import com.dallaro.cmss.cmcz.utils.sm4.SM4_Context;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import javax.annotation.Nonnull;

import ydk.core.YdkConfig;

public class SM4Module extends ReactContextBaseJavaModule {
    public SM4Module(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void encode(String content,Promise p){
        try {
            // The app's crypto key, fitted to the 16 bytes that SM4 takes.
            String key = (String) YdkConfig.getNode(Map.class, "crypto").get("aesKey");
            SM4_Context ctx = new SM4_Context();
            // Arrays.copyOf pads a short key with zero bytes and cuts a long one: a 10-byte key
            // gains 6 zeros, and a 20-byte key keeps its first 16.
            SM4.setKeyEnc(ctx, Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16));
            StringBuilder hex = new StringBuilder();
            for (byte b : SM4.cryptEcb(ctx, content.getBytes(StandardCharsets.UTF_8))) {
                // A byte gives two hex digits, with negative bytes read as unsigned: 10 gives 0a
                // and -1 gives ff. The output is twice as long as the ciphertext.
                hex.append(String.format("%02x", b));
            }
            p.resolve(hex.toString());
        } catch (Exception e) {
            // Any failure, such as a null content or a missing key, rejects the promise instead of
            // throwing into the bridge.
            p.reject(e);
        }
    }

    @Nonnull
    @Override
    public String getName() {
        return "SM4Module";
    }
}
