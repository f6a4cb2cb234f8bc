/*
 * Renders a timed transition between two image files as 720x1280 frames. renderFrame takes its
 * first timestamp as the start. It maps time to a progress value that only rises during the final
 * easeWindow of the duration, and returns a 1x1 blank bitmap before then. Once progress is above
 * zero it lazily loads both images, letterboxed and optionally colour-mixed through a LUT in
 * linear light, and composes them on a reused output bitmap using drawLayer according to
 * transitionType. The cached bitmaps live in fields until release recycles them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.io.File;
import java.io.IOException;

import kotlin.io.FilesKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Transition types and processing.
 */
public final class PageTransition extends FrameRenderer {
    /**
     * 256 entries mapping an 8-bit sRGB channel to a linear value in 0..1, using the standard sRGB
     * decoding curve.
     */
    public static final float[] srgbToLinear;
    /**
     * 4096 entries mapping a 12-bit quantized linear value back to 8-bit sRGB. This gives finer
     * steps in the darks than a 256-entry table would.
     */
    public static final int[] linearToSrgb;

    public final String transitionType;
    public final File fromFile;
    public final File toFile;
    /**
     * The length of the final stretch of duration during which progress rises from 0 to 1, in the
     * same units as the timestamps passed to renderFrame.
     */
    public final long easeWindow;
    public final long duration;
    public final float[] fromLut;
    public final float[] toLut;
    public final Bitmap blankBitmap;
    public final Paint paint;

    public Bitmap fromBitmap;
    public Bitmap toBitmap;
    public Bitmap outBitmap;
    /**
     * Null until the first renderFrame call; boxed so that null can mean the start is not yet
     * fixed.
     */
    public Long startTime;

    static {
        float[] linearValues = new float[256];
        for (int i = 0; i < linearValues.length; i ++) {
            float val = i / 255f;
            // Below 0.04045 the curve is linear. For example, i=10 gives 0.0392/12.92, about
            // 0.00304.
            linearValues[i] = val <= 0.04045f ? (val / 12.92f) : ((float)Math.pow((val + 0.055f) / 1.055f, 2.4f));
        }
        srgbToLinear = linearValues;
    }

    static {
        int[] srgbValues = new int[1 << 12];
        for (int i = 0; i < srgbValues.length; i ++) {
            // Index i stands for the linear value i/4095. The encoding at the end of that range
            // works out as 1.055·1−0.055 = 1, so index 4095 maps to 255.
            float val = i / (float)((1 << 12) - 1);
            srgbValues[i] = MathKt.roundToInt(255f * (val <= 0.0031308f ? (val * 12.92f) : (1.055f * (float)Math.pow(val, 1f/2.4f) - 0.055f)));
        }
        linearToSrgb = srgbValues;
    }

