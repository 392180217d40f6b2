/*
 * Stand-in for the MyDoggy docking library (org.noos.xing.mydoggy), which Maven Central does not
 * serve: a plain Swing replacement with only the members the parts call.
 */
package org.noos.xing.mydoggy;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Writes and reads the state of a tool window manager. */
public interface PersistenceDelegate {

	void save(OutputStream out) throws IOException;

	void apply(InputStream in) throws IOException;
}
