/** Stand-in for Media3's Transformer: no video encoder or GL runs here, so it renders the composition's frames on its looper and writes them to the output file as JPEG images one after another. */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public final class ExportMedia {
    /** At least how long each frame takes, as a slow encoder would (the start's exporttime). */
    public static volatile long frameMs;
    private static final long TIME_UNSET = -9223372036854775807L;

    public final Context context;
    public final ExportListeners listeners;
    public final Looper looper;
    public volatile boolean cancelled;

    private ExportComposition composition;
    private Handler handler;
    private FileOutputStream output;
    private int item;
    private long frame;
    private long itemStartUs;
    private Bitmap source;
    private MediaMetadataRetriever retriever;

    public ExportMedia(Context context, ExportListeners listeners, Looper looper) {
        this.context = context;
        this.listeners = listeners;
        this.looper = looper;
    }

    public void start(ExportComposition composition, String path) {
        this.composition = composition;
        handler = new Handler(looper);
        try {
            output = new FileOutputStream(path);
        } catch (IOException e) {
            // A file that cannot be opened reaches onError as the bare IOException, posted to the
            // looper, where Media3 hands its listener an ExportException.
            handler.post(() -> report(e));
            return;
        }
        handler.post(this::step);
    }

    public void cancel() {
        cancelled = true;
    }

    /** Renders one frame of the first sequence; a cancel stops the walk and reports nothing. */
    private void step() {
        Exception error = null;
        try {
            if (!cancelled && next()) {
                handler.postDelayed(this::step, frameMs);
                return;
            }
        } catch (Exception e) {
            error = e;
        }
        release();
        if (!cancelled) {
            report(error);
        }
    }

    private boolean next() throws IOException {
        // Only the first sequence gives frames, where Media3's Transformer composites every
        // sequence; here the others only drive the gain calls in mix.
        List items = ((EditedMediaItemSequence) composition.sequences.get(0)).items;
        EditedMediaItem current = (EditedMediaItem) items.get(item);
        // A video item's frames are taken at 30 a second, as an image item's are.
        long timeUs = frame * 1_000_000L / (current.frameRate > 0 ? current.frameRate : 30);
        // At 30 frames a second, frame 45 is at 1,500,000 us, so an image item of 2000 ms writes
        // frames 0 to 59 and frame 60 moves on to the next item.
        if (timeUs >= durationUs(current)) {
            itemStartUs += durationUs(current);
            item++;
            frame = 0;
            source = null;
            if (retriever != null) {
                retriever.release();
                retriever = null;
            }
            return item < items.size();
        }
        MediaItem media = current.mediaItem;
        if (media.imageDurationMs != TIME_UNSET) {
            if (source == null) {
                source = BitmapFactory.decodeFile(media.uri.getPath());
            }
        } else {
            if (retriever == null) {
                retriever = new MediaMetadataRetriever();
                retriever.setDataSource(media.uri.getPath());
            }
            // A frame holds until the next one; Robolectric's retriever answers only the times it was given.
            Bitmap next = retriever.getFrameAtTime(media.clipping.startUs + timeUs, MediaMetadataRetriever.OPTION_CLOSEST);
            source = next != null ? next : source;
        }
        if (source == null) {
            throw new IOException("No frame at " + timeUs + " us of " + media.uri);
        }
        long presentationUs = itemStartUs + timeUs;
        Bitmap image = source.copy(Bitmap.Config.ARGB_8888, true);
        // Sized to the Presentation first (fitted, centred on black), then the colour matrix and the overlays.
        for (Object effect : current.effects.videoEffects) {
            if (effect instanceof Presentation size) {
                Bitmap sized = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(sized);
                canvas.drawColor(Color.BLACK);
                float scale = Math.min((float) size.width / image.getWidth(), (float) size.height / image.getHeight());
                float width = scale * image.getWidth();
                float height = scale * image.getHeight();
                canvas.drawBitmap(image, null, new RectF((size.width - width) / 2, (size.height - height) / 2,
                        (size.width + width) / 2, (size.height + height) / 2), new Paint(Paint.FILTER_BITMAP_FLAG));
                image = sized;
            }
        }
        for (Object effect : current.effects.videoEffects) {
            if (effect instanceof RgbMatrix matrix) {
                // In linear light, as the app's own pages are mapped.
                PageTransition.applyColorLut(image, matrix.getMatrix(presentationUs, false));
            } else if (effect instanceof OverlayEffect overlays) {
                Canvas canvas = new Canvas(image);
                for (Object overlay : overlays.overlays) {
                    Bitmap drawn = ((FrameRenderer) overlay).renderFrame(presentationUs);
                    canvas.drawBitmap(drawn, null, new Rect(0, 0, image.getWidth(), image.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
                }
            }
        }
        // Each frame is appended to one stream as a JPEG of quality 90, so the output is a run of
        // images, not the MP4 file Media3 writes.
        image.compress(Bitmap.CompressFormat.JPEG, 90, output);
        mix(presentationUs);
        frame++;
        return true;
    }

    /** No audio decoder runs here either: the mix asks each gain for the samples at this frame's time, and writes none. */
    private void mix(long presentationUs) {
        for (Object sequence : composition.sequences) {
            long startUs = 0;
            for (Object each : ((EditedMediaItemSequence) sequence).items) {
                EditedMediaItem audio = (EditedMediaItem) each;
                if (presentationUs >= startUs && presentationUs < startUs + durationUs(audio)) {
                    for (Object processor : audio.effects.audioProcessors) {
                        if (processor instanceof GainProcessor gain) {
                            // Positions assume 44100 Hz whatever the source rate: 0.5 s into an
                            // item is sample 22050.
                            gain.provider.getGainFactorAtSamplePosition((presentationUs - startUs) * 44100 / 1_000_000, 44100);
                        }
                    }
                }
                startUs += durationUs(audio);
            }
        }
    }

    private static long durationUs(EditedMediaItem item) {
        MediaItem media = item.mediaItem;
        return media.imageDurationMs != TIME_UNSET ? media.imageDurationMs * 1000 : media.clipping.endUs - media.clipping.startUs;
    }

    /** Releases the overlays and closes the output; failures here are dropped. */
    private void release() {
        // Only the overlays of the first sequence are released.
        for (Object each : ((EditedMediaItemSequence) composition.sequences.get(0)).items) {
            for (Object effect : ((EditedMediaItem) each).effects.videoEffects) {
                if (effect instanceof OverlayEffect overlays) {
                    for (Object overlay : overlays.overlays) {
                        try {
                            ((FrameRenderer) overlay).release();
                        } catch (ReleaseException ignored) {
                        }
                    }
                }
            }
        }
        try {
            if (retriever != null) {
                retriever.release();
            }
            output.close();
        } catch (IOException ignored) {
        }
    }

    private void report(Exception error) {
        for (Object listener : listeners.listeners) {
            if (error == null) {
                ((ExportListener) listener).onCompleted(composition);
            } else {
                ((ExportListener) listener).onError(composition, error);
            }
        }
    }
}
