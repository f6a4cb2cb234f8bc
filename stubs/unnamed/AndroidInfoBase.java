/** Stand-in for datatransport's CCT AndroidClientInfo. */
package unnamed;

public abstract class AndroidInfoBase {
}
