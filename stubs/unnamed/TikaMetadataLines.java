/** Stand-in for Tika ExternalParser's metadata-extraction thread body (private in tika-core). */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;

public final class TikaMetadataLines {
    public static void read(ExternalParser parser, InputStream stream, Metadata metadata) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        try (reader) {
            String line;
            while ((line = reader.readLine()) != null) {
                for (Map.Entry<Pattern, String> entry : parser.getMetadataExtractionPatterns().entrySet()) {
                    Matcher m = entry.getKey().matcher(line);
                    if (m.find()) {
                        if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                            metadata.add(entry.getValue(), m.group(1));
                        } else {
                            metadata.add(m.group(1), m.group(2));
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Ignored, as in Tika: the process output simply ends.
        }
    }
}
