/*
 * OpenGL ES 2.0 helpers for drawing one texture onto a quad. They build direct float buffers for
 * vertex data and compute texture coordinates for crop, mirror and rotation. A program is made
 * from the shared vertex shader and a 2D or external fragment shader. The draw call binds all of
 * this, draws a four-vertex triangle strip and unbinds again. Every GL call needs a current
 * context on the calling thread.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** GLES 2 helpers of EglFrameRenderer: quads, texture coordinates, programs and textures. */
public final class GlUtil {
    /**
     * uTexMatrix transforms each texture coordinate before sampling; an identity matrix leaves the
     * coordinates as given.
     */
    public static final String VERTEX_SHADER = "attribute vec4 aPosition;\n"
            + "attribute vec4 aTexCoord;\n"
            + "uniform mat4 uTexMatrix;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = aPosition;\n"
            + "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n"
            + "}\n";

    public static FloatBuffer createVertexBuffer(float... values) {
        // Direct buffer in native byte order at 4 bytes per float, as GL reads client arrays; the
        // position is reset to 0 so GL reads from the start.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    /**
     * Coordinates for the quad corners (bottom-left, bottom-right, top-left, top-right) that
     * centre-crop a width x height source, turned by rotationDegrees, to targetAspect (width over
     * height); mirror flips it left to right, flipY top to bottom.
     */
    public static FloatBuffer createTexCoordBuffer(int width, int height, float targetAspect, int rotationDegrees, boolean mirror, boolean flipY) {
        // Normalised to 0 to 3 quarter turns: 270 gives 3, -90 gives -1 and then 3, and 450 gives
        // 1.
        int turns = ((rotationDegrees / 90) % 4 + 4) % 4;
        // An odd number of turns swaps width and height; for example, a 1920x1080 source at 90
        // degrees shows as 1080/1920 = 0.5625.
        float aspect = turns % 2 == 0 ? (float) width / height : (float) height / width;
        // A source wider than the target keeps a centred part of its width: aspect 16/9 into
        // target 1 keeps 0.5625 of the width and all of the height.
        float cropX = aspect > targetAspect ? targetAspect / aspect : 1f;
        float cropY = aspect > targetAspect ? 1f : aspect / targetAspect;
        float[] coords = new float[8];
        for (int i = 0; i < 4; i++) {
            // Even i are the left corners and i 0 and 1 the bottom ones; with cropX 0.5625, u
            // spans 0.21875 to 0.78125.
            float u = 0.5f + (i % 2 == 0 ? -cropX : cropX) / 2f;
            float v = 0.5f + (i < 2 ? -cropY : cropY) / 2f;
            // Mirror and flip act on the shown coordinates, before rotation maps them into the
            // source.
            if (mirror) {
                u = 1f - u;
            }
            if (flipY) {
                v = 1f - v;
            }
            // Each quarter turn maps a shown point back to the source buffer.
            for (int t = 0; t < turns; t++) {
                // One turn maps (u, v) to (v, 1 - u); for example, (0, 0) becomes (0, 1).
                float turned = v;
                v = 1f - u;
                u = turned;
            }
            // The coordinates are interleaved as u, v per corner, matching the 8-byte stride that
            // drawTexture uses.
            coords[i * 2] = u;
            coords[i * 2 + 1] = v;
        }
        return createVertexBuffer(coords);
    }

    public static int createProgram(boolean external) {
        String fragment = (external ? "#extension GL_OES_EGL_image_external : require\n" : "")
                + "precision mediump float;\n"
                + "varying vec2 vTexCoord;\n"
                + (external ? "uniform samplerExternalOES sTexture;\n" : "uniform sampler2D sTexture;\n")
                + "void main() {\n"
                + "  gl_FragColor = texture2D(sTexture, vTexCoord);\n"
                + "}\n";
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compileShader(GLES20.GL_FRAGMENT_SHADER, fragment));
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // On a link failure the program is deleted before Preconditions.fail is called.
        if (program == 0 || status[0] != GLES20.GL_TRUE) {
            GLES20.glDeleteProgram(program);
            Preconditions.fail("Check failed.");
        }
        return program;
    }

    public static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // A failed compile deletes the shader and calls Preconditions.fail with a generic message;
        // the GL info log is not read.
        if (shader == 0 || status[0] != GLES20.GL_TRUE) {
            GLES20.glDeleteShader(shader);
            Preconditions.fail("Check failed.");
        }
        return shader;
    }

    /** A new texture of the given target, bound, with linear filtering and clamped edges. */
    public static int createTexture(int target) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        // Binding first makes the parameters below apply to this new texture, which stays bound on
        // return.
        GLES20.glBindTexture(target, ids[0]);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return ids[0];
    }

    public static void drawTexture(int program, int texture, int target, FloatBuffer vertices, FloatBuffer texCoords, float[] texMatrix) {
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glEnableVertexAttribArray(position);
        // Two floats per vertex with a stride of 8 bytes; both buffers are read from their current
        // position.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 8, vertices);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 8, texCoords);
        // GLES 2 requires transpose to be false, so texMatrix must already be column-major.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, texture);
        // The sampler reads texture unit 0, which glActiveTexture selected above.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
        // Four vertices as a triangle strip cover the quad, so the texture coordinates must list
        // the corners in the same order as the vertices.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Attributes and the texture binding are reset so that this state does not carry over to
        // later draws.
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
        GLES20.glBindTexture(target, 0);
    }
}
