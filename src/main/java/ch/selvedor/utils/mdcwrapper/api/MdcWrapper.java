/*
 * Declares one overloaded wrap operation that takes an executor, thread factory, runnable or
 * callable and returns an object of the same kind.
 */
package ch.selvedor.utils.mdcwrapper.api;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

public interface MdcWrapper {

    <T extends Executor> T wrap(T executor, Class<T> proxyType);

    ThreadFactory wrap(ThreadFactory factory);

    Runnable wrap(Runnable runnable);

    <V> Callable<V> wrap(Callable<V> callable);
}
