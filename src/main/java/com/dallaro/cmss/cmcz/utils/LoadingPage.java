package com.dallaro.cmss.cmcz.utils;

import android.support.v4.app.FragmentActivity;

import com.dallaro.cmss.cmcz.view.SplashDialogFragment;

import java.lang.ref.WeakReference;

/**
 * Keeps the last shown dialog statically. The activity is held weakly so it can still be
 * garbage-collected.
 */
public class LoadingPage {

    private static WeakReference<FragmentActivity> mActivity;
    private static SplashDialogFragment dialogFragment;

    public static void show(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        mActivity = new WeakReference<>(activity);
        // Skips showing on a finishing activity, where fragment transactions fail.
        if (!activity.isFinishing()) {
            // A second show first closes the dialog still shown, unless it went with an earlier activity.
            if (dialogFragment != null && dialogFragment.getFragmentManager() != null) {
                dialogFragment.dismiss();
            }
            dialogFragment = new SplashDialogFragment();
            dialogFragment.setCancelable(false);
            dialogFragment.show(mActivity.get().getSupportFragmentManager(), "dialogFragment");
        }

    }

    public static void hide(FragmentActivity activity) {
        // With no activity given, falls back to the one remembered from show.
        if (activity == null && mActivity != null) {
            activity = mActivity.get();
        }
        if (activity == null) {
            return;
        }
        // Does nothing if show was never called, was skipped or was already hidden.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
            dialogFragment = null;
        }
    }
}
