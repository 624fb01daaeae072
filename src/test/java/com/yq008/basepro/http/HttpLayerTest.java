/*
 * Exercises the app's HTTP layer from request to callback against a local SchoolServer that
 * answers from files a test writes under a temporary folder. Each test builds a request, adds the
 * values that HttpHelper.getSignParams builds from a ParamsString, and queues it on HttpHelper or
 * hands it to a helper. Callbacks come back on the main looper, so await keeps running that looper
 * until a callback has put something into a list. The test then checks the list, and where it
 * matters also checks what the server recorded.
 */
package com.yq008.basepro.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.http.download.DownloadListener;
import com.yq008.basepro.http.error.NetworkError;
import com.yq008.basepro.http.error.ServerError;
import com.yq008.basepro.http.extra.HttpHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.BeanReqeust;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.util.DownloadHelper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.SchoolServer;

/**
 * The http layer against the school server stand-in: server down, a non-success answer, bad JSON;
 * a download, an upload, the sample data, the loading dialog and the loading layout states.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpLayerTest {

    /**
     * The school_id query value travels with the request, and the login test expects the server to
     * record it as a parameter.
     */
    private static final String URL = "http://portal.example/index.php/Student/Index/index?school_id=1";

    /**
     * Gives each test its own empty folder, so the data files of one test never answer another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Stays null in tests that never start a server, such as the one that needs the server down.
     */
    private SchoolServer server;

    @After
    public void stopServer() {
        // The null check lets tests that leave the server stopped still pass through this cleanup.
        if (server != null) server.stop();
    }

    /**
     * Arguments come in pairs of file path and UTF-8 content, e.g. ("getSchoolMsg.json", "{...}").
     * Each file is written under a new data folder, with parent folders created for nested paths
     * like Student/login.json, and then the server starts on that folder.
     */
    private void startServer(String... nameAndContent) throws Exception {
        File data = tmp.newFolder("data");
        for (int i = 0; i < nameAndContent.length; i += 2) {
            File f = new File(data, nameAndContent[i]);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), nameAndContent[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        server = new SchoolServer(data).start();
    }

    /** Runs the main looper until the list holds an event or 10 s have passed. */
    private static void await(List<?> events) throws InterruptedException {
        // Replies arrive from background threads, so the loop idles the main looper to run posted
        // callbacks and then sleeps 10 ms to let the request threads go on.
        long end = System.currentTimeMillis() + 10000;
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle runs anything posted just as the list filled or the time ran out, before
        // the emptiness check fails the test.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("no callback", events.isEmpty());
    }

    /**
     * Adds to the request whatever getSignParams builds from params.value, and returns the same
     * request so it can be queued inline.
     */
    private static <T> Request<T> signed(Request<T> request, ParamsString params) {
        request.add(HttpHelper.getInstance().getSignParams(params.value));
        return request;
    }

    @Test
    public void serverDownGivesOnFailedWithNetworkError() throws Exception {
        final List<Exception> failures = new ArrayList<>();
        final List<Object> bodies = new ArrayList<>();
        // No server was started, so the connection cannot be made and the failure path is
        // expected.
        HttpHelper.getInstance().add(0, signed(new JsonObjectRequest(URL), new ParamsString("getSchoolMsg")),
                new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int what, MyJsonObject result) {
                        bodies.add(result);
                    }

                    @Override
                    public void onFailed(int what, Exception exception, Response<MyJsonObject> response) {
                        // Checks that failures are delivered on the main thread, not on the
                        // request thread.
                        assertEquals(Looper.getMainLooper(), Looper.myLooper());
                        failures.add(exception);
                        // Calling the base onFailed keeps the default failure handling in the path
                        // under test.
                        super.onFailed(what, exception, response);
                    }
                });
        await(failures);
        assertTrue(failures.get(0) instanceof NetworkError);
        assertTrue(bodies.isEmpty());
    }

    @Test
    public void nonSuccessAnswerIsNotASuccess() throws Exception {
        // The answer has status 0, so the call should come back as a reply whose bean is not a
        // success.
        startServer("Student/login.json", "{\"status\":0,\"msg\":\"账号或密码错误\"}");
        final List<BaseBean> answers = new ArrayList<>();
        final List<BaseBean> successes = new ArrayList<>();
        ParamsString params = new ParamsString("login").add("phone", "13800000009").add("password", "x");
        HttpHelper.getInstance().add(0, signed(new BeanReqeust<>(URL, BaseBean.class), params),
                new HttpBaseBeanCallBack() {
                    // This two-argument overload receives every parsed answer. By passing it on to
                    // super, the test shows that the base class forwards to the one-argument
                    // onSucceed only for successful beans; successes stays empty here.
                    @Override
                    public void onSucceed(int what, BaseBean responseData) {
                        answers.add(responseData);
                        super.onSucceed(what, responseData);
                    }

                    @Override
                    public void onSucceed(BaseBean responseData) {
                        successes.add(responseData);
                    }
                });
        await(answers);
        assertFalse(answers.get(0).isSuccess());
        assertEquals("账号或密码错误", answers.get(0).getMsg());
        assertTrue(successes.isEmpty());
        // The server recorded a POST to the path without its query, yet school_id from the URL
        // still shows up among the parameters.
        SchoolServer.Recorded r = server.last("login");
        assertEquals("POST", r.httpMethod);
        assertEquals("/index.php/Student/Index/index", r.path);
        assertEquals("13800000009", r.param("phone"));
        assertEquals("1", r.param("school_id"));
    }

    @Test
    public void badJsonGivesOnFailed() throws Exception {
        // An HTML body served with HTTP 200 cannot be parsed as JSON.
        startServer("getSchoolMsg.json", "<html>服务器维护中</html>");
        final List<Exception> failures = new ArrayList<>();
        HttpHelper.getInstance().add(0, signed(new JsonObjectRequest(URL), new ParamsString("getSchoolMsg")),
                new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int what, MyJsonObject result) {
                        // A success adds null, so await still ends and the instanceof check fails
                        // with "null" as its message.
                        failures.add(null);
                    }

                    @Override
                    public void onFailed(int what, Exception exception, Response<MyJsonObject> response) {
                        failures.add(exception);
                        // The transport succeeded with code 200; only the parsing failed, which
                        // leaves no result in the response.
                        assertEquals(200, response.responseCode());
                        assertNull(response.get());
                    }
                });
        await(failures);
        assertTrue(String.valueOf(failures.get(0)), failures.get(0) instanceof ServerError);
    }

    @Test
    public void downloadHelperSavesTheFile() throws Exception {
        // The file sits under files/ and is reached through /Uploads/..., with its space
        // percent-encoded as %20 in the URL.
        startServer("files/Uploads/doc/a b.txt", "文件内容");
        final List<String> done = new ArrayList<>();
        // The target folder does not exist yet, and the file is saved under the name given
        // ("1a.txt"), not the server's name.
        File folder = new File(tmp.getRoot(), "down");
        new DownloadHelper().downFile("http://portal.example/Uploads/doc/a%20b.txt", folder.getPath(), "1a.txt",
                new DownloadListener() {
                    public void onDownloadError(int what, Exception exception) {
                        done.add("error " + exception);
                    }

                    public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
                    }

                    public void onProgress(int what, int progress, long fileCount, long speed) {
                    }

                    public void onFinish(int what, String filePath) {
                        done.add(filePath);
                    }

                    public void onCancel(int what) {
                    }
                });
        await(done);
        // onFinish reports the absolute path of the saved file.
        assertEquals(new File(folder, "1a.txt").getAbsolutePath(), done.get(0));
        assertEquals("文件内容", new String(Files.readAllBytes(new File(done.get(0)).toPath()), StandardCharsets.UTF_8));
        assertEquals("GET", server.requests().get(0).httpMethod);
    }

    @Test
    public void sampleDataAnswersTheLaunchAndLogin() throws Exception {
        // Serves the sample data shipped in stubs/server-data instead of files written by the
        // test.
        server = new SchoolServer(new File("stubs/server-data")).start();
        final List<MyJsonObject> answers = new ArrayList<>();
        HttpCallBack<MyJsonObject> collect = new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject result) {
                answers.add(result);
            }
        };
        HttpHelper.getInstance().add(0, signed(new JsonObjectRequest("http://portal.example/index.php/Home/index"),
                new ParamsString("getSchoolMsg").add("s_id", "1")), collect);
        await(answers);
        assertTrue(answers.get(0).isSuccess());
        assertNotNull(answers.get(0).getJsonDataObject());
        // MD5("YQ" + "123456"), what User.getEncryptPassword sends
        String[] expected = {"13800000001", "student", "13800000002", "personnel", "13800000009", null};
        for (int i = 0; i < expected.length; i += 2) {
            // The shared callback fills the same list, so it is cleared before each login, or
            // await would return at once on the old answer.
            answers.clear();
            HttpHelper.getInstance().add(0, signed(new JsonObjectRequest(URL), new ParamsString("login")
                    .add("phone", expected[i]).add("password", "545059286b4469278e62ba513f36fd54")), collect);
            await(answers);
            MyJsonObject answer = answers.get(0);
            if (expected[i + 1] == null) {
                assertFalse(answer.isSuccess());
            } else {
                assertTrue(answer.isSuccess());
                // A successful login must carry the role object, with status 1, under its key in
                // the data.
                assertEquals(1, answer.getJsonDataObject().getJSONObject(expected[i + 1]).getInt("status"));
            }
        }
    }

    /** A bare activity, for the loading dialog and uploads. */
    public static class HttpAct extends AppActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // AppCompat activities need an AppCompat theme before super.onCreate runs.
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public int setContentView() {
            // Returns 0 for the layout and null for the title; the tests only need a live
            // AppActivity for the loading dialog and uploads.
            return 0;
        }

        @Override
        public String setTitle() {
            return null;
        }
    }

    @Test
    public void uploadUtilSendsTheScaledPicture() throws Exception {
        // The server answers the upload with status 1 and a stored path as data.
        startServer("photoUpload.json", "{\"status\":1,\"msg\":\"\",\"data\":\"/Uploads/photo/b.jpg\"}");
        File png = tmp.newFile("big.png");
        // Writes an 800×600 PNG, larger than the 250×250 bounds passed to uploadPic below.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(800, 600, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        HttpAct act = Robolectric.buildActivity(HttpAct.class).setup().get();
        List<Map<String, Object>> forms = new ArrayList<>();
        Map<String, Object> form = new HashMap<>();
        form.put("photo", png.getPath());
        forms.add(form);
        final List<MyJsonObject> answers = new ArrayList<>();
        new UploadUtil().uploadPic(true, act, new JsonObjectRequest(URL, RequestMethod.POST),
                new ParamsString("photoUpload").add("directory", "photo"), forms, 250, 250, "图片",
                new UploadUtil.UploadListener<MyJsonObject>() {
                    public void onSuccess(MyJsonObject response) {
                        answers.add(response);
                    }

                    public void onError(MyJsonObject response) {
                        answers.add(null);
                    }
                });
        await(answers);
        assertNotNull(answers.get(0));
        // The server saw the form field photo arrive as a non-empty file named .jpg, although the
        // source was a PNG.
        SchoolServer.UploadedFile file = server.last("photoUpload").files.get("photo");
        assertTrue(file.fileName, file.fileName.endsWith(".jpg"));
        assertTrue(file.size > 0);
    }

    @Test
    public void loadingDialogShowsWhileTheRequestRuns() throws Exception {
        // The reply is an empty success, so the only thing observed is the dialog's lifetime.
        startServer("getSchoolMsg.json", "{\"status\":1,\"msg\":\"\",\"data\":{}}");
        final HttpAct act = Robolectric.buildActivity(HttpAct.class).setup().get();
        final List<Boolean> showing = new ArrayList<>();
        act.sendJsonObjectPost(URL, new ParamsString("getSchoolMsg"), "加载中", new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject result) {
                // Records whether the dialog is still showing at the moment onSucceed runs.
                showing.add(act.getDialog().isShowing());
            }
        });
        await(showing);
        assertTrue(showing.get(0));
        // By the time await has finished, the dialog has been dismissed.
        assertFalse(act.getDialog().isShowing());
    }

    /** Records the states a loading layout is put in. */
    static class StatusLayout implements ILoadingLayout {
        /**
         * Every status set, in order, so a test can compare the whole sequence.
         */
        final List<Integer> states = new ArrayList<>();
        String errorText;

        public ILoadingLayout setStatus(int status) {
            states.add(status);
            return this;
        }

        public int getStatus() {
            // Reports the last status set, or Success when none has been set yet.
            return states.isEmpty() ? Success : states.get(states.size() - 1);
        }

        public ILoadingLayout setErrorText(String text) {
            errorText = text;
            return this;
        }

        /**
         * The remaining setters only return this, so calls can be chained; their values are not
         * needed.
         */
        public ILoadingLayout setEmptyText(String text) {
            return this;
        }

        public ILoadingLayout setNoNetworkText(String text) {
            return this;
        }

        public ILoadingLayout setOnReloadListener(OnReloadListener listener) {
            return this;
        }

        public ILoadingLayout setErrorImage(int res) {
            return this;
        }

        public ILoadingLayout setEmptyImage(int res) {
            return this;
        }

        public ILoadingLayout setNoNetworkImage(int res) {
            return this;
        }
    }

    @Test
    public void loadingLayoutGoesFromLoadingToSuccessOrNoNetwork() throws Exception {
        final StatusLayout layout = new StatusLayout();
        final List<Object> done = new ArrayList<>();
        // One callback object is reused for both requests below; its layout and lists are cleared
        // in between.
        HttpCallBackWithLoadingLayout<BaseBean> callBack = new HttpCallBackWithLoadingLayout<BaseBean>() {
            @Override
            public void onSucceed(BaseBean result) {
                done.add(result);
            }

            @Override
            public void onFailed(int code, Exception exception, Response<BaseBean> response) {
                // super.onFailed runs first, so the layout already holds its final state when done
                // fills and await returns.
                super.onFailed(code, exception, response);
                done.add(exception);
            }

            @Override
            public ILoadingLayout getLoadingLayout() {
                return layout;
            }

            @Override
            public OnReloadListener getOnReloadListener() {
                return null;
            }
        };
        // No server is running yet, so the layout is expected to go from Loading to No_Network.
        HttpHelper.getInstance().add(0, signed(new BeanReqeust<>(URL, BaseBean.class), new ParamsString("classList")), callBack);
        await(done);
        assertEquals(java.util.Arrays.asList(ILoadingLayout.Loading, ILoadingLayout.No_Network), layout.states);

        // With the server now answering classList with status 1, the same request is expected to
        // end in Success.
        startServer("classList.json", "{\"status\":1,\"msg\":\"\",\"data\":[]}");
        layout.states.clear();
        done.clear();
        HttpHelper.getInstance().add(0, signed(new BeanReqeust<>(URL, BaseBean.class), new ParamsString("classList")), callBack);
        await(done);
        assertEquals(java.util.Arrays.asList(ILoadingLayout.Loading, ILoadingLayout.Success), layout.states);
    }
}
