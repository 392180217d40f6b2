/*
 * Hosts two tabs, an equipment list and an equipment storage view, and sends toolbar actions,
 * printing, export and external notifications to whichever tab is selected. The getters create
 * both child panels lazily and hand each one this panel, which also serves as their action
 * listener. mesInitialize adds the list panel first, so index 0 of the tab pane is the list panel
 * and index 1 is the storage panel. The switch statements in printTab, toolbarLoad and
 * produceElement rely on that order.
 */
package com.peldato.mes.tr.carrier.presentation.view;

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

public class CarrierMainTabbedPanel
  extends MesTrMachineDataPanel
  implements ActionListener
        
            , CoreElementProducer
{

    /**
     * Generated serialVersionUID
     */
    private static final long serialVersionUID = 1316143800620720473L;

    private GuiTabbedPane tabs;
    private EquipmentListPanel   carrierListPanel;
    private EquipmentStoragePanel   carrierStoragePanel;

    /**
     * Constructor
     */
    public CarrierMainTabbedPanel() {
        super(100235, 100227);
    }

    public boolean mesHasPermission() {
        return hasPermission(UserPermission.TR_FIS_CARRIER);
    }

    /**
     * Activation reuses the DbSource handler, so both load buttons re-check their replica state
     * each time the panel becomes active.
     */
    public void mesActivate() {
        onToolbarDbSource();
    }

    protected void mesInitialize() {
        tabs = new GuiTabbedPane();
        // The order of these two addTab calls fixes the indices used by every switch below.
        // Reordering them would send print, load and export to the wrong panel.
        tabs.addTab(100236, getCarrierListPanel());
        tabs.addTab(100237, getCarrierStoragePanel());

        add(tabs);
    }

    @Override
    protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
        // A site change reloads only the storage tree; the list panel keeps its current content.
        getCarrierStoragePanel().reloadStorageTree();
    }

    public void actionPerformed(ActionEvent e) {
    	// Only the LoadSnrInfoForEquipment command is handled, and any other command is ignored.
    	// Both assigned-data tables are cleared first, then both are reloaded from the same array
    	// of selected equipments.
    	if ( e.getActionCommand().equals("LoadSnrInfoForEquipment") ) {
            // clear table models
            carrierListPanel.setAssignedProductCarrierListData(null);
            carrierListPanel.setAssignedSnrOfProductCarrierListData(null);
            // load data into table models
            EquipmentSnrTableData[]  carriers     = carrierListPanel.getSelectedEquipments(false);
            carrierListPanel.loadAssignedProductCarrierDataForSelectedProductCarrier(carriers);
            carrierListPanel.loadAssignedSnrDataForSelectedProductCarrier(carriers);
    	}
    }

    public Component getSelectedComponent() {
        return tabs.getSelectedComponent();
    }
    
    public void setSelectedIndex(int index) {
        tabs.setSelectedIndex(index);
    }

    public EquipmentListPanel getCarrierListPanel() {
        if ( carrierListPanel == null ) {
            carrierListPanel =  new EquipmentListPanel(this);
        }
        return carrierListPanel;
    }

    public EquipmentStoragePanel getCarrierStoragePanel() {
        if ( carrierStoragePanel == null ) {
            carrierStoragePanel =  new EquipmentStoragePanel(this);
        }
        return carrierStoragePanel;
    }

    @MesToolBarListener(MesToolBarAction.Print)
    public void printTab() {
        printTab("");
    }
    
    @MesToolBarListener(MesToolBarAction.DbSource)
    public void onToolbarDbSource()  {
        // Both load buttons are checked, but only the list panel's result decides whether the list
        // view is cleared; the storage panel's result is discarded.
        boolean stateChanged = getCarrierListPanel().getLoadBtn().checkAndChangedReplicaState();         
        getCarrierStoragePanel().getLoadBtn().checkAndChangedReplicaState();         
        if ( stateChanged ) {
            getCarrierListPanel().clearView();
        }
    }


    @MesToolBarListener(MesToolBarAction.Applications)
    public void printTab(final String ext) {
        // Indices other than 0 or 1, such as -1 when no tab is selected, fall through without
        // printing anything.
        switch ( tabs.getSelectedIndex() ) {
        case 0:
            getCarrierListPanel().printTable(ext);
            break;
        case 1:
            getCarrierStoragePanel().printTable(ext);
            break;
        }
    }
    
    @MesToolBarListener(MesToolBarAction.Load)
    public void toolbarLoad() {
        switch ( tabs.getSelectedIndex() ) {
        case 0:
            getCarrierListPanel().toolbarLoad();
            break;
        case 1:
            getCarrierStoragePanel().toolbarLoad();
            break;
        }
    }

    /**
     * Exports the selected tab's master table as a titled table into a new text block. If no tab
     * matches, the block comes back empty.
     */
    public CoreElement produceElement() {
        TextBlock  block = new TextBlock();
        String title = "";
        switch ( tabs.getSelectedIndex() ) {
        case 0:
            title = resPool.getString(100236);
            getCarrierListPanel().getEquipmentInfoTable().masterTable.produceTitledTable(block,title);
            break;
        case 1:
            title = resPool.getString(100237);
            getCarrierStoragePanel().getEquipmentTable().masterTable.produceTitledTable(block,title);
            break;
        }
        return block;
    }
    /**
     * Shows the given equipment number in the storage panel with both flags false, then selects
     * the last tab, which is the storage panel because it was added second.
     */
    public void mesNotify(final GloPmRefWithGloAdisAndGloArtGrpJoinObject equipment){
        boolean storedOnly = false;
        boolean allInfos = false;
        getCarrierStoragePanel().set(equipment.getPmRefPmNr(),storedOnly,allInfos);
        tabs.setSelectedIndex(tabs.getTabCount()-1);
    }

    public Object mesNotify() {
        return this;
    }

}
