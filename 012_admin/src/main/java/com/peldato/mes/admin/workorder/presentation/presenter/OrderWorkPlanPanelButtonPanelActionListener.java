/*
 * Routes button actions from the work plan panel to handlers that lock, unlock, edit, save or
 * reload the work plan through the panel's presenter and its data handler. The listener keeps only
 * the panel and fetches the presenter and data handler from it on every call. Edit tries to take
 * the edit lock and, when it succeeds, flips the edit, cancel and save buttons and the presenter's
 * edit flag. Cancel releases the lock and reloads the plan for the work order. Save validates the
 * plan, checks the booked work steps, asks for a change comment, saves and reloads, calling
 * unlockController before each of its returns.
 */
package com.peldato.mes.admin.workorder.presentation.presenter;

import com.peldato.artes.ihas.LookupException;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.mig.LockInfo;
import com.peldato.mes.admin.workorder.presentation.view.OrderWorkPlanPanel;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.Date;

import javax.swing.JOptionPane;

public class OrderWorkPlanPanelButtonPanelActionListener implements GuiActionListener {

    /**
     * Source of the presenter and of the edit, cancel and save buttons; set once in the
     * constructor.
     */
    OrderWorkPlanPanel workPlanPanel;
    protected final ResourcePool resPool = ResourcePool.getInstance();
    /**
     * Used as both the message and the title of the unlock confirmation.
     */
    protected String TXT_MSG_BEARBEITUNGSSPERRE_LOESEN = resPool.getString(56999);

    public OrderWorkPlanPanelButtonPanelActionListener(final OrderWorkPlanPanel aWworkPlanPanel) {

        workPlanPanel = aWworkPlanPanel;
    }

    /**
     * The first three ids are compared directly, while the last two match any action whose id has
     * the same resource as an id built from that number. Actions that match none of the five are
     * ignored.
     */
    @Override
    public void doAction(final GuiAction action) {

        if (action.getActionId().equals(GuiButton.EDIT_ACTION)) {
            doActionEditButton();
            return;
        }
        if (action.getActionId().equals(GuiButton.CANCEL_ACTION)) {
            doActionCancelButton();
            return;
        }
        if (action.getActionId().equals(GuiButton.SAVE_ACTION_ID)) {
            doActionSaveButton();
            return;
        }
        if (action.getActionId().getResource().equals(new GuiActionId(69975).getResource())) {
            doActionUnlockButton();
            return;
        }

        if (action.getActionId().getResource().equals(new GuiActionId(90567).getResource())) {

            doActionEditAttributes();

            return;
        }
    }

    private void doActionEditAttributes() {

        LogHandler.debug(getClassName() + ".doActionEditAttributes(): Perform action for the edit attributs button.");

        // The dialog is keyed by the plan's wdup id and titled as article and alternative, so "A1"
        // and "2" give "A1 - 2".
        final AttributeAssignmentDialog dialog =
            new AttributeAssignmentDialog(MesAttributeType.WORKPLAN,
                getWorkPlan()
                    .getWdupId(),
                String.format("%s - %s",
                    getWorkPlan()
                        .getArtikel(),
                    getWorkPlan()
                        .getApAlternative()));

        // Because the dialog is modal, setVisible blocks until the user closes it.
        dialog.setModal(true);
        dialog.setVisible(true);

    }

