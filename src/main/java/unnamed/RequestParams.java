/*
 * Collects request parameters in insertion order and renders them in two ways. getParamString
 * gives a URL-encoded query; getEntity gives a multipart body in which strings become UTF-8 text
 * parts and files become binary parts. Null values and null files are dropped when added, so
 * neither rendering ever sees them. Calling put with a key already used replaces the earlier file.
 */
package unnamed;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The params of a request: strings, and files for a multipart post. Null values are not sent.
 */
public class RequestParams {

    /**
     * A LinkedHashMap keeps the iteration order of the given map, so both the query and the parts
     * follow that order.
     */
    private final Map<String, String> stringParams = new LinkedHashMap<String, String>();
    private final Map<String, File> fileParams = new LinkedHashMap<String, File>();

    /**
     * Example: from {q: "a b", none: null} only q is kept.
     */
    public RequestParams(Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                stringParams.put(entry.getKey(), entry.getValue());
            }
        }
    }

    public void put(String key, File file) {
        if (file != null) {
            fileParams.put(key, file);
        }
    }

    /**
     * Returns the map itself, not a copy, so changes made through it alter what is sent.
     */
    public Map<String, String> getStringParams() {
        return stringParams;
    }

    public Map<String, File> getFileParams() {
        return fileParams;
    }

    /**
     * The string params as a URL-encoded query, without the leading "?".
     */
    public String getParamString() {
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : stringParams.entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                // Both the key and the value are encoded, and URLEncoder turns a space into '+',
                // so q="a b" gives "q=a+b".
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
        return query.toString();
    }

    /**
     * All params as one multipart entity.
     */
    public HttpEntity getEntity() {
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        // Declaring UTF-8 keeps non-ASCII text intact in each part.
        ContentType text = ContentType.create("text/plain", "UTF-8");
        for (Map.Entry<String, String> entry : stringParams.entrySet()) {
            builder.addTextBody(entry.getKey(), entry.getValue(), text);
        }
        for (Map.Entry<String, File> entry : fileParams.entrySet()) {
            // Each file part takes the file's name and a generic binary content type.
            builder.addBinaryBody(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
