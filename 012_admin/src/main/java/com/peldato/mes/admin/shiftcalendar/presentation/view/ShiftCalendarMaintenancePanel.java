/*
 * Top-level admin panel that shows the shift model, week schedule and exception panels as tabs
 * over one shared controller. Switching tabs calls mesActivate, which points the toolbar at this
 * panel and the selected tab and activates just that tab's panel. Site changes reach all three tab
 * panels.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.admin.shiftcalendar.presentation.controller.ShiftCalendarController;
import com.peldato.mes.core.domain.entity.BdeWerkDO;

/**
 * Panel to change the shiftcalendar settings. Root panel for ShiftModelPanel, WeekSchedulePanel and TimeEventPanel.
 *
 */
public class ShiftCalendarMaintenancePanel extends MesAdminShiftCalendarPanel {
    private static final long serialVersionUID = 1766135491423226494L;
    private ShiftCalendarController controller;
    private GuiTabbedPane mainTabPane;
    private TimeEventPanel timeEventPanel;
    private WeekSchedulePanel weekSchedulePanel;
    private ShiftModelPanel shiftModelPanel;

    /**
     * Constructor.
     */
    public ShiftCalendarMaintenancePanel() {
        super(86895, // Hilfe Massenpflege
                95175); // Bearbeiten
        // Created in the constructor so mesInitialize can give the same instance to all three tab
        // panels.
        this.controller = new ShiftCalendarController();
    }

    protected void mesInitialize() {
        mainTabPane = new GuiTabbedPane();
        mainTabPane.createAddAction(GuiTabbedPane.TAB_SELECTED_ACTION, new GuiActionListener() {
            @Override
            public void doAction(GuiAction action) {
                // Any tab switch re-activates the panel, so toolbar state follows the newly shown
                // tab.
                ShiftCalendarMaintenancePanel.this.mesActivate();
            }
        });
        // Creation order differs from tab order; only the addTab order below sets the indexes 0 to
        // 2 that mesActivate switches on.
        timeEventPanel = new TimeEventPanel(controller);
        weekSchedulePanel = new WeekSchedulePanel(controller);
        shiftModelPanel = new ShiftModelPanel(controller);
        mainTabPane.addTab(94950, /* Schichtmodelle */shiftModelPanel);
        mainTabPane.addTab(94947, /* Wochenplaene */weekSchedulePanel);
        mainTabPane.addTab(94944, /* Ausnahmen */timeEventPanel);
        add(mainTabPane);
    }

    @Override
    public void mesActivate() {
        getToolBar().activatePanels(this, mainTabPane.getSelectedComponent());
        // Index 0 is the shift model tab, 1 the week schedule and 2 the exceptions; an index
        // matching no case only activates the toolbar.
        switch (mainTabPane.getSelectedIndex()) {
            case 0:
                shiftModelPanel.mesActivate();
                break;
            case 1:
                weekSchedulePanel.mesActivate();
                break;
            case 2:
                timeEventPanel.mesActivate();
                break;
        }
    }

    /**
     * When site is changed pass the new site on to the shift model, week schedule and time event panels.
     *
     * @param newSelectedSite the new site
     */
    @Override
    protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
        // The site goes to every tab panel, not only the selected one.
        shiftModelPanel.mesSiteChanged(newSelectedSite);
        weekSchedulePanel.mesSiteChanged(newSelectedSite);
        timeEventPanel.mesSiteChanged(newSelectedSite);
    }
}
