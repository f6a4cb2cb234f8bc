package unnamed;

/** Stand-in for the extras an InviteKey holds. */
public class InviteExtras {
}
