/*
 * Validates export requests arriving over a method channel, resolves their media inside the app's
 * own directories and turns them into a composition of edited media items, and can also make JPEG
 * thumbnails from video files. parseRequest checks the raw map and builds an ExportPlan.
 * prepareSources then canonicalises each file and reads its metadata to build an ExportRequest.
 * buildComposition maps that to one video sequence plus an optional audio overlay sequence. The
 * running export lives in currentExport, and finishExport answers a task's result only while that
 * task is still current, so a late second finish is dropped. dispose cancels that task, fails or
 * completes queued results, and stops the executors and handler thread. Validation failures are
 * ExportException instances rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.text.StringsKt;

public final class VideoExportPlugin {
    /**
     * Name the method channel is registered under; the other side must use the same string.
     */
    private static final String CHANNEL = "ffa.chat/nhat_ky_dung_video";
    /**
     * Pixel-count ceiling for the pre-O_MR1 thumbnail path; a video whose width times height
     * exceeds it gets no thumbnail.
     */
    private static final int MAX_PIXELS = 2_073_600;
    /**
     * Longest thumbnail side in pixels; larger frames are scaled so their longer side becomes this
     * value.
     */
    private static final int THUMB_MAX_DIMENSION = 320;
    /**
     * JPEG quality on the 0 to 100 scale used when compressing thumbnails.
     */
    private static final int THUMB_QUALITY = 82;

    public final Context context;
    /**
     * postError uses this handler to deliver finishExport on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Single-thread executor, so work submitted to it runs in submission order; dispose stops it
     * with shutdownNow.
     */
    public final ExecutorService exportExecutor = Executors.newSingleThreadExecutor();
    public final ExecutorService cleanupExecutor = Executors.newSingleThreadExecutor();
    public final MethodChannel methodChannel;

    /**
     * dispose answers these with a CANCELLED error; insertion order is kept so they are answered
     * in arrival order.
     */
    public final LinkedHashSet<MethodResult> pendingResults = new LinkedHashSet<>();
    /**
     * dispose completes these with a null success rather than an error.
     */
    public final LinkedHashSet<MethodResult> idleResults = new LinkedHashSet<>();

    /**
     * Volatile because it is read and replaced from more than one thread; finishExport compares it
     * by identity.
     */
    public volatile ExportTask currentExport;
    /**
     * Set once by dispose and never cleared, so a second dispose returns at once.
     */
    public boolean cancelled;
    public HandlerThread handlerThread;
    /**
     * dispose posts releaseTransformer through this handler when it is set.
     */
    public Handler threadHandler;

    /**
     * Registers the call handler right away, so calls can arrive as soon as construction ends;
     * dispose removes it again.
     */
    public VideoExportPlugin(Context context, Messenger messenger) {
        this.context = context;
        this.methodChannel = new MethodChannel(messenger, CHANNEL);
        methodChannel.setMethodCallHandler(new ChannelHandler(this, 5));
    }

    public final void dispose() {
        if (cancelled) return;
        cancelled = true;
        // Unregistering first stops new calls from arriving while the rest of the state is torn
        // down.
        methodChannel.setMethodCallHandler(null);

        // The volatile field is copied once so the checks and the posted lambda all see the same
        // task.
        var task = currentExport;
        if (task != null) {
            task.cancelled = true;
            var h = this.threadHandler;
            if (h != null) {
                // The transformer is cancelled on the handler thread rather than the caller's; the
                // quitSafely below still lets this posted message run.
                h.post(() -> releaseTransformer(task));
            }
            // Defaults value 2 forces the result to null, so the export's caller receives
            // CANCELLED and currentExport is cleared.
            finishExport(this, task, null, ExportError.CANCELLED, 2);
        }

        for (var r : pendingResults) {
            sendError(r, ExportError.CANCELLED);
        }
        pendingResults.clear();

        for (var r : idleResults) {
            r.success(null);
        }
        idleResults.clear();

        // shutdownNow interrupts running work and drops anything still queued.
        exportExecutor.shutdownNow();
        cleanupExecutor.shutdownNow();

        var thread = this.handlerThread;
        if (thread != null) {
            // quitSafely runs messages already due, including the releaseTransformer post above,
            // before the looper stops.
            thread.quitSafely();
        }
    }

    /**
     * Returns the canonical file for an absolute path under an app directory that is a readable
     * regular file; a relative or outside path throws INVALID_INPUT, and a missing or unreadable
     * file throws MEDIA_UNAVAILABLE.
     */
    public final File resolveFile(String rawPath) {
        try {
            var file = new File(rawPath);
            if (!file.isAbsolute()) {
                throwInvalidInput();
            }
            // Canonicalising resolves ".." and symbolic links before the directory check, so a
            // path like root/../elsewhere cannot pass the prefix test.
            var canonical = file.getCanonicalFile();
            if (!isInAppDirectory(canonical)) {
                throwInvalidInput();
            }
            if (!canonical.isFile() || !canonical.canRead()) {
                throw new ExportException(ExportError.MEDIA_UNAVAILABLE);
            }
            return canonical;
        } catch (Throwable e) {
            // Every failure, including an IOException from canonicalisation, leaves unchecked;
            // ExportException instances pass through with their error intact.
            throw sneakyThrow(e);
        }
    }

    /**
     * Tests whether a path lies strictly inside the app data directory or any external cache or
     * files directory; the given path is compared as is, so callers pass canonical paths.
     */
    public final boolean isInAppDirectory(File file) throws IOException {
        var roots = new ArrayList<File>();
        roots.add(new File(context.getApplicationInfo().dataDir));
        // The external directory arrays may hold null entries for unavailable storage.
        for (var dir : context.getExternalCacheDirs()) {
            if (dir != null) roots.add(dir);
        }
        for (var dir : context.getExternalFilesDirs(null)) {
            if (dir != null) roots.add(dir);
        }
        for (var root : roots) {
            // Appending the separator stops a sibling such as root-2 from matching root, and the
            // root itself does not match.
            if (file.getPath().startsWith(root.getCanonicalPath() + File.separator)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns a parsed plan into an ExportRequest by resolving every file, checking media against
     * its metadata and validating the output location; failures are rethrown unchecked.
     */
    public final ExportRequest prepareSources(ExportPlan plan) {
        try {
            var outputPath = plan.outputPath;

            // Keyed by canonical file, so a file used by several segments or also by the audio
            // overlay is read only once.
            var mediaInfoCache = new LinkedHashMap<File, MediaInfo>();
            var segments = new ArrayList<ExportSegment>(plan.segments.size());

            for (var spec : plan.segments) {
                var file = resolveFile(spec.path);
                if (spec.isImage) {
                    var opts = new BitmapFactory.Options();
                    // Bounds-only decoding reads just the header: no bitmap is returned, but the
                    // width, height and MIME type fields are filled.
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getPath(), opts);

                    var width = opts.outWidth;
                    var height = opts.outHeight;
                    var mimeType = opts.outMimeType;
                    // A non-positive size or no MIME type means the file did not decode as an
                    // image.
                    if (width <= 0 || height <= 0 || mimeType == null) {
                        throw new ExportException(ExportError.MEDIA_UNAVAILABLE);
                    }

                    // For images the stored duration is the segment length; parseRequest forces
                    // startMs to 0, so this equals endMs.
                    var durationMs = spec.endMs - spec.startMs;
                    segments.add(new ExportSegment(spec, file, durationMs, mimeType));
                    continue;
                }

                var info = mediaInfoCache.get(file);
                if (info == null) {
                    info = readMediaInfo(file);
                    mediaInfoCache.put(file, info);
                }
                if (!info.hasVideo) {
                    throw new ExportException(ExportError.MEDIA_UNAVAILABLE);
                }
                var endMs = spec.endMs;
                // A segment ending past the source is rejected: a 10 000 ms clip with endMs 12 000
                // fails here.
                if (endMs > info.durationMs) {
                    throw new ExportException(ExportError.INVALID_INPUT);
                }

                // A source without audio is treated as muted, so buildComposition never asks it
                // for audio.
                var muted = spec.muted || !info.hasAudio;
                var resolvedSpec = new SegmentSpec(spec.path, spec.isImage, spec.startMs, endMs, muted, spec.transition, spec.colorMatrix);
                // For video the stored duration is the whole source length, not the segment
                // length.
                segments.add(new ExportSegment(resolvedSpec, file, info.durationMs, null));
            }

            AudioOverlaySpec audio;
            var specAudio = plan.audio;
            if (specAudio != null) {
                var start = specAudio.startMs;

                var audioFile = resolveFile(specAudio.path);

                var info = mediaInfoCache.get(audioFile);
                if (info == null) {
                    info = readMediaInfo(audioFile);
                    mediaInfoCache.put(audioFile, info);
                }
                if (!info.hasAudio) {
                    throw new ExportException(ExportError.MEDIA_UNAVAILABLE);
                }
                // A start at or past the end of the audio leaves nothing to play.
                if (start >= info.durationMs) {
                    throw new ExportException(ExportError.INVALID_INPUT);
                }
                // The overlay runs for the shorter of the audio left after start and the total
                // segment length: with 90 000 ms audio, start 30 000 and segments totalling 45
                // 000, end is 75 000; with 50 000 ms audio, end is 50 000.
                var remaining = info.durationMs - start;
                var needed = 0L;
                for (var segment : segments) {
                    needed += segment.spec.endMs - segment.spec.startMs;
                }
                var sourceDuration = Math.min(remaining, needed);
                var end = start + sourceDuration;

                var candidate = new AudioOverlaySpec(specAudio, audioFile, info.durationMs, end);
                // Zero volume drops the overlay, but only after the file has been validated like
                // any other.
                audio = specAudio.volume <= 0f ? null : candidate;
            } else {
                audio = null;
            }

            var parsed = new File(outputPath);
            // The output must be an absolute path whose name ends in .mp4, compared without case.
            if (!parsed.isAbsolute() || !StringsKt.endsWith(parsed.getName(), ".mp4", true)) {
                throwInvalidInput();
            }
            var parent = parsed.getParentFile();
            if (parent == null) {
                throwInvalidInput();
            }
            // Only the parent is canonicalised because the output file may not exist yet; the
            // rebuilt file is then checked against the app directories.
            var parentFile = parent.getCanonicalFile();
            var output = new File(parentFile, parsed.getName());
            if (!parentFile.isDirectory() || !isInAppDirectory(output)) {
                throwInvalidInput();
            }

            return new ExportRequest(output, outputPath, segments, audio, plan.colorMatrix);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Deletes any partial output at once on the calling thread, then finishes the task with the
     * error on the main thread.
     */
    public final void postError(ExportTask task, ExportError error) {
        deleteOutputFile(task);
        mainHandler.post(() -> finishExport(this, task, null, error, 2));
    }

    public static void releaseTransformer(ExportTask task) {
        var transformer = task.transformer;
        // The field is cleared before cancel() runs, so a second call finds null and does nothing.
        // Failures while releasing are ignored.
        task.transformer = null;
        if (transformer != null) {
            try {
                transformer.cancel();
            } catch (Throwable ignored) {
            }
        }
    }

    public static void deleteOutputFile(ExportTask task) {
        var output = task.outputFile;
        // Cleared before deleting, so a repeated call finds null and does nothing; delete failures
        // are ignored.
        task.outputFile = null;
        if (output != null) {
            try {
                output.delete();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Builds one sequence holding every segment in order and, when an overlay is set, a second
     * audio-only sequence.
     */
    public static ExportComposition buildComposition(ExportRequest request) {
        Integer audioTrackType = 1;
        var segments = request.segments;
        var colorMatrix = request.colorMatrix;

        var items = new ArrayList<EditedMediaItem>(segments.size());
        // Counts the position in the list so a transition can reach the following segment.
        var i = 0;

        for (var segment : segments) {
            var spec = segment.spec;
            var file = segment.file;
            var startMs = spec.startMs;
            var endMs = spec.endMs;
            var mediaItem = new MediaItemBuilder();
            mediaItem.uri = Uri.fromFile(file);

            var segmentColorMatrix = spec.colorMatrix;
            // A segment's own colour matrix overrides the plan-wide one.
            if (segmentColorMatrix == null) segmentColorMatrix = colorMatrix;

            var videoEffects = new ArrayList<VideoEffect>();
            if (segmentColorMatrix != null) {
                videoEffects.add(new ColorMatrixEffect(segmentColorMatrix));
            }
            // Every segment is resized to the same 720 by 1280 frame, after any colour effect in
            // the list.
            videoEffects.add(Presentation.createForWidthAndHeight(720, 1280));

            var transition = spec.transition;
            if (transition != null) {
                // parseRequest allows a transition only on an image followed by an image, so index
                // i + 1 exists here.
                var next = segments.get(i + 1);

                var nextColorMatrix = next.spec.colorMatrix;
                if (nextColorMatrix == null) nextColorMatrix = colorMatrix;

                // The length is passed in microseconds: a 3 000 ms image gives 3 000 000; both
                // files and both effective colour matrices go to the overlay.
                var effect = new PageTransition(
                    file,
                    next.file,
                    (endMs - startMs) * 1000L,
                    transition,
                    segmentColorMatrix,
                    nextColorMatrix
                );
                videoEffects.add(new OverlayEffect(List.of(effect)));
            }

            EditedMediaItem editedMediaItem;
            if (spec.isImage) {
                mediaItem.mimeType = segment.mimeType;
                var durationMs = endMs - startMs;
                // parseRequest guarantees endMs is greater than startMs, so the first condition
                // holds.
                Checks.checkArgument(durationMs > 0L || durationMs == -9223372036854775807L);
                mediaItem.imageDurationMs = durationMs;
                var builder = new EditedMediaItemBuilder(mediaItem.build());
                // Still images are rendered at 30 frames per second for their duration.
                builder.frameRate = 30;
                builder.effects = new Effects(EmptyList.INSTANCE, videoEffects);
                editedMediaItem = new EditedMediaItem(builder);
            } else {
                var clipping = new ClippingBuilder();
                // Clip bounds go from milliseconds to microseconds: startMs 1 500 becomes 1 500
                // 000.
                var clipStart = MediaUtil.msToUs(startMs);
                Checks.checkArgument(clipStart >= 0L);
                clipping.startPositionUs = clipStart;
                var clipEnd = MediaUtil.msToUs(endMs);
                Checks.checkArgument(clipEnd == Long.MIN_VALUE || clipEnd >= 0L);
                clipping.endPositionUs = clipEnd;
                mediaItem.clippingConfiguration = new ClippingConfiguration(clipping).buildUpon();

                // Muted segments get no audio processors and have their audio removed; others get
                // the normalising chain at unity gain, which adds no gain stage.
                List audioEffects = spec.muted ? EmptyList.INSTANCE : buildAudioEffects(1f);
                var builder = new EditedMediaItemBuilder(mediaItem.build());
                // This is the full source duration from prepareSources; readMediaInfo's upper
                // bound keeps the multiplication from overflowing.
                var durationUs = segment.durationMs * 1000L;
                Checks.checkArgument(durationUs > 0L);
                builder.durationUs = durationUs;
                builder.removeAudio = spec.muted;
                // LeadingEffect is placed before the colour, presentation and transition effects.
                builder.effects = new Effects(audioEffects, Effects.prepend(new LeadingEffect(), videoEffects));
                editedMediaItem = new EditedMediaItem(builder);
            }

            items.add(editedMediaItem);
            i++;
        }

        Integer videoTrackType = 2;
        // The segment sequence is declared with both the audio and the video track types.
        var videoSequence = new EditedMediaItemSequenceBuilder(Set.of(audioTrackType, videoTrackType));
        ((ImmutableListBuilder) videoSequence.items).addAll(items);
        // A mutable list because the audio overlay sequence may be appended below.
        var sequences = new ArrayList<>(List.of(new EditedMediaItemSequence(videoSequence)));

        var audio = request.audio;
        if (audio != null) {
            var spec = audio.audio;
            var audioItem = new MediaItemBuilder();
            audioItem.uri = Uri.fromFile(audio.file);
            var clipping = new ClippingBuilder();
            var clipStart = MediaUtil.msToUs(spec.startMs);
            Checks.checkArgument(clipStart >= 0L);
            clipping.startPositionUs = clipStart;
            var clipEnd = MediaUtil.msToUs(audio.endMs);
            Checks.checkArgument(clipEnd == Long.MIN_VALUE || clipEnd >= 0L);
            clipping.endPositionUs = clipEnd;
            audioItem.clippingConfiguration = new ClippingConfiguration(clipping).buildUpon();

            var builder = new EditedMediaItemBuilder(audioItem.build());
            var durationUs = audio.sourceDurationMs * 1000L;
            Checks.checkArgument(durationUs > 0L);
            builder.durationUs = durationUs;
            // Only the audio of the overlay file is used.
            builder.removeVideo = true;
            // The overlay's volume reaches the chain here, so volumes below 1 add a gain stage.
            builder.effects = new Effects(buildAudioEffects(spec.volume), EmptyList.INSTANCE);

            var audioSequence = new EditedMediaItemSequenceBuilder(Set.of(audioTrackType));
            ((ImmutableListBuilder) audioSequence.items).addAll(List.of(new EditedMediaItem(builder)));
            sequences.add(new EditedMediaItemSequence(audioSequence));
        }

        var composition = new ExportComposition();
        // The segment sequence is always added above, so this check cannot fail here.
        Checks.checkState(!sequences.isEmpty(), "The composition must contain at least one EditedMediaItemSequence.");
        composition.sequences = List.copyOf(sequences);
        composition.videoCompositorSettings = VideoCompositorSettings.DEFAULT;
        composition.effects = Effects.EMPTY;
        composition.hdrMode = 2;
        return composition.build();
    }

    /**
     * Builds the audio chain every item shares: conversion to 16-bit PCM, a downmix of 1 to 6
     * input channels to stereo, resampling to 44 100 Hz, and a gain stage only when volume is
     * below 1.
     */
    public static ArrayList<AudioProcessor> buildAudioEffects(float volume) {
        var channelMixing = new ChannelMixingAudioProcessor();
        // The loop covers input counts 1 to 6 only, so the default branch is not reached from
        // here.
        for (var inputChannels = 1; inputChannels < 7; inputChannels++) {
            var matrix = switch (inputChannels) {
                // Mono goes to both outputs at 0.7071, about one over the square root of two,
                // which keeps total power constant.
                case 1 -> new ChannelMixingMatrix(1, 2, new float[]{0.7071f, 0.7071f});
                case 2 -> new ChannelMixingMatrix(2, 2, new float[]{1f, 0f, 0f, 1f});
                // In each array the first half lists the left output's gain per input and the
                // second half the right's; a third channel is split equally into both.
                case 3 -> new ChannelMixingMatrix(3, 2, new float[]{1f, 0f, 0.7071f, 0f, 1f, 0.7071f});
                case 4 -> new ChannelMixingMatrix(4, 2, new float[]{1f, 0f, 0.7071f, 0f, 0f, 1f, 0f, 0.7071f});
                case 5 -> new ChannelMixingMatrix(5, 2, new float[]{1f, 0f, 0.7071f, 0.7071f, 0, 0, 1f, 0.7071f, 0, 0.7071f});
                case 6 -> new ChannelMixingMatrix(6, 2, new float[]{1f, 0f, 0.7071f, 0.5f, 0.7071f, 0f, 0, 1f, 0.7071f, 0.5f, 0, 0.7071f});
                default -> {
                    FailureLog.fail(KotlinUtil.surround(inputChannels, "Default constant power channel mixing coefficients for ", "->2 are not implemented."));
                    yield null;
                }
            };
            // Keyed by input channel count so the matrix matching the source layout is used.
            channelMixing.matrixByInputChannelCount.put(matrix.inputChannelCount, matrix);
        }

        var resampler = new SonicAudioProcessor();
        // Resampling to one rate lets clips recorded at different rates be joined.
        resampler.pendingOutputSampleRate = 44100;
        var audioEffects = new ArrayList<AudioProcessor>(List.of(
            new ToInt16PcmAudioProcessor(),
            channelMixing,
            resampler
        ));
        // Volume 1 adds nothing; 0.5 appends a gain processor scaling samples by 0.5.
        if (volume < 1f) {
            audioEffects.add(new GainProcessor(new GainScaler(volume)));
        }
        return audioEffects;
    }

    // Bits 2 and 4 of defaults reset result and error to null.
    public static void finishExport(VideoExportPlugin plugin, ExportTask task, String result, ExportError error, int defaults) {
        if ((defaults & 2) != 0) {
            result = null;
        }
        if ((defaults & 4) != 0) {
            error = null;
        }
        // Only the current task is answered: if dispose already finished it, a later postError for
        // the same task does nothing.
        if (plugin.currentExport != task) return;
        // Cleared before answering, so this path answers each task at most once.
        plugin.currentExport = null;
        if (error != null) {
            // An error takes precedence over any result.
            sendError(task.result, error);
            return;
        }
        task.result.success(result);
    }

    public static void sendError(MethodResult result, ExportError error) {
        // Sends the error's code and message with no details object.
        result.error(error.getCode(), error.getMessage(), null);
    }

    /**
     * Checks the raw map and builds an ExportPlan; any missing, mistyped or out-of-range value
     * throws INVALID_INPUT.
     */
    public static ExportPlan parseRequest(Map map) {
        var id = requireString(map != null ? map.get("id") : null);
        // The id must be a non-blank string of at most 128 characters.
        if (id.length() > 128) {
            throwInvalidInput();
        }

        var maxSegments = 12;

        var rawSegments = map != null ? map.get("segments") : null;
        var rawSegList = rawSegments instanceof List ? (List<?>) rawSegments : null;
        // Between 1 and 12 segments are accepted; a list of 13 fails.
        if (rawSegList == null || 1 > rawSegList.size() || rawSegList.size() >= maxSegments + 1) {
            throwInvalidInput();
        }
        var segments = new ArrayList<SegmentSpec>(rawSegList.size());
        for (var item : rawSegList) {
            var segMap = item instanceof Map ? (Map<?, ?>) item : null;
            if (segMap == null) {
                throwInvalidInput();
            }
            var kind = segMap.get("kind");
            boolean isImage;
            if (Objects.equals(kind, "image")) {
                isImage = true;
            } else {
                if (!Objects.equals(kind, "video")) {
                    throwInvalidInput();
                }
                isImage = false;
            }
            var startMs = asLong(segMap.get("startMs"));
            var endMs = asLong(segMap.get("endMs"));
            // Each segment lasts 1 to 60 000 ms: start 5 000 with end 70 000 gives 65 000 and
            // fails.
            if (startMs < 0 || endMs <= startMs || endMs - startMs > 60_000L) {
                throwInvalidInput();
            }
            // Images must start at 0, so endMs is their display length.
            if (isImage && startMs != 0L) throwInvalidInput();
            var rawTransition = segMap.get("transition");
            String transition = null;
            if (rawTransition != null) {
                var transitionCandidate = rawTransition instanceof String ? (String) rawTransition : null;
                if (transitionCandidate == null) {
                    throwInvalidInput();
                }
                // Only these five transition names are accepted; any other string fails.
                transition = List.of("page-flip", "spin", "fade", "slide", "zoom").contains(transitionCandidate) ? transitionCandidate : null;
                if (transition == null) {
                    throwInvalidInput();
                }
            }
            var path = requireString(segMap.get("path"));
            var rawMuted = segMap.get("muted");
            // The muted flag is required and must be a boolean; a missing key fails.
            if (!(rawMuted instanceof Boolean)) {
                throwInvalidInput();
            }
            boolean muted = (Boolean) rawMuted;
            var rawColorMatrix = segMap.get("colorMatrix");
            segments.add(new SegmentSpec(
                path,
                isImage,
                startMs,
                endMs,
                muted,
                transition,
                rawColorMatrix != null ? toColorMatrix(rawColorMatrix) : null));
        }
        // A transition is only allowed from an image segment into a following image segment.
        for (var index = 0; index < segments.size(); index++) {
            var segment = segments.get(index);
            if (segment.transition == null) continue;
            boolean invalid;
            if (segment.isImage) {
                SegmentSpec next = index + 1 < segments.size()
                    ? segments.get(index + 1)
                    : null;
                invalid = next == null || !next.isImage;
            } else {
                invalid = true;
            }
            if (invalid)
                throwInvalidInput();
        }

        var totalDurationMs = 0L;
        for (var t : segments) {
            totalDurationMs += t.endMs - t.startMs;
        }
        // The combined length is capped too: twelve segments of 6 000 ms total 72 000 and fail.
        if (totalDurationMs > 60_000L) {
            throwInvalidInput();
        }

        AudioTrackSpec audio;

        var rawAudio = map != null ? map.get("audio") : null;
        if (rawAudio != null) {
            var audioMap = rawAudio instanceof Map ? (Map<?, ?>) rawAudio : null;
            if (audioMap == null) {
                throwInvalidInput();
            }
            var startMs = asLong(audioMap.get("startMs"));
            var rawVolume = audioMap.get("volume");
            if (!(rawVolume instanceof Number)) {
                throwInvalidInput();
            }
            var volume = ((Number) rawVolume).doubleValue();
            // The absolute-value check rejects NaN and infinities; the volume must lie from 0 to
            // 1.
            if (startMs < 0 || !(Math.abs(volume) <= Double.MAX_VALUE) || !(0 <= volume) || !(volume <= 1)) {
                throwInvalidInput();
            }
            audio = new AudioTrackSpec(requireString(audioMap.get("path")), startMs, (float) volume);
        } else {
            audio = null;
        }

        // The output path is only checked for being non-blank here; prepareSources checks its
        // location.
        var outputPath = requireString(map != null ? map.get("outputPath") : null);

        var rawColorMatrix = map != null ? map.get("colorMatrix") : null;
        return new ExportPlan(
            id,
            outputPath,
            segments,
            audio,
            rawColorMatrix != null ? toColorMatrix(rawColorMatrix) : null
        );
    }

    /**
     * Accepts exactly 9 numbers from -2 to 2 and returns a 16-element matrix with the 3 by 3 block
     * filled, the last entry 1 and all other entries 0.
     */
    public static float[] toColorMatrix(Object value) {
        var values = value instanceof List ? (List<?>) value : null;
        if (values == null || values.size() != 9) {
            throwInvalidInput();
        }
        var matrix = new float[16];
        var index = 0;
        for (var item : values) {
            if (!(item instanceof Number)) {
                throwInvalidInput();
            }
            double d = ((Number) item).doubleValue();
            if (!(Math.abs(d) <= Double.MAX_VALUE) || !(-2 <= d && d <= 2)) {
                throwInvalidInput();
            }
            // A row-major 3x3 input goes into a column-major 4x4 matrix.
            matrix[(index % 3) * 4 + index / 3] = (float) d;
            index++;
        }
        matrix[15] = 1f;
        return matrix;
    }

    /**
     * Accepts only a String that is not blank; anything else throws INVALID_INPUT.
     */
    public static String requireString(Object value) {
        var text = value instanceof String ? (String) value : null;
        if (text == null || StringsKt.isBlank(text)) {
            throwInvalidInput();
        }
        return text;
    }

    /**
     * Integer and Long values are accepted; other numbers, such as a Double, throw INVALID_INPUT.
     */
    public static long asLong(Object value) {
        if (value instanceof Integer i) {
            return i;
        }
        if (!(value instanceof Long)) {
            throwInvalidInput();
        }
        return ((Number) value).longValue();
    }

    /**
     * Never returns normally; callers rely on that even though the compiler does not know it.
     */
    public static void throwInvalidInput() {
        // ExportException is checked, as readMediaInfo's throws clause shows, so sneakyThrow lets
        // this method throw it undeclared.
        throw sneakyThrow(new ExportException(ExportError.INVALID_INPUT));
    }

    /**
     * Returns the first frame as JPEG bytes with the longer side at most 320 pixels, or null when
     * no frame is available or compression fails.
     */
    public static byte[] createThumbnail(File file) throws IOException {
        var retriever = new MediaMetadataRetriever();
        Bitmap frame;
        try {
            retriever.setDataSource(file.getPath());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                frame = FrameExtractor.extractFrame(retriever);
            } else {
                var rawWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                var width = rawWidth != null ? StringsKt.toIntOrNull(rawWidth) : null;
                var rawHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                var height = rawHeight != null ? StringsKt.toIntOrNull(rawHeight) : null;

                // Missing, non-numeric, non-positive or oversized dimensions give no thumbnail;
                // the long multiplication avoids int overflow.
                if (width == null || height == null || width <= 0 || height <= 0 || (long) width * height > MAX_PIXELS) {
                    return null;
                }

                // Takes the sync frame closest to time 0.
                frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            }
        } finally {
            // The retriever is released on every path, including the early null return.
            retriever.release();
        }
        if (frame == null) return null;

        byte[] bytes = null;
        try {
            var largestSide = Math.max(frame.getWidth(), frame.getHeight());
            Bitmap thumb;
            if (largestSide <= THUMB_MAX_DIMENSION) {
                thumb = frame;
            } else {
                // A 1920 by 1080 frame scales by 320 / 1920 to 320 by 180.
                var scale = (double) THUMB_MAX_DIMENSION / largestSide;
                var targetWidth = (int) Math.round(frame.getWidth() * scale);
                var targetHeight = (int) Math.round(frame.getHeight() * scale);
                // Sides are kept at least 1: a 4000 by 5 frame would otherwise round its height to
                // 0.
                thumb = Bitmap.createScaledBitmap(frame, targetWidth < 1 ? 1 : targetWidth, targetHeight < 1 ? 1 : targetHeight, true);
            }
            try {
                var output = new ByteArrayOutputStream();
                if (thumb.compress(Bitmap.CompressFormat.JPEG, THUMB_QUALITY, output)) {
                    bytes = output.toByteArray();
                }
            } finally {
                // Only a scaled copy is recycled here; the source frame is recycled in the outer
                // finally.
                if (thumb != frame) {
                    thumb.recycle();
                }
            }
        } finally {
            frame.recycle();
        }
        return bytes;
    }

    /**
     * Reads duration and track presence, rejecting files with no usable duration or with neither
     * audio nor video.
     */
    public static MediaInfo readMediaInfo(File file) throws IOException, ExportException {
        var retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            var durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            var parsedDuration = durationText != null ? StringsKt.toLongOrNull(durationText) : null;
            // A missing or unparsable duration becomes 0 and is rejected below.
            long durationMs = parsedDuration != null ? parsedDuration : 0;
            // The upper bound keeps the duration convertible to microseconds without overflow.
            if (1 > durationMs || durationMs >= 9223372036854776L) {
                throw new ExportException(ExportError.MEDIA_UNAVAILABLE);
            }
            // Track presence is reported as the text "yes"; any other value counts as absent.
            var hasAudio = Objects.equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO), "yes");
            var hasVideo = Objects.equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO), "yes");
            if (!hasAudio && !hasVideo) {
                throw new ExportException(ExportError.MEDIA_UNAVAILABLE);
            }
            return new MediaInfo(durationMs, hasAudio, hasVideo);
        } finally {
            retriever.release();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates; the return
        // type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
