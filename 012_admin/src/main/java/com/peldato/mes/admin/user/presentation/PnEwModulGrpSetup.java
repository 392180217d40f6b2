/*
 * Swing panel that lists every module group in a table and marks the group assigned to the
 * currently chosen employee, so the user can view, create or edit groups and save a new
 * assignment. doReload fills the table model's rows from ModuleGroupService.
 * setModulSetupAnzeige(long) then fetches the person's group into aktModulGrp, which the model's
 * status column compares with each row. The employee arrives through permissionEvent. Saving needs
 * both a selected row and a positive lPersId. Service failures go to MesExceptionHandler, and text
 * or language errors go to the status bar.
 */
package com.peldato.mes.admin.user.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiButtonPanel;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.admin.domain.ModuleGroupService;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.core.admin.domain.mig.PersStammStruct;
import com.peldato.mes.core.domain.entity.BdeEwmodulgrpDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.appletClient.beans.pnStatusInputBar.PnStatusInputBar;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Registered with a PermissionManager in the constructor, which then delivers employee selections
 * through permissionEvent.
 */
public class PnEwModulGrpSetup extends JPanel implements GuiActionListener, PermissionEventListener {


  /**
   * Shared pool from which all strings and icons are fetched by numeric key.
   */
  public static ResourcePool resPool = ResourcePool.getInstance();

  /**
   * Used as the prefix of error messages and as the name passed to the table model.
   */
  private static final String MODUL_NAME = "PnEwModulGrpSetup";

  //////////////////////////////////////////////////////////////////////////////////
  // Actions //////////////////////////////////////////////////////////////////////
  static final GuiActionId VIEW_ACTION = new GuiActionId(78460, 71781);
  static final GuiActionId NEW_ACTION = new GuiActionId(58682, 69464);
  static final GuiActionId EDIT_ACTION = new GuiActionId(58484, 69466);
  /**
   * Save and undo are dispatched in doAction like the other ids; doAction tells all of them apart
   * only by equals on the id.
   */
  static final GuiActionId SAVE_ACTION = new GuiActionId(58684);
  static final GuiActionId UNDO_ACTION = new GuiActionId(58552);

  /**
   * Aktuell angewählter Mitarbeiter
   */
  PersStammStruct persStamm;
  /**
   * Set by permission event 0 and cleared by event 1; event 3 saves only while this is non-null.
   */
  PersStammWrapper selection;

  /**
   * Zero means no employee is loaded; doReload re-marks a group and saveModulSetup writes only
   * when this is above zero.
   */
  long lPersId = 0;

  /**
   * Aktuelle Modul-Gruppe
   */
  BdeEwmodulgrpDO aktModulGrp = null;

  /**
  * zuletzt ausgewählter Surname
  */
  String sAktSuchName = "";
  /**
  * Vorname des gewählten Mitarbeiters
  */
  String sAktSuchVorname = "";


  // Layout
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel lbMEnd = new JLabel();
  JTextField tfMEnd = new JTextField();
  PnStatusInputBar pnStIn = new PnStatusInputBar("");
  /**
   * Aktuelles Start-Datum für Anzeige
   */
  String sStartDate = "";
  /**
   * Aktuelles Stop-Datum für Anzeige
   */
  String sEndDate = "";
  JPanel pnModulSetup = new JPanel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();

  //table model definitions
  static int colCnt = 0;
  /**
   * Static initializers run in textual order, so these become STATUS=0, NAME=1, BEZ=2, ID=3,
   * matching the case labels in getValueAt and the model indices given to addColumn.
   */
  static final int NUM_TXT_STATUS = colCnt++;
  static final int NUM_TXT_NAME = colCnt++;
  static final int NUM_TXT_BEZ = colCnt++;
  static final int NUM_TXT_ID = colCnt++;

  //table strings
  static String TXT_STATUS = "State";
  static String TXT_NAME = "Name";
  static String TXT_BEZ = "Beschreibung";
  static String TXT_ID = "Id";

  private final String MODUL_SETUP = "WP_Admin-Client_Authorization_Permision_Modul-Setup";

  /**
   * Defaults that initTexte overwrites from the resource pool; being static, they are shared by
   * every instance of the panel.
   */
  static String TXT_MSG_RESET_MODUL_SETUP = "Modul-Setup zurückgesetzt";
  static String TXT_MSG_SAVE_MODUL_SETUP = "Modul-Setup speichern";
  static String TXT_MSG_MODUL_SETUP_TITEL = "Modul-Setup";

