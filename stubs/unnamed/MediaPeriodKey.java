/** Stand-in for Media3's MediaPeriodId. */
package unnamed;

public final class MediaPeriodKey {
    public Object periodUid;
    public int adGroupIndex = -1;

    public boolean isAd() {
        return adGroupIndex != -1;
    }
}
