/*
 * Checks that RemoteService.checkStatusCode passes its callback the status code the server really
 * sent. A MockWebServer queues a single 503 reply and the check targets its /status path. The test
 * then polls until the callback has stored a value before comparing it.
 */
package edu.welvivo.yalemobile.model.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import edu.welvivo.yalemobile.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class RemoteServiceTest {

    @Test
    public void reportsTheServersStatusCode() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(503));
        server.start();
        try {
            // Null in this shared slot means the callback has not answered yet.
            AtomicReference<Integer> status = new AtomicReference<>();
            new RemoteService().checkStatusCode(new URL(server.url("/status").toString()), status::set);
            TestSupport.waitUntil(() -> status.get() != null);
            assertEquals(Integer.valueOf(503), status.get());
        } finally {
            server.shutdown();
        }
    }
}
