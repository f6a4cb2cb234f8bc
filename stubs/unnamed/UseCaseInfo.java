package unnamed;

/** Stand-in for CameraX's use-case config with its stream use case. */
public class UseCaseInfo {
    public StreamUseCase useCase;
}
