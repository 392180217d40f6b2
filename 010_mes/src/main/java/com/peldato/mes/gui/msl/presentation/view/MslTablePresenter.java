package com.peldato.mes.gui.msl.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.msl.domain.MslDefinitionSearchObject;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.mes.core.domain.entity.MlMslSoaktimeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.msl.presentation.control.MslController;
import com.peldato.mes.gui.msl.presentation.model.MslDefinitionTableModel;
import com.peldato.mes.gui.msl.presentation.model.MslSoaktimeTableModel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourceString;
import com.peldato.util.math.Range;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * GUI Presenter class for the MSL <br>
 * <p/>
 * <br>
 * <br>
 */
public class MslTablePresenter implements GuiActionListener {

  /**
   * Owns the view and both table models; the models are created in initComponent and never
   * replaced, so outside code may hold on to them.
   */
  MslTableView mslTableView;
  MslDefinitionTableModel mslDefinitionTableModel;
  MslSoaktimeTableModel mslSoaktimeTableModel;
  // MenuItems MSL Definition table popup
  GuiMenuItem menuItemNewMslDef;
  GuiMenuItem menuItemEditMslDef;
  GuiMenuItem menuItemOpenMslDef;
  GuiMenuItem menuItemRemoveMslDef;
  // the actions open, edit, new and remove for the GuiMenuItems MSL Definition
  GuiAction actOpenMslDef = new GuiAction(new GuiActionId(78460), this);
  /**
   * Definition and soak time actions share the same action ids pairwise, so doAction tells them apart
   * by the action object itself.
   */
  GuiAction actEditMslDef = new GuiAction(new GuiActionId(58484), this);
  GuiAction actNewMslDef = new GuiAction(new GuiActionId(61789), this);
  GuiAction actRemoveMsl = new GuiAction(new GuiActionId(58735), this);
  // MenuItems MSL Soak Time table popup
  GuiMenuItem menuItemNewSoaktime;
  GuiMenuItem menuItemEditSoaktime;
  GuiMenuItem menuItemOpenSoaktime;
  GuiMenuItem menuItemRemoveSoaktime;
  // the actions open, edit, new and remove for the GuiMenuItems MSL Soak Time
  GuiAction actOpenSoaktime = new GuiAction(new GuiActionId(78460), this);
  GuiAction actEditSoaktime = new GuiAction(new GuiActionId(58484), this);
  GuiAction actNewSoaktime = new GuiAction(new GuiActionId(61789), this);
  GuiAction actRemoveSoaktime = new GuiAction(new GuiActionId(58735), this);
  // Selection listerners
  MslDefinitionListSelectionLister listSelectionListener;
  private MslDefinitionSearchObject searchObject;
  /**
   * Fixed at construction; when true, no popup items are added and the soak time table gets no
   * selection listener.
   */
  private boolean ignoreMenuItems;

  public MslTablePresenter() {

    this(false);
  }

  /**
   * @param aIgnoreMenuItems if true, the popup menu items are not added to the tables
   */
  public MslTablePresenter(final boolean aIgnoreMenuItems) {

    // Must exist before initComponent, which registers it on the definition table's selection
    // model.
    listSelectionListener = new MslDefinitionListSelectionLister();
    ignoreMenuItems = aIgnoreMenuItems;

    initComponent();
  }

