/** Stand-in for Media3's Player.Listener as its events call it. */
package unnamed;

public interface MediaListener {
    void setVideoTrack(Track track);

    void setEnabled(boolean enabled);

    void setModeForced(int mode, boolean forced);

    void setMode(int mode);

    void setLevel(int level, boolean forced);

    void setLabel(String label);

    void setComputedLevel(int level);

    void setExtra(Object extra);

    void setTag(Object tag);

    void setName(Object name);
}
