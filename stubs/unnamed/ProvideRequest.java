package unnamed;

/** Stand-in for a library value provider's request. */
public class ProvideRequest {
}
