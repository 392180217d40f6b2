/*
 * Shows two plant tables for one person side by side. The left table lists available plants that
 * are not yet assigned, and the right table lists the assigned ones with an editable admin flag.
 * setData fills both: the right table from the assigned array, and the left one from the master
 * array minus every entry whose WerkId is already assigned, computed by filterData. The add,
 * remove, reset and save buttons all go through actionPerformed, which reshapes the right table,
 * recomputes the left one, and on save sends the right table's rows to BasicService. A
 * PermissionManager drives the panel through permissionEvent: a selection change loads the
 * person's plants from the service, and a save event clicks the OK button.
 */
package com.peldato.mes.admin.user.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.FontConstants;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.UserWerk;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.Resources;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * Klasse PnUserWerkBerechtigung<br>
 * stellt einen Viewer für die dem Benutzer erlaubten Werkzuordnungen dar
 */
public class PnUserWerkBerechtigung extends StandardPanel implements PermissionEventListener, ActionListener, Resources {

   private static final long serialVersionUID = 4226731088037668294L;
   /**
    * The texts are read from resPool when the panel is created; InnerTableModelUserWerk reads the
    * three column titles when its columns are built in jbInit.
    */
   String ERROR_TXT = resPool.getString(58614);
   private String TXT_OK = resPool.getString(58505);
   private String TXT_RELOAD = resPool.getString(58552);
   String TXT_WERK_NR = resPool.getString(58420);
   String TXT_WERK_BEZ = resPool.getString(58595);
   String TXT_WERK_IS_ADMIN = resPool.getString(58610);
   String TXT_TITEL = resPool.getString(58748);


   // zuordnung der werke
   private JButton btn_add = new JButton();
   private JButton btn_remove = new JButton();

   // allgemeine Buttons
   private JButton btn_ok = new JButton("OK");
   private JButton btn_cancel = new JButton("Verwerfen");


   // zwischenbereich
   private JLabel lbl_Titel = new JLabel();

   // im Mittelbereich
   private EasyWorksSumTablePanel tbl_artSuche = null;
   private EasyWorksSumTablePanel tbl_artDisplay = null;

   // Databereich
   private UserWerk[] userWerkSet = null;
   /**
    * All available plants as last passed to setData. REMOVE rebuilds the left table from this
    * array so removed plants reappear there, while ADD only filters the left table's current rows.
    */
   private UserWerk[] userWerkMaster = null;
   /**
    * Stays -1 until setData is called. ADD stamps it onto every kept record, and RESET and SAVE
    * pass it to BasicService.
    */
   private long pers_id = -1;

   // wird von anderen Datenaktualisierungen beobachtet
   private PersStammWrapper selection = null;

   // Konstruktor
   public PnUserWerkBerechtigung(PermissionManager manager) {
      // jbInit hands these arrays directly to the table models, and getRowCount reads their
      // length, so both must be non-null before jbInit runs.
      userWerkMaster = new UserWerk[0];
      userWerkSet = new UserWerk[0];
      jbInit();
      // Registration happens after jbInit, so events only arrive once both tables exist.
      manager.addPermissionChangeListener(this);
   }


   /**
    *
    * @param userwerkSet dem Benutzer zugeordnete Werke
    * @param userwerkMaster alle verfügbaren Werke
    * @param persId Personen-Id
    */
   public void setData(UserWerk[] userwerkSet, UserWerk[] userwerkMaster, long persId) {
      // The arrays are stored by reference, not copied. Example: master WerkIds {1,2,3} with
      // assigned {2} gives {2} on the right and {1,3} on the left.
      this.pers_id = persId;
      this.userWerkMaster = userwerkMaster;
      this.userWerkSet = userwerkSet;
      ((InnerTableModelUserWerk) tbl_artDisplay.masterTable.getRealModel()).setData(this.userWerkSet);
      ((InnerTableModelUserWerk) tbl_artSuche.masterTable.getRealModel()).setData(
         filterData(this.userWerkMaster, this.userWerkSet));

   }

