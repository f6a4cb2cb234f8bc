package unnamed;

/** Stand-in for kotlinx.coroutines' LockFreeLinkedListNode. */
public class RemovedItem {
}
