/** Stand-in for ML Kit's logging options. */
package unnamed;

public interface LoggingOptions {
    int encodingFormat();
}
