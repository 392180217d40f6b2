/*
 * Shows a list of catalog parameters as one table cell. The cell displays the list's size and one
 * of two icons, depending on whether the list has entries. A double-click opens
 * WpaCatalogParameterTableDialog filled with the parameters sorted by order number. The list is
 * the caller's own reference, so the sort reorders it for the caller as well.
 */
package com.peldato.mes.admin.activity.catalog.presentation.model;

import com.peldato.mes.admin.activity.catalog.presentation.view.WpaCatalogParameterTableDialog;
import com.peldato.mes.core.domain.entity.BdeWpActivityParamCtlgDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.ImageIcon;

public class WpaCatalogParamCellMarker implements EasyWorksDefaultCellMarker {

	/**
	 * The icons are static, so they load once at class initialisation and every marker shares
	 * them.
	 */
	private static ImageIcon iconEnabled = ResourcePool.getInstance().getImageIcon(66451);
	
	private static ImageIcon iconDisabled = ResourcePool.getInstance().getImageIcon(66452);
	
	private List<BdeWpActivityParamCtlgDO> paramList;
	
	public WpaCatalogParamCellMarker(List<BdeWpActivityParamCtlgDO> paramList) {
		this.paramList = paramList;
	}
	
	public ImageIcon getImageIcon() {
		if (paramList != null && !paramList.isEmpty()) {
			return iconEnabled;
		} else {
			return iconDisabled;
		}
	}
	
	public String toString() {
		// A null list prints "0", the same as an empty list.
		if (paramList != null && !paramList.isEmpty()) {
			return paramList.size() + "";			
		}
		return "0";
	}
	
	public String getPrintOutput() {
		return this.toString();
	}

	@Override
	public void onDoubleClick(MouseEvent mouseEvent) {
		// Nothing happens on a double-click when the list is null or empty.
		if (paramList != null && !paramList.isEmpty()) {
			// Ascending by order number, with a null element or null order number counted as 0.
			// For 2, null and 1 this gives null, 1, 2, and the stable sort keeps equal entries in
			// their prior order.
			Collections.sort(paramList, new Comparator<BdeWpActivityParamCtlgDO>() {				
				@Override
				public int compare(BdeWpActivityParamCtlgDO o1, BdeWpActivityParamCtlgDO o2) {
					int orderNo1 = 0;
					int orderNo2 = 0;
					if (o1 != null && o1.getOrderNo() != null) {
						orderNo1 = o1.getOrderNo();
					}
					if (o2 != null && o2.getOrderNo() != null) {
						orderNo2 = o2.getOrderNo();
					}
					if (orderNo1 > orderNo2) {
						return 1;
					} else if (orderNo1 < orderNo2) {
						return -1;
					} else {
						return 0;
					}
				}
			});
			WpaCatalogParameterTableDialog itemDialog = new WpaCatalogParameterTableDialog();
			itemDialog.getParameterTableModel().setValues(paramList);
			itemDialog.setVisible(true);			
		}
	}
	
}
