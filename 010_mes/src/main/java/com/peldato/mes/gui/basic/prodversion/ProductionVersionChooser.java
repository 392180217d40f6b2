/*
 * Modal dialog that lists the unlocked production versions valid today for one object and ap type,
 * and lets the user pick one. The constructor builds the table and buttons, then queries the
 * AdminService straight away, so the list is filled before the dialog is shown. Components and
 * actions are created lazily by their getters and kept, so each getter returns the same instance
 * on every call. After the dialog closes, the caller reads the choice through
 * getSelectedProductionVersion.
 */
package com.peldato.mes.gui.basic.prodversion;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeProductionVersionDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.productversion.domain.ProductionVersionFilter;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.Date;
import java.util.List;

public class ProductionVersionChooser extends GuiDialog {
    private static final long serialVersionUID = -4663684330935880850L;
    private MesTable mesTable;

    private ProductionVersionChooserTableModel tableModel;

    private GuiButton okButton;

    private GuiButton cancelButton;

    private GuiAction okAction;

    private GuiAction cancelAction;

    /**
     * Object id, part number and ap type are fixed at construction; the part number only fills the
     * header text, while the other two drive the query.
     */
    private Long objectId;

    private String partNumber;

    private BdeWdupRefDO.APTYP apType;

    public ProductionVersionChooser(Long aObjectId, String aPartNumber, BdeWdupRefDO.APTYP aApType, Frame aParent) {
        super(aParent);

        this.objectId = aObjectId;
        this.partNumber = aPartNumber;
        this.apType = aApType;

        // The components must exist before loading, because the result is written into the table
        // created here.
        initializeComponents();
        loadProductionVersion();
    }

    private void initializeComponents() {
        LogHandler.debug(this.getClass().getSimpleName() + ".initializeComponents()");
        setTitleTitle(104223);
        setTitleText(104224, new Object[]{partNumber});
        setMinimumSize(new Dimension(650, 300));

        // Creating the table also creates its model, through getTableModel.
        add(getMesTable());

        addButton(getOkAction());
        addButton(getCancelAction());

        setModal(true);
    }

    public MesTable getMesTable() {
        if (mesTable == null) {
            mesTable = new MesTable(getTableModel());
        }
        return mesTable;
    }

    public ProductionVersionChooserTableModel getTableModel() {
        if (tableModel == null) {
            tableModel = new ProductionVersionChooserTableModel();
        }
        return tableModel;
    }

    public GuiButton getOkButton() {
        if (okButton == null) {
            okButton = new GuiButton();
        }
        return okButton;
    }

    public GuiAction getOkAction() {
        if (okAction == null) {
            // OK and Cancel each get their own button, created on first use by the matching
            // getter.
            okAction = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
        }
        return okAction;
    }

    public GuiButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new GuiButton();
        }
        return cancelButton;
    }

    public GuiAction getCancelAction() {
        if (cancelAction == null) {
            cancelAction = getCancelButton().createAction(GuiButton.CANCEL_ACTION_ID, this);
        }
        return cancelAction;
    }

    private void loadProductionVersion() {
        LogHandler.debug(this.getClass().getSimpleName() + ".loadProductionVersion()");
        try {
            AdminService adminService = ServiceLocator.getService(AdminService.class);
            ProductionVersionFilter filter;
            // The reference date is the current time at construction, so versions are filtered
            // against the moment the dialog is opened; locked versions are excluded.
            filter = new ProductionVersionFilter().setObjectId(objectId).setRefDate(new Date())
                    .setApType(apType).setLocked(false);
            List<BdeProductionVersionDO> resultList = adminService.getProductionVersionByFilter(
                    MesContext.instance().getSessionContext(), filter);
            // On any exception the error is reported and the table stays empty.
            getMesTable().setValues(resultList);
        }
        catch (Exception e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
    }

    public BdeProductionVersionDO getSelectedProductionVersion() {
        LogHandler.debug(this.getClass().getSimpleName() + ".getSelectedProductionVersion()");
        // -1 means no row is selected; the sorted index is only used for this check, while the
        // value itself comes from getSelectedValue.
        int row = getMesTable().getSelectedRowSorted();
        if (row == -1) {
            return null;
        }
        return (BdeProductionVersionDO)getMesTable().getSelectedValue();
    }
}
