package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the library's ItemConverter implementation: copies the items under its lock. */
public final class ConverterImpl implements ItemConverter {
    public final Object lock;

    public ConverterImpl(Object lock) {
        this.lock = lock;
    }

    @Override
    public ArrayList convert(List items) {
        synchronized (lock) {
            return new ArrayList(items);
        }
    }
}