  private void initComponent() {

    mslTableView = new MslTableView();

    mslDefinitionTableModel = new MslDefinitionTableModel();
    mslTableView.mslDefinitionTableView.table.setModel(mslDefinitionTableModel);

    mslSoaktimeTableModel = new MslSoaktimeTableModel();
    mslTableView.mslSoaktimeTableView.table.setModel(mslSoaktimeTableModel);

    // Registered after both models are set, because the listener reads the selected definition and
    // fills the soak time model.
    mslTableView.mslDefinitionTableView.table.getSelectionModel().addListSelectionListener(listSelectionListener);

    menuItemNewMslDef = new GuiMenuItem(actNewMslDef);
    menuItemEditMslDef = new GuiMenuItem(actEditMslDef);
    menuItemOpenMslDef = new GuiMenuItem(actOpenMslDef);
    // The remove item is created and its enabled state kept, but it is never added to the
    // definition popup.
    menuItemRemoveMslDef = new GuiMenuItem(actRemoveMsl);

    if (!ignoreMenuItems) { // show fill MSL definition menu (UI edit)

      mslTableView.mslDefinitionTableView.table.getPopupMenu().addSeparator();
      mslTableView.mslDefinitionTableView.table.getPopupMenu().add(menuItemNewMslDef);
      mslTableView.mslDefinitionTableView.table.getPopupMenu().add(menuItemEditMslDef);
      mslTableView.mslDefinitionTableView.table.getPopupMenu().add(menuItemOpenMslDef);
    }

    // Open, edit and remove start disabled because nothing is selected yet; the selection listener
    // enables them.
    menuItemOpenMslDef.setEnabled(false);
    menuItemEditMslDef.setEnabled(false);
    menuItemRemoveMslDef.setEnabled(false);

    menuItemNewSoaktime = new GuiMenuItem(actNewSoaktime);
    menuItemEditSoaktime = new GuiMenuItem(actEditSoaktime);
    menuItemOpenSoaktime = new GuiMenuItem(actOpenSoaktime);
    menuItemRemoveSoaktime = new GuiMenuItem(actRemoveSoaktime);

    if (!ignoreMenuItems) { // show fill MSL soaktime menu (UI edit)

      mslTableView.mslSoaktimeTableView.table.getPopupMenu().addSeparator();
      mslTableView.mslSoaktimeTableView.table.getPopupMenu().add(menuItemNewSoaktime);
      mslTableView.mslSoaktimeTableView.table.getPopupMenu().add(menuItemEditSoaktime);
      mslTableView.mslSoaktimeTableView.table.getPopupMenu().add(menuItemOpenSoaktime);
      mslTableView.mslSoaktimeTableView.table.getPopupMenu().add(menuItemRemoveSoaktime);

      // Without this listener the soak time items only refresh when the definition popup opens or
      // this class calls the refresh itself.
      mslTableView.mslSoaktimeTableView.table.getSelectionModel().addListSelectionListener(new MslSoaktimeListSelectionLister());
    }

    // Nothing is selected yet, so this disables all four soak time items.
    enableMslSoaktimeMenuItems();

    // refresh the soaktime menu items when the popup becomes visible
    mslTableView.mslDefinitionTableView.table.createAddAction(GuiComboBox.POPUP_BECOME_VISIBLE_ACTION_ID, this);
  }

  /**
   * Return the JComponent to display in the GUI
   * 
   * @return JComponent
   */
  public Component buildComponent() {

    // Each call adds both table views to the main panel again, so it is meant to be called once.
    return mslTableView.buildComponent();
  }

  /**
   * @param definitionSearchObject
   */
  public void setSearchObject(MslDefinitionSearchObject definitionSearchObject) {

    searchObject = definitionSearchObject;
  }

  /**
   * Set the MSL definition table data
   * 
   * @param dataList
   */
  public void setMslDefinitionData(List<MlMslDefinitionDO> dataList) {

    mslDefinitionTableModel.setValues(dataList);

    if (dataList != null && !dataList.isEmpty()) {
      // Column widths are only fitted when there are rows; an empty or null list instead disables
      // the definition items, as nothing can be selected.
      mslTableView.mslDefinitionTableView.table.doOptimaleSpaltenBreite();
    } else {
      enableMslDefMenuItems(false, null);
    }
    // clear the Soaktime table
    mslSoaktimeTableModel.removeAllValues();
  }

