/*
 * Main window of the suite. It sets the system look and feel, launches MESApplication, registers
 * itself with the MesContext singleton and shows a 1280x1024 MesSuitePanel built from the
 * command-line arguments. On closing, it logs out any user, shuts the context down and exits.
 */
package com.peldato.mes.suite.presentation;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesSuitePanel;
import com.peldato.mes.suite.application.MESApplication;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.ConfigAppType;
import com.jgoodies.application.Application;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

/**
 * Main frame of the MES suite, hosting the suite panel.
 */
@ConfigAppType("MesSuite")
public class MesSuiteFrame extends JFrame
{
	private static final long serialVersionUID = -8980050961663819663L;

	MesSuiteFrame(String... args)
	{
		super("MES.Suite");
		try {
			// Any failure is ignored, leaving the default look and feel in place.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {}

		Application.launch(MESApplication.class, args);
		MesContext.instance().setFrame(this);
		
		setContentPane(new MesSuitePanel(args));
		setIconImage(ResourcePool.getInstance().getImage(71783));

		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		setSize(1280, 1024);
		setVisible(true);

		addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowClosing(WindowEvent e)
			{
				try
				{
					MesContext mesContext = MesContext.instance();

					// Logout runs only when a user is signed in; shutdown runs either way.
					if (null != mesContext.getUser())
					{
						mesContext.logout();
					}

					mesContext.shutdown();
				}
				catch (Throwable ex)
				{
					// Nearly everything can possibly happen, and there's nothing
					// we could do about it. By
					// closing, we'll make sure the user shall not be bothered.
				}

				// Reached even when logout or shutdown threw, since every Throwable is caught
				// above.
				System.exit(0);
			}
		});
	}

	public static void main(String... args) throws Exception
	{
		LogHandler.init("ITAC");
		new MesSuiteFrame(args);
	}
}
