/*
 * Shows a recipe revision's data entries in a multi-select table on the first tab and, for the
 * selected entry, one row per violation kind in a second table on the second tab. Both tables
 * carry popup-menu actions: new, new from catalog, edit, show, remove, cleanup mode, activate and
 * deactivate on the data table, and assign errors and change sort number on the value table. Each
 * selection change runs valueChanged, which sets menu enablement from the owning dialog's mode and
 * the selection and then rebuilds the value table through fillValueTable. Actions arrive in
 * doAction, which opens a dialog or calls RecipeEditorController and then usually asks the owning
 * RecipeEditorDialog to reload. The constructor must call init before addMenuItems, because the
 * popups being filled belong to tables that init creates.
 */
package com.peldato.mes.gui.basic.mda.recipe.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogFailureDO;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.domain.entity.GloRcDataEditDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureBaseDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureEditDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.control.RecipeEditorController;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataValue;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataValueTableModel;
import com.peldato.mes.gui.basic.mda.recipe.model.RecipeDataTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as its own selection listener for the data table and as the handler of every GuiAction it
 * declares, so all user interaction funnels into valueChanged and doAction.
 */
public class RecipeEditorDataPanel extends GuiTabbedPane implements ListSelectionListener {
   /**
    * Data table whose rows are GloRcDataBaseDO objects; the selection getters cast each selected
    * row to that type, so the model must hold only such objects.
    */
   private MesTable          table;
   private RecipeDataTableModel recipeDataTableModel;
   /**
    * Owning dialog, read for the current mode, the revision and header objects, and the reload
    * that refreshes this panel after changes.
    */
   private final RecipeEditorDialog recipeEditorDialog;

   //
   // GUI Actions
   //
   private final GuiAction actRemove = new GuiAction(new GuiActionId(71631), this);
   /**
    * Each action, like actRemove above, is built with this panel as its handler, so invoking one
    * calls doAction, which tells them apart with equals against these fields.
    */
   private final GuiAction actShow = new GuiAction(new GuiActionId(78460), this);
   private final GuiAction actEdit = new GuiAction(new GuiActionId(58484), this);
   private final GuiAction actNew = new GuiAction(new GuiActionId(61789), this);
   private final GuiAction actNewFromCatalog = new GuiAction(new GuiActionId(82177), this);
   private final GuiAction actAssignErrors = new GuiAction(new GuiActionId(81860), this);
   private final GuiAction actChangeSortNo = new GuiAction(new GuiActionId(82212), this);
   private final GuiAction actActivate = new GuiAction(new GuiActionId(72755), this);
   private final GuiAction actDeactivate = new GuiAction(new GuiActionId(72756), this);
   private final GuiAction actCleanupMode = new GuiAction(new GuiActionId(77619), this);


   /**
    * Menu items wrapping the actions; their enablement is set by the constructor, addMenuItems,
    * valueChanged, activateMenuItems and enableActivateMenu.
    */
   private GuiMenuItem mniRemove;
   private GuiMenuItem mniNew;
   private GuiMenuItem mniNewFromCatalog;
   private GuiMenuItem mniEdit;
   private GuiMenuItem mniShow;
   private GuiMenuItem menuItemAssignErrors;
   private GuiMenuItem menuItemChangeSortNo;
   private GuiMenuItem menuItemActivate;
   private GuiMenuItem menuItemDeactivate;
   private GuiMenuItem menuItemCleanupMode;

   /**
    * Value table, single selection, filled by fillValueTable with one RcDataValue per violation
    * kind of the selected entry.
    */
   private MesTable dataValueTable;
   private RcDataValueTableModel dataValueTableModel;

   //
   // GUI Components
   //
   private GuiGridBagPanel dataPanel;
   private GuiGridBagPanel valuePanel;

   /**
    * Stores the dialog first because init and the mode check both read it.
    */
   public RecipeEditorDataPanel(RecipeEditorDialog aRecipeEditorDialog) {
      recipeEditorDialog = aRecipeEditorDialog;

      init();
      addMenuItems();
      // addMenuItems leaves every item disabled, so in modes 1 and 2 New and New from catalog are
      // switched on here and can be used before any row is selected; other modes keep them off
      // until a selection enables them.
      if (recipeEditorDialog.getMode() == 1 || recipeEditorDialog.getMode() == 2) {
         mniNew.setEnabled(true);
         mniNewFromCatalog.setEnabled(true);
      }
   }

