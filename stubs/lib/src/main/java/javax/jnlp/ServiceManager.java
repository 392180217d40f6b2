/*
 * Stand-in for the JNLP API class javax.jnlp.ServiceManager (Java Web Start), which Maven Central
 * does not serve. Outside Web Start no JNLP service exists, so every lookup is refused the way the
 * Web Start runtime refuses it when the program was not launched through a JNLP file.
 */
package javax.jnlp;

public final class ServiceManager {

	private ServiceManager() {
	}

	/**
	 * Looks up the named JNLP service. Without a Web Start runtime none is available.
	 *
	 * @throws UnavailableServiceException always, naming the service asked for
	 */
	public static Object lookup(String name) throws UnavailableServiceException {
		throw new UnavailableServiceException("No Web Start runtime: service " + name + " is not available");
	}
}
