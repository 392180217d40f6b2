/*
 * Searches the attribute code catalogs of the current site, lists them in a table and lets the
 * user create, edit, delete and assign conditions to them, optionally showing the stored history
 * of the selected catalog below the list. The filter widgets are read by getSearchObject, the
 * controller runs the query, and its result replaces the table contents. Toolbar handlers and
 * popup menu actions both lead into the same create, edit, delete and refresh methods. A change of
 * selection runs mesActivate, which enables toolbar actions by privilege and row count, and then
 * reloads the history. The history panel is attached to the split pane only while the popup check
 * box item is selected, so every history load and clear is guarded by that item's state.
 */
package com.peldato.mes.core.attributes.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBoxMenuItem;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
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
import com.peldato.mes.admin.attribute.domain.AttributeCodeCatalogSearchObject;
import com.peldato.mes.core.attributes.presentation.model.AttributeCodeCatalogHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.model.AttributeCodeCatalogTableModel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloAttributeCodeCatalogDO;
import com.peldato.mes.core.domain.entity.GloAttributeCodeCatalogHistDO;
import com.peldato.mes.core.domain.entity.GloAttributeConditionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.basic.attribute.view.AttributeCodeCatalogDialog;
import com.peldato.mes.gui.combobox.MesAttributeEditableByComboBox;
import com.peldato.mes.gui.suite.MesActivateable;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBar;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.AttributeEditableBy;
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
import java.util.stream.Collectors;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Receives popup menu actions through doAction and toolbar actions through the annotated public
 * methods; as MesActivateable it also reacts to activation and to site changes.
 */
public class AttributeCodeCatalogPanel extends JPanel implements GuiActionListener, MesActivateable {
  
  private static final long                serialVersionUID = 7741596594111217062L;
  
  /** the controller, mediating between model and this panel */
  private AttributesController             controller;
  /** the label describing the combo box for data type */
  private GuiLabel                         dataTypeLabel;
  /** the {@link AttributeData.Typ} combo box */
  private GuiComboBox                      dataType;
  /** the label describing the (part of) name */
  private GuiLabel                         nameLabel;
  /** part of the {@link GloAttributeCodeCatalogDO#getName()} */
  private GuiTextField                     name;
  /** the label describing the (part of) description */
  private GuiLabel                         descriptionLabel;
  /** part of the {@link GloAttributeCodeCatalogDO#getDescription()} */
  private GuiTextField                     description;
  /** the label describing the combo box for APS transfer (yes, no) */
  private GuiLabel                         apsTransferLabel;
  /** Ternary (yes, no, don't care) combo box for search filter {@link GloAttributeCodeCatalogDO#getApsTransfer()} */
  private GuiComboBox                      apsTransfer;
  /** the label describing the combo box for ERP transfer (yes, no) */
  private GuiLabel                         erpTransferLabel;
  /** Ternary (yes, no, don't care) combo box for search filter {@link GloAttributeCodeCatalogDO#getErpTransfer()} */
  private GuiComboBox                      erpTransfer;
  /** the label describing the combo box for SCT transfer (yes, no) */
  private GuiLabel                         sctTransferLabel;
  /** Ternary (yes, no, don't care) combo box for search filter {@link GloAttributeCodeCatalogDO#getSctTransfer()} */
  private GuiComboBox                      sctTransfer;
  /** the label describing the combo box for having a PubSubMessageSender (yes, no) */
  private GuiLabel                         pubSubMessageSenderLabel;
  /** Ternary (yes, no, don't care) combo box for search filter to use this attribute code catalog for 
   * the pub/sub message sender */
  private GuiComboBox                      pubSubMessageSender;
  /** the label describing the combo box for {@link GloAttributeCodeCatalogDO#getEditableBy()} */
  private GuiLabel                         attributeEditableByLabel;
  /** the combo box for {@link GloAttributeCodeCatalogDO#getEditableBy()} */
  private MesAttributeEditableByComboBox   attributeEditableBy;
  /** the label describing the combo box for {@link GloAttributeCodeCatalogDO#isUnique()} */
  private GuiLabel                         uniqueLabel;
  /** Ternary (yes, no, don't care) combo box for search filter {@link GloAttributeCodeCatalogDO#isUnique()} */
  private GuiComboBox                      unique;
  /** the button to load the filtered attribute code catalogs */
  private MesLoadButton                    loadButton;
  /** the table with all in search filter matching attribute code catalogs */
  private MesTable                         attributeCatalogTable;
  /** the popup menu item to edit the selected attribute code catalog */
  private GuiMenuItem                      editAttributeCatalog;
  /** the popup menu item to delete the selected attribute code catalogs */
  private GuiMenuItem                      deleteAttributeCatalog;
  /** the popup menu item to show the stored history of the selected attribute code catalog */
  private GuiCheckBoxMenuItem              showAttributeCatalogHistory;
  /** the popup menu item to assign the conditions to the selected attribute code catalog */
  private GuiMenuItem                      assignAttributeConditions;
  /** the split pane to the history table of the selected attribute code catalog  */
  private GuiSplitPane                     bottomSplitPane;
  /** a {@link JPanel} containing the title and the table of the history of the selected attribute code catalog */
  private JPanel                           historyPanel;
  /** the history of the selected attribute code catalog */
  private MesTable                         attributeCatalogHistoryTable;
  
