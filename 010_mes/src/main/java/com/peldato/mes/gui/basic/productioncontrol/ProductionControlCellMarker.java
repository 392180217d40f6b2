/*
 * Table cell marker for one production control group: it shows an info icon, opens the group's
 * read-only dialog on a double click, and supplies text for display and printing. A group counts
 * as active when it is non-null and its id is above zero; only then is the active icon shown and
 * the dialog opened.
 */
package com.peldato.mes.gui.basic.productioncontrol;

import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.FrtgSteuerGrp;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class ProductionControlCellMarker implements EasyWorksDefaultCellMarker, Resources.Images {
	
	private ImageIcon infoIcon;
	private ImageIcon infoIconInactive; 
	private BdeFrtgsteuerGrpDO productionControl;
	
	
	
	public ProductionControlCellMarker(BdeFrtgsteuerGrpDO fsp) {
		initIcons();
		productionControl = fsp;
	}
	
	private void initIcons() {
		// Both icons are loaded once per marker from the resource pool, so getImageIcon only picks
		// between them.
		infoIcon = new ImageIcon(ResourcePool.getInstance().getImage(66451));
		infoIconInactive = new ImageIcon(ResourcePool.getInstance().getImage(66452));
	}
	
	/******************************************************  
	 * Methods from content interface
	 ******************************************************/

	/**
	 * Oeffnet den EasyWorks ProductionControl Dialog.<br>
	 */    
	@Override
	public void onDoubleClick(MouseEvent mouseEvent) {
		if (productionControl != null && productionControl.getFrtgsteuerId() > 0) {
			CreateEditProductionControlDialog dlg = new CreateEditProductionControlDialog(null, productionControl, ViewMode.VIEW);
			dlg.setVisible(true);
		}
	}
	
	/**
	 * Liefert das Info-Symbol
	 */    
	@Override
	public ImageIcon getImageIcon() {
		if (productionControl != null && productionControl.getFrtgsteuerId() > 0) {
			return infoIcon;
		}
		return infoIconInactive;
	}
	
	/**
	 * Liefert die Druckausgabe
	 */     
	@Override
	public String getPrintOutput() {
		return toString();
	}
	
	/**
	 * Liefert die Textdarstellung der Fertigungsteuerung
	 */
	@Override
	public String toString() {
		// Unlike the icon check, an id of zero still yields text here; a null group or a negative
		// id gives an empty string, which is also the print output.
		if (productionControl != null && productionControl.getFrtgsteuerId() >= 0)
			return new FrtgSteuerGrp(productionControl).toString();
		return "";
	}
}
