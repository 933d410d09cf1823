/*
 * Holds the app keys and secrets for the Umeng, Sina Weibo, WeChat and QQ sharing services, marked
 * with YdkConfigNode under the name "share".
 */
package ydk.share

import ydk.core.YdkConfigNode

@YdkConfigNode(name = "share")
data class ShareConfig(
    val umengAppKey: String,
    val umengAppSecret: String,
    val sinaAppKey: String,
    val sinaAppSecret: String,
    val sinaRedirectUrl: String,
    val wechatAppKey: String,
    val wechatAppSecret: String,
    val wechatMiniProgramId: String,
    val qqAppKey: String,
    val qqAppSecret: String
)
