/** Stand-in for Media3's image/processor renderer. */
package unnamed;

public final class ProcessorRenderer extends MediaRenderer {
    public ProcessorRenderer(ProcessorConfig config) {
    }
}
