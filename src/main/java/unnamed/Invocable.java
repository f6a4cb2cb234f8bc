/*
 * Single-method callback producing a value from a FutureCompleter.
 */
package unnamed;

public interface Invocable {

    Object invoke(FutureCompleter completer);

}
