/*
 * Modal dialog for assigning optimization groups to one work-step catalog entry. A
 * WdupCatalogOptGrpMapPanel does the editing; on OK with changes, the assigned groups are sent to
 * the admin service, and the id it returns is written back into the catalog object. Cancel
 * disposes the dialog.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeWdupCatalogOptimizationGrpDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupCatalog;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourceMessage;

import java.awt.Component;
import java.awt.Dimension;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WdupCatalogOptGrpMapDialog extends GuiDialog
{
	private static final long serialVersionUID = 4210180098042053255L;

    private WdupCatalogOptGrpMapPanel mapPanel;
    private WdupCatalog wdupCatalogData;

    /**
     * wdupCatalogData must be non-null, because its name and description fill the title text; the
     * same object is handed to the panel and is later updated on save.
     */
    public WdupCatalogOptGrpMapDialog(Component aComp, WdupCatalog wdupCatalogData)
    {
        super(aComp);
        this.wdupCatalogData = wdupCatalogData;
        setTitleTitle(92686);
        setTitleText(new ResourceMessage(99679, new Object[] {"", wdupCatalogData.getName(), wdupCatalogData.getAgBeschr()}));
        
        setModal(true);
        setMinimumSize(new Dimension(650, 330));
        setPreferredSize(new Dimension(650, 330));
        
        mapPanel = new WdupCatalogOptGrpMapPanel(aComp, wdupCatalogData);
        add(mapPanel);
        
    	addButton(GuiButton.CANCEL_ACTION_ID);
    	addButton(GuiButton.OK_ACTION_ID);
    }
    

	@Override
	public void doAction(GuiAction action) {

		if(GuiButton.OK_ACTION_ID.equals(action.getActionId())) {
			// The server is called only when the panel reports an update or its table model
			// reports changed data; otherwise OK goes straight to super.doAction.
			if(mapPanel.updated || mapPanel.getTableModel().dataChanged) {
				List<BdeWdupCatalogOptimizationGrpDO> wdupCatalogOptGrps = mapPanel.getAssignedWdupCatalogOptGroups();
				Map<BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE, String> wdupCatalogOptGrpMap = new HashMap<BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE, String>();
				for(BdeWdupCatalogOptimizationGrpDO optGrp : wdupCatalogOptGrps) {
					wdupCatalogOptGrpMap.put(optGrp.getOptimizationGroupType(), optGrp.getOptimizationGroupCode());
				}
				try {
					Long newId = ServiceLocator.getService(AdminService.class).assignOptimizationGroupsToWdupCatalog(MesContext.instance().getSessionContext(), wdupCatalogData.getId(), wdupCatalogOptGrps, MesContext.instance().getPersId());
					// The catalog object passed in by the caller is changed in place, so the
					// caller's object carries the new optimization group id.
					wdupCatalogData.setOptimizationGroupId(newId);
				}
				catch(Throwable th) {
					// After the error is reported, the method returns before super.doAction, so
					// the OK action is not passed on.
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					return;
				}							
			}
		}

		if(GuiButton.CANCEL_ACTION_ID.equals(action.getActionId())) {
			// Cancel disposes the dialog first and then still reaches super.doAction.
			this.dispose();
		}
		super.doAction(action);
	}
}
