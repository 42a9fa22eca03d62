package ch.selvedor.utils.podescoin.api;

/**
 * A function which takes an arbitrary object of type {@code T} and returns an object of type {@code R}.
 *
 * @param <T> The input-type of this function
 * @param <R> The result-type of this function.
 */
@FunctionalInterface
public interface Function<T, R> {

    /**
     * May throw checked exceptions, unlike java.util.function.Function, whose apply declares none.
     */
    R apply(T pOld) throws Exception;
}
