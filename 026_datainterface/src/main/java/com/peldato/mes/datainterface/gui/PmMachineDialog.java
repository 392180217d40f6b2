/*
 * Wraps a PmMachineEditor with OK and Cancel buttons and checks the machine name as it is typed.
 * The dialog listens to the editor's name field. Each change enables OK only for a non-empty name
 * that is either the machine's original name or absent from the set of known names. The caller
 * sets the original name and the name set, fills the editor, shows the dialog, then reads
 * getResult: 0 after OK, -1 after Cancel or after closing the window.
 */
package com.peldato.mes.datainterface.gui;

import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

public class PmMachineDialog extends JDialog implements DocumentListener {

    /**
     * Outcome of the latest showing: -1 until OK is pressed, then 0.
     */
    private int result;
    private JButton btnCancel;
    private JButton btnOk;
    private PmMachineEditor pmMachineEditor1;
    private String originalMachineName;
    private Set<String> machineNames;

    public int getResult() {
        return result;
    }

    /**
     * Creates new form PmMachineDialog
     */
    public PmMachineDialog(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    @Override
    public void setVisible(boolean b) {
        if (b) {
            // Reset on each show, so a dialog reused after an earlier OK reports -1 again unless
            // OK is pressed once more.
            result = -1;
        }
        super.setVisible(b);
    }

    private void initComponents() {
        pmMachineEditor1 = new PmMachineEditor();
        // Registers this dialog on the name field's document, so checkMachineName runs on every
        // edit. This includes text set through the editor's setValue.
        pmMachineEditor1.setDocumentListener(this);

        btnCancel = ComponentFactory.createButton("cancel",56424);
        btnOk = ComponentFactory.createButton("ok",57935);
        // Starts disabled and is enabled only by checkMachineName, so a name must be typed or
        // loaded before OK can be pressed.
        btnOk.setEnabled(false);

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        btnCancel.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnCancelActionPerformed(evt);
            }
        });

        btnOk.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnOkActionPerformed(evt);
            }
        });

        getContentPane().setLayout(new FormLayout(
        		new ColumnSpec[] {
        				FormSpecs.RELATED_GAP_COLSPEC,
        				ColumnSpec.decode("pref:grow"),
        				FormSpecs.RELATED_GAP_COLSPEC,
        				FormSpecs.PREF_COLSPEC,
        				FormSpecs.RELATED_GAP_COLSPEC,},
        		new RowSpec[] {
        				FormSpecs.RELATED_GAP_ROWSPEC,
        				RowSpec.decode("pref:grow"),
        				FormSpecs.RELATED_GAP_ROWSPEC,
        				FormSpecs.PREF_ROWSPEC,
        				FormSpecs.RELATED_GAP_ROWSPEC,}));

        getContentPane().add(btnOk, "2, 4, right, top");
        getContentPane().add(btnCancel, "4, 4, left, top");
        getContentPane().add(pmMachineEditor1, "2, 2, 3, 1, fill, fill");

        pack();
    }

    private void btnOkActionPerformed(ActionEvent evt) {
        result = 0;
        setVisible(false);
    }

    private void btnCancelActionPerformed(ActionEvent evt) {
        setVisible(false);
    }

    public PmMachineEditor getPmMachineEditor() {
        return pmMachineEditor1;
    }

    /**
     * Call this and setMachineNames before filling the editor, because setting the name field's
     * text already triggers checkMachineName.
     */
    public void setOriginalMachineName(String originalMachineName) {
        this.originalMachineName = originalMachineName;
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
     * Example with original name "M1" and names {"M1", "M2"}: "" disables OK, "M1" enables it as
     * the machine's own name, "M2" disables it as taken, and "M3" enables it. machineNames must be
     * set before any name other than the original appears, because it is queried directly.
     */
    private void checkMachineName(DocumentEvent e) {
        Document source = e.getDocument();
        int length = source.getLength();
        try {
            String text = e.getDocument().getText(0, length);
            if (text.isEmpty()) {
                btnOk.setEnabled(false);
            } else {
                if (text.equals(originalMachineName)) {
                    btnOk.setEnabled(true);
                } else {
                    btnOk.setEnabled(!machineNames.contains(text));
                    if (!btnOk.isEnabled()) {
                    }
                }
            }
        } catch (BadLocationException ex) {
        }
    }

}
