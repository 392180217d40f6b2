/*
 * Shows, in a modal dialog with a single OK button, the carriers that TrService returns for a top
 * carrier id or a serial id at a reference date. The constructor builds the components first and
 * only then loads the rows, so the table and its model exist before values are set on them.
 */
package com.peldato.mes.tr.carrier.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.equipment.domain.CarrierTableData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.tr.carrier.presentation.model.CarrierTableModel;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.List;

public class ShowCarrierDialog
        extends GuiDialog {

    /**
     * Generated serialVersionUID
     */
    private static final long serialVersionUID = 4055750000662830435L;

    private MesTable         carrierTable;
    private CarrierTableModel tableModel;

    private GuiButton    okButton;
    private GuiAction    okAction;

    /**
     * Stays -1 when the caller passes a null top id, and that value goes to the service unchanged.
     */
    private long pmIdTop   = -1;
    private long snrId;
    private long refDate ;
    
    public ShowCarrierDialog(Long aPmIdTop,long aSnrId,long aRefDate ) {
        super();
        if(aPmIdTop != null){
            pmIdTop = aPmIdTop;
        }
        snrId    = aSnrId;
        refDate = aRefDate;

        initializeComponents();
        loadCarriers();
    }

    private void initializeComponents() {
        LogHandler.debug(getClass().getSimpleName()+".initialize()");

        setTitleTitle(100208);
        setTitleText(100236);

        setModal(true);

        setMinimumSize(new Dimension(650,200));

        add(getCarrierTable());

        okButton   = new GuiButton();
        okAction   = okButton.createAddAction(GuiButton.OK_ACTION_ID,this);
        addButton(okAction);
    }


    private MesTable getCarrierTable() {
        if (carrierTable == null) {
            carrierTable = new MesTable(getTableModel());
        }
        return carrierTable;
    }

    private CarrierTableModel getTableModel() {
        if (tableModel == null) {
            tableModel = new CarrierTableModel();
        }
        return tableModel;
    }

    private void loadCarriers() {
        try {
            // Runs synchronously from the constructor, so the rows are already loaded before the
            // caller makes the dialog visible.
            List<CarrierTableData> carriers = ServiceLocator.getService(TrService.class).getProductCarrierByPmIdTopOrSnrIdAndRefDate(MesContext.instance().getSessionContext(),pmIdTop,snrId, refDate);

            getCarrierTable().getModel().setValues(carriers);
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
    }
}
