package unnamed;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Stand-in for the Flutter embedding's FlutterActivity: it creates the engine in onCreate and
 * hands it to configureFlutterEngine, where the app wires its channels.
 */
public class BaseFlutterActivity extends Activity {
    public FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine();
        configureFlutterEngine(flutterEngine);
    }

    /**
     * Does nothing; FlutterActivity's default registers the app's generated plugins.
     */
    public void configureFlutterEngine(FlutterEngine engine) {
    }
}
