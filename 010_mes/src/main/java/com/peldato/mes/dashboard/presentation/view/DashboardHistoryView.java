/*
 * Shows one dashboard view's history table in its own modal dialog. The constructor takes the
 * table model from the given view, builds the table, buttons and a titled separator in
 * initComponents, then makes the dialog modal and centres it on the owner frame. The clear button
 * empties both the view's history and the model shown here, while the OK button disposes of the
 * dialog. The title is built from the view's title, so a view is expected to be passed in.
 */
package com.peldato.mes.dashboard.presentation.view;

import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.gui.table.GuiTable;
import com.peldato.mes.dashboard.presentation.control.IDashboardView;
import com.peldato.resource.ResourcePool;

import java.awt.Frame;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import org.jdesktop.swingx.JXTitledSeparator;

/**
 * The class defines a history view which will be created automatically from the main panel to show
 * more details about the history table inside an extra frame
 */
public class DashboardHistoryView extends JDialog {

    private static final long serialVersionUID = 2748388140132434158L;

    /** Stores the table model */
    private GuiDefaultTableModel<?> tableModel;

    /** Stores the dashboard view */
    private IDashboardView dashboardView;

    /**
     * Method Controls
     */
    private JButton jButtonOk;
    private JButton jButtonClear;

    /**
     * Member Controls
     */
    private JPanel jPanelButtons;
    private JPanel jPanelTable;
    private GuiTable jTableHistory;
    private JXTitledSeparator jXTitledSeparator;

    /** 
     * Constructor
     * 
     * @param owner frame for model dialog
     * @param dashboardView the main dashboard view
     */
    public DashboardHistoryView(Frame owner, IDashboardView dashboardView) {
        super(owner);
        if (dashboardView != null) {
            // The model has to be set before initComponents runs, because the GuiTable is built
            // from this field there; it stays null when no view is given.
            this.tableModel = dashboardView.getHistoryTableModel();
        }
        this.dashboardView = dashboardView;
        initComponents();
        // Modality only takes effect when the caller later makes the dialog visible; that call
        // then blocks until the dialog is closed.
        this.setModal(true);
        // This runs after pack() in initComponents, so the dialog already has its final size and
        // can be centred on the owner correctly.
        setLocationRelativeTo(owner);
    }

    /**
     * Initialize the controls
     */
    private void initComponents() {
        jPanelTable = new JPanel();
        jTableHistory = new GuiTable(tableModel);
        jPanelButtons = new JPanel();
        jButtonOk = new JButton();
        jButtonClear = new JButton();
        jXTitledSeparator = new JXTitledSeparator();

        // Closing the window only hides the dialog, so it can be shown again; the OK button
        // disposes of it instead.
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        // The title joins a resource string, ": " and the view's title.
        setTitle(ResourcePool.getInstance().getString(82030) + ": " + dashboardView.getTitle());
        setName("DashboardHistoryView"); // NOI18N

        jPanelTable.setName("jPanelTable"); // NOI18N

        jTableHistory.setName("jTableHistory"); // NOI18N

        GroupLayout jPanelTableLayout = new GroupLayout(jPanelTable);
        jPanelTable.setLayout(jPanelTableLayout);
        // The table starts 670 pixels wide and 245 pixels high, and both sizes may grow without
        // limit as the dialog is resized.
        jPanelTableLayout.setHorizontalGroup(jPanelTableLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(
                jTableHistory, GroupLayout.DEFAULT_SIZE, 670, Short.MAX_VALUE));
        jPanelTableLayout.setVerticalGroup(jPanelTableLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(
                jTableHistory, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 245, Short.MAX_VALUE));

        jPanelButtons.setName("jPanelButtons"); // NOI18N

        jButtonOk.setText(ResourcePool.getInstance().getString(82031));
        jButtonOk.setName("jButtonOk"); // NOI18N
        jButtonOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonOkActionPerformed(evt);
            }
        });

        jButtonClear.setText(ResourcePool.getInstance().getString(82050));
        jButtonClear.setName("jButtonEmpty"); // NOI18N
        jButtonClear.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonEmptyActionPerformed(evt);
            }
        });

        GroupLayout jPanelButtonsLayout = new GroupLayout(jPanelButtons);
        jPanelButtons.setLayout(jPanelButtonsLayout);
        // The leading gap of at least 550 pixels pushes Clear and then OK against the right edge
        // of the panel.
        jPanelButtonsLayout.setHorizontalGroup(jPanelButtonsLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
                GroupLayout.Alignment.TRAILING,
                jPanelButtonsLayout.createSequentialGroup().addContainerGap(550, Short.MAX_VALUE).addComponent(jButtonClear).addPreferredGap(
                        LayoutStyle.ComponentPlacement.RELATED).addComponent(jButtonOk).addContainerGap()));
        // A gap size of -1 is the same as GroupLayout.DEFAULT_SIZE, so the space below the buttons
        // uses the default and may stretch.
        jPanelButtonsLayout.setVerticalGroup(jPanelButtonsLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
                jPanelButtonsLayout.createSequentialGroup().addGroup(
                        jPanelButtonsLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(
                                jButtonOk).addComponent(jButtonClear)).addContainerGap(-1, Short.MAX_VALUE)));

        jXTitledSeparator.setName("jXTitledSeparator"); // NOI18N
        // The separator text is resource message 82034, filled in with the argument 100.
        jXTitledSeparator.setTitle(ResourcePool.getInstance().getMessage(82034, new Object[] { 100 }));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jPanelButtons,
                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGroup(
                GroupLayout.Alignment.TRAILING,
                layout.createSequentialGroup().addContainerGap().addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(jXTitledSeparator,
                                GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 387, Short.MAX_VALUE).addComponent(
                                jPanelTable, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
                GroupLayout.Alignment.TRAILING,
                layout.createSequentialGroup().addContainerGap().addComponent(jXTitledSeparator, GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(
                        LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanelTable, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(
                        LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanelButtons, GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));

        // pack() sizes the dialog from the preferred and default sizes set above; the
        // constructor's centring relies on this size.
        pack();
    }

    /**
     * Close the form
     * 
     * @param evt
     */
    private void jButtonOkActionPerformed(java.awt.event.ActionEvent evt) {
        // Unlike closing the window, which only hides it, dispose releases the dialog's native
        // resources.
        dispose();
    }

    /**
     * Clear the history for the given view
     * 
     * @param evt
     */
    private void jButtonEmptyActionPerformed(java.awt.event.ActionEvent evt) {
        // at first clear all entries in main model
        dashboardView.clearHistory();
        // The view's own history is cleared first, then the model this dialog shows, which is the
        // one taken from the view in the constructor.
        this.getHistoryTableModel().removeAllValues();
    }

    /**
     * Returns the jHistoryTable model
     */
    public GuiDefaultTableModel getHistoryTableModel() {
        // Returns the model taken from the view in the constructor, or null if no view was given.
        return this.tableModel;
    }

    /**
     * Return the history table
     * 
     * @return the history table
     */
    public GuiTable getHistoryTable() {
        // The table is created in initComponents and bound to the model returned by
        // getHistoryTableModel.
        return jTableHistory;
    }
}
