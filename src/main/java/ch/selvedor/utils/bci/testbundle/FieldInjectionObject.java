/*
 * Serializable object holding two @Inject-annotated service fields, both transient, so default
 * serialization writes neither service reference.
 */
package ch.selvedor.utils.bci.testbundle;

import ch.selvedor.utils.podescoin.testservice.DateService;
import ch.selvedor.utils.podescoin.testservice.NameService;

import java.io.Serializable;

import javax.inject.Inject;

public class FieldInjectionObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @Inject
    public transient NameService nameService;

    @Inject
    public transient DateService dateService;
}
