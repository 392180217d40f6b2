package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * TeamEditDialog. <br>
 * Enter or edit team data.
 */
public class TeamEditDialog extends GuiDialog {

    private static final long serialVersionUID = -2586051763820400833L;

    // Buttons
    private GuiButton closeButton = null;
    private GuiButton cancelButton = null;
    private GuiButton saveButton = null;

    // Actions
    private GuiAction closeAction = null;
    private GuiAction cancelAction = null;
    private GuiAction saveAction = null;

    // Selected view mode: 0 = add, 1 = update, 2 = view team
    private int viewMode = -1;

    // The team edit panel
    private TeamEditPanel tep = null;

    // Reference to the main dialog
    private PflegeGesamt mainDialog = null;

    /**
     * Constructs <code>TeamEditDialog</code>.
     *
     * @param mainDialog the main dialog
     * @param viewMode view mode: 0 = add, 1 = update, 2 = view
     */
    public TeamEditDialog(PflegeGesamt mainDialog, int viewMode) {

        // The dialog is parented to the application frame, so setModal(true) below blocks input to
        // that frame until the dialog is disposed.
        super(MesContext.instance().getFrame());

        LogHandler.debug("Calling TeamEditDialog", new Object[0]);

        this.viewMode = viewMode;
        this.mainDialog = mainDialog;

        // Any other viewMode sets no title text and, in doAction, never saves; only the
        // close-free Save and Cancel buttons are added for it.
        if (viewMode == PflegeGesamt.MODE_EDIT) {
            setTitleText(74265);
        }
        else if (viewMode == PflegeGesamt.MODE_VIEW) {
            setTitleText(74267);
        }
        else if (viewMode == PflegeGesamt.MODE_NEW) {
            setTitleText(74266);
        }

        this.setTitleTitle(74268);

        // Set dialog parameters - modal !!
        this.setModal(true);
        this.setMinimumSize(new Dimension(630,300));
        this.setPreferredSize(new Dimension(630,300));

        // Add edit panel
        tep = new TeamEditPanel(viewMode, mainDialog);
        this.add(tep);

        // Add dialog buttons
        if (viewMode != PflegeGesamt.MODE_VIEW) {
            addButton(getSaveAction());
            addButton(getCancelAction());
        }
        else {
            addButton(getCloseAction());
        }
    }

    /**
     * Returns the close action.
     *
     * @return the close action
     */
    private GuiAction getCloseAction() {

        // The action is created once and reused; createAddAction binds the button to this dialog,
        // so doAction receives its events.
        if (closeAction == null) {
            closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
        }

        return closeAction;
    }

    /**
     * Returns the cancel action.
     *
     * @return the cancel action
     */
    private GuiAction getCancelAction() {

        if (cancelAction == null) {
            cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
        }

        return cancelAction;
    }

    /**
     * Returns the save action.
     *
     * @return the save action
     */
    private GuiAction getSaveAction() {

        if (saveAction == null) {
            saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
        }

        return saveAction;
    }

    /**
     * Returns the close button.
     *
     * @return the close button
     */
    private GuiButton getCloseButton() {

        if (closeButton == null) {
            closeButton = new GuiButton();
        }

        return closeButton;
    }

    /**
     * Returns the cancel button.
     *
     * @return the cancel button
     */
    private GuiButton getCancelButton() {

        if (cancelButton == null) {
            cancelButton = new GuiButton();
        }

        return cancelButton;
    }

    /**
     * Returns the save button.
     *
     * @return the save button
     */
    private GuiButton getSaveButton() {

        if (saveButton == null) {
            saveButton = new GuiButton();
        }

        return saveButton;
    }

    /**
     * Performs GUI actions.
     */
    @Override
    public void doAction(GuiAction action) {

        // Close and Cancel discard all edits: nothing from the panel is read before dispose.
        if ((action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) ||
            (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))) {

            this.dispose();
        }

        // Save disposes the dialog only when the panel returns a team object; on null the dialog
        // stays open so the user can correct input.
        if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            // Add action
            if (viewMode == PflegeGesamt.MODE_NEW) {
                createTeam();
            }
            // Update action
            if (viewMode == PflegeGesamt.MODE_EDIT) {
                updateTeam();
            }
        }
    }

    /**
     * Returns the panel with the team parameters.
     *
     * @return the panel with the team parameters
     */
    public TeamEditPanel getTeamEditPanel() {
        return this.tep;
    }

    /**
     * Creates a new team row in the database table.
     */
    private void createTeam() {

        LogHandler.debug("TeamEditDialog.createTeam()", new Object[0]);

        // Get the newly generated team object
        BdeTeamDO teamDO = tep.getNewTeam();

        // Get team info text
        List<String> infoTxtList = tep.getInfoTextList();

        if (teamDO != null) {
            // Create the team together with its info text
            mainDialog.createTeam(teamDO, infoTxtList);
            dispose();
        }
        else {
            LogHandler.error("Created team object is null!", new Object[0]);
        }
    }

    /**
     * Updates the selected team in the database table.
     */
    private void updateTeam() {

        LogHandler.debug("TeamEditDialog.updateTeam()", new Object[0]);

        // Get the edited team object
        BdeTeamDO teamDO = tep.getEditedTeam();

        // Get team info text
        List<String> infoTxtList = tep.getInfoTextList();

        if (teamDO != null) {
            // mainDialog.updateTeam takes a list, so the single edited team is wrapped in a
            // one-element list.
            List<BdeTeamDO> teamDOList = new ArrayList<BdeTeamDO>();
            teamDOList.add(teamDO);
            // Update the team together with its info text
            mainDialog.updateTeam(teamDOList, infoTxtList);
            dispose();
        }
        else {
            LogHandler.error("Updated team object is null!", new Object[0]);
        }
    }
}
