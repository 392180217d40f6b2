/*
 * Asks a yes, no or cancel question about a list of user group assignments shown in a table, and
 * closes with a result the caller reads from getAssigmentList. Yes returns the rows of the table
 * model, no returns an empty list and cancel returns null, so the caller can tell all three apart.
 * The three actions are created once and cached, because doAction identifies the pressed button by
 * comparing the action object with the cached one.
 */
package com.peldato.mes.admin.usergroup.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.usergroup.presentation.model.UserGrpAssignmentTableModel;
import com.peldato.mes.core.domain.mig.dataobjects.bde.UsergroupAssignment;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * User Group assigned user dialog
 *
 */
public class UserGrpAssignedUsersDialog extends GuiDialog
{
  private static final long serialVersionUID = 6156011587236044002L;
  private GuiGridBagPanel assignmentPanel;
  private GuiButton yesButton;
  private GuiButton noButton;
  private GuiButton cancelButton;
  private GuiAction yesAction;
  private GuiAction noAction;
  private GuiAction cancelAction;
  private MesTable assignmentTable;
  private UserGrpAssignmentTableModel assignmentTableModel;
  /**
   * Null before any button is pressed and after cancel; set just before the dialog is disposed.
   */
  private List<UsergroupAssignment> assignmentList;

  /**
   * Constructor
   *
   * @param mainDialog
   */
  public UserGrpAssignedUsersDialog(UserGrpAssignDialog mainDialog)
  {
    super(mainDialog);

    initialize();
  }

  private void initialize()
  {
    add(getAssignmentPanel());
    // Each getter creates its button and action on first use, with this dialog as the listener.
    addButton(getYesAction());
    addButton(getNoAction());
    addButton(getCancelAction());

    setTitle(ResourcePool.getInstance().getString(88247));
    setTitleText(ResourcePool.getInstance().getString(88268));
    // Modal, so showing the dialog blocks the caller until one of the buttons disposes it.
    setModal(true);
    setSize(new Dimension(566, 400));
  }

  /**
   * This method initializes assignmentPanel.
   *
   *
   * @return Returns assignmentPanel
   */
  public GuiGridBagPanel getAssignmentPanel()
  {
    if (assignmentPanel == null)
    {
      assignmentPanel = new GuiGridBagPanel(1);
      assignmentPanel.add(getAssignmentTable(), assignmentPanel.weight(1, 1));
    }
    return assignmentPanel;
  }

  /**
   * This method initializes assignmentTable.
   *
   *
   * @return Returns assignmentTable
   */
  public MesTable getAssignmentTable()
  {
    if (assignmentTable == null)
    {
      assignmentTable = new MesTable(getAssignmentTableModel());
    }
    return assignmentTable;
  }

  /**
   * This method initializes assignmentTableModel.
   *
   *
   * @return Returns assignmentTableModel
   */
  public UserGrpAssignmentTableModel getAssignmentTableModel()
  {
    if (assignmentTableModel == null)
    {
      // The same model instance backs the table and supplies the list returned for yes.
      assignmentTableModel = new UserGrpAssignmentTableModel();
    }
    return assignmentTableModel;
  }

  /**
   * @return the yesButton
   */
  private GuiButton getYesButton()
  {
    if (yesButton == null)
    {
      yesButton = new GuiButton();
    }
    return yesButton;
  }

  /**
  * @return the noButton
  */
  private GuiButton getNoButton()
  {
    if (noButton == null)
    {
      noButton = new GuiButton();
    }
    return noButton;
  }

  /**
    * @return the cancelButton
    */
  private GuiButton getCancelButton()
  {
    if (cancelButton == null)
    {
      cancelButton = new GuiButton();
    }
    return cancelButton;
  }

  /**
   * Create GuiAction for yes button
   *
   *
   * @return Returns yesAction
   */
  private GuiAction getYesAction()
  {
    if (yesAction == null)
    {
      // createAddAction ties the action to yesButton and this dialog; doAction relies on getting
      // this same object back.
      yesAction = getYesButton().createAddAction(GuiButton.YES_ACTION_ID, this);
    }
    return yesAction;
  }

  /**
   * Create GuiAction for no button
   *
   *
   * @return Returns noAction
   */
  private GuiAction getNoAction()
  {
    if (noAction == null)
    {
      noAction = getNoButton().createAddAction(GuiButton.NO_ACTION_ID, this);
    }
    return noAction;
  }

  /**
   * Create GuiAction for cancel button
   *
   *
   * @return Returns cancelAction
   */
  private GuiAction getCancelAction()
  {
    if (cancelAction == null)
    {
      cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
    }
    return cancelAction;
  }

  /*
   * (non-Javadoc)
   * @see com.peldato.gui.dialog.GuiDialog#doAction(com.peldato.gui.event.GuiAction)
   */
  @Override
  public void doAction(GuiAction action)
  {
    // The comparison is by identity, so an action not made by these getters matches no branch and
    // leaves the dialog open.
    if (action == getCancelAction())
    {
      assignmentList = null;
      dispose();
    }
    else if (action == getNoAction())
    {
      // A new empty list, unlike cancel's null, means the question was answered with no.
      assignmentList = new ArrayList<>();
      dispose();
    }
    else if (action == getYesAction())
    {
      // The list is taken from the model as it stands when yes is pressed.
      assignmentList = getAssignmentTableModel().getValueList();
      dispose();
    }

  }

  /**
   * Get value after dialog is closed
   *
   * @return Returns List<UsergroupAssignment>
   */
  public List<UsergroupAssignment> getAssigmentList()
  {
    return assignmentList;
  }
}
