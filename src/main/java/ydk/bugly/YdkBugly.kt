/*
 * Constructing an instance initializes Bugly with the configured app id.
 */
package ydk.bugly

import android.app.Application

import com.tencent.bugly.Bugly

class YdkBugly(
    var application: Application,
    var buglyConfig: BuglyConfig
) {
    init {
        Bugly.init(
            application,
            buglyConfig.appId,
            false
        )
    }
}
