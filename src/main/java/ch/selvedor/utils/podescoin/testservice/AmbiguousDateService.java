/*
 * Declares no methods of its own, so it only inherits getId from TestService.
 */
package ch.selvedor.utils.podescoin.testservice;

public interface AmbiguousDateService extends TestService {
}
