package unnamed;

/** Stand-in for the headers an InviteKey holds. */
public class InviteHeaders {
}
