/*
 * A Swing view that shows parts in a node-info table and, below it, a form for adding components
 * of the selected part to a BOM. Selection events from the table call updateSelectedPartView,
 * which titles the form after the part and turns its controls on or off. The create button runs
 * the checks in createCompInsertionInfo and hands the result to the controller as an
 * "ADD_BOM_COMPONENTS" action; the cancel button sends "EDIT_BOM". A check failure marks the
 * controller busy and shows a message dialog, and that dialog's listener clears the busy state.
 * The "beCompTypes" and "editorComponents" property changes rebuild the type combo box and the
 * component key table.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.exceptions.AppError;
import com.peldato.gui.apptoolkit.services.AppDataServices;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.gui.util.text.NumberDocument;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTableEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewListener;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBNodeTableView;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTable;
import com.peldato.mes.admin.bom.presentation.control.BETextDocument;
import com.peldato.mes.admin.bom.presentation.model.BECompInsertionInfo;
import com.peldato.mes.admin.bom.presentation.model.BEEditModel;
import com.peldato.mes.admin.bom.presentation.model.BEValueCodeCellEditorModel;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.bom.presentation.model.CompNodeObject;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.adis.CreateEditPartDialog;
import com.peldato.util.tool.KeyListTable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;

/**
 * The panel inherits the node-info table from DTBNodeTableView, listens to its own buttons and
 * check box as an ActionListener, and listens to the table as a MouseListener so that a
 * double-click can open a part dialog.
 */
