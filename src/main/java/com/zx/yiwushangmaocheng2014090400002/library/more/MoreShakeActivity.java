/*
 * Waits for a shake of the phone and turns it into a single call to a.c.a with the shake query.
 * The accelerometer listener is registered only while the activity is in the foreground, between
 * onResume and onPause. A reading whose magnitude reaches twice Earth's gravity counts as a shake.
 * The asking flag stops further shakes from starting a second call until the current one fails. On
 * success the "data" text is returned as the "result" extra with RESULT_OK and the activity
 * finishes; on failure the flag is reset and a toast invites another try.
 */
package com.zx.yiwushangmaocheng2014090400002.library.more;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import com.zx.yiwushangmaocheng2014090400002.application.AppContext;
import com.zx.yiwushangmaocheng2014090400002.base.core.MyActivity;

import java.io.IOException;

import unnamed.ApiException;
import unnamed.JsonTreeParser;
import unnamed.ResultCallback;
import unnamed.ToastUtil;

/**
 * Shake: a shake of the phone asks the server for a message, handed back as the "result".
 */
public class MoreShakeActivity extends MyActivity implements SensorEventListener {

    /**
     * Kept from onCreate so that onResume and onPause register and unregister the same listener.
     */
    private SensorManager sensorManager;
    /**
     * True from a detected shake until its callback fails; on success it stays true, because the
     * activity finishes.
     */
    private boolean asking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        hint.setText("摇一摇手机，看看有什么惊喜");
        setContentView(hint);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so no readings arrive, and no calls
        // start, while the screen is hidden.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Example: at rest the magnitude is about 9.81, below the threshold of about 19.61. A
        // reading of (15, 10, 5) gives about 18.7 and is ignored, while (20, 5, 5) gives about
        // 21.2 and starts a call.
        if (asking || Math.sqrt(x * x + y * y + z * z) < SensorManager.GRAVITY_EARTH * 2) {
            return;
        }
        // Set before the call, so readings that arrive while the reply is awaited are dropped by
        // the check above.
        asking = true;
        com.norrolio.arad.a.c.a("http://api.example/mobile.do",
                "?act=shake&subsiteCode=" + AppContext.getInstance().subsiteCode, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            String message = JsonTreeParser.parse(result).findValue("data").asText();
                            // The caller receives the message in onActivityResult, under the
                            // "result" extra.
                            setResult(RESULT_OK, new Intent().putExtra("result", message));
                            finish();
                        } catch (ApiException | IOException e) {
                            onFailure(e, 0, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, int code, String msg) {
                        // Reset so that the next shake can try again.
                        asking = false;
                        ToastUtil.show(MoreShakeActivity.this, "没有摇到，请再试一次");
                    }
                });
    }

    /**
     * Nothing here depends on sensor accuracy, so changes to it are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
