/*
 * Displays a history table under a fixed title label, inside a scroll pane, with a model that
 * starts empty. The constructor builds it all through initialize. Callers obtain the model through
 * getArchiveHistTableModel to set or clear the data, and may show or hide the whole panel with
 * setVisible.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.archival.presentation.model.ArchiveCfgPlantHistTableColumnModel;
import com.peldato.mes.admin.archival.presentation.model.ArchiveCfgPlantHistTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import javax.swing.JScrollPane;

public class ArchiveCfgPlantHistTablePanel extends GuiGridBagPanel {
    private static final long serialVersionUID = 2334777964276996522L;
    /**
     * Starts without data; this panel never fills it, so its content comes entirely from callers
     * of getArchiveHistTableModel, where null clears the table.
     */
    private ArchiveCfgPlantHistTableModel archiveHistTableModel  = null;
    private ArchiveCfgPlantHistTableColumnModel archiveHistTableColumnModel  = null;
    private EasyWorksDefaultTable  archiveHistTable  = null;
    private JScrollPane tableScrollPane = null;
    private GuiGridBagPanel titlePanel = null;
    public ArchiveCfgPlantHistTablePanel() {
        super(1);
        LogHandler.debug("Calling ArchiveCfgPlantHistTablePanel", new Object[] {});
        this.initialize();
    }
    /**
     * Both models must exist before the table is built from them, and the table before the scroll
     * pane that wraps it.
     */
    private void initialize() {
        LogHandler.debug("ArchiveCfgPlantHistTablePanel.initialize()", new Object[] {});
        this.archiveHistTableColumnModel = new ArchiveCfgPlantHistTableColumnModel();
        this.archiveHistTableModel = new ArchiveCfgPlantHistTableModel(null);
        this.archiveHistTable =
            new EasyWorksDefaultTable(archiveHistTableColumnModel, this.archiveHistTableModel, MesContext.instance().getPersId());
        // The title row gets weights of 0.0 while the scroll pane gets 1.0, so extra space goes to
        // the table.
        this.add(getTitlePanel(),  weight(0.0,0.0).noInsets());
        this.add(getScrollPaneArchiveHistTable(),  weight(1.0,1.0).fill(1));
    }
    private GuiGridBagPanel getTitlePanel() {
        // Built lazily and reused, so the label is added only once.
        if (this.titlePanel == null) {
            this.titlePanel = new GuiGridBagPanel(1);
            this.titlePanel.add(
                    new GuiLabel(75531),
                    this.titlePanel.weight(0.0, 0.0).noInsets());
        }
        return this.titlePanel;
    }
    private JScrollPane getScrollPaneArchiveHistTable() {
        LogHandler.debug("ArchiveCfgPlantHistTablePanel.getScrollPaneArchiveHistTable()", new Object[] {});
        // Created once; the table must already exist because it becomes the viewport view.
        if (this.tableScrollPane == null) {
            this.tableScrollPane = new JScrollPane();
            this.tableScrollPane.setViewportView(this.archiveHistTable);
        }
        return this.tableScrollPane;
    }
    /**
     * Exposes the table and its model, which is how the owning panels load history into this view.
     */
    public EasyWorksDefaultTable getArchiveHistTable() {
        return this.archiveHistTable;
    }
    public ArchiveCfgPlantHistTableModel getArchiveHistTableModel() {
        return this.archiveHistTableModel;
    }
}
