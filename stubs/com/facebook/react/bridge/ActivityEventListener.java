// Stand-in for React Native, the host of this app's native modules (its bridge needs a device and a JavaScript engine): only the members this app calls.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Intent;

public interface ActivityEventListener {
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);
}
