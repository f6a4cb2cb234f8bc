package unnamed;

/**
 * Reader for variable-length integers whose byte length is given by the position of the first set
 * bit in the first byte.
 */
public final class VarintReader {

  /** Bitmasks to detect correct varint bytes length. Used for byte length values 1 to 8. */
  public static final long[] varintMasks = {0x80, 0x40, 0x20, 0x10, 0x8, 0x4, 0x2, 0x1};

  // the first byte, which gives the length of the varint, has yet to be read
  private static final int VARINT_READ_STATE_SIZE = 0;
  // the length is known and the remaining bytes of the varint have yet to be read
  private static final int VARINT_READ_STATE_DATA = 1;

  /**
   * Holds one varint across calls. Eight bytes is the longest length a mask in varintMasks can
   * signal.
   */
  public final byte[] varintBuffer = new byte[8];

  /**
   * We may continue reading the varint in multiple read cycles if we exhaust the input buffer
   * before the full varint have been read. Therefore we need to store the state of the reader
   * between calls.
   */
  public int readState = VARINT_READ_STATE_SIZE;

  public int varintLength;

  /**
   * Example: buffer {0x41, 0x23}, length 2. Dropping mask 0x40 leaves 0x01, then (0x01 << 8) |
   * 0x23 = 0x123 = 291. Without discardInner the result is 0x4123.
   */
  public static long decodeVarint(byte[] buffer, int length, boolean discardInner) {
    long readBytes = buffer[0] & 0xFF;
    // Extract the previously used value from the input byte as only the trailing bits holds the
    // value
    if (discardInner) {
      // length must be 1 to 8; the mask for length n is at index n - 1.
      readBytes &= ~varintMasks[length - 1];
    }

    for (int i = 1; i < length; i++) {
      // Join the bytes, replacing already used MSB
      readBytes = (readBytes) << 8 | (buffer[i] & 0xFF);
    }

    return readBytes;
  }

  /**
   * Reads one varint from the given byte input.
   *
   * <p>Method is not thread safe.
   *
   * @param byteInput Byte input that we use to read the data from
   * @param allowEndOfInput If the read is allowed to encounter the end of input.
   * @param removeLengthMask If the leading mask that is denoting the length of the varint should be
   *     removed from the value.
   * @param maxAllowedLength Maximum allowed length of the varint.
   * @return Value of the read varint, -1 if the end of input was reached, -2 if the varint length
   *     exceeded the maximum allowed, or 0 if the first byte has no valid length mask
   */
  public final long readVarint(
      ExtractorInput byteInput,
      boolean allowEndOfInput,
      boolean removeLengthMask,
      int maxAllowedLength) {
    byte[] byteBuffer = varintBuffer;

    if (readState == VARINT_READ_STATE_SIZE) {
      if (!byteInput.readFullyOrEof(byteBuffer, 0, 1, allowEndOfInput)) {
        return -1L;
      }

      int lengthByte = byteBuffer[0] & 0xFF;
      varintLength = -1;
      // The highest set bit gives the length: 0x80 means 1 byte, 0x01 means 8 bytes. A zero byte
      // matches no mask.
      for (int i = 0; i < varintMasks.length; i++) {
        if ((varintMasks[i] & lengthByte) != 0) {
          varintLength = i + 1;
          break;
        }
      }

      if (varintLength == -1) {
        FailureLog.logError("No valid varint length mask found");
        // readState stays SIZE here, so the next call starts by reading a new first byte.
        return 0;
      } else {
        readState = VARINT_READ_STATE_DATA;
      }
    }

    // The check also runs when resuming in DATA state. The state is reset, so the next call reads
    // a new length byte.
    if (varintLength > maxAllowedLength) {
      // The varint is longer than allowed
      readState = VARINT_READ_STATE_SIZE;
      return -2L;
    }

    // If readFully throws, readState stays DATA, so a later call skips the length byte and reuses
    // varintLength.
    if (varintLength != 1) {
      // Only the first byte may meet end of input; allowEndOfInput is not passed on here.
      byteInput.readFully(byteBuffer, /* offset= */ 1, varintLength - 1);
    }
    // This local holds the decoded value. this.varintLength is still the byte count.
    long decodedValue = decodeVarint(byteBuffer, this.varintLength, removeLengthMask);
    readState = VARINT_READ_STATE_SIZE;

    return decodedValue;
  }
}
