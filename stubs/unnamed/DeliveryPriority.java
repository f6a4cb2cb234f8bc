/** Stand-in for datatransport's Priority. */
package unnamed;

public enum DeliveryPriority {
    VERY_LOW
}
