package unnamed;

/**
 * Holds one qu0 result, stored exactly as it was passed in.
 */
public final class ResultWrapper {
    public final qu0 value;

    public ResultWrapper(qu0 result) {
        super();
        this.value = result;
    }
}
