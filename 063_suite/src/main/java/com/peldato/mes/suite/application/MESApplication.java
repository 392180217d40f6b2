/*
 * Jgoodies Application subclass: startup only fetches the current dialog style, and look-and-feel
 * setup runs the basic UI setup and then registers whichever look and feel is active afterwards
 * among the UIManager's installed ones.
 */
package com.peldato.mes.suite.application;

import com.jgoodies.application.Application;
import com.jgoodies.dialogs.core.style.StyleManager;
import com.jgoodies.framework.util.AbstractUISetup;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;

public class MESApplication extends Application
{
	private static final long serialVersionUID = 7265716142312949728L;

	protected void startup(String[] args)
	{
		StyleManager.getStyle();
	}
	
	protected void setupLookAndFeel()
	{
		// trigger Look & Feel setup
		LookAndFeel lookAndFeel = UIManager.getLookAndFeel();
		
		AbstractUISetup uiSetup = new AbstractUISetup.BasicUISetup();
		uiSetup.setup();

		lookAndFeel = UIManager.getLookAndFeel();
		if (lookAndFeel != null)
		{
			// Skipped when no look and feel is set, since getName would fail on null.
			UIManager.installLookAndFeel(lookAndFeel.getName(), lookAndFeel.getClass().getName());
		}
	}
}
