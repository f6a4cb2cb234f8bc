/*
 * Sets up an EGL display, context and recordable config, with a 1x1 pbuffer that keeps the context
 * current when nothing else is bound, and creates a bitmap texture and an external OES texture
 * that feeds a SurfaceTexture. Producers write frames into inputSurface, and frame-available
 * callbacks go to frameHandler on the given handler. Each renderFrame call latches the newest
 * frame, draws the background and the inset video onto the preview window surface, when one is
 * set, and onto a recording session's encoder surface with a presentation timestamp.
 * setOutputSurface swaps the preview target, and close releases everything in reverse order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.os.Handler;
import android.view.Surface;

import java.nio.FloatBuffer;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws a bitmap background and the frames arriving on a SurfaceTexture (external OES
 * texture) with EGL, onto an optional preview surface and onto a recording session's surface.
 */
public final class EglFrameRenderer implements AutoCloseable {
    /**
     * Surface handed to the frame producer; buffers written into it reach surfaceTexture and
     * therefore oesTexture.
     */
    public final Surface inputSurface;
    public final SurfaceTexture surfaceTexture;

    public final EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
    public final EGLConfig eglConfig;

    /**
     * Refreshed from the SurfaceTexture on every renderFrame and applied to the inset video draw.
     */
    public final float[] texMatrix = new float[16];

    public final int bitmapProgram;
    public final int oesProgram;

    public final int bitmapTexture;
    public final int oesTexture;

    /**
     * Preview target; EGL_NO_SURFACE means there is no preview, which also makes renderFrame
     * return false.
     */
    public EGLSurface windowSurface = EGL14.EGL_NO_SURFACE;
    /**
     * A 1x1 surface that is made current for texture updates, deletions and surface destruction,
     * so no window needs to be attached for those.
     */
    public EGLSurface pbufferSurface = EGL14.EGL_NO_SURFACE;

    public final FloatBuffer fullVertices;
    public final FloatBuffer insetVertices;

    public final FloatBuffer fullTexCoords;
    public final FloatBuffer insetTexCoords;

    public final float[] identityMatrix;

    public EGLContext context = EGL14.EGL_NO_CONTEXT;

