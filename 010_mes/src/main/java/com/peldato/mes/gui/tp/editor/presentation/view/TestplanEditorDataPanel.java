/*
 * A two-tab Swing panel for the test plan editor: the first tab lists recipe data rows, and the
 * second lists one row per failure category for the selected recipe data. Selecting a row in the
 * first table goes through valueChanged, which switches menu items on or off for the editor's
 * current ViewMode and rebuilds the second table. Popup-menu actions arrive in doAction. They open
 * dialogs, save changes through RecipeEditorController, then ask the owning TestplanEditorDialog
 * to reload and reselect the row, which fires valueChanged again. The constructor must run init
 * before addMenuItems, because the menu items are attached to popups owned by the tables that init
 * creates.
 */
package com.peldato.mes.gui.tp.editor.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.admin.testplan.domain.TestplanFailure;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogFailureDO;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.domain.entity.GloRcDataEditDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureBaseDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureEditDO;
import com.peldato.mes.core.domain.entity.GloRcFuncstepBaseDO;
import com.peldato.mes.core.domain.entity.GloRcFunctionBaseDO;
import com.peldato.mes.core.domain.entity.GloRcHeaderDO;
import com.peldato.mes.core.domain.entity.GloRcRevisionDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.mda.recipe.control.RecipeEditorController;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataValue;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataValueTableModel;
import com.peldato.mes.gui.basic.mda.recipe.model.RecipeDataTableModel;
import com.peldato.mes.gui.basic.mda.recipe.model.TpaDataTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.view.ChangeSortNoDialog;
import com.peldato.mes.gui.basic.mda.recipe.view.CreateEditGloRcDataDialog;
import com.peldato.mes.gui.basic.mda.recipe.view.RcCatalogDialog;
import com.peldato.mes.gui.basic.mda.recipe.view.RcDataFailureDialog;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tp.sampledefinition.presentation.view.SampleDefinitionSearchDialog;
import com.peldato.mes.gui.tpa.param.presentation.view.TestplanFailureDialog;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel displaying a table of recipe datas and, in a second tab, the failure values of the selected recipe data.
 */
public class TestplanEditorDataPanel extends GuiTabbedPane implements ListSelectionListener {

  /**
   * Data table of the first tab; it uses single selection, and this panel listens to its selection
   * model.
   */
  private MesTable table;
  private RecipeDataTableModel recipeDataTableModel;
  /**
   * Owning editor dialog; it supplies the view mode, the selected revision, header lookups, the
   * test plan tree and the reload calls used after each change.
   */
  private final TestplanEditorDialog testplanEditorDialog;

  /**
   * Every action is created with this panel as its handler, so triggering it ends up in doAction,
   * which tells the actions apart by equals.
   */
  private final GuiAction actRemove = new GuiAction(new GuiActionId(71631), this);
  private final GuiAction actShow = new GuiAction(new GuiActionId(78460), this);

  private final GuiAction actEdit = new GuiAction(new GuiActionId(58484), this);
  private final GuiAction actNew = new GuiAction(new GuiActionId(61789), this);
  private final GuiAction actNewFromCatalog = new GuiAction(new GuiActionId(82177), this);
  private final GuiAction actAssignErrors = new GuiAction(new GuiActionId(81860), this);
  private final GuiAction actChangeSortNo = new GuiAction(new GuiActionId(82212), this);
  private final GuiAction actActivate = new GuiAction(new GuiActionId(72755), this);
  private final GuiAction actDeactivate = new GuiAction(new GuiActionId(72756), this);

  private final GuiAction actLinkedElements = new GuiAction(new GuiActionId(57968), this);

  /**
   * Menu items are built in addMenuItems; their enabled state is changed by valueChanged, its
   * helper methods and the two updatePopupMenu overrides in init.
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
  private GuiMenuItem mniLinkedElements;

  /**
   * Sample definition items are enabled only in EDIT mode, one at a time, depending on whether the
   * selected row already carries a positive sample definition id.
   */
  private GuiMenuItem menuItemAssignSampleDefinition;
  private GuiMenuItem menuItemRemoveSampleDefinition;
  private final GuiAction actAssignSampleDefinition = new GuiAction(new GuiActionId(82612), this);
  private final GuiAction actRemoveSampleDefinition = new GuiAction(new GuiActionId(82613), this);

  /**
   * Added to the popup only for test plan types other than INCOMING_GOODS and APPROVAL.
   */
  private GuiMenuItem menuItemDependency;
  private final GuiAction actDependency = new GuiAction(new GuiActionId(82957), this);

  /**
   * Table of the second tab, filled by fillValueTable with one RcDataValue per failure category.
   */
  private MesTable dataValueTable;
  private RcDataValueTableModel dataValueTableModel;
  /**
   * Both tab panels are built lazily by their getters, which init calls exactly once through
   * addTab.
   */
  private GuiGridBagPanel dataPanel;
  private GuiGridBagPanel valuePanel;

  /**
   * Constructor for editor mode.
   * 
   * @param aTestplanEditorDialog The TestplanEditorDialog
   */
  public TestplanEditorDataPanel(final TestplanEditorDialog aTestplanEditorDialog) {
    // The dialog is stored first because init passes it to both table models and addMenuItems
    // reads its mode and test plan head.
    this.testplanEditorDialog = aTestplanEditorDialog;
    // init creates table and dataValueTable; addMenuItems then takes their popup menus, so
    // swapping these two calls would fail with a null table.
    init();
    addMenuItems();
    // In EDIT or NEW mode the two creation items are usable before any row is selected; in any
    // other mode they stay disabled as addMenuItems left them.
    if (testplanEditorDialog.getMode().equals(ViewMode.EDIT) || testplanEditorDialog.getMode().equals(ViewMode.NEW)) {
      mniNew.setEnabled(true);
      mniNewFromCatalog.setEnabled(true);
    }
  }

  /**
   * @param enable Activate Menuitem new from Catalog.
   */
  public void disableEnableNewFromCatalog(final boolean enable) {
    // VIEW and EDIT_LIGHT override the argument, so a call with true in VIEW mode still disables
    // both creation items; in other modes the flag is applied as given.
    if (testplanEditorDialog.getMode().equals(ViewMode.VIEW) || testplanEditorDialog.getMode().equals(ViewMode.EDIT_LIGHT)) {
      mniNew.setEnabled(false);
      mniNewFromCatalog.setEnabled(false);
    } else {
      mniNew.setEnabled(enable);
      mniNewFromCatalog.setEnabled(enable);
    }
  }

