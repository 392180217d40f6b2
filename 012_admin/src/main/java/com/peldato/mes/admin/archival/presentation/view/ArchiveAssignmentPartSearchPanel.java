/*
 * Provides a search form for archive part assignments: part number and part description fields
 * above a load button. Selecting in either field clicks the button, and the button's load action
 * runs loadPolicies. loadPolicies reads both fields into a search parameter object and asks the
 * main panel's controller for matching assigned parts on a progress-bar thread. It then fills the
 * main panel's part table with the result and always clears the part history table.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPartAdisJoinObject;
import com.peldato.mes.admin.archival.presentation.control.ArchiveAssignmentPartSearchParams;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartDescField;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.BorderFactory;

public class ArchiveAssignmentPartSearchPanel extends GuiGridBagPanel {

    private static final long serialVersionUID = -705931755214307074L;

    private GuiGridBagPanel loadButtonPanel = null;
    private MesLoadButton btnLoadData = null;
    private ArchiveAssignmentMainPanel mainDialog = null;

    private MesPartNoField txtPartNo = null;
    private MesPartDescField txtPartDesc = null;

    public ArchiveAssignmentPartSearchPanel(ArchiveAssignmentMainPanel mainPanel) {
        super(2);
        LogHandler.debug("Calling ArchiveAssignmentPartSearchPanel", new Object[0]);
        this.mainDialog = mainPanel;
        initialize();
    }

    /**
     * Setup errors are caught and handed to the client exception handler, so a failure leaves a
     * partly built panel instead of breaking the constructor's caller.
     */
    private void initialize() {
        LogHandler.debug("ArchiveAssignmentPartSearchPanel.initialize()", new Object[0]);
        try {
            this.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));

            add(new GuiLabelComponent(getTxtPartNo()), weight(1.0, 0));
            add(new GuiLabelComponent(getTxtPartDesc()), weight(1.0, 0));

            add(new GuiVSpace());
            add(getLoadButtonPanel(), next().noInsets());

        } catch (Throwable th) {
            LogHandler.error("Initiaize ArchiveAssignmentPartSearchPanel failed!", new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    /**
     * The label before the button gets weight 1.0, so it takes all spare width and the button
     * keeps its own size at the end of the row.
     */
    private GuiGridBagPanel getLoadButtonPanel() {
        if (this.loadButtonPanel == null) {
            this.loadButtonPanel = new GuiGridBagPanel();
            this.loadButtonPanel.add(new GuiLabel(0), this.loadButtonPanel.weight(1.0, 1.0));
            this.loadButtonPanel.add(getLoadDataButton(), this.loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
        }

        return this.loadButtonPanel;
    }

    /**
     * Created once; this panel is registered for its load action, which doAction handles.
     */
    public MesLoadButton getLoadDataButton() {

        if (this.btnLoadData == null) {
            this.btnLoadData = new MesLoadButton();
            this.btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
        }

        return this.btnLoadData;
    }

    /**
     * Created once; this panel receives its select action, which doAction turns into a button
     * click.
     */
    public MesPartNoField getTxtPartNo() {
        if (txtPartNo == null) {
            txtPartNo = new MesPartNoField();
            txtPartNo.createAddAction(GuiComponent.SELECT_ACTION, this);
        }
        return txtPartNo;
    }

    public MesPartDescField getTxtPartDesc() {
        if (txtPartDesc == null) {
            txtPartDesc = new MesPartDescField();
            txtPartDesc.createAddAction(GuiComponent.SELECT_ACTION, this);
        }
        return txtPartDesc;
    }

    @Override
    public void doAction(GuiAction action) {
        if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
            loadPolicies();
        }

        // A select in either field clicks the load button programmatically, so it goes through the
        // same load action as a manual press instead of calling loadPolicies directly.
        if (action.getActionId().equals(GuiComponent.SELECT_ACTION)) {
            this.getLoadDataButton().doClick();
        }

    }

    /**
     * Loads the part assignments matching the search criteria
     */
    public void loadPolicies() {
        LogHandler.debug("ArchiveAssignmentPartSearchPanel.loadPolicies()", new Object[0]);

        new MesProgressBarThread(75522, true) {

            @Override
            protected void runJob() {
                try {
                    // The wait cursor is reset in the finally block, so it is restored on early
                    // return and on errors as well as on success.
                    ArchiveAssignmentPartSearchPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    ArchiveAssignmentPartSearchParams sParam = getSearchValues();

                    // Null means reading the fields failed, which getSearchValues has already
                    // reported, so the load is just abandoned.
                    if (sParam == null) {
                        LogHandler.error("Error while getting search values!", new Object[0]);
                        return;
                    }

                    List<ArchivCfgPartAdisJoinObject> archivalDataList = ArchiveAssignmentPartSearchPanel.this.mainDialog.getController().getAssignedPartsForSearchParams(sParam);

                    // An empty or null result clears the part table, so rows from an earlier
                    // search are not left looking like matches.
                    if (archivalDataList == null || archivalDataList.size() == 0) {
                        LogHandler.debug("No assigned parts available!", new Object[0]);
                        ArchiveAssignmentPartSearchPanel.this.mainDialog.getArchiveAssignmentPartTablePanel().getArchiveCfgPartTableModel().setData(null);
                        ArchiveAssignmentPartSearchPanel.this.mainDialog.getArchiveCfgPartHistTablePanel().getArchiveHistTableModel().setData(null);
                        return;
                    }
                    ArchiveAssignmentPartSearchPanel.this.mainDialog.getArchiveAssignmentPartTablePanel().getArchiveCfgPartTableModel().setData(archivalDataList);
                    // History is cleared in both cases because any history on screen belonged to a
                    // row from the previous result.
                    ArchiveAssignmentPartSearchPanel.this.mainDialog.getArchiveCfgPartHistTablePanel().getArchiveHistTableModel().setData(null);

                } catch (Throwable th) {
                    LogHandler.error("Error while loading data!", new Object[0]);
                    MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
                } finally {
                    ArchiveAssignmentPartSearchPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
            }
        }.start();

    }

    /**
     * Reads all search criteria from the fields.
     * 
     * @return the search parameters, or null if reading the fields failed
     */
    private ArchiveAssignmentPartSearchParams getSearchValues() {
        LogHandler.debug("ArchiveAssignmentPartSearchPanel.getSearchValues()", new Object[0]);
        // Field texts are copied as they stand, including empty ones; this method does no trimming
        // or validation.
        ArchiveAssignmentPartSearchParams sParam = new ArchiveAssignmentPartSearchParams();

        try {
            sParam.setPartDesc(this.getTxtPartDesc().getText());
            sParam.setPartNo(this.getTxtPartNo().getText());
            return sParam;
        } catch (Throwable th) {
            LogHandler.error("Error while reading search fields!", new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
        return null;
    }
}
