/*
 * Sink for a track's format, raw sample bytes and per-sample metadata. The default methods are
 * shortcuts onto the abstract ones, and onSeek ignores seeks by default.
 */
package unnamed;

public interface TrackOutput
{

    public default void onSeek(long timeUs)
    {
    }

    public default void writeData(int length, ParsableBuffer sampleBytes)
    {
        // Writes the bytes as sample data part 0.
        writeBytes(sampleBytes, length, 0);
    }

    public default int readData(DataReader sampleInput, int length, boolean allowEndOfInput)
    {
        // Forwards the arguments unchanged, so an implementer only needs readFromDataReader.
        return readFromDataReader(sampleInput, length, allowEndOfInput);
    }

    public abstract void writeSampleMetadata(long timeUs, int flags, int size, int offset, SampleEncryption cryptoData);

    public abstract void writeBytes(ParsableBuffer sampleBytes, int length, int sampleDataPart);

    public abstract int readFromDataReader(DataReader sampleInput, int length, boolean allowEndOfInput);

    public abstract void setFormat(TrackFormat format);
}
