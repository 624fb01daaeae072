// Stand-in for the Hyphenate chat SDK: chat rooms. The stand-in serves no chat rooms.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

/**
 * Chat rooms this device has joined. The stand-in has no server that offers rooms, so none is
 * ever joined and {@link #getChatRoom(String)} answers null (callers then show the room id).
 */
public class EMChatRoomManager {
    private final Map<String, EMChatRoom> joined = new HashMap<>();

    public synchronized EMChatRoom getChatRoom(String roomId) {
        return joined.get(roomId);
    }

    synchronized void clear() {
        joined.clear();
    }
}
