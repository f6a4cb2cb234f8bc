package org.webrtc.audio;

/** Stand-in for WebRTC's AudioProcessingOptions. */
public class AudioProcessingOptions {
}
