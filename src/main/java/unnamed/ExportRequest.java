/*
 * Immutable holder for everything an export run needs: the output as both a File and a path
 * string, the segments resolved to files with durations, the audio overlay and a colour matrix.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

/** An export ready to run: the output file, the resolved segments and audio, and the default colour matrix. */
public final class ExportRequest {
    public final File outputFile;
    /**
     * The path string is what completion reports back, since ExportCallback passes
     * request.outputPath on.
     */
    public final String outputPath;
    public final ArrayList<ExportSegment> segments;
    public final AudioOverlaySpec audio;
    public final float[] colorMatrix;

    public ExportRequest(File outputFile, String outputPath, ArrayList<ExportSegment> segments, AudioOverlaySpec audio, float[] colorMatrix) {
        this.outputFile = outputFile;
        this.outputPath = outputPath;
        this.segments = segments;
        this.audio = audio;
        this.colorMatrix = colorMatrix;
    }
}
