/*
 * Runs the download and the JSON parsing on a new plain thread, then posts the results back
 * through a main-looper Handler. Because of this, NetworkDataLoader and the listener are only
 * touched on the main thread. Every call starts its own thread.
 */
package app.sim;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solrivo.allnetworkpackages.R;

import callbacks.DataLoadListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Downloads the data document (one JSON object of keyed arrays) from the URL in R.string.data_url
 * off the main thread, then on the main thread hands each array to NetworkDataLoader, whose
 * "common" section reports onDataLoaded to the listener. A failed download or a document that
 * is not such an object reports onDataLoadFailed, and nothing is stored.
 */
public class AppDataUpdater {

    private final DataLoadListener listener;

    public AppDataUpdater(DataLoadListener listener) {
        this.listener = listener;
    }

    public void updateData(Context context) {
        // The application context is kept instead of the caller's, since the thread and the posted
        // tasks may outlive an activity.
        final Context appContext = context.getApplicationContext();
        final String url = appContext.getString(R.string.data_url);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                JSONObject document = new JSONObject(download(url));
                Map<String, JSONArray> sections = new LinkedHashMap<>();
                // Every value must be an array: getJSONArray throws on any other value, which
                // sends the whole update to onDataLoadFailed with no section stored. The
                // LinkedHashMap keeps the keys in the order keys() returned them, and store()
                // hands them over in that order.
                for (Iterator<String> keys = document.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    sections.put(key, document.getJSONArray(key));
                }
                mainHandler.post(() -> store(appContext, sections));
            } catch (Exception e) {
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onDataLoadFailed(e.toString());
                    }
                });
            }
        }).start();
    }

    /**
     * A new loader is made for each update and given the listener before any section is handled,
     * so whichever section reports completion can reach it.
     */
    private void store(Context context, Map<String, JSONArray> sections) {
        NetworkDataLoader loader = new NetworkDataLoader(context);
        loader.setListener(listener);
        for (Map.Entry<String, JSONArray> section : sections.entrySet()) {
            loader.handleResponse(section.getKey(), section.getValue());
        }
    }

    private static String download(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        // getInputStream throws for HTTP error statuses such as 404, and the failure is reported
        // through the catch in updateData.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The body is decoded as UTF-8 only after the loop, so a multi-byte character split
            // across two reads still decodes correctly; a 20000-byte body may arrive as 8192, 8192
            // and 3616 bytes.
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
