/*
 * Provides a screen for searching, viewing and maintaining attribute conditions, with all reads
 * and writes going through the AttributesController given to the constructor. getSearchObject
 * turns the search fields into an AttributeConditionSearchObject scoped to the current site, and
 * loadAttributeConditions hands it to the controller and fills the result table. Popup items are
 * dispatched by action id in doAction, and toolbar buttons reach the annotated methods; each
 * change calls the controller and then refresh. refresh reloads the list, empties a visible
 * history and recomputes toolbar enablement in mesActivate. A second table in the lower half of a
 * split pane shows the selected condition's history, but only while the history check box menu
 * item is selected.
 */
package com.peldato.mes.core.attributes.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBoxMenuItem;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.attribute.domain.AttributeConditionSearchObject;
import com.peldato.mes.core.attributes.presentation.model.AttributeConditionHistoryTableModel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloAttributeConditionDO;
import com.peldato.mes.core.domain.entity.GloAttributeConditionHistDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeConditionTableModel;
import com.peldato.mes.gui.basic.attribute.view.AllowedValuesPanel;
import com.peldato.mes.gui.basic.attribute.view.AttributeConditionDialog;
import com.peldato.mes.gui.suite.MesActivateable;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBar;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.persistence.AttributeData;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.LayoutMap;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

/**
 * Registers itself as the listener of its popup items, so every popup action arrives in doAction
 * and is told apart by its GuiActionId.
 */
public class AttributeConditionPanel extends JPanel implements GuiActionListener, MesActivateable {

  private static final long serialVersionUID = 2444269866621573746L;

  /**
   * Used for loading, state changes and template copies, and also handed to every
   * AttributeConditionDialog the panel opens.
   */
  private AttributesController controller;

  // components for search panel
  private GuiLabel typeLabel;
  /**
   * The first entry is NO_SELECTION, followed by one entry per AttributeData value labelled with
   * its flag; getSearchObject casts the selected value to AttributeData.Typ.
   */
  private GuiComboBox type;
  private GuiLabel nameLabel;
  private GuiTextField name;
  private GuiLabel versionLabel;
  /**
   * Accepts 1 to Integer.MAX_VALUE but is optional and starts empty, so its null value is passed
   * on as an unset version in the search object.
   */
  private GuiNumberIntegerField version;
  private GuiLabel statusLabel;
  private GuiComboBox status;
  private GuiLabel minValueLabel;
  private GuiTextField minValue;
  private GuiLabel maxValueLabel;
  private GuiTextField maxValue;
  private GuiLabel allowedValuesLabel;
  /**
   * Holds the allowed-values search term in a compact form where '*' sits directly against its
   * neighbours, for example a*b; the open button converts it to and from the ';'-separated list
   * the dialog edits.
   */
  private GuiTextField allowedValuesInput;
  private JPanel allowedValuesInputPanel;
  private MesLoadButton loadButton;

  // overview table
  private MesTable attributeConditionTable;

  // actions for popup menu table
  private GuiMenuItem editAttributeCondition;
  private GuiMenu stateMenu;
  private GuiMenuItem stateInit;
  private GuiMenuItem stateReleased;
  private GuiMenuItem stateInvalid;
  private GuiMenuItem stateDeleted;
  private GuiMenuItem createAttributeConditionFromTemplate;
  /**
   * Its selected state decides whether history is loaded, cleared and shown; the item is built in
   * initComponents, so it exists before any popup menu is created.
   */
  private GuiCheckBoxMenuItem showAttributeConditionHistory;

  // history related components
  private GuiSplitPane bottomSplitPane;
  /**
   * Attached to the split pane only while history is shown; otherwise the bottom component is
   * null.
   */
  private JPanel historyPanel;
  private MesTable attributeConditionHistoryTable;

