/*
 * Base for the FAC analysis views, laid out as a split pane. mesInitialize puts a tabbed pane on
 * the left holding the subclass's scrollable selection panel and its filter panel, and subclasses
 * then pass their report panel to setReportPanel for the right side. Subclass constructors must
 * therefore set selectionPanel and filterPanel before mesInitialize runs. The divider position is
 * written to QmFacModel on every move and restored in mesActivate. mesNotify applies any
 * drill-down and then regenerates the report from a progress-bar job.
 */
package com.peldato.mes.qm.fac.client.view;

import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.qm.fac.client.controller.QmFacController;
import com.peldato.mes.qm.fac.client.model.QmFacModel;
import com.peldato.mes.qm.fac.client.model.QmFacSelectionModel;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacReportPanel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

public class MesQmFacSplitPanel extends MesQmFacPanel {

    private static final long serialVersionUID = -5419764400556160668L;

    /**
     * Site id captured at construction. mesActivate compares it with the current site to notice a
     * switch made while this view was not active.
     */
    private long siteId = MesContext.instance().getWerkId();

    QmFacController controller = QmFacController.getInstance();
    QmFacModel model = QmFacModel.getInstance();

    GuiSplitPane splitPane;
    GuiTabbedPane tabs;

    FacSelectionPanel selectionPanel;
    FacFilterPanel filterPanel;
    JScrollPane scrollPane;

    MesQmFacReportPanel reportPanel;

    public MesQmFacSplitPanel(final int resource) {
        super(resource);
    }

    /**
     * MesQmFacPanel.mesInitialize is not called, so these views never get the overview buttons.
     */
    @Override
    public void mesInitialize() {

        splitPane = new GuiSplitPane();

        tabs = new GuiTabbedPane();
        scrollPane = new JScrollPane();

        scrollPane.setBorder(null);
        scrollPane.setViewportView(selectionPanel);
        tabs.addTab(85663, scrollPane);
        tabs.addTab(85664, filterPanel);

        splitPane.setLeftComponent(tabs);

        add(splitPane);

        splitPane.addPropertyChangeListener(
                JSplitPane.DIVIDER_LOCATION_PROPERTY, new PropertyChangeListener() {
                    @Override
                    public void propertyChange(final PropertyChangeEvent evt) {
                        // The instanceof check skips events whose new value is null or not an
                        // Integer, so the cast below cannot fail.
                        if (evt.getNewValue() instanceof Integer)
                            model.setValue(QmFacModel.Keys.splitDividerPosition,
                                    (Integer) evt.getNewValue());
                    }

                });
    }

    @Override
    public void mesActivate() {
        super.mesActivate();

        // Falls back to 280 when the model holds no stored position.
        setSplitPaneDividerLocation(model.getValue(
                QmFacModel.Keys.splitDividerPosition, 280));

        final long newSiteId = MesContext.instance().getWerkId();

        if (this.siteId != newSiteId) {
            this.siteId = newSiteId;
            selectionPanel.siteChanged();
        }
    }

    /**
     * Applies the stored divider location if the given one differs from the current one
     */
    protected void setSplitPaneDividerLocation(final int dividerLocation) {
        if (splitPane.getDividerLocation() != dividerLocation)
            splitPane.setDividerLocation(model.getValue(
                    QmFacModel.Keys.splitDividerPosition, 280));
    }

    /**
     * Called when something in the selection panel has changed and the report panel should be rebuilt
     */
    public void mesNotify(final QmFacSelectionModel model) {

        // Inside this method, model is the selection-model parameter, which hides the QmFacModel
        // field of the same name.
        if (model.drillDown()) {
            selectionPanel.setDrillDownSelection(model);
        }

        new MesProgressBarThread(92799) {
            protected void runJob() {

                try {

                    final Runnable thread = new Runnable() {

                        @Override
                        public void run() {
                            reportPanel.generateReport(model);
                        }
                    };

                    // Only queuing the report build happens inside this try. An exception thrown
                    // later by generateReport is not caught by this block.
                    GuiUtilities.invokeLater(thread);

                } catch (final Exception e) {
                    StandardDialog.showErrorMessage(e);
                }
            }
        }.start();
    }

    @Override
    protected void mesSiteChanged(final BdeWerkDO newSelectedSite) {
        super.mesSiteChanged(newSelectedSite);

        // Updating siteId here keeps the next mesActivate from calling siteChanged a second time
        // for the same switch.
        this.siteId = MesContext.instance().getWerkId();

        selectionPanel.siteChanged();

        // reportPanel stays null until a subclass has called setReportPanel.
        if (null != this.reportPanel)
            this.reportPanel.siteChanged();
    }

    /**
     * Sets the report panel. Used by subclasses to set their own instance of MesQmFacReportPanel
     */
    protected void setReportPanel(final MesQmFacReportPanel reportPanel) {
        this.reportPanel = reportPanel;
        // Requires splitPane, so this may only be called after this class's mesInitialize.
        splitPane.setRightComponent(reportPanel);
    }

}
