/*
 * Declares one check that reports, as a boolean, whether something is available.
 */
package unnamed;

public interface AvailabilityCheck {
  boolean isAvailable();
}
