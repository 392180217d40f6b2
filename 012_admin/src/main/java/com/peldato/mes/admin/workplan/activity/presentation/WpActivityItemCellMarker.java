/*
 * Cell value for a list of activity items. It shows the item count as text and an enabled or
 * disabled icon depending on whether the list has entries. On double-click it sorts the items by
 * order number and opens them in a catalog item dialog. A null list and an empty list behave the
 * same way.
 */
package com.peldato.mes.admin.workplan.activity.presentation;

import com.peldato.mes.admin.activity.catalog.presentation.view.WpaCatalogItemTableDialog;
import com.peldato.mes.core.domain.entity.BdeWpActivityItemDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.ImageIcon;

public class WpActivityItemCellMarker implements EasyWorksDefaultCellMarker {

    /**
     * The icons load once per class and are shared by all instances.
     */
    private static ImageIcon iconEnabled = ResourcePool.getInstance().getImageIcon(66451);
    private static ImageIcon iconDisabled = ResourcePool.getInstance().getImageIcon(66452);

    private List<BdeWpActivityItemDO> itemList;

    public WpActivityItemCellMarker(List<BdeWpActivityItemDO> itemList) {
        this.itemList = itemList;
    }

    @Override
    public ImageIcon getImageIcon() {
        if (itemList != null && !itemList.isEmpty())
            return iconEnabled;

        return iconDisabled;
    }

    @Override
    public String toString() {

        // For example, three items show as "3", while a null or empty list shows "0".
        if (itemList != null && !itemList.isEmpty())
            return itemList.size() + "";

        return "0";
    }

    @Override
    public String getPrintOutput() {
        return toString();
    }

    @Override
    public void onDoubleClick(MouseEvent mouseEvent) {

        // A null or empty list makes double-click do nothing.
        if (itemList != null && !itemList.isEmpty()) {

            // Sorts the stored list in place, which is the same list the constructor received,
            // ascending by order number. A null item or null order number counts as 0, so the
            // order numbers 3, null, 1 become null, 1, 3.
            Collections.sort(itemList, new Comparator<BdeWpActivityItemDO>() {
                @Override
                public int compare(BdeWpActivityItemDO o1, BdeWpActivityItemDO o2) {

                    int orderNo1 = 0;
                    int orderNo2 = 0;

                    if (o1 != null && o1.getOrderNo() != null)
                        orderNo1 = o1.getOrderNo();

                    if (o2 != null && o2.getOrderNo() != null)
                        orderNo2 = o2.getOrderNo();

                    if (orderNo1 > orderNo2)
                        return 1;
                    else if (orderNo1 < orderNo2)
                        return -1;

                    return 0;
                }
            });

            WpaCatalogItemTableDialog itemDialog = new WpaCatalogItemTableDialog();
            // The dialog's model receives the already sorted list, so its rows appear in
            // order-number order.
            itemDialog.getItemTableModel().setValues(itemList);
            itemDialog.setVisible(true);
        }
    }
}