   // oberflaeche
   public void enableButtons(boolean benutzbar) {
      // All four buttons switch together; jbInit calls this once with the result of the permission
      // check.
      btn_add.setEnabled(benutzbar);
      btn_remove.setEnabled(benutzbar);
      btn_ok.setEnabled(benutzbar);
      btn_cancel.setEnabled(benutzbar);
   }

   /**
    * Klasse PnUserWerkBerechtigung.jbInit()<br>
    * Oberfläche aufbauen
    */
   private void jbInit() {
      // Monitoringbereich
      btn_remove.setIcon(resPool.getImageIcon(67062));
      btn_add.setIcon(resPool.getImageIcon(67063));
      btn_remove.setMaximumSize(new Dimension(25, 25));
      btn_remove.setMinimumSize(new Dimension(25, 25));
      btn_remove.setPreferredSize(new Dimension(25, 25));
      btn_add.setMaximumSize(new Dimension(25, 25));
      btn_add.setMinimumSize(new Dimension(25, 25));
      btn_add.setPreferredSize(new Dimension(25, 25));
      btn_add.setName(">");
      btn_remove.setName("<");
      // actionPerformed dispatches on these command strings, so renaming one requires changing the
      // matching branch there.
      btn_remove.setActionCommand("REMOVE_ITEM");
      btn_add.setActionCommand("ADD_ITEM");
      btn_cancel.setActionCommand("RESET");
      btn_cancel.setText(TXT_RELOAD);
      btn_ok.setActionCommand("SAVE");
      btn_ok.setText(TXT_OK);

      lbl_Titel.setText(TXT_TITEL);
      lbl_Titel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));
      lbl_Titel.setForeground(Color.blue);
      this.addTop(lbl_Titel,
         new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                new Insets(5, 5, 5, 5), 0, 0));

      // Zwischenbereich
      tbl_artSuche = new EasyWorksSumTablePanel(new InnerTableModelUserWerk(userWerkMaster));
      tbl_artDisplay = new EasyWorksSumTablePanel(new InnerTableModelUserWerk(userWerkSet));

      this.addMiddle(new JLabel(resPool.getString(72857)),
                     new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                            new Insets(5, 5, 5, 5), 0, 0));
      // Column 0 holds the available table and column 2 the assigned table. Both span rows 1 to 4
      // with full weight, so they share the width equally.
      this.addMiddle(tbl_artSuche,
                     new GridBagConstraints(0, 1, 1, 4, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                            new Insets(5, 5, 5, 5), 0, 0));
      // This empty label and the one added in row 4 each take half of the spare vertical space,
      // which keeps the add and remove buttons centred between the two tables.
      this.addMiddle(new JLabel(""),
                     new GridBagConstraints(1, 0, 1, 2, 0.0, .5, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                            new Insets(5, 5, 5, 5), 0, 0));
      this.addMiddle(btn_add,
                     new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                            new Insets(5, 5, 5, 5), 0, 0));
      this.addMiddle(btn_remove,
                     new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                            new Insets(5, 5, 5, 5), 0, 0));
      this.addMiddle(new JLabel(),
                     new GridBagConstraints(1, 4, 1, 1, 0.0, .5, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                            new Insets(5, 5, 5, 5), 0, 0));

      this.addMiddle(new JLabel(resPool.getString(72856)),
                     new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                            new Insets(5, 5, 5, 5), 0, 0));
      this.addMiddle(tbl_artDisplay,
                     new GridBagConstraints(2, 1, 1, 4, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                            new Insets(5, 5, 5, 5), 0, 0));
      this.setSize(450, 450);

      // Actions
      btn_remove.addActionListener(this);
      btn_add.addActionListener(this);
      btn_ok.addActionListener(this);
      btn_cancel.addActionListener(this);

      // Buttons nur mit Berechtigung freigeben
      boolean hasAddRemovePermissions = MesContext.instance().hasPermission(
         UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_USERWERK);
      this.enableButtons(hasAddRemovePermissions);


   }


   public void actionPerformed(ActionEvent e) {
      String command = e.getActionCommand();
      // eintraege entfernen
      if (command.equals("REMOVE_ITEM")) {
         // Collects the WerkIds of the selected right-hand rows as string keys, then keeps only
         // the rows whose WerkId is not among them, so every row sharing a selected WerkId is
         // dropped. The left table is then rebuilt as the full master list minus the remaining
         // assigned rows, which brings the removed plants back. An empty selection changes nothing
         // on the right.
         int[] rows = tbl_artDisplay.masterTable.getSelectedRowsSorted();
         UserWerk uw = null;
         HashMap map = new HashMap();
         String key = "";
         for (int i = 0; i < rows.length; i++) {

            uw = (UserWerk) ((InnerTableModelUserWerk) tbl_artDisplay.masterTable.getRealModel()).
                   getRecord(rows[i]);
            key = uw.getWerkId() + "";
            map.put(key, "");
         }
         String target = "";
         ArrayList dataRefList = new ArrayList();
         UserWerk[] data = ((InnerTableModelUserWerk) tbl_artDisplay.masterTable.getRealModel()).getData();
         for (int i = 0; i < data.length; i++) {
            target = data[i].getWerkId() + "";
            if (!map.containsKey(target)) {
               dataRefList.add(data[i]);
            }
         }
         userWerkSet = new UserWerk[dataRefList.size()];
         userWerkSet = (UserWerk[]) dataRefList.toArray(userWerkSet);
         ((InnerTableModelUserWerk) tbl_artDisplay.masterTable.getRealModel()).setData(userWerkSet);
         ((InnerTableModelUserWerk) tbl_artSuche.masterTable.getRealModel()).setData(
            this.filterData(this.userWerkMaster,
                            ((InnerTableModelUserWerk) tbl_artDisplay.masterTable.getRealModel()).getData()));

      }
      // eintraege hinzufügen, doppelte werden dabei entfernt
      else if (command.equals("ADD_ITEM")) {
         // The rows already shown come first, followed by the selected left-hand rows.
         // Deduplication keeps the first record per WerkId, so an existing entry, with its admin
         // flag, wins over a duplicate. Example: right {1} with selected {1,3} gives right {1,3}.
         ArrayList userWerkVector = new ArrayList();
         ArrayList userWerkCollector = new ArrayList();

         // angezeigte daten holen
         UserWerk[] userWerkData = ((InnerTableModelUserWerk)
                                    tbl_artDisplay.masterTable.getRealModel()).getData();
         userWerkVector.addAll(Arrays.asList(userWerkData));
         UserWerk uw = null;
         int[] rows = tbl_artSuche.masterTable.getSelectedRowsSorted();

         // selektionen auslesen
         for (int i = 0; i < rows.length; i++) {
            uw = (UserWerk) ((InnerTableModelUserWerk) tbl_artSuche.masterTable.getRealModel()).
                   getRecord(rows[i]);
            userWerkVector.add(uw);
         }

         // doppelte elemente erkennen und löschen
         Iterator iter;
         HashMap map = new HashMap();
         iter = userWerkVector.iterator();
         UserWerk tmp = null;
         String key = null;
         while (iter.hasNext()) {
            tmp = (UserWerk) iter.next();
            key = tmp.getWerkId() + "";
            if (map.containsKey(key)) {} else {
               map.put(key, "");
               // The person id is stamped onto the shared UserWerk objects, including rows that
               // were already shown, so the next save carries the current person.
               tmp.setPersId(pers_id);
               userWerkCollector.add(tmp);
            }

         }
         userWerkData = new UserWerk[userWerkCollector.size()];
         userWerkData = (UserWerk[]) userWerkCollector.toArray(userWerkData);
         ( (InnerTableModelUserWerk)tbl_artDisplay.masterTable.getRealModel()).setData(userWerkData);

         // aktualisieren der suchetabelle
         UserWerk[] userWerkRefData = ( (InnerTableModelUserWerk)tbl_artSuche.masterTable.getRealModel()).getData();
         ((InnerTableModelUserWerk)tbl_artSuche.masterTable.getRealModel()).setData(
            this.filterData(userWerkRefData, userWerkData));

      }
      // zurücksetzen
      else if (command.equals("RESET")) {
         try {

            // Reloads the assigned plants, then the available ones, for pers_id. If the assigned
            // list is null, both tables are emptied. On any Throwable the error is passed to
            // MesExceptionHandler and the tables keep their previous contents.
            List l = ServiceLocator.getService(BasicService.class).
               getUserWerkForPersId(MesContext.instance().getSessionContext(), pers_id);
            if (l != null) {
               UserWerk[] uwRefDaten = new UserWerk[l.size()];
               uwRefDaten = (UserWerk[]) l.toArray(uwRefDaten);

               l = ServiceLocator.getService(BasicService.class).
                   getAvailabeUserWerk(MesContext.instance().getSessionContext());
               UserWerk[] uwRefMaster = new UserWerk[l.size()];
               uwRefMaster = (UserWerk[]) l.toArray(uwRefMaster);

               this.setData(uwRefDaten, uwRefMaster, this.pers_id);

            } else {
               this.setData(new UserWerk[0], new UserWerk[0], this.pers_id);
            }
         } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
         }
      }

      // daten setzen
      else if (command.equals("SAVE")) {
         ( (InnerTableModelUserWerk)tbl_artDisplay.masterTable.getRealModel()).stopCellEditing();
         // The preceding stopCellEditing commits a pending admin checkbox edit into its record
         // first; without it, the last toggle could be missing from saveData.
         UserWerk[] saveData = ( (InnerTableModelUserWerk)tbl_artDisplay.masterTable.getRealModel()).getData();
         try {
            // Sends the right table's records as they stand, including admin flags changed through
            // setValueAt. Failures are reported as server exceptions, and the tables are not
            // reloaded afterwards.
            ServiceLocator.getService(BasicService.class).
               setUserWerkForPersId(MesContext.instance().getSessionContext(), saveData, pers_id);

         } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
         }

      }
   }

   // bearbeitete daten filtern
   private UserWerk[] filterData(UserWerk[] allData, UserWerk[] selectedData) {
      // Keys are WerkIds converted to strings. The method returns the entries of allData, in their
      // original order, whose key does not occur in selectedData; if selectedData is empty, it
      // returns a new array holding all of allData. Example: all {1,2,3} with selected {2} gives
      // {1,3}.
      HashMap map = new HashMap();
      String key = null;
      for (int i = 0; i < selectedData.length; i++) {
         key = selectedData[i].getWerkId() + "";
         map.put(key, "");
      }

      ArrayList dataList = new ArrayList();
      for (int i = 0; i < allData.length; i++) {
         key = allData[i].getWerkId() + "";
         if (map.containsKey(key)) {
            continue;
         } else {
            dataList.add(allData[i]);
         }

      }
      UserWerk[] diffData = new UserWerk[dataList.size()];
      diffData = (UserWerk[]) dataList.toArray(diffData);
      return diffData;
   }


   /* Table model for the plant assignment display */
   private class InnerTableModelUserWerk extends EasyWorksDefaultTableModel {

      /**
       * Holds the caller's array by reference; setData replaces it and turns null into an empty
       * array.
       */
      UserWerk[] data = new UserWerk[0];
      private String[] columns = {TXT_WERK_NR, TXT_WERK_BEZ, TXT_WERK_IS_ADMIN};

      /**
       * Parallel to columns: createColumnModel2 indexes both arrays with the same i, so their
       * lengths must match.
       */
      private int[] widths = {90, 120, 40};

    public InnerTableModelUserWerk(UserWerk[] userWerkDaten) {
        super("InnerTableModelUserWerk");
         data = userWerkDaten;
         createColumnModel2();
      }


      /**
       * Called from the constructor; it registers each column with its title as both name and
       * header, model index i and the width at the same index.
       */
      public void createColumnModel2() {

         for (int i = 0; i < columns.length; i++) {
    addColumn(columns[i], columns[i], i, widths[i]);
         }
      }

      public UserWerk[] getData() {
         return this.data;
      }


      public void setData(UserWerk[] userWerkDaten) {
         if (userWerkDaten == null) {
            userWerkDaten = new UserWerk[0];
         }
         this.data = userWerkDaten;
         this.fireTableDataChanged();

      }

      public int getColumnCount() {
         return columns.length;
      }

      public int getRowCount() {
         return data.length;

      }

      public Object getRecord(int row) {
         return data[row];
      }


      /**
       * Column 2 returns the admin flag from isIsAdmin; any other column index returns a new blank
       * Object.
       */
      public Object getValueAt(int row, int col) {
         switch (col) {
            case 0:
               return data[row].getWerkNr();
            case 1:
               return data[row].getWerkBez();
            case 2:
               return data[row].isIsAdmin();
            default:
               return new Object();
         }
      }

      /**
       * Only the admin column is editable, and setValueAt writes straight into the UserWerk, so an
       * edit changes the same objects that SAVE later sends.
       */
      public boolean isCellEditable(int row, int col) {
         if (col == 2) {
            return true;
         } else {
            return false;
         }

      }

      public void setValueAt(Object o, int row, int col) {
         // Values that are not Boolean, or that target another column, are silently ignored.
         if (col == 2 && o instanceof Boolean) {
            data[row].setIsAdmin((Boolean) o);
         } else {
            return;
         }
      }
   }


   /**
    * Event keys: 0 means a new person was selected and loads that person's data, 1 clears the
    * selection, and 3 requests a save; any other key is ignored. When loading for key 0, a null
    * list from the service is treated as empty.
    */
   public void permissionEvent(int key, Object value) {
      switch (key) {
         // auswahl geaendert
         case 0:
            selection = (PersStammWrapper) value;
            if (this.selection != null) {
               {
                  try {
                     long persId = new Long(selection.pss.persId).longValue();
                     List l = ServiceLocator.getService(BasicService.class).
                        getUserWerkForPersId(MesContext.instance().getSessionContext(), persId);
                     UserWerk[] uwRefDaten = new UserWerk[0];
                     UserWerk[] uwRefMaster = new UserWerk[0];

                     if (l != null) {
                        uwRefDaten = new UserWerk[l.size()];
                        uwRefDaten = (UserWerk[]) l.toArray(uwRefDaten);

                     }
                     l = ServiceLocator.getService(BasicService.class).
                         getAvailabeUserWerk(MesContext.instance().getSessionContext());
                     if (l != null) {
                        uwRefMaster = new UserWerk[l.size()];
                        uwRefMaster = (UserWerk[]) l.toArray(uwRefMaster);

                     }
                     this.setData(uwRefDaten, uwRefMaster, persId);
                  } catch (Throwable th) {
                     MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);

                  }

               }
            }
            break;
         // auswahl zurueckgesetzt
         case 1:
            // Only the selection is cleared; the tables and pers_id keep their contents, but later
            // key 3 events no longer save.
            this.selection = null;
            break;
         // speichern ausloesen
         case 3:
            if (this.selection != null) {
               // doClick goes through the button model, so a disabled OK button (the user lacks
               // the permission) does not fire SAVE.
               btn_ok.doClick();
            }
            break;
         default:
            break;
      }

   }

}
