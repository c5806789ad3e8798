/*
 * Drives the More screen and the screens it leads to (scan, shake, nearby map, search, update
 * check, web pages and module slots) under Robolectric, with network answers from ApiServer and
 * shadows for the sensors and location. Most tests start HomeIntentActivity with no className to
 * get MoreFragment, click an entry, and then either read the next started intent or build the
 * target activity from that intent. Tests that depend on a server answer wait with await before
 * they assert.
 */
package com.zx.yiwushangmaocheng2014090400002;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.google.zxing.CaptureActivity;
import com.zx.yiwushangmaocheng2014090400002.base.common.ProgressWebViewActivity;
import com.zx.yiwushangmaocheng2014090400002.library.more.FaqFragment;
import com.zx.yiwushangmaocheng2014090400002.library.more.HomeIntentActivity;
import com.zx.yiwushangmaocheng2014090400002.library.more.MoreAgentActivity;
import com.zx.yiwushangmaocheng2014090400002.library.more.MoreContactUsActivity;
import com.zx.yiwushangmaocheng2014090400002.library.more.MoreFragment;
import com.zx.yiwushangmaocheng2014090400002.library.more.MoreMessageShowActivity;
import com.zx.yiwushangmaocheng2014090400002.library.more.MoreNearbyActivity;
import com.zx.yiwushangmaocheng2014090400002.library.more.MoreSearchActivity;
import com.zx.yiwushangmaocheng2014090400002.library.more.MoreShakeActivity;
import com.zx.yiwushangmaocheng2014090400002.library.video.VideoListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

public class MoreTest extends AppTestBase {

    /**
     * The five grid slots in display order; index i is the slot whose label the tests compare with
     * the i-th expected label.
     */
    private static final int[] SLOTS = {IdRes.textView_2, IdRes.textView_3, IdRes.textView_4, IdRes.textView_5, IdRes.textView_6};

