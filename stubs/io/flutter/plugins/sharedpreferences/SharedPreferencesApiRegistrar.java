package io.flutter.plugins.sharedpreferences;

import kotlin.coroutines.Continuation;

/** Stand-in for the shared_preferences plugin's DataStore-backed API. */
public interface SharedPreferencesApiRegistrar {
    Object setEncodedStringList(Object key, Object value, Continuation continuation);
}
