/*
 * Produced by AudioRouteManager.captureState and handed back to restoreState. communicationDevice
 * is a boxed Integer, so it can be null when there is no value.
 */
package unnamed;

/** The audio mode and route captured before a group session took them. */
public final class AudioState {
    public final int mode;
    public final boolean speakerphoneOn;
    public final boolean bluetoothScoOn;
    public final Integer communicationDevice;

    public AudioState(int mode, boolean speakerphoneOn, boolean bluetoothScoOn, Integer communicationDevice) {
        this.mode = mode;
        this.speakerphoneOn = speakerphoneOn;
        this.bluetoothScoOn = bluetoothScoOn;
        this.communicationDevice = communicationDevice;
    }
}
