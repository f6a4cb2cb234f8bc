/** Stand-in for datatransport's CCT LogResponse (reads nextRequestWaitMillis). */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
import java.io.Reader;

public final class ResponseBodyParser {
    public final long nextRequestWait;

    public ResponseBodyParser(long nextRequestWait) {
        this.nextRequestWait = nextRequestWait;
    }

    public static ResponseBodyParser parse(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        json.beginObject();
        while (json.hasNext()) {
            if (json.nextName().equals("nextRequestWaitMillis")) {
                return new ResponseBodyParser(json.peek() == JsonToken.STRING ? Long.parseLong(json.nextString()) : json.nextLong());
            }
            json.skipValue();
        }
        throw new IOException("Response is missing nextRequestWaitMillis");
    }
}
