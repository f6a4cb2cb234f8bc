/*
 * Declares list conversion and exposes one shared ConverterImpl, created with its own new lock
 * object when the interface is initialized.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ItemConverter {
    ConverterImpl instance = createInstance();

    static ConverterImpl createInstance() {
        Object lock = new Object();
        return new ConverterImpl(lock);
    }

    ArrayList convert(List items);
}
