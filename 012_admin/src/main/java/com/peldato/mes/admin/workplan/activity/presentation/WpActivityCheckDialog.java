/*
 * Shows a modal dialog that lists work-plan activities in a table and records whether OK or cancel
 * was pressed. The constructor stores two lists and builds the whole dialog at once. A non-empty
 * initList wins, and gotoWorkstepList is used only when initList is null or empty; that same
 * priority picks both the title text and the table model. Buttons and actions are created lazily
 * and cached. doAction matches the incoming action by identity against those cached instances, and
 * callers read isSave afterwards.
 */
package com.peldato.mes.admin.workplan.activity.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeWpActivityDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.List;

import javax.swing.JTable;

public class WpActivityCheckDialog extends GuiDialog {

    private static final long serialVersionUID = -2803230234678316544L;

    private GuiGridBagPanel dialogPanel;
    private GuiButton cancelButton;
    private GuiButton okButton;
    private GuiAction cancelAction;
    private GuiAction saveAction;

    /**
     * At most one of these tables is built, chosen by the same list priority as the title.
     */
    private MesTable initTable;
    private MesTable gotoTable;

    private List<BdeWpActivityDO> initList;
    private List<BdeWpActivityDO> gotoWorkstepList;

    /**
     * Defaults to false and becomes true only when the OK action is handled.
     */
    private boolean isSave;

    public WpActivityCheckDialog(List<BdeWpActivityDO> initList, List<BdeWpActivityDO> gotoWorkstepList) {
        this.initList = initList;
        this.gotoWorkstepList = gotoWorkstepList;
        initialize();
    }

    /**
     * Initial panel creating and placing all components
     */
    private void initialize() {

        LogHandler.debug("WpActivityCheckDialog.initialize()");

        // When both lists are null or empty, neither title is set and the panel stays empty.
        if (initList != null && !initList.isEmpty()) {
            setTitleTitle(87722);
            setTitleText(87761);
        } else if (gotoWorkstepList != null && !gotoWorkstepList.isEmpty()) {
            setTitleTitle(87722);
            setTitleText(87762);
        }

        // Modal, so showing the dialog blocks the caller until the user chooses an action.
        setModal(true);
        setSize(new Dimension(480, 280));

        add(getDialogPanel());

        // Calling the action getters here creates each button and its action, with this dialog
        // passed in as the handler.
        addButton(getOkAction());
        addButton(getCancelAction());
    }

    /**
     * Create dialog panel GUI
     */
    private GuiGridBagPanel getDialogPanel() {

        // Built once; weight 1.0, 1.0 lets the single table take all spare space in the grid bag
        // layout.
        if (dialogPanel == null) {
            dialogPanel = new GuiGridBagPanel(1);

            if (initList != null && !initList.isEmpty())
                dialogPanel.add(getInitTable(), dialogPanel.weight(1.0, 1.0));
            else if (gotoWorkstepList != null && !gotoWorkstepList.isEmpty())
                dialogPanel.add(getGoToTable(), dialogPanel.weight(1.0, 1.0));
        }

        return dialogPanel;
    }

    /**
     * @return cancel action object of dialog
     */
    public GuiAction getCancelAction() {
        // Must stay cached, because doAction compares the action by identity with this instance.
        if (cancelAction == null) {
            cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
        }
        return cancelAction;
    }

    /**
     * @return save action object of dialog
     */
    public GuiAction getOkAction() {
        // Cached for the same reason as the cancel action: doAction matches by identity.
        if (saveAction == null) {
            saveAction = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
        }
        return saveAction;
    }

