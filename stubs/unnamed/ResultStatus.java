package unnamed;

/** Stand-in for a Flutter plugin's Pigeon status message. */
public class ResultStatus {
}
