package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the Flutter embedding's StandardMessageCodec: null, booleans, numbers, strings, bytes, lists and maps. */
public class BaseMessageCodec {
    public void writeValue(ByteOutput output, Object value) {
        if (value == null) {
            output.write(0);
        } else if (value instanceof Boolean) {
            output.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer) {
            output.write(3);
            // Big-endian here, as ByteBuffer.allocate gives; StandardMessageCodec uses the
            // device's native order.
            writeBytes(output, ByteBuffer.allocate(4).putInt((Integer) value).array());
        } else if (value instanceof Long) {
            output.write(4);
            writeBytes(output, ByteBuffer.allocate(8).putLong((Long) value).array());
        } else if (value instanceof Double) {
            // StandardMessageCodec pads to an 8-byte boundary before a double; this writes no
            // padding.
            output.write(6);
            writeBytes(output, ByteBuffer.allocate(8).putDouble((Double) value).array());
        } else if (value instanceof String) {
            output.write(7);
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            writeSize(output, bytes.length);
            writeBytes(output, bytes);
        } else if (value instanceof byte[]) {
            output.write(8);
            writeSize(output, ((byte[]) value).length);
            writeBytes(output, (byte[]) value);
        } else if (value instanceof List) {
            output.write(12);
            writeSize(output, ((List) value).size());
            for (Object item : (List) value) {
                writeValue(output, item);
            }
        } else if (value instanceof Map) {
            output.write(13);
            writeSize(output, ((Map) value).size());
            for (Object entry : ((Map) value).entrySet()) {
                writeValue(output, ((Map.Entry) entry).getKey());
                writeValue(output, ((Map.Entry) entry).getValue());
            }
        } else {
            // Short, Byte, Float, BigInteger and typed arrays throw here, though
            // StandardMessageCodec encodes them.
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    public Object readValue(ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return readValueOfType(buffer.get(), buffer);
    }

    public Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case 0:
                return null;
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return buffer.getInt();
            case 4:
                return buffer.getLong();
            case 6:
                return buffer.getDouble();
            case 7: {
                byte[] bytes = new byte[readSize(buffer)];
                buffer.get(bytes);
                return new String(bytes, StandardCharsets.UTF_8);
            }
            case 8: {
                byte[] bytes = new byte[readSize(buffer)];
                buffer.get(bytes);
                return bytes;
            }
            case 12: {
                int size = readSize(buffer);
                ArrayList list = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(buffer));
                }
                return list;
            }
            case 13: {
                int size = readSize(buffer);
                HashMap map = new HashMap();
                for (int i = 0; i < size; i++) {
                    map.put(readValue(buffer), readValue(buffer));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }

    /**
     * Always four bytes; StandardMessageCodec writes a size under 254 in one byte, up to 0xffff as
     * 254 plus two bytes, else 255 plus four.
     */
    private static void writeSize(ByteOutput output, int size) {
        writeBytes(output, ByteBuffer.allocate(4).putInt(size).array());
    }

    private static int readSize(ByteBuffer buffer) {
        return buffer.getInt();
    }

    private static void writeBytes(ByteOutput output, byte[] bytes) {
        output.write(bytes, 0, bytes.length);
    }
}
