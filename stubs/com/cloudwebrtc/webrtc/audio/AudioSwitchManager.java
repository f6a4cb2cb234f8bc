/*
 * Only keeps the flag, which starts true.
 */
package com.cloudwebrtc.webrtc.audio;

/** Stand-in for flutter-webrtc's AudioSwitchManager: whether WebRTC manages the audio session. */
public final class AudioSwitchManager {
    public static boolean audioSessionManagementEnabled = true;

    public static void setAudioSessionManagementEnabled(boolean enabled) {
        audioSessionManagementEnabled = enabled;
    }
}
