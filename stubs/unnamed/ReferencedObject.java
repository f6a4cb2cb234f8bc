package unnamed;

/** Stand-in for the object a WeakKeyRef refers to. */
public class ReferencedObject {
}
