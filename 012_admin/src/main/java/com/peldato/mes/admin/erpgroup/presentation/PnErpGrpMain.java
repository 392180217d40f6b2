/*
 * Hosts the admin screen for ERP groups as a tab pane with a selection tab (index 0), a usage tab
 * (index 1) and, on demand, a capacity-chooser tab appended after them. mesInitialize builds the
 * tabs and must run before anything else touches the sub-panels. The selection panel calls back
 * into setSelectedTab and activatePnChooseKap. When the chooser reports save or cancel through the
 * listener callbacks, changes go to the selection panel and the chooser tab is removed again.
 * stateChanged keeps the usage tab enabled only while it is selected and tells the toolbar which
 * component is active.
 */
package com.peldato.mes.admin.erpgroup.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagLayout;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.admin.station.presentation.MesAdminStationPanel;
import com.peldato.mes.admin.tool.presentation.gui.ChooseKapazitaetenEvent;
import com.peldato.mes.admin.tool.presentation.gui.ChooseKapazitaetenListener;
import com.peldato.mes.admin.tool.presentation.gui.PnChooseKapazitaeten;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PnErpGrpMain extends MesAdminStationPanel implements ChooseKapazitaetenListener, ChangeListener {
	protected static final ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * Public static and overwritten by initTexte, so all instances share the localized value;
	 * indexOfTab lookups below only find a tab whose title still equals these fields.
	 */
	public static String TXT_TAB_TITEL_AUSWAHL = "Auswahl";
	public static String TXT_TAB_TITEL_CHOOSE_KAP = "Kapazitätsauswahl";
	public static String TXT_TAB_TITEL_USAGE = "Verwendungsnachweis";

	JTabbedPane tbPane1 = new JTabbedPane();;
	JPanel pn = new JPanel();;

	PnErpGrpAuswahl pnErpGrpAuswahl = null;
	PnErpGrpVerwendung pnErpGrpUsage = null;
	PnChooseKapazitaeten pnChooseKapazitaeten = null;

	GuiGridBagLayout gbl1 = new GuiGridBagLayout();
	GridLayout gl1 = new GridLayout();

	ImageIcon titelIcon = null;
	String titelText = "";
	/**
	 * Position of the chooser tab, or -1 while bChooseKapAktiv is false.
	 */
	int iChooseKapIndex = -1;
	boolean bChooseKapAktiv = false;
	int iAuswahlPaneIndex = -1;
	boolean bAuswahlAktiv = false;
	int iAnzeigePaneIndex = -1;
	boolean bAnzeigeAktiv = false;

	public PnErpGrpMain() {
		super(75247, 56580);
	}

	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MASCHINEN_ERP_GRP);
	}

	@Override
	public void mesActivate() {
		// Passing null reuses the tab-change handler to resync tab enablement and the toolbar each
		// time the panel is activated.
		stateChanged(null);
	}
	

	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		initAuswahl();
	}

	public void mesNotify(String erpGroupNumber) {
		// Needs mesInitialize to have run first, otherwise pnErpGrpAuswahl is still null.
		pnErpGrpAuswahl.mesNotify(erpGroupNumber);
	}

	protected void mesInitialize() {
		this.setLayout(gbl1);
		this.setEnabled(true);

		tbPane1.setBorder(BorderFactory.createEtchedBorder());
		add(tbPane1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(8, 8, 0, 8), 0, 0));

		pnErpGrpAuswahl = new PnErpGrpAuswahl(this);
		pnErpGrpUsage = new PnErpGrpVerwendung(this);
		pnChooseKapazitaeten = new PnChooseKapazitaeten();
		pnChooseKapazitaeten.addChooseKapazitaetenListener(this);

		tbPane1.addTab(TXT_TAB_TITEL_AUSWAHL, pnErpGrpAuswahl);
		tbPane1.addTab(TXT_TAB_TITEL_USAGE, pnErpGrpUsage);
        tbPane1.addChangeListener(this);
        // The usage tab starts disabled and only becomes usable when it is selected
        // programmatically, for example by setSelectedTab(1).
        tbPane1.setEnabledAt(1, false);

		// Runs after both tabs exist, because initTexte sets titles at indices 0 and 1 directly.
		initTexte();

		initAuswahl();
	}
	
	
    public void stateChanged(ChangeEvent e) {
    	// Tab 1 is enabled exactly while it is the selected tab, so leaving it, e.g. when the
    	// chooser tab gets selected, disables it again.
    	tbPane1.setEnabledAt(1, tbPane1.getSelectedIndex() == 1);
    	getToolBar().activatePanels(this, tbPane1.getSelectedComponent());
    }
	

	public void setupLanguage() {
		try {
			System.out.println("Init-Language:" + this.getClass().toString());

			initTexte();

			this.repaint();
		} catch (Exception ex) {
			MesAdminPanel.printOutError("PnErpGrpMain.setupLanguage", ex.getMessage(), ex
					.getClass().toString());
		}
	}

	private void initTexte() {
		try {
			// Looked up before the title fields change; the chooser tab is found by component, not
			// by its old title, so it is renamed even after a language switch.
			int iKapTab = tbPane1.indexOfComponent(pnChooseKapazitaeten);
			TXT_TAB_TITEL_AUSWAHL = resPool.getString(57144);
			TXT_TAB_TITEL_CHOOSE_KAP = resPool.getString(57166);
			TXT_TAB_TITEL_USAGE = resPool.getString(57285);
			tbPane1.setTitleAt(0, TXT_TAB_TITEL_AUSWAHL);
			tbPane1.setTitleAt(1, TXT_TAB_TITEL_USAGE);
			if (iKapTab >= 0) {
				tbPane1.setTitleAt(iKapTab, TXT_TAB_TITEL_CHOOSE_KAP);
			}
		} catch (Exception ex) {
			MesAdminPanel.printOutError("PnErpGrpMain.initTexte", ex.getMessage(), ex
					.getClass().toString());
		}
	}

	public PnErpGrpVerwendung getPnErpGrpVerwendung () {
		return pnErpGrpUsage;
	}
	
	public void setSelectedTab (int tab) {
		// Selecting first fires stateChanged, which enables tab 1 before its data are loaded.
		tbPane1.setSelectedIndex(tab);
		if (tab == 1) {
			// Long.parseLong throws NumberFormatException to the caller when the ID field holds no
			// number, and the usage tab then stays selected but unfilled.
			pnErpGrpUsage.loadDatas(
				Long.parseLong(pnErpGrpAuswahl.edmErpGrpId.getText()),
				pnErpGrpAuswahl.edmErpGrpNr.getText(),
				pnErpGrpAuswahl.edmErpGrpBez
						.getTextField().getText());
		}
	}

	public void initAuswahl() {
		try {
			pnErpGrpAuswahl.init();
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
		}
	}

	public void showOnlyAuswahl(boolean bAlways) {
		try {
			if (bAlways) {
				tbPane1.setSelectedIndex(0);
			}
			int index = tbPane1.getSelectedIndex();
			if (index == 0) {
				// With index 0 selected, any third tab is dropped; tabs are only ever appended by
				// activatePnChooseKap, so this is where the chooser tab lives.
				if (tbPane1.getTabCount() > 2) {
					tbPane1.removeTabAt(2);
					iAnzeigePaneIndex = -1;
					bAnzeigeAktiv = false;
				}
			}
		} catch (Exception ex) {
			System.out.println("showOblyAuswahl-Err:" + ex.getMessage());
		}
	}

	public PnErpGrpAuswahl getPnErpGrpAuswahl() {
		return pnErpGrpAuswahl;

	}

	/**
	 * activatePnChooseKap
	 * 
	 * activiert das Panel zum Auswählen der Kapazitäten angrhend von der
	 * geliderten Source-Vector
	 */
	public void activatePnChooseKap(Vector vSource, Vector vDest) {
		try {
			if (bChooseKapAktiv) {
				// An already open chooser tab is removed first so that at most one exists; an
				// index of 0 or -1 leaves the pane unchanged.
				iChooseKapIndex = tbPane1
						.indexOfTab(TXT_TAB_TITEL_CHOOSE_KAP);
				if (iChooseKapIndex > 0) {
					tbPane1.removeTabAt(iChooseKapIndex);
				}
			}
            Long WERK_ID = MesContext.instance().getWerkId();
            @SuppressWarnings("unchecked")
    		Map.Entry<Long, String> map = (Map.Entry<Long, String>)
            	EwMapCacheHandler.getMapCache().getMap(EwMapCacheHandler.FACTORIES).get(WERK_ID,WERK_ID);
			// A null factory entry for the current plant throws here, so the catch below skips
			// adding the tab and only prints the message.
			String titel = getPnErpGrpAuswahl().edmErpGrpNr.getText() + "  ["
					+ map.toString() + "]";
			pnChooseKapazitaeten.initializeChooseList(vSource, vDest, titel);
			tbPane1.addTab(TXT_TAB_TITEL_CHOOSE_KAP, pnChooseKapazitaeten);
			bChooseKapAktiv = true;
			iChooseKapIndex = tbPane1
					.indexOfTab(TXT_TAB_TITEL_CHOOSE_KAP);
			// Selecting the new tab fires stateChanged, which disables the usage tab and updates
			// the toolbar.
			tbPane1.setSelectedIndex(iChooseKapIndex);
		} catch (Exception e) {
			System.err.println("Error in Modul [PnErpGrpMain.activatePnChooseKap]: "
					+ e.getMessage());
		}

	}

	/**
	 * deactivatePnChooseKap
	 * 
	 * deaktiviert das Panel zum Auswählen der Kapazitäten
	 */
	public void deactivatePnChooseKap() {
		try {
			if (bChooseKapAktiv) {
				int iPos = tbPane1.indexOfTab(TXT_TAB_TITEL_AUSWAHL);
				iChooseKapIndex = tbPane1
						.indexOfTab(TXT_TAB_TITEL_CHOOSE_KAP);
				tbPane1.removeTabAt(iChooseKapIndex);
				// Both branches select tab 0, so the selection tab is always shown after the
				// chooser closes.
				if (iPos > 1) {
					tbPane1.setSelectedIndex(0);
				} else {
					tbPane1.setSelectedIndex(0);
				}
				bChooseKapAktiv = false;
				iChooseKapIndex = -1;
			}
		} catch (Exception e) {
			System.err.println("Error in Modul [PnErpGrpMain.deactivatePnChooseKap]: "
					+ e.getMessage());
		}
	}

	/**
	 * cancelChooseKapazitaeten
	 * 
	 * Abbruch der Auswahl der Kapazitäten
	 */
	public void cancelChooseKapazitaeten(ChooseKapazitaetenEvent e) {
		deactivatePnChooseKap();
	}

	/**
	 * saveChooseKapazitaeten
	 * 
	 * Speicherung der einzelnen Kapazitäten
	 * 
	 * @param ev
	 *            Das ChooseKapEvent-Objekt
	 * @param vNewKap
	 *            Vector mit SelectableObject Kapazitäten für den Insert
	 * 
	 * @param vRemoveKap
	 *            Vector mit SelectableObject Kapazitäten für den Delete
	 * @param hSelectedKap
	 *            Hashtable aller ausgewählten Kapazitäten
	 *            (für interne Zwecke)
	 */
	public void saveChooseKapazitaeten(ChooseKapazitaetenEvent ev,
			Vector vNewKap, Vector vRemoveKap, Hashtable hSelectedKap) {
		// Additions run before removals. A failure in either shows a dialog and returns, which
		// skips init and deactivatePnChooseKap, so the chooser tab stays open.
		if (vNewKap.size() > 0) {
			try {
				getPnErpGrpAuswahl().addNewKap(vNewKap);
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(null, ex.getMessage(),
						"Add-Exception", JOptionPane.INFORMATION_MESSAGE);
				return;
			}
		}
		if (vRemoveKap.size() > 0) {
			try {
				getPnErpGrpAuswahl().removeKap(vRemoveKap);
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(null, ex.getMessage(),
						"Remove-Exception", JOptionPane.INFORMATION_MESSAGE);
				return;
			}
		}
		// Reloads the selection panel before the chooser closes so the edited capacities are
		// visible when tab 0 is reselected.
		getPnErpGrpAuswahl().init();
		deactivatePnChooseKap();
		
		try {
			// The workorder-update dialog is only offered when something changed and the plant
			// configuration item exists and item.getBooleanValue(false) returns true.
			if (vNewKap.size() > 0 || vRemoveKap.size() > 0) {
				MesConfigService configService = ServiceLocator.getService(MesConfigService.class);
				PlantConfigItem item = configService.getPlantConfigItem(MesContext.instance()
						.getSessionContext(), PlantConfigCodeEnum.ALLOW_ERP_GROUP_UPDATE_FOR_WORKORDER.getCode(), 
						MesContext.instance().getWerk().getWerkId());
				if(item != null && item.getBooleanValue(false)) {
					try {
						long erpGrpID = Long.parseLong(getPnErpGrpAuswahl().getEdmErpGrpId().getText());
						ErpWorkorderUpdateDialog dialog = new ErpWorkorderUpdateDialog(erpGrpID);
						dialog.setVisible(true);	
					}
					catch (Exception e) {
						LogHandler.error("saveChooseKapazitaeten: ErpGrp no Long (" +
								getPnErpGrpAuswahl().getEdmErpGrpId().getText() + ")");
					}
				}
			}
	    } catch (Exception e) {
	    	// Failures in the configuration lookup are reported here and do not stop the
	    	// cell-editing stop below.
	    	MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
		}			
		
		
		getPnErpGrpAuswahl().getMimoTable().stopCellEditing();
	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void reloadData() {
		// Clearing with null becomes an empty array in setTableData, so stale usage rows are not
		// shown for the reloaded groups.
		pnErpGrpUsage.setTableData(null);
		tbPane1.setSelectedIndex(0);		
		pnErpGrpAuswahl.getErpGruppen();
	}
}
