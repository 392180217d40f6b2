/*
 * Shows and edits the capacity entries of one user group, each holding a valid-from time and a
 * number of workers. The list is loaded from PersonService when the dialog opens and written back
 * as a whole on OK. Add, edit and delete change only the table model and set hasChanges, so
 * nothing reaches the server until OK, and cancel drops the edits. The inner
 * SingleCapacityEditDialog edits one entry: it creates a new object when adding and changes the
 * selected object in place when editing. Without edit permission the buttons, popup entries and OK
 * button are left out, so the dialog is read only.
 */
package com.peldato.mes.admin.usergroup.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.admin.usergroup.presentation.model.UserGroupCapacityTableModel;
import com.peldato.mes.core.domain.entity.BdeUserGroupCapacityDO;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourceMessage;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class represents the a dialog for edit the capacity event log entries of a user group.
 */
public class UserGroupCapacityDialog extends GuiDialog implements ListSelectionListener
{
  private static final long serialVersionUID = -718060091131085371L;

  private GuiGridBagPanel mainPanel = null;

  private BdeUserGroupDO userGroup = null;

  private GuiButton addButton = null;
  private GuiButton editButton = null;
  private GuiButton deleteButton = null;

  private GuiMenuItem menuItemNew = null;
  private GuiMenuItem menuItemEdit = null;
  private GuiMenuItem menuItemDelete = null;

  private GuiAction actionNew = new GuiAction(GuiButton.NEW_ACTION, this);
  private GuiAction actionEdit = new GuiAction(GuiButton.EDIT_ACTION, this);
  private GuiAction actionDelete = new GuiAction(GuiButton.DELETE_ACTION, this);

  private MesTable table = null;
  private UserGroupCapacityTableModel tableModel = null;
  /**
   * Decides in initComponents, getMainPanel and getTable whether the editing controls and the OK
   * button are shown.
   */
  private boolean editPermission;
  /**
   * Set by any add, edit or delete; saveData skips the server call while it is false.
   */
  private boolean hasChanges = false;

  public UserGroupCapacityDialog(final Component aComp, final BdeUserGroupDO aUserGroup, final boolean aEditPermission)
  {
    super(aComp);

    userGroup = aUserGroup;
    this.editPermission = aEditPermission;

    this.setTitleTitle(97753);
    this.setTitleText(new ResourceMessage(97754, new Object[] { aUserGroup.getName() }));

    this.setModal(true);

    this.setMinimumSize(new Dimension(650, 400));
    this.setPreferredSize(new Dimension(650, 400));

    // initComponents must run before loadData because it creates the table and menu items that
    // loadData and valueChanged use.
    this.initComponents();

    this.loadData();
  }

  private void initComponents()
  {
    add(getMainPanel());
    addButton(GuiButton.CANCEL_ACTION_ID);
    if (editPermission)
    {
      addButton(GuiButton.OK_ACTION_ID);
    }
  }

  /***************************************************************************
   *
   *
   * @return Returns the mainPanel.
   **************************************************************************/
  private GuiGridBagPanel getMainPanel()
  {

    if (mainPanel == null)
    {
      mainPanel = new GuiGridBagPanel(4);

      if (editPermission)
      {
        mainPanel.add(getAddButton(), mainPanel.weight(0, 0));
        mainPanel.add(getEditButton(), mainPanel.weight(0, 0));
        mainPanel.add(getDeleteButton(), mainPanel.weight(0, 0));
      }
      // The empty label takes a cell of the four-column first row; with edit permission the three
      // buttons take the other three, and the table below spans all four columns.
      mainPanel.add(new GuiLabel(""), mainPanel.weight(0, 0));

      mainPanel.add(getTable(), mainPanel.span(4, 1).weight(1, 1));
    }
    return mainPanel;
  }

  private GuiButton getAddButton()
  {
    if (addButton == null)
    {
      addButton = new GuiButton(GuiButton.NEW_ACTION);
      addButton.addGuiActionListener(this);
    }
    return addButton;
  }

  private GuiButton getEditButton()
  {
    if (editButton == null)
    {
      editButton = new GuiButton(GuiButton.EDIT_ACTION);
      editButton.addGuiActionListener(this);
    }
    return editButton;
  }

  private GuiButton getDeleteButton()
  {
    if (deleteButton == null)
    {
      deleteButton = new GuiButton(GuiButton.DELETE_ACTION);
      deleteButton.addGuiActionListener(this);
    }
    return deleteButton;
  }

