/** Stand-in for Media3's seek-point time converter. */
package unnamed;

public interface TimestampConverter {
    long toTargetTime(long timeUs);
}
