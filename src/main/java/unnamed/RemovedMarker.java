/*
 * Holds one RemovedItem and prints as Removed[value], e.g. Removed[null] when it holds none.
 */
package unnamed;

public final class RemovedMarker {
    public final RemovedItem value;

    public RemovedMarker(RemovedItem value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.value + "]";
    }
}
