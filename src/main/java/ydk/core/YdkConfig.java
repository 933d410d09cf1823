/*
 * Parses the embedded JSON app configuration once, when the class loads, and lets callers bind one
 * top-level node to a Java type using Gson.
 */
package ydk.core;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class YdkConfig {

    /**
     * The whole configuration is parsed once and kept for every later getNode lookup.
     */
    static JsonObject config = new JsonParser().parse("{\"desc\":\"自动生成android配置文件，不要编辑本文件！！！\",\"name\":\"cmapp\",\"packageName\":\"com.casicloud.cmss.cmcz\",\"displayName\":\"常云销\",\"output\":\"android/app/src/main/assets\",\"bugly\":{\"appId\":\"YOUR_BUGLY_APP_ID\",\"appKey\":\"YOUR_BUGLY_APP_KEY\"},\"jpush\":{\"appKey\":\"YOUR_JPUSH_APP_KEY\",\"appSecret\":\"YOUR_JPUSH_APP_SECRET\"},\"share\":{\"redirectUrl\":\"http://www.vendor.example/\",\"wechatAppKey\":\"YOUR_WECHAT_APP_KEY\",\"wechatAppSecret\":\"YOUR_WECHAT_APP_SECRET\",\"umengAppKey\":\"YOUR_UMENG_APP_KEY\",\"qqAppKey\":\"YOUR_QQ_APP_KEY\",\"qqAppSecret\":\"YOUR_QQ_APP_SECRET\"},\"crypto\":{\"aesKey\":\"YOUR_AES_KEY\"},\"appInfo\":{\"app_id\":\"YOUR_APP_ID\",\"client_id\":\"YOUR_CLIENT_ID\",\"client_secret\":\"YOUR_CLIENT_SECRET\",\"system_id\":\"YOUR_SYSTEM_ID\"},\"http\":{\"webBaseUrl\":\"http://www.vendor.example\"},\"codePush\":{\"deploymentKey\":\"YOUR_CODE_PUSH_DEPLOYMENT_KEY\"},\"env\":\"prod\"}").getAsJsonObject();

    public static <T> T getNode(Class<T> type, String name) {
        // Looks up only a top-level key. Asking for a key whose value is not an object, such as
        // "env", makes Gson's cast fail.
        JsonObject node = config.getAsJsonObject(name);
        Gson gson = new Gson();
        // Each call binds a new object, so changes to a returned value are not seen by later
        // calls. For example, getNode(Map.class, "crypto") returns a map whose only key is
        // "aesKey".
        return gson.fromJson(node, type);
    }
}
