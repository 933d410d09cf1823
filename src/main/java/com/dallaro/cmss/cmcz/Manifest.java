/*
 * Holds the app's custom push-message permission name as a string constant.
 */
package com.dallaro.cmss.cmcz;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.dallaro.cmss.cmcz.permission.JPUSH_MESSAGE";
    }
}
