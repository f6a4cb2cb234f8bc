package org.webrtc;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/** Stand-in for WebRTC's EglRenderer: adding and removing listeners, steps run on the render thread. */
public class EglRenderer {
    public interface FrameListener {
    }

    public interface RenderListener {
    }

    public final ArrayList<Object> listeners = new ArrayList<>();

    /**
     * Runs on the caller's thread; WebRTC posts this to its render thread.
     */
    public static void addFrameListenerOnRenderThread(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        renderer.listeners.add(listener);
        latch.countDown();
    }

    public static void removeRenderListenerOnRenderThread(EglRenderer renderer, CountDownLatch latch, RenderListener listener) {
        renderer.listeners.remove(listener);
        latch.countDown();
    }
}