  JPanel pnBottom = new JPanel();
  BorderLayout borderLayout3 = new BorderLayout();
  JPanel pnButtons = new JPanel();
  // Debuginformation an
  boolean doDebug = false;

  /**
   * icSel is shown in the status column for the assigned group and icUnSel for every other row.
   */
  ImageIconData icUnSel = null;
  ImageIconData icSel = null;

  /**
   * jbInit must run first because doReload writes into tableModel, which jbInit creates; at that
   * point lPersId is 0, so doReload only loads the group list. The listener is registered last.
   */
  public PnEwModulGrpSetup(PermissionManager manager) {
    // Aufbau der GUI-Komponenten durchführen
    jbInit();
    // Anzeige aufbauen
    doReload();
    manager.addPermissionChangeListener(this);
  }

  EasyWorksDefaultTable table;
  ModulesModel tableModel;

  /**
   * Gui-Aufbau durchführen
   */
  private void jbInit() {
    icUnSel = new ImageIconData(resPool.getImageIcon(78638), "");
    icSel = new ImageIconData(resPool.getImageIcon(78637), "activ");

    GuiButtonPanel buttons = new GuiButtonPanel(this);
    buttons.addButton(GuiComponent.RELOAD_ACTION);
    buttons.addButton(VIEW_ACTION);
    buttons.addButton(NEW_ACTION);
    buttons.addButton(EDIT_ACTION);
    // Checked once while building; without the permission, new, edit, save and undo are disabled,
    // while reload and view stay usable.
    final boolean hasNewEditPermissions =
        MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MODUL_SETUP);
    buttons.findButton(NEW_ACTION).setEnabled(hasNewEditPermissions);
    buttons.findButton(EDIT_ACTION).setEnabled(hasNewEditPermissions);
    this.setLayout(borderLayout1);
    pnBottom.setLayout(borderLayout3);

    GuiButton btnOk = new GuiButton(SAVE_ACTION);
    btnOk.addGuiActionListener(this);
    GuiButton btnReset = new GuiButton(UNDO_ACTION);
    btnReset.addGuiActionListener(this);
    btnOk.setEnabled(hasNewEditPermissions);
    btnReset.setEnabled(hasNewEditPermissions);

    this.setBorder(BorderFactory.createEtchedBorder());
    this.setLayout(borderLayout1);
    borderLayout1.setHgap(5);
    borderLayout1.setVgap(2);
    pnModulSetup.setLayout(gridBagLayout2);

    tableModel = new ModulesModel();

    EasyWorksDefaultTableColumnModel columnModel = new EasyWorksDefaultTableColumnModel();
    // Model indices 0 to 3 line up with the NUM_TXT_* constants; the last argument is the column
    // width, 20 for the icon column.
    columnModel.addColumn("ModulGrpSetup", "TXT_STATUS",
        resPool.getString(56785), 0, 20);
    columnModel.addColumn("ModulGrpSetup", "TXT_NAME",
        resPool.getString(57437), 1, 380);
    columnModel.addColumn("ModulGrpSetup", "TXT_BEZ",
        resPool.getString(57904), 2, 380);
    columnModel.addColumn("ModulGrpSetup", "TXT_ID",
        resPool.getString(56812), 3, 120);

    table = new EasyWorksDefaultTable(columnModel, tableModel, -1);

    // Aufbau des Dialoges
    this.add(buttons, BorderLayout.NORTH);
    add(new JScrollPane(table), BorderLayout.CENTER);
    this.add(pnBottom, BorderLayout.SOUTH);
    pnBottom.add(pnStIn, BorderLayout.CENTER);
    pnStIn.add(pnButtons, BorderLayout.NORTH);
    pnStIn.setStatus("  ");
    icUnSel = new ImageIconData(resPool.getImageIcon(78638), "");
    icSel = new ImageIconData(resPool.getImageIcon(78637), "activ");

