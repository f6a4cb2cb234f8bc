/** Stand-in for datatransport's ProductData. */
package unnamed;

public abstract class ProductInfo {
}
