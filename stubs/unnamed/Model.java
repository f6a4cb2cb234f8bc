/** Stand-in for Firebase encoders' @Protobuf field property. */
package unnamed;

public final class Model {
}
