/*
 * Modal selection dialog that lists template records as "KAP_NR, name" lines and forwards both
 * button clicks to the ActionListener given to the constructor. The OK button sends the command
 * CREATE_NEW_TEMPLATE_KAP and is enabled only while exactly one row is selected; the other button
 * sends CREATE_NEW_KAP. The dialog does not hide itself on a click. A caller passes the records
 * with setKapData before showing the dialog and reads the chosen record with
 * getSelectedTemplateData when the command arrives.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.mes.admin.domain.mig.AdmKastData;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Auswahlfenster für KAP-Vorlage.
 *
 */
public class KapTemplateSelectDialog extends JDialog implements ListSelectionListener, Resources.AdmRes {

    /**
     * <code>serialVersionUID</code>
     */
    private static final long serialVersionUID = -6779510274557190396L;

    private javax.swing.JPanel jContentPane = null;

    private JScrollPane scrollPane = new JScrollPane();

    private JList jList = null;

    private JButton jOkButton = null;

    /**
     * Records behind the list rows, in the same order, so a list index is also an index into this
     * array.
     */
    private AdmKastData[] data;

    private ActionListener actionListener;

    /**
     * Index into data of the single selected row, or -1 after the list was refilled; it is 0
     * before setKapData runs.
     */
    private int selectedIndex;

    private JButton jNoTemplateButton = null;

    private ResourcePool resPool;

    /**
     * These literals are passed to getString in initTexte together with their resource ids.
     */
    private String btnOkTxt = "Ok";

    private String btnNoTemplateTxt = "Ohne Vorlage";

    private String titleTxt = "Vorlage auswählen";

    public KapTemplateSelectDialog(JFrame frame, ActionListener listener) {
        super(frame);
        resPool = ResourcePool.getInstance();
        actionListener = listener;
        initialize();

    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        // Must run first, since the title and the button captions built below read these text
        // fields.
        initTexte();
        this.setSize(300, 200);
        this.setTitle(titleTxt);
        this.setContentPane(getJContentPane());
        this.setModal(true);
    }

    private void initTexte() {
        btnOkTxt = resPool.getString(57935, btnOkTxt);
        btnNoTemplateTxt = resPool.getString(71564, btnNoTemplateTxt);
        titleTxt = resPool.getString(71565, titleTxt);
    }

    /**
     * This method initializes jContentPane
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane() {
        // Row 0 holds the scrolled list spanning both columns and filling all space; row 1 holds
        // the two buttons side by side, each column with equal horizontal weight.
        if (jContentPane == null) {

            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.gridx = 1;
            gridBagConstraints3.weightx = 1.0D;
            gridBagConstraints3.insets = new java.awt.Insets(5, 5, 5, 5);
            gridBagConstraints3.gridy = 1;

            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.insets = new java.awt.Insets(5, 5, 5, 5);
            // NONE keeps the button at its fixed 111 by 26 size instead of stretching across its
            // cell.
            gridBagConstraints1.fill = GridBagConstraints.NONE;
            gridBagConstraints1.weightx = 1.0;
            gridBagConstraints1.gridy = 1;

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.weighty = 1.0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
            gridBagConstraints.gridwidth = 2;
            gridBagConstraints.gridx = 0;

            scrollPane.setViewportBorder(BorderFactory.createRaisedBevelBorder());
            // Calling getJList here creates the list during construction, which
            // fillListWithKapData relies on since it uses jList directly.
            scrollPane.getViewport().add(getJList(), null);
            jContentPane = new javax.swing.JPanel();
            jContentPane.setLayout(new GridBagLayout());
            jContentPane.setPreferredSize(new java.awt.Dimension(300, 200));
            jContentPane.setMinimumSize(new java.awt.Dimension(300, 200));
            jContentPane.setMaximumSize(new java.awt.Dimension(300, 200));

            jContentPane.add(scrollPane, gridBagConstraints);

            jContentPane.add(getJOkButton(), gridBagConstraints1);

            jContentPane.add(getJNoTemplateButton(), gridBagConstraints3);
        }
        return jContentPane;
    }

    /**
     * This method initializes jList
     *
     * @return javax.swing.JList
     */
    private JList getJList() {
        if (jList == null) {
            jList = new javax.swing.JList();

            // The dialog itself listens, so valueChanged switches the OK button on every selection
            // change.
            jList.addListSelectionListener(this);
        }
        return jList;
    }

    /**
     * This method initializes jOkButton
     *
     * @return javax.swing.JButton
     */
    private JButton getJOkButton() {
        if (jOkButton == null) {
            jOkButton = new javax.swing.JButton();
            jOkButton.setText(btnOkTxt);
            jOkButton.setEnabled(false);
            jOkButton.setMaximumSize(new java.awt.Dimension(111, 26));
            jOkButton.setMinimumSize(new java.awt.Dimension(111, 26));
            jOkButton.setPreferredSize(new java.awt.Dimension(111, 26));
            jOkButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
            jOkButton.setActionCommand("CREATE_NEW_TEMPLATE_KAP");
            // The caller's listener receives the click and tells the two buttons apart by action
            // command.
            jOkButton.addActionListener(actionListener);
        }
        return jOkButton;
    }

    public void valueChanged(ListSelectionEvent e) {
        // With no selection or several selected rows OK is disabled, but selectedIndex keeps its
        // last value; selecting row 2 and then clearing leaves it at 2.
        if (jList.getSelectedIndices().length == 1) {
            selectedIndex = jList.getSelectedIndices()[0];
            getJOkButton().setEnabled(true);
        } else {
            getJOkButton().setEnabled(false);

        }
    }

    public void setKapData(AdmKastData[] dataArray) {
        data = dataArray;
        fillListWithKapData();
    }

    public AdmKastData getSelectedTemplateData() {

        // After a refill, -1 yields null until a single row is chosen.
        if (selectedIndex >= 0) {
            return data[selectedIndex];
        } else {
            return null;
        }
    }

    private void fillListWithKapData() {
        // Clearing first drops any old selection, so valueChanged disables OK before the new rows
        // appear.
        jList.clearSelection();
        jList.setListData(new java.util.Vector());
        Vector<String> listData = new Vector<String>();
        // An empty array gives an empty list, so OK can never be enabled.
        for (int i = 0; i < data.length; i++) {
            listData.addElement(data[i].KAP_NR + ", " + data[i].getKapBez(true));
        }
        jList.setListData(listData);
        // Needed because valueChanged never resets selectedIndex, so an index into the old data
        // would otherwise survive.
        selectedIndex = -1;
    }

    /**
     * This method initializes jNoTemplateButton
     *
     * @return javax.swing.JButton
     */
    private JButton getJNoTemplateButton() {
        if (jNoTemplateButton == null) {
            jNoTemplateButton = new javax.swing.JButton();
            jNoTemplateButton.setText(btnNoTemplateTxt);
            jNoTemplateButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
            jNoTemplateButton.setMaximumSize(new java.awt.Dimension(111, 26));
            jNoTemplateButton.setMinimumSize(new java.awt.Dimension(111, 26));
            jNoTemplateButton.setPreferredSize(new java.awt.Dimension(111, 26));
            // Sent when the user skips the template; this button is always enabled.
            jNoTemplateButton.setActionCommand("CREATE_NEW_KAP");
            jNoTemplateButton.addActionListener(actionListener);
        }
        return jNoTemplateButton;
    }

} // end class KapTemplateSelectDialog
