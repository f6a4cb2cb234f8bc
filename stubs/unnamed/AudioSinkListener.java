/** Stand-in for Media3's AudioSink.Listener. */
package unnamed;

public interface AudioSinkListener {
}
