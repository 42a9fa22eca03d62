/*
 * Adds no behaviour: it hands the id to NameServiceImpl, so an instance is both a NameService and
 * an AmbiguousNameService.
 */
package ch.selvedor.utils.podescoin.testservice;

public class AmbiguousNameServiceImpl extends NameServiceImpl implements AmbiguousNameService {

    public AmbiguousNameServiceImpl(String pId) {
        super(pId);
    }
}
