/*
 * Hosts five equipment views as tabs of one pane and routes toolbar, print, export and
 * notification calls to whichever tab is selected. The tab index used by every switch follows the
 * order of the addTab calls in mesInitialize: 0 list, 1 serial number, 2 analysis, 3 details, 4
 * storage. Sub-panels are created lazily by their getters and get this panel passed in, so they
 * can call back, for example through actionPerformed. Menu commands from the serial number tab are
 * turned into a deduplicated equipment list that is shown and loaded on tab 0.
 */
package com.peldato.mes.tr.equipment.presentation.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloPmRefWithGloAdisAndGloArtGrpJoinObject;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.tr.equipment.presentation.model.EquipmentSnrTableData;
import com.peldato.mes.tr.machinedata.presentation.view.MesTrMachineDataPanel;
import com.peldato.mes.util.constants.UserPermission;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Die Tabbed Pane mit den Equipment Komponenten.
 * 
 */
public class EquipmentMainTabbedPanel extends MesTrMachineDataPanel 
	implements ActionListener, CoreElementProducer {
		
	private static final long serialVersionUID = -8367285391359099064L;
	
	private GuiTabbedPane tabs;
	private EquipmentListPanel equipmentListPanel;
	private EquipmentSnrPanel equipmentSnrPanel;
	private SMTAnalysisMainPanel analysisMainPanel;
	private SMTDetailsMainPanel detailsMainPanel;
	private EquipmentStoragePanel equipmentStoragePanel;
	
	/**
	 * Starts at -1 until setPmClassMode is called. This class reads it only through
	 * getPmClassMode.
	 */
	private int iPmClassMode = -1;
	
	public static final int EQUIPMENT = 0;
	public static final int CARRIER = 1;

	public EquipmentMainTabbedPanel() {
		super(77569, 73787);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean mesHasPermission(){
		return hasPermission(UserPermission.TR_FIS_EQUIPMENT);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override 
	public void mesActivate() {
		// Runs the replica-state check on every load button when the view is activated. Because it
		// goes through the lazy getters, it also creates all five sub-panels.
		onToolbarDbSource();
	}

	/**
	 * {@inheritDoc}
	 */
	protected void mesInitialize() {
		// Insertion order fixes the tab indices that printTab, toolbarLoad, produceElement and
		// mesNotify switch on.
		tabs = new GuiTabbedPane();
		tabs.addTab(73786, getEquipmentListPanel());
		tabs.addTab(73785, getEquipmentSnrPanel());
		tabs.addTab(82043, getAnalysisMainPanel());
		tabs.addTab(82044, getDetailsMainPanel());
		tabs.addTab(82158, getEquipmentStoragePanel());
		add(tabs);
	}
	
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		getEquipmentStoragePanel().reloadStorageTree();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Object mesNotify(Integer tab, String snr) {
		// tab is auto-unboxed, so a null value fails here. setSnr then fills the serial number,
		// blanks the work order and clicks that panel's load button.
		tabs.setSelectedIndex(tab);
		getEquipmentSnrPanel().setSnr(snr);
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public void actionPerformed(ActionEvent e) {
		// Reads the fields directly rather than through the getters, so it relies on mesInitialize
		// having created the panels.
		if (e.getActionCommand().equals("LoadSnrInfoForEquipment")) {
			// auch hier Liste zuvor ohne Daten setzen
			equipmentListPanel.setSnrEquipmentListDaten(null);
			EquipmentSnrTableData[] equips = equipmentListPanel.getSelectedEquipments(false);
			equipmentListPanel.loadSnrDataForSelectedEquipments(equips);
			
		} else if (e.getActionCommand().equals("ShowEquipmentAndSnrInfo")) {
			// den beiden Listen zuvor keine Daten setzen
			equipmentListPanel.setEquipmentListDaten(null);
			equipmentListPanel.setSnrEquipmentListDaten(null);
			// Selection comes from the serial number tab's table, in sorted row order.
			List<EquipmentSnrTableData> data = equipmentSnrPanel.getSelectedTableData();
			List<EquipmentSnrTableData> tableData = new ArrayList<EquipmentSnrTableData>();
			HashMap<String, String> dataMap = new HashMap<String, String>();
			
			for (int i = 0; i < data.size(); i++) {
				// The key is the plain concatenation of five PM fields. Two rows with identical
				// values produce the same key, so only the first one is kept, and first-seen order
				// is preserved.
				String key = data.get(i).getPmId() + data.get(i).getPmChangeNo() + 
						     data.get(i).getPmIndex() + data.get(i).getPmObjectId() +
						     data.get(i).getPmArtGrpId();
				
				if (!dataMap.containsKey(key)) {
					dataMap.put(key, key);
					tableData.add(data.get(i));
				}
			}
			
			equipmentListPanel.setEquipmentListDaten(tableData);
			// Switches to the list tab before loading, so the user sees the freshly set equipment
			// list.
			setSelectedIndex(0);
			// Passing true here, unlike the false in the branch above, changes which rows
			// getSelectedEquipments returns.
			EquipmentSnrTableData[] equips = equipmentListPanel.getSelectedEquipments(true);
			equipmentListPanel.loadSnrDataForSelectedEquipments(equips);
		}
	}

	/**
	 * Liefert die aktuelle Komponente des GuiTabbedPane.
	 * 
	 * @return Component selectedComponent
	 */
	public Component getSelectedComponent() {
		return tabs.getSelectedComponent();
	}

	/**
	 * Setzt den Index des aktuellen Components.
	 * 
	 * @param index	index des Components
	 */
	public void setSelectedIndex(int index) {
		tabs.setSelectedIndex(index);		
	}
 
	/**
	 * Liefert die Equipment Panel, auf dem die Anlagen analysiert werden.
	 * 
	 * @return EquipmentListPanel equipmentListPanel	
	 */
	public EquipmentListPanel getEquipmentListPanel() {
		// Lazy creation: the first call builds the panel with this as its parent, and later calls
		// return the same instance.
		if (equipmentListPanel == null) 
			equipmentListPanel = new EquipmentListPanel(this);
	
		return equipmentListPanel;
	}
 
	/**
	 * Liefert das Equipment Panel, auf dem die Anlagen und deren individuelle Parameter-Werte 
	 * analysiert werden. 
	 * 
	 * @return EquipmentSnrPanel
	 */
	public EquipmentSnrPanel getEquipmentSnrPanel() {
		if (equipmentSnrPanel == null) 
			equipmentSnrPanel = new EquipmentSnrPanel(this);
		
		return equipmentSnrPanel;
	}
	
	/**
	 * Liefert das Equipment Storage Panel, auf dem die Anlagen und die Ladehiliesmittel
	 * analysiert werden. 
	 * 
	 * @return EquipmentStoragePanel
	 */
	public EquipmentStoragePanel getEquipmentStoragePanel() {
		if (equipmentStoragePanel == null) 
			equipmentStoragePanel = new EquipmentStoragePanel(this);
		
		return equipmentStoragePanel;
	}
 
	/**
	 * @return the iPmClassMode
	 */
	public int getPmClassMode() {
		
		return iPmClassMode;
	}

	/**
	 * @param pmClassMode the iPmClassMode to set
	 */
	public void setPmClassMode(int pmClassMode) {
		iPmClassMode = pmClassMode;
	}

	@MesToolBarListener(MesToolBarAction.Print)
	public void printTab() {
		// Delegates to printTab(String) with an empty extension, so the selected tab decides which
		// table is exported.
		printTab("");
	}

	@MesToolBarListener(MesToolBarAction.DbSource)
	public void onToolbarDbSource() {
		// Only the list panel's result decides whether views are cleared; the other four buttons
		// are checked for their own state but their results are ignored.
		boolean stateChanged = getEquipmentListPanel().getLoadBtn().checkAndChangedReplicaState();
		
		getEquipmentSnrPanel().getLoadBtn().checkAndChangedReplicaState();
		
		getAnalysisMainPanel().getSMTAnalysisPanel().getLoadDataButton().checkAndChangedReplicaState();

		getDetailsMainPanel().getSMTDetailsSearchPanel().getLoadDataButton().checkAndChangedReplicaState();
		
		getEquipmentStoragePanel().getLoadBtn().checkAndChangedReplicaState();
		if (stateChanged) {
			// The storage panel is not cleared here, even when the state changed.
			getEquipmentListPanel().clearView();
			getEquipmentSnrPanel().clearView();
			getAnalysisMainPanel().clearView();
			getDetailsMainPanel().clearView();
		}
	}

	@MesToolBarListener(MesToolBarAction.Applications)
	public void printTab(String ext) {
		// Any index outside 0 to 4, such as -1 with no tab selected, falls to default and prints
		// nothing.
		switch (tabs.getSelectedIndex()) {
		case 0:
			getEquipmentListPanel().printTable(ext);
			break;

		case 1:
			getEquipmentSnrPanel().printTable(ext);
			break;

		case 2:
			getAnalysisMainPanel().printTable(ext);
			break;

		case 3:
			getDetailsMainPanel().printTable(ext);
			break;

			
		case 4:
			getEquipmentStoragePanel().printTable(ext);
			break;
			
		default:
			break;
		}
	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void toolbarLoad() {
		// Hands the load to the visible tab's own toolbarLoad, using the same index mapping as
		// printTab.
		switch (tabs.getSelectedIndex()) {
		case 0:
			getEquipmentListPanel().toolbarLoad();
			break;

		case 1:
			getEquipmentSnrPanel().toolbarLoad();
			break;

		case 2:
			getAnalysisMainPanel().toolbarLoad();
			break;

		case 3:
			getDetailsMainPanel().toolbarLoad();
			break;

		case 4:
			getEquipmentStoragePanel().toolbarLoad();
			break;

		default:
			break;
		}
	}

	public CoreElement produceElement() {
		TextBlock block = new TextBlock();
		String title = "";
		switch (tabs.getSelectedIndex()) {
		case 0:
			title = resPool.getString(73786);
			// Tab 0 exports two tables into one block: the list panel's info table, then the
			// serial number panel's equipment table under a second title.
			getEquipmentListPanel().getEquipmentInfoTable().masterTable.produceTitledTable(block, title);
			title = resPool.getString(73324);
			getEquipmentSnrPanel().getEquipmentTable().masterTable.produceTitledTable(block, title);
			break;
		case 1:
			title = resPool.getString(73785);
			getEquipmentSnrPanel().getEquipmentTable().masterTable.produceTitledTable(block, title);
			break;
		// The analysis tab adds nothing, so the export for it is an empty TextBlock.
		case 2:
			break;
		case 3:
			title = resPool.getString(82044);
			getDetailsMainPanel().getSMTDetailsTablePanel().getTable().produceTitledTable(block, title);
			break;
		case 4:
			title = resPool.getString(82158);
			getEquipmentStoragePanel().getEquipmentTable().masterTable.produceTitledTable(block, title);
			break;

		default:
			break;
		}
		return block;
	}

	/**
	 * Liefert das Equipment Analysis Panel, auf dem die Nutzung einer Anlage analysiert wird.
	 * 
	 * @return SMTAnalysisMainPanel analysisMainPanel	
	 */
	public SMTAnalysisMainPanel getAnalysisMainPanel() {
		if (analysisMainPanel == null) {
			analysisMainPanel = new SMTAnalysisMainPanel (this);
		}
		return analysisMainPanel;
	}

	/**
	 * Liefert das Equipment Details Panel, auf dem die Details einer Anlage analysiert werden.
	 * 
	 * @return SMTDetailsMainPanel detailsMainPanel	
	 */
	public SMTDetailsMainPanel getDetailsMainPanel() {
		if (detailsMainPanel == null) {
			// Unlike the other sub-panels, this one is built without a reference to this panel.
			detailsMainPanel = new SMTDetailsMainPanel();
		}
		return detailsMainPanel;
	}

	public void mesNotify(GloPmRefWithGloAdisAndGloArtGrpJoinObject equipment) {
		// Both flags stay false, so the storage panel is filtered only by the PM number.
		boolean storedOnly = false;
		boolean setupOnly  = false;
		
		getEquipmentStoragePanel().set(equipment.getPmRefPmNr(), storedOnly, setupOnly);
		// Index 4 is the storage tab, per the order in mesInitialize.
		tabs.setSelectedIndex(4);
		
	}

	public Object mesNotify() { return this; }
	
	
}