  public static final GuiActionId ADD_ATTRIBUTE_CONDITION =
      new GuiActionId(61511, 71798);
  public static final GuiActionId EDIT_ATTRIBUTE_CONDITION =
      new GuiActionId(MesToolBarAction.Edit.getLabel(), 71791);
  public static final GuiActionId SHOW_ATTRIBUTE_CONDITION_HISTORY =
      new GuiActionId(96513);
  public static final GuiActionId CREATE_CONDITION_FROM_TEMPLATE =
      new GuiActionId(96539);
  /**
   * The four state actions are labelled with the state's toString and use the icons that
   * AttributeConditionTableModel defines for each state.
   */
  public static final GuiActionId CHANGE_STATE_TO_INIT = 
      new GuiActionId(new ResourceString(GloRcCatalogDO.STATE.INIT.toString()), 
          AttributeConditionTableModel.STATE_INIT_ICON);
  public static final GuiActionId CHANGE_STATE_TO_RELEASED = 
      new GuiActionId(new ResourceString(GloRcCatalogDO.STATE.RELEASED.toString()), 
          AttributeConditionTableModel.STATE_RELEASED_ICON);
  public static final GuiActionId CHANGE_STATE_TO_INVALID = 
      new GuiActionId(new ResourceString(GloRcCatalogDO.STATE.INVALID.toString()), 
          AttributeConditionTableModel.STATE_INVALID_ICON);
  public static final GuiActionId CHANGE_STATE_TO_DELETED = 
      new GuiActionId(new ResourceString(GloRcCatalogDO.STATE.DELETED.toString()), 
          AttributeConditionTableModel.STATE_DELETED_ICON);
  
  // icons
  private static final Icon ACCEPT_IMAGE_ICON =
      (Icon) UIManager.get("CheckBoxMenuItem.checkIcon");


  public AttributeConditionPanel(AttributesController controller) {
    this.controller = controller;
    
    // initLayout places the components that initComponents creates, so this order is required.
    initComponents();
    initLayout();
  }


