/*
 * Robolectric tests of the device fix check that Wc2Activity starts on a background thread. A
 * local HTTP server serves the fix list, and the fixiap.url system property points the check at
 * it. Each test launches the activity, then polls with await until a toast or log line appears. A
 * list naming this device's id hands num_add, slot_unlock and num_count to the engine and shows a
 * success toast. An unlisted id logs Device Not Match. An HTTP 404 or a stopped server logs the
 * check's failure and hands nothing over.
 */
package com.lanmerix.wc2HD;

import static com.lanmerix.wc2HD.Wc2ActivityTest.await;
import static com.lanmerix.wc2HD.Wc2ActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class FixCheckTest {
    /**
     * Format string whose %s receives the id to list after a fixed first id, giving two
     * comma-separated ids in device_check.
     */
    private static final String LIST = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<fixiap>\n"
            + "  <fix_info>\n    <package_name>com.lanmerix.wc2HD</package_name>\n"
            + "    <device_check>9774d56d682e549c,%s</device_check>\n    <os_version>4.4</os_version>\n"
            + "    <num_add>500</num_add>\n    <slot_unlock>2</slot_unlock>\n    <num_count>3</num_count>\n"
            + "  </fix_info>\n</fixiap>\n";

    private HttpServer server;

    @Before
    public void nothingHandedOver() {
        // These are static fields and would carry over from an earlier test in the same JVM.
        Wc2Activity.getNum_Add = Wc2Activity.getSlot_Unlock = Wc2Activity.getNum_Count = 0;
    }

    @After
    public void stopServer() {
        // Both tests call serve, so server is set by the time this runs.
        server.stop(0);
    }

    /** Serves the fix list on this machine and points the check at it. */
    private void serve(int status, String body) throws Exception {
        // Replacing the server lets one test serve several answers in turn.
        if (server != null) {
            server.stop(0);
        }
        // Port 0 lets the system choose a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // For an empty body the length is 0, which HttpServer treats as chunked; closing the
            // exchange ends the response.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("fixiap.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/fixiap_wc2.xml");
    }

    /**
     * Counts exact messages under the activity's log tag. Logs accumulate across launches within
     * one test, so the failure count reaches 2 after the second failing launch.
     */
    private static long logged(String message) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Wc2Activity");
        return logs.stream().filter(item -> item.msg.equals(message)).count();
    }

    @Test
    public void listedDeviceGetsItsCompensation() throws Exception {
        serve(200, String.format(LIST, Wc2ActivityTest.DEVICE_ID));
        launch();
        // The check runs on its own thread and its toast goes through runOnUiThread, so await both
        // waits and idles the main looper.
        await(() -> ShadowToast.showedToast("补偿数据获取成功"));
        assertEquals(500, Wc2Activity.getNum_Add);
        assertEquals(2, Wc2Activity.getSlot_Unlock);
        assertEquals(3, Wc2Activity.getNum_Count);
    }

    @Test
    public void unlistedDeviceOrFailedFetchHandsNothingOver() throws Exception {
        serve(200, String.format(LIST, "ffffeeeeddddcccc"));
        launch();
        // await returns quietly on timeout, so the assertion after it is what fails.
        await(() -> logged("Device Not Match") == 1);
        assertEquals(1, logged("Device Not Match"));

        // The 404 response makes the check throw, which is logged as a failure.
        serve(404, "");
        launch();
        await(() -> logged("device fix check failed") == 1);
        // With the server stopped, the connection is refused and a second failure is logged.
        server.stop(0);
        launch();
        await(() -> logged("device fix check failed") == 2);
        assertEquals(2, logged("device fix check failed"));
        // All three fields were reset to 0 before the test, so a sum of 0 means no run handed
        // anything over.
        assertEquals(0, Wc2Activity.getNum_Add + Wc2Activity.getSlot_Unlock + Wc2Activity.getNum_Count);
        assertFalse(ShadowToast.showedToast("补偿数据获取成功"));
    }
}
