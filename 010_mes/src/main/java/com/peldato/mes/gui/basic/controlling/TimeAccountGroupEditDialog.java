/*
 * Shows a modal dialog for viewing, creating or editing a time account group's name and
 * description. The view mode passed to the constructor is fixed for the dialog's life. It picks
 * the title, decides whether the given entity is kept, sets which text fields are enabled, and
 * chooses Save/Cancel or a single Close button. On the OK action, saveData copies the checked
 * field values into the entity. Only if that succeeds is the entity sent to
 * AdminService.createOrUpdateTimeAccountGroup, and the base OK handling runs only after that call
 * returns without error.
 */
package com.peldato.mes.gui.basic.controlling;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeTimeAccountGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

public class TimeAccountGroupEditDialog extends GuiDialog {

  private static final long serialVersionUID = -1555340720564851265L;

  private GuiGridBagPanel inputControlsPanel = null;

  private GuiTextField gtfName = null;

  private GuiTextField gtfDescription = null;

  private GuiButton closeButton = null;

  private GuiButton cancelButton = null;

  private GuiButton saveButton = null;

  private GuiAction closeAction = null;

  private GuiAction cancelAction = null;

  private GuiAction saveAction = null;

  public enum ViewMode {
    MODE_VIEW, MODE_EDIT, MODE_NEW
  }

  private ViewMode viewMode = ViewMode.MODE_VIEW;

  private BdeTimeAccountGroupDO bdeTimeAccountGroup = null;

  public TimeAccountGroupEditDialog(BdeTimeAccountGroupDO bdeTimeAccountGroup, ViewMode arg_viewMode) {
    super(MesContext.instance().getFrame());
    LogHandler.debug("Calling TimeAccountGroupEditDialog", new Object[0]);
    // viewMode must be assigned before any lazy getter below runs, because getGtfName and
    // getGtfDescription read it once to fix their enabled state.
    this.viewMode = arg_viewMode;

    // In MODE_NEW the passed entity is ignored and the field stays null until saveData builds a
    // new one.
    if (viewMode == ViewMode.MODE_EDIT) {
      setTitleText(96721);
      this.bdeTimeAccountGroup = bdeTimeAccountGroup;
    } else if (viewMode == ViewMode.MODE_NEW) {
      setTitleText(96719);
    } else if (viewMode == ViewMode.MODE_VIEW) {
      setTitleText(96720);
      this.bdeTimeAccountGroup = bdeTimeAccountGroup;
    }

    setTitleTitle(96718);
    setModal(true);
    setMinimumSize(new Dimension(400, 200));
    setPreferredSize(new Dimension(400, 200));

    // Input controls panel
    inputControlsPanel = new GuiGridBagPanel(1);
    inputControlsPanel.add(new GuiLabelComponent(56801, getGtfName()), inputControlsPanel.weight(1.0,
        0.0));
    inputControlsPanel.add(new GuiLabelComponent(57245, getGtfDescription()), inputControlsPanel
        .weight(1.0, 0.0));
    add(inputControlsPanel);

    // Editable modes get Save and Cancel, while view mode gets only Close, so these buttons never
    // raise the OK action from view mode.
    if (viewMode != ViewMode.MODE_VIEW) {
      addButton(getSaveAction());
      addButton(getCancelAction());
    } else {
      addButton(getCloseAction());
    }

    pack();
    // load data
    loadData();
  }

  private GuiTextField getGtfName() {
    if (gtfName == null) {
      gtfName = new GuiTextField(BdeTimeAccountGroupDO.COLUMN.NAME);
      gtfName.setName("txtName");
      // The name can only be typed when creating; in edit mode saveData updates the description
      // alone, matching this.
      gtfName.setEnabled(viewMode == ViewMode.MODE_NEW);
    }
    return gtfName;
  }

  private GuiTextField getGtfDescription() {
    if (gtfDescription == null) {
      gtfDescription = new GuiTextField(BdeTimeAccountGroupDO.COLUMN.DESCRIPTION);
      gtfDescription.setName("txtDescription");
      gtfDescription.setEnabled(viewMode != ViewMode.MODE_VIEW);
    }
    return gtfDescription;
  }

  private GuiAction getCloseAction() {
    if (closeAction == null) {
      // The dialog itself is passed in, so pressing the button reaches doAction below with
      // CLOSE_ACTION_ID.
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

  private void loadData() {
    // New mode skips loading so both fields start empty, and a null entity in view or edit mode
    // also leaves them empty.
    if ((bdeTimeAccountGroup != null) && (viewMode != ViewMode.MODE_NEW)) {
      getGtfName().setText(bdeTimeAccountGroup.getName());
      getGtfDescription().setText(bdeTimeAccountGroup.getDescription());
    }
  }

  /**
   * @return true if the data was saved without errors, otherwise false
   */
  private boolean saveData() {
    try {
      if (viewMode == ViewMode.MODE_NEW) {
        // Each OK press in new mode builds a fresh entity with a null id, so a retry after a
        // failed server call does not reuse the previous attempt's object.
        bdeTimeAccountGroup = new BdeTimeAccountGroupDO();
        bdeTimeAccountGroup.setId(null);
        // checkString runs on each text before it is copied. Anything it throws is caught below,
        // reported as a client error and turned into false, so doAction stops before any server
        // call.
        getGtfName().checkString(getGtfName().getText());
        bdeTimeAccountGroup.setName(getGtfName().getText());
        getGtfDescription().checkString(getGtfDescription().getText());
        bdeTimeAccountGroup.setDescription(getGtfDescription().getText());
        // Plant and user ids come from the current MesContext, not from the dialog's inputs.
        bdeTimeAccountGroup.setPlantId(MesContext.instance().getWerkId());
        bdeTimeAccountGroup.setUserId(MesContext.instance().getPersId());

      } else if ((viewMode == ViewMode.MODE_EDIT) && (bdeTimeAccountGroup != null)) {
        getGtfDescription().checkString(getGtfDescription().getText());
        bdeTimeAccountGroup.setDescription(getGtfDescription().getText());
      }
      return true;
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      return false;
    }
  }

  @Override
  public void doAction(GuiAction action) {
    // Close and Cancel go straight to the base handling without saving anything.
    if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) {
      super.doAction(action);
    }

    if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
      super.doAction(action);
    }

    if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
      // create bean from the input controls
      if (!saveData()) {
        return;
      }
      // The mode check means an OK action in view mode only runs saveData and contacts no service.
      if ((viewMode == ViewMode.MODE_NEW) || (viewMode == ViewMode.MODE_EDIT)) {

        try {
          AdminService adminService = ServiceLocator.getService(AdminService.class);

          // insert or update the time account group
          adminService.createOrUpdateTimeAccountGroup(MesContext.instance().getSessionContext(), bdeTimeAccountGroup,
              MesContext.instance().getPersId());

          // Base OK handling is reached only when the service call returns normally; on any
          // throwable it is skipped and the error is reported as a server error instead.
          super.doAction(action);
        } catch (Throwable _throw) {
          MesExceptionHandler.processThrowable(_throw, ExceptionSource.SERVER);
        }
      }
    }
  }
}
