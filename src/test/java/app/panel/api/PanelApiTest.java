/*
 * Checks that PanelApi's loadDns and loadNotes post the shared items to their endpoints, using a
 * local server that replies with the request path, a space, then the body it received.
 */
package app.panel.api;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PanelApiTest {
    @Test
    public void postsItemsToEachEndpoint() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build baseUrl.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of 0 sends the reply chunked, so its size need not be known before writing.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write((exchange.getRequestURI() + " "
                    + new String(exchange.getRequestBody().readAllBytes())).getBytes());
            exchange.close();
        });
        server.start();
        PanelApi.Endpoints.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        PanelApi.items.add(PanelApi.createItem("q", "a b&c"));
        String[] replies = new String[2];
        PanelApi api = new PanelApi(null);
        api.loadDns(reply -> replies[0] = reply);
        api.loadNotes(reply -> replies[1] = reply);
        // Polls up to 200 times at 20 ms, about four seconds, idling the main looper each time so
        // callbacks queued by the background tasks actually run.
        for (int i = 0; i < 200 && (replies[0] == null || replies[1] == null); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The space becomes + and the ampersand %26, so the value stays one field.
        assertEquals("/dns.php q=a+b%26c", replies[0]);
        assertEquals("/note.php q=a+b%26c", replies[1]);
    }
}
