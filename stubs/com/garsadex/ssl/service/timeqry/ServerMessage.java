// Stand-in for the VPN client SDK's heartbeat server frame (com.garsadex.ssl.service.timeqry).
package com.garsadex.ssl.service.timeqry;

import java.nio.charset.Charset;

public class ServerMessage {
    private final byte[] buffer = new byte[TQProtocol.HEAD_LEN + 1024];

    /**
     * 接收缓冲区：60字节头 + 消息体
     */
    public byte[] toArray() {
        return buffer;
    }

    public boolean checkHead() {
        for (int i = 0; i < TQProtocol.MAGIC.length; i++) {
            if (buffer[i] != TQProtocol.MAGIC[i]) return false;
        }
        return true;
    }

    public int getType() {
        return FormatTransfer.hBytesToInt(buffer, 4, 4);
    }

    public int getAckTimeout() {
        return FormatTransfer.hBytesToInt(buffer, 8, 4);
    }

    public String getSession() {
        int len = FormatTransfer.hBytesToInt(buffer, TQProtocol.HEAD_LEN - 4, 4);
        return new String(buffer, TQProtocol.HEAD_LEN, len, Charset.forName("UTF-8"));
    }
}
