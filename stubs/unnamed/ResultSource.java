/** Stand-in for Media3's PlaybackInfo as the player's listener events read it. */
package unnamed;

public final class ResultSource {
    public ResultState state;
    public boolean enabled;
    public int mode;
    public boolean forced;
    public int level;
    public String label;
    public Object extra;
    public Object tag;

    public int currentLevel() {
        return level;
    }
}