public
  class BEPartSelectionView
  extends DTBNodeTableView
  implements ActionListener, MouseListener
{
  /**
   * Public action-command name; the create button is given the same literal string in jbInit.
   */
  public final static String CREATE_COMPONENTS = "CREATE_COMPONENTS";
  public final static String CANCEL_COMP_CREATION = "CANCEL_COMP_CREATION";


  /**
   * These resource lookups are instance field initializers, so they run before the constructor
   * body and are ready when jbInit reads them.
   */
  protected final ImageIcon INFO_ICON = resPool.getImageIcon(67097);

  /**
   * Label, title and button texts applied to the form in jbInit, updateSelectedPartView and
   * actionPerformed.
   */
  protected final String TXT_DIALOG_COMP_DATA_ERROR_TITLE = resPool.getString(60423);
  protected final String TXT_COMP_DATA_INPUT_TITLE = resPool.getString(70383);
  protected final String TXT_NO_PART_SELECTED = resPool.getString(60339);
  protected final String TXT_INPUT_NUM_OF_COMPS = resPool.getString(60476);
  protected final String TXT_INPUT_COMP_NAMES = resPool.getString(60091);
  protected final String TXT_CREATION_MODE_SELECTION = resPool.getString(60525);
  protected final String TXT_COMP_TYPE_SELECTION = resPool.getString(60434);
  protected final String MNEMONIC_BTN_CREATE_COMPS = resPool.getString(60344);
  protected final String TXT_BTN_CREATE_COMPS = resPool.getString(60464);
  protected final String MNEMONIC_BTN_CANCEL_COMP_CREATION = resPool.getString(60272);
  protected final String TXT_BTN_CANCEL_COMP_CREATION = resPool.getString(60338);
  protected final String TXT_TITLE_CREATION_MODE = resPool.getString(60340);
  protected final String TXT_START_INDEX_INPUT = resPool.getString(60118);
  protected final String TXT_BTN_BOM_VERSION = resPool.getString(60352);


  /**
   * Messages for the AppError thrown by createCompInsertionInfo, which the create-button handler
   * shows in compCreationErrorView.
   */
  protected final String TXT_COMP_DATA_ERROR_NO_PART_SELECTED = resPool.getString(60361);
  protected final String TXT_COMP_DATA_ERROR_NO_BOM_VERSION_SELECTED = resPool.getString(60104);
  protected final String TXT_COMP_DATA_ERROR_INVALID_QTY = resPool.getString(60251);
  protected final String TXT_COMP_DATA_ERROR_INVALID_START_INDEX = resPool.getString(60226);
  protected final String TXT_COMP_DATA_ERROR_INVALID_COMP_NAMES = resPool.getString(60305);
  protected final String TXT_COMP_DATA_ERROR_INVALID_COMP_TYPE = resPool.getString(60239);
  protected final String TXT_INPUT_NAME_PATTERN = resPool.getString(60489);


  /**
   * Text of cbxReplaceBasicUnit.
   */
  protected final String TXT_REPLACE_STK_IN_LP = resPool.getString(70382);


/* -- [GUI_BUILDER_VARIABLES) ------------------------------------------ */

  JScrollPane spUserInput = new JScrollPane();
  /**
   * Root panel of the input form, held in the spUserInput viewport: the title row is at the top,
   * the input grid in the middle and the button row at the bottom.
   */
  JPanel pnUserInput = new JPanel();
  BorderLayout lyUserInput = new BorderLayout();
  JPanel pnUserInputTitle = new JPanel();
  BorderLayout lyUserInputTitle = new BorderLayout();
  JLabel lbUserInputTitle = new JLabel();
  JPanel pnUserInputMain = new JPanel();
  GridBagLayout lyUserInputMain = new GridBagLayout();
  JLabel lbNumberOfComponents = new JLabel();
  JTextField tfNumberOfComponents = new JTextField();
  JPanel pnCreationMode = new JPanel();
  GridBagLayout lyCreationMode = new GridBagLayout();
  JLabel lbStartIndex = new JLabel();
  JTextField tfStartIndex = new JTextField();
  JLabel lbComponentNames = new JLabel();
  JTextField tfComponentNames = new JTextField();
  /**
   * Switches the names field between a plain name list and a name pattern with a start index;
   * actionPerformed shows or hides the start-index row when it is toggled.
   */
  JCheckBox cbxAutoCreate = new JCheckBox();
  /**
   * Its model is rebuilt by updateCompTypeView from compTypeTable in table order, so its selected
   * index is also a row index into compTypeTable.
   */
  EWComboBox cbCompTypeSelector = new EWComboBox(false);
  JLabel lbComponentType = new JLabel();
  JPanel pnButtons = new JPanel();
  FlowLayout lyButtons = new FlowLayout();
  /**
   * Enabled only for parts whose artgrp_typ equals "L" ignoring case; createCompInsertionInfo
   * checks that condition again before using the check box.
   */
  JCheckBox cbxReplaceBasicUnit = new JCheckBox();
  JButton btnCreateComponents = new JButton();
  JButton btnCancel = new JButton();
  JButton btnBOMVersion = new JButton();
  /**
   * Created in jbInit rather than here, then given a black line border, a title and a bold font
   * before the creation-mode panel is laid out.
   */
  TitledBorder boCreationMode;
/* -- [/GUI_BUILDER_VARIABLES) ----------------------------------------- */

  BEMessageDialog compCreationErrorView;    // user dialog view(s)
  /**
   * Obtained from BEDialogFactory each time the BOM version button is pressed.
   */
  BEProductVersionView productVersionView;

  /**
   * Keyed by getKeyString of each editor component; replaced as a whole by updateCompUniqueTable.
   */
  protected KeyListTable compUniqueTable = new KeyListTable(); // key list table: component unique object table
  /**
   * Replaced by the model's component types in updateCompTypeView; its row order matches the combo
   * box entries.
   */
  protected KeyListTable compTypeTable = new KeyListTable(); // key list table: CodeValueMap table

  /**
   * Hides the error dialog and undoes the busy state set when the dialog was shown.
   */
  protected DTBViewListener compCreationErrorViewListener = new CompCreationErrorViewListener();



  /**
   * Builds only the widgets, with no controller or node info; an exception from jbInit is printed
   * and not rethrown, so the view can come up partly built.
   */
  public
  BEPartSelectionView()
  {
    try {
      jbInit();
    }
    catch (Exception exc) {
      exc.printStackTrace();
    }
  }


  /**
   * The order matters: jbInit creates the widgets that the overridden setDTBNodeInfo resets, and
   * the type and selection updates run only after the node info is in place.
   */
  public
  BEPartSelectionView(DTBController dtbController, DTBNodeInfo dtbNodeInfo)
  {
    // The superclass gets no node info; it is set afterwards through the overridden setDTBNodeInfo
    // so that the form reset there also applies.
    super(dtbController, null);

    try {
      jbInit();
    }
    catch (Exception exc) {
      exc.printStackTrace();
    }

    // set dtb node info
    setDTBNodeInfo(dtbNodeInfo);
    // set part component types view
    updateCompTypeView();
    // set initial editor components table
    updateCompUniqueTable();  // editor components unique tag table
    // update the selected part view
    updateSelectedPartView();
  }



/* -- [GUI_BUILDER_METHODS)--------------------------------------------- */

  /**
   * jbInit
   * @throws Exception
   */
  private void jbInit() throws Exception
  {
    // dialogs
    compCreationErrorView = new BEMessageDialog(dtbController);
    // The error dialog is built with the same controller as this view and is shown through
    // dtbController.showUserDialog when a component check fails.
    compCreationErrorView.setMode(2);
    compCreationErrorView.setTitle(TXT_DIALOG_COMP_DATA_ERROR_TITLE);
    // add listener
    compCreationErrorView.addDTBViewListener(compCreationErrorViewListener);


    // Titled border for the creation-mode group, given its title, font and black line once the
    // rest of the form is set up.
    boCreationMode = new TitledBorder("");

    pnUserInput.setLayout(lyUserInput);
    pnUserInput.setPreferredSize(new Dimension(610, 160));
    pnUserInputTitle.setLayout(lyUserInputTitle);
    lbUserInputTitle.setBorder(BorderFactory.createEmptyBorder(0, 5, 5, 0));
    lbUserInputTitle.setFont(new java.awt.Font("Dialog", 1, 12));
    // Placeholder title until updateSelectedPartView writes the selected part's number and text
    // between the brackets.
    lbUserInputTitle.setText(TXT_COMP_DATA_INPUT_TITLE + "[" + TXT_NO_PART_SELECTED + "]");
    pnUserInputMain.setLayout(lyUserInputMain);
    lbNumberOfComponents.setHorizontalAlignment(SwingConstants.RIGHT);
    lbNumberOfComponents.setText(TXT_INPUT_NUM_OF_COMPS);
    lbComponentNames.setHorizontalAlignment(SwingConstants.RIGHT);
    lbComponentNames.setText(TXT_INPUT_COMP_NAMES);
    tfNumberOfComponents.setColumns(15);
    // Default tab chain: number, type combo, auto-create box, names field, create, cancel, and
    // back to number. updateSelectedPartView inserts the BOM version button after the combo for
    // product items, and actionPerformed sends the names field to the start index in pattern mode.
    tfNumberOfComponents.setNextFocusableComponent(cbCompTypeSelector);
    tfNumberOfComponents.setDocument(new NumberDocument());
    tfNumberOfComponents.setName("tfNumberOfComponents");
    tfComponentNames.setDocument(new BETextDocument(240));
    tfComponentNames.setNextFocusableComponent(btnCreateComponents);
    tfComponentNames.setColumns(15);
    tfComponentNames.setName("tfComponentNames");
    cbxAutoCreate.setNextFocusableComponent(tfComponentNames);
    cbxAutoCreate.setText(TXT_CREATION_MODE_SELECTION);
    cbxAutoCreate.setActionCommand("AUTO_CREATE");
    cbxAutoCreate.addActionListener(this);
    cbxAutoCreate.setName("cbxAutoCreate");
    lbComponentType.setHorizontalAlignment(SwingConstants.RIGHT);
    lbComponentType.setText(TXT_COMP_TYPE_SELECTION);
    pnButtons.setLayout(lyButtons);
    lyButtons.setAlignment(FlowLayout.RIGHT);
    lyButtons.setVgap(3);
    btnCreateComponents.setNextFocusableComponent(btnCancel);
    btnCreateComponents.setActionCommand("CREATE_COMPONENTS");
    btnCreateComponents.setMargin(new Insets(1, 5, 1, 5));
    // Both mnemonics take the first character of their resource text, so that text must not be
    // empty.
    btnCreateComponents.setMnemonic(MNEMONIC_BTN_CREATE_COMPS.charAt(0));
    btnCreateComponents.setText(TXT_BTN_CREATE_COMPS);
    btnCreateComponents.addActionListener(this);
    btnCreateComponents.setName("btnCreateComponents");
    btnCancel.setNextFocusableComponent(tfNumberOfComponents);
    btnCancel.setActionCommand("CANCEL");
    btnCancel.setMargin(new Insets(1, 5, 1, 5));
    btnCancel.setMnemonic(MNEMONIC_BTN_CANCEL_COMP_CREATION.charAt(0));
    btnCancel.setText(TXT_BTN_CANCEL_COMP_CREATION);
    btnCancel.addActionListener(this);
    btnCancel.setName("btnCancel");
    // The form sits in a viewport with no vertical scroll bar; its preferred height of 160 fits
    // within the pane's preferred height of 180.
    spUserInput.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
    spUserInput.setBorder(null);
    spUserInput.setPreferredSize(new Dimension(600, 180));
    pnCreationMode.setLayout(lyCreationMode);
    pnCreationMode.setBorder(boCreationMode);
    boCreationMode.setBorder(BorderFactory.createLineBorder(Color.black));
    boCreationMode.setTitle(TXT_TITLE_CREATION_MODE);
    boCreationMode.setTitleFont(new java.awt.Font("Dialog", 1, 11));
    lbStartIndex.setHorizontalAlignment(SwingConstants.RIGHT);
    lbStartIndex.setText(TXT_START_INDEX_INPUT);
    // The start-index row starts hidden and is shown only while cbxAutoCreate is checked.
    lbStartIndex.setVisible(false);
    tfStartIndex.setDocument(new NumberDocument());
    tfStartIndex.setColumns(15);
    tfStartIndex.setVisible(false);
    tfStartIndex.setNextFocusableComponent(btnCreateComponents);
    tfStartIndex.setName("tfStartIndex");
    cbCompTypeSelector.setNextFocusableComponent(cbxAutoCreate);
    btnBOMVersion.setNextFocusableComponent(cbxAutoCreate);
    btnBOMVersion.setActionCommand("SELECT_BOM_VERSION");
    btnBOMVersion.setMargin(new Insets(1, 5, 1, 5));
    btnBOMVersion.setIcon(INFO_ICON);
    btnBOMVersion.setText(TXT_BTN_BOM_VERSION);
    btnBOMVersion.addActionListener(this);
    btnBOMVersion.setName("btnBOMVersion");
    cbxReplaceBasicUnit.setText(TXT_REPLACE_STK_IN_LP);

    // add components
    spUserInput.getViewport().add(pnUserInput, null);
    // The form goes in the south region of this view. jbInit also registers this view as a table
    // listener on nodeInfoTable, so selection changes reach tableActionPerformed.
    this.add(spUserInput, BorderLayout.SOUTH);

    pnUserInput.add(pnUserInputTitle, BorderLayout.NORTH);
    pnUserInputTitle.add(lbUserInputTitle, BorderLayout.CENTER);
    pnUserInput.add(pnUserInputMain, BorderLayout.CENTER);
    pnUserInputMain.add(lbNumberOfComponents, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 10, 5), 0, 0));
    pnUserInputMain.add(tfNumberOfComponents, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 10, 0), 0, 0));
    // The creation-mode group spans three grid rows in column 2, beside the number, type and BOM
    // version rows of columns 0 and 1.
    pnUserInputMain.add(pnCreationMode, new GridBagConstraints(2, 0, 1, 3, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
    pnCreationMode.add(tfComponentNames, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 2, 2), 0, 0));
    pnCreationMode.add(lbComponentNames, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 2, 2, 5), 0, 0));
    pnCreationMode.add(cbxAutoCreate, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 0), 0, 0));
    pnCreationMode.add(lbStartIndex, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(3, 2, 2, 5), 0, 0));
    pnCreationMode.add(tfStartIndex, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 0, 2, 2), 0, 0));
    pnUserInputMain.add(lbComponentType, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 5), 0, 0));
    pnUserInputMain.add(cbCompTypeSelector, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    pnUserInputMain.add(btnBOMVersion, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0), 0, 0));
    pnUserInput.add(pnButtons, BorderLayout.SOUTH);
    pnButtons.add(cbxReplaceBasicUnit, null);
    pnButtons.add(btnCreateComponents, null);
    pnButtons.add(btnCancel, null);
    // table listener
    nodeInfoTable.addTableListener(this);



    // -- done --
    validate();
  }
