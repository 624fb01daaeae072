// Stand-in for the VPN client SDK's byte-order helper (com.garsadex.ssl.service.timeqry).
package com.garsadex.ssl.service.timeqry;

public class FormatTransfer {
    /**
     * 高位在前的字节转int
     */
    public static int hBytesToInt(byte[] b, int offset, int len) {
        int v = 0;
        for (int i = 0; i < len; i++) {
            v = (v << 8) | (b[offset + i] & 0xff);
        }
        return v;
    }

    public static void intToHBytes(int v, byte[] b, int offset) {
        b[offset] = (byte) (v >>> 24);
        b[offset + 1] = (byte) (v >>> 16);
        b[offset + 2] = (byte) (v >>> 8);
        b[offset + 3] = (byte) v;
    }
}
