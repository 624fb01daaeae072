package com.yq.moduleoffice.base;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import standin.SchoolServer;

/** The office tests' server and router setup. */
@Config(qualifiers = "w400dp-h6000dp") // a tall screen lays out every workbench tile
abstract class OfficeTestBase {
    static final int PORT = Integer.getInteger("http.proxyPort", 18181);
    SchoolServer server;

    /** ARouter keeps the Application of its first init for the JVM; point it at this test's. */
    @Before
    public void routerOnThisApp() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        if (server != null) server.stop();
    }
}
