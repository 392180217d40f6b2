/*
 * Table cell marker for a BdeLohnartTypeDO that shows an icon and a text label and opens the type
 * in a read-only WagetypeTypeEditDialog on double click. It is built either from the full type or
 * from just its code; in the second case the type is looked up through ControllingService on the
 * first double click.
 */
package com.peldato.mes.gui.basic.controlling;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.entity.BdeLohnartTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

public class WagetypeTypeCellMarker implements GuiCellMarker, EasyWorksDefaultCellMarker {

	/**
	 * Loaded once for the class and shared by every instance.
	 */
	private static ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(66451);
	
	private BdeLohnartTypeDO bdeLohnartType = null;
	private String lohnartTypeCode = null;
	
	public WagetypeTypeCellMarker(BdeLohnartTypeDO aBdeLohnartType) {
		bdeLohnartType = aBdeLohnartType;
	}
	
	public WagetypeTypeCellMarker(String aLohnartTypeCode) {
		lohnartTypeCode = aLohnartTypeCode;
	}
	
	@Override
	public void onDoubleClick(MouseEvent e) {
		// resolve the type lazily when only its code is known
		if (null == bdeLohnartType) {
			// A successful lookup is cached, so later double clicks skip the service; when nothing
			// is found the field stays null, the lookup repeats next time, and the dialog opens
			// with empty fields.
			bdeLohnartType = getLohnartTypeDO(lohnartTypeCode);
		}
		new WagetypeTypeEditDialog(bdeLohnartType, WagetypeTypeEditDialog.ViewMode.MODE_VIEW).setVisible(true);		
	}
	
	private ControllingService controllingService() throws LookupException {

		return ServiceLocator.getService(ControllingService.class);
	}
	
	/**
	 * Scans every type returned for the current plant and returns the first whose code equals the
	 * given one; a lookup failure is shown to the user, and both failure and no match log a
	 * warning and return null.
	 */
	private BdeLohnartTypeDO getLohnartTypeDO(String lohnartTypeCode) {
		try {
			List<BdeLohnartTypeDO> lohnartTypeDOs = controllingService().getLohnartTypes(MesContext.instance().getSessionContext(), null, MesContext.instance().getWerkId());
			
			if (null != lohnartTypeDOs && lohnartTypeDOs.size() > 0) {
				for (BdeLohnartTypeDO lohnartType : lohnartTypeDOs) {
					if (lohnartType.getCode().equals(lohnartTypeCode)) {
						return lohnartType;
					}
				}
			}
		} catch (LookupException e) {
			MesOptionPane.showException(e);
		}
		
		LogHandler.warn("No wage type type found for code '" + lohnartTypeCode + "'");
		
		return null;		
	}

	@Override
	public String toString() {
		 
		// A resolved type shows as code and description, e.g. code A with description Hours gives
		// "A - Hours"; otherwise the bare code, or an empty string.
		if (bdeLohnartType != null) {
			return bdeLohnartType.getCode() + " - " + bdeLohnartType.getDescription();
		}
		
		if (lohnartTypeCode != null) {
			return lohnartTypeCode;
		}
		
		return "";
	}

	@Override
	public ImageIcon getImageIcon() {

		if (bdeLohnartType != null
				|| lohnartTypeCode != null) {

			return iconOn;
		}
		return null;
	}

	@Override
	public String getPrintOutput() {
		return toString();
	}
}