  /***************************************************************************
   *
   *
   * @return Returns the table.
   **************************************************************************/
  private MesTable getTable()
  {
    if (table == null)
    {
      // The menu items are created even without edit permission because valueChanged enables or
      // disables them in every case.
      menuItemNew = new GuiMenuItem(actionNew);
      menuItemEdit = new GuiMenuItem(actionEdit);
      menuItemDelete = new GuiMenuItem(actionDelete);
      table = new MesTable(getTableModel());

      if (editPermission)
      {
        table.getPopupMenu().addSeparator();
        table.getPopupMenu().add(menuItemNew);
        table.getPopupMenu().add(menuItemEdit);
        table.getPopupMenu().add(menuItemDelete);
      }

      // Multiple selection lets delete remove several entries at once, while edit is enabled only
      // when exactly one row is selected.
      table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      table.getSelectionModel().addListSelectionListener(this);
      table.getWrappedComponent().setFillsViewportHeight(true);

    }
    return table;
  }

  private UserGroupCapacityTableModel getTableModel()
  {
    if (tableModel == null)
    {
      tableModel = new UserGroupCapacityTableModel(this);
    }

    return tableModel;
  }

  /***************************************************************************
   * Loads the data into the dialog.
   **************************************************************************/
  private void loadData()
  {
    try
    {
      // Replaces all rows with the capacities the service returns for the group id; a failure is
      // reported through MesExceptionHandler as a server error and the dialog still opens.
      this.getTableModel().setValues(
          ServiceLocator.getService(PersonService.class).getUserGroupCapacities(MesContext.instance().getSessionContext(), this.userGroup.getId()));
      this.getTable().doOptimaleSpaltenBreite();

      // update enabled flag of buttons
      this.valueChanged(null);
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
  }

  /*
   * (non-Javadoc)
   *
   * @see com.peldato.gui.dialog.GuiDialog#doAction(com.peldato.gui.event.GuiAction)
   */
  @Override
  public void doAction(GuiAction action)
  {
    // Add, edit and delete leave the dialog open; only OK or cancel reach super.doAction.
    if (GuiButton.NEW_ACTION.equals(action.getActionId()))
    {
      this.addSkill();
    }
    else if (GuiButton.EDIT_ACTION.equals(action.getActionId()))
    {
      this.editSkill();
    }
    else if (GuiButton.DELETE_ACTION.equals(action.getActionId()))
    {
      this.removeSkills();
    }
    else if ((GuiButton.OK_ACTION_ID.equals(action.getActionId()) && this.saveData()) || GuiButton.CANCEL_ACTION_ID.equals(action.getActionId()))
    {
      // OK closes only when saveData returns true, so a failed save keeps the dialog and its edits
      // open; because of the short-circuit, saveData is not called for cancel, which closes
      // without saving.
      super.doAction(action);
    }
  }

  private void addSkill()
  {
    // Passing null makes the inner dialog create a new capacity object when it is confirmed.
    SingleCapacityEditDialog dialog = new SingleCapacityEditDialog(this, null);
    dialog.setVisible(true);
    if (dialog.hasExitValue(GuiButton.OK_ACTION_ID))
    {
      this.hasChanges = true;
      // The group id is set here because the inner dialog fills in only the valid-from time, the
      // worker count and the user id.
      dialog.getCapacity().setUserGroupId(this.userGroup.getId());
      this.tableModel.addValue(dialog.getCapacity());
      this.getTable().doOptimaleSpaltenBreite();
    }
  }

  private void editSkill()
  {
    // Does nothing unless exactly one row is selected, which matches the enabled state set in
    // valueChanged.
    if (this.table.getSelectedRows().length != 1)
    {
      return;
    }

    // The selected object itself is handed over, so confirming the inner dialog changes the row in
    // the model directly.
    SingleCapacityEditDialog dialog = new SingleCapacityEditDialog(this,
        (BdeUserGroupCapacityDO) this.table.getSelectedValue());
    dialog.setVisible(true);
    if (dialog.hasExitValue(GuiButton.OK_ACTION_ID))
    {
      this.hasChanges = true;
      // The row object was changed in place, so the model is told that its data changed instead of
      // being given a new value.
      this.tableModel.fireTableDataChanged();
      this.getTable().doOptimaleSpaltenBreite();
    }
  }

  private void removeSkills()
  {
    // Removing from the end of the sorted index array first keeps the remaining indexes valid;
    // with rows 1 and 3 selected, row 3 goes first and index 1 still points at the same entry.
    int[] selectedRows = this.table.getSelectedRowsSorted();

    for (int counter = selectedRows.length - 1; counter >= 0; counter--)
    {
      this.getTableModel().removeValue(selectedRows[counter]);
      // hasChanges stays false when no row is selected, because the loop body never runs.
      this.hasChanges = true;
    }
  }

  /***************************************************************************
   * @return true if there was nothing to save or saving succeeded
   **************************************************************************/
  private boolean saveData()
  {
    // With no changes, OK closes the dialog without contacting the server.
    if (!this.hasChanges)
    {
      return true;
    }

    try
    {
      // Sends the complete current list of the table model, not just the changed entries, together
      // with the group id and the current person id.
      ServiceLocator.getService(PersonService.class).setUserGroupCapacities(
          MesContext.instance().getSessionContext(),
          this.userGroup.getId(),
          this.getTableModel().getValueList(),
          MesContext.instance().getPersId());

      return true;
    }
    catch (Throwable th)
    {
      // On failure the error is shown as a server error, and returning false keeps the dialog open
      // with hasChanges still true, so OK can be pressed again.
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    return false;
  }

  @Override
  public void valueChanged(ListSelectionEvent event)
  {
    // Called with a null event from loadData as well as by the selection model, so it must not use
    // the event; with no selection, edit and delete are disabled, and with two rows selected only
    // delete is enabled.
    int amountOfSelectedRows = this.table.getSelectedRows().length;

    this.getEditButton().setEnabled(amountOfSelectedRows == 1);
    this.menuItemEdit.setEnabled(amountOfSelectedRows == 1);

    this.getDeleteButton().setEnabled(amountOfSelectedRows > 0);
    this.menuItemDelete.setEnabled(amountOfSelectedRows > 0);
  }

  /***************************************************************************
   * The dialog for add / edit a single capacity entry.
   * 
   **************************************************************************/
  public class SingleCapacityEditDialog extends GuiDialog
  {
    private static final long serialVersionUID = 1154454921210285177L;

    /**
     * Null until saveData runs for an add; for an edit it is the table row object, which saveData
     * overwrites.
     */
    private BdeUserGroupCapacityDO capacity = null;

    private GuiDateTimePicker validFromPicker = new GuiDateTimePicker(BdeUserGroupCapacityDO.COLUMN.VALID_FROM);
    private GuiNumberIntegerField amountField = new GuiNumberIntegerField(BdeUserGroupCapacityDO.COLUMN.NUMBER_OF_WORKER);

    public SingleCapacityEditDialog(final Component aComp, final BdeUserGroupCapacityDO capacity)
    {
      super(aComp);
      this.capacity = capacity;

      this.setTitleTitle(97753);
      this.setTitleText(new ResourceMessage(97741, new Object[] {}));
      this.setModal(true);
      this.setMinimumSize(new Dimension(300, 170));
      this.setPreferredSize(new Dimension(300, 170));

      this.initComponents();
      // Fills the fields only for an existing entry; for a new entry both fields keep their
      // defaults.
      this.loadData();

    }

    private void initComponents()
    {
      GuiGridBagPanel controlsPanel = new GuiGridBagPanel(1);

      controlsPanel.add(new GuiLabelComponent(97750, this.validFromPicker), controlsPanel.weight(1, 0));
      controlsPanel.add(new GuiLabelComponent(97751, this.amountField), controlsPanel.weight(1, 0));

      this.add(controlsPanel);

      super.addButton(GuiButton.CANCEL_ACTION_ID);
      super.addButton(GuiButton.OK_ACTION_ID);

      this.pack();
    }

    /***************************************************************************
     * Loads the data into the dialog.
     **************************************************************************/
    private void loadData()
    {
      if (this.capacity != null)
      {
        this.validFromPicker.setValue(this.capacity.getValidFrom());
        this.amountField.setValue(this.capacity.getNumberOfWorker());
      }
    }

    /**
     * @return the {@link #capacity}.
     */
    public BdeUserGroupCapacityDO getCapacity()
    {
      return this.capacity;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.peldato.gui.dialog.GuiDialog#doAction(com.peldato.gui.event.GuiAction)
     */
    @Override
    public void doAction(GuiAction action)
    {
      // OK with invalid input matches neither branch, so the dialog stays open after the error is
      // shown; any other action is ignored.
      if (GuiButton.OK_ACTION_ID.equals(action.getActionId()) && this.isDataValid())
      {
        this.saveData();
        super.doAction(action);
      }
      else if (GuiButton.CANCEL_ACTION_ID.equals(action.getActionId()))
      {
        super.doAction(action);
      }
    }

    /***************************************************************************
     * @return true if the entered values are valid
     **************************************************************************/
    private boolean isDataValid()
    {
      try
      {
        // The worker count is read and then discarded; any exception thrown while reading either
        // field is caught below, and a missing valid-from time raises the mandatory field
        // exception.
        this.amountField.getValue();
        if (this.validFromPicker.getValue() == null)
        {
          throw new FieldFormatMandatoryException(resPool.getString(73095));
        }
        return true;
      }
      catch (Exception ex)
      {
        // Each exception is reported as a client error against this dialog, and the method then
        // returns false.
        MesExceptionHandler.processThrowable(this, ex, ExceptionSource.CLIENT);
      }
      return false;
    }

    private void saveData()
    {
      if (this.capacity == null)
      {
        this.capacity = new BdeUserGroupCapacityDO();
      }

      this.capacity.setValidFrom(this.validFromPicker.getValue());
      this.capacity.setNumberOfWorker(this.amountField.getValue());
      // The user id is taken from the session on every save, so an edited entry records the person
      // who last changed it.
      this.capacity.setUserId(MesContext.instance().getSessionContext().getPersId());
    }
  }

}
