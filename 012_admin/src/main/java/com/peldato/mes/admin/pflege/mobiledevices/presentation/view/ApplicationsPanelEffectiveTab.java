/*
 * An ApplicationsTab for one person whose hooks return no data. Both selection getters, the table
 * factory and the activated action list return null, and reloadTable does nothing. doAction drops
 * every action.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.notification.domain.entity.BdeUserApplicationDO;
import com.peldato.notification.Application;

import java.util.List;

public class ApplicationsPanelEffectiveTab extends ApplicationsTab {
    private static final long serialVersionUID = 1L;


    public ApplicationsPanelEffectiveTab(BdePersStammDO persStammDO) {
        super(persStammDO);
    }

    /**
     * Callers get null, so no application counts as selected in this tab.
     */
    @Override
    protected Application getSelectedApplication() {
        //TODO unimplemented
        return null;
    }

    @Override
    protected BdeUserApplicationDO getSelectedBdeUserApplicationDO() {
        //TODO unimplemented
        return null;
    }

    @Override
    protected MesTable createTable() {
        //TODO unimplemented
        return null;
    }

    @Override
    public void reloadTable() {
        //TODO unimplemented
    }

    @Override
    protected List<GuiActionId> getActivatedActionIds() {
        //TODO unimplemented
        return null;
    }

    @Override
    public void doAction(GuiAction guiAction) {
        //TODO unimplemented
    }
}
