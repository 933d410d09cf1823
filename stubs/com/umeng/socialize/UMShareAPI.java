// Stand-in for Umeng's share and login SDK (served by no registry), a sign-in service that works through the platforms' own apps: only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Starts the platform's app for a result and finishes the share or login when the result comes back:
 * RESULT_OK completes it with the fields the app sent as extras, anything else cancels it.
 */
public class UMShareAPI {
    static final int SHARE_REQUEST = 0x5301;
    static final int AUTH_REQUEST = 0x5302;
    private static UMShareAPI instance;

    /**
     * Only logins made in this process count here, while Umeng's SDK keeps tokens across restarts.
     */
    private final Set<SHARE_MEDIA> authorized = EnumSet.noneOf(SHARE_MEDIA.class);
    /** Request code to the platform and listener waiting for it. */
    private final Map<Integer, Object[]> pending = new HashMap<>();

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    static String appOf(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "com.tencent.mm";
            case SINA:
                return "com.sina.weibo";
            default:
                return "com.tencent.mobileqq";
        }
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(appOf(platform), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return authorized.contains(platform);
    }

    /** Starts the platform's app, or says why it can't. */
    Throwable start(Activity activity, SHARE_MEDIA platform, int requestCode, Intent intent, Object listener) {
        if (!PlatformConfig.configured.contains(platform)) {
            return new IllegalStateException(platform + " has no app key");
        }
        if (!isInstall(activity, platform)) {
            return new IllegalStateException(appOf(platform) + " is not installed");
        }
        pending.put(requestCode, new Object[]{platform, listener});
        activity.startActivityForResult(intent.setPackage(appOf(platform)), requestCode);
        return null;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // onStart is never called here, unlike Umeng's SDK, which calls it first.
        Throwable error = start(activity, platform, AUTH_REQUEST, new Intent(), listener);
        if (error != null) {
            listener.onError(platform, 0, error);
        }
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        authorized.remove(platform);
        listener.onComplete(platform, 1, null);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Object[] call = pending.remove(requestCode);
        if (call == null) {
            return;
        }
        SHARE_MEDIA platform = (SHARE_MEDIA) call[0];
        boolean ok = resultCode == Activity.RESULT_OK;
        if (call[1] instanceof UMShareListener) {
            UMShareListener listener = (UMShareListener) call[1];
            if (ok) {
                listener.onResult(platform);
            } else {
                listener.onCancel(platform);
            }
            return;
        }
        UMAuthListener listener = (UMAuthListener) call[1];
        if (!ok) {
            listener.onCancel(platform, 0);
            return;
        }
        Map<String, String> user = new HashMap<>();
        Bundle extras = data == null ? null : data.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                user.put(key, extras.getString(key));
            }
        }
        authorized.add(platform);
        listener.onComplete(platform, 0, user);
    }
}
