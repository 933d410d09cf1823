/*
 * Holds a deployment key string that can be reassigned after construction.
 */
package com.dallaro.cmss.cmcz

data class CodePushConfig(
    var deploymentKey: String
)