  /**
   * the action id for popup menu "create new" action
   */
  public static final GuiActionId CREATE_ATTRIBUTE_CATALOG = 
        new GuiActionId(61511, 71798);

  /**
   * the action id for popup menu "edit selected" action
   */
  public static final GuiActionId EDIT_ATTRIBUTE_CATALOG =
        new GuiActionId(MesToolBarAction.Edit.getLabel(), 71791);

  /**
   * the action id for popup menu "delete selected" action
   */
  public static final GuiActionId DELETE_ATTRIBUTE_CATALOG = 
        new GuiActionId(61501, 66470);
  
  /**
   * the action id for popup menu "assign conditions to attribute code catalog" action
   */
  public static final GuiActionId ASSIGN_ATTRIBUTE_CONDITIONS = new GuiActionId(96552);

  /**
   * the action id for popup menu "show history of selected attribute code catalog" action
   */
  public static final GuiActionId SHOW_ATTRIBUTE_CATALOG_HISTORY = new GuiActionId(96744);

  /** the icon of a "accept" check box */
  private static final Icon    ACCEPT_IMAGE_ICON = (Icon) UIManager.get("CheckBoxMenuItem.checkIcon");


  /**
   * create a new panel to control attributes and their code catalogs
   * 
   * @param controller the controller
   */
  public AttributeCodeCatalogPanel(AttributesController controller) {
    // The controller must be set before initComponents, because the load button action and the
    // dialogs opened later use it.
    this.controller = controller;
    // Components are created before the layout, since initLayout only places fields that already
    // exist; in the other order it would add null components.
    initComponents();
    initLayout();
  }

