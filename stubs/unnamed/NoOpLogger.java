package unnamed;

/** Stand-in for SLF4J's NOPLogger. */
public final class NoOpLogger implements LoggerFacade {
    /**
     * getName gives null here, unlike SLF4J's NOPLogger, which returns "NOP".
     */
    public static final NoOpLogger INSTANCE = new NoOpLogger();
}
