/*
 * Posts form fields to a path under PanelApi.Endpoints.baseUrl on a background thread and hands
 * the response text to a callback on the main thread, passing null if any I/O step fails.
 */
package app.panel.api;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.List;

public class RequestTask extends AsyncTask<String, Void, String> {
    public String path;
    public Callback<String> callback;
    public List<PanelItem> items;

    public RequestTask(Context context, String path, int method, Callback<String> callback,
            String type, List<PanelItem> items, boolean option) {
        this.path = path;
        this.callback = callback;
        this.items = items;
    }

    @Override
    protected String doInBackground(String... params) {
        String body = "";
        try {
            // Fields are URL-encoded and joined with '&', so ("q", "a b&c") gives q=a+b%26c; an
            // empty list sends an empty body.
            for (PanelItem item : items)
                body += (body.isEmpty() ? "" : "&") + URLEncoder.encode(item.key, "UTF-8") + "="
                        + URLEncoder.encode(item.value, "UTF-8");
            URLConnection connection = new URL(PanelApi.Endpoints.baseUrl + path).openConnection();
            // Enabling output lets getOutputStream send the body, which turns the request into a
            // POST.
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes());
            return new String(connection.getInputStream().readAllBytes(), "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Runs on the main thread once doInBackground returns, so the callback may touch UI state.
     */
    @Override
    protected void onPostExecute(String result) {
        callback.onResult(result);
    }
}
