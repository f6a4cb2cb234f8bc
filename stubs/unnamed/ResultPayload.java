package unnamed;

/** Stand-in for a Flutter plugin's Pigeon result message. */
public class ResultPayload {
}
