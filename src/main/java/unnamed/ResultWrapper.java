package unnamed;

/**
 * Holds one WrappedResult, stored exactly as it was passed in.
 */
public final class ResultWrapper {
    public final WrappedResult value;

    public ResultWrapper(WrappedResult result) {
        super();
        this.value = result;
    }
}
