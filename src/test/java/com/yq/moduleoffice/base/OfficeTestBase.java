package com.yq.moduleoffice.base;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import standin.SchoolServer;

/** The office tests' server, router and shared-file setup. */
@Config(qualifiers = "w400dp-h6000dp") // a tall screen lays out every workbench tile
public abstract class OfficeTestBase {
    protected static final int PORT = Integer.getInteger("http.proxyPort", 18181);
    protected SchoolServer server;

    /**
     * ARouter keeps the Application of its first init for the JVM, and FileProvider the folders of
     * the first test that shared a file: point them at this test's.
     */
    @Before
    public void routerAndFilesOnThisApp() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stop() {
        if (server != null) server.stop();
    }
}
