/*
 * Checks that the two ambiguous service implementations return the id given to their constructors.
 * Each also implements both its plain service interface and its ambiguous one.
 */
package ch.selvedor.utils.podescoin.testservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TestServiceImplTest {

    @Test
    public void ambiguousServices_keepTheirIdAndArePlainServicesToo() {
        final TestService name = new AmbiguousNameServiceImpl("name");
        final TestService date = new AmbiguousDateServiceImpl("date");
        assertEquals("name", name.getId());
        assertEquals("date", date.getId());
        assertTrue(name instanceof NameService && name instanceof AmbiguousNameService);
        assertTrue(date instanceof DateService && date instanceof AmbiguousDateService);
    }
}
