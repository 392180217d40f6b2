/*
 * Shows the positions of one service message in a single-selection table and offers a popup menu
 * to open, edit, start, cancel or end the selected position. setPosData fills the table model from
 * the main panel's services, and clicks on the table or its header enable or disable the menu
 * items from the selected row's state code. Menu commands go to the main panel, with every command
 * except open checked against its b_sm_edit flag, and afterwards the selected rows of both tables
 * are put back. The menu items are used by the popup handler and the mouse listener, so
 * initMenuItems has to run before either of them runs.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.core.servicemessage.domain.ServiceMessageData;
import com.peldato.mes.core.servicemessage.domain.ServiceMessagePosData;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class ServiceRepDescSnrTablePanel extends GuiGridBagPanel
{


    private static final long serialVersionUID = 7100105424206469829L; 
    /**
     * Owner of the panel; it supplies the services, the permission flag, the split panel with the
     * search table, and the actions run for each menu command.
     */
    private ServiceRepMainPanel                 mainPanel;

    private JScrollPane                         tableScrollPane;
    private EasyWorksDefaultTable               snrTable;
    private ServiceRepSnrTableColumnModel       snrTableColumnModel;
    private ServiceRepSnrTableModel             snrTableModel;
    /**
     * Built on the first call of ServiceRepPosPopupHandler.getPopupMenu and reused after that, so
     * listeners and action commands are attached to the menu items only once.
     */
    private GuiPopupMenu                        tablePopup;

    private GuiMenuItem                         menuItemOpen;
    private GuiMenuItem                         menuItemStart;
    private GuiMenuItem                         menuItemEdit;
    private GuiMenuItem                         menuItemCancel;
    private GuiMenuItem                         menuItemEnd;

   
    public ServiceRepDescSnrTablePanel(ServiceRepMainPanel mainPanel)
    {
        super();
        LogHandler.debug("Calling ServiceRepDescSnrTablePanel");
        this.mainPanel = mainPanel;
        // initialize builds the table and its popup handler, but the handler only reads the menu
        // items when the popup is requested; initMenuItems must still run here, before any click
        // reaches the mouse listener.
        this.initialize();
        this.initMenuItems();
    }

    
    private void initialize()
    {
        LogHandler.debug("ServiceRepDescSnrTablePanel.initialize()");
        // The lazy getters create the scroll pane and the table on first use, so the same
        // instances are used here and in every later call.
        this.getTableScrollPane().setViewportView(this.getPosTable());

        // Both weights of 1.0 and fill BOTH let the scroll pane take all the space the panel gets.
        this.add(this.getTableScrollPane(), weight(1.0, 1.0).fill(GridBagConstraints.BOTH));

        this.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73849)));
    }

    
    private void initMenuItems()
    {
        this.menuItemOpen = new GuiMenuItem(57911);
        this.menuItemEdit = new GuiMenuItem(56333);
        this.menuItemCancel = new GuiMenuItem(56424);
        this.menuItemEnd = new GuiMenuItem(73590);
        this.menuItemStart = new GuiMenuItem(73783);
    }
   
    
    private JScrollPane getTableScrollPane()
    {
        if (this.tableScrollPane == null)
            this.tableScrollPane = new JScrollPane();
        return this.tableScrollPane;
    }

    
    public EasyWorksDefaultTable getPosTable()
    {
        if (this.snrTable == null)
        {
            ServiceRepPosPopupHandler popupHandler = new ServiceRepPosPopupHandler();
            PosTableMouseListener mouseListener = new PosTableMouseListener();
            // The column model and table model come from their lazy getters, so the table shares
            // the model that setPosData later fills; the services' person id is passed along with
            // them.
            this.snrTable = new EasyWorksDefaultTable(this.getSnrTableColumnModel(), this.getSnrTableModel(), this.mainPanel.getServices().getPersId());
            this.snrTable.addMouseListener(mouseListener);
            // The listener is also attached to the header, so a header click runs the same enable
            // logic against whatever row is selected at that moment.
            this.snrTable.getTableHeader().addMouseListener(mouseListener);
            this.snrTable.setPopupHandler(popupHandler);
            // Single selection is what lets getSelectedWorkOrderData and the state checks work
            // from one selected row index.
            this.snrTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return this.snrTable;
    }


    public ServiceRepSnrTableModel getSnrTableModel()
    {
        // Created with null data, so the table starts out empty until setPosData is called.
        if (this.snrTableModel == null)
            this.snrTableModel = new ServiceRepSnrTableModel(null);
        return this.snrTableModel;
    }



    private ServiceRepSnrTableColumnModel getSnrTableColumnModel()
    {
        if (this.snrTableColumnModel == null)
            this.snrTableColumnModel = new ServiceRepSnrTableColumnModel();
        return this.snrTableColumnModel;
    }


    /**
     * Setzt die Einträge der Tabelle (Positionen).
     * 
     * @param smDO
     */
    public void setPosData(ServiceMessageData smDO)
    {
        LogHandler.debug("ServiceRepDescSnrTablePanel.setPosData()");
        
        try
        {
            // A null message clears the table. Otherwise the positions are loaded through the main
            // panel's services by the message's id. If the load throws, the exception is handed to
            // MesExceptionHandler and the model keeps its previous rows.
            if (smDO != null)
            {
                List<ServiceMessagePosData> smPosDO = mainPanel.getServices().readSMPosDataForSm(smDO.getServiceMessage().getId());
                getSnrTableModel().setData(smPosDO);
            }
            else
            {
                getSnrTableModel().setData(null);
            }
        }
        catch (Throwable th)
        {
            LogHandler.error("ServiceRepDescSnrTablePanel.setSnrData() failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }


    /**
     * Meldungsposition bearbeiten/editieren.
     */
    private void editServiceMessagePos()
    {
        LogHandler.debug("ServiceRepSearchTablePanel.editServiceMessagePos()");

        try
        {
            // Only the b_sm_edit flag on the main panel allows the edit. Without it a warning
            // dialog appears over the workplace frame and nothing else happens.
            if (mainPanel.b_sm_edit)
            {
                mainPanel.showEditCreateServiceMessagePosData(ServiceRepMainPanel.EDIT);
            }
            else
            {
                MesOptionPane.showWarnDialog(mainPanel.getWorkplaceFrame(), 57277, new ResourceString(73691));
                LogHandler.debug("Permission to edit service messages denied!");
            }

        }
        catch (Throwable th)
        {
            LogHandler.error("ServiceRepSearchTablePanel.editServiceMessagePos() failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }


    /**
     * Meldungsposition betrachten/anzeigen.
     */
    private void openServiceMessagePos()
    {
        LogHandler.debug("ServiceRepSearchTablePanel.openServiceMessagePos()");

        try
        {
            // Opening for viewing has no permission check, so it works even when b_sm_edit is
            // false.
            mainPanel.showEditCreateServiceMessagePosData(ServiceRepMainPanel.VIEW);
        }
        catch (Throwable th)
        {
            LogHandler.error("ServiceRepSearchTablePanel.openServiceMessagePos() failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }


    /**
     * Meldungsposition stornieren/anullieren.
     */
    private void cancelServiceMessagePos()
    {
        LogHandler.debug("ServiceRepSearchTablePanel.cancelServiceMessagePos()");

        try
        {
            // The same permission gate as for editing; without it the position is not aborted.
            if (mainPanel.b_sm_edit)
            {       
                mainPanel.abortServiceMessagePos();
            }
            else
            {
                MesOptionPane.showWarnDialog(mainPanel.getWorkplaceFrame(), 57277, new ResourceString(73691));
                LogHandler.debug("Permission to edit service messages denied!");
            }            
        }
        catch (Throwable th)
        {
            LogHandler.error("ServiceRepSearchTablePanel.cancelServiceMessagePos() failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }


    /**
     * Meldungsposition abschließen.
     */
    private void endServiceMessagePos()
    {
        LogHandler.debug("ServiceRepSearchTablePanel.endServiceMessagePos()");

        try
        {
            // The same permission gate; the main panel ends the position only when b_sm_edit is
            // set.
            if (mainPanel.b_sm_edit)
            {
                mainPanel.endServiceMessagePos();
            }
            else
            {
                MesOptionPane.showWarnDialog(mainPanel.getWorkplaceFrame(), 57277, new ResourceString(73691));
                LogHandler.debug("Permission to edit service messages denied!");
            }

        }
        catch (Throwable th)
        {
            LogHandler.error("ServiceRepSearchTablePanel.endServiceMessagePos() failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }


    /**
     * Meldungsposition starten.
     */
    private void startServiceMessagePos()
    {
        LogHandler.debug("ServiceRepSearchTablePanel.startServiceMessagePos()");

        try
        {
            // The same permission gate; the main panel starts the position only when b_sm_edit is
            // set.
            if (mainPanel.b_sm_edit)
            {
                mainPanel.startServiceMessagePos();
            }
            else
            {
                MesOptionPane.showWarnDialog(mainPanel.getWorkplaceFrame(), 57277, new ResourceString(73691));
                LogHandler.debug("Permission to edit service messages denied!");
            }

        }
        catch (Throwable th)
        {
            LogHandler.error("ServiceRepSearchTablePanel.startServiceMessagePos() failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }
    

    /**
     * Builds the popup menu from the five menu items and dispatches their action commands; it
     * registers itself as the listener of every item.
     */
    class ServiceRepPosPopupHandler implements EWPopupHandler
    {
        public JPopupMenu getPopupMenu()
        {
            if (tablePopup == null)
            {
                tablePopup = new GuiPopupMenu();

                menuItemOpen.addActionListener(this);
                menuItemOpen.setActionCommand("open");

                menuItemEdit.addActionListener(this);
                menuItemEdit.setActionCommand("edit");

                menuItemCancel.addActionListener(this);
                menuItemCancel.setActionCommand("cancel");

                menuItemEnd.addActionListener(this);
                menuItemEnd.setActionCommand("end");

                menuItemStart.addActionListener(this);
                menuItemStart.setActionCommand("start");

                // The order in which items are added sets the menu order: open, edit, start,
                // cancel, end.
                tablePopup.add(menuItemOpen);
                tablePopup.add(menuItemEdit);
                tablePopup.add(menuItemStart);
                tablePopup.add(menuItemCancel);
                tablePopup.add(menuItemEnd);
            }

            return tablePopup;
        }


        @Override
        public void actionPerformed(ActionEvent e)
        {
            // Both selected rows are read before the action, because the main panel's actions can
            // change the tables; the indices are reapplied afterwards.
            int selRow = getPosTable().getSelectedRowSorted();
            int selRowSm = mainPanel.getSplitPanel().getServiceRepSearchPanel().getServiceRepSearchTablePanel().getSearchTable().getSelectedRowSorted();
            
            // The separate ifs cannot fire twice for one event, because each item has its own
            // command string. Open does no restore of its own and relies on the common restore
            // below.
            if (e.getActionCommand().equals("open"))
                openServiceMessagePos();
            if (e.getActionCommand().equals("edit"))
            {
                editServiceMessagePos();
                mainPanel.getSplitPanel().getServiceRepSearchPanel().getServiceRepSearchTablePanel().getSearchTable().setRowSelected(selRowSm);
                getPosTable().setRowSelected(selRow);
            }
            if (e.getActionCommand().equals("cancel"))
            {
                cancelServiceMessagePos();
                mainPanel.getSplitPanel().getServiceRepSearchPanel().getServiceRepSearchTablePanel().getSearchTable().setRowSelected(selRowSm);
                getPosTable().setRowSelected(selRow);
            }
            if (e.getActionCommand().equals("end"))
            {
                endServiceMessagePos();
                mainPanel.getSplitPanel().getServiceRepSearchPanel().getServiceRepSearchTablePanel().getSearchTable().setRowSelected(selRowSm);
                getPosTable().setRowSelected(selRow);
            }
            if (e.getActionCommand().equals("start"))
            {
                startServiceMessagePos();
                mainPanel.getSplitPanel().getServiceRepSearchPanel().getServiceRepSearchTablePanel().getSearchTable().setRowSelected(selRowSm);
                getPosTable().setRowSelected(selRow);
            }
            
            // After any command, the serial numbers and the work orders are shown again by the
            // main panel. The rows are reselected in between, so the work orders are shown for the
            // same selection; for example, if search row 2 and position row 0 were selected, both
            // are selected again before showWorkOrdersForServiceMessage runs.
            mainPanel.showSerialnumbersForWorkOrder();
            mainPanel.getSplitPanel().getServiceRepSearchPanel().getServiceRepSearchTablePanel().getSearchTable().setRowSelected(selRowSm);
            getPosTable().setRowSelected(selRow);
            mainPanel.showWorkOrdersForServiceMessage();
        }
    }


    /**
     * Returns the model record at the index from getSelectedRowSorted. It returns null when no row
     * is selected (-1) or when the lookup throws; in that case the error has already been reported
     * through MesExceptionHandler.
     */
    private ServiceMessagePosData getSelectedWorkOrderData()
    {
        LogHandler.debug("ServiceRepSearchTablePanel.getSelectedWorkOrderData()");

        try
        {
            ServiceMessagePosData posData = null;
            int selRow = getPosTable().getSelectedRowSorted();
            if (selRow > -1)
                posData = getSnrTableModel().getRecord(selRow);
            return posData;
        }
        catch (Throwable th)
        {
            LogHandler.error("ServiceRepSearchTablePanel.getSelectedWorkOrderData() failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            return null;
        }
    }


    /**
     * True only when a row is selected and its state code is exactly "A"; with no selection it
     * returns false.
     */
    private boolean isCanceled()
    {
        ServiceMessagePosData posData = getSelectedWorkOrderData();
        if (posData != null)
        {
            String beaStateString = posData.getServiceMessagePos().getState();
         
            if (beaStateString.equals("A"))
                return true;//CANCELED
            else
                return false;
        }
        return false;
    }


    /**
     * True only for state code "F"; like the other checks it reads the selected record again on
     * each call.
     */
    private boolean isFinished()
    {
        ServiceMessagePosData posData = getSelectedWorkOrderData();
        if (posData != null)
        {
            String beaStateString = posData.getServiceMessagePos().getState();
         
            if (beaStateString.equals("F"))
                return true;//FINISHED
            else
                return false;
        }
        return false;
    }
    

    /**
     * True only for state code "S"; this code blocks cancel and start but still allows edit and
     * end.
     */
    private boolean isStarted()
    {
        ServiceMessagePosData posData = getSelectedWorkOrderData();
        if (posData != null)
        {
            String beaStateString = posData.getServiceMessagePos().getState();
         
            if (beaStateString.equals("S"))
                return true;//START
            else
                return false;
        }
        return false;
    }
    

    /**
     * Tabellen-MouseListener
     */
    class PosTableMouseListener extends MouseAdapter
    {
        @Override
        public void mousePressed(MouseEvent e)
        {
        }


        @Override
        public void mouseReleased(MouseEvent e)
        {
        }


        @Override
        public void mouseClicked(MouseEvent e)
        {
            // With exactly one row selected, open is always enabled. State "A" or "F" leaves only
            // open enabled. State "S" enables open, edit and end. Any other state enables all five
            // items.
            if (getPosTable().getSelectedRowCount() == 1)
            {
                menuItemOpen.setEnabled(true);
                menuItemEdit.setEnabled(!isCanceled() && !isFinished());
                menuItemCancel.setEnabled(!isCanceled() && !isFinished() && !isStarted());
                menuItemEnd.setEnabled(!isCanceled() && !isFinished());
                menuItemStart.setEnabled(!isCanceled() && !isFinished() && !isStarted());
                mainPanel.showWorkOrdersForServiceMessage();
            }
            else
            {
                // With no row selected, everything is disabled and the charge table of the
                // description panel is cleared by passing null.
                menuItemOpen.setEnabled(false);
                menuItemEdit.setEnabled(false);
                menuItemCancel.setEnabled(false);
                menuItemEnd.setEnabled(false);
                menuItemStart.setEnabled(false);
                mainPanel.getSplitPanel().getServiceRepDescPanel().getServiceRepDescChargeTablePanel().setChargeData(null);
            }
        }
    }

}
