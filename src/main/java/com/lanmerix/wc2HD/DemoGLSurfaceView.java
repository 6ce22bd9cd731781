/*
 * GL surface view that owns a DemoRenderer and forwards touch input to it. Each touch is read from
 * the MotionEvent on the UI thread and posted with queueEvent, so DemoRenderer.onTouch runs on the
 * GL thread in order with rendering. The action passed is 0 when a finger goes down, 2 for
 * movement and 1 when any finger lifts or leaves. The last argument is 1 only for the first finger
 * down.
 */
package com.lanmerix.wc2HD;

import android.annotation.SuppressLint;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

class DemoGLSurfaceView extends GLSurfaceView {
    public DemoGLSurfaceView(Context context,int w,int h,int optimize) {
        super(context);
    	mRenderer = new DemoRenderer(w,h,optimize);
        setRenderer(mRenderer);
    }
    public DemoGLSurfaceView(Context context)
    {
    	// This constructor sets no renderer, so mRenderer stays null.
    	super(context);
    }
    
    @SuppressLint("ClickableViewAccessibility") 
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int actionCode = event.getAction() & MotionEvent.ACTION_MASK;
        final int count = event.getPointerCount();
        // The pointer index sits in the bits just above the action code, so shifting the raw
        // action gives it. For example, a second finger going down gives index 1.
        int pointerIndex = event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        switch (actionCode) {
        case MotionEvent.ACTION_DOWN:
        	{float point_x = event.getX(0);
        	float point_y = event.getY(0);
            queueEvent(new Runnable() {
                public void run() {
                	mRenderer.onTouch(0,point_x,point_y,1);
                }});
        	}
               break;
        case MotionEvent.ACTION_POINTER_DOWN:
        	
        	{float point_x = event.getX(pointerIndex);
        	float point_y = event.getY(pointerIndex);
            queueEvent(new Runnable() {
                public void run() {
                	mRenderer.onTouch(0,point_x,point_y,0);
                }});
            }
            break;
        case MotionEvent.ACTION_MOVE: 
        	{for (int i = 0; i < count; i++) {
        	float point_x = event.getX(i);
            float point_y = event.getY(i);
            queueEvent(new Runnable() {
                public void run() {
                	mRenderer.onTouch(2,point_x,point_y,0);
                }});
        	}
        	}
               break;
        case MotionEvent.ACTION_OUTSIDE:
        	{float point_x = event.getX(pointerIndex);
        	float point_y = event.getY(pointerIndex);
            queueEvent(new Runnable() {
                public void run() {
                	mRenderer.onTouch(1,point_x,point_y,0);
                }});
        	}
               break;
        case MotionEvent.ACTION_POINTER_UP:
        	{float point_x = event.getX(pointerIndex);
        	float point_y = event.getY(pointerIndex);
            queueEvent(new Runnable() {
                public void run() {
                	mRenderer.onTouch(1,point_x,point_y,0);
                }});
        	}
               break;
        case MotionEvent.ACTION_UP:
        	{float point_x = event.getX(0);
        	float point_y = event.getY(0);
            queueEvent(new Runnable() {
                public void run() {
                	mRenderer.onTouch(1,point_x,point_y,0);
                }});
        	}
            break;
        }
        return true;
    }
    
    DemoRenderer mRenderer;
}
