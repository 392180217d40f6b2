/*
 * Table cell marker that shows a time account processing set's state as an icon and as text.
 * ACTIVE maps to the green icon, DEACTIVE to the yellow one and any other state to the gray one;
 * print output and toString both give the state's own string, and double clicks do nothing.
 */
package com.peldato.mes.gui.basic.controlling;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.BdeTimeAccountProcSetDO;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class TimeAccountStateCellMarker implements GuiCellMarker {

	private static final ImageIcon ICON_GRAY = ResourcePool.getInstance().getImageIcon(69640);
	private static final ImageIcon ICON_YELLOW = ResourcePool.getInstance().getImageIcon(67046);
	private static final ImageIcon ICON_GREEN = ResourcePool.getInstance().getImageIcon(67158);
	
	private BdeTimeAccountProcSetDO.STATE state;
	
	public TimeAccountStateCellMarker(final BdeTimeAccountProcSetDO.STATE state) {
		this.state = state;
	}
	
	@Override
	public void onDoubleClick(final MouseEvent mouseEvent) {
		return;
	}

	@Override
	public ImageIcon getImageIcon() {
		switch (state) {
		case ACTIVE:
			return ICON_GREEN;
		case DEACTIVE:
			return ICON_YELLOW;
		default:
			return ICON_GRAY;
		}
	}

	@Override
	public String getPrintOutput() {
		return this.toString();
	}

	@Override
	public String toString() {
		return state.toString();
	}
}
