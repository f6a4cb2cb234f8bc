/*
 * Holds the messenger it was built with for its whole lifetime, and hooks into the engine through
 * FlutterPlugin without any work of its own.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * The screen-share plugin, added once per engine. The ffa.chat/android_screen88 channel on its
 * messenger is wired by MainActivity to CallMethodHandler kind 2, so attaching adds nothing more.
 */
public final class ScreenShareHandler implements FlutterPlugin {
    public final Messenger messenger;

    public ScreenShareHandler(Messenger messenger) {
        this.messenger = messenger;
    }

    /**
     * Attaching leaves the engine untouched; the channel's behaviour does not depend on this
     * method.
     */
    @Override
    public void onAttachedToEngine(FlutterEngine engine) {
    }
}
