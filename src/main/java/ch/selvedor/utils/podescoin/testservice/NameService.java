/*
 * A separate subtype of TestService that declares no methods and carries only getId.
 */
package ch.selvedor.utils.podescoin.testservice;

public interface NameService extends TestService {
}
