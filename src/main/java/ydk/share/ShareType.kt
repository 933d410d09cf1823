/*
 * Lists the share targets, each carrying a string type identical to its constant name.
 */
package ydk.share

enum class ShareType(val type: String){
    QQ("QQ"),
    QZone("QZone"),
    Wechat("Wechat"),
    WechatMoment("WechatMoment"),
    SinaWeibo("SinaWeibo")
}
