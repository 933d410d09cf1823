/*
 * Checks SM4 against a known answer, and checks that SM4Module.encode pads its input and encrypts
 * it under the configured key.
 */
package com.dallaro.cmss.cmcz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.dallaro.cmss.cmcz.react.module.SM4Module;
import com.dallaro.cmss.cmcz.utils.sm4.SM4;
import com.dallaro.cmss.cmcz.utils.sm4.SM4_Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SM4Test {

    private static byte[] bytes(String hex) {
        // A leading 1 digit keeps BigInteger from dropping leading zero bytes; copying from index
        // 1 drops the byte that digit adds, leaving hex.length()/2 bytes.
        return Arrays.copyOfRange(new BigInteger("1" + hex, 16).toByteArray(), 1, hex.length() / 2 + 1);
    }

    private static byte[] encrypt(byte[] key, byte[] content) {
        SM4_Context ctx = new SM4_Context();
        ctx.isPadding = false;
        SM4.setKeyEnc(ctx, key);
        return SM4.cryptEcb(ctx, content);
    }

    @Test
    public void blockCipherMatchesTheStandardsExample() {
        byte[] block = bytes("0123456789abcdeffedcba9876543210");
        // The same block serves as key and plaintext, with padding off, so the output is exactly
        // one block.
        assertArrayEquals(bytes("681edf34d206965e86b3e94f536e4246"), encrypt(block, block));
    }

    @Test
    public void encodePadsAWholeBlockAndEncryptsUnderTheConfiguredKey() {
        JsSide js = new JsSide();
        ((SM4Module) JsSide.module(JsSide.start(), "SM4Module")).encode("sixteen bytes!!!", js);
        String hex = (String) js.value;
        // A 16-byte input padded with a whole block gives 32 bytes, which is 64 hex digits; the
        // first half is the input's own block.
        assertEquals(64, hex.length());
        // The key is the configured text's UTF-8 bytes, zero-filled to 16.
        byte[] key = Arrays.copyOf("YOUR_AES_KEY".getBytes(StandardCharsets.UTF_8), 16);
        assertArrayEquals(encrypt(key, "sixteen bytes!!!".getBytes(StandardCharsets.UTF_8)), bytes(hex.substring(0, 32)));
    }
}
