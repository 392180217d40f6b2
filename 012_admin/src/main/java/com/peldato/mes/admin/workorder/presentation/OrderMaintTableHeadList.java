package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.util.swing.tree.TreeParentNodeAdapter;
import com.peldato.mes.core.domain.entity.BdeOrderTypeDO;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.combobox.MesFRTGSteuererComboBox;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.combobox.MesProducerComboBox;
import com.peldato.mes.gui.combobox.MesSupplierComboBox;
import com.peldato.util.logging.LogHandler;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Root node of the workorder tree shown in the OrderMaintTablePanel.<br>
 * Usage:
 * <ul>
 * <li>OrderMaintTableModel: one node per workorder, children are added recursively.</li>
 * </ul>
 */
public class OrderMaintTableHeadList extends TreeParentNodeAdapter {
  
  private static final long serialVersionUID = 1796809496586873132L;
  
  private Map<Long, BdeOrderTypeDO> bdeorderTypeHashMap;
  
  private Map<Long, String> qtyUnits;
  
  private MesFRTGSteuererComboBox frtgSteuerCombo;
  
  private MesCustomerComboBox customerCombo;
  
  private MesProducerComboBox manufactorCombo;
  
  private MesSupplierComboBox supplierCombo;
  
  private OrderMaintTablePanel mainDialog;
  
  /**
   * Instantiates a new OrderMaintTableHeadList.
   *
   * @param data the workorder model Objects to show in OrderMaintTablePanel.
   * @param mainDialog the main table panel OrderMaintTablePanel for view and context actions.
   */
  public OrderMaintTableHeadList(List<WorkorderData> data, OrderMaintTablePanel mainDialog) {
    // The root node is created with an empty label.
    super("");
    LogHandler.debug("Calling OrderMaintTableHeadList");
    
    // The lookup maps and combo boxes are taken from the panel once and held as references, so the
    // nodes reach them through this root instead of through the panel.
    bdeorderTypeHashMap = mainDialog.getOrderTypeHashMap();
    qtyUnits = mainDialog.getQtyUnits();
    
    frtgSteuerCombo = mainDialog.getFrtgSteuerCombo();
    customerCombo = mainDialog.getCustomerCombo();
    manufactorCombo = mainDialog.getManufactorCombo();
    supplierCombo = mainDialog.getSupplierCombo();
    
    // The panel reference is stored before the tree is built because each node is created with
    // this root and may read the stored values during construction.
    this.mainDialog = mainDialog;
    
    setTreeData(data);
  }
  
  /**
   * Adds the given workorders to the tree.
   *
   * @param data the workorders, may be null
   */
  public void setTreeData(List<WorkorderData> data) {
    LogHandler.debug("OrderMaintTableHeadList.setTreeData()");
    
    // The steering combo box gets a new model on every call, even when the data is null.
    frtgSteuerCombo.setModel(MesModelFactory.getModel(1109, null));
    
    // A null list adds no nodes. Nodes already present are not removed, so repeated calls append
    // to the tree.
    if (data != null) {
      Iterator<WorkorderData> iter = data.iterator();
      while (iter.hasNext()) {
        WorkorderData item = iter.next();
        
        OrderMaintTableModel omtm = new OrderMaintTableModel(item, this);
        
        // A workorder with null children becomes a leaf. Otherwise its subtree is built completely
        // before the node is attached to this root.
        if (item.getChildren() != null) {
          fillWorkorderTree(item.getChildren(), omtm);
        }
        
        addNode(omtm);
      }
    }
  }
  
  /**
   * Fill workorder tree which is assigned to omtm.
   * 
   * @param woList the wo list
   * @param omtm the omtm
   */
  private void fillWorkorderTree(List<WorkorderData> woList, OrderMaintTableModel omtm) {
    // Every node at any depth is created with this root as its second argument, not with its
    // direct parent. The recursion has no depth limit and no cycle check, so a child list that
    // contains one of its own ancestors never ends.
    for (int i = 0; i < woList.size(); i++) {
      WorkorderData woData = woList.get(i);
      OrderMaintTableModel orderNode = new OrderMaintTableModel(woData, this);
      if (woData.getChildren() != null) {
        // Recursive request
        fillWorkorderTree(woData.getChildren(), orderNode);
      }
      // Children are attached in list order, and only after their own subtrees are filled.
      omtm.addNode(orderNode);
    }
  }
  
  public MesFRTGSteuererComboBox getFrtgSteuerCombo() {
    return frtgSteuerCombo;
  }
  
  public MesCustomerComboBox getCustomerCombo() {
    return customerCombo;
  }
  
  public MesProducerComboBox getManufactorCombo() {
    return manufactorCombo;
  }
  
  public MesSupplierComboBox getSupplierCombo() {
    return supplierCombo;
  }
  
  public Map<Long, String> getQtyUnits() {
    return qtyUnits;
  }
  
  public Map<Long, BdeOrderTypeDO> getOrderTypeHashMap() {
    return bdeorderTypeHashMap;
  }
  
  public OrderMaintTablePanel getOrdertMaintTablePanel() {
    return mainDialog;
  }
}
