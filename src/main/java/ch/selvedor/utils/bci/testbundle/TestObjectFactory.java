/*
 * Declares one method that supplies a FieldInjectionObject and may throw any exception.
 */
package ch.selvedor.utils.bci.testbundle;

public interface TestObjectFactory {
    FieldInjectionObject getFieldInjectionObject() throws Exception;
}
