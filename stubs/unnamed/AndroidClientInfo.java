/** Stand-in for datatransport's CCT AutoValue AndroidClientInfo. */
package unnamed;

public final class AndroidClientInfo extends AndroidInfoBase {
}
