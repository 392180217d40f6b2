/*
 * Shows order types in a modal single-selection table and stores the user's choice for the order
 * waNr on the server through AdminService. In editable mode the table holds every order type that
 * AdminService returns for the current werk, with OK, Cancel and reset buttons. Otherwise it holds
 * only the type passed in and offers just a close button. The constructor sets isEditable and
 * selectedBdeOrderType before calling init, which reads both to fill the OrderTypeTableModel.
 * Because the dialog is modal, setVisible(true) returns only after it closes, and the caller then
 * reads the result from getOrderTypeId, as OrderTypeCellMarker does.
 */
package com.peldato.mes.gui.basic.charge;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeOrderTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class OrderTypeAuswahlDialog extends GuiDialog{

    private static final long serialVersionUID = 339694273685624878L;
    private OrderTypeTableComlumnModel orderTypeTableComlumnModel;
    private OrderTypeTableModel orderTypeTableModel;

    private EasyWorksDefaultTable mainTable;
    private JScrollPane orderTypeScrollPane;
    /**
     * Order key handed to updatePPSAuftOrderTypeID, both on OK and on reset.
     */
    private long waNr;
    /**
     * Action id of the third button in editable mode; doAction compares each action against it to
     * recognise a reset.
     */
    private GuiActionId btnResetColor;
    private boolean isEditable = true;
    private BdeOrderTypeDO selectedBdeOrderType;
    /**
     * Result read by the caller after the dialog closes: the chosen id on OK, 0 after a reset, the
     * preselected type's id on any other action, and the default 0 if nothing assigned it.
     */
    private long orderTypeId;

    public OrderTypeAuswahlDialog(long aWaNr, boolean isEditable, BdeOrderTypeDO selectedBdeOrderType) {
        super();
        this.isEditable = isEditable;
        waNr = aWaNr;
        this.selectedBdeOrderType = selectedBdeOrderType;
        setSize(570, 350);
        setResizable(false);
        setModal(true);
        // Created before the buttons because the editable branch registers it as the reset
        // button's action id.
        btnResetColor = new GuiActionId();

   
         if(isEditable)
         {
             setTitleText(73724, new Object[0]);
             setTitleTitle(73724);
             addCreateButton(GuiButton.OK_ACTION_ID);
             addCreateButton(GuiButton.CANCEL_ACTION_ID);
             addCreateButton(btnResetColor).setText(73722);
         }
         else
         {
             setTitleText(73858, new Object[0]);
             setTitleTitle(73859);
             addCreateButton(GuiButton.CLOSE_ACTION_ID);
         }
         // init must run after the fields above are set, since it branches on isEditable and, in
         // read-only mode, uses selectedBdeOrderType.
         init();
    }
    
    AdminService adminService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }
    
    /**
     * Creates the scroll pane on first use, so init reaches it through this one accessor.
     */
    private JScrollPane getOrderTypeScrollPane() {
        if (orderTypeScrollPane == null) {
            orderTypeScrollPane = new JScrollPane();
        }
        return orderTypeScrollPane;
    }
    
    public void init() {
        orderTypeTableComlumnModel = new OrderTypeTableComlumnModel();
        if(isEditable)
        {
            orderTypeTableModel = new OrderTypeTableModel(MesContext.instance().getWerkId(), getOrderTypes());
        } else {
            // Read-only mode wraps the given type in a one-row list, so the table shows just that
            // type.
            List<BdeOrderTypeDO> otList = new ArrayList<BdeOrderTypeDO>();
            otList.add(selectedBdeOrderType);
            orderTypeTableModel = new OrderTypeTableModel(MesContext.instance().getWerkId(), otList);
        }
        mainTable = new EasyWorksDefaultTable(orderTypeTableComlumnModel, orderTypeTableModel, MesContext.instance().getPersId());
        mainTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        getOrderTypeScrollPane().setViewportView(mainTable);
        add(getOrderTypeScrollPane());      
    }
    
    /**
     * Returns null if the service lookup or call throws, after reporting the error;
     * OrderTypeTableModel then reports zero rows.
     */
    private List<BdeOrderTypeDO> getOrderTypes() {
        try {
            List<BdeOrderTypeDO> bdeOrderTypeList = adminService().getOrderTypes(MesContext.instance().getSessionContext() , MesContext.instance().getWerkId());        
            return bdeOrderTypeList;
        }
        catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }        
        return null;        
    }
      
    @Override
    public void doAction(GuiAction action) {
        // Row of the current selection, -1 when nothing is selected; only the OK branch uses it.
        int row = mainTable.getSelectedRowSorted();
        if (action.getActionId().equals(btnResetColor)) {
                try {
                    // A reset writes 0 as the order type id; orderTypeId and super.doAction are
                    // reached only if the update succeeds, so a failure leaves orderTypeId
                    // unchanged.
                    adminService().updatePPSAuftOrderTypeID(MesContext.instance().getSessionContext(), waNr, 0L);
                    orderTypeId = 0L;
                    super.doAction(action);
                } catch (Throwable th) {
                    LogHandler.error("Error updating bde.pps_auft", new Object[0]);
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }  
            
        } else if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            // Without a selection the update is skipped and an info dialog is shown; the action is
            // not passed on to GuiDialog.
            if(row != -1) {
            BdeOrderTypeDO bdeOrderTypeDO = orderTypeTableModel.getDataObjectForSelectedRow(row);
            try {
                adminService().updatePPSAuftOrderTypeID(MesContext.instance().getSessionContext(), waNr, bdeOrderTypeDO.getId());
                orderTypeId = bdeOrderTypeDO.getId();
                // Passed on only after both the server update and the orderTypeId assignment have
                // succeeded.
                super.doAction(action);
            } catch (Throwable th) {
                LogHandler.error("Error updating bde.pps_auft", new Object[0]);
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }   
            }
            else 
            {   
                // no row selected
                GuiOptionPane.showInfoDialog(this, 57401);
            }
        } else {
            // Cancel or close keeps the preselected type's id, so the caller sees the unchanged
            // value; with no preselection orderTypeId keeps its previous value.
            if(selectedBdeOrderType != null) {
                orderTypeId = selectedBdeOrderType.getId();
            }
            super.doAction(action);
        }  
    }
    
    public long getOrderTypeId() {
        return orderTypeId;
    }

}
