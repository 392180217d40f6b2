/*
 * Start panel of the TR module that also acts as the module entry for the suite. It loads shared
 * status and message icons once into static fields and lists the panel classes that make up the
 * module's navigation tree. Static lookups fetch single panels from the suite navigation by number
 * and cast them to their concrete type. The number that both constructors put first in their
 * titles is the one getModuleResource returns.
 */
package com.peldato.mes.tr.presentation.view;

import com.peldato.mes.gui.suite.MesModule;
import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.gui.suite.MesStartPanel;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.tr.configman.presentation.view.ConfigModulPanel;
import com.peldato.mes.tr.equipment.presentation.view.EquipmentMainTabbedPanel;
import com.peldato.mes.tr.evaluation.view.BgStatistikPanel;
import com.peldato.mes.tr.info.presentation.view.BgHistoriePanel;
import com.peldato.mes.tr.info.presentation.view.BgListePanel;
import com.peldato.mes.tr.info.presentation.view.BgLockPanel;
import com.peldato.mes.tr.info.presentation.view.BgTracePanel;
import com.peldato.mes.tr.info.presentation.view.InfoAuftrPanel;
import com.peldato.mes.tr.info.presentation.view.MesTrInfoPanel;
import com.peldato.mes.tr.info.presentation.view.MesTrLockPanel;
import com.peldato.mes.tr.info.presentation.view.MesTrMatPanel;
import com.peldato.mes.tr.info.presentation.view.MesTrOrderPanel;
import com.peldato.mes.tr.locking.presentation.view.LockingStationPanel;
import com.peldato.mes.tr.material.presentation.view.MatChargePanel;
import com.peldato.mes.tr.material.presentation.view.MatTabbedPane;
import com.peldato.mes.tr.ship.presentation.view.ShipOrderInfoTabbedPanel;
import com.peldato.mes.tr.workorder.presentation.view.AuftragsPanel;
import com.peldato.mes.tr.workorder.presentation.view.FisFstandPanel;

import javax.swing.ImageIcon;

public class MesTrPanel extends MesStartPanel implements MesModule {
	
	/**
	 * These are static, so each icon is fetched from the resource pool once, when the class is
	 * initialized, and every reader shares the same instance.
	 */
	public static ImageIcon stopImage = resPool.getImageIcon(66488);
	public static ImageIcon infoImage = resPool.getImageIcon(67097);
	public static ImageIcon statusGeruestet = resPool.getImageIcon(79605);
	public static ImageIcon statusUnGeruestet = resPool.getImageIcon(79606);
	public static ImageIcon statusAuchGeruestet = resPool
			.getImageIcon(79607);


	/**
	 * Constructor for MesTrPanel.
	 */
	public MesTrPanel() {
		// Passes 71814 alone as the title array, whereas subclasses go through the protected
		// constructor and append their own titles to it.
		super(71781, 77928, new int[] {71814});
	}

	/**
	 * Constructor for MesTrPanel.
	 */
	protected MesTrPanel(int helpId, int... titles) {
		// concatTitles puts 71814 in front of the subclass's title numbers, so every subclass
		// title starts with the module entry.
		super(71745, helpId, MesPanel.concatTitles(71814, titles));
	}


	/**
	 * Returns the AuftragsPanel as found in MesSuite.
	 * @return AuftragsPanel
	 */
	public static AuftragsPanel findAuftragsPanel() {
		// The cast fails with ClassCastException if the entry registered under this number is not
		// an AuftragsPanel; the other lookups behave the same way for their types.
		return (AuftragsPanel) MesSuite.instance().getNavigation().find(65194);
	}

	/**
	 * Returns the BgListePanel as found in MesSuite.
	 * @return BgListePanel
	 */
	public static BgListePanel findBgListePanel() {
		return (BgListePanel) MesSuite.instance().getNavigation().find(65795);
	}

	/**
	 * Returns the BgHistoriePanel as found in MesSuite.
	 * @return BgHistoriePanel
	 */
	public static BgHistoriePanel findBgHistoriePanel() {
		return (BgHistoriePanel) MesSuite.instance().getNavigation().find(66043);
	}

	/**
	 * Returns the ShipOrderInfoTabbedPanel as found in MesSuite.
	 * @return ShipOrderInfoTabbedPanel
	 */
	public static ShipOrderInfoTabbedPanel findShipOrderInfoTabbedPanel() {
		return (ShipOrderInfoTabbedPanel) MesSuite.instance().getNavigation().find(65874);
	}

	/**
	 * Returns the BgStatistikPanel as found in MesSuite.
	 * @return BgStatistikPanel
	 */
	public static BgStatistikPanel findBgStatistikPanel() {
		return (BgStatistikPanel) MesSuite.instance().getNavigation().find(65089);
	}

	/**
	 * Returns the tree definition for the module.
	 * @return navigation tree
	 */
	public static Class[] getNavigationTree() {
		// Builds a new array on each call, so a caller that changes the returned array does not
		// affect later callers.
		return new Class[] { MesTrPanel.class, MesTrInfoPanel.class, BgListePanel.class,
				BgHistoriePanel.class, BgTracePanel.class, BgStatistikPanel.class, 
				MesTrMatPanel.class, MatChargePanel.class, MatTabbedPane.class,
				EquipmentMainTabbedPanel.class, 
				MesTrOrderPanel.class, InfoAuftrPanel.class, FisFstandPanel.class,
				AuftragsPanel.class, ConfigModulPanel.class, ShipOrderInfoTabbedPanel.class,
				MesTrLockPanel.class, LockingStationPanel.class, BgLockPanel.class  };
	}

	/**
	 * @see com.peldato.mes.gui.suite.MesModule#getModuleResource()
	 */
	public int getModuleResource() {
		// The same number that both constructors place first in the title list.
		return 71814;
	}

}
