package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the Play services Task a barcode result continues into. */
public interface ChainedTask {
    ChainedTask onSuccess(Executor executor, SuccessListener listener);

    ChainedTask onFailure(Executor executor, OnFailureListener listener);
}