/* -- [/GUI_BUILDER_METHODS)-------------------------------------------- */


  /**
   * setDTBNodeInfo
   * @param dtbni DTBNodeInfo
   */
  public void setDTBNodeInfo(DTBNodeInfo dtbni)
  {
    // Passing null when no info was ever set only forwards to the superclass and leaves the form
    // alone. Any other call, including clearing info that was set, resets the type choice to the
    // first entry and empties all three text fields.
    if ((dtbni == null) && (this.dtbNodeInfo == null)) {
      super.setDTBNodeInfo(dtbni);
      return;
    }

    super.setDTBNodeInfo(dtbni);

    // The combo can be empty when the model has no component types; setSelectedIndex(0) is then
    // skipped.
    if (cbCompTypeSelector.getItemCount() > 0) {
      cbCompTypeSelector.setSelectedIndex(0);
    }

    tfNumberOfComponents.setText("");
    tfComponentNames.setText("");
    tfStartIndex.setText("");

    pnUserInput.revalidate();
    pnUserInput.repaint();
  }


  /**
   * setViewLocked
   * (activate/de-activate GUI components depending on current view lock)
   * @param locked boolean
   */
  public void setViewLocked(boolean locked)
  {
    // call super method
    super.setViewLocked(locked);

    // Reads the locked field that the superclass call has just set. While locked every control is
    // off, cancel included. Unlocking does not turn the controls back on directly:
    // updateSelectedPartView does that, according to the part that is selected.
    if (this.locked) {
      lbNumberOfComponents.setEnabled(false);
      tfNumberOfComponents.setEnabled(false);
      lbComponentType.setEnabled(false);
      cbCompTypeSelector.setEnabled(false);
      btnBOMVersion.setEnabled(false);
      cbxAutoCreate.setEnabled(false);
      lbComponentNames.setEnabled(false);
      tfComponentNames.setEnabled(false);
      lbStartIndex.setEnabled(false);
      tfStartIndex.setEnabled(false);
      cbxReplaceBasicUnit.setEnabled(false);
      btnCreateComponents.setEnabled(false);
      btnCancel.setEnabled(false);
    }
    else {
      // update the selected part view, only if unlocked
      updateSelectedPartView();
    }

    // update the view
    revalidate();
    repaint();
  }


  /**
   * requestFocus
   */
  public void requestFocus()
  {
    // Focus goes to the table when it has rows, otherwise to the cancel button, which
    // updateSelectedPartView keeps enabled even when no part is selected.
    super.requestFocus();

    if ((nodeInfoTable != null) && (nodeInfoTable.getRowCount() > 0)) {
      nodeInfoTable.requestFocus();
    }
    else {
      btnCancel.requestFocus();
    }
  }


  /**
   * createNodeInfoTable
   * @param dtbNodeInfo DTBNodeInfo
   * @return DTBTable: Component node info table object
   */
  protected DTBTable createNodeInfoTable(DTBController dtbController, DTBNodeInfo dtbNodeInfo)
  {
    // Factory hook for the table. The table starts locked while the controller is busy, and this
    // view listens for double-clicks on it.
    BETable NODE_INFO_TABLE = new BETable(dtbController);
    NODE_INFO_TABLE.setViewLocked(dtbController.isBusy());
    NODE_INFO_TABLE.addMouseListener(this); // table mouse listener
    return NODE_INFO_TABLE;
  }


  /**
   * updateCompTypeView
   */
  private void updateCompTypeView()
  {
    // Only a BEEditModel supplies component types. With any other model the combo box keeps its
    // current entries, but the view is still revalidated.
    if ((dtbController != null) && (dtbController.getDTBModel() instanceof BEEditModel)) {
      // set new BE component types
      compTypeTable = ((BEEditModel)dtbController.getDTBModel()).getBECompTypes();
      // prepare value code array
      int CT_COUNT = (compTypeTable != null) ? compTypeTable.size() : 0;
      // The values are copied in table order, so combo entry i is compTypeTable.getValueAt(i),
      // which createCompInsertionInfo relies on. A null table gives an empty combo box.
      CodeValueMap[] COMP_TYPES = new CodeValueMap[CT_COUNT];
      for (int ct = 0; ct < CT_COUNT; ct++) {
        COMP_TYPES[ct] = (CodeValueMap)compTypeTable.getValueAt(ct);
      }
      // set new model to combo box
      cbCompTypeSelector.setModel(new BEValueCodeCellEditorModel(COMP_TYPES));
      // select first row
      if (CT_COUNT > 0) {
        cbCompTypeSelector.setSelectedIndex(0);
      }
    }
    // update view
    revalidate();
    repaint();
  }


  /**
   * updateCompUniqueTable
   */
  private void updateCompUniqueTable()
  {
    // A new table is built from the model's editor components each time. A non-BEEditModel model
    // keeps the previous table, and a null array leaves an empty table.
    if ((dtbController != null) && (dtbController.getDTBModel() instanceof BEEditModel)) {
      CompNodeObject[] EDITOR_COMPONENTS = ((BEEditModel)dtbController.getDTBModel()).getEditorComponents();
      int EC_COUNT = (EDITOR_COMPONENTS != null) ? EDITOR_COMPONENTS.length : 0;
      compUniqueTable = new KeyListTable();
      for (int ec = 0; ec < EC_COUNT; ec++) {
        compUniqueTable.put(EDITOR_COMPONENTS[ec].getKeyString(), EDITOR_COMPONENTS[ec]);
      }
    }
  }


  /**
   * updateSelectedPartView
   */
  private void updateSelectedPartView()
  {
    // Table rows are cast to StkPosition; null means no row is selected.
    StkPosition SELECTED_PART = (StkPosition)nodeInfoTable.getSelectedRowObject();

    if (SELECTED_PART != null) {
      // display the selected part
      String PART_TEXT = SELECTED_PART.ARTIKEL + " " + SELECTED_PART.getArtBez(true);
      lbUserInputTitle.setText(TXT_COMP_DATA_INPUT_TITLE + "[" + PART_TEXT + "]");
      // activate all GUI components
      lbNumberOfComponents.setEnabled(true);
      tfNumberOfComponents.setEnabled(true);
      lbComponentType.setEnabled(true);
      cbCompTypeSelector.setEnabled(true);
      cbxAutoCreate.setEnabled(true);
      lbComponentNames.setEnabled(true);
      tfComponentNames.setEnabled(true);
      lbStartIndex.setEnabled(true);
      tfStartIndex.setEnabled(true);
      // The replace option depends on the part's artgrp_typ, while the other input controls are
      // all enabled as soon as any part is selected.
      cbxReplaceBasicUnit.setEnabled(SELECTED_PART.artgrp_typ.equalsIgnoreCase("L"));
      btnCreateComponents.setEnabled(true);
      btnCancel.setEnabled(true);
      // Only product items allow a BOM version choice; the tab order from the type combo follows
      // whether that button is enabled.
      if (SELECTED_PART.ERZEUGNIS_FLAG == 'J') { // isProductItem
        // product item: bom version selection enabled
        btnBOMVersion.setEnabled(true);
        cbCompTypeSelector.setNextFocusableComponent(btnBOMVersion);
      }
      else { // no product item selected
        btnBOMVersion.setEnabled(false);
        cbCompTypeSelector.setNextFocusableComponent(cbxAutoCreate);
      }
    }
    else { // no part selected
      lbUserInputTitle.setText(TXT_COMP_DATA_INPUT_TITLE + "[" + TXT_NO_PART_SELECTED + "]");
      // deactivate all GUI components
      lbNumberOfComponents.setEnabled(false);
      tfNumberOfComponents.setEnabled(false);
      lbComponentType.setEnabled(false);
      cbCompTypeSelector.setEnabled(false);
      btnBOMVersion.setEnabled(false);
      cbxAutoCreate.setEnabled(false);
      lbComponentNames.setEnabled(false);
      tfComponentNames.setEnabled(false);
      lbStartIndex.setEnabled(false);
      tfStartIndex.setEnabled(false);
      cbxReplaceBasicUnit.setEnabled(false);
      btnCreateComponents.setEnabled(false);
      // Cancel stays enabled so the user can leave the form without choosing a part.
      btnCancel.setEnabled(true);
    }
    // update the view
    revalidate();
    repaint();
  }



  /**
   * createCompInsertionInfo
   * Creates and returns component info object, checks view data, prepares
   * retrieved data for use.
   * @throws AppError (missing or invalid component data(type/count))
   * @return BECompInsertionInfo
   */
  protected BECompInsertionInfo createCompInsertionInfo()
        throws AppError
  {
    // -------------------------------------------------------------------
    // prepare data
    // -------------------------------------------------------------------
    DTBModel DTB_MODEL = (dtbNodeInfo != null) ? dtbNodeInfo.getDTBModel() : null;
    // With no node info, the insertion info is built with a null model and a null root object.
    DTBNodeObject ROOT_NODE_OBJECT = (dtbNodeInfo != null) ? dtbNodeInfo.getRootNodeObject() : null;
    BECompInsertionInfo COMP_INSERTION_INFO = new BECompInsertionInfo(DTB_MODEL, ROOT_NODE_OBJECT);

    // Read at call time, so the part checked here is whatever row is selected when create is
    // pressed.
    StkPosition SELECTED_COMPONENT = (StkPosition)nodeInfoTable.getSelectedRowObject();
    String COMP_NAME_DESCRIPTION;
    String[] COMP_NAMES;
    // The name field is trimmed before both the emptiness check and the length checks below.
    boolean AUTO_CREATE_NAMES = cbxAutoCreate.isSelected();
    boolean REPLACE_BASIC_UNIT;
    int START_INDEX;

    // -------------------------------------------------------------------
    // check data
    // -------------------------------------------------------------------
    // selected part
    COMP_NAME_DESCRIPTION = tfComponentNames.getText().trim();
    // The checks run in a fixed order: part, quantity, start index, pattern length, names, then
    // type. Only the first failure is reported.
    if (SELECTED_COMPONENT == null) {
      throw new AppError(0,
                         TXT_COMP_DATA_ERROR_NO_PART_SELECTED);
    }
    // replace basic unit
    REPLACE_BASIC_UNIT = (cbxReplaceBasicUnit.isSelected() &&
                          SELECTED_COMPONENT.artgrp_typ.equalsIgnoreCase("L"));
    // bom version (no user input selection)
    if ((SELECTED_COMPONENT.ERZEUGNIS_FLAG == 'J') &&
        (SELECTED_COMPONENT.FART_ERZEUGNIS > 0) &&
        (SELECTED_COMPONENT.STK_VERS_ERZEUGNIS <= 0)) {
    }
    // number of components
    int NUMBER_OF_COMPONENTS = 0;
    // Empty or non-numeric text makes parseInt throw, which is reported as an invalid quantity,
    // and zero is rejected the same way.
    try {
      NUMBER_OF_COMPONENTS = Integer.parseInt(tfNumberOfComponents.getText().trim());
    }
    catch (Exception exc) {
      exc.printStackTrace();
      throw new AppError(0,
                         TXT_COMP_DATA_ERROR_INVALID_QTY);
    }
    if (NUMBER_OF_COMPONENTS == 0) {
      throw new AppError(0,
                         TXT_COMP_DATA_ERROR_INVALID_QTY);
    }
    // start index
    if (AUTO_CREATE_NAMES) {
      try {
        START_INDEX = Integer.parseInt(tfStartIndex.getText().trim());
      }
      catch (Exception exc) {
        exc.printStackTrace();
        throw new AppError(0,
                           TXT_COMP_DATA_ERROR_INVALID_START_INDEX);
      }
      // check validity of name pattern and start index
      if ((COMP_NAME_DESCRIPTION + START_INDEX + NUMBER_OF_COMPONENTS).length() > 21) {
        // The check joins the pattern, the start index and the count as text. For example, pattern
        // "COMP" with start 1 and count 10 gives "COMP110", 7 characters, which is within the 21
        // allowed.
        throw new AppError(0,
                           TXT_COMP_DATA_ERROR_INVALID_COMP_NAMES);
      }
    }
    else {
      // In list mode no start index is read, and 0 is stored.
      START_INDEX = 0;
    }
    // comp names
    if (COMP_NAME_DESCRIPTION.length() == 0) {
      // An empty or all-blank name field is rejected in both modes.
      throw new AppError(0,
                         TXT_COMP_DATA_ERROR_INVALID_COMP_NAMES);
    }
    // check each name for validity
    COMP_NAMES = AppDataServices.createNames(COMP_NAME_DESCRIPTION, ",", "-");
    // Each name that AppDataServices.createNames makes from the description, with "," and "-" as
    // its separator arguments, must be at most 20 characters; the first longer name is added to
    // the error text.
    for (int i = 0; i < COMP_NAMES.length; i++) {
      if (COMP_NAMES[i].length() > 20) {
        throw new AppError(0,
                           TXT_COMP_DATA_ERROR_INVALID_COMP_NAMES + "\r\n[" + COMP_NAMES[i] + "]");
      }
    }
    // component type
    int SELECTED_CT_INDEX = cbCompTypeSelector.getSelectedIndex();
    // The index is -1 when nothing is selected, and that is reported as an invalid type. The
    // setters below run only after every check has passed, so no half-filled info is returned.
    if ((SELECTED_CT_INDEX >= 0) && (SELECTED_CT_INDEX < compTypeTable.size())) {
      CodeValueMap COMP_TYPE = (CodeValueMap) compTypeTable.getValueAt(SELECTED_CT_INDEX);

      // -------------------------------------------------------------------
      // set data
      // -------------------------------------------------------------------
      COMP_INSERTION_INFO.setSelectedPart(SELECTED_COMPONENT);
      COMP_INSERTION_INFO.setCompType(COMP_TYPE);
      COMP_INSERTION_INFO.setNumberOfComponents(NUMBER_OF_COMPONENTS);
      COMP_INSERTION_INFO.setAutoCreateNames(AUTO_CREATE_NAMES);
      COMP_INSERTION_INFO.setReplaceBasicUnit(REPLACE_BASIC_UNIT);
      COMP_INSERTION_INFO.setStartIndex(START_INDEX);
      COMP_INSERTION_INFO.setCompNameDescription(COMP_NAME_DESCRIPTION);

      return COMP_INSERTION_INFO;
    }
    else {
      throw new AppError(0,
                         TXT_COMP_DATA_ERROR_INVALID_COMP_TYPE);
    }
  }


  // ----------------------------------------------------------------------
  // Property change handling
  // ----------------------------------------------------------------------

  /**
   * propertyChange
   * @param pce PropertyChangeEvent
   */
  public void propertyChange(PropertyChangeEvent pce)
  {
    String PROPERTY_NAME = pce.getPropertyName();

    // The property name picks the refresh; events for any other property are ignored.
    if (PROPERTY_NAME.equals("beCompTypes")) {
      // update component types view
      updateCompTypeView();
      return;
    }
    else if (PROPERTY_NAME.equals("editorComponents")) {
      // update the components unique table (used for checking)
      updateCompUniqueTable();
      return;
    }
    else {
      // not own
      return;
    }
  }


  // ----------------------------------------------------------------------------
  // Table events
  // ----------------------------------------------------------------------------

  /**
   * tableActionPerformed
   * @param dtbte DTBTableEvent
   */
  public void tableActionPerformed(DTBTableEvent dtbte)
  {
    // take proper action due to current object model
    if (dtbte.getEventObject() instanceof ListSelectionEvent) {
      ListSelectionEvent LSE = (ListSelectionEvent)dtbte.getEventObject();

      // Intermediate events while a selection is still changing are skipped, so the form refreshes
      // once for the final selection.
      if (LSE.getValueIsAdjusting()) {
        return;
      }

      // update selected part view
      updateSelectedPartView();
    }
  }


  // ----------------------------------------------------------------------------
  // Interface: ActionListener
  // ----------------------------------------------------------------------------

  /**
   * actionPerformed
   * @param ae ActionEvent
   */
  public void actionPerformed(ActionEvent ae)
  {
    Object INVOKER = ae.getSource();

    // Toggling the mode clears the names field because its text means a name list in one mode and
    // a pattern in the other, then moves focus there.
    if (INVOKER == cbxAutoCreate) {
      // show/hide start index GUI components
      if (cbxAutoCreate.isSelected()) { // auto create names
        tfComponentNames.setNextFocusableComponent(tfStartIndex);
        lbComponentNames.setText(TXT_INPUT_NAME_PATTERN);
        tfComponentNames.setText("");
        lbStartIndex.setVisible(true);
        tfStartIndex.setVisible(true);
      }
      else {
        tfComponentNames.setNextFocusableComponent(btnCreateComponents);
        lbComponentNames.setText(TXT_INPUT_COMP_NAMES);
        tfComponentNames.setText("");
        lbStartIndex.setVisible(false);
        tfStartIndex.setVisible(false);
      }
      tfComponentNames.requestFocus();

      // update the view
      revalidate();
      repaint();
    }
    else if (INVOKER == btnCreateComponents) {
      BECompInsertionInfo CII;

      // A check failure aborts the create action. With a controller, it is marked busy, focus
      // returns to the quantity field and the message dialog opens; CompCreationErrorViewListener
      // clears the busy state when the dialog reports a view action. Without a controller the
      // failure is dropped silently.
      try {
        CII = createCompInsertionInfo();
      }
      catch (AppError compError) {
        // set controller busy
        if (dtbController != null) {
          dtbController.setBusy(true);
          // reset focus
          tfNumberOfComponents.requestFocus();
          // show user dialog
          compCreationErrorView.setMessage(compError.getMessage());
          dtbController.showUserDialog(compCreationErrorView);
          return;
        }
        else { // no controller
          return;
        }
      }

      // check if root node does exist and is of type bom node object
      if ((dtbController != null) &&
          (dtbController.getDTBModel() != null) &&
          (dtbController.getDTBModel().getDTBTreeModel() != null) &&
          (dtbController.getDTBModel().getDTBTreeModel().getRoot() instanceof DTBNode)) {

        // Components are added only when the tree root is a DTBNode holding a BOMNodeObject;
        // otherwise pressing create does nothing after the checks pass.
        DTBNode ROOT_NODE = (DTBNode)dtbController.getDTBModel().getDTBTreeModel().getRoot();

        // The action event uses the root BOM object as its node and this view as its source, and
        // it carries the checked insertion info for the controller.
        if (ROOT_NODE.getNodeObject() instanceof BOMNodeObject) {
          // create DTBActionEvent
          DTBActionEvent ADD_BOM_COMPS_ACTION = new DTBActionEvent(
          ROOT_NODE.getNodeObject(),
          this,
          "ADD_BOM_COMPONENTS",
          "add bom components",
          CII,
          false);

          // pass created event to controller
          try {
            dtbController.dtbActionPerformed(ADD_BOM_COMPS_ACTION);
          }
          catch (Exception exc) {
            // A failure inside the controller is printed and not shown to the user.
            exc.printStackTrace();
          }
        }
      }
    }
    else if (INVOKER == btnCancel) {
      // check if root node does exist and is of type bom node object
      if ((dtbController != null) &&
          (dtbController.getDTBModel() != null) &&
          (dtbController.getDTBModel().getDTBTreeModel() != null) &&
          (dtbController.getDTBModel().getDTBTreeModel().getRoot() instanceof DTBNode)) {

        // Cancel returns to BOM editing with the same root check as create; it carries no
        // insertion info.
        DTBNode ROOT_NODE = (DTBNode)dtbController.getDTBModel().getDTBTreeModel().getRoot();

        if (ROOT_NODE.getNodeObject() instanceof BOMNodeObject) {
          // create DTBActionEvent
          DTBActionEvent EDIT_BOM_ACTION = new DTBActionEvent(
          ROOT_NODE.getNodeObject(),
          this,
          "EDIT_BOM",
          "edit bom");

          // pass created event to controller
          try {
            dtbController.dtbActionPerformed(EDIT_BOM_ACTION);
          }
          catch (Exception exc) {
            exc.printStackTrace();
          }
        }
      }
    }
    else if (INVOKER == btnBOMVersion) {
      StkPosition SELECTED_PART = (StkPosition) nodeInfoTable.getSelectedRowObject();

      // Does nothing without a selected part. Otherwise the product version dialog is given the
      // controller, then lists BOM versions for the part next to the button.
      if (SELECTED_PART != null) {
        // select product version
        productVersionView = (BEProductVersionView) BEDialogFactory.getBEDialog(BEProductVersionView.class
        , new Object[]{dtbController});
        productVersionView.showBOMList(btnBOMVersion, SELECTED_PART);
        // Moves focus up one focus traversal cycle, away from the button that opened the list.
        btnBOMVersion.transferFocusUpCycle();
      }
    }
  }

  /**
   * Invoked when the mouse exits a component.
   *
   * @param e MouseEvent
   */
  public void mouseExited(MouseEvent e) {
  }

  /**
   * Invoked when a mouse button has been pressed on a component.
   *
   * @param e MouseEvent
   */
  public void mousePressed(MouseEvent e) {
  }

  /**
   * Invoked when a mouse button has been released on a component.
   *
   * @param e MouseEvent
   */
  public void mouseReleased(MouseEvent e) {
  }


  /**
   * Only double-clicks react. The cell used is the table's selected row and column, not the point
   * under the mouse, and nothing happens when either is -1.
   */
  public void mouseClicked(MouseEvent ev) {
    if (ev.getClickCount() == 2) {
      int numcol = nodeInfoTable.getSelectedColumn();
      int numrow = nodeInfoTable.getSelectedRow();
      if (numrow == -1 || numcol == -1) {
        return;
      }
      Object inValue = null;
      inValue = nodeInfoTable.getValueAt(numrow, numcol); // Get the selected value
      // Colour and icon wrappers are unwrapped first, so an article marker inside either one is
      // still found.
      if (inValue instanceof ColorValue) {
        ColorValue colorValue = (ColorValue)inValue;
        inValue = colorValue.getValue();
      }
      if (inValue instanceof ImageIconData) {
        inValue = ( (ImageIconData) inValue).getValue();
      }
      if (inValue instanceof ArtikelCellMarker) {
        // Cells without an article number, or where the user lacks article permission, are ignored
        // and the event is not consumed.
        if (((ArtikelCellMarker)inValue).getArtikelNr().equals("")) {
          return;
        }
        if (!((ArtikelCellMarker)inValue).hasArtikelPermission()) {
          return;
        }
        // Consuming the event marks the double-click as handled by this listener.
        ev.consume();
        // 3: display mode, 1: edit mode
        int mode = 3;
        if (((ArtikelCellMarker)inValue).hasArtikelEditPermision()) {
          mode = 1;
        }
        // The part dialog gets the article number, the mode chosen above, the current plant id
        // from MesContext and the marker's customer id.
        CreateEditPartDialog dialog = new CreateEditPartDialog(
                ((ArtikelCellMarker)inValue).getArtikelNr(), mode,
                MesContext.instance().getWerkId(), null,
                ((ArtikelCellMarker)inValue).getCustomerId());
        dialog.setVisible(true);
      }
    }
  }

  /**
   * Mouse entry, exit, press and release have empty bodies; only clicks matter to this view.
   */
  public void mouseEntered(MouseEvent e) {
  }

  // ----------------------------------------------------------------------------
  // Extension classes
  // ----------------------------------------------------------------------------

  private class CompCreationErrorViewListener
    implements DTBViewListener
{
  // Interface: DTBViewListener

  public void mouseActionPerformed(DTBViewEvent dtbve)
  {
    // do nothing
  }

  public void keyActionPerformed(DTBViewEvent dtbve)
  {
    // do nothing
  }

    /**
     * Ends the error-dialog cycle started in actionPerformed: it hides the dialog, clears the
     * controller's busy flag and puts focus back on the table. Mouse and key events from the
     * dialog are ignored.
     */
    public void viewActionPerformed(DTBViewEvent dtbve)
  {
      compCreationErrorView.setVisible(false);
      getController().setBusy(false);
      getNodeInfoTable().requestFocus();
    }
  }
}