  /**
   * Get the selected MSL definition data object
   * 
   * @return MlMslDefinitionDO
   */
  public MlMslDefinitionDO getSelectedMslDefinition() {

    // A selected row index above -1 is required before the selected value is read; null means no
    // selection.
    int selRow = mslTableView.mslDefinitionTableView.table.getSelectedRowSorted();
    if (selRow > -1) {

      MlMslDefinitionDO object = (MlMslDefinitionDO) mslTableView.mslDefinitionTableView.table.getSelectedValue();
      if (object != null) {
        return object;
      }
    }
    return null;
  }

  /**
   * Set the MSL Soaktime table data
   * 
   * @param dataList
   */
  public void setSoaktimeData(List<MlMslSoaktimeDO> dataList) {

    mslSoaktimeTableModel.setValues(dataList);
    mslTableView.mslSoaktimeTableView.table.doOptimaleSpaltenBreite();
  }

  /**
   * Get the selected MSL Soaktime data object
   * 
   * @return MlMslSoaktimeDO
   */
  public MlMslSoaktimeDO getSelectedMslSoaktime() {

    int selRow = mslTableView.mslSoaktimeTableView.table.getSelectedRowSorted();
    if (selRow > -1) {

      MlMslSoaktimeDO object = (MlMslSoaktimeDO) mslTableView.mslSoaktimeTableView.table.getSelectedValue();
      if (object != null) {
        return object;
      }
    }
    return null;
  }

