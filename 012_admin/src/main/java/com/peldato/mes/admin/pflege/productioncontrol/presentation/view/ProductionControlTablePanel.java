/*
 * Shows production control groups in a single-selection table with a popup menu offering New, Edit
 * and Open. Menu choices arrive in doAction, which forwards them with the selected row to the
 * PflegeGesamt owner and then passes the action on to the superclass. Before the popup is shown,
 * the table enables Edit and Open only while a row is selected. New and Edit are added to the menu
 * only when the owner grants edit permission during construction.
 */
package com.peldato.mes.admin.pflege.productioncontrol.presentation.view;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.pflege.presentation.view.PflegeGesamt;
import com.peldato.mes.admin.pflege.productioncontrol.presentation.model.ProductionControlTableModel;
import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

import javax.swing.ListSelectionModel;

/**
 * The Panel lay out the table to contain all production controller.
 * 
 * @file ProductionControlTablePanel.java
 */
public class ProductionControlTablePanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 6260104590720002056L;

	private GuiMenuItem menuItemOpen = null;
	private GuiMenuItem menuItemEdit = null;
	private GuiMenuItem menuItemNew = null;

	/**
	 * Each action is bound to this panel, so choosing its menu item calls doAction here. These
	 * action ids are also what doAction compares against.
	 */
	private GuiAction actOpen = new GuiAction(new GuiActionId(57911), this);
    private GuiAction actEdit = new GuiAction(new GuiActionId(56333), this);
    private GuiAction actNew = new GuiAction(new GuiActionId(58009), this);

    private ProductionControlTableModel tableModel = null;
    private MesTable table = null;
    
    private PflegeGesamt mainPanel;
    
    /**
     * Creates the table panel for the main dialog
     * 
     * @param mainPanel
     */
    public ProductionControlTablePanel(PflegeGesamt mainPanel) {
        super(1);
        this.mainPanel = mainPanel;
        LogHandler.debug("Creating ProductionControlTablePanel");
		initialize();
    }
    
    private void initialize() {
        LogHandler.debug("ProductionControlTablePanel.initialize()");
		
		// The menu items must exist before the table is built, because the table's updatePopupMenu
		// override reads them.
		menuItemOpen = new GuiMenuItem(actOpen);
		menuItemEdit = new GuiMenuItem(actEdit);
		menuItemNew = new GuiMenuItem(actNew);

        tableModel = new ProductionControlTableModel();

        table = new MesTable(tableModel) {
            private static final long serialVersionUID = -3700272711243381958L;

            @Override
            public void updatePopupMenu(GuiPopupMenu popupMenu) {
                if (getSelectedProductionControl() != null) {
                    menuItemEdit.setEnabled(true);
                    menuItemOpen.setEnabled(true);
                } else {
                    menuItemEdit.setEnabled(false);
                    menuItemOpen.setEnabled(false);
                }
                super.updatePopupMenu(popupMenu);
            }
        };
        table.getPopupMenu().addSeparator();
        
        // Permission is checked only once, here, so a later change in the owner's permission
        // neither adds nor removes the items.
        if (mainPanel.hasEditPermission()) {
            table.getPopupMenu().add(menuItemNew);
            table.getPopupMenu().add(menuItemEdit);
        }
        table.getPopupMenu().add(menuItemOpen);

        // Single selection guarantees that getSelectedProductionControl has at most one row to
        // return.
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.getWrappedComponent().setFillsViewportHeight(true);
        add(table, weight(1.0, 1.0));
		
	}

	/**
	 * 
	 * @return Liefert das Tabellenmodell zurück
	 */
    public ProductionControlTableModel getProductionControlTableModel() {
        return tableModel;
    }

    /**
     * 
     * @return Liefert die Tabelle zurück
     */
    public MesTable getTable() {
        return table;
    }

	@Override
    public void doAction(final GuiAction action) {
	    // Edit and Open pass the current selection, which is null when no row is selected; the
	    // popup disables both items in that case.
	    if (action.hasActionId(actNew.getActionId())) {
            mainPanel.createNewProductionController();
        } else if (action.hasActionId(actEdit.getActionId())) {
            mainPanel.editProductionController(getSelectedProductionControl());
        } else if (action.hasActionId(actOpen.getActionId())) {
            mainPanel.openProductionController(getSelectedProductionControl());
        }

        // The superclass receives every action, including those handled above.
        super.doAction(action);
    }
	
	/**
	 * 
	 * @return Liefert den ausgewählten Fertigungssteuergrupp Eintrag zurück.
	 */
    public BdeFrtgsteuerGrpDO getSelectedProductionControl() {
        BdeFrtgsteuerGrpDO object;
        // A negative selected row means no selection and yields null. Otherwise the selected value
        // is cast to the row type, and a null value also yields null.
        int selRow = table.getSelectedRowSorted();
        if (selRow > -1) {
            object = (BdeFrtgsteuerGrpDO) table.getSelectedValue();
            if (object != null) {
                return object;
            }
        }
        return null;
    }
}