    private void doActionUnlockButton() {

        LogHandler.debug(getClassName() + ".doActionUnlockButton(): Perform action for the unlock button.");

        try {
            // Only a return of 1 (No) aborts; Yes or closing the dialog (-1) both go on to unlock.
            if (JOptionPane.showConfirmDialog(workPlanPanel,
                TXT_MSG_BEARBEITUNGSSPERRE_LOESEN,
                TXT_MSG_BEARBEITUNGSSPERRE_LOESEN,
                JOptionPane.YES_NO_OPTION) == 1) {
                return;

            }
            getPresenter().unlockWorkPlan();
            return;
        } catch (LookupException e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
    }

    private void doActionEditButton() {

        LogHandler.debug(getClassName() + ".doActionEditButton(): Perform action for the edit button.");
        try {
            // A null result, or one not flagged as already locked, means this user now holds the
            // lock.
            LockInfo lockInfo = getPresenter().lockWorkPlan();

            if (null != lockInfo && lockInfo.isAlreadyLooked) {

                // If the lookup fails the name stays empty, and the message is shown without it.
                String name = "";

                try {
                    name = getPresenter().getNameForPersonId(lockInfo.userId);
                } catch(ItacMesException exception) {
                    LogHandler.warn(getClassName() + ".doActionEditButton(): Error retrieving name for person id {0}.",
                            Long.toString(lockInfo.userId), exception);
                }
                String text = resPool.getString(56328) + name;
                String title = resPool.getString(81026);

                JOptionPane.showMessageDialog(getPresenter().getWorkPlanPanel(), text, title,
                        JOptionPane.INFORMATION_MESSAGE);

                // The lock holder is recorded with no date, and the method returns before the
                // buttons are toggled, so the panel stays out of edit mode.
                getPresenter().setEditUserAndDate(lockInfo.userId, null);
                return;
            } else {
                // This user becomes the editor, with the current time as the edit date.
                getPresenter().setEditUserAndDate(MesContext.instance().getPersId(), new Date());
                getPresenter().setUnlockIconforLockUnlockLabel();
            }

        } catch (LookupException e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            return;
        }
        // Reached only after this user took the lock; a LookupException returns before this.
        toggleEditSaveButtons();
    }

    private void doActionCancelButton() {

        LogHandler.debug(getClassName() + ".doActionCancelButton(): Perform action for the cancel button.");

        try {
            getPresenter().unlockWorkPlan();
            BdeWdupRefDO workPlan =
                getWorkPlanDataHandler()
                    .getWorkPlanDataForWorkOrderNumber(getWorkOrderNumber());
            getWorkPlanDataHandler()
                .setWorkPlan(workPlan);
            // Sets the edit user to 0, with the current time as the date, after the lock is
            // released.
            getPresenter().setEditUserAndDate(0L, new Date());
        } catch (LookupException e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            return;
        }
    }

    private void doActionSaveButton() {

        LogHandler.debug(getClassName() + ".doActionSaveButton(): Perform action for the save button.");
        // The controller stays locked for the whole save, and each return below calls
        // unlockController first.
        getPresenter().lockController();
        // A failed check of the plan stops the save before any booked work step is compared.
        if (!getPresenter().checkWorkPlan(false)) {
            getPresenter().unlockController();
            return;
        }
        // The highest booked step captured when editing started is compared with the current value
        // for the work order; isWorkPlanEditable decides whether the save may go on.
        int MaxBookedWorkStepOnEditStart = getPresenter().getMaxBookedWorkStep();
        int MaxBookedWorkStepOnEditEnd = getPresenter().getMaxBookedWorkstepForWorkorderNumber(getWorkOrderNumber());

        if (!getPresenter().isWorkPlanEditable(MaxBookedWorkStepOnEditStart, MaxBookedWorkStepOnEditEnd)) {
            GuiOptionPane.showWarnDialog(getPresenter().getWorkPlanPanel(),
                79677,
                73950);
            getPresenter().unlockController();
            return;
        } else {

            String title = resPool.getMessage(58758);
            String subTitle = resPool.getMessage(97693);

            // The comment is null if the user cancels the input dialog, and it is passed to
            // saveWorkPlan as is.
            String changeComment = JOptionPane.showInputDialog(getPresenter().getWorkPlanPanel(), subTitle, title, JOptionPane.PLAIN_MESSAGE);

            try {
                if (!getPresenter().saveWorkPlan(changeComment)) {
                    getPresenter().unlockController();
                    return;
                }
            } catch (Exception e) {
                MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                getPresenter().unlockController();
                return;
            }
            // After a successful save the plan is fetched again, the data model is reloaded and
            // the panel is rebuilt.
            BdeWdupRefDO workPlan = getWorkPlanDataHandler().getWorkPlanDataForWorkOrderNumber(getWorkOrderNumber());
            getWorkPlanDataHandler().setWorkPlan(workPlan);
            getWorkPlanDataHandler().reloadData();
            getPresenter().initWorkPlanPanel();

        }
        // Only the successful path reaches this point, because the warning branch returns first.
        getPresenter().getWorkStepsTableModel().refreshTable();
        getPresenter().unlockController();

    }

    /**
     * Each button and the edit flag are inverted rather than set, so a second call restores the
     * previous state and the result depends on the state the panel starts in.
     */
    private void toggleEditSaveButtons() {

        GuiButton buttonEdit = workPlanPanel.getButtonEdit();
        GuiButton buttonCancel = workPlanPanel.getButtonCancel();
        GuiButton buttonSave = workPlanPanel.getButtonSave();

        buttonEdit.setEnabled(!buttonEdit.isEnabled());
        buttonCancel.setEnabled(!buttonCancel.isEnabled());
        buttonSave.setEnabled(!buttonSave.isEnabled());
        getPresenter().setEditModeOn(!getPresenter().isEditModeOn());
    }

    // ************************************************************************
    // private assistant methods
    // ************************************************************************

    private Long getWorkOrderNumber() {

        return getPresenter().getWorkOrderNumber();
    }

    private BdeWdupRefDO getWorkPlan() {

        return getWorkPlanDataHandler()
            .getWorkPlan();
    }

    /**
     * Read from the panel on every call instead of being cached in a field.
     */
    private OrderWorkPlanPanelPresenter getPresenter() {

        return workPlanPanel.getOrderWorkPlanPresenter();
    }

    private OrderWorkPlanDataModelHandler getWorkPlanDataHandler() {

        return getPresenter().getWorkPlanDataHandler();

    }

    private String getClassName() {

        return this.getClass()
            .getSimpleName();
    }

}
