// Stand-in for Umeng's share and login SDK (served by no registry), a sign-in service that works through the platforms' own apps: only the members this app calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA
}
