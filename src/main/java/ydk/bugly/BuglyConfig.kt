/*
 * Configuration node named "bugly" that carries the Bugly app id and key.
 */
package ydk.bugly

import ydk.core.YdkConfigNode

@YdkConfigNode(name = "bugly")
data class BuglyConfig(
    val appId: String,
    val appKey: String
)
