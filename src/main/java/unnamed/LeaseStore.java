/*
 * Keeps at most one holder of the group audio as an owner and lease id pair, both null while free.
 * take claims a free lease, check rejects any other pair with an AudioException code, and release
 * clears only an exact match, so a stale release does nothing.
 */
package unnamed;

/** The one lease (owner and lease id) that holds the group audio. */
public final class LeaseStore {
    public String owner;
    public String lease;

    /**
     * False whenever no lease is held, whatever pair is asked.
     */
    public boolean holds(String owner, String lease) {
        return this.lease != null && this.lease.equals(lease) && this.owner.equals(owner);
    }

    /** A lease that is not the held one: busy while another holds it, invalid when none is. */
    public void check(String owner, String lease) {
        if (!holds(owner, lease)) {
            throw new AudioException(this.lease != null ? "GROUP_AUDIO_BUSY" : "GROUP_AUDIO_INVALID");
        }
    }

    /** Takes the lease when none is held; holding it already is no change. */
    public void take(String owner, String lease) {
        if (this.lease != null) {
            check(owner, lease);
        }
        this.owner = owner;
        this.lease = lease;
    }

    /** Only the holder's own lease is released; any other is ignored. */
    public void release(String owner, String lease) {
        if (holds(owner, lease)) {
            this.owner = null;
            this.lease = null;
        }
    }
}
