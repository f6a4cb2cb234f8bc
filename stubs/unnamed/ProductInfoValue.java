/** Stand-in for datatransport's AutoValue ProductData. */
package unnamed;

public final class ProductInfoValue extends ProductInfo {
}