  /**
   * Creates the menu items with every item disabled except the dependency item, and then adds them
   * to the two table popups.
   */
  private void addMenuItems() {
    mniRemove = new GuiMenuItem(actRemove);
    mniNew = new GuiMenuItem(actNew);
    mniNewFromCatalog = new GuiMenuItem(actNewFromCatalog);
    mniEdit = new GuiMenuItem(actEdit);
    mniShow = new GuiMenuItem(actShow);
    mniEdit.setEnabled(false);
    mniNew.setEnabled(false);
    mniRemove.setEnabled(false);
    mniNewFromCatalog.setEnabled(false);
    mniShow.setEnabled(false);

    menuItemAssignErrors = new GuiMenuItem(actAssignErrors);
    menuItemChangeSortNo = new GuiMenuItem(actChangeSortNo);

    mniLinkedElements = new GuiMenuItem(actLinkedElements);
    mniLinkedElements.setEnabled(false);

    menuItemAssignErrors.setEnabled(false);
    menuItemChangeSortNo.setEnabled(false);

    menuItemActivate = new GuiMenuItem(actActivate);
    menuItemDeactivate = new GuiMenuItem(actDeactivate);
    menuItemActivate.setEnabled(false);
    menuItemDeactivate.setEnabled(false);

    menuItemAssignSampleDefinition = new GuiMenuItem(actAssignSampleDefinition);
    menuItemRemoveSampleDefinition = new GuiMenuItem(actRemoveSampleDefinition);
    menuItemAssignSampleDefinition.setEnabled(false);
    menuItemRemoveSampleDefinition.setEnabled(false);

    menuItemDependency = new GuiMenuItem(actDependency);
    // Starts enabled; the data table's updatePopupMenu override turns it off while no row is
    // selected, and activateMenuItems turns it back on in EDIT mode.
    menuItemDependency.setEnabled(true);

    final GuiPopupMenu popup = table.getPopupMenu();
    popup.addSeparator();
    popup.add(mniNew);
    popup.add(mniEdit);
    popup.add(mniRemove);
    popup.add(mniShow);
    popup.add(menuItemActivate);
    popup.add(menuItemDeactivate);
    popup.add(mniLinkedElements);
    popup.addSeparator();
    popup.add(mniNewFromCatalog);
    popup.addSeparator();
    popup.add(menuItemAssignSampleDefinition);
    popup.add(menuItemRemoveSampleDefinition);
    // The test plan type must not be null, because equals is called on it directly.
    if (!testplanEditorDialog.getGloTpHeadDO().getTpType().equals(GloTpaParamDO.TPTYPE.INCOMING_GOODS)
        && !testplanEditorDialog.getGloTpHeadDO().getTpType().equals(GloTpaParamDO.TPTYPE.APPROVAL)) {
      popup.addSeparator();
      popup.add(menuItemDependency);
    }

    // The value table's popup gets only the error assignment and sort number items; both depend on
    // a selected value row.
    final GuiPopupMenu popValueTable = dataValueTable.getPopupMenu();
    popValueTable.addSeparator();
    popValueTable.add(menuItemAssignErrors);
    popValueTable.add(menuItemChangeSortNo);
  }

  /**
   * Setzt die anzuzeigenden Daten.
   * 
   * @param aGloRcDataDOs
   *          Liste mit den anzuzeigenden Daten.
   */
  public void setValues(final List<GloRcDataBaseDO> aGloRcDataDOs) {
    // Gives the model the current test plan tree, then the rows, and then sizes the columns to fit
    // the new content.
    recipeDataTableModel.setTestplanTree(testplanEditorDialog.getTestplanTree());
    recipeDataTableModel.setValues(aGloRcDataDOs);
    table.doOptimaleSpaltenBreite();
  }

