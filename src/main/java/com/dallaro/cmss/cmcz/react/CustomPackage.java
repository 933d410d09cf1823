/*
 * Registers the app's native modules with React Native. Each call to createNativeModules builds
 * new splash, common and SM4 module objects that share the given application context. No view
 * managers are supplied.
 */
package com.dallaro.cmss.cmcz.react;

import com.dallaro.cmss.cmcz.react.module.CommonModule;
import com.dallaro.cmss.cmcz.react.module.SM4Module;
import com.dallaro.cmss.cmcz.react.module.SplashModule;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class CustomPackage implements ReactPackage {

    @Nonnull
    @Override
    public List<NativeModule> createNativeModules(@Nonnull ReactApplicationContext reactAppContext) {
        List<NativeModule> modules = new ArrayList<>();

        // JavaScript reaches each module by the name its getName returns, such as SplashScreen or
        // SM4Module.
        modules.add(new SplashModule(reactAppContext));
        modules.add(new CommonModule(reactAppContext));
        modules.add(new SM4Module(reactAppContext));
        return modules;
    }

    @Nonnull
    @Override
    public List<ViewManager> createViewManagers(@Nonnull ReactApplicationContext reactContext) {
        // No native views are offered, so an empty immutable list is returned.
        return Collections.emptyList();
    }
}