   /**
    * Creates the ten menu items, all disabled at first, and appends them to the two tables'
    * popups; it reads table and dataValueTable, so init must have run before, otherwise the popup
    * lookups fail with a NullPointerException.
    */
   private void addMenuItems() {

      this.mniRemove = new GuiMenuItem(this.actRemove);
      this.mniNew = new GuiMenuItem(this.actNew);
      this.mniNewFromCatalog = new GuiMenuItem(this.actNewFromCatalog);
      this.mniEdit = new GuiMenuItem(this.actEdit);
      this.mniShow = new GuiMenuItem(this.actShow);
      this.menuItemCleanupMode = new GuiMenuItem(this.actCleanupMode);
      this.menuItemCleanupMode.setEnabled(false);

      this.mniEdit.setEnabled(false);
      this.mniNew.setEnabled(false);
      this.mniRemove.setEnabled(false);
      this.mniNewFromCatalog.setEnabled(false);
      this.mniShow.setEnabled(false);

      this.menuItemAssignErrors = new GuiMenuItem(this.actAssignErrors);
      this.menuItemChangeSortNo = new GuiMenuItem(this.actChangeSortNo);

      this.menuItemAssignErrors.setEnabled(false);
      this.menuItemChangeSortNo.setEnabled(false);

      this.menuItemActivate = new GuiMenuItem(this.actActivate);
      this.menuItemDeactivate = new GuiMenuItem(this.actDeactivate);
      this.menuItemActivate.setEnabled(false);
      this.menuItemDeactivate.setEnabled(false);

      // Seven items go to the data table's popup after a separator; New from catalog sits in its
      // own group after a second separator.
      GuiPopupMenu popup = table.getPopupMenu();
      popup.addSeparator();
      popup.add(this.mniNew);
      popup.add(this.mniEdit);
      popup.add(this.mniRemove);
      popup.add(this.mniShow);
      popup.add(this.menuItemCleanupMode);
      popup.add(this.menuItemActivate);
      popup.add(this.menuItemDeactivate);
      popup.addSeparator();
      popup.add(this.mniNewFromCatalog);


      // Only Assign errors and Change sort number live on the value table's popup, since both act
      // on the violation rows.
      GuiPopupMenu popValueTable = dataValueTable.getPopupMenu();
      popValueTable.addSeparator();
      popValueTable.add(this.menuItemAssignErrors);
      popValueTable.add(this.menuItemChangeSortNo);
   }

   /**
    * Sets the recipe data shown in the table.<br>
    *
    * @param aGloRcDataDOs recipe data to show
    */
   public void setValues(List<GloRcDataBaseDO> aGloRcDataDOs) {
      // Replaces the whole model content with the given list, then recalculates the column widths
      // for the new rows.
      this.recipeDataTableModel.setValues(aGloRcDataDOs);
      table.doOptimaleSpaltenBreite();
   }

   /**
    * Creates the data and value tables and adds them as tabs.
    */
   private void init() {
      // Model and table are built before the tabs, because getDataPanel and getValuePanel add
      // these existing tables to their panels.
      recipeDataTableModel = new RecipeDataTableModel(recipeEditorDialog,false);
      table = new MesTable(recipeDataTableModel);
      table.setDragEnabled(true);
      // Registering on the selection model makes every selection change, including programmatic
      // ones, call valueChanged.
      table.getSelectionModel().addListSelectionListener(this);
      table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);


      table.getWrappedComponent().addMouseListener(new MouseAdapter() {
         @Override
         public void mouseClicked(MouseEvent e) {
            if (e.getClickCount() == 2) {
            }
         }
      });

      // Create value table
      dataValueTableModel = new RcDataValueTableModel(recipeEditorDialog);
      // The value table gets its own model bound to the same dialog; its rows are replaced whole
      // on each call to fillValueTable.
      dataValueTable = new MesTable(dataValueTableModel);
      dataValueTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      // set the tabs
      addTab(82414, getDataPanel());
      // The data tab is added first and so has index 0; the value tab has index 1, the index used
      // by setEnabledAt below and by setSelectedIndex in the assign errors branch.
      addTab(81929, getValuePanel());
      // The value tab starts disabled.
      setEnabledAt(1, false);


   }


   /**
    * @return the table
    */
   public MesTable getTable() {
      return table;
   }

   public RecipeDataTableModel getTableModel() {
      return recipeDataTableModel;
   }

   /**
    * Collects every selected row in the order getSelectedValues returns them; with nothing
    * selected the list is empty, and a row that is not a GloRcDataBaseDO throws
    * ClassCastException.
    */
   public List<GloRcDataBaseDO> getSelectedGloRcDataBaseObjects() {
      List<GloRcDataBaseDO> ret = new LinkedList<GloRcDataBaseDO>();

      for (Object selectedValue : table.getSelectedValues()) {
         GloRcDataBaseDO selectedBaseDO = (GloRcDataBaseDO) selectedValue;
         ret.add(selectedBaseDO);
      }
      return ret;
   }
   /**
    * returns the selected Value in the table
    * @return selected GloRcDataBaseDO
    */
   public GloRcDataBaseDO getSelectedGloRcDataBase() {
      // Returns the table's selected value only when getSelectedRowSorted reports a row (index
      // above -1); otherwise, or when the value is null, it returns null, so callers must check
      // for null.
      int   selRow;
      GloRcDataBaseDO object;

      selRow = table.getSelectedRowSorted();
      if (selRow > -1){
         object = (GloRcDataBaseDO)table.getSelectedValue();
         if (object != null)
            return object;
      }
      return null;
   }

   /**
    * returns the selected Value in the value table
    * @return selected RcDataValue
    */
   public RcDataValue getSelectedRcDataValue() {
      int   selRow;
      RcDataValue object;

      // Same rule as getSelectedGloRcDataBase, applied to the value table; with its single
      // selection at most one RcDataValue can be chosen.
      selRow = dataValueTable.getSelectedRowSorted();
      if (selRow > -1){
         object = (RcDataValue)dataValueTable.getSelectedValue();
         if (object != null)
            return object;
      }
      return null;
   }


   /***************************************************************************
    * Reacts on a selection of user in the table.<br>
    *
    * @param e Event selection model.<br>
    */
   @Override
   public void valueChanged(ListSelectionEvent e) {
      // With a row selected, Show is enabled only for zero or one selected row, the mode rules set
      // the other items, activate and deactivate follow the row's state, and the value table is
      // rebuilt for that row. Example: mode 1 with two rows selected leaves Show, New, Edit and
      // Remove disabled and Cleanup mode enabled.
      GloRcDataBaseDO o = getSelectedGloRcDataBase();
      if (o != null) {
         mniShow.setEnabled(table.getSelectedRowsSorted().length<=1);
         activateMenuItems(recipeEditorDialog.getMode());
         enableActivateMenu(o);
         fillValueTable(o);
      } else {
         // With no row selected, the mode rules run first and Edit, Show, Assign errors and Change
         // sort number are then forced off, overriding whatever activateMenuItems set for them;
         // the value table keeps its last content.
         activateMenuItems(recipeEditorDialog.getMode());
         mniEdit.setEnabled(false);
         mniShow.setEnabled(false);

         menuItemAssignErrors.setEnabled(false);
         menuItemChangeSortNo.setEnabled(false);
      }
   }



