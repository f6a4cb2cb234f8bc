/** Stand-in for datatransport's CCT BatchedLogRequest. */
package unnamed;

public final class LogBatch {
}
