// Stand-in for the game's native engine, which is not in this project: a Robolectric shadow of
// DemoRenderer's natives. It renders nothing; it records and prints each call that reaches it.
package com.lanmerix.wc2HD;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.lanmerix.wc2HD.DemoRenderer")
public class ShadowDemoRenderer {
    /**
     * Static and shared by every test; Wc2ActivityTest clears it before each test.
     */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    private static void record(String call) {
        System.out.println("engine: " + call);
        calls.add(call);
    }

    @Implementation
    protected static void nativeInit(int width, int height, int mode, int optimize) {
        record("init " + width + " " + height + " " + mode + " " + optimize);
    }

    @Implementation
    protected static void nativeRender() {
        record("render");
    }

    @Implementation
    protected static void nativeTouch(int action, float x, float y, int p_clear) {
        record("touch " + action + " " + x + " " + y + " " + p_clear);
    }
}
