/*
 * Starts background panel requests using a stored Android context, running each request on
 * AsyncTask's shared thread pool. Both load methods differ only in the endpoint path they pass,
 * and both hand over the same static item list and callback.
 */
package app.panel.api;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

public class PanelApi {
    public Context context;
    /**
     * Static, so every PanelApi instance hands the same list to each request it starts.
     */
    public static List<PanelItem> items = new ArrayList<>();
    public static PanelApi instance;

    // Panel API base address and endpoint paths
    public static class Endpoints {
        public static String baseUrl = "https://host.example/panel/api/";
        public static String dnsPath = "dns.php";
        public static String sportPath = "sport.php";
        public static String notePath = "note.php";
        public static String vpnPath = "vpn.php";
    }

    public static PanelItem createItem(String key, String value) {
        return new PanelItem(key, value);
    }

    public PanelApi(Context context) {
        this.context = context;
    }

    public void loadDns(Callback<String> callback) {
        // Using THREAD_POOL_EXECUTOR lets these requests run in parallel instead of queuing on
        // AsyncTask's default serial executor.
        new RequestTask(context, Endpoints.dnsPath, 1, callback, "Form", items,
                false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void loadNotes(Callback<String> callback) {
        new RequestTask(context, Endpoints.notePath, 1, callback, "Form", items,
                false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
