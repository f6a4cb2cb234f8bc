/*
 * Bundles a track with its sample table and output sink, plus a mutable format and index. TrueHD
 * tracks get a TrueHdState; other tracks get null.
 */
package unnamed;

public final class TrackHolder {

  public final MediaTrack track;
  public final TrackSampleTable sampleTable;
  public final TrackOutput sink;
  public final TrueHdState trueHdState;

  public TrackFormat format;
  public int index;

  public TrackHolder(MediaTrack track, TrackSampleTable sampleTable, TrackOutput sink) {
    this.track = track;
    this.sampleTable = sampleTable;
    this.sink = sink;
    this.trueHdState = "audio/true-hd".equals(track.format.sampleMimeType)
        ? new TrueHdState() : null;
  }

}
