/*
 * Only getName works here; SLF4J's EventRecordingLogger also queues every logging call as an
 * event.
 */
package unnamed;

import java.util.Queue;

/** Stand-in for SLF4J's EventRecordingLogger. */
public final class RecordingLogger implements LoggerFacade {
    public String name;
    public Queue queue;
    public DelegatingLogger owner;

    @Override
    public String getName() {
        return name;
    }
}