  private void initComponents() {
    ResourcePool resPool = ResourcePool.getInstance();
    
    // init type
    typeLabel = new GuiLabel(resPool.getString(96457) + ":");
    type = new GuiComboBox();
    // Added first, so the type filter can be left open.
    type.getModel().addValue(SingleSelectionModel.NO_SELECTION);
    AttributeData.values().stream()
        .map(dataType -> new Value2StringPair<>(dataType, dataType.getFlag()))
        .forEach(choosableType -> {
          type.getModel().addValue(choosableType);
        });
    
    // init name
    nameLabel = new GuiLabel(resPool.getString(96502) + ":");
    name = new GuiTextField();
    name.setMaxLength(GloAttributeConditionDO.COLUMN.NAME.getMaxLength());
    
    // init version
    versionLabel = new GuiLabel(resPool.getString(96503) + ":");
    version = new GuiNumberIntegerField(1, Integer.MAX_VALUE);
    version.setMandatory(false);
    version.setValue(null);
    
    // init state
    statusLabel = new GuiLabel(resPool.getString(96505) + ":");
    status = new GuiComboBox();
    status.getModel().addValue(SingleSelectionModel.NO_SELECTION);
    // UNDEF is filtered out, so it can never be chosen as a search state.
    Arrays.stream(GloRcCatalogDO.STATE.values()).filter(state
    -> state != GloRcCatalogDO.STATE.UNDEF)
        .map(state -> new Value2StringPair<>(state, state.toString()))
        .forEach(choosableState -> {
          status.getModel().addValue(choosableState);
        });
    
    // init min
    minValueLabel = new GuiLabel(resPool.getString(96506) + ":");
    minValue = new GuiTextField();
    minValue.setMaxLength(GloAttributeConditionDO.COLUMN.MIN_VAL.getMaxLength());
    
    // init max
    maxValueLabel = new GuiLabel(resPool.getString(96508) + ":");
    maxValue = new GuiTextField();
    maxValue.setMaxLength(GloAttributeConditionDO.COLUMN.MAX_VAL.getMaxLength());
    
    // init option for allowed values
    allowedValuesLabel = new GuiLabel(resPool.getString(96509) + ":");
    allowedValuesInput = new GuiTextField();
    // Starts as null, meaning no allowed-values term until the dialog is used.
    allowedValuesInput.setText(null);
    GuiButton openButton = new GuiButton(73968);
    openButton.addAction(() -> {
      String currentValues = allowedValuesInput.getText();
      
      // wildcards become separate entries of the ';'-separated value list
      if (currentValues != null) {
        // Example: a*b becomes a;*;b. *a becomes ;*;a, and the leading-separator check below turns
        // it into *;a. a* becomes a;*; and the trailing check turns it into a;*.
        currentValues = currentValues.replaceAll("\\*", ";\\*;");

        if (currentValues.startsWith(";")) {
          currentValues = currentValues.substring(1, currentValues.length());
        }

        if (currentValues.endsWith(";")) {
          currentValues = currentValues.substring(0, currentValues.length() - 1);
        }
      }

      AllowedValuesPanel allowedValues = new AllowedValuesPanel().setValues(GloAttributeConditionDO.parseValues(currentValues));
      
      // showMessageDialog is modal, so the values read below are the ones the user left in the
      // panel when the dialog closed.
      JOptionPane.showMessageDialog(this, allowedValues, ResourcePool.getInstance().getString(96509), JOptionPane.PLAIN_MESSAGE);
      
      String allowedValuesSearchTerm = null;
      if (allowedValues.getValues() != null) {
        // This reverses the expansion above: the list a;*;b matches ;?\*;? around the star and
        // comes back as a*b. If the panel reports no values, the field is set to null.
        allowedValuesSearchTerm = GloAttributeConditionDO.createValue(allowedValues.getValues()).replaceAll(";?\\*;?", "\\*");
      }
      allowedValuesInput.setText(allowedValuesSearchTerm);
      
    });

    // Splits the row roughly 85/15 between the text field and the open button, both growing with
    // the width.
    allowedValuesInputPanel = new JPanel(new FormLayout("0:grow(0.85), 0:grow(0.15)", "fill:pref:grow"));
    allowedValuesInputPanel.add(allowedValuesInput, "1, 1, fill, fill");
    allowedValuesInputPanel.add(openButton, "2, 1, fill, fill");
    
    // init table
    attributeConditionTable = new MesTable(new AttributeConditionTableModel());
    // Single selection keeps getSelectedValue pointing at exactly one condition, which every edit,
    // state and template action uses.
    attributeConditionTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    attributeConditionTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, action -> {
      // Selecting a row changes whether Edit may be enabled, and it changes which condition's
      // history belongs in the lower table.
      mesActivate();
      loadAttributeConditionHistory();
    });
    // Zero preferred sizes stop the table's content size from driving the layout; it takes
    // whatever space the growing rows give it.
    attributeConditionTable.setPreferredSize(new Dimension(0, 0));
    attributeConditionTable.getScr().setPreferredSize(new Dimension(0, 0));
    attributeConditionTable.setPopupMenuHandler(new PopupMenuEnabled() {
      
      public void updatePopupMenu(GuiPopupMenu popupMenu) {
        // These menu fields are assigned in createPopupMenu, so this update relies on that method
        // having run first.
        boolean rowSelected = (attributeConditionTable.getSelectedRow() > -1);
        editAttributeCondition.setEnabled(rowSelected);
        createAttributeConditionFromTemplate.setEnabled(rowSelected);
        showAttributeConditionHistory.setEnabled(rowSelected);
        
        stateMenu.setEnabled(rowSelected);
        if (rowSelected) {
          GloAttributeConditionDO condition = (GloAttributeConditionDO) attributeConditionTable.getSelectedValue();
          // Allowed transitions: INIT can go to RELEASED or DELETED; RELEASED can go to INVALID or
          // DELETED; INVALID can go to INIT, RELEASED or DELETED; DELETED allows none. Any other
          // state leaves the items as they were last set.
          switch (condition.getState()) {
          case INIT:
            stateInit.setEnabled(false);
            stateReleased.setEnabled(true);
            stateInvalid.setEnabled(false);
            stateDeleted.setEnabled(true);
            break;
          case RELEASED:
            stateInit.setEnabled(false);
            stateReleased.setEnabled(false);
            stateInvalid.setEnabled(true);
            stateDeleted.setEnabled(true); 
            break;
          case INVALID:
            stateInit.setEnabled(true);
            stateReleased.setEnabled(true);
            stateInvalid.setEnabled(false);
            stateDeleted.setEnabled(true);
            break;
          case DELETED:
            stateInit.setEnabled(false);
            stateReleased.setEnabled(false);
            stateInvalid.setEnabled(false);
            stateDeleted.setEnabled(false);
            break;
          default:
          }
        }
        
        // The check icon is set by hand so that it mirrors the item's selected state each time the
        // popup is shown.
        if (showAttributeConditionHistory.isSelected()) {
          showAttributeConditionHistory.setIcon(ACCEPT_IMAGE_ICON);
        } else {
          showAttributeConditionHistory.setIcon(null);
        }
      }
      
      public GuiPopupMenu getPopupMenu() {
        return null;
      }

      public void createPopupMenu(GuiPopupMenu popupMenu) {
        // Each item is created through the popup with this panel as its listener, so selecting it
        // ends in doAction.
        popupMenu.add(ADD_ATTRIBUTE_CONDITION, AttributeConditionPanel.this);
        editAttributeCondition =
            popupMenu.add(EDIT_ATTRIBUTE_CONDITION, AttributeConditionPanel.this);
        stateInit =
            popupMenu.add(CHANGE_STATE_TO_INIT, AttributeConditionPanel.this);
        stateReleased =
            popupMenu.add(CHANGE_STATE_TO_RELEASED, AttributeConditionPanel.this);
        stateInvalid =
            popupMenu.add(CHANGE_STATE_TO_INVALID, AttributeConditionPanel.this);
        stateDeleted =
            popupMenu.add(CHANGE_STATE_TO_DELETED, AttributeConditionPanel.this);
        // The four state items built above are grouped under this submenu.
        stateMenu = new GuiMenu(96524);
        stateMenu.add(stateInit);
        stateMenu.add(stateReleased);
        stateMenu.add(stateInvalid);
        stateMenu.add(stateDeleted);
        popupMenu.add(stateMenu);
        createAttributeConditionFromTemplate =
            popupMenu.add(CREATE_CONDITION_FROM_TEMPLATE, AttributeConditionPanel.this);
        popupMenu.addSeparator();
        // This is the same instance created in initComponents, so its listener and selection state
        // carry over between popups.
        popupMenu.add(showAttributeConditionHistory);
      }
    });
    attributeConditionTable.doOptimaleSpaltenBreite();
    
