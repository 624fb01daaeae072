package com.yq008.partyschool.base.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.yq008.basepro.applib.db.bean.TBGuide;
import com.yq008.basepro.applib.db.dao.GuideDao;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.utils.UserHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.function.BooleanSupplier;

import standin.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class TabMainIndexActTest {
    private static final int PROXY_PORT = Integer.getInteger("http.proxyPort", 18181);
    private SchoolServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    @Test
    public void studentTabs() throws Exception {
        TabMainIndexAct main = openMain(new Student(), "13800000001");
        runUntil(() -> false, 5000);
        System.out.println("REQUESTS " + server.requests());
    }

    @Test
    public void workerTabs() throws Exception {
        TabMainIndexAct main = openMain(new Worker(), "13800000002");
        runUntil(() -> false, 5000);
        System.out.println("REQUESTS " + server.requests());
    }

    private TabMainIndexAct openMain(User user, String phone) throws Exception {
        server = new SchoolServer(new File("stubs/server-data"), PROXY_PORT).start();
        new GuideDao().save(new TBGuide(Integer.MAX_VALUE));
        user.phone = phone;
        user.pwd = "54b94e90e5e1d7be77493f01aac3c1d0";
        user.isLogin = true;
        UserHelper.getInstance().save(user);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        final Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && !next[0].getComponent().getClassName().endsWith("Service"), 15000);
        assertNotNull(next[0]);
        System.out.println("NEXT " + next[0]);
        return (TabMainIndexAct) start(next[0]);
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static boolean runUntil(BooleanSupplier until, long timeoutMs) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            Intent si;
            while ((si = shadowOf(app).getNextStartedService()) != null) {
                Class<? extends Service> cls = Class.forName(si.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(cls, si).create().startCommand(0, 1);
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (until.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
    }
}
