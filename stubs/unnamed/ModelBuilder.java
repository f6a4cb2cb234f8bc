/** Stand-in for Firebase encoders' AtProtobuf builder. */
package unnamed;

public final class ModelBuilder {
    public int tag, id, value, version, fieldNumber;

    public Model build() {
        return new Model();
    }
}
