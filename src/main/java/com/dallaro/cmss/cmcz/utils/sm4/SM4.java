/*
 * Encrypts data with the SM4 block cipher in ECB mode. setKeyEnc expands a 16-byte key into 32
 * round keys kept in the context, and cryptEcb runs each 16-byte block through 32 rounds with
 * them, so setKeyEnc must run on a context before cryptEcb uses it. Both rely on word, which reads
 * four bytes big-endian, and on tau, which passes each byte through the S-box that the static
 * block builds once.
 */
package com.dallaro.cmss.cmcz.utils.sm4;

/**
 * The SM4 block cipher of GB/T 32907-2016, encrypting in ECB mode with the round keys of an
 * SM4_Context.
 */
public class SM4 {
    public static final int SM4_ENCRYPT = 1;

    private static final int[] FK = {0xa3b1bac6, 0x56aa3350, 0x677d9197, 0xb27022dc};

    private static final String SBOX_HEX = ""
            + "d690e9fecce13db716b614c228fb2c05" + "2b679a762abe04c3aa44132649860699"
            + "9c4250f491ef987a33540b43edcfac62" + "e4b31ca9c908e89580df94fa758f3fa6"
            + "4707a7fcf37317ba83593c19e6854fa8" + "686b81b27164da8bf8eb0f4b70569d35"
            + "1e240e5e6358d1a225227c3b01217887" + "d40046579fd327524c3602e7a0c4c89e"
            + "eabf8ad240c738b5a3f7f2cef96115a1" + "e0ae5da49b341a55ad933230f58cb1e3"
            + "1df6e22e8266ca60c02923ab0d534e6f" + "d5db3745defd8e2f03ff6a726d6c5b51"
            + "8d1baf92bbddbc7f11d95c411f105ad8" + "0ac13188a5cd7bbd2d74d012b8e5b4b0"
            + "8969974a0c96777e65b9f109c56ec684" + "18f07dec3adc4d2079ee5f3ed7cb3948";

    private static final int[] SBOX = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            // Each entry is two hex digits of the string, so entry i comes from characters 2i and
            // 2i+1.
            SBOX[i] = Integer.parseInt(SBOX_HEX.substring(2 * i, 2 * i + 2), 16);
        }
    }

    /** Sets the context up to encrypt with a 16-byte key. */
    public static void setKeyEnc(SM4_Context ctx, byte[] key) {
        ctx.mode = SM4_ENCRYPT;
        int[] k = new int[36];
        for (int i = 0; i < 4; i++) {
            k[i] = word(key, 4 * i) ^ FK[i];
        }
        for (int i = 0; i < 32; i++) {
            int ck = 0;
            for (int j = 0; j < 4; j++) {
                // Each byte of the round constant is (4i+j)*7 kept to its low eight bits; for i =
                // 0 the bytes 0, 7, 14, 21 give 0x00070e15.
                ck = (ck << 8) | ((4 * i + j) * 7 & 0xff);
            }
            int b = tau(k[i + 1] ^ k[i + 2] ^ k[i + 3] ^ ck);
            k[i + 4] = k[i] ^ b ^ Integer.rotateLeft(b, 13) ^ Integer.rotateLeft(b, 23);
            // Stored as an unsigned long; cryptEcb casts it back to int, which recovers the same
            // 32 bits.
            ctx.sk[i] = k[i + 4] & 0xffffffffL;
        }
    }

    /** Encrypts each 16-byte block, after PKCS#7 padding when the context asks for it. */
    public static byte[] cryptEcb(SM4_Context ctx, byte[] input) {
        byte[] data = input;
        if (ctx.isPadding) {
            // Always adds 1 to 16 bytes: a 16-byte input gains a whole block of sixteen 0x10
            // bytes, and an empty input becomes that block alone.
            int pad = 16 - input.length % 16;
            data = new byte[input.length + pad];
            System.arraycopy(input, 0, data, 0, input.length);
            for (int i = input.length; i < data.length; i++) {
                data[i] = (byte) pad;
            }
        }
        // Rounded down to whole blocks, so without padding any bytes past the last full block are
        // left out of the output.
        byte[] out = new byte[data.length / 16 * 16];
        for (int off = 0; off < out.length; off += 16) {
            int[] x = new int[36];
            for (int i = 0; i < 4; i++) {
                x[i] = word(data, off + 4 * i);
            }
            for (int i = 0; i < 32; i++) {
                int b = tau(x[i + 1] ^ x[i + 2] ^ x[i + 3] ^ (int) ctx.sk[i]);
                x[i + 4] = x[i] ^ b ^ Integer.rotateLeft(b, 2) ^ Integer.rotateLeft(b, 10)
                        ^ Integer.rotateLeft(b, 18) ^ Integer.rotateLeft(b, 24);
            }
            for (int i = 0; i < 4; i++) {
                // The output is the last four words in reverse order, x[35] first.
                int w = x[35 - i];
                for (int j = 0; j < 4; j++) {
                    out[off + 4 * i + j] = (byte) (w >>> (24 - 8 * j));
                }
            }
        }
        return out;
    }

    private static int word(byte[] b, int off) {
        return (b[off] & 0xff) << 24 | (b[off + 1] & 0xff) << 16 | (b[off + 2] & 0xff) << 8 | (b[off + 3] & 0xff);
    }

    /** The S-box applied to each byte of a word. */
    private static int tau(int a) {
        return SBOX[a >>> 24] << 24 | SBOX[a >>> 16 & 0xff] << 16 | SBOX[a >>> 8 & 0xff] << 8 | SBOX[a & 0xff];
    }
}
