/** Stand-in for Media3's TrackSampleTable. */
package unnamed;

public final class TrackSampleTable {
}
