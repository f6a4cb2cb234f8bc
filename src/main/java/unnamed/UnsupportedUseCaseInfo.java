/*
 * Holds a single UseCase; equals, hashCode and toString all derive from that field alone. equals
 * calls the field's own equals, so the field must be non-null.
 */
package unnamed;

public final class UnsupportedUseCaseInfo implements UseCaseCheckResult {
    public final UseCase unsupportedUseCase;

    public UnsupportedUseCaseInfo(UseCase unsupportedUseCase) {
        this.unsupportedUseCase = unsupportedUseCase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof UnsupportedUseCaseInfo))
            return false;
        // The class is final, so the instanceof test here only matches other
        // UnsupportedUseCaseInfo objects.
        return unsupportedUseCase.equals(((UnsupportedUseCaseInfo) other).unsupportedUseCase);
    }

    @Override
    public final int hashCode() {
        return unsupportedUseCase.hashCode();
    }

    @Override
    public final String toString() {
        return "UnsupportedUseCase(unsupportedUseCase=" + unsupportedUseCase + ")";
    }
}
