package com.peldato.mes.admin.optimizationgroup.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeOptimizationGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;

import java.awt.Dimension;

/**
 * The Class CreateEditOptimizationGroupDialog.
 */
public class CreateEditOptimizationGroupDialog extends GuiDialog {
  
  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = -1505405081896903564L;

  /**
   * The Enum MODE.
   */
  public enum MODE {

    /** The new. */
    NEW,

    /** The edit. */
    EDIT,

    /** The view. */
    VIEW;
  }

  /** The close button. */
  private GuiButton closeButton;

  /** The cancel button. */
  private GuiButton cancelButton;

  /** The save button. */
  private GuiButton saveButton;

  /** The close action. */
  private GuiAction closeAction;

  /** The cancel action. */
  private GuiAction cancelAction;

  /** The save action. */
  private GuiAction saveAction;

  /** The view mode. */
  private MODE viewMode;

  /** The main panel. */
  private OptimizationGroupPanel optimizationGroupPanel;

  /** The optimization group edit panel. */
  private OptimizationGroupEditPanel optimizationGroupEditPanel;

  /** The dim. */
  private Dimension DIM = new Dimension(200, 320);

  /**
   * Instantiates a new creates the edit optimization group dialog.
   *
   * @param optimizationGroupPanel the optimization group panel
   * @param mode the mode
   */
  public CreateEditOptimizationGroupDialog(final OptimizationGroupPanel optimizationGroupPanel, final MODE mode) {
    super(MesContext.instance().getFrame());

    this.optimizationGroupPanel = optimizationGroupPanel;
    viewMode = mode;

    // The mode picks the title; a mode outside the three listed would leave the title text unset.
    if (viewMode.equals(MODE.EDIT)) {
      setTitleText(92679);
    } else if (viewMode.equals(MODE.VIEW)) {
      setTitleText(92680);
    } else if (viewMode.equals(MODE.NEW)) {
      setTitleText(92681);
    }
    setTitleTitle(92682);
    setModal(true);

    // The edit panel gets the same mode, which decides whether its fields are filled from the
    // selection and which of them are editable.
    optimizationGroupEditPanel = new OptimizationGroupEditPanel(this.optimizationGroupPanel, mode);
    add(optimizationGroupEditPanel);

    if (!viewMode.equals(MODE.VIEW)) {
      addButton(getSaveAction());
      addButton(getCancelAction());
    } else {
      addButton(getCloseAction());
    }

    // Minimum, preferred and maximum size are all the same and resizing is off, so the dialog
    // keeps this fixed size.
    setMinimumSize(DIM);
    setPreferredSize(DIM);
    setMaximumSize(DIM);
    setResizable(false);
  }

  /* (non-Javadoc)
   * @see com.peldato.gui.dialog.GuiDialog#doAction(com.peldato.gui.event.GuiAction)
   */
  @Override
  public void doAction(final GuiAction action) {
    // Close and Cancel both just dispose the dialog; nothing entered is saved.
    if ((action.equals(GuiButton.CLOSE_ACTION_ID)) || (action.equals(GuiButton.CANCEL_ACTION_ID))) {
      dispose();
    }
    // Only New and Edit add the OK-bound save button, so in View mode this branch cannot be
    // reached from the dialog's own buttons.
    if (action.equals(GuiButton.OK_ACTION_ID)) {
      if (viewMode.equals(MODE.NEW)) {
        int i = createOptimizationGroup();
        // A negative result means validation failed or the server call threw; the dialog then
        // stays open so the user can correct the input.
        if (i >= 0) {
          dispose();
          // The owning panel is told to reload only after a successful save, so its list shows the
          // created group.
          optimizationGroupPanel.doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
        }
      }
      if (viewMode.equals(MODE.EDIT)) {
        int i = updateOptimizationGroup();
        if (i >= 0) {
          dispose();
          // The reload after an edit refreshes the list from the server with the updated values.
          optimizationGroupPanel.doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
        }
      }
    }
  }

  /**
   * Creates the optimization group.
   *
   * @return the int
   */
  private int createOptimizationGroup() {
    // Null here means the panel already told the user about invalid input or logged a failure, so
    // no service call is made.
    final BdeOptimizationGroupDO optGrpDO = optimizationGroupEditPanel.getNewOptimizationGroupDO();
    if (optGrpDO != null) {
      try {
        final AdminService service = ServiceLocator.getService(AdminService.class);
        service.createOptimizationGroup(MesContext.instance().getSessionContext(), optGrpDO);
        return 0;
      } catch (final Throwable e) {
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        return -1;
      }
    } else {
      return -1;
    }
  }

  /**
   * Update optimization group.
   *
   * @return the int
   */
  private int updateOptimizationGroup() {
    // This returns the selected group itself, filled with the edited values, so the selected
    // object is changed even if the update then fails.
    final BdeOptimizationGroupDO optGrpDO = optimizationGroupEditPanel.getEditedOptimizationGroupDO();
    if (optGrpDO != null) {
      try {
        final AdminService service = ServiceLocator.getService(AdminService.class);
        service.updateOptimizationGroup(MesContext.instance().getSessionContext(), optGrpDO);
        return 0;
      } catch (final Throwable e) {
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        return -1;
      }
    } else {
      return -1;
    }
  }

  /**
   * Gets the close action.
   *
   * @return the close action
   */
  private GuiAction getCloseAction() {
    // Action and button are created once on first use, so repeated calls reuse the same action.
    if (closeAction == null) {
      closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
    }
    return closeAction;
  }

  /**
   * Gets the cancel action.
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
   * Gets the save action.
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
   * Gets the close button.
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
   * Gets the cancel button.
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
   * Gets the save button.
   *
   * @return the save button
   */
  private GuiButton getSaveButton() {
    if (saveButton == null) {
      saveButton = new GuiButton();
    }
    return saveButton;
  }

}
