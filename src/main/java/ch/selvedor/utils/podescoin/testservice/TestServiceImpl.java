/*
 * Stores the id given at construction and returns it unchanged from getId.
 */
package ch.selvedor.utils.podescoin.testservice;

public class TestServiceImpl implements TestService {

    private final String id;

    public TestServiceImpl(String pId) {
        // The id is kept as given, with no null check or copy, and it can't be reassigned
        // afterwards.
        id = pId;
    }

    @Override
    public String getId() {
        return id;
    }
}
