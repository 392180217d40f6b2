/*
 * Stand-in for the JGoodies Framework library (com.jgoodies.framework), which Maven Central does
 * not serve: only the members the parts call.
 */
package com.jgoodies.framework.util;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/** Sets up the look and feel of an application before its first window is built. */
public abstract class AbstractUISetup {

	public abstract void setup();

	/** Uses the platform's own look and feel. */
	public static class BasicUISetup extends AbstractUISetup {

		@Override
		public void setup() {
			String className = UIManager.getSystemLookAndFeelClassName();
			if (!className.equals(UIManager.getLookAndFeel().getClass().getName())) {
				try {
					UIManager.setLookAndFeel(className);
				} catch (ClassNotFoundException | InstantiationException | IllegalAccessException
					| UnsupportedLookAndFeelException e) {
					// the look and feel set before stays
				}
			}
		}
	}
}