  /**
   * Builds both tables with their models, hooks popup updates and selection, and adds the two tabs
   * in a fixed order: data at index 0 and values at index 1.
   */
  private void init() {
    // Die 1. table fuer die rc_data_formula definierten daten
    this.recipeDataTableModel = new RecipeDataTableModel(testplanEditorDialog, true);
    // Anonymous subclass so that menu state can be corrected just before the popup is shown.
    this.table = new MesTable(recipeDataTableModel) {
      @Override
      public void updatePopupMenu(final GuiPopupMenu popupMenu) {
        // This override only disables items; re-enabling happens in valueChanged through
        // activateMenuItems and disableEnableSampleDefinitionMenuItems.
        if (getSelectedGloRcDataBase() == null) {
          menuItemAssignSampleDefinition.setEnabled(false);
          menuItemDependency.setEnabled(false);
        }

        super.updatePopupMenu(popupMenu);
      }
    };
    table.setDragEnabled(true);
    // Registering this panel makes every selection change, clearing included, run valueChanged.
    table.getSelectionModel().addListSelectionListener(this);
    // Single selection guarantees that getSelectedValue stands for the one row the actions work
    // on.
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    table.getWrappedComponent().addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(final MouseEvent e) {
        if (e.getClickCount() == 2) {
        }
      }
    });

    // die 2. table fuer die Values des ausgewaehlten objektes
    this.dataValueTableModel = new RcDataValueTableModel(testplanEditorDialog);
    this.dataValueTable = new MesTable(dataValueTableModel) {
      @Override
      public void updatePopupMenu(final GuiPopupMenu popupMenu) {
        // With no value row selected both items are disabled; with a row selected they are enabled
        // only in EDIT mode, and in other modes they keep their previous state.
        if (getSelectedRcDataValue() == null) {
          menuItemAssignErrors.setEnabled(false);
          menuItemChangeSortNo.setEnabled(false);
        } else if (testplanEditorDialog.getMode().equals(ViewMode.EDIT)) {
          menuItemAssignErrors.setEnabled(true);
          menuItemChangeSortNo.setEnabled(true);
        }
        super.updatePopupMenu(popupMenu);
      }
    };

    dataValueTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    // add Panels as RcDataTab
    addTab(82414, getDataPanel());
    addTab(81929, getValuePanel());

    // deactivate the second tab
    setEnabledAt(1, false);
  }

  /**
   * Disables the 2. Tab to be clicked
   */
  public void disableSecondTab() {
    // Also switches to the data tab, so the view never rests on a tab that can no longer be
    // clicked.
    setEnabledAt(1, false);
    setSelectedIndex(0);
  }

  /**
   * Returns the table which contains the recipe datas.
   * 
   * @return The data table.
   */
  public MesTable getTable() {
    return table;
  }

  /**
   * Returns the table model which contains the recipe datas.
   * 
   * @return The data table model.
   */
  public RecipeDataTableModel getTableModel() {
    return recipeDataTableModel;
  }

  /**
   * Returns the selected recipe data object.
   * 
   * @return The selected recipe data object or <code>null</code> if nothing is selected.
   */
  public GloRcDataBaseDO getSelectedGloRcDataBase() {
    // The sorted-view row index is -1 when nothing is selected; in that case null is returned
    // without reading the value.
    final int selRow = table.getSelectedRowSorted();
    if (selRow > -1) {
      // The selected value is cast, so every row in the data model must be a GloRcDataBaseDO.
      final GloRcDataBaseDO object = (GloRcDataBaseDO) table.getSelectedValue();
      if (object != null) {
        return object;
      }
    }
    return null;
  }

  /**
   * Returns the selected recipe data object.
   * 
   * @return The selected recipe data object or <code>null</code> if nothing is selected.
   */
  public RcDataValue getSelectedRcDataValue() {
    // Same pattern as getSelectedGloRcDataBase, but on the value table; every row there is an
    // RcDataValue built by fillValueTable.
    final int selRow = dataValueTable.getSelectedRowSorted();
    if (selRow > -1) {
      final RcDataValue object = (RcDataValue) dataValueTable.getSelectedValue();
      if (object != null) {
        return object;
      }
    }
    return null;
  }

  /**
   * {@inheritDoc}
   * 
   * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
   */
  @Override
  public void valueChanged(final ListSelectionEvent e) {
    // Reads the selection freshly; after a reload and setSelectedValue this returns the reselected
    // object.
    final GloRcDataBaseDO o = getSelectedGloRcDataBase();

    if (o != null) {
      // show
      mniShow.setEnabled(true);
      // Order matters: activateMenuItems sets the general items first, then the activate and
      // sample definition helpers refine them, and fillValueTable finally enables and fills the
      // second tab.
      activateMenuItems(testplanEditorDialog.getMode(), o);
      enableActivateMenu(o);
      disableEnableSampleDefinitionMenuItems(o);
      fillValueTable(o);
    } else {
      // Called with null as well. In EDIT mode it enables edit, error and sort items, and the
      // lines below switch those back off, so those disables must stay after this call.
      activateMenuItems(testplanEditorDialog.getMode(), o);
      mniEdit.setEnabled(false);
      mniShow.setEnabled(false);
      mniRemove.setEnabled(false);
      menuItemDeactivate.setEnabled(false);
      menuItemAssignErrors.setEnabled(false);
      menuItemChangeSortNo.setEnabled(false);
    }
  }

  /**
   * Only applies outside VIEW mode. A GloRcDataDO can never be toggled. For a GloRcDataEditDO,
   * parameters allow neither item, a deactivated row allows only activation, and an active row
   * allows only deactivation.
   */
  private void enableActivateMenu(final GloRcDataBaseDO o) {
    if (!testplanEditorDialog.getMode().equals(ViewMode.VIEW)) {
      if (o instanceof GloRcDataDO) {
        menuItemActivate.setEnabled(false);
        menuItemDeactivate.setEnabled(false);
      }
      if (o instanceof GloRcDataEditDO) {
        final GloRcDataEditDO dataDo = (GloRcDataEditDO) o;
        if (dataDo.getTyp().equals(GloRcDataBaseDO.TYP.FOMULA_PARAMETER)) {
          // keine Aktivierung bei Parametern
          menuItemActivate.setEnabled(false);
          menuItemDeactivate.setEnabled(false);
        } else if (dataDo.isDeactive()) {
          menuItemActivate.setEnabled(true);
          menuItemDeactivate.setEnabled(false);
        } else {
          menuItemActivate.setEnabled(false);
          menuItemDeactivate.setEnabled(true);
        }
      }
    }
  }

  /**
   * Only applies in EDIT mode. A null or zero sample definition id counts as unassigned; for
   * example an id of 17 enables removal only, while null enables assignment only.
   */
  private void disableEnableSampleDefinitionMenuItems(final GloRcDataBaseDO o) {
    if (testplanEditorDialog.getMode().equals(ViewMode.EDIT)) {
      if (o.getTyp().equals(GloRcDataBaseDO.TYP.FOMULA_PARAMETER)) {
        menuItemAssignSampleDefinition.setEnabled(false);
        menuItemRemoveSampleDefinition.setEnabled(false);
      } else {
        if (o.getSampleDefinitionId() != null && o.getSampleDefinitionId() > 0) {
          menuItemAssignSampleDefinition.setEnabled(false);
          menuItemRemoveSampleDefinition.setEnabled(true);
        } else {
          menuItemAssignSampleDefinition.setEnabled(true);
          menuItemRemoveSampleDefinition.setEnabled(false);
        }
      }
    }
  }

  /**
   * Fills the ValueTable for the selected GloRevDataBase Object
   * 
   * @param aDO the Selected GloRcDataBaseDO
   */
  private void fillValueTable(final GloRcDataBaseDO aDO) {
    // Selecting any row makes the value tab clickable.
    setEnabledAt(1, true);
    final List<RcDataValue> res = new ArrayList<RcDataValue>();

    // Es kommen nur man die Fehlerkategorien vor
    final Map<GloRcCatalogFailureDO.RCVIOLATION, List<GloRcDataFailureBaseDO>> failureMap = new HashMap<GloRcCatalogFailureDO.RCVIOLATION, List<GloRcDataFailureBaseDO>>();
    // Edit and non-edit rows keep failure lists with different element types, so each type has its
    // own grouping loop; both feed the same map.
    if (aDO instanceof GloRcDataEditDO) {
      final GloRcDataEditDO editDO = (GloRcDataEditDO) aDO;
      if (editDO.getFailures() != null && editDO.getFailures().size() > 0) {
        for (final GloRcDataFailureEditDO o : editDO.getFailures()) {
          if (failureMap.containsKey(o.getRcViolation())) {
            final List<GloRcDataFailureBaseDO> fList = failureMap.get(o.getRcViolation());
            fList.add(o);
          } else {
            final List<GloRcDataFailureBaseDO> l = new ArrayList<GloRcDataFailureBaseDO>();
            l.add(o);
            failureMap.put(o.getRcViolation(), l);
          }
        }
      }
    }
    if (aDO instanceof GloRcDataDO) {
      final GloRcDataDO dataDO = (GloRcDataDO) aDO;
      if (dataDO.getFailures() != null && dataDO.getFailures().size() > 0) {
        for (final GloRcDataFailureDO o : dataDO.getFailures()) {
          if (failureMap.containsKey(o.getRcViolation())) {
            final List<GloRcDataFailureBaseDO> fList = failureMap.get(o.getRcViolation());
            fList.add(o);
          } else {
            final List<GloRcDataFailureBaseDO> l = new ArrayList<GloRcDataFailureBaseDO>();
            l.add(o);
            failureMap.put(o.getRcViolation(), l);
          }
        }
      }
    }

    // Fuellen der Liste der RcDataValue Objekte
    for (final GloRcCatalogFailureDO.RCVIOLATION rcVio : GloRcCatalogFailureDO.RCVIOLATION.values()) {
      if (!rcVio.equals(GloRcCatalogFailureDO.RCVIOLATION.UNDEF)) {
        // getSelectedGloRcDataBase returns the same object as aDO here, because valueChanged
        // passes in the current selection.
        final RcDataValue r = new RcDataValue(getSelectedGloRcDataBase());
        r.setRcviolation(rcVio);
        // Zuerst pruefen ob Eintrag der Fehlerkategorisierung exsitiert.
        if (failureMap.containsKey(rcVio)) {
          final List<GloRcDataFailureBaseDO> resM = failureMap.get(rcVio);
          r.setFailList(resM);
          r.setQsCodeId((long) -1);
        } else {
          // Wenn kein Eintrag der Fehlerkatalogisierung fuer die aktuelle Fehlerkatgorie exsitiert dann den mit den alten
          // Festelgungen greifen.
          switch (rcVio) {
            case CP_VIOLATION:
              if (aDO.getCpViolationQsCode() != null && aDO.getCpViolationQsCode() >= 0) {
                r.setQsCodeId(aDO.getCpViolationQsCode());
                r.setQsCodeNr(aDO.getCpViolationQsCodeNr());
                r.setQsCodeBez(aDO.getCpViolationQsCodeKurzBez());
                r.setMajorPreset(aDO.getCpMajorPreset());
              }
              break;
            case CPK_VIOLATION:
              if (aDO.getCpkViolationQsCode() != null && aDO.getCpkViolationQsCode() >= 0) {
                r.setQsCodeId(aDO.getCpkViolationQsCode());
                r.setQsCodeNr(aDO.getCpkViolationQsCodeNr());
                r.setQsCodeBez(aDO.getCpkViolationQsCodeKurzBez());
                r.setMajorPreset(aDO.getCpkMajorPreset());
              }
              break;
            case MIN_LIMIT:
              if (aDO.getMinLimitQsCode() != null && aDO.getMinLimitQsCode() >= 0) {
                r.setQsCodeId(aDO.getMinLimitQsCode());
                r.setQsCodeNr(aDO.getMinLimitQsCodeNr());
                r.setQsCodeBez(aDO.getMinLimitQsCodeKurzBez());
                r.setMajorPreset(aDO.getMinLimMajorPreset());
              }
              break;
            case MIN_OK_LIMIT:
              if (aDO.getMinOkLimitQsCode() != null && aDO.getMinOkLimitQsCode() >= 0) {
                r.setQsCodeId(aDO.getMinOkLimitQsCode());
                r.setQsCodeNr(aDO.getMinOkLimitQsCodeNr());
                r.setQsCodeBez(aDO.getMinOkLimitQsCodeKurzBez());
                r.setMajorPreset(aDO.getMinOkMajorPreset());
              }
              break;
            case MIN_SCRAP_LIMIT:
              if (aDO.getMinScrapQsCode() != null && aDO.getMinScrapQsCode() >= 0) {
                r.setQsCodeId(aDO.getMinScrapQsCode());
                r.setQsCodeNr(aDO.getMinScrapLimitQsCodeNr());
                r.setQsCodeBez(aDO.getMinScrapLimiQsCodeKurzBez());
                r.setMajorPreset(aDO.getMinScrpMajorPreset());
              }
              break;
            case MAX_LIMIT:
              if (aDO.getMaxLimitQsCode() != null && aDO.getMaxLimitQsCode() >= 0) {
                r.setQsCodeId(aDO.getMaxLimitQsCode());
                r.setQsCodeNr(aDO.getMaxLimitQsCodeNr());
                r.setQsCodeBez(aDO.getMaxLimitQsCodeKurzBez());
                r.setMajorPreset(aDO.getMaxLimMajorPreset());
              }
              break;
            case MAX_OK_LIMIT:
              if (aDO.getMaxOkLimitQsCode() != null && aDO.getMaxOkLimitQsCode() >= 0) {
                r.setQsCodeId(aDO.getMaxOkLimitQsCode());
                r.setQsCodeNr(aDO.getMaxOkLimitQsCodeNr());
                r.setQsCodeBez(aDO.getMaxOkLimitQsCodeKurzBez());
                r.setMajorPreset(aDO.getMaxOkMajorPreset());
              }
              break;
            case MAX_SCRAP_LIMIT:
              if (aDO.getMaxScrapQsCode() != null && aDO.getMaxScrapQsCode() >= 0) {
                r.setQsCodeId(aDO.getMaxScrapQsCode());
                r.setQsCodeNr(aDO.getMaxScrapLimitQsCodeNr());
                r.setQsCodeBez(aDO.getMaxScrapLimiQsCodeKurzBez());
                r.setMajorPreset(aDO.getMaxScrpMajorPreset());
              }
              break;
            // Any category without a dedicated case keeps only its category.
            default:
              break;
          }
        }
        res.add(r);
      }
    }
    // Replaces the whole content of the value table.
    dataValueTableModel.setValues(res);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void doAction(final GuiAction action) {
    // Dispatches on action identity; exactly one branch runs per call.
    if (action.equals(actNew)) {
      // Creating a row needs a selected revision; without one the action does nothing.
      final GloRcRevisionDO gloRcRevisionDO = testplanEditorDialog.getSelectedGloRcRevisionDO();
      if (gloRcRevisionDO != null) {
        // The dialog is built for the selected revision and its header in TESTPLAN mode; on OK
        // both reloadData and reload run.
        final CreateEditGloRcDataDialog<GloRcDataEditDO> dialog = new CreateEditGloRcDataDialog<>(testplanEditorDialog, GloRcDataEditDO.class,
                                                                                                  2, gloRcRevisionDO,
                                                                                                  testplanEditorDialog
                                                                                                      .getGloRcHeaderDo(gloRcRevisionDO.getRcId()),
                                                                                                  CreateEditGloRcDataDialog.RcDataMode.TESTPLAN
        );
        dialog.setTestplanTree(testplanEditorDialog.getTestplanTree());
        dialog.setVisible(true);
        if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
          testplanEditorDialog.reloadData();
          testplanEditorDialog.reload();
        }
      }
    } else if (action.equals(actEdit)) {
      // The dialog mode is TESTPLAN unless the row's typ marks it as a formula parameter or a
      // formula result.
      final GloRcDataBaseDO o = getSelectedGloRcDataBase();
      if (o != null) {
        CreateEditGloRcDataDialog.RcDataMode rcDataMode = CreateEditGloRcDataDialog.RcDataMode.TESTPLAN;
        if (o.getTyp().equals(GloRcDataBaseDO.TYP.FOMULA_PARAMETER)) {
          rcDataMode = CreateEditGloRcDataDialog.RcDataMode.FORMULA_PARAMETER;
        }
        if (o.getTyp().equals(GloRcDataBaseDO.TYP.FORMULA_RESULT)) {
          rcDataMode = CreateEditGloRcDataDialog.RcDataMode.FORMULA_RESULT;
        }
        // Non-edit rows find their revision by rc id, edit rows by revision id; the lookup must
        // return a revision, since its rc id is read straight away.
        if (o instanceof GloRcDataDO) {
          final GloRcDataDO rcDataDO = (GloRcDataDO) o;
          final GloRcRevisionDO gloRcRevisionDO = testplanEditorDialog.getGloRcRevisionDOForRcId(rcDataDO.getRcId());
          final CreateEditGloRcDataDialog<GloRcDataDO> dialog = new CreateEditGloRcDataDialog<>(testplanEditorDialog, GloRcDataDO.class,
                                                                                                testplanEditorDialog.getMode().getMdaEditorMode(),
                                                                                                gloRcRevisionDO, testplanEditorDialog
              .getGloRcHeaderDo(gloRcRevisionDO.getRcId()), rcDataMode
          );
          dialog.setTestplanTree(testplanEditorDialog.getTestplanTree());
          dialog.setGloRcDataBase(rcDataDO, null);
          dialog.setVisible(true);
          if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            testplanEditorDialog.reload();
            // Reselecting after the reload fires valueChanged, which refreshes the menus and the
            // value tab for the edited row.
            table.setSelectedValue(rcDataDO);
          }
        } else if (o instanceof GloRcDataEditDO) {
          final GloRcDataEditDO rcDataEditDO = (GloRcDataEditDO) o;
          final GloRcRevisionDO gloRcRevisionDO = testplanEditorDialog.getGloRcRevisionDO(rcDataEditDO.getRcRevId());
          final CreateEditGloRcDataDialog<GloRcDataEditDO> dialog = new CreateEditGloRcDataDialog<>(testplanEditorDialog, GloRcDataEditDO.class,
                                                                                                    testplanEditorDialog.getMode().getMdaEditorMode(),
                                                                                                    gloRcRevisionDO, testplanEditorDialog
              .getGloRcHeaderDo(gloRcRevisionDO.getRcId()), rcDataMode
          );
          dialog.setTestplanTree(testplanEditorDialog.getTestplanTree());
          dialog.setGloRcDataBase(rcDataEditDO, null);
          dialog.setVisible(true);
          if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            // Only an edited formula result also triggers reloadData before reload; other edits
            // only call reload.
            if (rcDataMode == CreateEditGloRcDataDialog.RcDataMode.FORMULA_RESULT) {
              testplanEditorDialog.reloadData();
            }
            testplanEditorDialog.reload();
            table.setSelectedValue(rcDataEditDO);
          }
        }
      }
    } else if (action.equals(actShow)) {
      showRcData();
    } else if (action.equals(actChangeSortNo)) {
      // Takes the failure list of either row type; with no selection or another type the list
      // stays null.
      final GloRcDataBaseDO rcDataBaseDO = getSelectedGloRcDataBase();
      List<? extends GloRcDataFailureBaseDO> pvList = null;
      if (rcDataBaseDO instanceof GloRcDataDO) {
        pvList = ((GloRcDataDO) rcDataBaseDO).getFailures();
      } else if (rcDataBaseDO instanceof GloRcDataEditDO) {
        pvList = ((GloRcDataEditDO) rcDataBaseDO).getFailures();
      }

      // Sort Failures after SortNo
      if (pvList != null) {
        // Sorts the row's own list in place by ascending sequence number, so the dialog opens in
        // stored order; every failure needs a non-null sequence number.
        Collections.sort(pvList, new Comparator<GloRcDataFailureBaseDO>() {
          @Override
          public int compare(final GloRcDataFailureBaseDO o1, final GloRcDataFailureBaseDO o2) {
            return o1.getSeqNo().compareTo(o2.getSeqNo());
          }
        });
      }

      // Open changeDialog
      final ChangeSortNoDialog<GloRcDataFailureBaseDO> dialog = new ChangeSortNoDialog<>(testplanEditorDialog, pvList);
      dialog.setVisible(true);
      if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
        List<GloRcDataFailureBaseDO> sortedList = dialog.getSortedList();
        // Saves the order the user chose, tagged with the current person id from MesContext, and
        // then reloads and reselects the row.
        sortedList = RecipeEditorController.instance().changeRcDataFailureSortOrder(sortedList, "Change SortOrder", MesContext.instance().getPersId());
        testplanEditorDialog.reload();
        if (rcDataBaseDO instanceof GloRcDataDO) {
          table.setSelectedValue(((GloRcDataDO) rcDataBaseDO));
        } else if (rcDataBaseDO instanceof GloRcDataEditDO) {
          table.setSelectedValue(((GloRcDataEditDO) rcDataBaseDO));
        }
      }
    } else if (action.equals(actAssignErrors)) {
      // Errors can only be assigned to edit rows; the dialog gets the row and the selected value
      // row, and it signals success with the save exit value.
      if (getSelectedGloRcDataBase() != null) {
        final GloRcDataBaseDO selectedBaseDO = getSelectedGloRcDataBase();
        if (getSelectedGloRcDataBase() instanceof GloRcDataEditDO) {
          final RcDataFailureDialog dialog = new RcDataFailureDialog(testplanEditorDialog, (GloRcDataEditDO) getSelectedGloRcDataBase(),
                                                                     getSelectedRcDataValue());
          dialog.setVisible(true);
          if (dialog.hasExitValue(GuiButton.SAVE_ACTION_ID)) {
            testplanEditorDialog.reload();
            if (selectedBaseDO instanceof GloRcDataDO) {
              table.setSelectedValue(((GloRcDataDO) selectedBaseDO));
              // Index 1 brings the value tab back to the front after the reload, so the user sees
              // the updated assignment.
              setSelectedIndex(1);
            } else if (selectedBaseDO instanceof GloRcDataEditDO) {
              table.setSelectedValue(((GloRcDataEditDO) selectedBaseDO));
              setSelectedIndex(1);
            }
          }
        }
      }
    } else if (action.equals(actNewFromCatalog)) {
      // Catalog import needs a selected revision; the catalog dialog is filtered by the test plan
      // type.
      final GloRcRevisionDO gloRcRevisionDO = testplanEditorDialog.getSelectedGloRcRevisionDO();
      if (gloRcRevisionDO != null) {
        final RcCatalogDialog rcCatalogDialog = new RcCatalogDialog(testplanEditorDialog, testplanEditorDialog.getGloTpHeadDO().getTpType());
        rcCatalogDialog.setVisible(true);
        if (rcCatalogDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
          rcCatalogDialog.dispose();

          // Evtl. mehrere Eintraege
          final List<GloRcCatalogDO> rcCatalogDOList = rcCatalogDialog.getSelectCatalog();
          // With exactly one catalog entry, the entry is copied into a new edit row and handled
          // either as a template or by saving it directly; any other count, zero included, goes to
          // the loop below.
          if (rcCatalogDOList.size() == 1) {
            final GloRcCatalogDO rcCatalogDO = rcCatalogDOList.get(0);
            // Copy from Template
            final GloRcDataEditDO rcDataEdit = new GloRcDataEditDO(rcCatalogDO, gloRcRevisionDO.getRcId(), gloRcRevisionDO.getRcRevId(),
                                                                   MesContext.instance().getPersId());

            // Template path: the copied row is completed field by field here and opened in the
            // edit dialog instead of being saved directly.
            if (rcCatalogDialog.getChbUseAsTemplate().isSelected()) {
              // If User has clicked on use as template open new dialog
              // to fill in very fields

              // find Deleted TestplanFailures
              Set<Long> qsCodeIdsThatSHouldNotBeCopied = null;
              // If the catalog entry has deleted test plan failures, the user decides: Cancel
              // leaves the whole action without a reload, Yes copies everything, and No collects
              // those failures' QS code ids so they are skipped.
              final Set<TestplanFailure> tpfs = TPAController.getInstance().getDeletedTestplanFailures(rcCatalogDO);
              if (tpfs != null && !tpfs.isEmpty()) {
                final TestplanFailureDialog tpfdialog = new TestplanFailureDialog(MesContext.instance().getFrame(), new ArrayList<TestplanFailure>(
                    tpfs));
                tpfdialog.pack();
                tpfdialog.setVisible(true);
                final GuiAction exitAction1 = tpfdialog.getExitValue();

                if (exitAction1.hasActionId(GuiButton.CANCEL_ACTION_ID)) {
                  return;
                }
                if (exitAction1.hasActionId(GuiButton.YES_ACTION_ID)) {
                  qsCodeIdsThatSHouldNotBeCopied = null;
                } else if (exitAction1.hasActionId(GuiButton.NO_ACTION_ID)) {
                  qsCodeIdsThatSHouldNotBeCopied = new HashSet<Long>();
                  for (final TestplanFailure testplanFailure : tpfs) {
                    qsCodeIdsThatSHouldNotBeCopied.add(testplanFailure.getQsCodeId());
                  }
                }
              }

              // Copies the catalog failures into the new row and skips excluded QS codes; for
              // example, with an exclusion set of {5}, a failure with code 5 is dropped and one
              // with code 7 is kept.
              if (rcCatalogDO.getFailures() != null && rcCatalogDO.getFailures().size() > 0) {
                final List<GloRcDataFailureEditDO> dataFailures = new ArrayList<GloRcDataFailureEditDO>();
                for (final GloRcCatalogFailureDO catalogFailures : rcCatalogDO.getFailures()) {
                  // check for notImport QS_Codes
                  if (qsCodeIdsThatSHouldNotBeCopied != null && !qsCodeIdsThatSHouldNotBeCopied.isEmpty()) {
                    // check if qsCodeId shall not be copied
                    if (!qsCodeIdsThatSHouldNotBeCopied.contains(catalogFailures.getQsCodeId())) {
                      dataFailures.add(new GloRcDataFailureEditDO(catalogFailures, rcDataEdit.getRcId(), rcDataEdit.getRcRevId(), MesContext.instance()
                          .getPersId()));
                    }
                    // no qsCodeId check needed
                  } else {
                    dataFailures.add(new GloRcDataFailureEditDO(catalogFailures, rcDataEdit.getRcId(), rcDataEdit.getRcRevId(), MesContext.instance()
                        .getPersId()));
                  }
                }
                rcDataEdit.addFailures(dataFailures);
              }

              // When there are exclusions, each per-category QS code is copied only if it is not
              // excluded, otherwise the field keeps whatever the constructor set; without
              // exclusions all eight codes are copied.
              if (qsCodeIdsThatSHouldNotBeCopied != null && !qsCodeIdsThatSHouldNotBeCopied.isEmpty()) {
                if (!qsCodeIdsThatSHouldNotBeCopied.contains(rcCatalogDO.getCpViolationQsCode())) {
                  rcDataEdit.setCpViolationQsCode(rcCatalogDO.getCpViolationQsCode());
                }
                if (!qsCodeIdsThatSHouldNotBeCopied.contains(rcCatalogDO.getCpkViolationQsCode())) {
                  rcDataEdit.setCpkViolationQsCode(rcCatalogDO.getCpkViolationQsCode());
                }
                if (!qsCodeIdsThatSHouldNotBeCopied.contains(rcCatalogDO.getMinLimitQsCode())) {
                  rcDataEdit.setMinLimitQsCode(rcCatalogDO.getMinLimitQsCode());
                }
                if (!qsCodeIdsThatSHouldNotBeCopied.contains(rcCatalogDO.getMinOkLimitQsCode())) {
                  rcDataEdit.setMinOkLimitQsCode(rcCatalogDO.getMinOkLimitQsCode());
                }
                if (!qsCodeIdsThatSHouldNotBeCopied.contains(rcCatalogDO.getMinScrapQsCode())) {
                  rcDataEdit.setMinScrapQsCode(rcCatalogDO.getMinScrapQsCode());
                }
                if (!qsCodeIdsThatSHouldNotBeCopied.contains(rcCatalogDO.getMaxLimitQsCode())) {
                  rcDataEdit.setMaxLimitQsCode(rcCatalogDO.getMaxLimitQsCode());
                }
                if (!qsCodeIdsThatSHouldNotBeCopied.contains(rcCatalogDO.getMaxOkLimitQsCode())) {
                  rcDataEdit.setMaxOkLimitQsCode(rcCatalogDO.getMaxOkLimitQsCode());
                }
                if (!qsCodeIdsThatSHouldNotBeCopied.contains(rcCatalogDO.getMaxScrapQsCode())) {
                  rcDataEdit.setMaxScrapQsCode(rcCatalogDO.getMaxScrapQsCode());
                }
              } else {
                // NOIO qsCodes
                rcDataEdit.setCpViolationQsCode(rcCatalogDO.getCpViolationQsCode());
                rcDataEdit.setCpkViolationQsCode(rcCatalogDO.getCpkViolationQsCode());
                rcDataEdit.setMinLimitQsCode(rcCatalogDO.getMinLimitQsCode());
                rcDataEdit.setMinOkLimitQsCode(rcCatalogDO.getMinOkLimitQsCode());
                rcDataEdit.setMinScrapQsCode(rcCatalogDO.getMinScrapQsCode());
                rcDataEdit.setMaxLimitQsCode(rcCatalogDO.getMaxLimitQsCode());
                rcDataEdit.setMaxOkLimitQsCode(rcCatalogDO.getMaxOkLimitQsCode());
                rcDataEdit.setMaxScrapQsCode(rcCatalogDO.getMaxScrapQsCode());
              }

              // SetPreset Values
              rcDataEdit.setCpMajorPreset(rcCatalogDO.getCpMajorPreset());
              rcDataEdit.setCpkMajorPreset(rcCatalogDO.getCpkMajorPreset());
              rcDataEdit.setMinLimMajorPreset(rcCatalogDO.getMinLimMajorPreset());
              rcDataEdit.setMinOkMajorPreset(rcCatalogDO.getMinOkMajorPreset());
              rcDataEdit.setMinScrpMajorPreset(rcCatalogDO.getMinScrpMajorPreset());
              rcDataEdit.setMaxLimMajorPreset(rcCatalogDO.getMaxLimMajorPreset());
              rcDataEdit.setMaxOkMajorPreset(rcCatalogDO.getMaxOkMajorPreset());
              rcDataEdit.setMaxScrpMajorPreset(rcCatalogDO.getMaxScrpMajorPreset());

              // Import SampleDefinitionId but only if set in Template
              if (rcCatalogDO.getSampleDefinitionId() != null && rcCatalogDO.getSampleDefinitionId() > 0) {
                rcDataEdit.setSampleDefinitionId(rcCatalogDO.getSampleDefinitionId());
              }

              // The dialog's result is not checked; the reload after this block runs in either
              // case.
              final CreateEditGloRcDataDialog<GloRcDataEditDO> dialog = new CreateEditGloRcDataDialog<>(null, GloRcDataEditDO.class,
                                                                                                        2,
                                                                                                        gloRcRevisionDO, testplanEditorDialog
                  .getGloRcHeaderDo(gloRcRevisionDO.getRcId()), CreateEditGloRcDataDialog.RcDataMode.TESTPLAN
              );
              dialog.setTestplanTree(testplanEditorDialog.getTestplanTree());

              dialog.setGloRcDataBase(rcDataEdit, null);
              dialog.setVisible(true);
            } else {
              // Direct path: the saved row returned by the controller is added to the revision's
              // data list, and a formula result also triggers reloadData.
              try {
                final GloRcDataEditDO r = (GloRcDataEditDO) RecipeEditorController.instance().createUpdateGloRcData(rcDataEdit, null);
                gloRcRevisionDO.getRcDatas().add(r);
                if (rcDataEdit.getTyp().equals(GloRcDataBaseDO.TYP.FORMULA_RESULT)) {
                  testplanEditorDialog.reloadData();
                }
              } catch (final Exception th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
              }
            }
          } else {
            // List of GloRcCatalog has more then one Entry
            for (final GloRcCatalogDO gloRcCatalogDO : rcCatalogDOList) {
              final GloRcDataEditDO rcDataEdit = new GloRcDataEditDO(gloRcCatalogDO, gloRcRevisionDO.getRcId(), gloRcRevisionDO.getRcRevId(),
                                                                     MesContext.instance().getPersId());
              try {
                final GloRcDataEditDO r = (GloRcDataEditDO) RecipeEditorController.instance().createUpdateGloRcData(rcDataEdit, null);
                gloRcRevisionDO.getRcDatas().add(r);
              } catch (final Exception th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
              }
            }
          }
          // Update Testplan
          testplanEditorDialog.reload();
        }
      }
    } else if (action.equals(actRemove)) {
      final GloRcDataBaseDO o = getSelectedGloRcDataBase();
      // Only edit rows can be removed, and only after the user confirms.
      if (o != null && o instanceof GloRcDataEditDO) {
        final GuiAction yesAction = GuiOptionPane.showConfirmDialog(null, 82506);
        if (yesAction.hasActionId(GuiButton.YES_ACTION_ID)) {
          // After removal on the server, the row is also dropped from the selected revision's list
          // and from every function step, so the local tree holds no reference to it before
          // reloading.
          RecipeEditorController.instance().removeGloRcDataEdit((GloRcDataEditDO) o);
          // Daten & Referenzen entfernen
          testplanEditorDialog.getSelectedGloRcRevisionDO().getRcDatas().remove(o);
          for (final GloRcFunctionBaseDO function : testplanEditorDialog.getSelectedGloRcRevisionDO().getFunctions()) {
            for (final GloRcFuncstepBaseDO funcstep : function.getFuncsteps()) {
              funcstep.getRcDatas().remove(o);
            }
          }
          // neuladen
          testplanEditorDialog.reloadData();
          testplanEditorDialog.reload();

        }
      }
    } else if (action.equals(actActivate)) {
      // activate deactivated GloRcData
      final GloRcDataBaseDO o = getSelectedGloRcDataBase();
      if (o != null && o instanceof GloRcDataEditDO) {
        final GloRcDataEditDO editDo = (GloRcDataEditDO) o;
        editDo.setDeactive(false);
        try {
          RecipeEditorController.instance().createUpdateGloRcData(editDo, null);
        } catch (final Exception th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        testplanEditorDialog.reload();
        table.setSelectedValue(editDo);
      }
    } else if (action.equals(actDeactivate)) {
      final GloRcDataBaseDO o = getSelectedGloRcDataBase();
      if (o != null && o instanceof GloRcDataEditDO) {
        final GloRcDataEditDO editDo = (GloRcDataEditDO) o;
        editDo.setDeactive(true);
        try {
          RecipeEditorController.instance().createUpdateGloRcData(editDo, null);
        } catch (final Exception th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        testplanEditorDialog.reload();
        table.setSelectedValue(editDo);
      }
    } else if (action.equals(actAssignSampleDefinition)) {
      // Both sample definition branches re-check the selection, and the helpers check it again.
      final GloRcDataBaseDO o = getSelectedGloRcDataBase();
      if (o != null) {
        assignSampleDefinition();
      }
    } else if (action.equals(actRemoveSampleDefinition)) {
      final GloRcDataBaseDO o = getSelectedGloRcDataBase();
      if (o != null) {
        removeSampleDefinition();
      }
    } else if (action.equals(actDependency)) {
      // Finds the tree node for the selected row in the function panel's tree; dependencyAssigment
      // ignores a node of any other type, null included.
      final GloRcDataBaseDO p = getSelectedGloRcDataBase();
      final RcDataTreeNode treeNode = testplanEditorDialog.getTestplanValuePanel().getTestplanEditorFunctionPanel().getTree().getRcDataTreeNode(p);
      dependencyAssigment(treeNode);
    } else if (action.equals(actLinkedElements)) {
      showMdaElementsDialog();
    }
  }


  /**
   * Dependency Assignemnt for TPA
   * Open the dependency Dialog and reload the Testplan
   * @param selectedNode the selected node
   */
  private void dependencyAssigment(final GuiTreeNode selectedNode) {
    // A null node fails both instanceof checks, so no dialog opens.
    if (selectedNode instanceof RcDataTreeNode || selectedNode instanceof TpaDataTreeNode) {
      final DependencyAssignmentDialog dialog = new DependencyAssignmentDialog(testplanEditorDialog, selectedNode, testplanEditorDialog.getTestplanValuePanel()
          .getTestplanEditorFunctionPanel().getTree());
      dialog.setVisible(true);
      // Reloads only when the dialog reports a change.
      if (dialog.isReloadNecessary()) {
        testplanEditorDialog.reloadData();
        testplanEditorDialog.reload();
      }
    }
  }

  /**
   * Show the MDA Elements for the currently selected Testplan Parameter if ther is one
   */
  private void showMdaElementsDialog() {
    // Filled only when a row is selected; otherwise the method does nothing.
    final MDARootKeyInfo rki = new MDARootKeyInfo();

    if (getSelectedGloRcDataBase() != null) {
      final GloRcDataBaseDO rcDataBaseDO = getSelectedGloRcDataBase();

      // Starts in view mode and switches to edit mode when the editor's MDA mode is 1 or 2.
      long mode = MDAElementChooser.MODE_VIEW;
      final ViewMode viewMode = testplanEditorDialog.getMode();
      final GloRcRevisionDO selectedGloRcRevisionDO = testplanEditorDialog.getSelectedGloRcRevisionDO();
      final GloRcHeaderDO gloRcHeaderDO = testplanEditorDialog.getGloRcHeaderDo(selectedGloRcRevisionDO.getRcId());
      if ((viewMode.getMdaEditorMode() == 2) || (viewMode.getMdaEditorMode() == 1)) {
        mode = MDAElementChooser.MODE_EDIT;
      }
      final long rcCatalogId;
      final long rcId;
      final Integer rcRevisionVersion;
      // Edit rows take their version from the selected revision; any other row is treated as
      // GloRcDataDO and uses its own versFrom.
      if (rcDataBaseDO instanceof GloRcDataEditDO) {
        final GloRcDataEditDO rcDataDO = (GloRcDataEditDO) rcDataBaseDO;
        rcCatalogId = rcDataDO.getRcCatalogId();
        rcId = rcDataDO.getRcId();
        rcRevisionVersion = selectedGloRcRevisionDO.getVersion();
      } else {
        final GloRcDataDO rcDataDO = (GloRcDataDO) rcDataBaseDO;
        rcCatalogId = rcDataDO.getRcCatalogId();
        rcId = rcDataDO.getRcId();
        rcRevisionVersion = rcDataDO.getVersFrom();
      }

      rki.fromVariableTestStep(rcCatalogId, rcId, rcRevisionVersion, gloRcHeaderDO.getWerkId());

      // The chooser gets the plant id from MesContext, while the key info uses the plant id of the
      // recipe header.
      final MDAElementChooser mdaChooser = new MDAElementChooser(MesContext.instance().getWerkId(), 0, rki, mode, null);
      mdaChooser.setVisible(true);
      // reload
      testplanEditorDialog.reloadData();
      testplanEditorDialog.reload();
    }
  }

  /**
   * Assign a SampleDefinition to the currently selected GloRcDataBaseDO
   */
  private void assignSampleDefinition() {
    // After the search dialog returns OK, its chosen definition's id is written to the selected
    // row, saved, and the row is reloaded and reselected.
    if (getSelectedGloRcDataBase() != null) {
      final SampleDefinitionSearchDialog dialog = new SampleDefinitionSearchDialog(testplanEditorDialog);
      dialog.setVisible(true);
      if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
        final GloSampleDefinitionDO sampleDefinitionDO = dialog.getSampleDefinitionDO();
        final GloRcDataBaseDO rcDatabaseDO = getSelectedGloRcDataBase();
        // The dialog must return a definition on OK, since its id is read directly.
        rcDatabaseDO.setSampleDefinitionId(sampleDefinitionDO.getId());
        try {
          RecipeEditorController.instance().createUpdateGloRcData(rcDatabaseDO, null);
        } catch (final Exception ex) {
          MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
        testplanEditorDialog.reload();
        if (rcDatabaseDO instanceof GloRcDataDO) {
          table.setSelectedValue(((GloRcDataDO) rcDatabaseDO));
        } else if (rcDatabaseDO instanceof GloRcDataEditDO) {
          table.setSelectedValue(((GloRcDataEditDO) rcDatabaseDO));
        }
      }
    }
  }

  /**
   * Remove a SampleDefinition from the currently selected GloRcDataBaseDO
   */
  private void removeSampleDefinition() {
    if (getSelectedGloRcDataBase() != null) {
      final GloRcDataBaseDO rcDataBaseDO = getSelectedGloRcDataBase();
      // Setting the id to null makes disableEnableSampleDefinitionMenuItems offer assignment again
      // after reselection.
      rcDataBaseDO.setSampleDefinitionId(null);
      try {
        RecipeEditorController.instance().createUpdateGloRcData(rcDataBaseDO, null);
      } catch (final Exception ex) {
        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      }
      testplanEditorDialog.reload();
      if (rcDataBaseDO instanceof GloRcDataDO) {
        table.setSelectedValue(((GloRcDataDO) rcDataBaseDO));
      } else if (rcDataBaseDO instanceof GloRcDataEditDO) {
        table.setSelectedValue(((GloRcDataEditDO) rcDataBaseDO));
      }
    }
  }

  /**
   * Opens a dialog for showing the selected rc data.
   */
  private void showRcData() {
    LogHandler.debug("RecipeEditorDataPanel.showRcData()");
    final GloRcDataBaseDO o = getSelectedGloRcDataBase();
    if (o != null) {
      // Chooses the dialog mode the same way as the edit action, but always opens the dialog with
      // editor mode 0 and never reloads afterwards.
      CreateEditGloRcDataDialog.RcDataMode rcDataMode = CreateEditGloRcDataDialog.RcDataMode.TESTPLAN;
      if (o.getTyp().equals(GloRcDataBaseDO.TYP.FOMULA_PARAMETER)) {
        rcDataMode = CreateEditGloRcDataDialog.RcDataMode.FORMULA_PARAMETER;
      }
      if (o.getTyp().equals(GloRcDataBaseDO.TYP.FORMULA_RESULT)) {
        rcDataMode = CreateEditGloRcDataDialog.RcDataMode.FORMULA_RESULT;
      }
      if (o instanceof GloRcDataDO) {
        final GloRcDataDO rcDataDO = (GloRcDataDO) o;
        final GloRcRevisionDO gloRcRevisionDO = testplanEditorDialog.getGloRcRevisionDOForRcId(rcDataDO.getRcId());
        final CreateEditGloRcDataDialog<GloRcDataDO> dialog =
            new CreateEditGloRcDataDialog<>(testplanEditorDialog, GloRcDataDO.class, 0, gloRcRevisionDO, testplanEditorDialog
                .getGloRcHeaderDo(gloRcRevisionDO.getRcId()), rcDataMode);
        dialog.setTestplanTree(testplanEditorDialog.getTestplanTree());
        dialog.setGloRcDataBase(rcDataDO, null);
        dialog.setVisible(true);
      } else if (o instanceof GloRcDataEditDO) {
        final GloRcDataEditDO rcDataEditDO = (GloRcDataEditDO) o;
        final GloRcRevisionDO gloRcRevisionDO = testplanEditorDialog.getGloRcRevisionDO(rcDataEditDO.getRcRevId());
        final CreateEditGloRcDataDialog<GloRcDataEditDO> dialog =
            new CreateEditGloRcDataDialog<>(testplanEditorDialog, GloRcDataEditDO.class, 0, gloRcRevisionDO, testplanEditorDialog
                .getGloRcHeaderDo(gloRcRevisionDO.getRcId()), rcDataMode);
        dialog.setTestplanTree(testplanEditorDialog.getTestplanTree());
        dialog.setGloRcDataBase(rcDataEditDO, null);
        dialog.setVisible(true);
      }
    }
  }

  /**
   * Update the MenuItems depening on the selected Object
   * 
   * @param aViewMode the current view mode of the editor
   * @param o the selected recipe data, may be <code>null</code>
   */
  private void activateMenuItems(final ViewMode aViewMode, final GloRcDataBaseDO o) {
    // EDIT, EDIT_LIGHT and every other mode each have their own branch; o may be null, and the
    // caller then disables the items that are not valid without a row.
    if (aViewMode.equals(ViewMode.EDIT)) {
      // The creation and linked-elements items need a selected revision.
      if (testplanEditorDialog.getSelectedGloRcRevisionDO() != null) {
        mniNew.setEnabled(true);
        mniNewFromCatalog.setEnabled(true);
        mniLinkedElements.setEnabled(true);
      } else {
        mniNew.setEnabled(false);
        mniNewFromCatalog.setEnabled(false);
        mniLinkedElements.setEnabled(false);
      }

      mniEdit.setEnabled(true);

      if (o instanceof GloRcDataDO) {
        final GloRcDataDO data = (GloRcDataDO) o;
        // Rows that are dependants or carry a positive dependency id cannot be removed; for
        // example, a dependency id of 0 with no dependant flag still allows removal.
        if (data.isDependant() || (data.getTpDependencyId() != null && data.getTpDependencyId() > 0)) {
          mniRemove.setEnabled(false);
        } else {
          mniRemove.setEnabled(true);
        }
      }

      if (o instanceof GloRcDataEditDO) {
        final GloRcDataEditDO data = (GloRcDataEditDO) o;
        if (data.isDependant() || (data.getTpDependencyId() != null && data.getTpDependencyId() > 0)) {
          mniRemove.setEnabled(false);
        } else {
          mniRemove.setEnabled(true);
        }
      }
      // In EDIT mode these three items are enabled whatever the row is; valueChanged disables the
      // error and sort items again when nothing is selected.
      menuItemAssignErrors.setEnabled(true);
      menuItemChangeSortNo.setEnabled(true);
      menuItemDependency.setEnabled(true);
    } else if (aViewMode.equals(ViewMode.EDIT_LIGHT)) {
      // EDIT_LIGHT allows editing and sort-number changes, but not error assignment.
      mniEdit.setEnabled(true);
      menuItemAssignErrors.setEnabled(false);
      menuItemChangeSortNo.setEnabled(true);
    } else {
      // In every other mode, linked elements can be opened only when a revision is selected and
      // the selected row has an MDA element attached.
      if (testplanEditorDialog.getSelectedGloRcRevisionDO() != null) {
        if (o instanceof GloRcDataDO) {
          mniLinkedElements.setEnabled((((GloRcDataDO) o).getMdaElementAttached() != null));
        } else if (o instanceof GloRcDataEditDO) {
          mniLinkedElements.setEnabled((((GloRcDataEditDO) o).getMdaElementAttached() != null));
        } else {
          mniLinkedElements.setEnabled(false);
        }
      } else {
        mniLinkedElements.setEnabled(false);
      }
    }
  }

  /**
   * Wraps the value table so that it fills the whole tab.
   */
  private GuiGridBagPanel getValuePanel() {
    if (valuePanel == null) {
      valuePanel = new GuiGridBagPanel(1);
      valuePanel.add(dataValueTable, valuePanel.weight(1.0, 1.0));
    }
    return valuePanel;
  }

  /**
   * Wraps the data table so that it fills the whole tab.
   */
  private GuiGridBagPanel getDataPanel() {
    if (dataPanel == null) {
      dataPanel = new GuiGridBagPanel(1);
      dataPanel.add(table, dataPanel.weight(1.0, 1.0));
    }
    return dataPanel;
  }
}
