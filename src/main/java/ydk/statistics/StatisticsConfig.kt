/*
 * Holds the Umeng credentials supplied to the statistics module's constructor.
 */
package ydk.statistics

import ydk.core.YdkConfigNode

@YdkConfigNode(name = "share")
data class StatisticsConfig(
  val umengAppKey: String,
  val umengAppSecret: String
)
