/** Stand-in for Media3's DefaultAudioProcessorChain. */
package unnamed;

public final class ProcessorChain {
    public ProcessorChain(AudioStep[] processors) {
    }
}
