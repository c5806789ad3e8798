/*
 * Wraps a lazily created singleton RequestQueue and offers three ways to fetch text. getWithParams
 * builds a query URL through buildUrl, getByPath concatenates a domain and a path, and request
 * posts form fields or hands file entities to FetchTask. In each queued case the listener forwards
 * the body to onSuccess, and the error listener turns a VolleyError into a status code and message
 * for onFailure. StatsTracker.track receives the final URL on both GET paths, and getByPath also
 * passes it the response body.
 */
package com.norrolio.arad;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Map;

import unnamed.FetchTask;
import unnamed.RequestParams;
import unnamed.ResultCallback;
import unnamed.StatsTracker;

/**
 * Sends string requests through one shared Volley queue built with HurlStack; requests placed
 * on the queue report back through ResultCallback.onSuccess or onFailure.
 */
public class RequestManager {

    private static RequestManager instance;
    private final RequestQueue queue;

    private RequestManager(Context context) {
        // Volley.newRequestQueue creates the cache and network dispatchers over HurlStack, which
        // uses HttpURLConnection, and starts the queue, so added requests run without a separate
        // start call.
        queue = Volley.newRequestQueue(context, new HurlStack());
    }

    /**
     * Only the Context given on the first call builds the queue; later calls ignore their argument
     * and return the same manager.
     */
    public static RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }

    public RequestQueue getQueue() {
        return queue;
    }

    public void getWithParams(String url, RequestParams params, final ResultCallback<String> callback) {
        StringRequest request = new StringRequest(Request.Method.GET, buildUrl(url, params),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        callback.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // 0 stands for no HTTP status. It remains when the error has no
                        // networkResponse, as with a timeout or a failed connection; otherwise the
                        // server's code, such as 404, is passed on.
                        int statusCode = 0;
                        if (error.networkResponse != null) {
                            statusCode = error.networkResponse.statusCode;
                        }
                        callback.onFailure(error, statusCode, error.getMessage());
                    }
                });
        queue.add(request);
    }

    /**
     * 根据完整的url地址请求文本内容
     *
     * @param callback 回调函数
     * @param domain   服务器地址
     * @param path     REST风格的路径
     */
    public void getByPath(String domain, String path, final ResultCallback<String> callback) {
        // The URL is the domain followed by the path, with no separator added, and it is tracked
        // before the request is queued. For example, domain "h" and path "/list" give "h/list".
        StatsTracker.track(domain + path);
        final StringRequest request = new StringRequest(Request.Method.GET, domain + path, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                StatsTracker.track(response);
                callback.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                int statusCode = 0;
                if (error.networkResponse != null) {
                    statusCode = error.networkResponse.statusCode;
                }
                callback.onFailure(error, statusCode, error.getMessage());
            }
        });
        queue.add(request);
    }


    /**
     * params must not be null here. With no file params this queues a POST whose getParams() returns the
     * string params. With any file param, the entity goes through FetchTask and bypasses the
     * queue.
     */
    public void request(String url, final RequestParams params, final ResultCallback<String> callback) {
        if (params.getFileParams().isEmpty()) {
            StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    callback.onSuccess(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    int statusCode = 0;
                    if (error.networkResponse != null) {
                        statusCode = error.networkResponse.statusCode;
                    }
                    callback.onFailure(error, statusCode, error.getMessage());
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Volley calls getParams when it builds the POST body and form-encodes the
                    // returned map into that body.
                    return params.getStringParams();
                }
            };
            queue.add(request);
        } else {
            // Requests that carry files skip the Volley queue entirely; FetchTask receives
            // params.getEntity() and the same callback, and is executed with the URL.
            new FetchTask(params.getEntity(),callback).execute(url);
        }

    }

    /**
     * A null params leaves the URL as given; otherwise "?" and the param string are appended, so
     * "/a" with "k=v" becomes "/a?k=v". The result is tracked before it is returned.
     */
    private String buildUrl(String url, RequestParams params) {
        if (params != null) {
            url += "?" + params.getParamString();
        }
        StatsTracker.track(url);
        return url;
    }
}
