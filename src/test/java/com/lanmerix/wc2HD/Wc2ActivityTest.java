/*
 * Robolectric tests of Wc2Activity's display and touch path down to the engine, whose native calls
 * ShadowDemoRenderer records. launch and await are shared with BillingTest and FixCheckTest. On an
 * 800x480 landscape screen, the GL view draws a 640x480 picture centred at x = 80, and touch x is
 * mapped from that picture into 0..800 by (x - 80) * 800 / 640. For example, 240 maps to 200 and
 * 720 maps to 800.
 */
package com.lanmerix.wc2HD;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class Wc2ActivityTest {
    /**
     * launch sets this id as the device's ANDROID_ID, and FixCheckTest lists it to get a match.
     */
    static final String DEVICE_ID = "a1b2c3d4e5f60718";

    /** Starts the manifest's launcher activity, as the home screen does, on a device with an id. */
    static Wc2Activity launch() throws Exception {
        // Has to be set before the activity is built, because onCreate reads the id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, DEVICE_ID);
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lanmerix.wc2HD");
        // Starting the manifest's launcher means the cast below fails unless the launcher is
        // Wc2Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so the GL view is in place.
        return (Wc2Activity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Waits for work done on other threads, letting the main looper run meanwhile. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times at 50 ms intervals, about five seconds, and gives up without
        // failing; callers assert afterwards.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Idling lets work that other threads posted to the main thread, such as runOnUiThread
            // calls, actually run.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static DemoGLSurfaceView glView(Wc2Activity activity) {
        // setContentView made the GL view the only child of the content frame.
        return (DemoGLSurfaceView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Before
    public void clearEngine() {
        ShadowDemoRenderer.calls.clear();
    }

    @Test
    public void startShowsCentredPictureAndFramesReachEngine() throws Exception {
        DemoRenderer renderer = glView(launch()).mRenderer;
        assertEquals(800, Wc2Activity.screen_w);
        // 480*4/3 = 640, below the 800-pixel width, so the picture is height-bound.
        assertEquals(640, Wc2Activity.display_w);

        List<String> viewports = new ArrayList<>();
        // Proxy GL10 that records each call's name and arguments and returns null. Only calls
        // returning void or an object can be made on it, because a primitive return would throw.
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                (proxy, method, args) -> {
                    viewports.add(method.getName() + Arrays.toString(args));
                    return null;
                });
        renderer.onSurfaceCreated(gl, null);
        renderer.onSurfaceChanged(gl, 800, 480);
        renderer.onDrawFrame(gl);
        // (800 - 640) / 2 = 80 puts the 640-wide viewport in the middle of the 800-wide surface.
        assertEquals(Arrays.asList("glViewport[80, 0, 640, 480]"), viewports);
        // One init with the surface size, then one render for the single frame drawn.
        assertEquals(Arrays.asList("init 800 480 1 1", "render"), ShadowDemoRenderer.calls);
    }

    /**
     * Builds an event with one pointer per x, using pointer ids 0..n-1 in order and a fixed y of
     * 100.
     */
    private static MotionEvent touch(int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
        }
        return MotionEvent.obtain(0, 0, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void touchesReachEngineMappedOutOfCentredPicture() throws Exception {
        DemoGLSurfaceView view = glView(launch());
        // Puts pointer index 1 into the action's index bits, so the pointer down and pointer up
        // below refer to the second pointer.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 240));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | second, 240, 560));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 80, 720));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | second, 80, 720));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 400));
        // Traced: the first down at 240 sends action 0 at 200 with p_clear 1. The second pointer's
        // down at 560 sends only that pointer at 600. The move sends both pointers as action 2 at
        // 0 and 800. The pointer up sends action 1 for the lifted pointer at 800. The final up
        // sends action 1 at 400.
        List<String> expected = Arrays.asList("touch 0 200.0 100.0 1", "touch 0 600.0 100.0 0",
                "touch 2 0.0 100.0 0", "touch 2 800.0 100.0 0", "touch 1 800.0 100.0 0", "touch 1 400.0 100.0 0");
        // Touches can reach the engine on another thread, so this waits until all six calls are
        // recorded.
        await(() -> ShadowDemoRenderer.calls.size() >= expected.size());
        assertEquals(expected, ShadowDemoRenderer.calls);
    }
}
