package org.webrtc.audio;

/** Stand-in for WebRTC's JavaAudioDeviceModule. */
public class JavaAudioDeviceModule {
    public void prewarmRecording(AudioProcessingOptions options) {
    }
}