  private void initComponents() {
    ResourcePool resPool = ResourcePool.getInstance();
    
    this.dataTypeLabel = new GuiLabel(resPool.getString(96736)+":");
    this.dataType = new GuiComboBox();
    // The first entry is the no-selection choice, so the data type filter starts out as "don't
    // care"; every AttributeData type follows, shown by its flag.
    this.dataType.getModel().addValue(SingleSelectionModel.NO_SELECTION);
    AttributeData.values()
                 .stream()
                 .map(dataType -> new Value2StringPair<>(dataType, dataType.getFlag()))
                 .forEach(choosableType -> this.dataType.getModel().addValue(choosableType));
    
    this.nameLabel = new GuiLabel(resPool.getString(96741)+":");
    this.name = new GuiTextField();
    // The name filter cannot be longer than the database column, since a longer fragment could not
    // match any stored name; the description field has no such limit.
    this.name.setMaxLength(GloAttributeCodeCatalogDO.COLUMN.NAME.getMaxLength());

    this.descriptionLabel = new GuiLabel(resPool.getString(96740)+":");
    this.description = new GuiTextField();

    // One shared list of three choices (no selection, true, false) feeds all five ternary filter
    // combos, each of which gets its own array through toArray.
    List<Value2StringPair<Boolean>> choosableBooleanValues = new LinkedList<>(); 
    choosableBooleanValues.add(SingleSelectionModel.NO_SELECTION);
    choosableBooleanValues.add(new Value2StringPair<Boolean>(Boolean.TRUE, resPool.getString(70543)));
    choosableBooleanValues.add(new Value2StringPair<Boolean>(Boolean.FALSE, resPool.getString(70544)));
    
    this.uniqueLabel = new GuiLabel(resPool.getString(96735)+":");
    this.unique = new GuiComboBox();
    this.unique.setValues(choosableBooleanValues.toArray());
    
    this.erpTransferLabel = new GuiLabel(resPool.getString(96738)+":");
    this.erpTransfer = new GuiComboBox();
    this.erpTransfer.setValues(choosableBooleanValues.toArray());
    
    this.apsTransferLabel = new GuiLabel(resPool.getString(96737)+":");
    this.apsTransfer = new GuiComboBox();
    this.apsTransfer.setValues(choosableBooleanValues.toArray());
    
    this.sctTransferLabel = new GuiLabel(resPool.getString(96739)+":");
    this.sctTransfer = new GuiComboBox();
    this.sctTransfer.setValues(choosableBooleanValues.toArray());
    
    this.pubSubMessageSenderLabel = new GuiLabel(resPool.getString(103928) +":");
    this.pubSubMessageSender = new GuiComboBox();
    this.pubSubMessageSender.setValues(choosableBooleanValues.toArray());
    
    this.attributeEditableByLabel = new GuiLabel(resPool.getString(99871) + ":");
    this.attributeEditableBy = new MesAttributeEditableByComboBox(1502);

    this.loadButton = new MesLoadButton();
    // Runs a full refresh, fits the column widths to the new rows and, only when the table then
    // holds no rows at all, tells the user with an information dialog. A failed search leaves the
    // older rows in the table, so it shows no such dialog.
    this.loadButton.addAction(() -> {
                                       refresh();
                                       attributeCatalogTable.doOptimaleSpaltenBreite();
                                       if ( this.attributeCatalogTable.getModel().getSize() == 0 ) {
                                         JOptionPane.showMessageDialog(
                                               this, 
                                               ResourcePool.getInstance().getString(57523),
                                               ResourcePool.getInstance().getString(96745), 
                                               JOptionPane.INFORMATION_MESSAGE);
                                       }
                                     });
    
    this.attributeCatalogTable = new MesTable(new AttributeCodeCatalogTableModel());
    this.attributeCatalogTable.doOptimaleSpaltenBreite();
    // Each selection change first updates the toolbar for the new row count and then reloads the
    // history, which does nothing unless the history item is checked.
    this.attributeCatalogTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, action -> {
                                                                                              mesActivate();
                                                                                              loadAttributeCodeCatalogHistory();
                                                                                            });
    // A zero preferred size keeps the table's content from dictating the size of the split pane,
    // so the table only gets the space the growing layout row hands it.
    this.attributeCatalogTable.setPreferredSize(new Dimension(0, 0));
    this.attributeCatalogTable.getScr().setPreferredSize(new Dimension(0, 0));
    this.attributeCatalogTable.setPopupMenuHandler(new PopupMenuEnabled() {
      
      /**
       * create the popup menu in a special order
       */
      @Override
      public void createPopupMenu(GuiPopupMenu popupMenu) {
        // The menu entries are stored in fields so that updatePopupMenu can enable them, which
        // makes it depend on createPopupMenu having run first. showAttributeCatalogHistory is only
        // assigned further down in initComponents, so the menu must not be built before
        // initComponents has finished.
        popupMenu.add(CREATE_ATTRIBUTE_CATALOG, AttributeCodeCatalogPanel.this);
        editAttributeCatalog = popupMenu.add(EDIT_ATTRIBUTE_CATALOG, AttributeCodeCatalogPanel.this);
        deleteAttributeCatalog = popupMenu.add(DELETE_ATTRIBUTE_CATALOG, AttributeCodeCatalogPanel.this);
        assignAttributeConditions = popupMenu.add(ASSIGN_ATTRIBUTE_CONDITIONS, AttributeCodeCatalogPanel.this);
        popupMenu.addSeparator();
        popupMenu.add(showAttributeCatalogHistory);
      }
      
      /**
       * enable or disable menu items dependent on the current selection
       */
      @Override
      public void updatePopupMenu(GuiPopupMenu popupMenu) {
        // Edit and assign conditions need exactly one selected row; delete needs at least one and
        // is refused if any selected catalog reports isUsed. For example, with two selected
        // catalogs, one of them in use, all three entries are disabled.
        int numberOfRowsSelected = attributeCatalogTable.getSelectedRows().length;

        editAttributeCatalog.setEnabled(numberOfRowsSelected == 1);
        assignAttributeConditions.setEnabled(numberOfRowsSelected == 1);
        boolean anySelectedCatalogsInUse = Arrays.stream(attributeCatalogTable.getSelectedValues(GloAttributeCodeCatalogDO.class))
                                                 .parallel()
                                                 .filter(codeCatalog -> codeCatalog.isUsed())
                                                 .findAny()
                                                 .isPresent();
        deleteAttributeCatalog.setEnabled(numberOfRowsSelected >= 1 && !anySelectedCatalogsInUse);
        // The check mark is set by hand, using the look-and-feel check icon taken from UIManager,
        // to show whether the history is currently displayed.
        if ( showAttributeCatalogHistory.isSelected() ) {
          showAttributeCatalogHistory.setIcon(ACCEPT_IMAGE_ICON);
        } else {
          showAttributeCatalogHistory.setIcon(null);
        }
      }
      
      /**
       * returns <code>null</code>
       */
      @Override
      public GuiPopupMenu getPopupMenu() {
        // The menu content comes from createPopupMenu and updatePopupMenu; no ready-made menu is
        // handed out here.
        return null;
      }
    });

    
    // history panel of attribute code catalog

