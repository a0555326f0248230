/*
 * Performs a blocking GET on the calling thread and reads the whole response into memory before
 * decoding it as UTF-8. Any status other than 200, and any I/O error, yields null, so callers must
 * treat null as failure.
 */
package com.cyvivia.abcsong.helper;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL and returns its body, or null when the request fails. When the system property
 * youtube.api is set (for example http://127.0.0.1:8099), it stands in place of
 * https://www.googleapis.com, so the requests go to that server instead.
 */
public class ServiceHandler {
    public String makeServiceCall(String url, int method) {
        String api = System.getProperty("youtube.api");
        if (api != null) {
            url = url.replace("https://www.googleapis.com", api);
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            // Any other code, including other 2xx ones such as 204, returns null without reading a
            // body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 only at end of stream, and each pass copies just the n bytes
            // actually read.
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } catch (IOException e) {
            Log.e("ServiceHandler", "Request failed: " + e);
            return null;
        }
    }
}
