/*
 * Runs one of many small actions chosen by kind on a target and an argument, both stored untyped
 * and cast inside the branch that reads them. The branches complete results, unregister camera
 * availability callbacks, read image bytes from a content URI, start document scans and report
 * call or audio state. Others forward values and errors to method-channel results, write PDF
 * objects, open preferences and check camera stream use cases. Branches with nothing to return
 * give Unit.INSTANCE. Any throwable, checked ones included, is rethrown unchanged through
 * sneakyThrow, so compute declares no checked exceptions.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;

import com.hiennv.flutter_callkit_incoming.CallkitConnection;
import com.hiennv.flutter_callkit_incoming.SharedPreferencesUtilsKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;

import vn.telsaza.ffa_chat.MainActivity;

public final class DispatchRunnable implements Computation {
    /**
     * Selects the branch in compute. Any value outside 0 to 21 takes the default stream use-case
     * check.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object compute() {
        try {
            switch (kind) {
                // Kinds 0 and 11 call different complete overloads, chosen by the argument's type:
                // a pending result here, an exception in kind 11.
                case 0: {
                    ((ResultCompleter) target).complete((PendingResult) argument);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ((CameraManager) target).unregisterAvailabilityCallback((CameraAvailabilityListener) argument);
                    return Unit.INSTANCE;
                }
                case 2: {
                    CameraHolder holder = (CameraHolder) target;
                    CameraAvailability availability = (CameraAvailability) argument;
                    holder.manager.unregisterAvailabilityCallback(availability);
                    return Unit.INSTANCE;
                }
                case 3: {
                    ((CameraManager) target).unregisterAvailabilityCallback((CameraAvailability) argument);
                    return Unit.INSTANCE;
                }
                case 4: {
                    ActivityHolder holder = (ActivityHolder) target;
                    Uri uri = (Uri) argument;

                    InputStream stream = ((MainActivity) holder.activity).getContentResolver().openInputStream(uri);
                    // openInputStream may return null; that case logs and returns null instead of
                    // a map.
                    if (stream == null) {
                        FailureLog.warn("");
                        return null;
                    }

                    byte[] bytes;
                    try {
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        byte[] buffer = new byte[65536];
                        int total = 0;
                        while (true) {
                            int read = stream.read(buffer);
                            if (read < 0) break;
                            total += read;
                            // Reading is capped. Each chunk of up to 64 KiB is added to a running
                            // total, and the read fails with IllegalArgumentException once the
                            // total passes 20971520 bytes (20 MiB). A 25 MiB image, for example,
                            // fails on the chunk that crosses the cap, and nothing is written for
                            // that chunk.
                            if (total > 20971520) {
                                throw new IllegalArgumentException("");
                            }
                            output.write(buffer, 0, read);
                        }
                        bytes = output.toByteArray();
                    } catch (Throwable t) {
                        // On failure, the stream is closed through closeSuppressed with the thrown
                        // error before that error propagates. On success, the next line closes it.
                        try { throw t; } finally { CloseHelper.closeSuppressed(stream, t); }
                    }
                    stream.close();
                    if (bytes == null) {
                        FailureLog.warn("");
                        return null;
                    }

                    // The result map has two keys: type, always "image", and bytes, the data
                    // passed through compressBytes.
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair("type", "image");
                    byte[] compressed = ActivityHolder.compressBytes(bytes, true);
                    pairs[1] = new Pair("bytes", compressed);

                    return MapUtil.mapOf(pairs);
                }
                case 5: {
                    DocumentScanner scanner = (DocumentScanner) target;
                    List list = (ArrayList) argument;

                    // The page count comes from the list size, and 52428800 (50 MiB) is passed as
                    // a limit.
                    return scanner.createScan(list.size(), false, 52428800L, new DocumentScanFunction(2, scanner, list));
                }
                case 6: {
                    Context context = (Context) target;
                    AudioManager manager = (AudioManager) argument;

                    // An active connection on API 26 or later answers true at once. Otherwise the
                    // answer is false only when no active calls are stored and the audio mode is
                    // MODE_NORMAL (0) or MODE_IN_COMMUNICATION (3). With no stored calls, mode 3
                    // gives false and mode 2 gives true.
                    if (Build.VERSION.SDK_INT >= 26 && CallkitConnection.Companion.activeCount() > 0) {
                        return true;
                    }

                    List calls = SharedPreferencesUtilsKt.getDataActiveCalls(context);
                    return !(calls.isEmpty() && ArrayUtils.asList(new Integer[]{0, 3}).contains(manager.getMode()));
                }
                case 7: {
                    ((MethodResult) ((PluginResult) target).eventSink).success(argument);
                    return Unit.INSTANCE;
                }
                case 8: {
                    ProgressPresenter presenter = (ProgressPresenter) target;
                    Snapshot snapshot = (Snapshot) argument;

                    ProgressListener listener = presenter.listener;
                    if (listener != null) {
                        Integer value = (Integer) snapshot.getState().getValue().getValue();
                        // A missing progress value is reported as 0.
                        listener.onProgress(value != null ? value.intValue() : 0);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    Context context = (Context) target;
                    String name = ((DataStoreOptions) argument).name;

                    // For a name of "settings" this gives datastore/settings.preferences_pb inside
                    // the application context's files directory.
                    String fileName = name.concat(".preferences_pb");
                    Context appContext = context.getApplicationContext();
                    return new File(appContext.getFilesDir(), "datastore/".concat(fileName));
                }
                case 10: {
                    ErrorHolder holder = (ErrorHolder) target;
                    Throwable e = (Throwable) argument;

                    holder.reporter.reportError(e);
                    return Unit.INSTANCE;
                }
                case 11: {
                    ((ResultCompleter) target).complete((Exception) argument);
                    return Unit.INSTANCE;
                }
                case 12: {
                    BytesChannelResult holder = (BytesChannelResult) target;
                    byte[] result = (byte[]) argument;

                    // Kinds 12 and 14 send a value only when a result sink is held; with none,
                    // nothing is sent.
                    MethodResult resultSink = holder.result;
                    if (resultSink != null) {
                        resultSink.success(result);
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    BytesChannelResult holder = (BytesChannelResult) target;
                    // Kinds 13 and 15 send the same error shape. The code is "-1", the message
                    // falls back to toString when it is null, and the details are the cause's
                    // toString, or null when there is no cause.
                    Throwable error = (Exception) argument;

                    MethodResult resultSink = holder.result;
                    if (resultSink != null) {
                        String message = error.getMessage();
                        if (message == null) {
                            message = error.toString();
                        }
                        Throwable cause = error.getCause();
                        String causeString = cause != null ? cause.toString() : null;
                        resultSink.error("-1", message, causeString);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    ValueChannelResult holder = (ValueChannelResult) target;
                    ValueBox result = (ValueBox) argument;

                    MethodResult resultSink = holder.result;
                    if (resultSink != null) {
                        resultSink.success(result.getValue());
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    ValueChannelResult holder = (ValueChannelResult) target;
                    Throwable error = (Exception) argument;

                    MethodResult resultSink = holder.result;
                    if (resultSink != null) {
                        String message = error.getMessage();
                        if (message == null) {
                            message = error.toString();
                        }
                        Throwable cause = error.getCause();
                        String causeString = cause != null ? cause.toString() : null;
                        resultSink.error("-1", message, causeString);
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    PluginCallback callback = (PluginCallback) target;
                    PluginResult result = (PluginResult) argument;

                    try {
                        // The result's success method is wrapped as a function and handed to the
                        // callback. Any exception from the callback goes to reportFailure instead
                        // of propagating.
                        ReflectiveFunction function = new ReflectiveFunction(1, result,
                                MethodResult.class, "success",
                                "success(Ljava/lang/Object;)V", 0, 0, 11);
                        callback.run(function);
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        PluginHandler.reportFailure(result, e);
                        return Unit.INSTANCE;
                    }
                }
                case 17: {
                    Computation body = (Computation) target;
                    PluginResult result = (PluginResult) argument;

                    try {
                        Object value = body.compute();
                        // Unit stands for no value, so the channel receives null instead of a Unit
                        // object. Exceptions from the body become a failure report.
                        if (ObjectsUtil.areEqual(value, Unit.INSTANCE)) {
                            value = null;
                        }
                        result.success(value);
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        PluginHandler.reportFailure(result, e);
                        return Unit.INSTANCE;
                    }
                }
                case 18: {
                    PluginHandler handler = (PluginHandler) target;
                    AudioConfig config = (AudioConfig) argument;

                    Pair[] pairs = new Pair[3];
                    MethodChannel channel = handler.channel;
                    pairs[0] = new Pair("sampleRate", config.sampleRate);
                    pairs[1] = new Pair("numChannels", config.numChannels);
                    pairs[2] = new Pair("bitRate", config.bitRate);
                    // MapsKt.plus lets the three fixed keys override any entries of the same name
                    // in extras.
                    channel.invokeMethod("onConfigChanged", MapsKt.plus(config.extras, MapUtil.mapOf(pairs)), null);
                    return Unit.INSTANCE;
                }
                case 19: {
                    String text = (String) target;
                    RandomAccessFile file = (RandomAccessFile) argument;

                    long maxSize = 52428800L;
                    // Length is the character count of text, and the whole object goes through
                    // PdfWriter with a 52428800 (50 MiB) limit.
                    String data = "<< /Length " + text.length() + " >>\nstream\n"
                            + text + "endstream";
                    PdfWriter.writeString(file, maxSize, data);
                    return Unit.INSTANCE;
                }
                case 20: {
                    ScanResult spec = (ScanResult) target;
                    RandomAccessFile file = (RandomAccessFile) argument;

                    long maxSize = 52428800L;
                    int width = spec.width;
                    int height = spec.height;
                    byte[] data = spec.data;

                    // The image is written as an RGB XObject with the DCTDecode (JPEG) filter:
                    // first the dictionary with the byte length, then the raw data, then
                    // endstream, each write given the same limit. For a 640 by 480 image with
                    // 30000 bytes, the dictionary holds /Width 640 /Height 480 and /Length 30000.
                    String dict = "<< /Type /XObject /Subtype /Image /Width "
                            + width + " /Height " + height
                            + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length "
                            + data.length + " >>\nstream\n";
                    PdfWriter.writeString(file, maxSize, dict);
                    PdfWriter.writeBytes(file, maxSize, data);
                    PdfWriter.writeString(file, maxSize, "\nendstream");
                    return Unit.INSTANCE;
                }
                case 21: {
                    Context context = (Context) target;
                    String name = (String) argument;
                    // Mode 0 is Context.MODE_PRIVATE.
                    return context.getSharedPreferences(name, 0);
                }
                default: {
                    CameraInfoHolder holder = (CameraInfoHolder) target;
                    List useCases = (List) argument;

                    Defaults defaults = DefaultsHolder.defaults;
                    CameraInfoImpl cameraInfo = holder.cameraInfo;

                    // Before API 33 the answer is FALSE. On API 33 and later, a null or empty list
                    // of advertised use cases also gives FALSE.
                    if (Build.VERSION.SDK_INT >= 33) {
                        CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                        Camera2Info camera2Info = (Camera2Info) cameraInfo;
                        long[] available = (long[]) camera2Info.get(key);
                        if (available == null || available.length == 0) {
                            return Boolean.FALSE;
                        }

                        // Advertised ids go into a set for membership checks. With ids {1, 2}, a
                        // request for [1] gives TRUE and a request for [1, 3] gives FALSE; an
                        // empty request list gives TRUE.
                        Set wanted = new HashSet();
                        for (long id : available) {
                            wanted.add(Long.valueOf(id));
                        }

                        // Every requested use case must be supported by the camera.
                        for (Object item : useCases) {
                            long id = ((UseCaseInfo) item).useCase.getId();
                            if (!wanted.contains(Long.valueOf(id))) {
                                return Boolean.FALSE;
                            }
                        }
                        return Boolean.TRUE;
                    }

                    return Boolean.FALSE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the task as the target and the result as the argument for the branch that kind
     * selects.
     */
    public DispatchRunnable(PluginTask task, PluginResult result, PluginHandler handler, int kind) {
        this.kind = kind;
        this.target = task;
        this.argument = result;
    }

    /**
     * The unchecked cast lets a checked throwable escape without being declared or wrapped. The
     * call never returns; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
