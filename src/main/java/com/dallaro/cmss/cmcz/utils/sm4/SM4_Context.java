/*
 * Carries SM4 cipher state: the mode, the padding flag and one round-key slot for each of SM4's 32
 * rounds.
 */
package com.dallaro.cmss.cmcz.utils.sm4;

public class SM4_Context {
    public int mode = SM4.SM4_ENCRYPT;
    public boolean isPadding = true;
    public long[] sk = new long[32];
}
