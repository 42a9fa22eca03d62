/*
 * Root type of these services: all of them expose only a string id through getId.
 */
package ch.selvedor.utils.podescoin.testservice;

public interface TestService {

    String getId();
}
