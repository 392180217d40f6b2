/*
 * Stand-in for the JNLP API interface javax.jnlp.BasicService (Java Web Start), which Maven
 * Central does not serve. Only the member the parts call.
 */
package javax.jnlp;

import java.net.URL;

public interface BasicService {

	/** The code base the application was launched from. */
	URL getCodeBase();
}
