/*
 * Runs a single POST on a background thread and reports the outcome on the main thread.
 * doInBackground writes the entity along with its content type, then reads the status and the
 * body, taking the error stream for statuses from 400 up. It records an error for any status of
 * 300 or more, and for any IOException. onPostExecute then calls onSuccess or onFailure depending
 * on that record.
 */
package unnamed;

import android.os.AsyncTask;

import org.apache.http.HttpEntity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts an entity to a url off the main thread and answers the callback on it: the body on
 * success, or the error, the HTTP status (0 when no reply came) and a message.
 */
public class FetchTask extends AsyncTask<String, Void, Void> {

    private final HttpEntity entity;
    private final ResultCallback<String> callback;
    /**
     * Stays 0 when the connection fails before a status is read; callbacks read that 0 as "no
     * reply came".
     */
    private int status;
    private String body;
    /**
     * Null means success; it is set either by an I/O failure or by a status of 300 or more.
     */
    private IOException error;

    public FetchTask(HttpEntity entity, ResultCallback<String> callback) {
        this.entity = entity;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(String... urls) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            // Allowing a request body makes HttpURLConnection send the request as a POST.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", entity.getContentType().getValue());
            OutputStream out = connection.getOutputStream();
            entity.writeTo(out);
            out.close();
            status = connection.getResponseCode();
            // getInputStream throws for statuses of 400 and up, so the error stream is read
            // instead; that stream may be null, which gives an empty body.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            body = in == null ? "" : new String(in.readAllBytes(), "UTF-8");
            // Example: a 404 keeps its body and status but still ends in onFailure(error, 404,
            // "HTTP 404").
            if (status >= 300) {
                error = new IOException("HTTP " + status);
            }
        } catch (IOException e) {
            error = e;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (error == null) {
            callback.onSuccess(body);
        } else {
            callback.onFailure(error, status, error.getMessage());
        }
    }
}
