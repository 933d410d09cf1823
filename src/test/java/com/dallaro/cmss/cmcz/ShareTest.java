/*
 * Drives ShareModule's share, authorize, deleteAuthorize and getInstallPlatforms by JS platform
 * type, with platform apps installed as packages before the app starts. JsSide.answer then plays
 * the platform app: it answers the activity started for a result. The tests check that intent and
 * how the promise settled.
 */
package com.dallaro.cmss.cmcz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import ydk.core.Ydk;
import ydk.react.modules.share.ShareModule;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private static final String QQ = "com.tencent.mobileqq";
    private static final String WECHAT = "com.tencent.mm";

    /**
     * Page fields as JS passes them; share sends content as the description extra and imgUrl as
     * imageUrl.
     */
    private static ReadableMap page() {
        Map<String, Object> page = new HashMap<>();
        page.put("title", "Title");
        page.put("content", "Words");
        page.put("url", "https://example.com/p");
        page.put("imgUrl", "https://example.com/i.png");
        return Arguments.makeNativeMap(page);
    }

    @Test
    public void shareHandsThePageToThePlatformAppAndResolvesTrue() {
        JsSide.install(QQ);
        MainActivity activity = JsSide.start();
        JsSide js = new JsSide();
        ((ShareModule) JsSide.module(activity, "YdkShareModule")).share("QZone", page(), js);
        Intent sent = JsSide.answer(activity, Activity.RESULT_OK, new Intent());
        // QZone goes to the QQ app.
        assertEquals(QQ, sent.getPackage());
        assertEquals("https://example.com/p", sent.getStringExtra("url"));
        assertEquals("Title", sent.getStringExtra("title"));
        assertEquals("Words", sent.getStringExtra("description"));
        assertEquals("https://example.com/i.png", sent.getStringExtra("imageUrl"));
        // A RESULT_OK answer resolves the share with true.
        assertEquals(true, js.value);
    }

    @Test
    public void shareRejectsOnCancelWithoutKeysOrWithoutTheApp() {
        JsSide.install(WECHAT);
        JsSide.install("com.sina.weibo");
        MainActivity activity = JsSide.start();
        ShareModule module = JsSide.module(activity, "YdkShareModule");
        JsSide cancelled = new JsSide(), noKeys = new JsSide(), notInstalled = new JsSide();
        // Only this share reaches an app, and its cancelled answer rejects with the message
        // cancel.
        module.share("WechatMoment", page(), cancelled);
        JsSide.answer(activity, Activity.RESULT_CANCELED, null);
        assertEquals("cancel", cancelled.error.getMessage());
        // The Weibo package is installed, yet this share still rejects.
        module.share("SinaWeibo", page(), noKeys);
        assertNotNull(noKeys.error);
        // The QQ package is not installed here, so this share rejects.
        module.share("QQ", page(), notInstalled);
        assertNotNull(notInstalled.error);
        // Neither rejected share started an activity for a result.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void authorizeResolvesTheUserAndDeleteAuthorizeDropsTheLogin() {
        JsSide.install(WECHAT);
        MainActivity activity = JsSide.start();
        ShareModule module = JsSide.module(activity, "YdkShareModule");
        JsSide login = new JsSide();
        module.authorize("Wechat", login);
        Map<String, Object> expected = new HashMap<>();
        Intent user = new Intent();
        // Each pair is an extra the platform app returns and the key it has in the map that the
        // login resolves to.
        String[][] fields = {{"uid", "userId"}, {"name", "userName"}, {"iconUrl", "userIcon"}, {"gender", "userGender"},
                {"accessToken", "accessToken"}, {"refreshToken", "refreshToken"}, {"expiration", "expiration"}};
        for (String[] field : fields) {
            user.putExtra(field[0], field[0] + "!");
            expected.put(field[1], field[0] + "!");
        }
        // The login went to the Wechat package.
        assertEquals(WECHAT, JsSide.answer(activity, Activity.RESULT_OK, user).getPackage());
        assertEquals(expected, ((ReadableMap) login.value).toHashMap());

        JsSide logout = new JsSide(), again = new JsSide();
        // Dropping the login under WechatMoment and then under Wechat both resolve true, and
        // neither opens an app.
        module.deleteAuthorize("WechatMoment", logout);
        assertEquals(true, logout.value);
        module.deleteAuthorize("Wechat", again);
        assertEquals(true, again.value);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void authorizeRejectsOnCancel() {
        JsSide.install(QQ);
        MainActivity activity = JsSide.start();
        JsSide js = new JsSide();
        ((ShareModule) JsSide.module(activity, "YdkShareModule")).authorize("QQ", js);
        JsSide.answer(activity, Activity.RESULT_CANCELED, null);
        assertEquals("cancel", js.error.getMessage());
    }

    @Test
    public void installPlatformsListsOneTypePerInstalledApp() {
        JsSide.install(QQ);
        JsSide.install(WECHAT);
        JsSide js = new JsSide();
        ((ShareModule) JsSide.module(JsSide.start(), "YdkShareModule")).getInstallPlatforms(js);
        // One entry per installed app: QZone is not listed although its QQ app is installed.
        assertEquals(Arrays.asList("QQ", "Wechat"), js.value);
    }

    @Test
    public void ydkForwardsActivityResultsToItsModules() {
        JsSide.install(QQ);
        MainActivity activity = JsSide.start();
        JsSide js = new JsSide();
        ((ShareModule) JsSide.module(activity, "YdkShareModule")).share("QQ", page(), js);
        // The request code the share used is read from the activity it started.
        int requestCode = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        // Sent straight to Ydk rather than through the activity, the result still reaches
        // ShareModule and resolves the share; null data is enough.
        Ydk.onActivityResult(activity, requestCode, Activity.RESULT_OK, null);
        assertTrue((Boolean) js.value);
    }
}
