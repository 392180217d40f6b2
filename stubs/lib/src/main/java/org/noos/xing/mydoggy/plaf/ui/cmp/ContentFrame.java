/*
 * Stand-in for the MyDoggy docking library (org.noos.xing.mydoggy), which Maven Central does not
 * serve: a plain Swing replacement with only the members the parts call.
 */
package org.noos.xing.mydoggy.plaf.ui.cmp;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JFrame;

/** The window a detached content lives in. */
public class ContentFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	public ContentFrame(String title, Component component) {
		super(title);
		getContentPane().add(component, BorderLayout.CENTER);
	}
}
