// Stand-in for the VPN client SDK's heartbeat protocol frames (com.garsadex.ssl.service.timeqry); a simple own layout.
package com.garsadex.ssl.service.timeqry;

public class TQProtocol {
    static final byte[] MAGIC = {'T', 'Q', 'V', '3'};
    static final int HEAD_LEN = 60;

    /**
     * 握手请求：魔数 + 会话id
     */
    public static byte[] fetchHandshakeReqV3(byte[] twfId) {
        byte[] b = new byte[MAGIC.length + twfId.length];
        System.arraycopy(MAGIC, 0, b, 0, MAGIC.length);
        System.arraycopy(twfId, 0, b, MAGIC.length, twfId.length);
        return b;
    }

    /**
     * 接收服务端固定头的缓冲区
     */
    public static byte[] fetchServerFixHeaderV3() {
        return new byte[MAGIC.length];
    }

    public static byte[] fetchClientAckV3() {
        return MAGIC.clone();
    }
}
