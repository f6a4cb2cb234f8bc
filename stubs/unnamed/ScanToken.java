package unnamed;

/** Stand-in for one running scan's token. */
public class ScanToken {
}
