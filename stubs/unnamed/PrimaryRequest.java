package unnamed;

/** Stand-in for Glide's SingleRequest. */
public interface PrimaryRequest extends Request {
}
