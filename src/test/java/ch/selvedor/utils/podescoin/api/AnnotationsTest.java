/*
 * Checks by reflection that the api Recipient and the package-level Recipient, Component,
 * ReadObject and WriteObject are readable at run time on a class, field, method and parameter. It
 * also checks that Component without an argument reads back as an empty string.
 */
package ch.selvedor.utils.podescoin.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;

public class AnnotationsTest {

    @Recipient
    @ch.selvedor.utils.podescoin.Recipient
    static class Annotated {
        @Component("name")
        Object field;

        @ReadObject
        void read(@Component Object parameter) {
        }

        @WriteObject
        void write() {
        }
    }

    @Test
    public void annotations_areKeptAtRunTime() throws Exception {
        assertTrue(Annotated.class.isAnnotationPresent(Recipient.class));
        assertTrue(Annotated.class.isAnnotationPresent(ch.selvedor.utils.podescoin.Recipient.class));
        assertEquals("name", Annotated.class.getDeclaredField("field").getAnnotation(Component.class).value());
        assertEquals("", Annotated.class.getDeclaredMethod("read", Object.class)
                .getParameters()[0].getAnnotation(Component.class).value());
        assertTrue(Annotated.class.getDeclaredMethod("read", Object.class).isAnnotationPresent(ReadObject.class));
        assertTrue(Annotated.class.getDeclaredMethod("write").isAnnotationPresent(WriteObject.class));
    }

    @Test(expected = IOException.class)
    public void function_mayThrowCheckedExceptions() throws Exception {
        // The lambda throws IOException directly, which compiles only because Function's apply
        // declares a checked exception.
        final Function<String, String> failing = pOld -> {
            throw new IOException(pOld);
        };
        failing.apply("old");
    }
}
