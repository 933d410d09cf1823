/*
 * Lets JavaScript show or close the native loading dialog on the current activity through
 * LoadingPage.
 */
package com.dallaro.cmss.cmcz.react.module;

import android.support.v4.app.FragmentActivity;

import com.dallaro.cmss.cmcz.utils.LoadingPage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import javax.annotation.Nonnull;

public class SplashModule extends ReactContextBaseJavaModule {

    public SplashModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Nonnull
    @Override
    public String getName() {
        return "SplashScreen";
    }

    @ReactMethod
    public void showLoadingPage() {
        // If no activity is current, the null passes through and show returns. The host activity
        // must be a FragmentActivity, or the cast throws.
        LoadingPage.show((FragmentActivity) getCurrentActivity());
    }

    @ReactMethod
    public void closeLoadingPage() {
        // If the current activity is null, hide falls back to the activity that show remembered.
        LoadingPage.hide((FragmentActivity) getCurrentActivity());
    }
}
