/*
 * Six location accuracy levels, declared from lowest to bestForNavigation.
 */
package unnamed;

public enum LocationPriority {
    lowest,
    low,
    medium,
    high,
    best,
    bestForNavigation
}
