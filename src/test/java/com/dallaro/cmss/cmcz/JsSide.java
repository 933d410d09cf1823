package com.dallaro.cmss.cmcz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Promise;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Plays the JS side: starts the app as Android does, finds modules by JS name, and keeps what a promise settled to. */
class JsSide implements Promise {
    /**
     * Only the last settle is kept; a later resolve overwrites an earlier one.
     */
    Object value;
    Throwable error;

    /**
     * setup runs create, start and resume, so the React host has a current activity.
     */
    static MainActivity start() {
        // No network here: Bugly's reports then stay on the device.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <T> T module(Activity activity, String name) {
        // Gives null for an unknown name. The unchecked cast fails only where the caller assigns
        // the result.
        return (T) ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager().getNativeModule(name);
    }

    /** Installs a platform's app, as its package. */
    static void install(String packageName) {
        // Installs the package in Robolectric's package manager, so checks for installed apps see
        // it.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The platform app's part: answers the activity that was last started, and returns its intent. */
    static Intent answer(Activity activity, int resultCode, Intent data) {
        // Idles first, so an activity start queued on the main looper has happened.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when nothing was started, which then throws below.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        return started.intent;
    }

    @Override
    public void resolve(Object value) {
        this.value = value;
    }

    @Override
    public void reject(Throwable throwable) {
        error = throwable;
    }

    @Override
    public void reject(String code, Throwable throwable) {
        error = throwable;
    }
}
