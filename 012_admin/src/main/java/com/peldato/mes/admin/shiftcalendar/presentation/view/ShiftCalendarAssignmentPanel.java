/*
 * Top-level admin panel that shows the machine, group and person shift-model assignment panels as
 * tabs, all sharing one controller. Selecting a tab runs mesActivate, which points the toolbar at
 * this panel and the visible tab and then activates only that tab's panel. A site change is passed
 * to all three sub-panels, visible or not.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view;

import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.admin.shiftcalendar.presentation.controller.ShiftCalendarController;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.suite.MesToolBarAction;

/**
 * Panel to change the shift model assignments of machines, groups and persons.
 *
 */
public class ShiftCalendarAssignmentPanel extends MesAdminShiftCalendarPanel {
    private static final long serialVersionUID = -5936653865196069170L;
    private ShiftCalendarController controller;
    private GuiTabbedPane mainTabPane;
    private ShiftModelMachineAssignmentPanel shiftModelMachineAssignmentPanel;
    private ShiftModelEquipmentAssignmentPanel shiftModelEquipmentAssignmentPanel;
    private ShiftModelPersonAssignmentPanel shiftModelPersonAssignmentPanel;

    /**
     * Constructor.
     */
    public ShiftCalendarAssignmentPanel() {
        super(95198, // Zuordnungen
                95176); // Schichtmodelle
        // mesInitialize hands this one instance to all three sub-panels, so it must be set before
        // mesInitialize runs.
        this.controller = new ShiftCalendarController();
    }

    protected void mesInitialize() {
        mainTabPane = new GuiTabbedPane();
        // Re-runs mesActivate on every tab switch so the toolbar and the activated sub-panel
        // follow the visible tab.
        mainTabPane.createAddAction(GuiTabbedPane.TAB_SELECTED_ACTION, action -> mesActivate());
        shiftModelMachineAssignmentPanel = new ShiftModelMachineAssignmentPanel(controller);
        shiftModelEquipmentAssignmentPanel = new ShiftModelEquipmentAssignmentPanel(controller);
        shiftModelPersonAssignmentPanel = new ShiftModelPersonAssignmentPanel(controller);
        // The order of these addTab calls fixes the indexes 0 to 2 used in mesActivate; reordering
        // tabs needs the switch changed too.
        mainTabPane.addTab(95244, shiftModelMachineAssignmentPanel); // Maschinenzuordnung
        mainTabPane.addTab(95245, shiftModelEquipmentAssignmentPanel); // Gruppenzuordnung
        mainTabPane.addTab(95246, shiftModelPersonAssignmentPanel); // Personenzuordnung
        add(mainTabPane);
    }

    @Override
    public void mesActivate() {
        getToolBar().activatePanels(this, mainTabPane.getSelectedComponent());
        // With no tab selected the index matches no case, so only the toolbar calls take effect.
        switch (mainTabPane.getSelectedIndex()) {
            case 0:
                shiftModelMachineAssignmentPanel.mesActivate();
                break;
            case 1:
                shiftModelEquipmentAssignmentPanel.mesActivate();
                break;
            case 2:
                shiftModelPersonAssignmentPanel.mesActivate();
                break;
        }
        // Help is enabled last, after the selected sub-panel's own activation has run.
        getToolBar().setActionsEnabled(true, MesToolBarAction.Help);

    }

    /**
     * When site is changed reload trees and assignment tables.
     *
     * @param newSelectedSite new site
     */
    @Override
    protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
        // All three sub-panels get the new site, not only the visible one.
        shiftModelMachineAssignmentPanel.mesSiteChanged(newSelectedSite);
        shiftModelEquipmentAssignmentPanel.mesSiteChanged(newSelectedSite);
        shiftModelPersonAssignmentPanel.mesSiteChanged(newSelectedSite);
    }
}
