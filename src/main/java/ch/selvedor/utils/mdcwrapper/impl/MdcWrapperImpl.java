/*
 * Captures the calling thread's MDC when a task is wrapped and installs it around the task's run.
 * Afterwards it restores the running thread's own MDC. The Runnable and Callable wrappers do the
 * capture. The thread-factory wrapper and the executor proxy send tasks through them, so a task
 * sees the MDC from wrap or submit time, not from run time.
 */
package ch.selvedor.utils.mdcwrapper.impl;

import ch.selvedor.utils.mdcwrapper.api.MdcWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

import org.slf4j.MDC;

/**
 * Carries the MDC of the wrapping thread into the wrapped tasks, whichever thread runs them.
 */
public class MdcWrapperImpl implements MdcWrapper {

    @Override
    public <T extends Executor> T wrap(final T executor, final Class<T> proxyType) {
        // The proxy implements only proxyType, and each call is forwarded to executor after its
        // arguments are wrapped.
        return proxyType.cast(Proxy.newProxyInstance(proxyType.getClassLoader(), new Class<?>[] { proxyType },
                (proxy, method, args) -> {
                    if (args != null) {
                        for (int i = 0; i < args.length; i++) {
                            // Arguments are replaced in place, so the executor receives tasks
                            // carrying the MDC of the thread that called the proxy.
                            args[i] = wrapArgument(args[i]);
                        }
                    }
                    try {
                        return method.invoke(executor, args);
                    } catch (final InvocationTargetException e) {
                        // Unwrapping the reflective exception lets callers see the executor's own
                        // exception, such as RejectedExecutionException after shutdown.
                        throw e.getCause();
                    }
                }));
    }

    @Override
    public ThreadFactory wrap(final ThreadFactory factory) {
        return runnable -> factory.newThread(wrap(runnable));
    }

    @Override
    public Runnable wrap(final Runnable runnable) {
        // The context is captured here on the wrapping thread. If the map holds key=caller at wrap
        // time and key=later afterwards, the task still runs with caller.
        final Map<String, String> context = MDC.getCopyOfContextMap();
        return () -> {
            // The running thread's map is saved so that a pooled worker gets its own MDC back
            // after the task, even if the task throws.
            final Map<String, String> previous = MDC.getCopyOfContextMap();
            setContext(context);
            try {
                runnable.run();
            } finally {
                setContext(previous);
            }
        };
    }

    @Override
    public <V> Callable<V> wrap(final Callable<V> callable) {
        final Map<String, String> context = MDC.getCopyOfContextMap();
        return () -> {
            final Map<String, String> previous = MDC.getCopyOfContextMap();
            setContext(context);
            try {
                return callable.call();
            } finally {
                setContext(previous);
            }
        };
    }

    private Object wrapArgument(final Object argument) {
        if (argument instanceof Runnable) {
            return wrap((Runnable) argument);
        }
        if (argument instanceof Callable) {
            return wrap((Callable<?>) argument);
        }
        // A collection, as passed to invokeAll, becomes a new ArrayList of wrapped elements in
        // iteration order, and nested collections are wrapped recursively.
        if (argument instanceof Collection) {
            final List<Object> wrapped = new ArrayList<>();
            for (final Object element : (Collection<?>) argument) {
                wrapped.add(wrapArgument(element));
            }
            return wrapped;
        }
        return argument;
    }

    private static void setContext(final Map<String, String> context) {
        // A null copy means no MDC was set, so the thread's MDC is cleared.
        if (context == null) {
            MDC.clear();
        } else {
            MDC.setContextMap(context);
        }
    }
}
