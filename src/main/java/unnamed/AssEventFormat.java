/*
 * Reads the column layout from a subtitle events Format line. It records which comma-separated
 * position holds each known field, so later event lines can be split by the same indices.
 */
package unnamed;

import android.text.TextUtils;

public final class AssEventFormat {
    public final int layer;
    public final int start;
    public final int end;
    public final int style;
    public final int text;
    public final int fieldCount;

    public AssEventFormat(int layer, int start, int end, int style, int text, int fieldCount) {
        this.layer = layer;
        this.start = start;
        this.end = end;
        this.style = style;
        this.text = text;
        this.fieldCount = fieldCount;
    }

    public static AssEventFormat parseFormat(String formatLine) {
        Checks.checkArgument(formatLine.startsWith("Format:"));
        // Seven characters skip the "Format:" prefix required above.
        String[] parts = TextUtils.split(formatLine.substring(7), ",");

        int layer = -1;
        int start = -1;
        int end = -1;
        int style = -1;
        int text = -1;

        // Unknown names are ignored but still count in fieldCount. If a name repeats, its last
        // position wins.
        for (int i = 0; i < parts.length; i++) {
            String normalized = Normalizer.normalize(parts[i].trim());
            switch (normalized) {
                case "end":
                    end = i;
                    break;
                case "text":
                    text = i;
                    break;
                case "layer":
                    layer = i;
                    break;
                case "start":
                    start = i;
                    break;
                case "style":
                    style = i;
                    break;
                default:
                    break;
            }
        }

        // Layer and style may stay -1, and only start, end and text are required. For example,
        // "Format: start,end,text" gives start 0, end 1, text 2 and fieldCount 3, provided
        // normalization keeps those names.
        if (start == -1 || end == -1 || text == -1) {
            return null;
        }
        return new AssEventFormat(layer, start, end, style, text, parts.length);
    }
}
