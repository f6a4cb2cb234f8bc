/** Stand-in for Media3's AudioCapabilitiesReceiver. */
package unnamed;

public class AudioCapabilitiesReceiver {
    public Object attributes;
    public Object routedDevice;

    public void onChanged(AudioCapabilities capabilities) {
    }
}
