/*
 * A callback that Ydk.onActivityResult forwards activity results to.
 */
package ydk.core;

import android.app.Activity;
import android.content.Intent;

public interface OnActivityResult {
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
