/*
 * Initializes Umeng analytics in its constructor with the configured app key, then forwards named
 * events to MobclickAgent with the stored Application context. Since init runs first, every event
 * call reaches an already configured SDK.
 */
package ydk.statistics

import android.app.Application

import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import ydk.core.YdkModule

@YdkModule
class YdkStatistics(
  private var context: Application,
  private var statisticsConfig: StatisticsConfig
) {

  init {
    UMConfigure.setLogEnabled(false);
    UMConfigure.init(context, statisticsConfig.umengAppKey, null, UMConfigure.DEVICE_TYPE_PHONE, "");
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
    UMConfigure.setProcessEvent(true);
  }

  fun mobEvent(eventId: String) {
    MobclickAgent.onEvent(context, eventId)
  }

  fun mobEvent(eventId: String, label: String) {
    MobclickAgent.onEvent(context, eventId, label)
  }

  fun mobEvent(eventId: String, attributes: HashMap<String, String>) {
    MobclickAgent.onEvent(context, eventId, attributes)
  }

  fun mobEventDuration(eventId: String, duration: Int) {
    // An empty attribute map is passed so the event carries only the duration value.
    MobclickAgent.onEventValue(context, eventId, HashMap(), duration)
  }


}
