/*
 * Loads a picture from a url into an ImageView through the same shared request queue. The default
 * drawable shows until the bitmap arrives, and it stays if the load fails. Like c, it depends on
 * a_3.a having stored a context.
 */
package com.norrolio.arad.a;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.norrolio.arad.RequestManager;
import com.norrolio.arad.a.a.a_3;

/**
 * Images through the shared queue.
 */
public final class d {

    private d() {
    }

    /**
     * Shows the default image, then the one at url once it has loaded.
     */
    public static void a(String url, final ImageView imageView, int defaultRes) {
        // The default is set before the request is queued, so a slow or failed load leaves it on
        // screen; the error listener below does nothing.
        imageView.setImageResource(defaultRes);
        // A max width and height of 0 ask Volley's ImageRequest for the picture at full size.
        // RGB_565 decodes it at two bytes per pixel, with no alpha.
        RequestManager.getInstance(a_3.b()).getQueue().add(new ImageRequest(url,
                new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap bitmap) {
                        imageView.setImageBitmap(bitmap);
                    }
                }, 0, 0, Bitmap.Config.RGB_565, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }));
    }
}
