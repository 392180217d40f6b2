/*
 * Hosts two tabs, an equipment list panel at index 0 and an equipment storage panel at index 1.
 * Toolbar print, load and database-source actions and the export are routed to whichever tab is
 * selected. Both panels are created lazily by their getters with this panel as owner. The
 * tab-dependent methods need mesInitialize to have run, because tabs stays null until then. A site
 * change reloads the storage tree. A navigation notify loads the storage panel for the given
 * equipment and switches to the last tab.
 */
package com.peldato.mes.tr.cavity.presentation.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloPmRefWithGloAdisAndGloArtGrpJoinObject;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.tr.equipment.presentation.model.EquipmentSnrTableData;
import com.peldato.mes.tr.equipment.presentation.view.EquipmentListPanel;
import com.peldato.mes.tr.equipment.presentation.view.EquipmentStoragePanel;
import com.peldato.mes.tr.machinedata.presentation.view.MesTrMachineDataPanel;
import com.peldato.mes.util.constants.UserPermission;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Panel with tabs for the cavity list table and the cavity storages.
 */
public class CavityMainTabbedPanel extends MesTrMachineDataPanel implements ActionListener, CoreElementProducer {

	private static final long serialVersionUID = -8798792010368559637L;
	private GuiTabbedPane tabs;
	private EquipmentListPanel cavityListPanel;
	private EquipmentStoragePanel cavityStoragePanel;

	public CavityMainTabbedPanel() {
		super(103900, 103752);
	}

	public boolean mesHasPermission() {
		return hasPermission(UserPermission.TR_FIS_CAVITY);
	}

	public void mesActivate() {
		// Activation re-checks the database source, the same as the toolbar button does.
		onToolbarDbSource();
	}

	/**
	 * Initialize this View GUI component.
	 */
	protected void mesInitialize() {
		tabs = new GuiTabbedPane();
		tabs.addTab(103747, getCavityListPanel());
		tabs.addTab(103753, getCavityStoragePanel());
		add(tabs);
	}

	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		
		getCavityStoragePanel().reloadStorageTree();
	}
	
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals("LoadSnrInfoForEquipment")) {
			
			// Resets the serial-number data before it is loaded again for the equipments now
			// selected in the list.
			cavityListPanel.setSnrEquipmentListDaten(null);
			
			EquipmentSnrTableData[] equips = cavityListPanel.getSelectedEquipments(false);
			cavityListPanel.loadSnrDataForSelectedEquipments( equips);
		}
	}

	public Component getSelectedComponent() {
		return tabs.getSelectedComponent();
	}

	public void setSelectedIndex(int index) {
		tabs.setSelectedIndex(index);
	}

	public EquipmentListPanel getCavityListPanel() {
		if (cavityListPanel == null) {
			cavityListPanel = new EquipmentListPanel(this);
		}
		return cavityListPanel;
	}
	

	public EquipmentStoragePanel getCavityStoragePanel() {
		if (cavityStoragePanel == null) {
			cavityStoragePanel = new EquipmentStoragePanel(this);
		}
		return cavityStoragePanel;
	}


	@MesToolBarListener(MesToolBarAction.Print)
	public void printTab() {
		printTab("");
	}

	@MesToolBarListener(MesToolBarAction.DbSource)
	public void onToolbarDbSource() {
		
		// Both load buttons re-check their replica state, but only the list panel's result decides
		// whether its view is cleared.
		boolean b1 = getCavityListPanel().getLoadBtn().checkAndChangedReplicaState();
		getCavityStoragePanel().getLoadBtn().checkAndChangedReplicaState();
		if(b1){
			getCavityListPanel().clearView();
		}
	}

	@MesToolBarListener(MesToolBarAction.Applications)
	public void printTab(String ext) {
		// The export extension is passed straight through to the selected tab's table. With no tab
		// selected (index -1) nothing is printed.
		switch (tabs.getSelectedIndex()) {
		case 0:
			getCavityListPanel().printTable(ext);
			break;
		case 1:
			getCavityStoragePanel().printTable(ext);
			break;
		default:
			break;
		}
	}
	
	@MesToolBarListener(MesToolBarAction.Load)
	public void toolbarLoad() {
		switch (tabs.getSelectedIndex()) {
		case 0:
			getCavityListPanel().toolbarLoad();
			break;
		case 1:
			getCavityStoragePanel().toolbarLoad();
			break;
		default:
			break;
		}		 
	}		

	
	public CoreElement produceElement() {
		
		TextBlock block = new TextBlock();
		String title = "";
		// Each title comes from the same resource key as its tab label, so the exported table is
		// titled like the tab. With no tab selected an empty block is returned.
		switch (tabs.getSelectedIndex()) {
		case 0:
			title = resPool.getString(103747);
			getCavityListPanel().getEquipmentInfoTable().masterTable.produceTitledTable(block, title);
			break;
		case 1:
			title = resPool.getString(103753);
			getCavityStoragePanel().getEquipmentTable().masterTable.produceTitledTable(block, title);
			break;
		default:
			break;
		}
		return block;
	}

	/**
	 * A notification from the mes global navigation component was sent. The
	 * storage panel is set to the given equipment and the last tab is
	 * selected.
	 */
	public void mesNotify(GloPmRefWithGloAdisAndGloArtGrpJoinObject equipment) {
		// Both filters are off, so the storage panel is set to the equipment without limiting it
		// to stored or set-up entries.
		boolean storedOnly = false;
		boolean setupOnly = false;

		getCavityStoragePanel().set(equipment.getPmRefPmNr(), storedOnly, setupOnly);
		// With the two tabs added in mesInitialize, the last index is 1, the storage tab.
		tabs.setSelectedIndex(tabs.getTabCount()-1);
	}

	public Object mesNotify() {
		return this;
	}

}