    public PageTransition(File fromFile, File toFile, long duration, String transitionType, float[] fromLut, float[] toLut) {
        this.fromFile = fromFile;
        this.toFile = toFile;
        this.duration = duration;
        this.transitionType = transitionType;
        this.fromLut = fromLut;
        this.toLut = toLut;

        // Example: a duration of 400000 gives min(500000, 200000) = 200000. A duration of 1 gives
        // 0, which is raised to 1 so that renderFrame never divides by zero.
        long easeWindow = Math.min(500000, duration / 2);
        if (easeWindow < 1) {
            easeWindow = 1;
        }
        this.easeWindow = easeWindow;
        this.blankBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    /**
     * The bitmaps are recycled in finally, so they are freed even if super.release throws.
     * blankBitmap is always recycled; the other three only if they were created.
     */
    @Override
    public final void release() throws ReleaseException {
        Bitmap blankBitmap = this.blankBitmap;
        try {
            super.release();
        } finally {
            if (fromBitmap != null) {
                fromBitmap.recycle();
            }
            if (toBitmap != null) {
                toBitmap.recycle();
            }
            if (outBitmap != null) {
                outBitmap.recycle();
            }
            blankBitmap.recycle();
        }
    }

    @Override
    public final Bitmap renderFrame(long currentTimestampUs) throws IOException {
        // The first call fixes the start; every later timestamp is measured from it.
        long startTime = this.startTime != null ?
                this.startTime :
                (this.startTime = currentTimestampUs);
        // Example with duration 2000000 and easeWindow 500000: at 1500000 elapsed the value is
        // (1500000−2000000+500000)/500000 = 0; at 1750000 it is 0.5; from 2000000 on it is clamped
        // to 1.
        float progress = RangesKt.coerceIn((float)(currentTimestampUs - startTime - this.duration + this.easeWindow) / this.easeWindow, 0f, 1f);
        // Until the window begins, no image is read and the same blank bitmap is returned.
        if (progress == 0) {
            return blankBitmap;
        }
        Bitmap fromBitmap = this.fromBitmap != null ? this.fromBitmap : (this.fromBitmap = loadBitmap(this.fromFile, this.fromLut));
        Bitmap toBitmap = this.toBitmap != null ? this.toBitmap : (this.toBitmap = loadBitmap(this.toFile, this.toLut));
        // The same output bitmap is redrawn and returned on every frame, so a frame returned
        // earlier is overwritten by the next call.
        Bitmap outBitmap = this.outBitmap != null ? this.outBitmap : (this.outBitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        Canvas c = new Canvas(outBitmap);
        // Filled with black first, because translucent, shrunken or moved layers leave parts of
        // the frame uncovered.
        c.drawColor(Color.BLACK);
        // Smoothstep 3p²−2p³ eases both ends. For example, p=0.25 gives 2.5·0.0625 = 0.15625, and
        // p=0.5 gives 0.5.
        float ease = (3 - 2 * progress) * (progress * progress);
        switch (this.transitionType) {
            case "spin":
                drawLayer(this, c, fromBitmap, 0, 0, 0, 0, Layer.ORIGIN | Layer.SCALE_FULL | Layer.RAD_NONE | Layer.DIS_NONE);
                // Spin: the incoming image fades in, grows from scale 0.7 to 1 and turns from −85
                // degrees to 0 about the frame centre.
                drawLayer(this, c, toBitmap, ease, ease * 0.3f + 0.7f, (1 - ease) * -85f, 0, Layer.DIS_NONE);
                break;
            case "zoom":
                drawLayer(this, c, fromBitmap, 0, 0, 0, 0, Layer.ORIGIN | Layer.SCALE_FULL | Layer.RAD_NONE | Layer.DIS_NONE);
                // Zoom: the incoming image fades in while shrinking from 1.4 times full size down
                // to 1.
                drawLayer(this, c, toBitmap, ease, 1 + 0.4f * (1 - ease), 0, 0, Layer.RAD_NONE | Layer.DIS_NONE);
                break;
            case "slide":
                // Slide: both images stay opaque; the outgoing one moves left by up to the full
                // 720 width while the incoming one enters from the right.
                drawLayer(this, c, fromBitmap, 0, 0, 0, -720 * ease, Layer.VIS_FULL | Layer.SCALE_FULL | Layer.RAD_NONE);
                drawLayer(this, c, toBitmap, 0, 0, 0, 720 * (1 - ease), Layer.VIS_FULL | Layer.SCALE_FULL | Layer.RAD_NONE);
                break;
            case "page-flip":
                drawLayer(this, c, toBitmap, 0, 0, 0, 0, Layer.ORIGIN | Layer.SCALE_FULL | Layer.RAD_NONE | Layer.DIS_NONE);
                // Page-flip: the outgoing image is squeezed horizontally by cos(ease·π/2), from 1
                // down to near 0. The floor of 0.001 keeps the scale from reaching zero.
                float flipScale = (float)Math.cos(ease * Math.PI / 2.0);
                if (flipScale < 0.001f) {
                    flipScale = 0.001f;
                }
                c.save();
                // The pivot at x=0, y=640 folds the page toward the left edge, centred vertically.
                c.scale(flipScale, 1.0f, 0.0f, 640.0f);
                drawLayer(this, c, fromBitmap, 0, 0, 0, 0, Layer.ORIGIN | Layer.SCALE_FULL | Layer.RAD_NONE | Layer.DIS_NONE);
                c.restore();
                // The shadow at the folded page's right edge darkens from alpha 0 to 70 while its
                // width narrows from 12 to 0. The shared paint's colour is changed here.
                int shadowColor = Color.argb(MathKt.roundToInt(70 * ease), 0, 0, 0);
                Paint shadowPaint = this.paint;
                shadowPaint.setColor(shadowColor);
                float shadowWidth = 12 * (1 - ease);
                float flippedEdge = 720 * flipScale;
                c.drawRect(flippedEdge, 0.0f, flippedEdge + shadowWidth, 1280.0f, shadowPaint);
                break;
            default:
                // Default cross-fade: the outgoing image is drawn fully opaque and the incoming
                // one fades in on top of it.
                drawLayer(this, c, fromBitmap, 1, 0, 0, 0, Layer.SCALE_FULL | Layer.RAD_NONE | Layer.DIS_NONE);
                drawLayer(this, c, toBitmap, ease, 0, 0, 0, Layer.SCALE_FULL | Layer.RAD_NONE | Layer.DIS_NONE);
                break;
        }
        return outBitmap;
    }

    /**
     * Reads the whole file and decodes it. It then fits the image inside 720x1280 with its aspect
     * ratio kept, centred on black, and applies the LUT if one is given. The decoded source is
     * recycled in finally; the returned bitmap is new and owned by the caller.
     */
    public final Bitmap loadBitmap(File file, float[] lut) throws IOException {
        Bitmap outBitmap = null;
        Paint paint = this.paint;
        byte[] data = FilesKt.readBytes(file);
        Bitmap bitmap = BitmapDecoding.decode(data, data.length, new BitmapFactory.Options(), 1280);
        try {
            outBitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(outBitmap);
            // Example: a 1080x1080 image gives min(0.667, 1.185) = 0.667, so it is drawn 720x720
            // with its top at y=280.
            float scale = Math.min(720f / (float)bitmap.getWidth(), 1280f / (float)bitmap.getHeight());
            float width = scale * bitmap.getWidth();
            float height = scale * bitmap.getHeight();
            c.drawColor(Color.BLACK);
            // Reset to opaque because the paint is shared with drawLayer, which leaves its alpha
            // changed.
            paint.setAlpha(255);
            c.drawBitmap(bitmap,
                    null,
                    new RectF(720 / 2f - width / 2f,
                            1280 / 2f - height / 2f,
                            720 / 2f + width / 2f,
                            1280 / 2f + height / 2f),
                    paint);
            if (lut != null) {
                applyColorLut(outBitmap, lut);
            }
        } finally {
            bitmap.recycle();
        }
        return outBitmap;
    }

    /**
     * Processes one row at a time with a buffer one row wide. Each pixel's channels are converted
     * to linear values, mixed through lutLookup and written back. Color.rgb makes the result fully
     * opaque.
     */
    public static void applyColorLut(Bitmap currentBitmap, float[] lut) {
        int[] data = new int[currentBitmap.getWidth()];
        for (int y = 0; y < currentBitmap.getHeight(); y ++) {
            currentBitmap.getPixels(data, 0, data.length, 0, y, data.length, 1);
            for (int x = 0; x < data.length; x ++) {
                int pixel = data[x];
                float red = srgbToLinear[Color.red(pixel)];
                float green = srgbToLinear[Color.green(pixel)];
                float blue = srgbToLinear[Color.blue(pixel)];
                data[x] = Color.rgb(
                        lutLookup(red, lut, green, blue, 0),
                        lutLookup(red, lut, green, blue, 1),
                        lutLookup(red, lut, green, blue, 2));
            }
            currentBitmap.setPixels(data, 0, data.length, 0, y, data.length, 1);
        }
    }

    /**
     * Rows of lut have a stride of 4: output channel channelIndex (0..2) mixes lut[channelIndex], lut[channelIndex+4] and
     * lut[channelIndex+8], so lut needs at least 11 entries.
     */
    public static final int lutLookup(float red, float[] lut, float green, float blue, int channelIndex) {
        float mix = 0;
        mix += red * lut[channelIndex];
        mix += green * lut[channelIndex + 4];
        mix += blue * lut[channelIndex + 8];
        // Example: a lut with 1 at indexes 0, 5 and 10 and 0 at the other mixing positions passes
        // each channel through unchanged.
        mix = RangesKt.coerceIn(mix, 0f, 1f);
        // The clamped mix is scaled to 0..4095 to index the 12-bit table; for example, 0.5 gives
        // 2047.5, which rounds to 2048.
        int index = MathKt.roundToInt(mix * ((1 << 12) - 1));
        return linearToSrgb[index];
    }

    /**
     * Draws a bitmap at full frame size times scale, centred and shifted by x. It is rotated about
     * the frame centre and drawn with the given opacity. The canvas state is saved and restored
     * around the drawing.
     */
    public static void drawLayer(
            PageTransition pageTransition,
            Canvas c,
            Bitmap bitmap,
            float visibility,
            float scale,
            float angleDegrees,
            float x,
            int flags) {
        // Set flags override the matching arguments; ORIGIN therefore draws full size, opaque,
        // unrotated and centred, whatever values are passed.
        if ((flags & Layer.VIS_FULL) != 0) {
            visibility = 1;
        }
        if ((flags & Layer.SCALE_FULL) != 0) {
            scale = 1;
        }
        if ((flags & Layer.RAD_NONE) != 0) {
            angleDegrees = 0;
        }
        if ((flags & Layer.DIS_NONE) != 0) {
            x = 0;
        }
        // Half extents of the destination rectangle; for example, scale 0.7 gives 504x896 around
        // the centre.
        float halfWidth = scale * 720 / 2;
        float halfHeight = scale * 1280 / 2;
        c.save();
        // Translating to the centre before rotating makes the rotation turn about the frame
        // centre, with x shifting the layer horizontally.
        c.translate(720 / 2f + x, 1280 / 2f);
        c.rotate(angleDegrees);
        Paint paint = pageTransition.paint;
        paint.setAlpha(MathKt.roundToInt(visibility * 255));
        c.drawBitmap(bitmap, null, new RectF(-halfWidth, -halfHeight, halfWidth, halfHeight), paint);
        c.restore();
    }

    /** Flags that make {@link #drawLayer} ignore an argument and use its default instead. */
    static final class Layer {
        static final int VIS_FULL = 1 << 2;
        static final int SCALE_FULL = 1 << 3;
        static final int RAD_NONE = 1 << 4;
        static final int DIS_NONE = 1 << 5;
        /**
         * ORIGIN combines all four override bits.
         */
        static final int ORIGIN = VIS_FULL | SCALE_FULL | RAD_NONE | DIS_NONE;
    }
}
