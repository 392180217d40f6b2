/*
 * Shows a list of customers in a table inside a modal dialog and reports the user's choice to view
 * listeners through fireViewAction. A caller fills the table with setCustomers. Pressing OK with a
 * row selected disables this view and opens a warning dialog obtained from BEDialogFactory.
 * ConfirmSelectionViewListener receives that dialog's answer, hides both dialogs, re-enables this
 * view and fires an event. The event carries selectedCustomer and an ActionEvent from btnOk or
 * btnCancel, so the answer reports the row that was selected when OK was pressed.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewListener;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTable;
import com.peldato.mes.admin.bom.presentation.model.BECustomerSelectionTableModel;
import com.peldato.mes.admin.domain.mig.UserRefCustomerStruct;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

public class BECustomerSelectionView extends BEDialog {

    /**
     * This action command is fired when the user has selected a customer.
     */
    public static final String CUSTOMER_SELECTED = "CUSTOMER_SELECTED";

    /**
     * This action command is fired when the customer selection is cancelled.
     */
    public static final String CUSTOMER_SELECTION_CANCELLED = "CUSTOMER_SELECTION_CANCELLED";

    /**
     * These texts are read from the inherited resource pool each time a view is constructed,
     * because they are instance fields.
     */
    protected final String TXT_ACTION_SELECT_CUSTOMER             = resPool.getString(60407);
    protected final String TXT_ACTION_CUST_SELECTION_CANCELLED    = resPool.getString(60250);
    protected final String TXT_CONFIRM_CUST_SELECTION_VIEW_TITLE  = resPool.getString(60433);
    protected final String TXT_CONFIRM_CUST_SELECTION_VIEW_MSG    = resPool.getString(60232);
    protected final String TXT_CUST_SELECTION_VIEW_TITLE          = resPool.getString(60227);
    protected final String TXT_CUSTOMER_LIST_TITLE                = resPool.getString(60103);

    /**
     * This replaces the GridBagLayout that the base dialog puts on pnUserInput, so the scroll pane
     * can fill the centre.
     */
    protected BorderLayout aLyUserInput = new BorderLayout();

    protected JScrollPane spPartList = new JScrollPane();
    protected DTBTable customerListTable = new DTBTable(null);

    /**
     * The confirmation dialog is non-null only while a confirmation is open. The listener sets it
     * back to null when the answer arrives.
     */
    protected BEMessageDialog confirmSelectionView;
    protected BECustomerSelectionTableModel customerListTableModel = new BECustomerSelectionTableModel();

    /**
     * One listener instance is reused. It removes itself from the confirmation dialog after each
     * answer, so a dialog the factory hands out again does not keep notifying this view.
     */
    protected ConfirmSelectionViewListener confSelViewListener = new ConfirmSelectionViewListener();

    /**
     * This is captured at the start of every actionPerformed call and sent with each fired event,
     * including cancel events.
     */
    protected UserRefCustomerStruct selectedCustomer;


    /**
     * Creates new customer selection view.
     *
     * @param dtbController the related Controller instance
     */
    public BECustomerSelectionView(DTBController dtbController) {
        // The base constructor has already built the buttons, wired them to actionPerformed and
        // given them default texts and commands. The jbInit method below overrides those.
        super(dtbController);

        try {
            // If initialisation fails, the exception is printed and the view stays partly built.
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        btnOk.setText(TXT_ACTION_SELECT_CUSTOMER);
        btnCancel.setText(TXT_ACTION_CUST_SELECTION_CANCELLED);
        // Cancel and the close button share one command, so listeners treat closing the window
        // like cancelling. The base class would give both CLOSE_VIEW.
        btnOk.setActionCommand(CUSTOMER_SELECTED);
        btnCancel.setActionCommand(CUSTOMER_SELECTION_CANCELLED);
        btnClose.setActionCommand(CUSTOMER_SELECTION_CANCELLED);

        setTitle(TXT_CUST_SELECTION_VIEW_TITLE);

        // setup view
        pnUserInput.setLayout(aLyUserInput);

        spPartList.setViewportBorder(BorderFactory.createLoweredBevelBorder());
        spPartList.setAutoscrolls(true);
        spPartList.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(134, 134, 134)),
                TXT_CUSTOMER_LIST_TITLE));
        // The table shows whatever the model holds. Rows are supplied later through setCustomers.
        customerListTable.setModel(customerListTableModel);
        customerListTable.setAutoscrolls(true);
        spPartList.setViewportView(customerListTable);

        pnUserInput.add(spPartList, BorderLayout.CENTER);

        // Focus moves from the table to OK, then to Cancel through the base class's link from
        // btnOk, and back to the table.
        customerListTable.setNextFocusableComponent(btnOk);
        btnCancel.setNextFocusableComponent(customerListTable);

        setPreferredSize(new Dimension(480, 250));

        validate();
    }


    /**
     * Sets the customers that shall be displayed on the view. This method
     * will call <code>revalidate()</code> and <code>repaint()</code> on
     * involved components.
     *
     * @param customers the customers as a <code>UserRefCustomerStruct[]</code>
     */
    public void setCustomers(UserRefCustomerStruct[] customers) {
        // The table is revalidated and repainted because replacing the model's data here does not
        // update the visible rows by itself.
        customerListTableModel.setTableData(customers);
        customerListTable.revalidate();
        customerListTable.repaint();
    }

    /**
     * Returns null when no row is selected or when the selected row object is not a
     * UserRefCustomerStruct.
     */
    private UserRefCustomerStruct getSelectedCustomer() {
        Object selectedRowObject = customerListTable.getSelectedRowObject();
        if (selectedRowObject instanceof UserRefCustomerStruct) {
            return (UserRefCustomerStruct) selectedRowObject;
        }
        return null;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Returning early when the state is unchanged skips locking the table and repainting
        // again.
        if (enabled == isEnabled()) {
            return;
        }

        super.setEnabled(enabled);
        // While the view is disabled, for example during confirmation, the table is locked so the
        // selection cannot change under the open question.
        customerListTable.setViewLocked(!enabled);
        btnClose.setEnabled(enabled);
        btnCancel.setEnabled(enabled);
        btnOk.setEnabled(enabled);

        revalidate();
        repaint();
    }

    @Override
    public void requestFocus() {
        super.requestFocus();

        // Focus goes to the table only when it has rows. With an empty list, Cancel gets focus so
        // Enter or Space can still leave the dialog.
        if (customerListTable.getRowCount() > 0) {
            customerListTable.requestFocus();
        } else {
            btnCancel.requestFocus();
        }
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        selectedCustomer = getSelectedCustomer();

        if (ae.getSource() == btnOk) {
            // OK with no row selected is treated as a cancel. The view hides and fires an event
            // whose embedded ActionEvent comes from btnCancel with its cancel command.
            if (selectedCustomer == null) {
                setVisible(false);
                fireViewAction(new DTBViewEvent(
                        3, this, selectedCustomer,
                        new ActionEvent(btnCancel, ActionEvent.ACTION_PERFORMED, btnCancel.getActionCommand())));
            } else {
                // This view stays disabled until ConfirmSelectionViewListener re-enables it.
                setEnabled(false);
                // The factory may return a cached message dialog, so mode, buttons, texts and the
                // listener are set again on each use.
                confirmSelectionView = (BEMessageDialog) BEDialogFactory.getBEDialog(BEMessageDialog.class, new Object[]{});
                confirmSelectionView.setMode(BEDialog.WARNING_MODE);
                confirmSelectionView.showButtons(true);
                confirmSelectionView.setTitle(TXT_CONFIRM_CUST_SELECTION_VIEW_TITLE);
                confirmSelectionView.setMessage(TXT_CONFIRM_CUST_SELECTION_VIEW_MSG);
                confirmSelectionView.addDTBViewListener(confSelViewListener);
                dtbController.showUserDialog(this, confirmSelectionView);
            }
        } else {
            // This branch covers Cancel, the close button, the Escape key and the window close
            // button. Each of these hides the view and passes the original ActionEvent on.
            setVisible(false);
            fireViewAction(new DTBViewEvent(DTBViewEvent.ACTION_PERFORMED, this, selectedCustomer, ae));
        }
    }


    ///// listeners of the view /////

    private class ConfirmSelectionViewListener implements DTBViewListener {

        @Override
        public void keyActionPerformed(DTBViewEvent dtbve) {
            // ignored
        }

        @Override
        public void mouseActionPerformed(DTBViewEvent dtbve) {
            // ignored
        }

        @Override
        public void viewActionPerformed(DTBViewEvent dtbve) {
            // The cast assumes the confirmation dialog always wraps an ActionEvent, as
            // BEDialog.actionPerformed does.
            String command = ((ActionEvent)dtbve.getEventObject()).getActionCommand();

            // Both dialogs are hidden and the listener detached before the event is fired, so the
            // dialogs are already closed when receivers handle it.
            confirmSelectionView.setVisible(false);
            BECustomerSelectionView.this.setVisible(false);
            confirmSelectionView.removeDTBViewListener(this);
            confirmSelectionView = null;
            BECustomerSelectionView.this.setEnabled(true);

            // Both the "CANCEL" literal and CLOSE_VIEW map to a cancel event. OK maps to a select
            // event. Any other command fires nothing, although both dialogs are already hidden.
            if (command.equals("CANCEL") ||
                command.equals(BEMessageDialog.CLOSE_VIEW)) {

                fireViewAction(new DTBViewEvent(DTBViewEvent.ACTION_PERFORMED, BECustomerSelectionView.this, selectedCustomer,
                        new ActionEvent(btnCancel, ActionEvent.ACTION_PERFORMED, btnCancel.getActionCommand())));
            } else if (command.equals(BEMessageDialog.OK)) {
                    fireViewAction(new DTBViewEvent(DTBViewEvent.ACTION_PERFORMED, BECustomerSelectionView.this, selectedCustomer,
                            new ActionEvent(btnOk, ActionEvent.ACTION_PERFORMED, btnOk.getActionCommand())));
            }
        }
    } // end of ConfirmSelectionViewListener
}
