/*
 * Defines a data source addressed by a Uri. read takes a SourceSpec and returns a long, close
 * declares five checked failure types, and setCallback registers a TransferObserver. Response
 * headers default to an empty map.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface UriDataSource extends DataReader {
   void close() throws StreamCloseException, ChannelCloseException, ResourceCloseException, HandleCloseException, AssetCloseException;

   long read(SourceSpec spec) throws UnsupportedEncodingException, RequestReadException, SourceReadException;

   Uri getUri();

   default Map getResponseHeaders() {
      // Collections.EMPTY_MAP is immutable, so callers cannot add entries to the default result.
      return Collections.EMPTY_MAP;
   }

   void setCallback(TransferObserver observer);
}
