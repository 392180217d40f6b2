/*
 * Stand-in for the JNLP API class javax.jnlp.UnavailableServiceException (Java Web Start), which
 * Maven Central does not serve.
 */
package javax.jnlp;

public class UnavailableServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	public UnavailableServiceException(String message) {
		super(message);
	}
}
