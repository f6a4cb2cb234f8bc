/*
 * A named LoggerFacade that forwards every logging and level-check call to whatever getDelegate
 * picks at that moment. That is the delegate once one is assigned; before that it is NoOpLogger
 * when useNop is set, and otherwise a RecordingLogger created on first use that shares eventQueue
 * and points back at this wrapper. Identity rests on the name alone, so equals and hashCode agree
 * for any two wrappers with the same name. resolveLogMethod separately caches whether the delegate
 * offers a public log(LoggingEvent) method.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public final class DelegatingLogger implements LoggerFacade {
    public final String name;
    /**
     * Handed to the fallback RecordingLogger, so calls made before a delegate is set are recorded
     * into this shared queue.
     */
    public final Queue eventQueue;
    /**
     * When true and no delegate is set yet, calls are discarded through NoOpLogger instead of
     * being recorded.
     */
    public final boolean useNop;
    /**
     * Volatile so that a delegate assigned from another thread is seen by the next getDelegate
     * call without locking. It stays null until something outside this class assigns it.
     */
    public volatile LoggerFacade delegate;
    /**
     * Created by getDelegate the first time it is needed and reused after that; it is only
     * consulted while delegate is null.
     */
    public RecordingLogger fallbackLogger;
    /**
     * Null means the lookup has not run yet; true or false holds the cached result of
     * resolveLogMethod.
     */
    public Boolean logMethodFound;
    public Method logMethod;

    public DelegatingLogger(String name, LinkedBlockingQueue eventQueue, boolean useNop) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.useNop = useNop;
    }

    @Override
    public final void traceObject(String p0, Object p1, Serializable p2) {
        // Each forwarding method calls getDelegate per call rather than holding a target, so
        // assigning delegate redirects all later calls at once.
        getDelegate().traceObject(p0, p1, p2);
    }

    /**
     * Runs the reflective lookup once and caches both the answer and the Method; later calls
     * return the cached answer even if delegate has since changed. delegate must be non-null on
     * the first call, because getClass is invoked on it. getMethod only finds public methods,
     * including inherited ones.
     */
    public final boolean resolveLogMethod() {
        Boolean bool;
        if ((bool = logMethodFound) != null) {
            return bool;
        }
        try {
            logMethod = delegate.getClass().getMethod("log", new Class[]{LoggingEvent.class});
            logMethodFound = true;
        } catch (NoSuchMethodException e) {
            logMethodFound = false;
        }
        return logMethodFound;
    }

    @Override
    public final boolean isTraceEnabled() {
        return getDelegate().isTraceEnabled();
    }

    @Override
    public final void traceFormat(String p0, Object p1, Object p2) {
        getDelegate().traceFormat(p0, p1, p2);
    }

    @Override
    public final boolean isDebugEnabled() {
        return getDelegate().isDebugEnabled();
    }

    @Override
    public final void debugPair(Object p0, Object p1) {
        getDelegate().debugPair(p0, p1);
    }

    @Override
    public final void debugThrowable(String p0, Throwable p1) {
        getDelegate().debugThrowable(p0, p1);
    }

    /**
     * Two wrappers are equal when they are of exactly this class and have the same name, whatever
     * their queues, flags or delegates. This matches hashCode, which also uses only the name.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && DelegatingLogger.class == other.getClass()) {
            return name.equals(((DelegatingLogger) other).name);
        } else {
            return false;
        }
    }

    @Override
    public final void traceFormatted(Object p0, String p1) {
        getDelegate().traceFormatted(p0, p1);
    }

    @Override
    public final boolean isInfoEnabled() {
        return getDelegate().isInfoEnabled();
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void debugVarargs(String p0, Object... p1) {
        getDelegate().debugVarargs(p0, p1);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    /**
     * Resolution order: an assigned delegate wins, then the no-op logger when useNop is set, then
     * the lazily built recording fallback.
     */
    public final LoggerFacade getDelegate() {
        if (delegate != null) {
            return delegate;
        }
        // Checked before the fallback, so a no-op wrapper never allocates a RecordingLogger.
        if (useNop) {
            return NoOpLogger.INSTANCE;
        }
        if (fallbackLogger == null) {

            Queue eventQueue = this.eventQueue;
            RecordingLogger logger = new RecordingLogger();
            String loggerName = name;
            logger.name = loggerName;
            logger.queue = eventQueue;
            // Back-reference so the recording logger can tell which wrapper its events came from.
            logger.owner = this;
            fallbackLogger = logger;
        }
        return fallbackLogger;
    }

    @Override
    public final boolean isWarnEnabled() {
        return getDelegate().isWarnEnabled();
    }

    @Override
    public final void warnFormat(String p0, Object p1, Object p2) {
        getDelegate().warnFormat(p0, p1, p2);
    }

    @Override
    public final void warnMessage(String p0) {
        getDelegate().warnMessage(p0);
    }

    @Override
    public final boolean isErrorEnabled() {
        return getDelegate().isErrorEnabled();
    }

    @Override
    public final void infoInt(String p0, Integer p1) {
        getDelegate().infoInt(p0, p1);
    }

    @Override
    public final void infoObject(String p0, Object p1, Serializable p2) {
        getDelegate().infoObject(p0, p1, p2);
    }

    @Override
    public final void infoVarargs(String p0, Object... p1) {
        getDelegate().infoVarargs(p0, p1);
    }

    @Override
    public final void errorVarargs(Object... p0) {
        getDelegate().errorVarargs(p0);
    }

    @Override
    public final void errorThrowableMsg(String p0, Throwable p1) {
        getDelegate().errorThrowableMsg(p0, p1);
    }

    @Override
    public final void errorFormatted(Object p0, String p1) {
        getDelegate().errorFormatted(p0, p1);
    }

    @Override
    public final void warnThrowable(String p0, Throwable p1) {
        getDelegate().warnThrowable(p0, p1);
    }

    @Override
    public final void infoMessage(String p0) {
        getDelegate().infoMessage(p0);
    }

    @Override
    public final boolean isEnabledForMarker(LogMarker p0) {
        return getDelegate().isEnabledForMarker(p0);
    }

    @Override
    public final void traceMessage(String p0) {
        getDelegate().traceMessage(p0);
    }

    @Override
    public final void errorMessage(String p0) {
        getDelegate().errorMessage(p0);
    }

    @Override
    public final void warnFormatted(Object p0, String p1) {
        getDelegate().warnFormatted(p0, p1);
    }

    @Override
    public final void traceInt(String p0, Integer p1) {
        getDelegate().traceInt(p0, p1);
    }
}
