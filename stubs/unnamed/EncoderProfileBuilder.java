/** Stand-in for Media3's VideoEncoderSettings.Builder (encoding profile). */
package unnamed;

public final class EncoderProfileBuilder {
    public int profile;

    public EncoderProfileBuilder build() {
        return this;
    }
}
