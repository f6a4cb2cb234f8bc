/*
 * Contract for background work whose result or exception reaches the caller.
 */
package unnamed;

/** A unit of work run on a background thread; its value, or what it throws, is handed back to the caller. */
public interface Computation {
    Object compute();
}
