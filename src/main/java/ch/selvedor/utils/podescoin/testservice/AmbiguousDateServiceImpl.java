/*
 * Adds no behaviour: it hands the id to DateServiceImpl, so an instance is both a DateService and
 * an AmbiguousDateService.
 */
package ch.selvedor.utils.podescoin.testservice;

public class AmbiguousDateServiceImpl extends DateServiceImpl implements AmbiguousDateService {

    public AmbiguousDateServiceImpl(String pId) {
        super(pId);
    }
}