    // init load button
    loadButton = new MesLoadButton();
    loadButton.addAction(() -> {
      // refresh reloads the data first, and the column widths are then recomputed for the new
      // rows.
      refresh();
      attributeConditionTable.doOptimaleSpaltenBreite();
      
      // An empty result gets an information dialog, so a search that found nothing is visible to
      // the user.
      if (attributeConditionTable.getModel().getSize() == 0) {
        JOptionPane.showMessageDialog(this,
            ResourcePool.getInstance().getString(57523), 
            ResourcePool.getInstance().getString(96501),
            JOptionPane.INFORMATION_MESSAGE);
      }
    });

    // init history table
    attributeConditionHistoryTable = new MesTable(new AttributeConditionHistoryTableModel());
    attributeConditionHistoryTable.doOptimaleSpaltenBreite();

    showAttributeConditionHistory = new GuiCheckBoxMenuItem(96513);
    // Each toggle passes the item's new selected state straight to showOrHideHistory.
    showAttributeConditionHistory.addActionListener(actionEvent -> showOrHideHistory(showAttributeConditionHistory.isSelected()));
  }
  
  
  private void initLayout() {
    // Rows are: gap, search panel, gap, then the split pane, which takes all remaining height.
    setLayout(new FormLayout("fill:min:grow", "7dlu, fill:min, 7dlu, fill:pref:grow"));

    // search Panel
    LayoutMap.getRoot().columnPut("labeledInput", "left:pref, 3dlu, [pref, 65dlu]:grow");
    FormLayout searchFormlayout = new FormLayout(
        "7dlu, $labeledInput, 7dlu, $labeledInput, 7dlu, $labeledInput, 7dlu, pref",
        "pref, 7dlu, pref, 7dlu, pref");

    JPanel searchPanel = new JPanel(searchFormlayout);
    searchPanel.add(typeLabel, "2, 1, fill, fill");
    searchPanel.add(type, "4, 1, fill, fill");
    searchPanel.add(nameLabel, "6, 1, fill, fill");
    searchPanel.add(name, "8, 1, fill, fill");
    searchPanel.add(versionLabel, "10, 1, fill, fill");
    searchPanel.add(version, "12, 1, fill, fill");
    searchPanel.add(statusLabel, "2, 3, fill, fill");
    searchPanel.add(status, "4, 3, fill, fill");
    searchPanel.add(minValueLabel, "6, 3, fill, fill");
    searchPanel.add(minValue, "8, 3, fill, fill");
    searchPanel.add(maxValueLabel, "10, 3, fill, fill");
    searchPanel.add(maxValue, "12, 3, fill, fill");
    searchPanel.add(allowedValuesLabel, "2, 5, fill, fill");
    searchPanel.add(allowedValuesInputPanel, "4, 5, fill, fill");
    // Column 12 puts the load button under the third input column.
    searchPanel.add(loadButton, "12, 5, fill, fill");
    
    // bottom panel
    FormLayout bottomPanelLayout = new FormLayout(new ColumnSpec[] 
        {ColumnSpec.decode("default:grow")}, 
        new RowSpec[] 
        {FormSpecs.RELATED_GAP_ROWSPEC, 
        FormSpecs.DEFAULT_ROWSPEC,
        FormSpecs.RELATED_GAP_ROWSPEC, 
        RowSpec.decode("default:grow")});
    historyPanel = new JPanel();
    historyPanel.setLayout(bottomPanelLayout);
    historyPanel.setPreferredSize(new Dimension(0, 0));
    // Row 2 holds the heading label and row 4 the history table, which grows; rows 1 and 3 are
    // related gaps.
    historyPanel.add(new GuiLabel(96514), "1, 2, center, fill");
    historyPanel.add(attributeConditionHistoryTable, "1, 4, fill, fill");

    bottomSplitPane = new GuiSplitPane();
    // Starts with no bottom component and a hidden divider at 1.0, which matches the history item
    // being unselected at start.
    bottomSplitPane.setTopBottom(attributeConditionTable, null);
    bottomSplitPane.setDividerLocation(1.0);
    bottomSplitPane.setDividerVisible(false);
    
    add(searchPanel, "1, 2, fill, fill");
    add(bottomSplitPane, "1, 4, fill, fill");
  }

  
  @MesToolBarListener(MesToolBarAction.Refresh)
  public void refresh() {
    // Loads first, then empties a visible history that may belong to a row no longer selected,
    // then recomputes toolbar enablement for the new selection.
    loadAttributeConditions();
    clearHistoryIfShown();
    mesActivate();
  }


  @MesToolBarListener(MesToolBarAction.New)
  public void createAttributeCondition() {
    AttributeConditionDialog dialog = new AttributeConditionDialog(controller);
    // The dialog starts from an empty GloAttributeConditionDO; the list is reloaded only when the
    // dialog ends with the OK action id.
    dialog.create(new GloAttributeConditionDO());
    
    if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
      refresh();
    }
  }


  @MesToolBarListener(MesToolBarAction.Edit)
  public void editAttributeCondition() {
    GloAttributeConditionDO conditionToEdit =
        (GloAttributeConditionDO) attributeConditionTable.getSelectedValue();
    
    // With no row selected, nothing happens.
    if (conditionToEdit != null) {
      AttributeConditionDialog dialog = new AttributeConditionDialog(controller);
      dialog.edit(conditionToEdit);
      
      // Edit reloads only when the dialog ends with the SAVE action id.
      if (dialog.hasExitValue(GuiButton.SAVE_ACTION_ID)) {
        refresh();
      }
    }
  }


  @MesToolBarListener(MesToolBarAction.Print)
  public void print() {
    // Printing is an export with an empty application name.
    exportToApplication("");
  }


  @MesToolBarListener(MesToolBarAction.Applications)
  public void exportToApplication(String externalApplication) {
    // Exports the table's rows under the resource title with an empty Vector as the last argument.
    attributeConditionTable.exportToApplication(externalApplication,
        ResourcePool.getInstance().getString(96501), new Vector<String>());
  }

  
  @Override
  public void doAction(GuiAction action) {
    if (!MesContext.instance().hasPermission(UserPermission.TR_BG_ATTRIBUTES)) {
      return;
    }
    if (action.hasActionId(ADD_ATTRIBUTE_CONDITION)) {
      createAttributeCondition();
    } else if (action.hasActionId(EDIT_ATTRIBUTE_CONDITION)) {
      editAttributeCondition();
    } else if (action.hasActionId(CHANGE_STATE_TO_INIT)) {
      // Each state action takes the selected condition's id, sends the target state and a matching
      // text to the controller, and then reloads. Any exception goes to MesExceptionHandler as a
      // server error, and the reload is skipped.
      GloAttributeConditionDO condition = (GloAttributeConditionDO) attributeConditionTable.getSelectedValue();
      try {
        controller.updateAttributeConditionState(condition.getId(), GloRcCatalogDO.STATE.INIT,
            "change state to " + GloRcCatalogDO.STATE.INIT.toString());
        refresh();
      } catch (Exception e) {
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      }
    } else if (action.hasActionId(CHANGE_STATE_TO_RELEASED)) {
      GloAttributeConditionDO condition = (GloAttributeConditionDO) attributeConditionTable.getSelectedValue();
      try {
        controller.updateAttributeConditionState(condition.getId(), GloRcCatalogDO.STATE.RELEASED,
            "change state to " + GloRcCatalogDO.STATE.RELEASED.toString());
        refresh();
      } catch (Exception e) {
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      }
    } else if (action.hasActionId(CHANGE_STATE_TO_INVALID)) {
      GloAttributeConditionDO condition = (GloAttributeConditionDO) attributeConditionTable.getSelectedValue();
      try {
        controller.updateAttributeConditionState(condition.getId(), GloRcCatalogDO.STATE.INVALID,
            "change state to " + GloRcCatalogDO.STATE.INVALID.toString());
        refresh();
      } catch (Exception e) {
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      }
    } else if (action.hasActionId(CHANGE_STATE_TO_DELETED)) {
      GloAttributeConditionDO condition = (GloAttributeConditionDO) attributeConditionTable.getSelectedValue();
      try {
        controller.updateAttributeConditionState(condition.getId(), GloRcCatalogDO.STATE.DELETED,
            "change state to " + GloRcCatalogDO.STATE.DELETED.toString());
        refresh();
      } catch (Exception e) {
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      }
    } else if (action.hasActionId(CREATE_CONDITION_FROM_TEMPLATE)) {
      GloAttributeConditionDO condition = (GloAttributeConditionDO) attributeConditionTable.getSelectedValue();
      try {
        // Only ItacMesException is caught here; refresh runs only after the template copy
        // succeeds.
        controller.createNewAttributeConditionFromTemplate(condition);
        refresh();
      } catch (ItacMesException e) {
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      }
    }
  }


  public void mesSiteChanged(BdeWerkDO newSelectedSite) {
    // On a site change the list is emptied rather than reloaded, because the search is scoped to
    // the site and old rows no longer apply; a new search needs Load.
    attributeConditionTable.getModel().removeAllValues();
    clearHistoryIfShown();
    mesActivate();
  }


  public void mesActivate() {
    // Load is always enabled, New needs the TR_BG_ATTRIBUTES permission, and Edit needs that
    // permission plus a selected row.
    boolean hasAppropriatePriviliges = MesContext.instance().hasPermission(UserPermission.TR_BG_ATTRIBUTES);
    boolean rowSelected = (attributeConditionTable.getSelectedRow() > -1);
    MesToolBar toolBar = MesSuite.instance().getToolBar();
    toolBar.setActionsEnabled(true, MesToolBarAction.Load);
    toolBar.setActionsEnabled(hasAppropriatePriviliges, MesToolBarAction.New);
    toolBar.setActionsEnabled(hasAppropriatePriviliges && rowSelected, MesToolBarAction.Edit);
  }

  
  public void showOrHideHistory(boolean shouldShowHistory) {
    if (shouldShowHistory) {
      // History is loaded before the panel is attached, so it appears already filled.
      loadAttributeConditionHistory();
      bottomSplitPane.setBottomComponent(historyPanel);
    } else {
      bottomSplitPane.setBottomComponent(null);
    }
    // Shown: divider at half height and visible. Hidden: divider at 1.0 and invisible, so the
    // result table fills the pane.
    bottomSplitPane.setDividerLocation(shouldShowHistory ? 0.5 : 1.0);
    bottomSplitPane.setDividerVisible(shouldShowHistory);
  }

  
  private void clearHistoryIfShown() {
    // A hidden history table is left as it is; loadAttributeConditionHistory refills it for the
    // current selection when history is shown again.
    if (showAttributeConditionHistory.isSelected()) {
      attributeConditionHistoryTable.getModel().removeAllValues();
    }
  }


  private void loadAttributeConditionHistory() {
    GloAttributeConditionDO selectedCondition = (GloAttributeConditionDO) attributeConditionTable.getSelectedValue();
    
    // Requires both a visible history and a selected row; otherwise the history table keeps its
    // current rows.
    if (showAttributeConditionHistory.isSelected() && selectedCondition != null) {
      try {
        List<GloAttributeConditionHistDO> conditionHistory = controller.getHistory(selectedCondition);
        attributeConditionHistoryTable.setValues(conditionHistory);
        attributeConditionHistoryTable.doOptimaleSpaltenBreite();
      } catch (Exception e) {
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      }
    }
  }

  
  private void loadAttributeConditions() {
    AttributeConditionSearchObject searchObject = getSearchObject();
    List<GloAttributeConditionDO> searchResult = new LinkedList<>();
    try {
      searchResult = controller.getAttributeConditions(searchObject);
      // If the controller throws, the handler reports the error and the table keeps its previous
      // rows.
      attributeConditionTable.setValues(searchResult);
    } catch (Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
  }
  
  private AttributeConditionSearchObject getSearchObject() {
    AttributeData.Typ<?> dataType = ((AttributeData.Typ<?>) type.getSelectedValue());
    // Blank or whitespace-only text, for example "  ", becomes null, the same as an unset filter;
    // the min and max fields below are treated the same way.
    String name = this.name.getText().trim();
    if (name.isEmpty()) {
      name = null;
    }
    Integer version = this.version.getValue();
    GloRcCatalogDO.STATE state = (GloRcCatalogDO.STATE) status.getValue();
    String minVal = minValue.getText().trim();
    if (minVal.isEmpty()) {
      minVal = null;
    }
    String maxVal = maxValue.getText().trim();
    if (maxVal.isEmpty()) {
      maxVal = null;
    }
    
    // Uses the current site id from MesContext. The allowed-values text is parsed straight from
    // the field, in its compact star form.
    AttributeConditionSearchObject searchObject = new AttributeConditionSearchObject(MesContext.instance().getWerkId())
      .setType(dataType)
      .setName(name)
      .setVersionNo(version)
      .setState(state)
      .setMinVal(minVal)
      .setMaxVal(maxVal)
      .setValueList(GloAttributeConditionDO.parseValues(allowedValuesInput.getText()));
    
    return searchObject;
  }
}
