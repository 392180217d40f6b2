/*
 * Marks a table cell that holds a list of activity parameters. The icon and text show whether the
 * list has entries and how many, and a double click opens a parameter table dialog filled with the
 * list sorted by order number. Each method treats a null list as empty.
 */
package com.peldato.mes.admin.workplan.activity.presentation;

import com.peldato.mes.admin.activity.catalog.presentation.view.WpaCatalogParameterTableDialog;
import com.peldato.mes.core.domain.entity.BdeWpActivityParamDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.ImageIcon;

public class WpActivityParamCellMarker implements EasyWorksDefaultCellMarker {

	/**
	 * Both icons are loaded once for the class and shared by every marker.
	 */
	private static ImageIcon iconEnabled  = ResourcePool.getInstance().getImageIcon(66451);
	private static ImageIcon iconDisabled = ResourcePool.getInstance().getImageIcon(66452);

	private List<BdeWpActivityParamDO> paramList;
	
	public WpActivityParamCellMarker(List<BdeWpActivityParamDO> paramList) {
		this.paramList = paramList;
	}

	public ImageIcon getImageIcon() {
		if((paramList != null)&&(!paramList.isEmpty())) {
			return iconEnabled;
		}
		return iconDisabled;
	}

	@Override
	public String toString() {
		if((paramList != null)&&(!paramList.isEmpty())) {
			// For example, three parameters give "3", and a null or empty list gives "0".
			return paramList.size()+"";
		}
		return "0";
	}

	public String getPrintOutput() {
		return toString();
	}
	
	@Override
	public void onDoubleClick(MouseEvent mouseEvent) {
		if((paramList != null)&&(!paramList.isEmpty())) {
			// Sorts the caller's list in place, so the new order is visible to every holder of
			// that list. Null entries and null order numbers both count as 0, and entries that
			// compare equal keep their relative order because Collections.sort is stable.
			Collections.sort(paramList, new Comparator<BdeWpActivityParamDO>() {
				@Override
				public int compare(BdeWpActivityParamDO o1, BdeWpActivityParamDO o2) {
					int orderNo1 = 0;
					int orderNo2 = 0;
					if(o1 != null) {
						if(o1.getOrderNo() != null)
							orderNo1 = o1.getOrderNo();
					}
					if(o2 != null) {
						if(o2.getOrderNo() != null)
							orderNo2 = o2.getOrderNo();
					}
					if(orderNo1 > orderNo2)
						return 1;
					else if(orderNo1 < orderNo2)
						return -1;
					return 0;
				}
			});

			// The dialog opens only when the list has at least one parameter.
			WpaCatalogParameterTableDialog itemDialog = new WpaCatalogParameterTableDialog();
			itemDialog.getParameterTableModel().setValues(paramList);
			itemDialog.setVisible(true);
		}
	}

}
