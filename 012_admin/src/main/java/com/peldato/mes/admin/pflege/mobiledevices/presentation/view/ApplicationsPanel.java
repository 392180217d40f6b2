/*
 * Lists one person's applications in a single-selection table and turns toolbar and popup actions
 * into delegate calls. Reload asks the data source for the person's records and puts them into the
 * table. View and Edit pass the selected record to the delegate's showEditDialog in the matching
 * mode. The popup action asks the delegate to show the selected record's registration request.
 * View and Edit are activated only while a row is selected.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.model.ApplicationsTableModel;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view.TableContentPanel;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.notification.domain.entity.BdeUserApplicationDO;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;

public class ApplicationsPanel extends TableContentPanel {
    private static final long serialVersionUID = 1L;
    
    /**
     * Reload reuses the shared reload id; View and Edit take their label and icon keys from
     * MdmResource.
     */
    public interface ActionId {
        GuiActionId Reload = GuiComponent.RELOAD_ACTION;
        GuiActionId View   = new GuiActionId(MdmResource.String.View, MdmResource.Image.View);
        GuiActionId Edit   = new GuiActionId(MdmResource.String.Edit, MdmResource.Image.Edit);
    }

    private ApplicationsPanelDataSource dataSource;
    private ApplicationsPanelDelegate delegate;
    /**
     * The person whose applications are loaded; it is passed unchanged to the data source on every
     * reload.
     */
    private BdePersStammDO persStammDO;
    
    public ApplicationsPanel(BdePersStammDO persStammDO, ApplicationsPanelDataSource dataSource, ApplicationsPanelDelegate delegate) {
        this.persStammDO = persStammDO;
        this.dataSource = dataSource;
        this.delegate = delegate;
        
        setActionIdsChangeOnSelectionDidChange(true);
        
        getTable().doOptimaleSpaltenBreite();
    }
    
    /**
     * The table is filled only with the BdeUserApplicationDO list from reloadTable, which makes
     * this cast match its rows.
     */
    private BdeUserApplicationDO getSelectedApplicationDO() {
        return (BdeUserApplicationDO)getTable().getSelectedValue();
    }
    
    @Override
    protected List<GuiActionId> getProvidedActionIds() {
        final List<GuiActionId> ids = new ArrayList<GuiActionId>();
        
        ids.add(ActionId.Reload);
        ids.add(ActionId.View);
        ids.add(ActionId.Edit);

        return ids;
    }

    /**
     * With no row selected this yields [Reload]; with one selected row it yields [Reload, View,
     * Edit].
     */
    @Override
    protected List<GuiActionId> getActivatedActionIds() {
        final List<GuiActionId> ids = new ArrayList<GuiActionId>();
        
        ids.add(ActionId.Reload);

        if(isTableRowSelected()) {
            ids.add(ActionId.View);
            ids.add(ActionId.Edit);
        }
        
        return ids;
    }

    @Override
    protected MesTable createTable() {
        final MesTable table = new MesTable(new ApplicationsTableModel());
        
        // Single selection keeps getSelectedApplicationDO pointing at exactly one record.
        table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        return table;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void reloadTable() {
        // Any failure, Throwable included, is logged and handed to MesExceptionHandler as a
        // server-side error. setValues is then skipped, so the table keeps its previous rows.
        try {
            final List<BdeUserApplicationDO> applicationDOs = dataSource.getApplicationDOs(persStammDO);
            getTable().setValues(applicationDOs);
        }
        catch(final Throwable th) {            
            LogHandler.error("NotificationsController.getGatewayUris: Error while loading NotificationTransmissionDOs", th);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    @Override
    protected List<GuiActionId> getProvidedTablePopupMenuActionIds() {
        final List<GuiActionId> ids = new ArrayList<GuiActionId>();
        
        ids.add(ApplicationsTableModel.ActionId.ShowRegistrationRequest);
        
        return ids;
    }

    /**
     * The registration request entry is activated whether or not a row is selected.
     */
    @Override
    protected List<GuiActionId> getActivatedTablePopupMenuActionIds() {
        final List<GuiActionId> ids = new ArrayList<GuiActionId>();
        
        ids.add(ApplicationsTableModel.ActionId.ShowRegistrationRequest);

        return ids;
    }
    
    /**
     * Without a delegate, this logs and returns, so no dialog opens.
     */
    public void viewApplication() {
        if(delegate == null) {
            LogHandler.error("ApplicationsPanel.viewApplication: Delegate is null");
            return;
        }
        
        delegate.showEditDialog(getSelectedApplicationDO(), MobileDevicesMaintenanceEditPanel.ViewMode.View);
    }
    
    public void editApplication() {
        if(delegate == null) {
            LogHandler.error("ApplicationsPanel.viewApplication: Delegate is null");
            return;
        }
        
        delegate.showEditDialog(getSelectedApplicationDO(), MobileDevicesMaintenanceEditPanel.ViewMode.Edit);
    }
    
    @Override
    public void doAction(GuiAction action) {
        // Actions are matched in this order; any other action is ignored and not forwarded to the
        // base class.
        if(action.equals(ActionId.Reload)) {
            reloadTable();
        }
        else if(action.equals(ActionId.View)) {
            viewApplication();
        }
        else if(action.equals(ActionId.Edit)) {
            editApplication();
        }
        else if(action.equals(ApplicationsTableModel.ActionId.ShowRegistrationRequest)) {
            // This branch calls the delegate without the null check used by View and Edit, so a
            // delegate must be set.
            delegate.showRegistrationRequest(getSelectedApplicationDO());
        }
    }
    
}
