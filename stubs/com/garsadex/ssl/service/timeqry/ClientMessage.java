// Stand-in for the VPN client SDK's heartbeat client frame (com.garsadex.ssl.service.timeqry).
package com.garsadex.ssl.service.timeqry;

public class ClientMessage {
    /**
     * 60字节头（魔数、类型、时间，最后4字节为体长）+ 会话id
     */
    public byte[] pack(int type, int time, byte[] twfId) {
        byte[] b = new byte[TQProtocol.HEAD_LEN + twfId.length];
        System.arraycopy(TQProtocol.MAGIC, 0, b, 0, TQProtocol.MAGIC.length);
        FormatTransfer.intToHBytes(type, b, 4);
        FormatTransfer.intToHBytes(time, b, 8);
        FormatTransfer.intToHBytes(twfId.length, b, TQProtocol.HEAD_LEN - 4);
        System.arraycopy(twfId, 0, b, TQProtocol.HEAD_LEN, twfId.length);
        return b;
    }
}
