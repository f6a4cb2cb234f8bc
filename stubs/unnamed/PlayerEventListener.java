/** Stand-in for Media3's Player.Listener as the analytics events call it. */
package unnamed;

import java.util.List;

public interface PlayerEventListener {
    void onPlaybackSpeedChanged(PlaybackSpeed speed);

    void onAudioSettingsChanged(AudioSettings settings);

    void onDeviceDetailsChanged(DeviceDetails details);

    void onMediaDetailsChanged(MediaDetails details);

    void onItemsChanged(List items);
}
