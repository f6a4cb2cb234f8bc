package unnamed;

public interface TrackOutput
{

    /**
     * No-op by default.
     */
    public default void onSeek(long j)
    {
    }

    /**
     * Convenience forms. writeData moves the length after the bytes and passes 0 as the third
     * argument. Implementors supply writeBytes and readFromDataReader.
     */
    public default void writeData(int i, ParsableBuffer samplebytes)
    {
        writeBytes(samplebytes, i, 0);
    }

    public default int readData(DataReader sampledatasource, int i, boolean flag)
    {
        return readFromDataReader(sampledatasource, i, flag);
    }

    public abstract void writeSampleMetadata(long j, int i, int k, int l, SampleEncryption sampleencryption);

    public abstract void writeBytes(ParsableBuffer samplebytes, int i, int j);

    public abstract int readFromDataReader(DataReader sampledatasource, int i, boolean flag);

    public abstract void setFormat(TrackFormat format);
}