    public EglFrameRenderer(
            Bitmap bitmap,
            int width,
            int height,
            int rotationDegrees,
            boolean isFrontCamera,
            Handler handler,
            MethodReference frameHandler
    ) {
        // The background bitmap is drawn with this identity matrix because it needs no texture
        // transform.
        float[] identityMatrix = new float[16];
        Matrix.setIdentityM(identityMatrix, 0);
        this.identityMatrix = identityMatrix;

        // Full clip-space quad from -1 to 1 on both axes, with corners ordered bottom-left,
        // bottom-right, top-left, top-right.
        this.fullVertices = GlUtil.createVertexBuffer(
                -1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f
        );

        // Centred inset quad. In the fixed 720x1280 viewport it spans 0.85 times 720, about 612
        // px, across and 0.77 times 1280, about 986 px, down.
        this.insetVertices = GlUtil.createVertexBuffer(
                -0.85f, -0.77f, 0.85f, -0.77f, -0.85f, 0.77f, 0.85f, 0.77f
        );

        // The background's texture coordinates come from the bitmap's own size, with no rotation
        // and the last flag set.
        this.fullTexCoords = GlUtil.createTexCoordBuffer(
                bitmap.getWidth(), bitmap.getHeight(), 0.5625f, 0, false, true
        );

        // The video's texture coordinates come from the producer frame size, rotation and
        // front-camera mirroring flag.
        this.insetTexCoords = GlUtil.createTexCoordBuffer(
                width, height, 0.6209416f, rotationDegrees, isFrontCamera, false
        );

        // Any failure during setup closes whatever was already created and then rethrows; close
        // treats unset fields as null, 0 or no-object values.
        try {
            // The display comes from the field initializer and must be valid and successfully
            // initialized before any config is chosen.
            if (Intrinsics.areEqual(display, EGL14.EGL_NO_DISPLAY)
                    || !EGL14.eglInitialize(display, new int[2], 0, new int[2], 0)) {
                throw new IllegalStateException("Check failed.");
            }

            // RGBA 8888, OpenGL ES 2, usable for both pbuffer and window surfaces, and marked
            // recordable so window surfaces can feed a video encoder.
            int[] attribs = {
                    EGL14.EGL_RED_SIZE, 8,
                    EGL14.EGL_GREEN_SIZE, 8,
                    EGL14.EGL_BLUE_SIZE, 8,
                    EGL14.EGL_ALPHA_SIZE, 8,
                    EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT | EGL14.EGL_WINDOW_BIT,
                    EGLExt.EGL_RECORDABLE_ANDROID, 1,
                    EGL14.EGL_NONE
            };

            // Only one matching config is requested, and that first match is used for every
            // surface and the context.
            EGLConfig[] configs = new EGLConfig[1];
            boolean success = EGL14.eglChooseConfig(
                    display, attribs, 0,
                    configs, 0, configs.length,
                    new int[1],
                    0
            );
            if (!success) {
                throw new IllegalStateException("Check failed.");
            }
            EGLConfig config = configs[0];
            if (config == null) {
                throw new IllegalStateException("Required value was null.");
            }
            eglConfig = config;

            int[] contextAttribs = {
                    EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                    EGL14.EGL_NONE
            };
            // An ES 2 context that shares with no other context.
            context = EGL14.eglCreateContext(
                    display, eglConfig,
                    EGL14.EGL_NO_CONTEXT,
                    contextAttribs,
                    0
            );
            if (Intrinsics.areEqual(context, EGL14.EGL_NO_CONTEXT)) {
                throw new IllegalStateException("Check failed.");
            }

            int[] surfaceAttribs = {
                    EGL14.EGL_WIDTH, 1,
                    EGL14.EGL_HEIGHT, 1,
                    EGL14.EGL_NONE
            };
            pbufferSurface = EGL14.eglCreatePbufferSurface(
                    display,
                    eglConfig,
                    surfaceAttribs,
                    0
            );
            if (Intrinsics.areEqual(pbufferSurface, EGL14.EGL_NO_SURFACE)) {
                throw new IllegalStateException("Check failed.");
            }

            // The context must be current before programs and textures are created; this is why
            // the pbuffer is built first.
            makeCurrent(pbufferSurface);
            bitmapProgram = GlUtil.createProgram(false);
            oesProgram = GlUtil.createProgram(true);

            bitmapTexture = GlUtil.createTexture(GLES20.GL_TEXTURE_2D);
            // The bitmap is uploaded once here, and the background texture is not updated again
            // afterwards.
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);

            oesTexture = GlUtil.createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);

            // The SurfaceTexture is bound to the OES texture, and its default buffer size sets the
            // frame size that producers write.
            surfaceTexture = new SurfaceTexture(oesTexture);
            surfaceTexture.setDefaultBufferSize(width, height);

