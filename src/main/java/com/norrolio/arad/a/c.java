/*
 * Sends string requests through the RequestManager built on the context from a_3.b, so a_3.a must
 * have run first. Both overloads pass the caller's callback straight through, and the callback
 * gets the response text.
 */
package com.norrolio.arad.a;

import com.norrolio.arad.RequestManager;
import com.norrolio.arad.a.a.a_3;

import unnamed.RequestParams;
import unnamed.ResultCallback;

/**
 * Requests through the shared queue.
 */
public final class c {

    private c() {
    }

    /**
     * A GET of url + query.
     */
    public static void a(String url, String query, ResultCallback<String> callback) {
        RequestManager.getInstance(a_3.b()).getByPath(url, query, callback);
    }

    /**
     * A POST of the params.
     */
    public static void a(String url, RequestParams params, ResultCallback<String> callback) {
        // Which overload runs depends only on whether the second argument is a String query or a
        // RequestParams.
        RequestManager.getInstance(a_3.b()).request(url, params, callback);
    }
}