    this.initTexte();

  }

  /**
   * Belegt die Texte entsprechend der Sprache neu
   */
  public void setupLanguage() {
    // Re-reads the message texts and repaints; any exception is reported in the status bar instead
    // of being thrown.
    final String FUNC_NAME = "setupLanguage";
    try {
      if (doDebug) {
        System.out.println("Init-Language:" + this.getClass().toString());
      }

      this.initTexte();
      this.repaint();

    } //Ende try

    catch (Exception ex) {
      pnStIn.setError(MesAdminPanel.printOutError(MODUL_NAME + "." + FUNC_NAME,
          ex.getMessage(), ex.getClass().toString()));
    }

  }

  /**
   * Methode zum Ein-Lesen der Texte aus der Ressource
   */
  private void initTexte() {
    final String FUNC_NAME = "initTexte";
    try {
      // Replaces the static defaults with the resource strings for the current language.
      TXT_MSG_RESET_MODUL_SETUP = resPool.getString(56473);
      TXT_MSG_SAVE_MODUL_SETUP = resPool.getString(56467);
      TXT_MSG_MODUL_SETUP_TITEL = resPool.getString(57853);
    }
    //Ende try

    catch (Exception ex) {
      pnStIn.setError(MesAdminPanel.printOutError(MODUL_NAME + "." + FUNC_NAME,
          ex.getMessage(), ex.getClass().toString()));
    }
  }

  /**
   * Keeps the person in persStamm so undo can reload it, then parses the id and delegates to the
   * long overload.
   */
  void setModulSetupAnzeige(PersStammStruct person) {
    final String FUNC_NAME = "setModulSetupAnzeige(PersStamm)";
    try {
      persStamm = person;
      // Throws NumberFormatException when persId is not numeric; the catch below then clears
      // lPersId and the display, so the old person is neither shown nor saved.
      lPersId = Long.parseLong(person.persId);
      setModulSetupAnzeige(lPersId);
    }
    //Ende try

    catch (Exception e) {
      System.out.println("Exception in setModulSetupAnzeige(PersStamm) " +
          e.getMessage());
      lPersId = 0;
      aktModulGrp = null;
      tableModel.fireTableDataChanged();
    }
  }

  /**
   * aktModulGrp is cleared before the lookup so a failing call leaves no stale group. The table is
   * refreshed so the status icons move, and then the matching row is selected.
   */
  void setModulSetupAnzeige(final long persId) {
    try {
      aktModulGrp = null;
      aktModulGrp = ServiceLocator.getService(ModuleGroupService.class).selectModuleGroupByPersId(
          MesContext.instance().getSessionContext(),
          persId);
      tableModel.fireTableDataChanged();
      setModulSetupAnzeige();
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      tableModel.fireTableDataChanged();
      aktModulGrp = null;
    }
  }


  /**
   * Goes through every row index, maps it with getRowSorted and reads the group id there; a row is
   * selected only when its id equals aktModulGrp's, so with no group nothing is selected.
   */
  void setModulSetupAnzeige() {
    for (int i = 0; i < tableModel.getRowCount(); i++) {
      final int sorted = table.getRowSorted(i);
      final Long aktModuleGrpId = (Long) tableModel.getValueAt(sorted, NUM_TXT_ID);
      if (aktModulGrp != null && aktModuleGrpId.equals(aktModulGrp.getGrpId())) {
        table.setRowSelected(sorted);
      }
    }
  }

  /**
   * Reads the group id from the selected row and stores it for lPersId; for example, person 1234
   * with the row of group 7 selected calls updateModuleGroupForPersId(ctx, 1234, 7). It then
   * re-reads the assignment so the icon follows. Without a selection or a person it does nothing.
   */
  private void saveModulSetup() {
    try {
      final int row = table.getSelectedRowSorted();
      if (row >= 0 && lPersId > 0) {

        final Long aktModuleGrpId = (Long) tableModel.getValueAt(row, NUM_TXT_ID);
        ServiceLocator.getService(ModuleGroupService.class).updateModuleGroupForPersId(
            MesContext.instance().getSessionContext(),
            lPersId,
            aktModuleGrpId);

        setModulSetupAnzeige(lPersId);
      }
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
  }

  /**
   * Dispatches on the action id; new and edit reload the list only when the dialog reports an exit
   * through OK.
   */
  public void doAction(GuiAction action) {
    if (action.getActionId().equals(GuiComponent.RELOAD_ACTION)) {
      doReload();
    } else if (action.getActionId().equals(NEW_ACTION)) {
      // A blank group with id -1 and empty texts is handed to the dialog for creation.
      BdeEwmodulgrpDO row = new BdeEwmodulgrpDO();
      row.setGrpId(-1L);
      row.setGrpName("");
      row.setGrpBez("");
      EWModulDialog dialog = new EWModulDialog(row, false);
      dialog.setVisible(true);
      if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
        doReload();
      }
    } else if (action.getActionId().equals(EDIT_ACTION)) {
      int iSelection = table.getSelectedRowSorted();
      if (iSelection != -1) {
        // Passes the list element itself, taken at the selected sorted index, to the dialog; -1
        // means no row is selected and nothing opens.
        EWModulDialog dialog = new EWModulDialog(tableModel.rows.get(
            iSelection), false);
        dialog.setVisible(true);
        if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
          doReload();
        }
      }
    } else if (action.getActionId().equals(VIEW_ACTION)) {
      int iSelection = table.getSelectedRowSorted();
      if (iSelection != -1) {
        // Same as edit but with true as the second argument and no reload afterwards.
        EWModulDialog dialog = new EWModulDialog(tableModel.rows.get(
            iSelection), true);
        dialog.setVisible(true);
      }
    } else if (action.getActionId().equals(SAVE_ACTION)) {
      pnStIn.setInfo(TXT_MSG_SAVE_MODUL_SETUP);
      saveModulSetup();
    } else if (action.getActionId().equals(UNDO_ACTION)) {
      pnStIn.setInfo(TXT_MSG_RESET_MODUL_SETUP);
      // Reloads the stored person. If persStamm is null, the call throws inside the
      // PersStammStruct overload, which then resets lPersId to 0 and clears the group.
      setModulSetupAnzeige(persStamm);
    }
  }

  /**
   * Replaces the rows list with the service result and refreshes the table; if that fails, the old
   * rows stay. The person's group is marked again only when a person is loaded.
   */
  private void doReload() {
    try {
      tableModel.rows = ServiceLocator.getService(ModuleGroupService.class).
          selectGroups(MesContext.instance().getSessionContext());
      tableModel.fireTableDataChanged();
      if (lPersId > 0) {
        setModulSetupAnzeige(lPersId);
      }
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
  }

  /**
   * Inner class so getValueAt can read the panel's aktModulGrp and icons; rows is swapped
   * wholesale by doReload.
   */
  class ModulesModel extends EasyWorksDefaultTableModel {

    List<BdeEwmodulgrpDO> rows = new ArrayList<BdeEwmodulgrpDO>();

    public ModulesModel() {
      super(MODUL_NAME);
    }

    public int getRowCount() {
      return rows.size();
    }

    /**
     * The status column compares the row's group id with the assigned group's id; the other
     * columns return the group's fields directly.
     */
    public Object getValueAt(int row, int col) {
      switch (col) {
        case 0: // NUM_TXT_STATUS
          if (aktModulGrp != null &&
              rows.get(row).getGrpId().equals(aktModulGrp.getGrpId())) {
            return icSel;
          } else {
            return icUnSel;
          }
        case 2: // NUM_TXT_BEZ
          return rows.get(row).getGrpBez();
        case 3: // NUM_TXT_ID
          return rows.get(row).getGrpId();
        case 1: // NUM_TXT_NAME
          return rows.get(row).getGrpName();
        default:
          return null;
      }
    }

    /**
     * Returns the whole group object at a model index rather than a single cell.
     */
    public Object getRecord(final int modelIndex) {
      return rows.get(modelIndex);
    }
  }

  /**
   * <p>permission 0: neue Mitarbeiter-Auswahl übernehmen und anzeigen</p>
   * <p>permission 1: Auswahl zurücksetzen</p>
   * <p>permission 3: Modul-Setup des ausgewählten Mitarbeiters speichern</p>
   */
  public void permissionEvent(final int permission, final Object selection) {

    // Event 0 casts the selection to PersStammWrapper and loads its pss. Event 1 clears only the
    // wrapper, so lPersId and the shown group stay as they are. Any other value is ignored.
    switch (permission) {
      case 0: {
        this.selection = (PersStammWrapper) selection;
        if (this.selection != null) {
          setModulSetupAnzeige(this.selection.pss);
        }
      }
      break;
      case 1: {
        this.selection = null;
      }
      break;
      case 3: {
        if (this.selection != null) {
          saveModulSetup();
        }
      }
      break;
    }
  }

  private static final long serialVersionUID = 7107156098411318867L;

}