    this.attributeCatalogHistoryTable = new MesTable(new AttributeCodeCatalogHistoryTableModel());
    // The history rows are only filled in by loadAttributeCodeCatalogHistory, once the history
    // item is selected.
    this.attributeCatalogHistoryTable.doOptimaleSpaltenBreite();
    this.showAttributeCatalogHistory = new GuiCheckBoxMenuItem(96744);
    // Toggling the check box item attaches or detaches the history panel and, when attaching,
    // loads the history of the current selection.
    this.showAttributeCatalogHistory.addActionListener(
        actionEvent -> {
                         showOrHideHistory(showAttributeCatalogHistory.isSelected());
                       });
  }

  private void initLayout() {
    // One growing column; the rows are a gap, the search panel at its minimum height, a gap, and
    // the split pane, which takes all remaining height.
    setLayout(new FormLayout("fill:min:grow",
                             "7dlu, fill:min, 7dlu, fill:pref:grow"));

    // The alias labeledInput stands for three columns: the label at its preferred width, a 3dlu
    // gap, and an input at least 65dlu wide that grows. It is registered in the root layout map so
    // that the column string below can use $labeledInput.
    LayoutMap.getRoot().columnPut("labeledInput", "left:pref, 3dlu, [pref, 65dlu]:grow");                              
    
    
    // With the alias expanded, the columns are: 1 gap, 2 label, 3 gap, 4 input, 5 gap, 6 label, 7
    // gap, 8 input, 9 gap, 10 label, 11 gap, 12 input, 13 gap, 14 load button. Rows 1, 3 and 5
    // hold widgets, with gaps in rows 2 and 4.
    FormLayout searchFormlayout = new FormLayout(
        "7dlu, $labeledInput, 7dlu, $labeledInput, 7dlu, $labeledInput, 7dlu, pref",
        "pref, 7dlu, pref, 7dlu, pref");
    JPanel searchPanel = new JPanel(searchFormlayout);

    // Each label goes into the label column of a labeledInput group and its widget two columns to
    // the right; for example, the data type label sits in column 2 and its combo in column 4 of
    // row 1.
    searchPanel.add(this.dataTypeLabel,                            "2, 1, fill, fill"); searchPanel.add(this.dataType,                  "4, 1, fill, fill");
                                                                   searchPanel.add(this.nameLabel,                      "6, 1, fill, fill"); searchPanel.add(this.name,                      "8, 1, fill, fill");
                                                                   searchPanel.add(this.descriptionLabel,               "10, 1, fill, fill"); searchPanel.add(this.description,               "12, 1, fill, fill");

     searchPanel.add(this.uniqueLabel,                             "2, 3, fill, fill"); searchPanel.add(this.unique,                    "4, 3, fill, fill");
     searchPanel.add(this.erpTransferLabel,                        "6, 3, fill, fill"); searchPanel.add(this.erpTransfer,               "8, 3, fill, fill");
     searchPanel.add(this.apsTransferLabel,                       "10, 3, fill, fill"); searchPanel.add(this.apsTransfer,              "12, 3, fill, fill");
                                                                   
     searchPanel.add(this.sctTransferLabel,                        "2, 5, fill, fill"); searchPanel.add(this.sctTransfer,               "4, 5, fill, fill");
     searchPanel.add(this.pubSubMessageSenderLabel,                "6, 5, fill, fill"); searchPanel.add(this.pubSubMessageSender,       "8, 5, fill, fill");
     searchPanel.add(this.attributeEditableByLabel,               "10, 5, fill, fill"); searchPanel.add(this.attributeEditableBy,      "12, 5, fill, fill");
                                                                   // The load button sits in the last column, 14, which
                                                                   // keeps its preferred width and does not grow.
                                                                   searchPanel.add(this.loadButton,                                     "14, 5, fill, fill");
    
    // Four rows: a gap, the history title at default height, a gap, and the history table, which
    // takes the rest.
    FormLayout bottomPanelLayout = new FormLayout(
        new ColumnSpec[] { ColumnSpec.decode("default:grow")  },
        new RowSpec[]    { FormSpecs.RELATED_GAP_ROWSPEC      ,
                           FormSpecs.DEFAULT_ROWSPEC          ,
                           FormSpecs.RELATED_GAP_ROWSPEC      ,
                           RowSpec.decode("default:grow")     
                         });
    this.historyPanel = new JPanel();
    this.historyPanel.setLayout(bottomPanelLayout);
    // A zero preferred size, as for the main table, so that the split pane, not the number of
    // history rows, decides how much room the panel gets.
    this.historyPanel.setPreferredSize(new Dimension(0, 0));
    this.historyPanel.add(new GuiLabel(96750), "1, 2, center, fill");
    this.historyPanel.add(this.attributeCatalogHistoryTable, "1, 4, fill, fill");
    
    // the history panel is only added as bottom component when the history is shown
    this.bottomSplitPane = new GuiSplitPane();
    // Starting with no bottom component and the divider at the far end keeps the history hidden
    // until showOrHideHistory attaches it.
    this.bottomSplitPane.setTopBottom(this.attributeCatalogTable, null);
    this.bottomSplitPane.setDividerLocation(1.0);
    this.bottomSplitPane.setDividerVisible(false);

    // The cells match the main layout: row 2 for the search panel and row 4 for the growing split
    // pane, with rows 1 and 3 as gaps.
    add(searchPanel,              "1, 2, fill, fill");
    add(this.bottomSplitPane,     "1, 4, fill, fill");
  }
  
  /*
   * toolbar actions
   */
  
  /**
   * handle toolbar refresh
   */
  @MesToolBarListener(MesToolBarAction.Refresh)
  public void refresh() {
    // Reloads the table from the current filters, then drops the history rows that belonged to the
    // previous list and re-evaluates the toolbar actions for the new selection.
    loadAttributeCodeCatalogs();
    clearHistoryIfShown();
    mesActivate();
  }

  /**
   * handle toolbar create new
   */
  @MesToolBarListener(MesToolBarAction.New)
  public void createAttributeCodeCatalog() {
    // A fresh, empty catalog is handed to the dialog, and the list is reloaded only when the
    // dialog ends with OK.
    AttributeCodeCatalogDialog dialog = new AttributeCodeCatalogDialog(this.controller);
    dialog.create(new GloAttributeCodeCatalogDO());
    if ( dialog.hasExitValue(GuiButton.OK_ACTION_ID) ) {
      refresh();
    }
  }

  /**
   * handle toolbar edit
   */
  @MesToolBarListener(MesToolBarAction.Edit)
  public void editAttributeCodeCatalog() {
    // Without a selected row this does nothing; with one, the list is reloaded only when the
    // dialog ends with save.
    GloAttributeCodeCatalogDO attributeCatalogToEdit = (GloAttributeCodeCatalogDO) this.attributeCatalogTable.getSelectedValue();
    if ( attributeCatalogToEdit != null ) {
      AttributeCodeCatalogDialog dialog = new AttributeCodeCatalogDialog(this.controller);
      dialog.edit(attributeCatalogToEdit);
      if ( dialog.hasExitValue(GuiButton.SAVE_ACTION_ID) ) {
        refresh();
      }
    }
  }

  /**
   * handle toolbar delete
   */
  @MesToolBarListener(MesToolBarAction.Delete)
  public void deleteAttributeCodeCatalogs() {
    // Nothing is asked and nothing is removed when no row is selected.
    int[] selectedRows = this.attributeCatalogTable.getSelectedRowsSorted();
    if ( selectedRows.length > 0 ) {
      
      int ok = JOptionPane.showConfirmDialog(this,
                                             ResourcePool.getInstance().getString(95042),
                                             ResourcePool.getInstance().getString(71337),
                                             JOptionPane.YES_NO_OPTION, 
                                             JOptionPane.WARNING_MESSAGE);
      if (ok == JOptionPane.YES_OPTION) {
        // Each row is deleted through the controller first and only then removed from the table
        // model. When the controller throws, the error is reported, that row stays in the table
        // and the loop goes on with the next row. No refresh follows the loop. The model rows are
        // taken from the last to the first, so a removal does not move the rows still to come.
        Arrays.sort(selectedRows);
        for (int i = selectedRows.length - 1; i >= 0; i--) {
          int selectedRow = selectedRows[i];
          GloAttributeCodeCatalogDO attributeCatalogToDelete = 
                (GloAttributeCodeCatalogDO) this.attributeCatalogTable.getModel().getValue(selectedRow);
          try {
            this.controller.removeAttributeCodeCatalog(attributeCatalogToDelete);
            this.attributeCatalogTable.getModel().removeValue(selectedRow);
          } catch (Exception e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
          }
        }
      }
    }
  }

  /**
   * handle toolbar print
   */
  @MesToolBarListener(MesToolBarAction.Print)
  public void print() {
    // Printing goes through the same export path as the external applications, with the same
    // header lines and title.
    exportToApplication("");
  }

  /**
   * handle toolbar export to external applications
   */
  @MesToolBarListener(MesToolBarAction.Applications)
  public void exportToApplication(String externalApplication) {
    // The export header repeats only the data type and name filters, each as the label text
    // followed by the current input.
    Vector<String> text = new Vector<>();
    text.addElement(this.dataTypeLabel.getText() +  " " + this.dataType.getText());
    text.addElement(this.nameLabel.getText()     +  " " + this.name.getText());
		this.attributeCatalogTable.exportToApplication(externalApplication,
                                                   ResourcePool.getInstance().getString(96745),
                                                   text);
  }

  /*
   * popup menu actions
   */
  
  @Override
  public void doAction(GuiAction action) {
    if (!MesContext.instance().hasPermission(UserPermission.TR_BG_ATTRIBUTES)) {
      return;
    }
    // Create, edit and delete reuse the toolbar handlers, so the popup and the toolbar run the
    // same code; only the enabling rules differ.
    if (action.hasActionId(CREATE_ATTRIBUTE_CATALOG)) {
      createAttributeCodeCatalog();
      
    } else if (action.hasActionId(EDIT_ATTRIBUTE_CATALOG)) {
      editAttributeCodeCatalog();
      
    } else if (action.hasActionId(DELETE_ATTRIBUTE_CATALOG)) {
      deleteAttributeCodeCatalogs();
      
    } else if (action.hasActionId(ASSIGN_ATTRIBUTE_CONDITIONS)) {
      // The popup enables this entry only when exactly one row is selected, and that row supplies
      // the catalog read here.
      GloAttributeCodeCatalogDO selectedAttributeCatalog =
                                  (GloAttributeCodeCatalogDO) this.attributeCatalogTable.getSelectedValue();
      AssignConditionsDialog dialog = new AssignConditionsDialog(this.controller);
      dialog.assign(selectedAttributeCatalog);
      if ( dialog.hasExitValue(GuiButton.SAVE_ACTION_ID) ) {
        try {
          // The dialog's conditions are cast one by one to GloAttributeConditionDO and replace the
          // catalog's condition list before it is saved with the change comment "updated
          // conditions". If the update throws, the error is reported and the list is not
          // refreshed.
          selectedAttributeCatalog.setConditions(dialog.getConditionsToSet().stream()
              .map(c -> (GloAttributeConditionDO) c)
              .collect(Collectors.toList()));
          this.controller.updateAttributeCodeCatalog(selectedAttributeCatalog, "updated conditions");
          refresh();
        } catch (ItacMesException e) {
          MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
      }
    }
  }


  public void mesSiteChanged(BdeWerkDO newSelectedSite) {
    // Search results are tied to the site through the werk id used in getSearchObject, so the rows
    // of the old site are dropped instead of being kept; the user has to load again for the new
    // site.
    this.attributeCatalogTable.getModel().removeAllValues();
    clearHistoryIfShown();
    mesActivate();
  }

  @Override
  public void mesActivate() {
    // Load is always enabled, and new needs the TR_BG_ATTRIBUTES permission. Edit also needs
    // exactly one selected row, and delete at least one. For example, three selected rows with the
    // permission enable new and delete but not edit. The toolbar delete checks only privilege and
    // row count, not whether a catalog is in use.
    boolean hasAppropriatePriviliges       = MesContext.instance().hasPermission(UserPermission.TR_BG_ATTRIBUTES);
    int     numberOfRowsSelected           = this.attributeCatalogTable.getSelectedRows().length;
    MesToolBar toolBar                     = MesSuite.instance().getToolBar();

    toolBar.setActionsEnabled(true                 , MesToolBarAction.Load);
    toolBar.setActionsEnabled(hasAppropriatePriviliges             , MesToolBarAction.New);
    toolBar.setActionsEnabled(hasAppropriatePriviliges && numberOfRowsSelected == 1, MesToolBarAction.Edit);
    toolBar.setActionsEnabled(hasAppropriatePriviliges && numberOfRowsSelected >= 1, MesToolBarAction.Delete);
  }



  /**
   * Show or hide history table for marked attribute code catalog
   * 
   * @param shouldShowHistory If true a part of the whole window shows the history of the selected attribute code catalog.
   */
  public void showOrHideHistory(boolean shouldShowHistory) {
    // Showing loads the history first, then attaches the panel and splits the height in half.
    // Hiding detaches the panel, moves the divider to the end and hides it as well.
    if (shouldShowHistory) {
      loadAttributeCodeCatalogHistory();
      this.bottomSplitPane.setBottomComponent(this.historyPanel);
    } else {
      this.bottomSplitPane.setBottomComponent(null);
    }
    this.bottomSplitPane.setDividerLocation(shouldShowHistory ? 0.5 : 1.0);
    this.bottomSplitPane.setDividerVisible(shouldShowHistory);
  }

  private void clearHistoryIfShown() {
    // When the history item is not selected the panel is detached, so its rows are left as they
    // are until the next load replaces them.
    if ( this.showAttributeCatalogHistory.isSelected() ) {
      this.attributeCatalogHistoryTable.getModel().removeAllValues();
    }
  }

  private void loadAttributeCodeCatalogHistory() {
    // Loads only when the history is shown and a row is selected; a server error is reported and
    // leaves the previous history rows in place.
    GloAttributeCodeCatalogDO selectedAttributeCatalog = (GloAttributeCodeCatalogDO) this.attributeCatalogTable.getSelectedValue();
    if ( this.showAttributeCatalogHistory.isSelected() && selectedAttributeCatalog != null ) {
      try {
        List<GloAttributeCodeCatalogHistDO> attributeCatalogHistory = this.controller.getHistory(selectedAttributeCatalog);
        
        this.attributeCatalogHistoryTable.setValues(attributeCatalogHistory);
        this.attributeCatalogHistoryTable.doOptimaleSpaltenBreite();
      } catch (Exception e) {
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      } 
    }
  }
  
  private void loadAttributeCodeCatalogs() {
    // Builds the filter from the widgets; on a server error the table keeps its previous rows,
    // because setValues is never reached.
    AttributeCodeCatalogSearchObject searchObject = this.getSearchObject();
    List<GloAttributeCodeCatalogDO> searchResult = new LinkedList<GloAttributeCodeCatalogDO>(); 
    try {
      searchResult = this.controller.getAttributeCodeCatalogs(searchObject);
      this.attributeCatalogTable.setValues(searchResult);
    } catch (Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
  }

  private AttributeCodeCatalogSearchObject getSearchObject() {
    // The no-selection entry of the data type combo stands for any type; the other entries carry
    // an AttributeData.Typ.
    AttributeData.Typ<?> dataType = (AttributeData.Typ<?>) this.dataType.getSelectedValue();
    // Blank or whitespace-only text becomes null, so, for example, "  " in the name field means no
    // name filter rather than a search for spaces.
    String name = this.name.getText().trim();
    if (name.isEmpty()) {
      name = null;
    }
    String description = this.description.getText().trim();
    if (description.isEmpty()) {
      description = null;
    }
    
    // Each ternary combo yields TRUE or FALSE for its two real entries; its no-selection entry is
    // the don't-care choice.
    Boolean unique = (Boolean) this.unique.getValue();
    Boolean erpTransfer = (Boolean) this.erpTransfer.getValue();
    Boolean apsTransfer = (Boolean) this.apsTransfer.getValue();
    Boolean sctTransfer = (Boolean) this.sctTransfer.getValue();
    Boolean pubSubMessageSender = (Boolean) this.pubSubMessageSender.getValue();
    AttributeEditableBy editableBy = this.attributeEditableBy.getSelectedValue();

    // The search is always scoped to the site currently set in MesContext, and every filter is
    // passed on as read, nulls included.
    AttributeCodeCatalogSearchObject searchObject = new AttributeCodeCatalogSearchObject(MesContext.instance().getWerkId())
                                                               .setTyp(dataType)
                                                               .setName(name)
                                                               .setDescription(description)
                                                               .setUnique(unique)
                                                               .setErpTransfer(erpTransfer)
                                                               .setApsTransfer(apsTransfer)
                                                               .setSctTransfer(sctTransfer)
                                                               .setPubSubMessageSender(pubSubMessageSender)
                                                               .setEditableBy(editableBy);
    return searchObject;
  }
  
  
}
