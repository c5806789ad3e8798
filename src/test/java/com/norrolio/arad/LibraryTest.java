/*
 * Exercises, under Robolectric, the library's request paths, a fragment's load-state counter, the
 * decode cancel registry and the generated resource id classes. A local HTTP server echoes every
 * request back. The JVM's HTTP proxy is pointed at that server, so requests to any http URL reach
 * it. Each request test records its callback in a Reply and pumps the main looper until an answer
 * arrives. It then compares the echo with the expected method, URI and body.
 */
package com.norrolio.arad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.norrolio.arad.base.BaseFragment;
import com.norrolio.arad.pulltorefresh.PullToRefreshDimenIds;
import com.norrolio.arad.pulltorefresh.PullToRefreshIdIds;
import com.norrolio.arad.pulltorefresh.PullToRefreshStringIds;
import com.norrolio.arad.widget.crop.base.DecodeCancelRegistry;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import unnamed.RequestParams;
import unnamed.ResultCallback;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * Shared by all tests; started once before the class and stopped after it.
     */
    private static HttpServer server;

    /** Echoes the method, the full URI and the body; a path of /fail answers 404. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the proxy
        // settings.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            byte[] reply = (exchange.getRequestMethod() + " " + exchange.getRequestURI() + "\n"
                    + new String(body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            // The 404 for /fail gives the tests a way to check the failure path.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/fail") ? 404 : 200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // Routing all plain-HTTP traffic through the proxy means requests for api.example are
        // answered by this server; an empty nonProxyHosts lets no host bypass it.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
        System.setProperty("http.nonProxyHosts", "");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /** Records what the callback was given. */
    static class Reply extends ResultCallback<String> {
        String body;
        /**
         * -1 means no failure has been seen yet; onFailure overwrites it with the status it
         * receives, 0 included.
         */
        int code = -1;

        @Override
        public void onSuccess(String result) {
            body = result;
        }

        @Override
        public void onFailure(Throwable throwable, int code, String msg) {
            this.code = code;
        }

        Reply await() throws InterruptedException {
            // Up to 1000 rounds of 10 ms, about ten seconds in all. Each round runs the main
            // looper's pending work, so callbacks posted to the main thread can run. The loop
            // stops as soon as either outcome is recorded.
            for (int i = 0; i < 1000 && body == null && code == -1; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return this;
        }
    }

    private RequestManager manager() {
        return RequestManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Takes key and value pairs in turn; a null value is passed on to RequestParams, which drops
     * it.
     */
    private static RequestParams params(String... pairs) {
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return new RequestParams(map);
    }

    @Test
    public void getWithParamsSendsTheQueryAndReportsHttpErrors() throws Exception {
        Reply ok = new Reply();
        // The null "none" pair is expected to vanish, and the space in "a b" to arrive as '+'.
        manager().getWithParams("http://api.example/items", params("q", "a b", "none", null), ok);
        assertEquals("GET http://api.example/items?q=a+b\n", ok.await().body);

        Reply failed = new Reply();
        // The server answers /fail with 404, and the callback must report that as its failure
        // code.
        manager().getWithParams("http://api.example/fail", null, failed);
        assertEquals(404, failed.await().code);
    }

    @Test
    public void getByPathGetsDomainPlusPath() throws Exception {
        Reply reply = new Reply();
        manager().getByPath("http://api.example", "/mobile.do?act=x", reply);
        assertEquals("GET http://api.example/mobile.do?act=x\n", reply.await().body);
    }

    @Test
    public void requestPostsFormOrMultipart() throws Exception {
        Reply form = new Reply();
        manager().request("http://api.example/post", params("name", "v"), form);
        // A form post is expected to echo the encoded pairs as its body.
        assertTrue(form.await().body.startsWith("POST http://api.example/post\nname=v"));

        File file = File.createTempFile("upload", ".txt");
        Files.write(file.toPath(), "file content".getBytes(StandardCharsets.UTF_8));
        RequestParams withFile = params("name", "v");
        // Adding a file is expected to turn the body into multipart, whose part header names the
        // field.
        withFile.put("upload", file);
        Reply multipart = new Reply();
        manager().request("http://api.example/post", withFile, multipart);
        String body = multipart.await().body;
        assertTrue(body, body.contains("name=\"upload\"") && body.contains("file content"));
    }

    @Test
    public void loadStateIsInitThenReloadOrRestored() {
        // var keeps the anonymous type, so its extra state method, which exposes getLoadState, can
        // be called.
        var fragment = new BaseFragment() {
            int state(Bundle bundle) {
                return getLoadState(bundle);
            }
        };
        // The same instance is expected to give 0 for its first null bundle, 1 for later ones, and
        // 2 whenever a bundle is given.
        assertEquals(0, fragment.state(null));
        assertEquals(1, fragment.state(null));
        assertEquals(2, fragment.state(new Bundle()));
    }

    @Test
    public void waitingThreadWakesOnCancelAndCancelAll() throws Exception {
        final DecodeCancelRegistry registry = DecodeCancelRegistry.getInstance();
        // Round 0 wakes the waiter with cancel; round 1 uses cancelAll over a one-thread list.
        for (int round = 0; round < 2; round++) {
            Thread waiter = new Thread(() -> {
                // The waiter waits on the registry's own monitor, which a cancel has to notify or
                // interrupt.
                synchronized (registry) {
                    try {
                        // A notify and an interrupt both end the wait, and either way the thread
                        // then finishes.
                        registry.wait();
                    } catch (InterruptedException ignored) {
                    }
                }
            });
            // Holding the monitor while starting keeps the waiter blocked until wait(5) below
            // releases it. The loop ends only once the waiter is inside wait, since a thread
            // blocked on entering the monitor is BLOCKED, not WAITING.
            synchronized (registry) {
                waiter.start();
                while (waiter.getState() != Thread.State.WAITING) {
                    registry.wait(5);
                }
            }
            if (round == 0) {
                registry.cancel(waiter);
            } else {
                registry.cancelAll(() -> Arrays.asList(waiter).iterator());
            }
            // A waiter still alive after two seconds means the cancel did not wake it.
            waiter.join(2000);
            assertFalse(waiter.isAlive());
        }
    }

    @Test
    public void resourceTablesResolve() {
        // Each lookup checks that an id class maps to a real resource of the expected kind and
        // value.
        android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("未知错误", res.getString(AradStringIds.unknown_error_code));
        assertEquals("下拉刷新", res.getString(PullToRefreshStringIds.pull_to_refresh_pull_label));
        assertEquals("fl_inner", res.getResourceEntryName(PullToRefreshIdIds.fl_inner));
        assertTrue(res.getDimension(PullToRefreshDimenIds.indicator_corner_radius) > 0);
    }
}