            inputSurface = new Surface(surfaceTexture);
            // Frame-available callbacks run on the given handler's thread and are forwarded to
            // frameHandler through the adapter.
            surfaceTexture.setOnFrameAvailableListener(
                    new FrameListenerAdapter(frameHandler, 1),
                    handler
            );
        } catch (Exception e) {
            close();
            throw e;
        }
    }

    /**
     * Binds the same surface for both drawing and reading; a failed bind is reported through
     * Preconditions.fail.
     */
    public final void makeCurrent(EGLSurface surface) {
        boolean success = EGL14.eglMakeCurrent(display, surface, surface, context);
        if (!success) {
            Preconditions.fail("Check failed.");
        }
    }

    /**
     * Draws onto a fixed 720x1280 viewport whatever the size of the surface; the video is drawn
     * second so that it lies over the background.
     */
    public final void drawFrame(EGLSurface surface) {
        makeCurrent(surface);

        GLES20.glViewport(0, 0, 720, 1280);

        // Vẽ ảnh nền (Full screen)
        GlUtil.drawTexture(
                bitmapProgram, bitmapTexture, GLES20.GL_TEXTURE_2D,
                fullVertices, fullTexCoords, identityMatrix
        );

        // Vẽ video (khung bên trong)
        GlUtil.drawTexture(
                oesProgram, oesTexture, GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                insetVertices, insetTexCoords, texMatrix
        );
    }

    @Override
    public final void close() {
        if (surfaceTexture != null) {
            surfaceTexture.setOnFrameAvailableListener(null);
        }

        if (inputSurface != null) {
            inputSurface.release();
        }

        if (surfaceTexture != null) {
            surfaceTexture.release();
        }

        if (Intrinsics.areEqual(display, EGL14.EGL_NO_DISPLAY)) {
            return;
        }

        if (!Intrinsics.areEqual(pbufferSurface, EGL14.EGL_NO_SURFACE)) {
            Object success;
            try {
                makeCurrent(pbufferSurface);
                success = Unit.INSTANCE;
            } catch (Throwable th) {
                success = new Result.Failure(th);
            }

            if (!(success instanceof Result.Failure)) {
                int[] textures = new int[2];
                textures[0] = bitmapTexture;
                textures[1] = oesTexture;

                GLES20.glDeleteTextures(2, textures, 0);
                GLES20.glDeleteProgram(bitmapProgram);
                GLES20.glDeleteProgram(oesProgram);
            }
        }

        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);

        if (!Intrinsics.areEqual(windowSurface, EGL14.EGL_NO_SURFACE)) {
            EGL14.eglDestroySurface(display, windowSurface);
        }

        if (!Intrinsics.areEqual(pbufferSurface, EGL14.EGL_NO_SURFACE)) {
            EGL14.eglDestroySurface(display, pbufferSurface);
        }

        if (!Intrinsics.areEqual(context, EGL14.EGL_NO_CONTEXT)) {
            EGL14.eglDestroyContext(display, context);
        }

        EGL14.eglReleaseThread();
        EGL14.eglTerminate(display);
    }

    /**
     * Switches to the pbuffer first, so the surface being destroyed is not the one currently
     * bound.
     */
    public final void destroyEglSurface(EGLSurface surface) {
        makeCurrent(pbufferSurface);
        EGL14.eglDestroySurface(display, surface);
    }

    /**
     * Latches the newest producer frame with the context current, draws it to the preview when one
     * is set, and writes it to the session's encoder surface.
     */
    public final boolean renderFrame(RecordingSession session) {
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        if (surfaceTexture == null) {
            Preconditions.fail("Required value was null.");
            return false;
        }

        makeCurrent(pbufferSurface);

        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(texMatrix);

        boolean hasPreview = !Intrinsics.areEqual(windowSurface, EGL14.EGL_NO_SURFACE);
        EGLDisplay display = this.display;
        if (hasPreview) {
            drawFrame(windowSurface);

            if (!EGL14.eglSwapBuffers(display, windowSurface)) {
                Preconditions.fail("Check failed.");
                return false;
            }
        }

        if (session != null) {
            EGLSurface encoderSurface = (EGLSurface) session.eglSurface;
            // A frame goes to the encoder only when its timestamp is strictly later than the last
            // one sent. For example, with lastTimestamp at 1000, another frame stamped 1000 is
            // skipped, so presentation times keep increasing.
            if (surfaceTexture.getTimestamp() > session.lastTimestamp) {
                drawFrame(encoderSurface);

                if (!EGLExt.eglPresentationTimeANDROID(display, encoderSurface, surfaceTexture.getTimestamp())) {
                    Preconditions.fail("Check failed.");
                    return false;
                }

                if (EGL14.eglSwapBuffers(display, encoderSurface)) {
                    session.lastTimestamp = surfaceTexture.getTimestamp();
                    session.frameCount++;
                } else {
                    Preconditions.fail("Check failed.");
                    return false;
                }
            }
        }

        // True only when a preview was drawn, even if an encoder frame was also written.
        return hasPreview;
    }

    /**
     * Destroys any existing preview surface and then creates a new one for the given Surface;
     * passing null just removes the preview.
     */
    public final void setOutputSurface(Surface surface) {
        EGLSurface eglOutputSurface = windowSurface;
        if (!Intrinsics.areEqual(eglOutputSurface, EGL14.EGL_NO_SURFACE)) {
            destroyEglSurface(eglOutputSurface);
        }

        windowSurface = EGL14.EGL_NO_SURFACE;
        if (surface != null) {
            windowSurface = createWindowSurface(surface);
        }
    }

    /**
     * Uses the shared config and EglAttributes.windowAttribs, and reports a failed creation
     * through Preconditions.fail.
     */
    public final EGLSurface createWindowSurface(Surface surface) {
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(
                display,
                eglConfig,
                surface,
                EglAttributes.windowAttribs,
                0
        );
        if (Intrinsics.areEqual(eglSurface, EGL14.EGL_NO_SURFACE)) {
            Preconditions.fail("Check failed.");
            return null;
        }

        return eglSurface;
    }
}
