/*
 * Tests the MDC wrapper against a single-thread executor. Every task runs on the same worker, so
 * that worker's leftover MDC can be seen between tasks. The tests cover the task wrappers, the
 * executor proxy, the thread factory and exception pass-through. A subclass can override
 * getWrapper to run the same checks against another implementation.
 */
package ch.selvedor.utils.mdcwrapper.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import ch.selvedor.utils.mdcwrapper.api.MdcWrapper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.MDC;

public class MdcWrapperTest {

    private ExecutorService executor;

    protected MdcWrapper getWrapper() {
        return new MdcWrapperImpl();
    }

    @Before
    public void setUp() {
        // A single worker thread means every submit in a test reuses one thread, which is what
        // lets the worker's own MDC be checked.
        executor = Executors.newSingleThreadExecutor();
    }

    @After
    public void tearDown() {
        executor.shutdownNow();
        // Clearing the MDC keeps one test's keys from carrying into the next test run on this
        // thread.
        MDC.clear();
    }

    private static final Callable<String> READ_KEY = () -> MDC.get("key");

    @Test
    public void wrappedTasks_seeMdcOfWrapTime_andThreadKeepsItsOwn() throws Exception {
        // The worker gets its own value first, so the later checks can tell the captured MDC apart
        // from the thread's own.
        executor.submit(() -> MDC.put("key", "worker")).get();
        MDC.put("key", "caller");
        final AtomicReference<String> seen = new AtomicReference<>();
        final Runnable runnable = getWrapper().wrap(() -> seen.set(MDC.get("key")));
        final Callable<String> callable = getWrapper().wrap(READ_KEY);
        // The value changes after wrapping, yet both wrapped tasks must still see caller, which
        // shows that capture happens at wrap time.
        MDC.put("key", "later");

        executor.submit(runnable).get();
        assertEquals("caller", seen.get());
        assertEquals("caller", executor.submit(callable).get());
        assertEquals("worker", executor.submit(READ_KEY).get());

        // This task is wrapped while the MDC holds later, so the exception message is later. The
        // READ_KEY that follows shows the worker's value was restored despite the throw.
        final Callable<String> failing = getWrapper().wrap(() -> {
            throw new IllegalStateException(MDC.get("key"));
        });
        try {
            executor.submit(failing).get();
            fail();
        } catch (final ExecutionException e) {
            assertEquals("later", e.getCause().getMessage());
        }
        assertEquals("worker", executor.submit(READ_KEY).get());
    }

    @Test
    public void executorProxy_runsEachTaskWithItsSubmittersMdc() throws Exception {
        final ExecutorService proxy = getWrapper().wrap(executor, ExecutorService.class);
        MDC.put("key", "first");
        // Each submit captures the MDC at that moment, so first and second get different values
        // even though the same task object is submitted twice.
        final Future<String> first = proxy.submit(READ_KEY);
        MDC.put("key", "second");
        final Future<String> second = proxy.submit(READ_KEY);
        assertEquals("first", first.get());
        assertEquals("second", second.get());

        MDC.put("key", "all");
        // invokeAll receives a collection, which the proxy rebuilds with each element wrapped
        // under key=all.
        final List<Future<String>> all = proxy.invokeAll(Arrays.asList(READ_KEY, READ_KEY));
        assertEquals("all", all.get(0).get());
        assertEquals("all", all.get(1).get());
    }

    @Test
    public void threadFactory_givesThreadsTheirCreatorsMdc() throws Exception {
        MDC.put("key", "creator");
        final AtomicReference<String> seen = new AtomicReference<>();
        // The plain factory's threads inherit no MDC, so only the wrapper can carry it.
        final Thread thread = getWrapper().wrap(runnable -> new Thread(null, runnable, "t", 0, false))
                .newThread(() -> seen.set(MDC.get("key")));
        // Clearing the MDC before start shows that the value was captured when newThread was
        // called, not when the thread was started.
        MDC.clear();
        thread.start();
        thread.join();
        assertEquals("creator", seen.get());
    }

    @Test(expected = RejectedExecutionException.class)
    public void executorProxy_passesExecutorsExceptionAsItself() {
        final ExecutorService proxy = getWrapper().wrap(executor, ExecutorService.class);
        // Shutting down the underlying executor makes the forwarded execute throw, and the proxy
        // has to rethrow that exception as it is.
        executor.shutdown();
        proxy.execute(() -> { });
    }
}
