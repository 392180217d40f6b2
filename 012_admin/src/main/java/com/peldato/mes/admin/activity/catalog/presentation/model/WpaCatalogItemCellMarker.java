/*
 * Shows a list of catalog items as one table cell. The cell displays the list's size and one of
 * two icons, depending on whether the list has entries. A double-click opens
 * WpaCatalogItemTableDialog filled with the items sorted by order number. The constructor keeps
 * the caller's list by reference, so the in-place sort also reorders that list.
 */
package com.peldato.mes.admin.activity.catalog.presentation.model;

import com.peldato.mes.admin.activity.catalog.presentation.view.WpaCatalogItemTableDialog;
import com.peldato.mes.core.domain.entity.BdeWpActivityItemCtlgDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.ImageIcon;

public class WpaCatalogItemCellMarker implements EasyWorksDefaultCellMarker {

	/**
	 * Both icons are static, loaded once when the class is initialised and shared by every marker.
	 */
	private static ImageIcon iconEnabled = ResourcePool.getInstance().getImageIcon(66451);

	private static ImageIcon iconDisabled = ResourcePool.getInstance().getImageIcon(66452);

	private List<BdeWpActivityItemCtlgDO> itemList;

	public WpaCatalogItemCellMarker(List<BdeWpActivityItemCtlgDO> itemList) {
		this.itemList = itemList;
	}

	public ImageIcon getImageIcon() {
		if (this.itemList != null && !this.itemList.isEmpty()) {
			return WpaCatalogItemCellMarker.iconEnabled;
		} else {
			return WpaCatalogItemCellMarker.iconDisabled;
		}
	}

	public String toString() {
		// A null list counts as empty, so it prints "0" just like an empty one.
		if (this.itemList != null && !this.itemList.isEmpty()) {
			return this.itemList.size() + "";
		}
		return "0";
	}

	public String getPrintOutput() {
		return this.toString();
	}

	@Override
	public void onDoubleClick(MouseEvent mouseEvent) {
		// A null or empty list opens no dialog.
		if (this.itemList != null && !this.itemList.isEmpty()) {
			// Sorts ascending by order number, treating a null element or a null order number as
			// 0. For order numbers 3, null and 1 the result is null, 1, 3. Ties keep their earlier
			// order because Collections.sort is stable.
			Collections.sort(this.itemList, new Comparator<BdeWpActivityItemCtlgDO>() {
				@Override
				public int compare(BdeWpActivityItemCtlgDO o1, BdeWpActivityItemCtlgDO o2) {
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
			final WpaCatalogItemTableDialog itemDialog = new WpaCatalogItemTableDialog();
			itemDialog.getItemTableModel().setValues(this.itemList);
			itemDialog.setVisible(true);
		}
	}

}
