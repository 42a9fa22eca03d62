/*
 * Builds a FieldInjectionObject and returns a copy made by writing it to an in-memory byte array
 * with Java serialization and reading it back.
 */
package ch.selvedor.utils.bci.testbundle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class TestObjectFactoryImpl implements TestObjectFactory {

    private <T> T serializeDeserialize(final T obj) throws Exception {
        final ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        // The output stream is closed before toByteArray is called so that all buffered data has
        // reached byteOut.
        try (final ObjectOutputStream objectOut = new ObjectOutputStream(byteOut)) {
            objectOut.writeObject(obj);
        }

        try (final ObjectInputStream objectIn = new ObjectInputStream(new ByteArrayInputStream(byteOut.toByteArray()))) {
            return (T) objectIn.readObject();
        }
    }

    @Override
    public FieldInjectionObject getFieldInjectionObject() throws Exception {
        return serializeDeserialize(new FieldInjectionObject());
    }
}
