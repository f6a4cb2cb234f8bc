/*
 * Immutable holder that carries a validated export request on to file resolution: id, output path,
 * segment specs, audio track and colour matrix.
 */
package unnamed;

import java.util.List;

/** An export request as parseRequest validated it, before its files are resolved. */
public final class ExportPlan {
    public final String id;
    public final String outputPath;
    public final List<SegmentSpec> segments;
    public final AudioTrackSpec audio;
    public final float[] colorMatrix;

    public ExportPlan(String id, String outputPath, List<SegmentSpec> segments, AudioTrackSpec audio, float[] colorMatrix) {
        this.id = id;
        this.outputPath = outputPath;
        this.segments = segments;
        this.audio = audio;
        this.colorMatrix = colorMatrix;
    }
}
