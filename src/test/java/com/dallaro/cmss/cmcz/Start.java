/*
 * Runs one native module call from the command line. It installs a platform app if asked, starts
 * the app and invokes the named method by reflection with JSON arguments. It can then answer the
 * started platform app, and it prints how the call ended. Without properties it calls
 * CommonModule.getVersionInfo with no arguments.
 */
package com.dallaro.cmss.cmcz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * The README's start: launches MainActivity as Android does, then does the JS side's part of one call
 * and prints what its promise settles to.
 * -Dcall=Module.method -Dargs='[JSON arguments]'; for a share or login, -Dinstall=package installs the
 * platform's app first and -Danswer='{"extra":"value"}' (or cancel) is that app's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        if (System.getProperty("install") != null) {
            JsSide.install(System.getProperty("install"));
        }
        MainActivity activity = JsSide.start();
        String[] call = System.getProperty("call", "CommonModule.getVersionInfo").split("\\.");
        Object module = JsSide.module(activity, call[0]);
        JsonArray args = JsonParser.parseString(System.getProperty("args", "[]")).getAsJsonArray();
        JsSide js = new JsSide();
        boolean promised = false;
        // Every public method with that name is invoked, so each overload runs; with no match
        // nothing runs and the call is reported as called.
        for (Method method : module.getClass().getMethods()) {
            if (!method.getName().equals(call[1])) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                // The JSON array is read by parameter index, so a Promise still uses up its
                // position, and parameters after it take entries past it.
                if (types[i] == Promise.class) {
                    values[i] = js;
                    promised = true;
                } else if (types[i] == ReadableMap.class) {
                    // Gson reads the JSON object as a Map, with numbers becoming Double, before it
                    // becomes a bridge map.
                    values[i] = Arguments.makeNativeMap(new Gson().fromJson(args.get(i), Map.class));
                } else {
                    values[i] = new Gson().fromJson(args.get(i), types[i]);
                }
            }
            method.invoke(module, values);
        }
        String answer = System.getProperty("answer");
        if (answer != null) {
            Intent data = new Intent();
            // Any answer other than cancel is a JSON object whose values become string extras on a
            // RESULT_OK result; cancel sends RESULT_CANCELED with an empty intent.
            if (!answer.equals("cancel")) {
                for (Map.Entry<String, JsonElement> extra : JsonParser.parseString(answer).getAsJsonObject().entrySet()) {
                    data.putExtra(extra.getKey(), extra.getValue().getAsString());
                }
            }
            Intent started = JsSide.answer(activity, answer.equals("cancel") ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
            System.out.println(started.getPackage() + " was asked with " + started.getExtras());
        }
        // Lets work posted to the main looper run before the result is printed.
        shadowOf(Looper.getMainLooper()).idle();
        // Prints called when the method takes no Promise, otherwise the rejection message or the
        // resolved value.
        System.out.println(call[0] + "." + call[1] + (!promised ? " called" : js.error != null ? " rejected: " + js.error.getMessage() : " resolved: " + js.value));
    }
}
