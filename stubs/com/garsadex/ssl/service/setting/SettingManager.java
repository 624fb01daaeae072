// Stand-in for the VPN client SDK's settings store (com.garsadex.ssl.service.setting), kept in memory.
package com.garsadex.ssl.service.setting;

import java.util.concurrent.ConcurrentHashMap;

public class SettingManager {
    private static final SettingManager instance = new SettingManager();
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Object> globals = new ConcurrentHashMap<>();

    public static SettingManager getInstance() {
        return instance;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void set(String key, Object value) {
        if (value == null) values.remove(key); else values.put(key, value);
    }

    public Object getGlobalValue(String key) {
        return globals.get(key);
    }

    public void setGlobalValue(String key, Object value) {
        if (value == null) globals.remove(key); else globals.put(key, value);
    }
}
