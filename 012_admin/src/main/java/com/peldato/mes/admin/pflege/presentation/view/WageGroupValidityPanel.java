/*
 * Shows wage group validity records as a title row above a scrolling table. The column model, data
 * model and table are built together in initialize. The owner loads rows through
 * getWageGroupValidityTableModel.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;

import javax.swing.JScrollPane;

public class WageGroupValidityPanel extends GuiGridBagPanel {

    private static final long              serialVersionUID                = 5112292055816780913L;

    private WageGroupValidityTableModel    wageGroupValidityTableModel     = null;
    private WageGroupValidityTableColumnModel       wageGroupValidityTableColumnModel    = null;
    private EasyWorksDefaultTable          wageGroupValidityTable               = null;
    private JScrollPane                    tableScrollPane              = null;
    private GuiGridBagPanel                titlePanel                   = null;

    public WageGroupValidityPanel() {
        super(1);
        LogHandler.debug("Calling WageGroupValidityPanel");
        this.initialize();
    }

    /**
     * The table must exist before getScrollPaneValidityTable runs, because that getter reads the
     * table field directly into the viewport; the current person id from MesContext is also passed
     * to the table.
     */
    private void initialize() {
        LogHandler.debug("WageGroupValidityPanel.initialize()");
        this.wageGroupValidityTableColumnModel = new WageGroupValidityTableColumnModel();
        this.wageGroupValidityTableModel = new WageGroupValidityTableModel();
        this.wageGroupValidityTable = new EasyWorksDefaultTable(this.wageGroupValidityTableColumnModel, this.wageGroupValidityTableModel, MesContext
                .instance().getPersId());

        this.add(this.getTitlePanel(), this.weight(0.0, 0.0).noInsets());

        // The title keeps its natural size while the scroll pane takes all extra space in both
        // directions.
        this.add(this.getScrollPaneValidityTable(), this.weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
    }

    private GuiGridBagPanel getTitlePanel() {
        if (null == this.titlePanel) {
            this.titlePanel = new GuiGridBagPanel(1);
            this.titlePanel.add(new GuiLabel(74484), this.titlePanel.weight(0.0, 0.0).noInsets());
        }
        return this.titlePanel;
    }

    private JScrollPane getScrollPaneValidityTable() {
        LogHandler.debug("WageGroupValidityPanel.getScrollPaneValidityTable()");
        if (null == this.tableScrollPane) {
            this.tableScrollPane = new JScrollPane();
            this.tableScrollPane.setViewportView(this.getWageGroupValidityTable());
        }
        return this.tableScrollPane;
    }

    /**
     * Returns the table built in initialize, so it is non-null once construction finishes.
     */
    public EasyWorksDefaultTable getWageGroupValidityTable() {
        return this.wageGroupValidityTable;
    }

    public WageGroupValidityTableModel getWageGroupValidityTableModel() {
        return this.wageGroupValidityTableModel;
    }

}
