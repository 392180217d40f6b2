package com.peldato.mes.gui.basic.table.view.renderer;

import com.peldato.gui.table.GuiCellMarker;

/**
 * 
 * <code>EasyWorksDefaultCellMarker</code>
 */

public interface EasyWorksDefaultCellMarker extends GuiCellMarker 
{
	//marker interface to be inherited by EasyWorks markers
}
