/*
 * Stand-in for the MyDoggy docking library (org.noos.xing.mydoggy), which Maven Central does not
 * serve: a plain Swing replacement with only the members the parts call.
 */
package org.noos.xing.mydoggy;

/** The presentation flags of one content. */
public interface ContentUI {

	Content getContent();

	boolean isCloseable();

	void setCloseable(boolean closeable);

	boolean isDetachable();

	void setDetachable(boolean detachable);

	boolean isMinimizable();

	void setMinimizable(boolean minimizable);

	void setAddToTaskBarWhenDetached(boolean addToTaskBar);
}
