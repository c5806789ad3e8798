/*
 * Base for the Robolectric app tests: one ApiServer is started before each test class and stopped
 * after it, and every test ends by idling the main looper until Volley's shared queue is empty.
 * Subclasses open screens through HomeIntentActivity with started or home, which add a "className"
 * extra only when one is given. They wait on network-driven UI with await, swap the app settings
 * with config, and read views and started intents with view and next.
 */
package com.zx.yiwushangmaocheng2014090400002;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.android.volley.RequestQueue;
import com.fasterxml.jackson.databind.JsonNode;
import com.norrolio.arad.RequestManager;
import com.zx.yiwushangmaocheng2014090400002.application.AppContext;
import com.zx.yiwushangmaocheng2014090400002.entity.AppConfig;
import com.zx.yiwushangmaocheng2014090400002.library.more.HomeIntentActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stubs.ApiServer;
import unnamed.JsonConverter;

/** Runs the app in Robolectric against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Static because JUnit's class-level hooks, startServer and stopServer, can only reach static
     * state; every test of one class shares this server.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Lets the shared queue's requests finish: Robolectric drops a delivery still queued on the
     * main looper when a test ends, and Volley then holds back every later request to that URL.
     */
    @After
    public void finishRequests() throws Exception {
        // Reads Volley's private in-flight set by reflection; getDeclaredField throws
        // NoSuchFieldException if RequestQueue has no such field, and then every test fails in
        // teardown.
        Field current = RequestQueue.class.getDeclaredField("mCurrentRequests");
        current.setAccessible(true);
        Set<?> requests = (Set<?>) current.get(RequestManager.getInstance(RuntimeEnvironment.getApplication()).getQueue());
        await(() -> {
            // Volley adds and removes requests while holding this set's lock, so the emptiness
            // check takes the same lock.
            synchronized (requests) {
                return requests.isEmpty();
            }
        });
    }

    /** Idles the main looper until done holds, for at most ten seconds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of idle plus a 10 ms sleep, about ten seconds in all; on timeout it
        // returns quietly and leaves the caller's assertion to fail.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle after the condition holds runs any work posted by the same callback that
        // made it true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Replaces the settings' module flags and style. */
    static void config(String json) throws Exception {
        // Single quotes become double quotes so that JSON can sit inside a Java string, for
        // example {'main_style':'plain'}; a value that itself contains a quote cannot be written
        // this way.
        JsonNode node = JsonConverter.MAPPER.readTree(json.replace('\'', '"'));
        // Replaces the whole config object, so any field that is absent from the JSON takes
        // whatever value parseObject gives it.
        AppContext.getInstance().appConfig = JsonConverter.parseObject(node, AppConfig.class);
    }

    static ActivityController<HomeIntentActivity> started(String className) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeIntentActivity.class);
        // A null className puts no extra on the intent, which the tests use to reach the default
        // More screen; setup() runs the activity through create, start, resume and visible.
        return Robolectric.buildActivity(HomeIntentActivity.class, className == null ? intent
                : intent.putExtra("className", className)).setup();
    }

    static HomeIntentActivity home(String className) {
        return started(className).get();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T view(FragmentActivity activity, int id) {
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
        // assignment, not here.
        return (T) activity.findViewById(id);
    }

    static Intent next(FragmentActivity activity) {
        // Each call removes and returns one started intent, so repeated calls walk through them in
        // order; it returns null when none are left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
