/** Stand-in for Play services' GoogleApi. */
package unnamed;

public interface Client {
    Task doRead(Object call);
}