  /**
   * On new MSL definition action perfomed<br>
   */
  public void onNewMslDefPerformed() {

    // The permission check comes before anything else, so a user without edit rights never sees
    // the dialog.
    if (!MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MSL_PFLEGE_EDIT)) {

      MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82522));
      return;
    }

    // A new definition belongs to the group in the search object; without a group id nothing is
    // created.
    if (searchObject == null || searchObject.getGroupId() == null) {

      MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 88140);
      return;
    }

    MslDefinitionDialog dialog = new MslDefinitionDialog(this, MesContext.instance().getFrame(), null, MslDefinitionDialog.ViewMode.NEW);
    GuiDialog d = (GuiDialog) dialog.buildComponent();
    d.setVisible(true);

    // Only OK with a changed entry is saved; cancel or an unchanged OK leaves server and table
    // untouched.
    if (d.hasExitValue(GuiButton.OK_ACTION_ID) && dialog.hasEntryChanged()) {

      MlMslDefinitionDO def = dialog.getDefinition();
      // The group id is set after the dialog closes, overriding anything the dialog set.
      def.setMslGroupId(searchObject.getGroupId());

      try {
        // create or update entity
        def = MslController.getInstance().createOrUpdateMslDefinition(def);

        // add the definition row to the MSL definition table
        mslDefinitionTableModel.addValue(def);
      } catch (Exception ex) {
        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      }
    }
  }

  /**
   * On edit MSL definition action perfomed<br>
   */
  private void onEditMslDefPerformed() {

    if (!MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MSL_PFLEGE_EDIT)) {

      MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82524));
      return;
    }

    // The dialog gets the current selection, which is null when no row is selected.
    MslDefinitionDialog dialog = new MslDefinitionDialog(this, MesContext.instance().getFrame(), getSelectedMslDefinition(),
        MslDefinitionDialog.ViewMode.EDIT);
    GuiDialog d = (GuiDialog) dialog.buildComponent();
    d.setVisible(true);

    if (d.hasExitValue(GuiButton.OK_ACTION_ID) && dialog.hasEntryChanged()) {

      MlMslDefinitionDO def = dialog.getDefinition();
      try {
        // create or update entity
        def = MslController.getInstance().createOrUpdateMslDefinition(def);

        // update the definition row in the MSL definition table
        int selRow = mslTableView.mslDefinitionTableView.table.getSelectedRowSorted();
        mslDefinitionTableModel.setValue(selRow, def);
      } catch (Exception ex) {
        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      }
    }
  }

  /**
   * On open/view MSL definition action perfomed<br>
   */
  private void onOpenMslDefPerformed() {

    MslDefinitionDialog dialog = new MslDefinitionDialog(this, MesContext.instance().getFrame(), getSelectedMslDefinition(), MslDefinitionDialog.ViewMode.OPEN);
    GuiDialog d = (GuiDialog) dialog.buildComponent();
    d.setVisible(true);
  }

  /**
   * On remove MSL definition action perfomed<br>
   */
  private void onRemoveMslDefPerformed() {

    if (!MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MSL_PFLEGE_EDIT)) {

      MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82523));
      return;
    }

    // Remove uses the current selection; with no selection a null definition is passed to the
    // controller.
    MlMslDefinitionDO def = getSelectedMslDefinition();

    try {
      // remove entity
      MslController.getInstance().deleteMslDefinition(def);

      // remove the definition row from MSL definition table
      mslDefinitionTableModel.removeValue(def);

      // clear the Soaktime table
      mslSoaktimeTableModel.removeAllValues();

    } catch (Exception ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
    }
  }

  /**
   * On new MSL Soaktime action perfomed<br>
   */
  private void onNewMslSoaktimePerformed() {

    if (!MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MSL_PFLEGE_EDIT)) {

      MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82522));
      return;
    }

    MslSoaktimeDialog dialog = new MslSoaktimeDialog(MesContext.instance().getFrame(), null, MslSoaktimeDialog.ViewMode.NEW);
    GuiDialog d = (GuiDialog) dialog.buildComponent();
    d.setVisible(true);

    if (d.hasExitValue(GuiButton.OK_ACTION_ID) && dialog.hasEntryChanged()) {

      MlMslSoaktimeDO soaktime = dialog.getSoaktime();
      // Marks the entry as user edited before it is sent to the server.
      soaktime.setUserEdited(true);

      // A new soak time is added to the selected definition's list and the whole definition is
      // saved, not the soak time alone.
      MlMslDefinitionDO def = getSelectedMslDefinition();
      // A definition may carry no list yet, so one is created before adding.
      if (def.getSoakTimes() == null) {
        def.setSoakTimes(new ArrayList<MlMslSoaktimeDO>());
      }
      def.getSoakTimes().add(soaktime);

      try {
        // create or update entity
        def = MslController.getInstance().createOrUpdateMslDefinition(def);

        // set updated the definition row to the MSL definition table and select the row
        int selRow = mslTableView.mslDefinitionTableView.table.getSelectedRowSorted();
        mslDefinitionTableModel.setValue(selRow, def);
        // Replacing the row value can change selection, so the row is selected again, which
        // reloads the soak time table through the listener.
        mslTableView.mslDefinitionTableView.table.setSelectedRow(selRow);
      } catch (Exception ex) {
        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      }
    }
  }

  /**
   * On edit MSL Soaktime action perfomed<br>
   */
  private void onEditMslSoaktimePerformed() {

    if (!MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MSL_PFLEGE_EDIT)) {

      MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82524));
      return;
    }

    MslSoaktimeDialog dialog = new MslSoaktimeDialog(MesContext.instance().getFrame(), getSelectedMslSoaktime(), MslSoaktimeDialog.ViewMode.EDIT);
    GuiDialog d = (GuiDialog) dialog.buildComponent();
    d.setVisible(true);

    if (d.hasExitValue(GuiButton.OK_ACTION_ID) && dialog.hasEntryChanged()) {

      // The dialog edits the selected soak time object itself, so saving the selected definition
      // carries the change.
      dialog.getSoaktime().setUserEdited(true);

      // update the soaktime in the definition and update the definition to server
      MlMslDefinitionDO def = getSelectedMslDefinition();

      try {
        // update entity
        def = MslController.getInstance().createOrUpdateMslDefinition(def);

        // set updated the definition row to the MSL definition table and select the row
        int selRow = mslTableView.mslDefinitionTableView.table.getSelectedRowSorted();
        mslDefinitionTableModel.setValue(selRow, def);
        mslTableView.mslDefinitionTableView.table.setSelectedRow(selRow);
      } catch (Exception ex) {
        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      }
    }
  }

  /**
   * On open/view MSL Soaktime action perfomed<br>
   */
  private void onOpenMslSoaktimePerformed() {

    MslSoaktimeDialog dialog = new MslSoaktimeDialog(MesContext.instance().getFrame(), getSelectedMslSoaktime(), MslSoaktimeDialog.ViewMode.OPEN);
    GuiDialog d = (GuiDialog) dialog.buildComponent();
    d.setVisible(true);
  }

  /**
   * On remove MSL Soaktime action perfomed<br>
   */
  private void onRemoveMslSoaktimePerformed() {

    if (!MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MSL_PFLEGE_EDIT)) {

      MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82523));
      return;
    }

    // The soak time is removed from the definition before the server call and from the table after it succeeds.
    MlMslSoaktimeDO st = getSelectedMslSoaktime();

    // update the definition for remove the soaktime
    MlMslDefinitionDO def = getSelectedMslDefinition();
    int stIndex = def.getSoakTimes().indexOf(st);
    def.getSoakTimes().remove(st);

    try {
      // update entity
      def = MslController.getInstance().createOrUpdateMslDefinition(def);

      // remove the soaktime row from the Soaktime table
      mslSoaktimeTableModel.removeValue(st);
    } catch (Exception ex) {
      // keep the soaktime in the definition, as it is still stored
      if (stIndex >= 0) {
        def.getSoakTimes().add(stIndex, st);
      }
      MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
    }

    // set updated the definition row to the MSL definition table and select the row
    int selRow = mslTableView.mslDefinitionTableView.table.getSelectedRowSorted();
    // This runs even when the server update failed; the row then shows the definition with the
    // soak time still in it.
    mslDefinitionTableModel.setValue(selRow, def);
    mslTableView.mslDefinitionTableView.table.setSelectedRow(selRow);
  }

  /**
   * Check if thickness range overlaps on another msl definition of the same level
   * 
   * @param aMsllevel the msl definition level
   * @param aId the id of the actual msl definition
   * @param aThicknessFrom start value of thickness range
   * @param aThicknessTo end value of thickness range
   * @return true - values valid, no overlap; false - thickness range overlaps on another definition
   */
  public boolean checkThickness(MlMslDefinitionDO.MSLLEVEL aMsllevel, Long aId, Double aThicknessFrom, Double aThicknessTo) {

    // The new range is checked against every other definition of the same level held in the table.
    Range<Double> dr = new Range<Double>(aThicknessFrom, aThicknessTo);

    for (MlMslDefinitionDO object : mslDefinitionTableModel.getValueList()) {

      // The definition with aId is skipped so an edited definition does not overlap with itself;
      // aId must be non-null.
      if (object.getMslLevel().equals(aMsllevel) && !aId.equals(object.getId())) {

        final Range<Double> d = new Range<Double>(object.getThicknessFrom(), object.getThicknessTo());

        // Both ends count, so a range touching another only at its border is already rejected,
        // e.g. 1.0 to 2.0 against 2.0 to 3.0.
        if (dr.intersects(d, true, true)) {
          return false;
        }
      }
    }

    return true;
  }

  /*
   * (non-Javadoc)
   * @see com.peldato.gui.event.GuiActionListener#doAction(com.peldato.gui.event.GuiAction) action perfomed
   */
  @Override
  public void doAction(GuiAction action) {

    // The actions are compared by object, since definition and soak time actions share their ids.
    if (action == actNewMslDef)
      onNewMslDefPerformed();
    if (action == actEditMslDef)
      onEditMslDefPerformed();
    if (action == actOpenMslDef)
      onOpenMslDefPerformed();
    if (action == actRemoveMsl)
      onRemoveMslDefPerformed();

    if (action == actNewSoaktime)
      onNewMslSoaktimePerformed();
    if (action == actEditSoaktime)
      onEditMslSoaktimePerformed();
    if (action == actOpenSoaktime)
      onOpenMslSoaktimePerformed();
    if (action == actRemoveSoaktime)
      onRemoveMslSoaktimePerformed();

    // Fired when the definition table popup becomes visible, to refresh the soak time items.
    if (action.hasActionId(GuiComboBox.POPUP_BECOME_VISIBLE_ACTION_ID)) {
      enableMslSoaktimeMenuItems();
    }
  }

  // a soaktime with a negative soak id can only be opened
  private void enableMslSoaktimeMenuItems() {
    boolean b = false;
    MlMslSoaktimeDO st = getSelectedMslSoaktime();
    if (st != null) {
      if ((st.getSoakId() == null) || (st.getSoakId().longValue() >= 0)) {
        b = true;
        menuItemEditSoaktime.setEnabled(b);
        menuItemRemoveSoaktime.setEnabled(b);
        menuItemNewSoaktime.setEnabled(b);
        menuItemOpenSoaktime.setEnabled(b);
      }
      else {
        menuItemEditSoaktime.setEnabled(false);
        menuItemRemoveSoaktime.setEnabled(false);
        menuItemNewSoaktime.setEnabled(false);
        menuItemOpenSoaktime.setEnabled(true);
      }
    } else {
      menuItemEditSoaktime.setEnabled(false);
      menuItemRemoveSoaktime.setEnabled(false);
      menuItemNewSoaktime.setEnabled(false);
      menuItemOpenSoaktime.setEnabled(false);
    }
  }

  /**
   * Selection listener class for MSL definition table
   */
  private class MslDefinitionListSelectionLister implements ListSelectionListener {

    /*
     * (non-Javadoc)
     * @see
     * javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {

      // With a selection the soak time table is reloaded from that definition; with none the soak
      // time table keeps its rows.
      final MlMslDefinitionDO def = getSelectedMslDefinition();
      if (def != null) {
        enableMslDefMenuItems(true, def);
        setSoaktimeData(def.getSoakTimes()); // show the soaktime list of the selected MSL definition
      } else {
        enableMslDefMenuItems(false, null);
      }
    }

  }

  /**
   * Selection listener class for MSL soaktime table
   */
  private class MslSoaktimeListSelectionLister implements ListSelectionListener {

    /*
     * (non-Javadoc)
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {

      enableMslSoaktimeMenuItems();
    }
  }

  /**
   * Enable or disable the MSL definition menu items
   * 
   * @param b
   * @param definition
   */
  public void enableMslDefMenuItems(boolean b, MlMslDefinitionDO definition) {

    // Open depends only on b; the other items also need a definition with an id above zero.
    menuItemOpenMslDef.setEnabled(b);
    // edit, remove and new soaktime only if the definition has its own DB ID
    if (definition != null && definition.getId() > 0) {
      menuItemEditMslDef.setEnabled(b);
      menuItemRemoveMslDef.setEnabled(b);
      menuItemNewSoaktime.setEnabled(b);
    } else {
      menuItemEditMslDef.setEnabled(false);
      menuItemRemoveMslDef.setEnabled(false);
      menuItemNewSoaktime.setEnabled(false);
    }
  }

  /**
   * Enable or disable the MSL definition new menu item
   * 
   * @param b
   */
  public void enableMslDefNewMenuItem(boolean b) {

    menuItemNewMslDef.setEnabled(b);
  }

  /**
   * Clear the MSL definition and soaktime table
   */
  public void clearTable() {

    // Both tables are cleared; selection listeners may fire and disable the menu items.
    mslDefinitionTableModel.removeAllValues();
    mslSoaktimeTableModel.removeAllValues();
  }
}
