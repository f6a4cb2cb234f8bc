package unnamed;

/** Stand-in for Tink's ParametersSerializer, registered for a parameters class. */
public final class ParamsSerializer {
    public final Class parametersClass;

    public ParamsSerializer(Class parametersClass) {
        this.parametersClass = parametersClass;
    }
}
