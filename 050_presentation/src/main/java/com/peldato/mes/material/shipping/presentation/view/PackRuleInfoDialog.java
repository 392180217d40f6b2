/*
 * Shows a modal dialog that lists the entries of a pack rule string in a one-column table. The
 * constructor stores the string and builds the components around an empty table model. initData
 * then splits the string at "|" and hands the parts to the model, which fires a data change so the
 * table redraws. The close button only hides the dialog. main opens the dialog with a null pack
 * rule, which produces an empty table.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public class PackRuleInfoDialog extends JDialog {

    private static final long serialVersionUID = 5392356179509303547L;

    private final JPanel contentPanel = new JPanel();
    private JPanel buttonPane;
    private JButton okButton;
    private ResourcePool res = ResourcePool.getInstance();

    private String packRule;
    private JLabel lblDesc;

    PackRuleTabelModel tableModel = null;
    EasyWorksDefaultTable table = null;

    public static void main(String[] args) {
        try {
            PackRuleInfoDialog dialog = new PackRuleInfoDialog(null);
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PackRuleInfoDialog(String packRule) {

        // The size is set before setLocationRelativeTo(null), so the dialog is centered on the
        // screen using its 350 by 250 bounds.
        setBounds(100, 100, 350, 250);

        setModal(true);
        setLocationRelativeTo(null);
        setIconImage(res.getImage(76698));
        setTitle(res.getString(87136));

        this.packRule = packRule;

        // initComponents must run first because it creates tableModel; called before it, initData
        // would throw a NullPointerException.
        initComponents();
        initData();
    }

    private void initData() {

        // Null or blank input yields an empty table instead of one blank row. "A|B" yields rows
        // "A" and "B", "A||B" keeps an empty middle row, and split drops trailing empty parts.
        if (null != packRule && !packRule.trim().isEmpty()) {
            String[] arrPackRules = packRule.split("\\|");
            tableModel.setPackRules(arrPackRules);
        } else {
            tableModel.setPackRules(new String[0]);
        }

    }

    private void initComponents() {

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        // One growing column between two gap columns; the rows are a gap, the label row, a gap and
        // a growing row for the table, addressed below as "2, 2" and "2, 4".
        contentPanel.setLayout(new FormLayout(
                new ColumnSpec[] { FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("default:grow"), FormSpecs.RELATED_GAP_COLSPEC, },
                new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
                        RowSpec.decode("default:grow"), }));
        {
            lblDesc = new JLabel(res.getString(87137));
            contentPanel.add(lblDesc, "2, 2");
        }

        tableModel = new PackRuleTabelModel(new String[0]);
        table = new EasyWorksDefaultTable(tableModel, MesContext.instance().getPersId());
        table.setBorder(new LineBorder(new Color(0, 0, 0)));
        contentPanel.add(table, "2, 4, fill, fill");
        {
            buttonPane = new JPanel();
            buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
            getContentPane().add(buttonPane, BorderLayout.SOUTH);
            {
                okButton = new JButton(res.getString(64928, "Schließen"));
                okButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // Hiding returns control from the caller's blocking setVisible(true) on
                        // this modal dialog; the dialog is not disposed and can be shown again.
                        PackRuleInfoDialog.this.setVisible(false);
                    }
                });
                okButton.setActionCommand("OK");
                buttonPane.add(okButton);
                // Pressing Enter anywhere in the dialog activates the close button.
                getRootPane().setDefaultButton(okButton);
            }
        }

    }

    /**
     * One-column table model ("pvnr") that holds the array handed to it by reference; each array
     * element is one row.
     */
    private class PackRuleTabelModel extends EasyWorksDefaultTableModel {

        private static final long serialVersionUID = -2205072522805288401L;

        private String[] packRuleList;

        public PackRuleTabelModel(String[] packRules) {
            super("PackRuleTableModel");

            addColumn("pvnr", ResourcePool.getInstance().getString(87132, "Packvorschrift-Nr."), 0, 150);
            packRuleList = packRules;
        }

        @Override
        public int getRowCount() {

            // The array must not be null; this dialog always supplies at least an empty array.
            return packRuleList.length;
        }

        @Override
        public Object getRecord(int row) {
            return packRuleList[row];
        }

        public void setPackRules(String[] listPackRules) {
            packRuleList = listPackRules;
            fireTableDataChanged();
        }

        @Override
        public Object getValueAt(int row, int col) {
            // Rows beyond the array and any column other than 0 yield null.
            if (row < packRuleList.length) {
                switch (col) {
                    case 0:
                        return packRuleList[row];
                }
            }
            return null;
        }

    }

}
