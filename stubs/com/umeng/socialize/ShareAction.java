// Stand-in for Umeng's share and login SDK (served by no registry), a sign-in service that works through the platforms' own apps: only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Hands the page to the platform's app; its answer comes back through onActivityResult. */
    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND).putExtra("url", web.url).putExtra("title", web.title)
                .putExtra("description", web.description).putExtra("imageUrl", web.thumb.url);
        // onStart is never called here; Umeng's SDK calls it when sharing begins.
        Throwable error = UMShareAPI.get(activity).start(activity, platform, UMShareAPI.SHARE_REQUEST, intent, listener);
        if (error != null) {
            listener.onError(platform, error);
        }
    }
}
