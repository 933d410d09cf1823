/*
 * Wraps the Umeng social SDK so an app can share a web link to QQ, QZone, WeChat, WeChat Moments
 * or Sina Weibo, and can log in or log out through those apps. Construction sets up the SDK from
 * ShareConfig, and each platform is registered only when its app key is non-empty. share,
 * authorize and deleteAuthorize each turn one SDK listener into a cold Observable: nothing runs
 * until subscription, success gives one value and then completion, and cancel or failure gives an
 * error. Platform names come in as strings and are mapped to SHARE_MEDIA values, with unknown
 * names falling back to QQ.
 */
package ydk.share

import android.app.Activity
import android.app.Application
import android.content.Intent

import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import ydk.core.BuildConfig
import ydk.core.OnActivityResult
import ydk.core.YdkModule
import ydk.core.utils.StringUtils

@YdkModule
class YdkShare(private val application: Application,
               private val shareConfig: ShareConfig) : OnActivityResult {
    /**
     * Passes the activity result to the SDK instance for the same activity, so callbacks from
     * flows that go through another app can be delivered.
     */
    override fun onActivityResult(activity:Activity,requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    init {
        UMConfigure.setLogEnabled(BuildConfig.DEBUG)
        // The channel argument is null; the secret comes last, after the device type.
        UMConfigure.init(application, shareConfig.umengAppKey, null, UMConfigure.DEVICE_TYPE_PHONE, shareConfig.umengAppSecret)
        // A blank key means the platform is left unregistered, so its secret and redirect URL are
        // ignored too.
        if (!StringUtils.isEmpty(shareConfig.sinaAppKey)) {
            PlatformConfig.setSinaWeibo(shareConfig.sinaAppKey, shareConfig.sinaAppSecret, shareConfig.sinaRedirectUrl)
        }
        if (!StringUtils.isEmpty(shareConfig.wechatAppKey)) {
            PlatformConfig.setWeixin(shareConfig.wechatAppKey, shareConfig.wechatAppSecret)
        }
        if (!StringUtils.isEmpty(shareConfig.qqAppKey)) {
            PlatformConfig.setQQZone(shareConfig.qqAppKey, shareConfig.qqAppSecret)
        }
    }

    /**
     * Checks the app that serves each share target: QZone checks the QQ app and WechatMoment
     * checks the WeChat app.
     */
    fun isInstallPlatform(activity: Activity,type:ShareType):Boolean =
        UMShareAPI.get(activity).run{
            when(type){
                ShareType.QQ,ShareType.QZone->isInstall(activity,SHARE_MEDIA.QQ)
                ShareType.Wechat,ShareType.WechatMoment->isInstall(activity,SHARE_MEDIA.WEIXIN)
                ShareType.SinaWeibo->isInstall(activity,SHARE_MEDIA.SINA)
            }
        }

    /**
     * Lists at most three entries, in the order QQ, Wechat, SinaWeibo. QZone and WechatMoment are
     * never added even when their app is installed, and the list is empty if none of the apps is
     * found.
     */
    fun getInstallPlatforms(activity: Activity):List<ShareType> =
            ArrayList<ShareType>().apply {
                UMShareAPI.get(activity).run{
                    if(isInstall(activity,SHARE_MEDIA.QQ))
                        add(ShareType.QQ)
                    if(isInstall(activity,SHARE_MEDIA.WEIXIN))
                        add(ShareType.Wechat)
                    if(isInstall(activity,SHARE_MEDIA.SINA))
                        add(ShareType.SinaWeibo)
                }
            }

    /**
     * Matches on the ShareType.type strings. For example, "unknown" has no match and becomes
     * SHARE_MEDIA.QQ, so the share goes to QQ rather than failing.
     */
    private fun getSharePlatform(shareType: String):SHARE_MEDIA{
        return when (shareType) {
            ShareType.QQ.type -> SHARE_MEDIA.QQ
            ShareType.QZone.type -> SHARE_MEDIA.QZONE
            ShareType.Wechat.type -> SHARE_MEDIA.WEIXIN
            ShareType.WechatMoment.type -> SHARE_MEDIA.WEIXIN_CIRCLE
            ShareType.SinaWeibo.type -> SHARE_MEDIA.SINA
            else -> SHARE_MEDIA.QQ
        }
    }

    /**
     * The share starts only when the Observable is subscribed. A success emits true and completes,
     * while a user cancel arrives as an error whose message is "cancel".
     */
    fun share(activity: Activity, shareType: String, shareData: ShareData):Observable<Boolean>{
        return Observable.create{
            emitter: ObservableEmitter<Boolean> ->
                val action =ShareAction(activity)
                action.setPlatform(getSharePlatform(shareType))
                // The image is built from shareData.imgUrl and shown with the link's title and
                // content.
                val web=UMWeb(shareData.url,shareData.title,shareData.content, UMImage(activity, shareData.imgUrl))
                action.withMedia(web)
                action.setCallback(object : UMShareListener {
                    override fun onStart(platform: SHARE_MEDIA?) {}
                    override fun onResult(platform: SHARE_MEDIA?) {
                        emitter.onNext(true)
                        emitter.onComplete()
                    }
                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) { emitter.onError(t!!) }
                    override fun onCancel(platform: SHARE_MEDIA?) { emitter.onError(Throwable("cancel")) }
                })
                action.share()
        }
    }

    /**
     * Unlike getSharePlatform, login uses the account app itself, so QZone falls back to QQ and
     * WechatMoment falls back to WEIXIN.
     */
    internal fun getAuthPlatform(shareType: String):SHARE_MEDIA{
        return when(shareType){
            ShareType.QQ.type,ShareType.QZone.type -> SHARE_MEDIA.QQ
            ShareType.Wechat.type,ShareType.WechatMoment.type -> SHARE_MEDIA.WEIXIN
            ShareType.SinaWeibo.type -> SHARE_MEDIA.SINA
            else -> SHARE_MEDIA.QQ
        }
    }

    /**
     * Fetches the user's profile through the SDK. On completion, the returned map is converted by
     * formatAuthorizeData and emitted once.
     */
    fun authorize(activity: Activity,shareType: String):Observable<AuthorizeData>{
        return Observable.create{
            emitter ->
                UMShareAPI.get(activity).getPlatformInfo(activity, getAuthPlatform(shareType), object : UMAuthListener {
                    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                        emitter.onError(Throwable("cancel"))
                    }

                    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>) {
                        emitter.onNext(formatAuthorizeData(data))
                        emitter.onComplete()
                    }

                    override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                        emitter.onError(t!!)
                    }

                    override fun onStart(platform: SHARE_MEDIA?) {
                    }

                })
        }
    }

    /**
     * Reads fixed keys by name, so any key missing from the SDK map becomes a null field. The
     * arguments follow the constructor's positional order: uid, name, iconUrl, gender,
     * accessToken, refreshToken, expiration.
     */
    fun formatAuthorizeData(source:Map<String, String>):AuthorizeData{
        return AuthorizeData(source.get("uid"),source.get("name"),source.get("iconUrl"),
                    source.get("gender"),source.get("accessToken"),source.get("refreshToken"),source.get("expiration"))
    }

    /**
     * Emits true whenever no authorization is left for the platform's account app.
     */
    fun deleteAuthorize(activity: Activity,shareType: String):Observable<Boolean>{
        return Observable.create{
            emitter ->
                UMShareAPI.get(activity).run{
                    // Checks with the SDK first: deleteOauth is called only when the account app
                    // is authorized.
                    if(isAuthorize(activity,getAuthPlatform(shareType))){
                        deleteOauth(activity, getAuthPlatform(shareType), object : UMAuthListener {
                            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                                emitter.onError(Exception("cancel"))
                            }

                            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                                emitter.onNext(true)
                                emitter.onComplete()
                            }

                            override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                                emitter.onError(t!!)
                            }

                            override fun onStart(platform: SHARE_MEDIA?) {
                            }

                        })
                    }else{
                        emitter.onNext(true)
                        emitter.onComplete()
                    }
                }
        }
    }
}
