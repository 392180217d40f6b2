/*
 * Base for per-person application tabs. It fixes the provided actions as Reload, View and Revoke.
 * Subclasses decide how the selected application is obtained, both as an Application and as a
 * BdeUserApplicationDO, and also supply the table, reload and activated actions.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.event.GuiActionId;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.notification.domain.entity.BdeUserApplicationDO;
import com.peldato.notification.Application;

import java.util.ArrayList;
import java.util.List;

public abstract class ApplicationsTab extends MobileDevicesMaintenanceTab {
    private static final long serialVersionUID = 1L;
    
    /**
     * Offers Revoke where ApplicationsPanel.ActionId offers Edit; Reload and View use the same
     * resource keys as in ApplicationsPanel.
     */
    public interface ActionId {
        GuiActionId Reload = GuiComponent.RELOAD_ACTION;
        GuiActionId View   = new GuiActionId(MdmResource.String.View, MdmResource.Image.View);
        GuiActionId Revoke = new GuiActionId(MdmResource.String.Revoke, MdmResource.Image.Revoke);
    }

    public ApplicationsTab(BdePersStammDO persStammDO) {
        super(persStammDO);
    }
    
    @Override
    protected List<GuiActionId> getProvidedActionIds() {
        final List<GuiActionId> ids = new ArrayList<GuiActionId>();
        
        ids.add(ActionId.Reload);
        ids.add(ActionId.View);
        ids.add(ActionId.Revoke);

        return ids;
    }
    
    /**
     * Both getters describe the same current selection, once as an Application and once as the
     * stored record.
     */
    abstract protected Application getSelectedApplication();
    abstract protected BdeUserApplicationDO getSelectedBdeUserApplicationDO();

}
