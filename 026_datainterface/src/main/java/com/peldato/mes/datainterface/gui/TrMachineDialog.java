/*
 * Modal dialog that wraps a TrMachineEditor with OK and Cancel buttons and reports through
 * getResult how it was closed. Showing the dialog resets the result to -1, OK sets
 * JOptionPane.OK_OPTION, and Cancel or closing the window leaves -1. The dialog registers itself
 * as the editor's document listener, and on each change it checks the typed machine name against
 * originalMachineName and machineNames to enable or disable OK. Callers set the machine names, and
 * the original name when editing, before the user types, then call setVisible(true), which blocks,
 * and read getResult afterwards.
 */
package com.peldato.mes.datainterface.gui;

import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 *
 * TrMachineDialog with buttons ok and cancel
 *
 */
public class TrMachineDialog extends JDialog implements DocumentListener {

  /**
   * The value is -1 while the dialog is open or after a cancel, and JOptionPane.OK_OPTION after
   * OK.
   */
  private int result;
  private JButton btnCancel;
  private JButton btnOk;
  private TrMachineEditor trMachineEditor1;
  /**
   * A name equal to this field is accepted even though it may be in machineNames, so renaming a
   * machine to its own name stays valid.
   */
  private String originalMachineName;
  /**
   * These are the names already in use. Any non-empty name that differs from the original is
   * rejected if it is in this set.
   */
  private Set<String> machineNames;

  public int getResult() {
    return this.result;
  }

  public TrMachineDialog(Frame parent, boolean modal) {

    super(parent, modal);
    // Because the preferred size is set on the dialog itself, the pack call at the end of
    // initComponents sizes the window to 600x800.
    this.setPreferredSize(new Dimension(600, 800));
    initComponents();
  }

  public TrMachineEditor getTrMachineEditor() {
    return this.trMachineEditor1;
  }

  @Override
  public void setVisible(boolean b) {
    if (b) {
      // The result is reset only when the dialog is shown, so the value set by OK survives the
      // later setVisible(false).
      this.result = -1;
    }
    super.setVisible(b);
  }

  private void initComponents() {
    this.trMachineEditor1 = new TrMachineEditor();
    trMachineEditor1.setMinimumSize(new Dimension(500, 600));
    // The dialog is handed to the editor so that the editor's document events reach
    // checkMachineName.
    trMachineEditor1.setDocumentListener(this);
    this.btnCancel = ComponentFactory.createButton("cancel", 56424);
    this.btnOk = ComponentFactory.createButton("ok", 57935);

    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    setTitle("add a TrMachine ");
    // This call makes the dialog application-modal whatever modal flag was passed to the
    // constructor.
    setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
    getContentPane().setLayout(new FormLayout(
            new ColumnSpec[]{
              FormSpecs.RELATED_GAP_COLSPEC,
              ColumnSpec.decode("pref:grow"),
              FormSpecs.RELATED_GAP_COLSPEC,
              FormSpecs.PREF_COLSPEC,
              FormSpecs.RELATED_GAP_COLSPEC
            },
            new RowSpec[]{
              FormSpecs.RELATED_GAP_ROWSPEC,
              RowSpec.decode("max(435dlu;pref)"),
              FormSpecs.RELATED_GAP_ROWSPEC,
              RowSpec.decode("pref:grow"),
              FormSpecs.RELATED_GAP_ROWSPEC
            }));
    trMachineEditor1.setPreferredSize(new Dimension(500, 600));
    // The editor spans columns 2 to 4 of the first content row.
    getContentPane().add(trMachineEditor1, "2, 2, 3, 2, fill, fill");

    this.btnCancel.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent evt) {
        btnCancelActionPerformed(evt);
      }
    });
    getContentPane().add(this.btnCancel, "4, 4, right, bottom");

    this.btnOk.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent evt) {
        btnOkActionPerformed(evt);
      }
    });
    // OK sits in the growing column 2, aligned right, and Cancel in column 4, so OK appears
    // directly to the left of Cancel.
    getContentPane().add(this.btnOk, "2, 4, right, bottom");

    pack();
  }

  private void btnOkActionPerformed(ActionEvent evt) {
    this.result = JOptionPane.OK_OPTION;
    setVisible(false);
  }

  private void btnCancelActionPerformed(ActionEvent evt) {
    // Cancel leaves the -1 set in setVisible, so callers read it as not confirmed.
    setVisible(false);
  }

  public void setOriginalMachineName(String get) {
    this.originalMachineName = get;

  }

  public void setMachineNames(Set<String> machineNames) {
    this.machineNames = machineNames;

  }

  @Override
  public void insertUpdate(DocumentEvent e) {
    checkMachineName(e);

  }

  @Override
  public void removeUpdate(DocumentEvent e) {
    checkMachineName(e);

  }

  @Override
  public void changedUpdate(DocumentEvent e) {
    checkMachineName(e);

  }

  /**
   * Enables the ok button only for a non-empty machine name that is the original name or not yet used.
   */
  private void checkMachineName(DocumentEvent e) {
    // The full text of the changed document is read on every event, so the check always sees the
    // whole name.
    Document source = e.getDocument();
    int length = source.getLength();
    try {
      String text = e.getDocument().getText(0, length);
      // An empty name always disables OK.
      if (text.isEmpty()) {
        this.btnOk.setEnabled(false);
      } else if (text.equals(this.originalMachineName)) {
        this.btnOk.setEnabled(true);
        this.btnOk.setEnabled(
                !text.isEmpty()
        );
      } else {
        // This branch needs setMachineNames to have been called, because the set is queried for
        // every name other than an empty one or the original name.
        this.btnOk.setEnabled(!this.machineNames.contains(text));

        if (!this.btnOk.isEnabled()) {
        }
      }
    } catch (BadLocationException e1) {
    }

  }
}
