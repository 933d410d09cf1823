/*
 * Starts the app under Robolectric through JsSide and drives its native modules by their JS names.
 * The tests check module registration, the splash dialog, version info, statistics events, cache
 * sizing and clearing, and how Ydk builds modules. After each call, promise results are read from
 * JsSide's value and error fields. Splash lookups first let the main looper run, so pending
 * fragment transactions have taken effect.
 */
package com.dallaro.cmss.cmcz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.dallaro.cmss.cmcz.react.module.CommonModule;
import com.dallaro.cmss.cmcz.react.module.SplashModule;
import com.dallaro.cmss.cmcz.view.SplashDialogFragment;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import ydk.bugly.BuglyConfig;
import ydk.core.Ydk;
import ydk.core.cache.CacheListener;
import ydk.core.cache.YdkCache;
import ydk.react.modules.CacheModule;
import ydk.react.modules.statistics.StatisticsModule;
import ydk.statistics.YdkStatistics;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static DialogFragment splash(FragmentActivity activity) {
        // Fragment transactions commit on the main looper, so it runs first; otherwise a splash
        // just shown or just closed would not be seen.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogFragment");
    }

    @Test
    public void startsFromTheManifestWithModulesUnderTheirJsNamesAndTheSplash() {
        MainActivity activity = JsSide.start();
        assertTrue(activity.getApplication() instanceof MainApplication);
        for (String name : new String[]{"SplashScreen", "CommonModule", "SM4Module", "YdkShareModule", "YdkStatistics", "YdkCacheModule"}) {
            assertNotNull(name, JsSide.module(activity, name));
        }
        // The app's CommonModule and Ydk's CommonModule sit under different JS names, CommonModule
        // and YCommon, so both stay registered.
        assertTrue(JsSide.module(activity, "YCommon") instanceof ydk.react.modules.CommonModule);
        DialogFragment splash = splash(activity);
        assertTrue(splash instanceof SplashDialogFragment);
        assertTrue(splash.getDialog().isShowing());
    }

    @Test
    public void splashScreenClosesAndShowsOverTheCurrentActivity() {
        MainActivity activity = JsSide.start();
        SplashModule module = JsSide.module(activity, "SplashScreen");
        module.showLoadingPage();
        module.closeLoadingPage();
        // Shown and closed before the looper runs, the splash leaves no fragment behind.
        assertNull(splash(activity));
        // A close with no splash showing must go through without error, and a later show must
        // still work.
        module.closeLoadingPage();
        module.showLoadingPage();
        DialogFragment splash = splash(activity);
        assertTrue(splash.getDialog().isShowing());
        // Not cancelable, so back or a tap outside does not dismiss it.
        assertFalse(splash.isCancelable());
        assertEquals(R.style.SplashScreen_Fullscreen, splash.getTheme());
        assertNotNull(splash.getView());
    }

    @Test
    public void splashScreenShowsNothingWithoutAnActivity() {
        // Created but not resumed: the React host has no current activity yet.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        DialogFragment shownOnCreate = splash(activity);
        ((SplashModule) JsSide.module(activity, "SplashScreen")).showLoadingPage();
        // Without a resumed activity, showLoadingPage adds no new splash and leaves the one from
        // onCreate in place.
        assertSame(shownOnCreate, splash(activity));
    }

    @Test
    public void versionInfoResolves() {
        JsSide js = new JsSide();
        ((CommonModule) JsSide.module(JsSide.start(), "CommonModule")).getVersionInfo(js);
        // The version fields come back as a bridge map, compared through its HashMap form.
        assertEquals("{versionName=1.0.2, versionCode=1497}", String.valueOf(((ReadableMap) js.value).toHashMap()));
    }

    @Test
    public void statisticsEventsReachUmengAndResolveSuccess() {
        StatisticsModule module = JsSide.module(JsSide.start(), "YdkStatistics");
        JsSide id = new JsSide(), label = new JsSide(), attributes = new JsSide(), duration = new JsSide();
        module.mobEventId("open", id);
        module.mobEventLabel("share", "QQ", label);
        module.mobEventAttributes("pay", Arguments.makeNativeMap(Collections.singletonMap("item", "book")), attributes);
        module.mobEventDuration("read", 1500, duration);
        // Each of the four event kinds resolves the string success and does not reject.
        for (JsSide js : new JsSide[]{id, label, attributes, duration}) {
            assertNull(js.error);
            assertEquals("success", js.value);
        }
    }

    @Test
    public void cacheSizeCountsTheCacheFoldersAndListenerAndClearEmptiesThem() throws Exception {
        // With storage mounted the external cache dir exists, so file b can be written there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity activity = JsSide.start();
        CacheModule module = JsSide.module(activity, "YdkCacheModule");
        Context context = activity.getApplicationContext();
        // Clearing first removes anything earlier startup wrote, so the sizes below start from
        // zero.
        module.clearCache(new JsSide());
        // A one-element array lets the anonymous listener change the size that the test reads
        // later.
        long[] listenerSize = {100};
        Ydk.getModule(YdkCache.class).addCacheListener(new CacheListener() {
            public long getCacheSize() {
                return listenerSize[0];
            }

            public void onClearCache() {
                listenerSize[0] = 0;
            }
        });
        File nested = new File(context.getCacheDir(), "http");
        assertTrue(nested.mkdirs());
        write(new File(nested, "a"), 300);
        write(new File(context.getExternalCacheDir(), "b"), 20);
        // A webview database, which clearCache must delete.
        context.openOrCreateDatabase("webview.db", 0, null).close();

        JsSide size = new JsSide();
        module.getCacheSize(size);
        // 420 is 300 bytes in the nested cache folder, plus 20 in the external cache, plus 100
        // reported by the listener; the size comes back as a Double.
        assertEquals(420.0, ((ReadableMap) size.value).toHashMap().get("cacheSize"));

        JsSide clear = new JsSide();
        module.clearCache(clear);
        assertEquals("success", clear.value);
        // The cache folder itself remains while its contents are removed.
        assertTrue(context.getCacheDir().isDirectory());
        assertFalse(new File(nested, "a").exists());
        assertFalse(context.getDatabasePath("webview.db").exists());
        // clearCache called the listener's onClearCache, which set its size to 0.
        assertEquals(0, listenerSize[0]);
        module.getCacheSize(size);
        assertEquals(0.0, ((ReadableMap) size.value).toHashMap().get("cacheSize"));
    }

    private static void write(File file, int bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    /** A module with every kind of constructor parameter that Ydk fills. */
    public static class Probe {
        final Context context;
        final BuglyConfig config;
        final YdkStatistics statistics;

        /**
         * Ydk fills each parameter by its type: the application for Context, the Bugly config for
         * BuglyConfig, and its own YdkStatistics module.
         */
        public Probe(Context context, BuglyConfig config, YdkStatistics statistics) {
            this.context = context;
            this.config = config;
            this.statistics = statistics;
        }
    }

    @Test
    public void ydkBuildsAModuleOnceFromTheApplicationConfigAndModules() {
        JsSide.start();
        Probe probe = Ydk.getModule(Probe.class);
        // A second request returns the same instance, so Ydk builds the module once.
        assertSame(probe, Ydk.getModule(Probe.class));
        assertTrue(probe.context instanceof Application);
        assertEquals("YOUR_BUGLY_APP_ID", probe.config.getAppId());
        // The statistics parameter is the same module that Ydk hands out on request, not a fresh
        // one.
        assertSame(Ydk.getModule(YdkStatistics.class), probe.statistics);
        assertNotNull(probe.statistics);
    }
}
