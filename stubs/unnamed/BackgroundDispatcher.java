/** Stand-in for the owner of the executor a DispatchingReceiver (kind 2) hands work to. */
package unnamed;

public final class BackgroundDispatcher {
    public Object executor;
}
