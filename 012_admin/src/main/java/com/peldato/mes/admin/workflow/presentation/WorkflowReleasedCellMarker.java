/*
 * Cell marker that shows a workflow's release status as an icon and as text. getImageIcon maps
 * RELEASED and INIT to their own icons, and any other value, null included, to the third icon.
 * getPrintOutput and toString give the enum's text. The three icons are loaded once, when the
 * class is initialized, and shared by all instances.
 */
package com.peldato.mes.admin.workflow.presentation;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.BdeWfRefDO;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class WorkflowReleasedCellMarker implements GuiCellMarker {

	private static final ImageIcon iconInit = ResourcePool.getInstance().getImageIcon(67046);
	private static final ImageIcon iconReleased = ResourcePool.getInstance().getImageIcon(67158);
	private static final ImageIcon iconUndefined = ResourcePool.getInstance().getImageIcon(67040);

	private BdeWfRefDO workflowDO;
	
	public WorkflowReleasedCellMarker(BdeWfRefDO workflowDO) {
		this.workflowDO = workflowDO;
	}
	
	@Override
	public void onDoubleClick(MouseEvent mouseEvent) {
	}

	@Override
	public ImageIcon getImageIcon() {
		if (workflowDO.getReleased() == BdeWfRefDO.RELEASED.RELEASED) return iconReleased;
		else if (workflowDO.getReleased() == BdeWfRefDO.RELEASED.INIT) return iconInit;
		return iconUndefined;
	}

	@Override
	public String getPrintOutput() {
		return toString();
	}

	@Override
	public String toString() {
		// Returns an empty string when getReleased returns null, as getImageIcon also allows null.
		BdeWfRefDO.RELEASED released = workflowDO.getReleased();
		return released == null ? "" : released.toString();
	}
}
