/*
 * Passes its id straight to TestServiceImpl, which stores it and returns it from getId.
 */
package ch.selvedor.utils.podescoin.testservice;

public class DateServiceImpl extends TestServiceImpl implements DateService {

    public DateServiceImpl(String id) {
        super(id);
    }
}
