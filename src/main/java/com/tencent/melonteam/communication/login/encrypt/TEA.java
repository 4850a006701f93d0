/*
 * Encrypts and decrypts byte arrays with TEA in CBC mode. The constructor turns the key into four
 * big-endian words. encrypt pads the data and chains its blocks through encryptBlock, and decrypt
 * undoes the chain with decryptBlock and then checks the padding. The key words are the only state
 * and never change after construction, so one instance serves both directions.
 */
package com.tencent.melonteam.communication.login.encrypt;

import java.security.SecureRandom;
import java.util.Arrays;

/**
 * TEA (Tiny Encryption Algorithm, 64-bit blocks, 128-bit key, 32 cycles) in CBC mode with PKCS#7
 * padding. encrypt puts a random 8-byte IV before the cipher text; decrypt reads it back. A key of
 * another length than 16 bytes is folded into 16 by XOR (shorter keys are padded with zeros).
 */
public class TEA {
    private static final int DELTA = 0x9E3779B9;
    private static final int BLOCK = 8;

    private final int[] k = new int[4];

    public TEA(byte[] key) {
        byte[] folded = new byte[16];
        if (key != null) {
            for (int i = 0; i < key.length; i++) {
                // Bytes past the 16th wrap around and XOR into the start: a 20-byte key XORs its
                // bytes 16..19 into folded[0..3].
                folded[i % 16] ^= key[i];
            }
        }
        for (int i = 0; i < 4; i++) {
            k[i] = readInt(folded, i * 4);
        }
    }

    public byte[] encrypt(byte[] data) {
        // pad is always 1..8 and never 0, so decrypt can always read it from the last byte. For
        // example, 5 bytes give pad 3 and an output of 8 + 5 + 3 = 16 bytes, while 16 bytes get a
        // whole extra block of eight 8s.
        int pad = BLOCK - data.length % BLOCK;
        byte[] out = new byte[BLOCK + data.length + pad];
        byte[] iv = new byte[BLOCK];
        new SecureRandom().nextBytes(iv);
        System.arraycopy(iv, 0, out, 0, BLOCK);
        System.arraycopy(data, 0, out, BLOCK, data.length);
        Arrays.fill(out, BLOCK + data.length, out.length, (byte) pad);
        // Each plain block is XORed with the block before it (the IV for the first), and the
        // previous pass has already encrypted that block, so the loop must run forward.
        for (int off = BLOCK; off < out.length; off += BLOCK) {
            for (int i = 0; i < BLOCK; i++) {
                out[off + i] ^= out[off - BLOCK + i];
            }
            encryptBlock(out, off);
        }
        return out;
    }

    /** Throws IllegalArgumentException when data was not made by encrypt with this key. */
    public byte[] decrypt(byte[] data) {
        // At least the IV and one block are needed, and only in whole 8-byte blocks.
        if (data.length < 2 * BLOCK || data.length % BLOCK != 0) {
            throw new IllegalArgumentException("bad cipher text length " + data.length);
        }
        byte[] plain = new byte[data.length - BLOCK];
        for (int off = BLOCK; off < data.length; off += BLOCK) {
            byte[] block = Arrays.copyOfRange(data, off, off + BLOCK);
            decryptBlock(block, 0);
            for (int i = 0; i < BLOCK; i++) {
                // The XOR uses the previous cipher block from data, not from plain, because that
                // is what encrypt chained with.
                plain[off - BLOCK + i] = (byte) (block[i] ^ data[off - BLOCK + i]);
            }
        }
        // The last plain byte gives the padding length, and every one of those trailing bytes must
        // equal it.
        int pad = plain[plain.length - 1] & 0xff;
        if (pad < 1 || pad > BLOCK) {
            throw new IllegalArgumentException("bad padding");
        }
        for (int i = plain.length - pad; i < plain.length; i++) {
            if ((plain[i] & 0xff) != pad) {
                throw new IllegalArgumentException("bad padding");
            }
        }
        return Arrays.copyOf(plain, plain.length - pad);
    }

    private void encryptBlock(byte[] b, int off) {
        int v0 = readInt(b, off);
        int v1 = readInt(b, off + 4);
        int sum = 0;
        for (int i = 0; i < 32; i++) {
            // int overflow wraps mod 2^32, and the round arithmetic depends on that wrapping.
            sum += DELTA;
            v0 += ((v1 << 4) + k[0]) ^ (v1 + sum) ^ ((v1 >>> 5) + k[1]);
            v1 += ((v0 << 4) + k[2]) ^ (v0 + sum) ^ ((v0 >>> 5) + k[3]);
        }
        writeInt(b, off, v0);
        writeInt(b, off + 4, v1);
    }

    private void decryptBlock(byte[] b, int off) {
        int v0 = readInt(b, off);
        int v1 = readInt(b, off + 4);
        // DELTA * 32 wraps to the sum that encrypt reaches after its last round. The rounds are
        // then undone in reverse order, v1 before v0.
        int sum = DELTA * 32;
        for (int i = 0; i < 32; i++) {
            v1 -= ((v0 << 4) + k[2]) ^ (v0 + sum) ^ ((v0 >>> 5) + k[3]);
            v0 -= ((v1 << 4) + k[0]) ^ (v1 + sum) ^ ((v1 >>> 5) + k[1]);
            sum -= DELTA;
        }
        writeInt(b, off, v0);
        writeInt(b, off + 4, v1);
    }

    private static int readInt(byte[] b, int off) {
        // Reads big-endian; the & 0xff stops negative bytes from sign-extending into the higher
        // bits.
        return (b[off] & 0xff) << 24 | (b[off + 1] & 0xff) << 16 | (b[off + 2] & 0xff) << 8 | (b[off + 3] & 0xff);
    }

    private static void writeInt(byte[] b, int off, int v) {
        b[off] = (byte) (v >>> 24);
        b[off + 1] = (byte) (v >>> 16);
        b[off + 2] = (byte) (v >>> 8);
        b[off + 3] = (byte) v;
    }
}
