/*
 * Passes its id straight to TestServiceImpl, which stores it for getId, and adds nothing else.
 */
package ch.selvedor.utils.podescoin.testservice;

public class NameServiceImpl extends TestServiceImpl implements NameService {

    public NameServiceImpl(String id) {
        super(id);
    }
}
