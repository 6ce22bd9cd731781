/*
 * Renderer that passes GL lifecycle calls and touch input to the native wc2HD library, which the
 * static block loads when the class is first used. Drawing is confined to a horizontally centered
 * viewport of width display_w inside screen_w.
 */
package com.lanmerix.wc2HD;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class DemoRenderer implements GLSurfaceView.Renderer {
	int m_screen_width=0;
	int m_screen_height=0;
	final int hd_version=1;
	final int set_optimize;

	static {
		System.loadLibrary("wc2HD");
	}

	public DemoRenderer(int w,int h,int optimize) {
		set_optimize=optimize;
		m_screen_width=w;
		m_screen_height=h;
    }

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		nativeInit(Wc2Activity.screen_w,m_screen_height,hd_version,set_optimize);
	}

	public void onSurfaceChanged(GL10 gl, int w, int h) {
		// Centering offset. For example, screen_w 1280 and display_w 960 give move_x 160, so the
		// viewport spans x 160 to 1120.
		int move_x = (Wc2Activity.screen_w - Wc2Activity.display_w) / 2;
		gl.glViewport(move_x, 0, Wc2Activity.display_w, h);
	}

	public void onDrawFrame(GL10 gl) {
		nativeRender();
	}

	public void onTouch(int action, float x, float y,int clear_key) {
		int move_x = (Wc2Activity.screen_w - Wc2Activity.display_w) / 2;
		// map the touch from the centered viewport back to screen coordinates
		float re_x=(x - move_x ) *Wc2Activity.screen_w/Wc2Activity.display_w;
		// With those numbers, a touch at x 640 becomes (640-160)*1280/960 = 640, and x 160 becomes
		// 0. y is passed unscaled.
		nativeTouch(action, re_x, y,clear_key);

	}

	private static native void nativeInit(int width, int height,int mode,int optimize);

	private static native void nativeResize(int w, int h);

	private static native void nativeRender();
	private static native void nativeTouch(int action, float x, float y,int p_clear);
}
