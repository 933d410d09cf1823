// Stand-in for Umeng's share and login SDK (served by no registry), a sign-in service that works through the platforms' own apps: only the members this app calls.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.Set;

/** Records which platforms have app keys; a key serves every platform of the same app. */
public class PlatformConfig {
    static final Set<SHARE_MEDIA> configured = EnumSet.noneOf(SHARE_MEDIA.class);

    /**
     * Keys are dropped here; Umeng's SDK keeps them.
     */
    public static void setWeixin(String appId, String appSecret) {
        configured.addAll(EnumSet.of(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE));
    }

    public static void setQQZone(String appId, String appKey) {
        configured.addAll(EnumSet.of(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE));
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        configured.add(SHARE_MEDIA.SINA);
    }
}
