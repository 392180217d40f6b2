/*
 * Modal dialog that shows a person edit panel in view, edit or new mode, as given by the mode
 * constants on the main dialog. View mode offers only Close; the other modes offer Save and
 * Cancel. In new mode Save passes the panel's new person to the main dialog's create method. In
 * edit mode it defaults a missing gender to male and passes the edited person, as a one-element
 * list, to the update method. The dialog closes on Close, on Cancel or after a successful save; a
 * null person or a failed update keeps it open.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * Dialog to support creation or modification of person information.
 */
public class PersPanel extends GuiDialog {

  private static final long serialVersionUID = -2478597679259054201L;

  // Components
  private GuiButton closeButton = null;
  private GuiButton cancelButton = null;
  private GuiButton saveButton = null;

  // Actions
  private GuiAction closeAction = null;
  private GuiAction cancelAction = null;
  private GuiAction saveAction = null;

  // Actual view mode
  private int viewMode = -1;

  // Panel to edit person data
  private PersonEditPanel pep = null;

  // Main panel
  private PflegeGesamt mainDialog = null;

  /**
   * viewMode is assigned before initialize() because the title and the button set are chosen from
   * it.
   */
  public PersPanel(PflegeGesamt mainDialog, int viewMode) {
    super(MesContext.instance().getFrame());
    LogHandler.debug("Calling PersPanel", new Object[] {});

    this.viewMode = viewMode;
    this.mainDialog = mainDialog;
    initialize();
  }

  private void initialize() {

    setTitleDesc();
    setTitleTitle(74232);

    setModal(true);

    setMinimumSize(new Dimension(630, 440));
    setPreferredSize(new Dimension(630, 440));

    // The edit panel gets the same mode and main dialog, so it knows whether to build a new person
    // or edit an existing one.
    pep = new PersonEditPanel(viewMode, mainDialog);

    add(pep);

    // MODE_VIEW only displays the data
    if (viewMode != PflegeGesamt.MODE_VIEW) {
      // The getters create the buttons and bind them to the standard action ids on first use, and
      // addButton receives the resulting actions.
      addButton(getSaveAction());
      addButton(getCancelAction());
    }
    else {
      addButton(getCloseAction());
    }

  }

  /**
   * Any other viewMode leaves the title text unset.
   */
  private void setTitleDesc() {
    // Any mode other than these three leaves the title text unset.
    if (viewMode == PflegeGesamt.MODE_EDIT) {
      setTitleText(74233);
    }
    else if (viewMode == PflegeGesamt.MODE_VIEW) {
      setTitleText(74234);
    }
    else if (viewMode == PflegeGesamt.MODE_NEW) {
      setTitleText(74231);
    }
  }

  // --------------------------------- Buttons initialization methods --------------------------------- //

  private GuiAction getCloseAction() {
    if (closeAction == null) {
      closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
    }
    return closeAction;
  }

  private GuiAction getCancelAction() {
    if (cancelAction == null) {
      cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
    }
    return cancelAction;
  }

  private GuiAction getSaveAction() {
    if (saveAction == null) {
      saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
    }
    return saveAction;
  }

  private GuiButton getCloseButton() {
    if (closeButton == null) {
      closeButton = new GuiButton();
    }
    return closeButton;
  }

  private GuiButton getCancelButton() {
    if (cancelButton == null) {
      cancelButton = new GuiButton();
    }
    return cancelButton;
  }

  private GuiButton getSaveButton() {
    if (saveButton == null) {
      saveButton = new GuiButton();
    }
    return saveButton;
  }

  @Override
  public void doAction(GuiAction action) {
    // Actions are told apart by their standard ids, not by the stored action objects.
    if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID) || action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
      this.dispose();
    }
    if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {

      // OK does nothing in any mode other than new or edit, so the dialog then stays open.
      if (viewMode == PflegeGesamt.MODE_NEW) {
        createPersStamm();
      }
      if (viewMode == PflegeGesamt.MODE_EDIT) {
        updatePersStamm();
      }

    }
  }

  // --------------------------------- Other methods --------------------------------- //

  /**
   * Gets the person edit panel.
   * 
   * @return The person edit panel
   */
  public PersonEditPanel getPersonEditPanel() {
    return pep;
  }

  /**
   * Creates a new persStam object with the entered information.
   */
  private void createPersStamm() {
    LogHandler.debug("PersPanel.createPersStamm()", new Object[] {});

    // A null result from the edit panel is only logged, and the dialog stays open.
    BdePersStammDO persStammDO = pep.getNewPersStamm();
    if (persStammDO != null) {
      mainDialog.createPersStamm(persStammDO);
      this.dispose();
    }
    else {
      LogHandler.error("PersStamm object could not be created!", new Object[] {});
    }
  }

  /**
   * Updates the currently visible persStam object with the entered information.
   */
  private void updatePersStamm() {
    LogHandler.debug("PersPanel.updatePersStamm()", new Object[] {});

    BdePersStammDO persStammDO = pep.getEditedPersStamm();
    if (persStammDO != null) {
      // Default the gender to male if none was chosen
      if (persStammDO.getGeschlecht() == null) {
        persStammDO.setGeschlecht(BdePersStammDO.GESCHLECHT.MALE);
      }
      // The update method takes a list, so the single edited person is wrapped in one.
      List<BdePersStammDO> persStammDOList = new ArrayList<BdePersStammDO>();
      persStammDOList.add(persStammDO);

      try {
        mainDialog.updatePersStamm(persStammDOList);
      } catch (Exception ex) {
        LogHandler.error("Update Persstam failed!", new Object[] {});
        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        // Returning here skips dispose, so after a failed update the entered data is still on
        // screen to correct and save again.
        return;
      }

      this.dispose();
    }
    else {
      LogHandler.error("PersStamm object could not be updated!", new Object[] {});
    }
  }
}
