/*
 * Modal dialog that lets the user search work orders (Charge records) and pass the chosen one back
 * to the input dialog. Typing a search text and pressing Load, or Enter in the field, asks
 * mainDialog's services for matching charges and refills the table model. OK, or Enter on the
 * table, collects the selected rows into a list for inputDialog and disposes the dialog, while
 * Cancel only disposes. Each component is built lazily by its getter on first call and cached in a
 * field, so the repeated getter calls in layout and key handling return the same instance.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.mes.core.domain.mig.dataobjects.bde.Charge;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

public class AdviceWorkOrderSelectionDialog extends JDialog implements ActionListener, KeyListener {

  private static final long serialVersionUID = 2697399802404421389L;

  private JPanel jContentPane = null;

  private JPanel jPanelSelectionTable = null;

  private JPanel jPanelButtons = null;

  private JScrollPane jScrollPaneWorkOrderSelection = null;

  private EasyWorksDefaultTable jTableWorkOrderSelection = null;

  /**
   * Holds the rows shown in the table; it starts empty and each load replaces its contents.
   */
  private AdviceTableModelSelectWorkOrder tableModelWorkOrder = null;

  private AdviceTableColumnModelSelectWorkOrder tableColumnModelWorkOrder = null;

  private JButton jButtonOk = null;

  private JButton jButtonCancel = null;

  /**
   * Supplies the person id for the table and the services used to look up charges.
   */
  private AdviceMainDialog mainDialog;

  /**
   * Owner window of this dialog and receiver of the chosen work orders on OK.
   */
  private AdviceInputDialog inputDialog;

  private ResourcePool res;

  private JPanel jPanelSearch = null;

  private JLabel jLabelWorkOrder = null;

  private JTextField jTextFieldWorkOrder = null;

  private JButton jButtonLoadData = null;

  /**
   * Passing inputDialog to super makes it the owner window; the fields must be set before
   * initialize, which reads res and mainDialog.
   */
  public AdviceWorkOrderSelectionDialog(final AdviceMainDialog mainDialog, final AdviceInputDialog inputDialog, final ResourcePool res) {
    super(inputDialog);
    LogHandler.debug("Calling AdviceWorkOrderSelectionDialog");
    this.mainDialog = mainDialog;
    this.inputDialog = inputDialog;
    this.res = res;
    initialize();
  }

  /**
   * This method initializes this
   */
  private void initialize() {
    LogHandler.debug("AdviceWorkOrderSelectionDialog.initialize()");
    this.setSize(512, 359);
    this.setTitle(res.getString(70277));

    // Model and column model must exist before the table is built, since
    // getJTableWorkOrderSelection passes both to the table constructor; the later call from
    // getJContentPane then reuses the cached table.
    tableModelWorkOrder =
        new AdviceTableModelSelectWorkOrder(new Charge[0], "WorkOrderTable", res);
    tableColumnModelWorkOrder = new AdviceTableColumnModelSelectWorkOrder(res);
    jTableWorkOrderSelection = getJTableWorkOrderSelection();

    // The whole content pane sits in a scroll pane so the layout can still be reached when the
    // dialog is made smaller than it.
    JScrollPane scrollPane = new JScrollPane();
    scrollPane.setViewportView(getJContentPane());
    this.setContentPane(scrollPane);
    // Being modal, showing the dialog blocks the caller until OK or Cancel disposes it.
    this.setModal(true);
  }

  /**
   * This method initializes jContentPane
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJContentPane() {
    if (jContentPane == null) {

      // Three stacked rows: search panel at row 0, table at row 1, buttons at row 2; only the
      // table row has weights, so it takes all extra width and height.
      GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
      gridBagConstraints11.gridx = 0;
      gridBagConstraints11.fill = GridBagConstraints.BOTH;
      gridBagConstraints11.gridy = 0;


      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.fill = GridBagConstraints.BOTH;
      gridBagConstraints1.gridy = 2;

      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      gridBagConstraints.weightx = 1.0D;
      gridBagConstraints.weighty = 1.0D;
      gridBagConstraints.gridy = 1;


      jContentPane = new JPanel();
      jContentPane.setLayout(new GridBagLayout());
      jContentPane.add(getJPanelSearch(), gridBagConstraints11);
      jContentPane.add(getJPanelSelectionTable(), gridBagConstraints);
      jContentPane.add(getJPanelButtons(), gridBagConstraints1);
    }
    return jContentPane;
  }

  /**
   * This method initializes jPanelSelectionTable
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanelSelectionTable() {
    if (jPanelSelectionTable == null) {
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      gridBagConstraints2.fill = GridBagConstraints.BOTH;
      gridBagConstraints2.weighty = 1.0D;
      gridBagConstraints2.gridx = 0;
      gridBagConstraints2.gridy = 0;
      gridBagConstraints2.weightx = 1.0D;
      jPanelSelectionTable = new JPanel();
      jPanelSelectionTable.setLayout(new GridBagLayout());
      jPanelSelectionTable.add(getJScrollPaneWorkOrderSelection(), gridBagConstraints2);
      // A minimum and preferred size of 300 by 100 keeps the table area from collapsing when the
      // dialog is shrunk.
      jPanelSelectionTable.setMinimumSize(new Dimension(300, 100));
      jPanelSelectionTable.setPreferredSize(new Dimension(300, 100));
    }
    return jPanelSelectionTable;
  }

  /**
   * This method initializes jPanelButtons
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanelButtons() {
    if (jPanelButtons == null) {
      GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
      gridBagConstraints4.gridx = 1;
      gridBagConstraints4.insets = new Insets(5, 5, 5, 5);
      gridBagConstraints4.gridy = 0;
      GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
      gridBagConstraints3.gridx = 0;
      gridBagConstraints3.insets = new Insets(5, 5, 5, 5);
      gridBagConstraints3.gridy = 0;
      jPanelButtons = new JPanel();
      jPanelButtons.setLayout(new GridBagLayout());
      // OK sits in column 0 and Cancel in column 1 of the same row, each with 5-pixel insets.
      jPanelButtons.add(getJButtonOk(), gridBagConstraints3);
      jPanelButtons.add(getJButtonCancel(), gridBagConstraints4);
    }
    return jPanelButtons;
  }

  /**
   * This method initializes jScrollPaneWorkOrderSelection
   * 
   * @return javax.swing.JScrollPane
   */
  private JScrollPane getJScrollPaneWorkOrderSelection() {
    if (jScrollPaneWorkOrderSelection == null) {
      jScrollPaneWorkOrderSelection = new JScrollPane();
      jScrollPaneWorkOrderSelection.setViewportView(getJTableWorkOrderSelection());
      // Key events are watched on both the scroll pane and the table, so Enter on either confirms
      // through keyTyped.
      jScrollPaneWorkOrderSelection.addKeyListener(this);
    }
    return jScrollPaneWorkOrderSelection;
  }

  /**
   * This method initializes jTableWorkOrderSelection
   * 
   * @return EasyWorksDefaultTable
   */
  private EasyWorksDefaultTable getJTableWorkOrderSelection() {
    if (jTableWorkOrderSelection == null) {
      jTableWorkOrderSelection = new EasyWorksDefaultTable(tableColumnModelWorkOrder,
          tableModelWorkOrder, mainDialog.getPersId());
      // Single selection means setSelectedWorkOrder collects at most one row.
      jTableWorkOrderSelection.getSelectionModel().setSelectionMode(
          ListSelectionModel.SINGLE_SELECTION);
      jTableWorkOrderSelection.addKeyListener(this);
    }
    return jTableWorkOrderSelection;
  }

  /**
   * This method initializes jButtonOk
   * 
   * @return javax.swing.JButton
   */
  private JButton getJButtonOk() {
    if (jButtonOk == null) {
      jButtonOk = new JButton();
      jButtonOk.setText(res.getString(57935));
      jButtonOk.setPreferredSize(new Dimension(96, 26));
      jButtonOk.setMinimumSize(new Dimension(96, 26));
      jButtonOk.addActionListener(this);
      // The action command is the string actionPerformed compares against; the other buttons use
      // "cancel" and "load".
      jButtonOk.setActionCommand("ok");
    }
    return jButtonOk;
  }

  /**
   * This method initializes jButtonCancel
   * 
   * @return javax.swing.JButton
   */
  private JButton getJButtonCancel() {
    if (jButtonCancel == null) {
      jButtonCancel = new JButton();
      jButtonCancel.setText(res.getString(56424));
      jButtonCancel.setPreferredSize(new Dimension(96, 26));
      jButtonCancel.setMinimumSize(new Dimension(96, 26));
      jButtonCancel.addActionListener(this);
      jButtonCancel.setActionCommand("cancel");
    }
    return jButtonCancel;
  }

  @Override
  public void actionPerformed(final ActionEvent e) {
    // The commands are tested by independent ifs; since each button carries one command, one
    // branch runs per event.
    if (e.getActionCommand().equals("load")) {
      getDialogWithCharge();
    }
    if (e.getActionCommand().equals("ok")) {
      // The selection is handed over before dispose; OK with nothing selected still closes the
      // dialog but leaves inputDialog uncalled.
      setSelectedWorkOrder();
      dispose();
    }
    if (e.getActionCommand().equals("cancel")) {
      dispose();
    }
  }

  /**
   * This method initializes jPanelSearch
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanelSearch() {
    if (jPanelSearch == null) {
      // Label at column 0 row 0, text field at column 1 row 0 stretching horizontally, and the
      // load button below the field at column 1 row 1, anchored left.
      GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
      gridBagConstraints7.gridx = 1;
      gridBagConstraints7.insets = new Insets(5, 5, 5, 5);
      gridBagConstraints7.anchor = GridBagConstraints.WEST;
      gridBagConstraints7.gridy = 1;
      GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
      gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints6.gridy = 0;
      gridBagConstraints6.weightx = 1.0;
      gridBagConstraints6.insets = new Insets(5, 5, 5, 5);
      gridBagConstraints6.gridx = 1;
      GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
      gridBagConstraints5.gridx = 0;
      gridBagConstraints5.insets = new Insets(5, 5, 5, 5);
      gridBagConstraints5.anchor = GridBagConstraints.WEST;
      gridBagConstraints5.gridy = 0;
      jLabelWorkOrder = new JLabel();
      jLabelWorkOrder.setText(res.getString(56918));
      jPanelSearch = new JPanel();
      jPanelSearch.setLayout(new GridBagLayout());
      jPanelSearch.setBorder(BorderFactory.createTitledBorder(null, res
          .getString(72815), TitledBorder.DEFAULT_JUSTIFICATION,
          TitledBorder.DEFAULT_POSITION, null, null));
      jPanelSearch.add(jLabelWorkOrder, gridBagConstraints5);
      jPanelSearch.add(getJTextFieldWorkOrder(), gridBagConstraints6);
      jPanelSearch.add(getJButtonLoadData(), gridBagConstraints7);
    }
    return jPanelSearch;
  }

  /**
   * This method initializes jTextFieldWorkOrder
   * 
   * @return javax.swing.JTextField
   */
  private JTextField getJTextFieldWorkOrder() {
    if (jTextFieldWorkOrder == null) {
      jTextFieldWorkOrder = new JTextField();
      // Registered so that Enter typed in the field triggers a load through keyTyped.
      jTextFieldWorkOrder.addKeyListener(this);
    }
    return jTextFieldWorkOrder;
  }

  /**
   * This method initializes jButtonLoadData
   * 
   * @return javax.swing.JButton
   */
  private JButton getJButtonLoadData() {
    if (jButtonLoadData == null) {
      jButtonLoadData = new JButton();
      jButtonLoadData.setText(res.getString(57949));
      jButtonLoadData.addActionListener(this);
      jButtonLoadData.setActionCommand("load");
    }
    return jButtonLoadData;
  }

  private void getDialogWithCharge() {
    LogHandler.debug("AdviceWorkOrderSelectionDialog.getDialogWithCharge()");
    // Any non-empty text, even spaces alone, is sent as the search key; empty text shows a warning
    // and leaves the current rows untouched.
    if (getJTextFieldWorkOrder().getText().length() > 0) {
      List<Charge> woList = mainDialog.getServices().getCharge(getJTextFieldWorkOrder().getText());

      // toArray fills the presized array, so an empty result list clears the table once setData
      // replaces the previous rows.
      Charge[] charges = new Charge[woList.size()];
      charges = woList.toArray(charges);
      tableModelWorkOrder.setData(charges);
    } else {
      JOptionPane.showMessageDialog(this, res.getString(72777),
          res.getString(69967), JOptionPane.WARNING_MESSAGE);
    }
  }

  private void setSelectedWorkOrder() {
    LogHandler.debug("AdviceWorkOrderSelectionDialog.setSelectedWorkOrder()");
    Charge c = null;
    // getSelectedRowSorted returns -1 when nothing is selected, and then inputDialog is not
    // called.
    if (jTableWorkOrderSelection.getSelectedRowSorted() != -1) {
      List<Charge> chargeList = new ArrayList<Charge>();
      // Each index from getSelectedRowsSorted is passed straight to the model; with single
      // selection, choosing row 2 yields a list holding only the model's Charge at index 2.
      int[] selRows = jTableWorkOrderSelection.getSelectedRowsSorted();
      for (int i = 0; i < selRows.length; i++) {
        c = tableModelWorkOrder.getDataObjectForSelectedRow(selRows[i]);
        chargeList.add(c);
      }
      inputDialog.setSelectedWorkOrder(chargeList);
    }

  }

  @Override
  public void keyPressed(final KeyEvent e) {
    // Consuming the Enter press keeps the table's own binding from moving the selection to the
    // next row before keyTyped confirms it.
    if ((e.getSource().equals(getJScrollPaneWorkOrderSelection()) || e.getSource().equals(
        getJTableWorkOrderSelection())) && e.getKeyCode() == KeyEvent.VK_ENTER) {
      e.consume();
    }
  }

  /**
   * Required by KeyListener; key releases are ignored.
   */
  @Override
  public void keyReleased(final KeyEvent e) {
  }

  @Override
  public void keyTyped(final KeyEvent e) {
    // The key char is used because keyTyped events carry no key code; Enter arrives as the newline
    // character, which has the same value as VK_ENTER (10).
    int keyCode = e.getKeyChar();
    if (e.getSource().equals(getJTextFieldWorkOrder()) && keyCode == KeyEvent.VK_ENTER) {
      // doClick routes through actionPerformed with the "load" command, so Enter and the button
      // share one path.
      getJButtonLoadData().doClick();
    }
    if ((e.getSource().equals(getJScrollPaneWorkOrderSelection()) || e.getSource().equals(
        getJTableWorkOrderSelection())) && keyCode == KeyEvent.VK_ENTER) {
      // Enter on the table or its scroll pane acts like pressing OK, which hands over the
      // selection and closes the dialog.
      getJButtonOk().doClick();
    }

  }
}
