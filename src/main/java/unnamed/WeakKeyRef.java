package unnamed;

import java.lang.ref.WeakReference;

public final class WeakKeyRef extends WeakReference {
    public final Object key;

    public WeakKeyRef(ReferencedObject referent, Object key) {
        super(referent);
        this.key = key;
    }

}
