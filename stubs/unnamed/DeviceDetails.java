/** Stand-in for Media3's DeviceInfo. */
package unnamed;

public final class DeviceDetails {
}