    /**
     * @return cancel button object of dialog
     */
    private GuiButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new GuiButton();
        }
        return cancelButton;
    }

    /**
     * @return save button object of dialog
     */
    private GuiButton getOkButton() {
        if (okButton == null) {
            okButton = new GuiButton();
        }
        return okButton;
    }

    /**
     * AUTO_RESIZE_ALL_COLUMNS makes columns share the table width, so the model's widths act as
     * proportions within the 480-pixel dialog.
     */
    private MesTable getInitTable() {
        if (initTable == null) {
            InitTableModel tableModel = new InitTableModel();
            tableModel.setValues(initList);

            initTable = new MesTable(tableModel);
            initTable.getWrappedComponent().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        }
        return initTable;

    }

    /**
     * Same setup as the init table but filled from gotoWorkstepList with the five-column model.
     */
    private MesTable getGoToTable() {
        if (gotoTable == null) {
            GotoTableModel tableModel = new GotoTableModel();
            tableModel.setValues(gotoWorkstepList);

            gotoTable = new MesTable(tableModel);
            gotoTable.getWrappedComponent().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        }
        return gotoTable;

    }

    /**
     * True only after OK was handled. It is false by default, after cancel, or if neither action
     * ran.
     */
    public boolean isSave() {
        return isSave;
    }

    /**
     * Four columns per activity, with widths 100, 100, 120 and 100. getValueAt's case numbers must
     * match the order of the addColumn calls.
     */
    private class InitTableModel extends MesDefaultTableModel<BdeWpActivityDO> {

        private static final long serialVersionUID = 7058184623544545595L;

        public InitTableModel() {
            super("InitTableModel");
            initMyColumns();
        }


        /**
         * super.initColumns() runs first. Each column key is the class simple name plus its index,
         * e.g. InitTableModel0; i++ passes the current index and then increases it, giving 0 to 3.
         */
        private void initMyColumns() {
            super.initColumns();
            int i = 0;

            addColumn(InitTableModel.class.getSimpleName() + i, new ResourceString(ResourcePool.getInstance().getString(56823)), i++, 100);
            addColumn(InitTableModel.class.getSimpleName() + i, new ResourceString(ResourcePool.getInstance().getString(57840)), i++, 100);
            addColumn(InitTableModel.class.getSimpleName() + i, new ResourceString(ResourcePool.getInstance().getString(57712)), i++, 120);
            addColumn(InitTableModel.class.getSimpleName() + i, new ResourceString(ResourcePool.getInstance().getString(87709)), i++, 100);
        }

        @Override
        public Object getValueAt(BdeWpActivityDO object, int col) {
            switch (col) {
                case 0:
                    return object.getAsNr();
                case 1:
                    return object.getAvo();
                case 2:
                    return object.getAgBeschr();
                case 3:
                    return object.getName();
                // Any index beyond 3 returns the row object itself.
                default:
                    return object;
            }
        }
    }

    /**
     * The same first four columns as InitTableModel plus a fifth for the action-after-error value,
     * with the last two columns 120 wide.
     */
    private class GotoTableModel extends MesDefaultTableModel<BdeWpActivityDO> {

        private static final long serialVersionUID = -3789179899678092802L;

        public GotoTableModel() {
            super("GotoTableModel");
            initMyColumns();
        }


        private void initMyColumns() {
            super.initColumns();
            int i = 0;

            addColumn(GotoTableModel.class.getSimpleName() + i, new ResourceString(ResourcePool.getInstance().getString(56823)), i++, 100);
            addColumn(GotoTableModel.class.getSimpleName() + i, new ResourceString(ResourcePool.getInstance().getString(57840)), i++, 100);
            addColumn(GotoTableModel.class.getSimpleName() + i, new ResourceString(ResourcePool.getInstance().getString(57712)), i++, 120);
            addColumn(GotoTableModel.class.getSimpleName() + i, new ResourceString(ResourcePool.getInstance().getString(87709)), i++, 120);
            addColumn(GotoTableModel.class.getSimpleName() + i, new ResourceString(ResourcePool.getInstance().getString(87740)), i++, 120);
        }

        @Override
        public Object getValueAt(BdeWpActivityDO object, int col) {
            switch (col) {
                case 0:
                    return object.getAsNr();
                case 1:
                    return object.getAvo();
                case 2:
                    return object.getAgBeschr();
                case 3:
                    return object.getName();
                case 4:
                    // The fifth column exists only in this model, so getValueAt here handles index
                    // 4 as well.
                    return object.getActionAfterError();
                default:
                    return object;
            }
        }
    }

    /**
     * Actions are matched by identity against the cached getters. Any other action is ignored and
     * leaves isSave unchanged.
     */
    @Override
    public void doAction(GuiAction action) {

        if (action == getCancelAction()) {

            dispose();

            isSave = false;

        } else if (action == getOkAction()) {

            dispose();

            isSave = true;

        }
    }
}
