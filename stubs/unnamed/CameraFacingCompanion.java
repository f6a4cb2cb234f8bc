package unnamed;

/** Stand-in for CameraFacing's Kotlin companion object. */
public final class CameraFacingCompanion {
}