/*****************************************************************************
 * Activates/deactivates the activate/deactivate menu items
 *
 * @param o
 *           selected recipe data
 ****************************************************************************/
   private void enableActivateMenu(GloRcDataBaseDO o) {
      // A GloRcDataDO row can never be activated or deactivated here. For a GloRcDataEditDO row
      // exactly one of the two items is on, chosen by isDeactive; a row of any other subclass
      // leaves both items as they were.
      if (o instanceof GloRcDataDO){
         menuItemActivate.setEnabled(false);
         menuItemDeactivate.setEnabled(false);
      }

      if (o instanceof GloRcDataEditDO) {
         GloRcDataEditDO dataDo = (GloRcDataEditDO)o;
         if (dataDo.isDeactive()){
            menuItemActivate.setEnabled(true);
            menuItemDeactivate.setEnabled(false);
         } else {
            menuItemActivate.setEnabled(false);
            menuItemDeactivate.setEnabled(true);
         }
      }
   }
/*****************************************************************************
 * Fuellt die Table mit den Values
 *
 * @param aDO GloRcDataBaseDO
 ****************************************************************************/
   private void fillValueTable(GloRcDataBaseDO aDO) {

      // Groups the entry's failures by violation kind, then builds one RcDataValue per RCVIOLATION
      // constant except UNDEF, in enum order. Example: failures with kinds MIN_LIMIT, MIN_LIMIT
      // and MAX_LIMIT give a map of MIN_LIMIT to two failures and MAX_LIMIT to one; those two rows
      // carry their lists, and every other row gets the entry's own QS code for that kind, if set.
      List<RcDataValue> res = new ArrayList<>();
      List<GloRcDataFailureBaseDO> resM;

      // Keys are the violation kinds of the failures; each list keeps the failures in the order
      // the entry's getFailures returns them.
      Map<GloRcCatalogFailureDO.RCVIOLATION, List<GloRcDataFailureBaseDO>> failureMap = new HashMap<>();

      // Only one of the two instanceof blocks can match a given entry, and both fill the same map.
      // A null or empty failure list leaves the map empty, so every row takes its QS code from the
      // entry itself.
      if (aDO instanceof GloRcDataEditDO) {
         GloRcDataEditDO editDO = (GloRcDataEditDO)aDO;
         if (editDO.getFailures() != null && editDO.getFailures().size() > 0) {
            for (GloRcDataFailureEditDO o : editDO.getFailures()) {
               if (failureMap.containsKey(o.getRcViolation())) {
                  List<GloRcDataFailureBaseDO> fList = failureMap.get(o.getRcViolation());
                  fList.add(o);
               } else {
                  List<GloRcDataFailureBaseDO> l = new ArrayList<>();
                  l.add(o);
                  failureMap.put(o.getRcViolation(), l);
               }
            }
         }
      }
      if (aDO instanceof GloRcDataDO) {
         GloRcDataDO dataDO = (GloRcDataDO)aDO;
         if (dataDO.getFailures() != null && dataDO.getFailures().size() > 0) {
            for (GloRcDataFailureDO o : dataDO.getFailures()) {
               if (failureMap.containsKey(o.getRcViolation())) {
                  List<GloRcDataFailureBaseDO> fList = failureMap.get(o.getRcViolation());
                  fList.add(o);
               } else {
                  List<GloRcDataFailureBaseDO> l = new ArrayList<>();
                  l.add(o);
                  failureMap.put(o.getRcViolation(), l);
               }
            }
         }
      }

      for (GloRcCatalogFailureDO.RCVIOLATION rcVio : GloRcCatalogFailureDO.RCVIOLATION.values()) {
         if (!rcVio.equals(GloRcCatalogFailureDO.RCVIOLATION.UNDEF)) {
            // Built from getSelectedGloRcDataBase rather than aDO; when called from valueChanged
            // both are the same selected object.
            RcDataValue r = new RcDataValue(getSelectedGloRcDataBase());
            r.setRcviolation (rcVio);
            if (failureMap.containsKey(rcVio)) {
               resM = failureMap.get(rcVio);
               r.setFailList(resM);
               // A kind that has failures gets qsCodeId -1, a value the switch below would never
               // copy, because it copies codes only when they are 0 or greater.
               r.setQsCodeId(-1L);
            } else {
               // Each case copies the id, number, short text and major preset of the entry's QS
               // code for that kind, but only when the code id is non-null and at least 0.
               // Example: a CP_VIOLATION code of 17 is copied, while null or -1 leaves the row
               // with its defaults.
               switch (rcVio) {
               case CPK_VIOLATION:
                  if (aDO.getCpkViolationQsCode() != null && aDO.getCpkViolationQsCode() >= 0L) {
                     r.setQsCodeId(aDO.getCpkViolationQsCode());
                     r.setQsCodeNr(aDO.getCpkViolationQsCodeNr());
                     r.setQsCodeBez(aDO.getCpkViolationQsCodeKurzBez());
                     r.setMajorPreset(aDO.getCpkMajorPreset());
                  }
                  break;
               case CP_VIOLATION:
                  if (aDO.getCpViolationQsCode() != null && aDO.getCpViolationQsCode() >= 0L) {
                     r.setQsCodeId(aDO.getCpViolationQsCode());
                     r.setQsCodeNr(aDO.getCpViolationQsCodeNr());
                     r.setQsCodeBez(aDO.getCpViolationQsCodeKurzBez());
                     r.setMajorPreset(aDO.getCpMajorPreset());
                  }

                  break;
               case MAX_LIMIT:
                  if (aDO.getMaxLimitQsCode() != null && aDO.getMaxLimitQsCode() >= 0L) {
                     r.setQsCodeId(aDO.getMaxLimitQsCode());
                     r.setQsCodeNr(aDO.getMaxLimitQsCodeNr());
                     r.setQsCodeBez(aDO.getMaxLimitQsCodeKurzBez());
                     r.setMajorPreset(aDO.getMaxLimMajorPreset());
                  }

                  break;
               case MAX_OK_LIMIT:
                  if (aDO.getMaxOkLimitQsCode() != null && aDO.getMaxOkLimitQsCode() >= 0L) {
                     r.setQsCodeId(aDO.getMaxOkLimitQsCode());
                     r.setQsCodeNr(aDO.getMaxOkLimitQsCodeNr());
                     r.setQsCodeBez(aDO.getMaxOkLimitQsCodeKurzBez());
                     r.setMajorPreset(aDO.getMaxOkMajorPreset());
                  }

                  break;
               case MAX_SCRAP_LIMIT:
                  if (aDO.getMaxScrapQsCode() != null && aDO.getMaxScrapQsCode() >= 0L) {
                     r.setQsCodeId(aDO.getMaxScrapQsCode());
                     r.setQsCodeNr(aDO.getMaxScrapLimitQsCodeNr());
                     r.setQsCodeBez(aDO.getMaxScrapLimiQsCodeKurzBez());
                     r.setMajorPreset(aDO.getMaxScrpMajorPreset());
                  }

                  break;
               case MIN_LIMIT:
                  if (aDO.getMinLimitQsCode() != null && aDO.getMinLimitQsCode() >= 0L) {
                     r.setQsCodeId(aDO.getMinLimitQsCode());
                     r.setQsCodeNr(aDO.getMinLimitQsCodeNr());
                     r.setQsCodeBez(aDO.getMinLimitQsCodeKurzBez());
                     r.setMajorPreset(aDO.getMinLimMajorPreset());
                  }

                  break;
               case MIN_OK_LIMIT:
                  if (aDO.getMinOkLimitQsCode() != null && aDO.getMinOkLimitQsCode() >= 0L) {
                     r.setQsCodeId(aDO.getMinOkLimitQsCode());
                     r.setQsCodeNr(aDO.getMinOkLimitQsCodeNr());
                     r.setQsCodeBez(aDO.getMinOkLimitQsCodeKurzBez());
                     r.setMajorPreset(aDO.getMinOkMajorPreset());
                  }

                  break;
               case MIN_SCRAP_LIMIT:

                  if (aDO.getMinScrapQsCode() != null && aDO.getMinScrapQsCode() >= 0L) {
                     r.setQsCodeId(aDO.getMinScrapQsCode());
                     r.setQsCodeNr(aDO.getMinScrapLimitQsCodeNr());
                     r.setQsCodeBez(aDO.getMinScrapLimiQsCodeKurzBez());
                     r.setMajorPreset(aDO.getMinScrpMajorPreset());
                  }

                  break;
               // Any constant not listed above gets no QS code.
               default:
                  break;
               }
            }
            res.add(r);
         }
      }
      // Replaces the value table's whole content, so rows from the previously selected entry never
      // remain.
      dataValueTableModel.setValues(res);
   }

   //
   // Aktionen die auf der Tabelle ausgefuehrt werden
   //
   @Override
   public void doAction(GuiAction action) {
      // Cleanup-Mode gedrueckt
      if (action.equals(actCleanupMode)) {
         // Cleanup mode works on every selected row, not just one; the dialog is modal, so reload
         // runs only after it closes.
         List<GloRcDataBaseDO> selectedObjects = getSelectedGloRcDataBaseObjects();
         EditCleanupModeDialog cleanupDialog = new EditCleanupModeDialog(selectedObjects);
         cleanupDialog.setModal(true);
         cleanupDialog.showDialog();
         recipeEditorDialog.reload();
      }
      // New-Button gedrueckt
      else if (action.equals(actNew)) {
         CreateEditGloRcDataDialog<GloRcDataEditDO> dialog = null;
         // New passes mode 2 whatever the editor's own mode is, and no data object is set before
         // the dialog is shown; reload then runs once setVisible returns.
         dialog = new CreateEditGloRcDataDialog<GloRcDataEditDO>(null,
                                                                 GloRcDataEditDO.class,
                                                                 2,
                                                                 recipeEditorDialog.getGloRcRevisionDO(),
                                                                 recipeEditorDialog.getGloRcHeaderDO(),
                                                                 CreateEditGloRcDataDialog.RcDataMode.RECIPE);
         dialog.setVisible(true);
         recipeEditorDialog.reload();
      }
      // Edit-Button gedrueckt
      else if (action.equals(actEdit)) {
         // Edit picks the dialog's type argument from the row's concrete class and passes the
         // editor's current mode; reload runs even when nothing was selected or the row is of
         // neither type.
         GloRcDataBaseDO o = getSelectedGloRcDataBase();
         if (o != null) {
            if (o instanceof GloRcDataDO) {
               GloRcDataDO rcDataDO = (GloRcDataDO) o;
               CreateEditGloRcDataDialog<GloRcDataDO> dialog = null;
               dialog = new CreateEditGloRcDataDialog<GloRcDataDO>(null,
                                                                   GloRcDataDO.class,
                                                                   recipeEditorDialog.getMode(),
                                                                   recipeEditorDialog.getGloRcRevisionDO(),
                                                                   recipeEditorDialog.getGloRcHeaderDO(),
                                                                   CreateEditGloRcDataDialog.RcDataMode.RECIPE);
               dialog.setGloRcDataBase(rcDataDO,null);
               dialog.setVisible(true);
            } else if (o instanceof GloRcDataEditDO) {
               GloRcDataEditDO rcDataEditDO = (GloRcDataEditDO) o;
               CreateEditGloRcDataDialog<GloRcDataEditDO> dialog = null;
               dialog = new CreateEditGloRcDataDialog<GloRcDataEditDO>(null,
                                                                       GloRcDataEditDO.class,
                                                                       recipeEditorDialog.getMode(),
                                                                       recipeEditorDialog.getGloRcRevisionDO(),
                                                                       recipeEditorDialog.getGloRcHeaderDO(),
                                                                       CreateEditGloRcDataDialog.RcDataMode.RECIPE);
               dialog.setGloRcDataBase(rcDataEditDO,null);
               dialog.setVisible(true);
            }
         }
         recipeEditorDialog.reload();
      }
      // Show-Button gedrueckt
      else if (action.equals(actShow)) {
         // Show opens a view-only dialog and reloads nothing.
         showRcData();
      }
      // Change Order-Button gedrueckt
      else if (action.equals(actChangeSortNo)) {
         // Takes the selected entry's failures; pvList stays null when nothing is selected or the
         // row is of neither type, and the dialog is then opened with null.
         GloRcDataBaseDO rcDataBaseDO = getSelectedGloRcDataBase();
         List<? extends GloRcDataFailureBaseDO> pvList = null;
         if (rcDataBaseDO instanceof GloRcDataDO ) {
            pvList = ((GloRcDataDO)rcDataBaseDO).getFailures();
         } else if (rcDataBaseDO instanceof GloRcDataEditDO ) {
            pvList = ((GloRcDataEditDO)rcDataBaseDO).getFailures();
         }
         if (pvList != null) {
            //sort failure
            Collections.sort(pvList,new Comparator<GloRcDataFailureBaseDO>(){
               @Override
               public int compare(GloRcDataFailureBaseDO o1, GloRcDataFailureBaseDO o2) {
                  return o1.getSeqNo().compareTo(o2.getSeqNo());
               }});
         }
         ChangeSortNoDialog<GloRcDataFailureBaseDO> dialog = new ChangeSortNoDialog<GloRcDataFailureBaseDO>(this.recipeEditorDialog, pvList);
         dialog.setVisible(true);
         // The new order is saved only when the dialog closes with OK, under the text "Change
         // SortOrder" and the current person id; reload runs either way.
         if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            List<GloRcDataFailureBaseDO> sortedList = dialog.getSortedList();
            RecipeEditorController.instance().changeRcDataFailureSortOrder(sortedList, "Change SortOrder", MesContext.instance().getPersId());
         }
         recipeEditorDialog.reload();
      }
      // Assign  Errors Button gedrueckt
      else if (action.equals(actAssignErrors)) {
         // Assign errors applies only to GloRcDataEditDO rows and passes the selected violation
         // row, which may be null if none is selected.
         if (getSelectedGloRcDataBase() != null) {
            GloRcDataBaseDO base = getSelectedGloRcDataBase();
            if (base instanceof GloRcDataEditDO){
               RcDataFailureDialog dialog = new RcDataFailureDialog(this.recipeEditorDialog,(GloRcDataEditDO)base,getSelectedRcDataValue());
               dialog.setVisible(true);
               // On save the data is reloaded, the same entry is selected again and the value tab
               // is brought to front, so the user sees the updated violation rows.
               if (dialog.hasExitValue(GuiButton.SAVE_ACTION_ID)) {
                  recipeEditorDialog.reload();
                  table.setSelectedValue((GloRcDataEditDO)base);//+refresh table of value
                  this.setSelectedIndex(1);
               }
            }
         }
      }
      // Create/Edit GloRcDataBase from RcCatalogDialog
      // as template
      else if (action.equals(actNewFromCatalog)) {

         // The catalog dialog is restricted to the tp type of the current recipe header; nothing
         // happens unless it closes with OK.
         RcCatalogDialog rcCatalogDialog = new RcCatalogDialog(recipeEditorDialog,recipeEditorDialog.getGloRcHeaderDO().getTpType());

         rcCatalogDialog.setVisible(true);

         if (rcCatalogDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            rcCatalogDialog.dispose();
            // With exactly one catalog entry chosen, the template checkbox decides between opening
            // an editor prefilled from it and saving it at once; with zero or several entries,
            // each one is saved directly without an editor.
            List<GloRcCatalogDO> rcCatalogDOList = rcCatalogDialog.getSelectCatalog();
            // only one entry in rcCatalogDOList
            if (rcCatalogDOList.size() == 1)
            {
               GloRcCatalogDO rcCatalogDO = rcCatalogDOList.get(0);
               // The new edit object takes its content from the catalog entry and its rc and
               // revision ids from the revision being edited, plus the current person id.
               GloRcDataEditDO rcDataEdit = new GloRcDataEditDO(rcCatalogDO,
                                                                recipeEditorDialog.getGloRcRevisionDO().getRcId(),
                                                                recipeEditorDialog.getGloRcRevisionDO().getRcRevId(),
                                                                MesContext.instance().getPersId());
               if (rcCatalogDialog.getChbUseAsTemplate().isSelected())
               {
                  // Copy error catalog and other implicit data too,
                  // so that the data can be edited and saved as new GloRcData

                  // fill children failures
                  if (rcCatalogDO.getFailures() != null
                      && rcCatalogDO.getFailures().size() > 0) {
                     // Each catalog failure becomes an edit failure bound to the new entry's rc
                     // and revision ids, so the copies belong to this recipe.
                     List<GloRcDataFailureEditDO> dataFailures = new ArrayList<GloRcDataFailureEditDO>();
                     for (GloRcCatalogFailureDO catalogFailures : rcCatalogDO.getFailures()) {
                        dataFailures.add(new GloRcDataFailureEditDO(catalogFailures,
                                                                    rcDataEdit.getRcId(),
                                                                    rcDataEdit.getRcRevId(),
                                                                    MesContext.instance().getPersId()));
                     }
                     rcDataEdit.addFailures(dataFailures);
                  }

                  // Copy other data
                  rcDataEdit.setCpViolationQsCode(rcCatalogDO.getCpViolationQsCode());
                  rcDataEdit.setCpkViolationQsCode(rcCatalogDO.getCpkViolationQsCode());
                  rcDataEdit.setMinLimitQsCode(rcCatalogDO.getMinLimitQsCode());
                  rcDataEdit.setMinOkLimitQsCode(rcCatalogDO.getMinOkLimitQsCode());
                  rcDataEdit.setMinScrapQsCode(rcCatalogDO.getMinScrapQsCode());
                  rcDataEdit.setMaxLimitQsCode(rcCatalogDO.getMaxLimitQsCode());
                  rcDataEdit.setMaxOkLimitQsCode(rcCatalogDO.getMaxOkLimitQsCode());
                  rcDataEdit.setMaxScrapQsCode(rcCatalogDO.getMaxScrapQsCode());
                  rcDataEdit.setCpMajorPreset(rcCatalogDO.getCpMajorPreset());
                  rcDataEdit.setCpkMajorPreset(rcCatalogDO.getCpkMajorPreset());
                  rcDataEdit.setMinLimMajorPreset(rcCatalogDO.getMinLimMajorPreset());
                  rcDataEdit.setMinOkMajorPreset(rcCatalogDO.getMinOkMajorPreset());
                  rcDataEdit.setMinScrpMajorPreset(rcCatalogDO.getMinScrpMajorPreset());
                  rcDataEdit.setMaxLimMajorPreset(rcCatalogDO.getMaxLimMajorPreset());
                  rcDataEdit.setMaxOkMajorPreset(rcCatalogDO.getMaxOkMajorPreset());
                  rcDataEdit.setMaxScrpMajorPreset(rcCatalogDO.getMaxScrpMajorPreset());
                  // The sample definition id is copied only when it is greater than 0; null or 0
                  // leaves the value the constructor gave rcDataEdit.
                  if( rcCatalogDO.getSampleDefinitionId() != null
                        &&     rcCatalogDO.getSampleDefinitionId() > 0) {
                     rcDataEdit.setSampleDefinitionId(rcCatalogDO.getSampleDefinitionId());
                  }

                  CreateEditGloRcDataDialog<GloRcDataEditDO> dialog = null;
                  // The prefilled entry opens in mode 2, like New, so the user can change it
                  // before it is saved.
                  dialog = new CreateEditGloRcDataDialog<GloRcDataEditDO>(null,
                                                                          GloRcDataEditDO.class,
                                                                          2,
                                                                          recipeEditorDialog.getGloRcRevisionDO(),
                                                                          recipeEditorDialog.getGloRcHeaderDO(),
                                                                          CreateEditGloRcDataDialog.RcDataMode.RECIPE);
                  dialog.setGloRcDataBase(rcDataEdit,null);
                  dialog.setVisible(true);

               } else {
                  try {
                     // Saves the entry without an editor and appends the server's returned object
                     // to the revision's data list; a failure goes to MesExceptionHandler and
                     // nothing is appended.
                     GloRcDataBaseDO result = RecipeEditorController
                           .instance().createUpdateGloRcData(rcDataEdit, null);
                     recipeEditorDialog.getGloRcRevisionDO().getRcDatas()
                           .add(result);
                  } catch (Exception th) {
                     MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                  }
               }
            } else {
               // One entry per selected catalog item, each saved in its own try block, so a
               // failing save is reported and the loop continues with the next item; an empty
               // selection saves nothing.
               for (GloRcCatalogDO gloRcCatalogDO : rcCatalogDOList) {
                  GloRcDataEditDO rcDataEdit = new GloRcDataEditDO(gloRcCatalogDO,
                                                                   recipeEditorDialog.getGloRcRevisionDO().getRcId(),
                                                                   recipeEditorDialog.getGloRcRevisionDO().getRcRevId(),
                                                                   MesContext.instance().getPersId());

                  try {
                     GloRcDataBaseDO result = RecipeEditorController.instance().createUpdateGloRcData(rcDataEdit, null);
                     recipeEditorDialog.getGloRcRevisionDO().getRcDatas().add(result);
                  } catch (Exception th) {
                     MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                  }
               }
            }
            // One reload after all saves refreshes the table from the owning dialog.
            recipeEditorDialog.reload();
         }
      }
      // Rc Data Delete
      else if (action.equals(actRemove)) {
         // Remove deletes only GloRcDataEditDO rows; a GloRcDataDO row, or no selection, does
         // nothing and triggers no reload.
         GloRcDataBaseDO o = getSelectedGloRcDataBase();
         if (o != null) {
            if (o instanceof GloRcDataEditDO)   {
               RecipeEditorController.instance().removeGloRcDataEdit((GloRcDataEditDO)o);
               recipeEditorDialog.reload();
            }
         }
      }
      // Rc Data Activate
      else if (action.equals(actActivate)) {
         // Activate clears the deactive flag on the selected object itself and saves it; reload
         // runs after the save attempt whether it succeeded or was reported as a server error.
         GloRcDataBaseDO o = getSelectedGloRcDataBase();
         if (o != null) {
            if (o instanceof GloRcDataEditDO)   {
               GloRcDataEditDO editDo = (GloRcDataEditDO)o;
               editDo.setDeactive(false);
               try {
                  RecipeEditorController.instance().createUpdateGloRcData(editDo,null);
               } catch (Exception th) {
                  MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
               }
               recipeEditorDialog.reload();
            }
         }
      }
      // RcData deactive
      else if (action.equals(actDeactivate)) {
         // Mirrors Activate with the flag set to true, for GloRcDataEditDO rows only.
         GloRcDataBaseDO o = getSelectedGloRcDataBase();
         if (o != null) {
            if (o instanceof GloRcDataEditDO)   {
               GloRcDataEditDO editDo = (GloRcDataEditDO)o;
               editDo.setDeactive(true);
               try {
                  RecipeEditorController.instance().createUpdateGloRcData(editDo,null);
               } catch (Exception th) {
                  MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
               }
               recipeEditorDialog.reload();
            }
         }
      }
   }

   /**
    * Opens the create/edit dialog in mode 0 for the row returned by getSelectedGloRcDataBase,
    * choosing the type argument from its concrete class; no reload follows because nothing is
    * saved here.
    */
   private void showRcData() {
      LogHandler.debug("RecipeEditorDataPanel.showRcData()");
      //only the first selected element will be shown
      GloRcDataBaseDO o = getSelectedGloRcDataBase();
      if (o != null) {
         if (o instanceof GloRcDataDO) {
            GloRcDataDO rcDataDO = (GloRcDataDO) o;
            CreateEditGloRcDataDialog<GloRcDataDO> dialog = null;
            dialog = new CreateEditGloRcDataDialog<GloRcDataDO>(null,
                  GloRcDataDO.class,
                  0,
                  recipeEditorDialog.getGloRcRevisionDO(),
                  recipeEditorDialog.getGloRcHeaderDO(),
                  CreateEditGloRcDataDialog.RcDataMode.RECIPE);
            dialog.setGloRcDataBase(rcDataDO, null);
            dialog.setVisible(true);
         } else if (o instanceof GloRcDataEditDO) {
            GloRcDataEditDO rcDataEditDO = (GloRcDataEditDO) o;
            CreateEditGloRcDataDialog<GloRcDataEditDO> dialog = null;
            dialog = new CreateEditGloRcDataDialog<GloRcDataEditDO>(null,
                  GloRcDataEditDO.class,
                  0,
                  recipeEditorDialog.getGloRcRevisionDO(),
                  recipeEditorDialog.getGloRcHeaderDO(),
                  CreateEditGloRcDataDialog.RcDataMode.RECIPE);
            dialog.setGloRcDataBase(rcDataEditDO, null);
            dialog.setVisible(true);
         }
      }
   }

   /**
    * activates the menu items
    * @param mode
    */
   private void activateMenuItems(int mode) {
      // Sets the mode-dependent items from the mode and whether more than one row is selected.
      // Modes 1 and 2 allow the single-row actions only for one row and Cleanup mode always; mode
      // 4 sets only Edit, Change sort number, Assign errors (always off) and Cleanup mode; modes 3
      // and 5 turn them all off; any other mode changes nothing. Example: mode 4 with one row
      // enables Edit, Change sort number and Cleanup mode and disables Assign errors.
      boolean multipleRowsSelected = table.getSelectedRowsSorted().length > 1;
      if (mode == 1 || mode == 2) {
         mniNew.setEnabled(!multipleRowsSelected);
         mniNewFromCatalog.setEnabled(!multipleRowsSelected);
         mniEdit.setEnabled(!multipleRowsSelected);
         mniRemove.setEnabled(!multipleRowsSelected);
         menuItemAssignErrors.setEnabled(!multipleRowsSelected);
         menuItemChangeSortNo.setEnabled(!multipleRowsSelected);
         menuItemCleanupMode.setEnabled(true);

      } else if (mode == 4) {
         mniEdit.setEnabled(!multipleRowsSelected);
         menuItemAssignErrors.setEnabled(false);
         menuItemChangeSortNo.setEnabled(!multipleRowsSelected);
         menuItemCleanupMode.setEnabled(true);
      } else if (mode == 5 || mode == 3) {
         mniNew.setEnabled(false);
         mniNewFromCatalog.setEnabled(false);
         mniEdit.setEnabled(false);
         mniRemove.setEnabled(false);
         menuItemAssignErrors.setEnabled(false);
         menuItemChangeSortNo.setEnabled(false);
         menuItemCleanupMode.setEnabled(false);
      }
   }

   /**
    * Creates the value tab's panel once, holding the value table with full weight in both
    * directions; dataValueTable must exist before the first call.
    */
   private GuiGridBagPanel getValuePanel() {
      if (valuePanel == null) {
         valuePanel = new GuiGridBagPanel(1);
         valuePanel.add(dataValueTable, valuePanel.weight(1.0, 1.0));
      }
      return valuePanel;
   }

   /**
    * Creates the data tab's panel once, holding the data table with full weight in both
    * directions; table must exist before the first call.
    */
   private GuiGridBagPanel getDataPanel() {
      if (dataPanel == null) {
         dataPanel = new GuiGridBagPanel(1);
         dataPanel.add(table, dataPanel.weight(1.0, 1.0));
      }
      return dataPanel;
   }


}
