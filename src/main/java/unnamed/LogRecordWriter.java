/*
 * Encodes log records and sends them through a delivery runtime. The constructor initializes the
 * runtime with the context and gets a factory for the fixed destination. From that factory it
 * creates two lazily wrapped transports: one only when the destination lists the json encoding,
 * and another for every other format. log picks a transport from the options' encoding format and
 * sends it the event built by buildEvent. buildEvent sets flags on the record's details,
 * serializes the event to JSON text or protobuf bytes, and wraps the bytes at very-low priority.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogRecordWriter implements EventLogger {
    public final LoggingOptions options;
    public final LazyValue protoTransport;
    /**
     * Not final, because the constructor assigns it only under a condition.
     */
    public LazyValue jsonTransport;

    public LogRecordWriter(Context context, LoggingOptions settings) {
        this.options = settings;
        EncodingName jsonEncoding = new EncodingName("json");
        LogDestination destination = LogDestination.INSTANCE;
        DeliveryRuntime.initialize(context);
        DeliveryFactory transportFactory = DeliveryRuntime.getInstance().newFactory(destination);
        if (LogDestination.SUPPORTED_ENCODINGS.contains(jsonEncoding)) {
            this.jsonTransport = new LazyValue(new TransportSupplier(transportFactory, 4));
        }
        this.protoTransport = new LazyValue(new TransportSupplier(transportFactory, 5));
    }

    public static PayloadEvent buildEvent(LoggingOptions options, LogRecord record) {
        int code = options.encodingFormat();
        LogEventEncoderConfig encoderConfig = LogEventEncoderConfig.INSTANCE;
        DetailsBuilder details = (DetailsBuilder) record.detailsBuilder;
        // (code ^ 1) equals 1 only when code is 0. Code 0 gives 0^1=1 (true), code 1 gives 1^1=0
        // and code 5 gives 5^1=4 (both false), so the flag is true exactly for the JSON branch.
        details.isJsonFormat = (1 == (code ^ 1));
        details.isFlagged = Boolean.FALSE;
        // The details are built from the modified builder and attached to the event builder before
        // either branch creates the LogEvent, so both formats carry these flags.
        Details builtDetails = new Details(details);
        EventBuilder eventBuilder = (EventBuilder) record.eventBuilder;
        eventBuilder.details = builtDetails;
        byte[] bytes = null;
        try {
            EncodingSetup.prepare();
            // 0 selects JSON, any other value selects protobuf
            if (code == 0) {
                LogEvent event = new LogEvent(eventBuilder);
                EncoderConfig jsonDataEncoderBuilder = new EncoderConfig();
                encoderConfig.configure(jsonDataEncoderBuilder);
                // Fields with null values are left out of the JSON output.
                jsonDataEncoderBuilder.ignoreNullValues = (true);
                StringWriter stringWriter = new StringWriter();
                try {
                    JsonEventWriter jsonDataEncoder = new JsonEventWriter(stringWriter, jsonDataEncoderBuilder.objectEncoders, jsonDataEncoderBuilder.valueEncoders, jsonDataEncoderBuilder.fallbackEncoder, jsonDataEncoderBuilder.ignoreNullValues);
                    jsonDataEncoder.add(event);
                    // The text is read from the StringWriter only after the JSON writer has been
                    // closed and the underlying writer flushed.
                    jsonDataEncoder.close();
                    jsonDataEncoder.writer.flush();
                } catch (IOException ignored) {
                }
                // An IOException while writing is swallowed, so the bytes hold whatever text
                // reached the StringWriter, possibly none.
                bytes = stringWriter.toString().getBytes("utf-8");
            } else {
                LogEvent event = new LogEvent(eventBuilder);
                EncoderRegistry config = new EncoderRegistry();
                encoderConfig.configure(config);
                // Copying the registry's maps gives the protobuf writer its own maps, separate
                // from the registry.
                HashMap objectEncoders = new HashMap<>(config.encoders);
                HashMap valueEncoders = new HashMap<>(config.cache);
                FallbackEncoder fallback = config.fallback;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    ProtoEventWriter protobuf = new ProtoEventWriter(byteArrayOutputStream, objectEncoders, valueEncoders, fallback);
                    Encoder encoder = (Encoder) objectEncoders.get(LogEvent.class);
                    if (encoder == null) {
                        throw new EncodingException("No encoder for ".concat(String.valueOf(LogEvent.class)));
                    }
                    encoder.encode(event, protobuf);
                } catch (IOException ignored) {
                }
                // Takes whatever bytes were written, which is empty if an IOException interrupted
                // encoding before any output.
                bytes = byteArrayOutputStream.toByteArray();
            }
        } catch (UnsupportedEncodingException e) {
            // Raised by the UTF-8 conversion. It is rethrown unchecked, so buildEvent and log
            // declare no checked exception.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
        return new PayloadEvent(bytes, DeliveryPriority.VERY_LOW, null);
    }

    @Override
    public final void log(LogRecord record) {
        LoggingOptions config = options;
        // Format 0 goes to the JSON transport and any other value goes to the other transport,
        // matching the branch in buildEvent.
        if (config.encodingFormat() == 0) {
            // Null when the destination does not support JSON
            if (jsonTransport != null) {
                ((DeliveryChannel) jsonTransport.get()).send(buildEvent(config, record));
            }
        } else {
            ((DeliveryChannel) protoTransport.get()).send(buildEvent(config, record));
        }
    }
}