    /**
     * Throws ClassCastException if id is not a TextView and NullPointerException if the current
     * layout lacks it.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(IdRes.webview);
    }

    @Test
    public void startShowsTheMoreScreen() {
        HomeIntentActivity activity = home(null);
        // With no className extra, MoreFragment is expected in home_container.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(IdRes.home_container) instanceof MoreFragment);
        assertEquals("更多", text(activity, IdRes.header_title));
    }

    @Test
    public void moreScreenShowsVersionEntriesAndModules() {
        HomeIntentActivity activity = home(null);
        // Pins the version shown to the user, so changing the app's version breaks this assertion.
        assertEquals("当前版本：1.0.0", text(activity, IdRes.more_version));
        // The scan row's label is expected as its first child.
        ViewGroup scan = activity.findViewById(IdRes.more_scan_relativelayout);
        assertEquals("扫描二维码", ((TextView) scan.getChildAt(0)).getText().toString());
        assertEquals("检查新版本", text(activity, IdRes.textView_1));
        String[] labels = {"关于我们", "代理加盟", "常见问题", "视频", "投票"};
        for (int i = 0; i < labels.length; i++) {
            TextView slot = activity.findViewById(SLOTS[i]);
            assertEquals(labels[i], slot.getText().toString());
            // getCompoundDrawables returns left, top, right and bottom, so index 1 checks that
            // each slot has an icon above its text.
            assertTrue(slot.getCompoundDrawables()[1] != null);
        }
    }

    @Test
    public void gridEntryStartsActivityOrOpensFragmentByName() {
        HomeIntentActivity activity = home(null);
        // The first slot's module is an activity, so the started intent names that activity
        // directly.
        click(activity, IdRes.textView_2);
        assertEquals(MoreContactUsActivity.class.getName(), next(activity).getComponent().getClassName());
        // The FAQ slot is a fragment module, so it reopens HomeIntentActivity with the fragment's
        // class name as "className", the same route that home(className) takes.
        click(activity, IdRes.textView_4);
        Intent intent = next(activity);
        assertEquals(HomeIntentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(FaqFragment.class.getName(), intent.getStringExtra("className"));
    }

    @Test
    public void scanResultIsShown() {
        HomeIntentActivity activity = home(null);
        click(activity, IdRes.more_scan_relativelayout);
        // The intent is kept because receiveResult finds the pending request by the same intent.
        Intent scanIntent = next(activity);
        assertEquals(CaptureActivity.class.getName(), scanIntent.getComponent().getClassName());

        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // CaptureActivity's content root holds the EditText at index 0 and the button at index 1.
        ViewGroup layout = (ViewGroup) ((ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) layout.getChildAt(0)).setText("http://portal.example/goods/8");
        layout.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());

        // Hands the capture result to the More screen as if the scanner activity had returned.
        shadowOf(activity).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        Intent show = next(activity);
        // Built from the intent the More screen started, so it receives the scanned text in
        // whichever extra the app used.
        MoreMessageShowActivity shown = Robolectric.buildActivity(MoreMessageShowActivity.class, show).setup().get();
        TextView message = (TextView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://portal.example/goods/8", message.getText().toString());
    }

    @Test
    public void shakeReturnsTheServersMessage() throws Exception {
        // The accelerometer is added before the activity is built, so it exists during the
        // activity's setup.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowSensors.addSensor(accelerometer);
        MoreShakeActivity activity = Robolectric.buildActivity(MoreShakeActivity.class).setup().get();
        // Sends one reading of x = 25, y = 0, z = 9.8 m/s² to every registered listener; the test
        // expects this single event to count as a shake.
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{25, 0, 9.8f}).build());
        // The activity is expected to finish only after the server answers, so the looper is idled
        // until isFinishing is true.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("恭喜您获得商城九折优惠券一张", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void nearbyMovesTheMapAndShowsMerchantsNearTheLocation() throws Exception {
        // Set as the GPS last known location before the activity starts, because
        // LocationClient.start reads it from there.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(29.3310);
        location.setLongitude(120.0880);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        MoreNearbyActivity activity = Robolectric.buildActivity(MoreNearbyActivity.class).setup().get();
        MapView map = (MapView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // 29.3310 × 1e6 = 29331000: the centre is expected as an E6 GeoPoint built from the
        // reported latitude.
        assertEquals(29331000, map.getMapCenter().getLatitudeE6());
        // Overlay 0 is the my-location overlay; its longitude is a double, so it is compared
        // within 1e-9.
        assertEquals(120.0880, ((MyLocationOverlay) map.getOverlays().get(0)).getMyLocation().longitude, 1e-9);
        // The toast is expected while the merchant request is still outstanding.
        assertEquals("获取附近商家……", ShadowToast.getTextOfLatestToast());

        // The merchant overlay is added after the location overlay once the server answers, so a
        // size of 2 marks that it has arrived.
        await(() -> map.getOverlays().size() == 2);
        ItemizedOverlay<?> merchants = (ItemizedOverlay<?>) map.getOverlays().get(1);
        // Three merchants are expected from the server for this location.
        assertEquals(3, merchants.getAllItem().size());
        assertEquals("义乌国际商贸城一区", merchants.getAllItem().get(0).getTitle());
    }

    @Test
    public void searchListsTheServersMatches() throws Exception {
        MoreSearchActivity activity = Robolectric.buildActivity(MoreSearchActivity.class).setup().get();
        // The content root holds the EditText at index 0, the search button at 1 and the result
        // ListView at 2.
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) layout.getChildAt(0)).setText("服装");
        layout.getChildAt(1).performClick();
        ListView list = (ListView) layout.getChildAt(2);
        // Waits for the first non-empty result; the adapter's items are expected to be plain
        // strings.
        await(() -> list.getAdapter().getCount() > 0);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("篁园服装市场", list.getAdapter().getItem(0));
    }

    @Test
    public void checkUpdateShowsTheDialogForANewerVersion() throws Exception {
        HomeIntentActivity activity = home(null);
        // textView_1 is the check-for-update entry; a dialog fragment tagged "update" is expected
        // once the server reports a newer version.
        click(activity, IdRes.textView_1);
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("update") != null);
        // Repeated because await returns quietly on timeout.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("update") != null);
    }

    @Test
    public void aboutUsAndAgentJoinLoadTheirPortalPages() {
        Activity about = Robolectric.buildActivity(MoreContactUsActivity.class).setup().get();
        // Only the end of the URL is checked, so the host part is left to the app's configuration.
        assertTrue(shadowOf(webView(about)).getLastLoadedUrl().endsWith("alias=AboutUs&subsiteCode=ywsmc"));
        Activity agent = Robolectric.buildActivity(MoreAgentActivity.class).setup().get();
        assertTrue(shadowOf(webView(agent)).getLastLoadedUrl().endsWith("alias=AgentJoin&subsiteCode=ywsmc"));
    }

    @Test
    public void faqEntryLoadsItsUrlWithTheProgressBar() throws Exception {
        // With main_style plain the FAQ slot opens ProgressWebViewActivity, whereas under the
        // default config in gridEntryStartsActivityOrOpensFragmentByName it reopens
        // HomeIntentActivity.
        config("{'main_style':'plain'}");
        HomeIntentActivity home = home(null);
        click(home, IdRes.textView_4);
        Intent intent = next(home);
        assertEquals(ProgressWebViewActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(ProgressWebViewActivity.class, intent).setup().get();
        WebView web = webView(activity);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("alias=FAQ&subsiteCode=ywsmc"));
        // Progress 100 should hide the bar and a lower value should show it again; calling them in
        // this order checks both transitions.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, activity.findViewById(IdRes.progressbar).getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 30);
        assertEquals(View.VISIBLE, activity.findViewById(IdRes.progressbar).getVisibility());
    }

    @Test
    public void helpModuleKeepsLinksInTheWebViewAndHidesTheBarAt100() {
        // Passing FaqFragment's class name opens the help module directly inside
        // HomeIntentActivity.
        HomeIntentActivity activity = home(FaqFragment.class.getName());
        assertEquals("常见问题", text(activity, IdRes.header_title));
        WebView web = webView(activity);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("alias=FAQ&subsiteCode=ywsmc"));
        // A return of true, followed by the URL being loaded, means links stay inside this WebView
        // instead of going to a browser.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://portal.example/a"));
        assertEquals("http://portal.example/a", shadowOf(web).getLastLoadedUrl());
        ProgressBar bar = activity.findViewById(IdRes.progressbar);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void backButtonGoesBack() {
        // null gives the More screen and the other value the video list; under the default config
        // both are expected to show the back button.
        for (String screen : new String[]{null, VideoListFragment.class.getName()}) {
            HomeIntentActivity activity = home(screen);
            View back = activity.findViewById(IdRes.header_back);
            assertEquals(View.VISIBLE, back.getVisibility());
            back.performClick();
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * Slot order for these flags: four expected labels, shop yields no slot, and textView_5 stays
     * hidden.
     */
    @Test
    public void moduleSlotsFollowTheFlagsAndSkipAbsentClasses() throws Exception {
        config("{'main_style':'plain','module_help':true,'module_shop':true,'module_contact_us':true}");
        HomeIntentActivity activity = home(null);
        // Under main_style plain the More screen hides the back button, unlike the default config
        // in backButtonGoesBack.
        assertEquals(View.GONE, activity.findViewById(IdRes.header_back).getVisibility());
        MoreFragment fragment = (MoreFragment) activity.getSupportFragmentManager().findFragmentById(IdRes.home_container);
        // Detaching and reattaching destroys and rebuilds the fragment's view, so the slots
        // checked below are the ones built the second time; executePendingTransactions makes each
        // step happen before the next.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        String[] labels = {"关于我们", "常见问题", "常见问题"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], text(activity, SLOTS[i]));
        }
        // textView_5 is the fourth slot; only three slots are filled, so it is expected to be
        // gone.
        assertEquals(View.GONE, activity.findViewById(IdRes.textView_5).getVisibility());
    }
}
