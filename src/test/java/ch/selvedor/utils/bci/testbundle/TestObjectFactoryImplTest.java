/*
 * Checks that getFieldInjectionObject returns an object whose nameService and dateService fields
 * are both null.
 */
package ch.selvedor.utils.bci.testbundle;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TestObjectFactoryImplTest {

    @Test
    public void getFieldInjectionObject_returnsCopyWithoutTransientServices() throws Exception {
        final FieldInjectionObject copy = new TestObjectFactoryImpl().getFieldInjectionObject();
        assertNull(copy.nameService);
        assertNull(copy.dateService);
    }
}
