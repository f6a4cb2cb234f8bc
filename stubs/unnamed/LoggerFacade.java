package unnamed;

import java.io.Serializable;

/** Stand-in for SLF4J's Logger; every call does nothing unless an implementation overrides it. */
public interface LoggerFacade {
    /**
     * Returns null here, whereas an SLF4J logger returns its name.
     */
    default String getName() { return null; }
    default boolean isTraceEnabled() { return false; }
    default boolean isDebugEnabled() { return false; }
    default boolean isInfoEnabled() { return false; }
    default boolean isWarnEnabled() { return false; }
    default boolean isErrorEnabled() { return false; }
    default boolean isEnabledForMarker(LogMarker marker) { return false; }
    default void traceObject(String format, Object arg, Serializable arg2) {}
    default void traceFormat(String format, Object arg1, Object arg2) {}
    default void traceFormatted(Object arg, String format) {}
    default void traceMessage(String msg) {}
    default void traceInt(String format, Integer arg) {}
    default void debugPair(Object arg1, Object arg2) {}
    default void debugThrowable(String msg, Throwable t) {}
    default void debugVarargs(String format, Object... args) {}
    default void infoInt(String format, Integer arg) {}
    default void infoObject(String format, Object arg, Serializable arg2) {}
    default void infoVarargs(String format, Object... args) {}
    default void infoMessage(String msg) {}
    default void warnFormat(String format, Object arg1, Object arg2) {}
    default void warnMessage(String msg) {}
    default void warnThrowable(String msg, Throwable t) {}
    default void warnFormatted(Object arg, String format) {}
    default void errorVarargs(Object... args) {}
    default void errorThrowableMsg(String msg, Throwable t) {}
    default void errorFormatted(Object arg, String format) {}
    default void errorMessage(String msg) {}
}
