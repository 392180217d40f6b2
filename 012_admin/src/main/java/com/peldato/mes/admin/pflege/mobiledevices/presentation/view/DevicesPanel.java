/*
 * A device table panel that follows the same action rules as ApplicationsPanel. Reload is always
 * activated, while View and Edit are activated only with a selected row, in a single-selection
 * table over a DevicesTableModel. reloadTable leaves the table's content as it is.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.event.GuiActionId;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.model.DevicesTableModel;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view.TableContentPanel;
import com.peldato.mes.gui.table.MesTable;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;

public class DevicesPanel extends TableContentPanel {
    private static final long serialVersionUID = 1L;
    
    public interface ActionId {
        GuiActionId Reload = GuiComponent.RELOAD_ACTION;
        GuiActionId View   = new GuiActionId(MdmResource.String.View, MdmResource.Image.View);
        GuiActionId Edit   = new GuiActionId(MdmResource.String.Edit, MdmResource.Image.Edit);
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
        final MesTable table = new MesTable(new DevicesTableModel());
        
        // Single selection means a View or Edit action concerns exactly one device row.
        table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        return table;
    }

    @Override
    protected void reloadTable() {
        // TODO
    }

}
