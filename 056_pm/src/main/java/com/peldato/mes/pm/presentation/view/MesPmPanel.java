/*
 * Base start panel of the module and the link between the module and the suite. It supplies three
 * static dialog icons. It offers a lookup of the collection panel through the suite navigation and
 * a table print helper that picks a blocking or a background print. Through MesModule it reports
 * its resource id and the panel classes it groups. Subclasses build their title chains through the
 * protected constructor, and each level adds its own id through concatTitles.
 */
package com.peldato.mes.pm.presentation.view;

import com.peldato.mes.gui.basic.print.PrintTableThread;
import com.peldato.mes.gui.suite.MesModule;
import com.peldato.mes.gui.suite.MesStartPanel;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.booking.presentation.view.ErfassungTabPanel;
import com.peldato.mes.pm.fis.presentation.view.FisFstandPanel;
import com.peldato.mes.pm.fis.presentation.view.FisKapAuslastungPanel;
import com.peldato.mes.pm.info.presentation.view.InfoAuftrContPanel;
import com.peldato.mes.pm.info.presentation.view.InfoMaschPanel;
import com.peldato.mes.pm.info.presentation.view.InfoPersonPanel;
import com.peldato.mes.pm.info.presentation.view.StatistikPanel;
import com.peldato.mes.pm.mde.presentation.view.MDECollectionMainPanel;
import com.peldato.mes.pm.mde.presentation.view.MDELogBookPanel;
import com.peldato.mes.pm.mde.presentation.view.MDESummaryPanel;
import com.peldato.mes.pm.mde_analysis.presentation.view.MDEAnalysisPanel;
import com.peldato.mes.pm.overhead.presentation.view.GkKapContPanel;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JTable;

public class MesPmPanel extends MesStartPanel implements MesModule {

	public static final int MODULE_RESOURCE = 71815;
	public static ImageIcon WARNING_DIALOG_ICON = resPool.getImageIcon(67112);
	public static ImageIcon INFO_DIALOG_ICON = resPool.getImageIcon(67111);
	public static ImageIcon STOP_DIALOG_ICON = resPool.getImageIcon(67110);

	public MesPmPanel() {
		// The public constructor passes a title array that holds only MODULE_RESOURCE. Subclasses
		// use the protected constructor instead, so they can add their own ids.
		super(71780, 77930, new int[] { MODULE_RESOURCE });
	}


	public static MDECollectionMainPanel getMDECollectionMainPanel() {
		// The navigation is searched by resource id, and the result is cast through Object to the
		// panel type. Whatever find returns for 77176 is handed back unchanged.
		return (MDECollectionMainPanel) (Object) MesSuite.instance().getNavigation().find(77176);
	}

	/**
	 * MODULE_RESOURCE goes to concatTitles together with the titles collected by subclass
	 * constructors. The title ids from every level of the hierarchy reach the superclass in one
	 * call.
	 */
	protected MesPmPanel(int helpId, int... panelTitles) {
		super(71746, helpId, concatTitles(MODULE_RESOURCE, panelTitles));
	}

	public void printTable(String title, String application, JTable table, Vector text, String text2) {

		// With no application (null or ""), run() is called directly. As with java.lang.Thread,
		// this prints on the calling thread and blocks it. With an application name, start() runs
		// the print on a new thread and returns at once.
		if (application == null || application.equals("")) {
			PrintTableThread printThread = new PrintTableThread(table, title, text, text2);
			printThread.run();
		} else {
			PrintTableThread printThread = new PrintTableThread(table, title, text, text2, application);
			printThread.start();
		}
	}

	public int getModuleResource() {
		return MODULE_RESOURCE;
	}

	/**
	 * Eighteen classes are returned. The list includes this class and its subclasses from this
	 * package, together with panels from the booking, info, mde, overhead and fis packages.
	 */
	public Class<?>[] getPanelClasses() {
		return new Class[] { MesPmPanel.class, MesPmPersonPanel.class, ErfassungTabPanel.class, InfoPersonPanel.class,
				TimeCaptureTabbedPanel.class, MesPmMachinePanel.class, GkKapContPanel.class, StatistikPanel.class,
				InfoMaschPanel.class, MesPmMdePanel.class, MDESummaryPanel.class, MDECollectionMainPanel.class,
				MDELogBookPanel.class, MDEAnalysisPanel.class, MesPmFisPanel.class, InfoAuftrContPanel.class,
				FisFstandPanel.class, FisKapAuslastungPanel.class };
	}
}
