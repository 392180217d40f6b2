/*
 * Modal dialog that searches work orders by charge extension and part number, lists the matches in
 * a read-only single-selection table, and hands back the chosen record plus whether the parent or
 * child radio button was picked. The constructor stores the owning panel and the order the dialog
 * was opened for, builds the layout through lazily created getters, then fills the read-only info
 * fields from that order's charge or, without a charge, from the order itself. All user actions
 * funnel into doAction: a select action in either search field clicks the load button, and the
 * load action queries the owning panel and feeds the inner table model, which filters out the
 * current order and orders with ended charges. OK copies the selected row into selWorkOrderData
 * before disposing and Cancel clears it, so callers read getSelectedWorkorderData and isSetParent
 * after the modal dialog returns.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.workorder.domain.SearchParameter;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesChargeExtField;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.charge.OrderStateCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class OrderNetCreationDialog extends GuiDialog {

  private static final long serialVersionUID = -6869448455525898296L;
  
  /**
   * Owning panel; supplies the search results in setChargeTableForChargeExt and the table panel
   * handed to the table model for its TopWaNr cells.
   */
  private OrderMaintPanel mainPanel = null;
  private GuiGridBagPanel dataPanel = null;
  private GuiGridBagPanel searchPanel = null;
  private GuiGridBagPanel loadButtonPanel = null;
  private GuiGridBagPanel rbPanel = null;
  private GuiRadioButton rbChild = null;
  private GuiRadioButton rbParent = null;
  
  //Table Panel
  private JScrollPane partTablePanel = null;
  private EasyWorksDefaultTable partTable;
  private OrderNetCreationTabelModel partTableModel = null;
  
  //Searchfield
  private MesChargeExtField txtChargeField = null;
  private MesPartNoField txtPartField = null;
  
  //Chargeinfo
  private MesPartNoField txtSelectedPartField = null;
  private MesChargeExtField txtSelectedChargeField = null;
  private GuiTextField txtSelectedWaExtField = null;
  private MesI18nTextField txtSelectedChargeDescField = null;
  
  
  private GuiGridBagPanel infoPanel = null;
  
  //Buttons
  private GuiButton btnCancel = null;
  private GuiButton btnOk = null;
  private MesLoadButton btnSearchCharge = null;
  
  //Data
  private WorkorderData selWorkOrderData = null;
  /**
   * The order the dialog was opened for; its PpsAuft is read without a null check here, in
   * initialize and in the table filter, so it must be present.
   */
  private WorkorderData workorderData = null;
  

  /**
   * initialize runs first, so the getters it triggers create the same field instances that are
   * filled below; which fields are filled matches the charge/no-charge branch in getInfoPanel.
   */
  public OrderNetCreationDialog(OrderMaintPanel mainPanel, WorkorderData workorderData) {
    super(MesContext.instance().getFrame());
    LogHandler.debug("Calling OrderNetCreationDialog");
    this.mainPanel = mainPanel;
    this.workorderData = workorderData;
    initialize();
    
    // Fill Labels
    if(workorderData.getCharge() != null) {
      getTxtSelectedChargeDescField().setText(workorderData.getCharge(), workorderData.getCharge()::getChargeBez);
      getTxtSelectedChargeField().setText(workorderData.getCharge().getChargeExt()); 
    } else {
      getTxtSelectedWaExtField().setText(workorderData.getPpsAuft().getWaExt());
    }
    
    getTxtSelectedPartField().setText(workorderData.getPpsAuft().getArtikel());
  }

  /**
   * OK and Cancel both register this dialog as action handler, so their clicks arrive in doAction;
   * the title text is message 75076 with the order's WaExt inserted.
   */
  private void initialize() {
    LogHandler.debug("OrderNetCreationDialog.initialize()");
    // Add Panel
    add(getDataPanel());
    
    // Add Action
    GuiAction actSave = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
    addButton(actSave);
    
    GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
    addButton(actCancel);

    setTitleText(new ResourceMessage(75076, workorderData.getPpsAuft().getWaExt()));
    setTitleTitle(75303);
    setModal(true);
    setSize(new Dimension(650, 550));
  }
 
  /**
   * Single-column stack of info, search and table; only the table gets weight, so extra dialog
   * height goes entirely to it.
   */
  private GuiGridBagPanel getDataPanel() {
    if (dataPanel == null) {
      dataPanel = new GuiGridBagPanel(1);
      dataPanel.add(getInfoPanel(), dataPanel.fill(GridBagConstraints.HORIZONTAL));
      dataPanel.add(getSearchPanel(),  dataPanel.fill(GridBagConstraints.HORIZONTAL));
      dataPanel.add(getChargeTablePanel(), dataPanel.weight(1, 1).fill(GridBagConstraints.BOTH));
    }
    return dataPanel;
  }
  
  private GuiGridBagPanel getInfoPanel() {
    if (infoPanel == null) {
      infoPanel = new GuiGridBagPanel(3);
      
      // The same charge test as in the constructor decides which labels appear, so a field is
      // never shown without being filled.
      if(workorderData.getCharge() != null) {
        infoPanel.add(new GuiLabelComponent(getTxtSelectedChargeField()),infoPanel.weight(1, 1));
        infoPanel.add(new GuiLabelComponent(57721, getTxtSelectedChargeDescField()), infoPanel.weight(1, 1));
      } else {
        infoPanel.add(new GuiLabelComponent(57668, getTxtSelectedWaExtField()), infoPanel.weight(1, 1));
      }
      infoPanel.add(new GuiLabelComponent(getTxtSelectedPartField()), infoPanel.weight(1, 1));
      infoPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(75328)));
    }
    return infoPanel;
  }
  
  private GuiGridBagPanel getSearchPanel() {
    if (searchPanel == null) {
      searchPanel = new GuiGridBagPanel(2);
      searchPanel.add(new GuiLabelComponent(getTxtChargeField()), searchPanel.weight(1, 0).fill(GridBagConstraints.HORIZONTAL));
      searchPanel.add(new GuiLabelComponent(getTxtPartNoField()), searchPanel.weight(1, 0).fill(GridBagConstraints.HORIZONTAL));
      searchPanel.add(getLoadButtonPanel(), searchPanel.next().noInsets().span(2, 1));
      
    }
    return searchPanel;
  }
  
  private GuiGridBagPanel getLoadButtonPanel() {
    if (loadButtonPanel == null) {
      loadButtonPanel = new GuiGridBagPanel(2);
      loadButtonPanel.add(getRbPanel(), loadButtonPanel.weight(1, 0));
      loadButtonPanel.add(getSearchButton());
    }
    return loadButtonPanel;
  }
  
  /**
   * The ButtonGroup makes child and parent mutually exclusive; child is preselected, so
   * isSetParent returns false unless the user switches.
   */
  private GuiGridBagPanel getRbPanel() {
    if (rbPanel == null) {
      ButtonGroup bg = new ButtonGroup();
      getRbChild().setGroup(bg);
      getRbParent().setGroup(bg);
      getRbChild().setSelected(true);
      
      rbPanel = new GuiGridBagPanel(2);
      rbPanel.add(getRbChild());
      rbPanel.add(getRbParent(), rbPanel.weight(1, 0));
     
    }
    return rbPanel;
  }
  
  //----------------- Table Panel ---------------------------------------
  private JScrollPane getChargeTablePanel() {
    if (partTablePanel == null) {
      partTablePanel = new JScrollPane();
      partTablePanel.setViewportView(getChargeTable());
    }
    return partTablePanel;
  }

  /**
   * Single selection keeps setSelectedCharge unambiguous, since it reads only one selected row.
   */
  private EasyWorksDefaultTable getChargeTable() {
    if (partTable == null) {
      partTable = new EasyWorksDefaultTable(getChargeTableModel(), MesContext.instance().getPersId());
      partTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    return partTable;
  }

  /**
   * Created with a null list, so the table starts empty until the first load; the null skips the
   * filter in setData.
   */
  private OrderNetCreationTabelModel getChargeTableModel() {
    if (partTableModel == null) {
      partTableModel = new OrderNetCreationTabelModel(null, mainPanel.getOrderMaintTablePanel(), workorderData);
    }
    return partTableModel;
  }
  
  //------------------- Searchfeld --------------------------------------
  public MesChargeExtField getTxtChargeField() {
    if (txtChargeField == null) {
      txtChargeField = new MesChargeExtField();
      txtChargeField.createAddAction(GuiComponent.SELECT_ACTION, this);
    }
    return txtChargeField;
  }
  
  public MesPartNoField getTxtPartNoField() {
    if (txtPartField == null) {
      txtPartField = new MesPartNoField();
      txtPartField.createAddAction(GuiComponent.SELECT_ACTION, this);
    }
    return txtPartField;
  }
  
  /**
   * The load action of this button is what actually runs the search in doAction.
   */
  public MesLoadButton getSearchButton() {
    if (btnSearchCharge == null) {
      btnSearchCharge = new MesLoadButton();
      btnSearchCharge.createAddAction(MesLoadButton.LOAD_ACTION, this);
    }
    return btnSearchCharge;
  }
  
  public GuiButton getCancelButton() {
    if (btnCancel == null) {
      btnCancel = new GuiButton();
    }
    return btnCancel;
  }
  
  public GuiButton getOkButton() {
    if (btnOk == null) {
      btnOk = new GuiButton();
    }
    return btnOk;
  }
  
  public GuiRadioButton getRbChild() {
    if (rbChild == null) {
      rbChild = new GuiRadioButton(75305);  //Set child
    }
    return rbChild;
  }
  
  public GuiRadioButton getRbParent() {
    if (rbParent == null) {
      rbParent = new GuiRadioButton(75304); //Set parent
    }
    return rbParent;
  }
  
  private MesChargeExtField getTxtSelectedChargeField() {
    if (txtSelectedChargeField == null) {
      txtSelectedChargeField = new MesChargeExtField();
      txtSelectedChargeField.setEditable(false);
    }
    return txtSelectedChargeField;
  }
  
  private MesI18nTextField getTxtSelectedChargeDescField() {
    if (txtSelectedChargeDescField == null) {
      txtSelectedChargeDescField = new MesI18nTextField("description");
      txtSelectedChargeDescField.setEditable(false);
    }
    return txtSelectedChargeDescField;
  }
  
  private GuiTextField getTxtSelectedWaExtField() {
    if (txtSelectedWaExtField == null) {
      txtSelectedWaExtField = new GuiTextField();
      txtSelectedWaExtField.setEditable(false);
    }
    return txtSelectedWaExtField;
  }
  
  private MesPartNoField getTxtSelectedPartField() {
    if (txtSelectedPartField == null) {
      txtSelectedPartField = new MesPartNoField();
      txtSelectedPartField.setEditable(false);
    }
    return txtSelectedPartField;
  }

  /**
   * The ids are tested one after another rather than as alternatives; a SELECT_ACTION calls
   * doClick, which fires LOAD_ACTION and re-enters this method to run the search.
   */
  @Override
  public void doAction(GuiAction action) {
    if (action.getActionId().equals(GuiComponent.SELECT_ACTION)) {
      getSearchButton().doClick();
    }
    if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
      setChargeTableForChargeExt();
    }
    if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
      setSelectedCharge();
      dispose();
    }
    if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
      selWorkOrderData = null;
      dispose();
    }
  }
  
  /**
   * Both search values go into one SearchParameter and all matches are requested, from offset 0 up
   * to Integer.MAX_VALUE rows, then handed to the model, which drops filtered rows. Any failure is
   * logged and shown to the user, and the finally block restores the normal cursor even then.
   */
  private void setChargeTableForChargeExt() {
    LogHandler.debug("OrderNetCreationDialog.setChargeTableForChargeExt()");
    try {
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      String chargeExt = getTxtChargeField().getValue();
      String partNo = getTxtPartNoField().getValue();
      SearchParameter sp = new SearchParameter();
      sp.setChargeExt(chargeExt);
      sp.setPartNo(partNo);
      
      PagingList<WorkorderData> partList = mainPanel.getOrderSearchData(sp, 0, Integer.MAX_VALUE);
      
       getChargeTableModel().setData(partList.getList());
      
    } catch (Exception e) {
      LogHandler.error("OrderNetCreationDialog.setChargeTableForChargeExt() failed!");
      MesOptionPane.showException(this, e);
    } finally {
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
  }

  /**
   * getSelectedRowSorted maps the view row to the model row so sorting does not pick the wrong
   * record; with no selection it returns -1 and selWorkOrderData keeps its previous value,
   * normally null.
   */
  private void setSelectedCharge() {
    LogHandler.debug("OrderNetCreationDialog.setSelectedCharge()");
    try {
      int selRow = getChargeTable().getSelectedRowSorted();
      if (selRow > -1) {
        WorkorderData wd = getChargeTableModel().getRecord(selRow);
        selWorkOrderData = wd;
      }
    } catch (Exception e) {
      LogHandler.error("OrderNetCreationDialog.setSelectedCharge() failed!");
      MesOptionPane.showException(this, e);
    }
  }

  /**
   * Meant to be read after the modal dialog has closed; null means Cancel or no selected row.
   */
  public WorkorderData getSelectedWorkorderData() {
    LogHandler.debug("OrderNetCreationDialog.getSelectedWorkorderData()");
    return selWorkOrderData;
  }
  
  /**
   * True only when the parent radio button is selected at the time of the call.
   */
  public boolean isSetParent() {
    LogHandler.debug("OrderNetCreationDialog.isSetParent() " + getRbParent().isSelected());
    return getRbParent().isSelected();
  }
  
  
  /**
   * Read-only table model with seven fixed columns over WorkorderData rows; each cell is built on
   * demand in getValueAt from the row's order and optional charge.
   */
  private class OrderNetCreationTabelModel extends EasyWorksDefaultTableModel<WorkorderData>{

    private static final long serialVersionUID = 9210731737947683262L;
    /**
     * Column headers are resolved from the resource pool once, when the model is created.
     */
    private String COLUMN_1 = ResourcePool.getInstance().getString(58731);
    private String COLUMN_2 = ResourcePool.getInstance().getString(BdeChargeDO.COLUMN.CHARGE_EXT.getResourceId());
    private String COLUMN_3 = ResourcePool.getInstance().getString(BdeChargeDO.COLUMN.CHARGE_BEZ.getResourceId());
    private String COLUMN_4 = ResourcePool.getInstance().getString(BdeChargeDO.COLUMN.ARTIKEL.getResourceId());
    private String COLUMN_5 = ResourcePool.getInstance().getString(BdeChargeDO.COLUMN.BEA_STATUS.getResourceId());
    private String COLUMN_6 = ResourcePool.getInstance().getString(BdePpsAuftDO.COLUMN.TOP_WA_NR.getResourceId());
    private String COLUMN_7 = ResourcePool.getInstance().getString(BdePpsAuftDO.COLUMN.PARENT_WA_EXT.getResourceId());
    
    /**
     * columns and widths are indexed in parallel, and getValueAt relies on the same order, so a
     * new column needs an entry in both arrays and a matching case.
     */
    private String[] columns = { COLUMN_1, COLUMN_2, COLUMN_3, COLUMN_4, COLUMN_5, COLUMN_6, COLUMN_7 };
    private int[] widths = {130,80,200, 100, 90, 80, 80};
    private OrderMaintTablePanel mainDialog;
    private WorkorderData wd;
    
    /**
     * wd is assigned before setData, because the filter used by setData compares against it.
     */
    public OrderNetCreationTabelModel(List<WorkorderData> dataList, OrderMaintTablePanel mainDialog, WorkorderData wd) {
      super("OrderNetCreationTabelModel");
      this.mainDialog = mainDialog;
      // Create a place for all possible columns
      createColumnModelWo();
      this.wd = wd;
      
      // Set the data to the table model
      setData(dataList);
    }

    /**
     * A non-empty list is copied before removeIf, so the caller's list is never modified; null or
     * empty lists go to setValues unchanged.
     */
    public void setData(List<WorkorderData> dataList) {
      if (dataList != null && !dataList.isEmpty()) {
        dataList=new ArrayList<>(dataList);
        dataList.removeIf(this::hasNoCurrentOrder);
      }
      
      // Set the data to the table model
      this.setValues(dataList);
    }
    
    /*
     * Filtert den eigenen Auftrag und alle Aufträge, die nicht mehr aktuell sind.
     * Aufträge mit beendeter Charge sollen nicht angezeigt werden.
     */
    boolean hasNoCurrentOrder(WorkorderData aWorkorderData) {
      
      // Removal rule, traced: with the current order's WaNr 100, a row with WaNr 100 is removed; a
      // row with WaNr 200 and an ENDED charge is removed; a row with WaNr 200 and no charge, or a
      // charge in another state, is kept.
      BdePpsAuftDO ppsAuft = aWorkorderData.getPpsAuft();
      BdeChargeDO charge = aWorkorderData.getCharge();
      
      if(wd.getPpsAuft().getWaNr().longValue() != ppsAuft.getWaNr().longValue()) {
        if(charge != null && charge.getBeaStatus().equals(BdeChargeDO.BEASTATUS.ENDED)) {
          return true;
        }
      } else {
        return true;
      }
      return false;
    }

    /**
     * Each column is registered with its header as both name and id, its index and its pixel width
     * from widths.
     */
    public void createColumnModelWo() {
      for (int i = 0; i < columns.length; i++) {
        addColumn(columns[i], columns[i], i, widths[i]);
      }
    }

    @Override
    public int getColumnCount() {
      return columns.length;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
      return false;
    }

    /**
     * Cells prefer charge data and fall back to the order when the row has no charge, so orders
     * without a charge still show a complete row.
     */
    @Override
    public Object getValueAt(int row, int col) {
      WorkorderData info = getRecord(row);
      BdePpsAuftDO ppsAuftDO = info.getPpsAuft();
      BdeChargeDO chargeDO = info.getCharge();
      String parentWaExt;
      
      switch (col) {
        case 0:  //Charge   
          String waExt = ppsAuftDO.getWaExt();
          // A missing WaExt becomes a single space rather than null before it is wrapped in the
          // cell marker.
          if (waExt == null) {
            waExt = " ";
          }
          return new ChargeCellMarker(ppsAuftDO.getWaNr(), waExt);
        case 1:  //ChargenId
          if(chargeDO != null) {
            return  chargeDO.getChargeExt();
          } else {
            return  "";
          }
        case 2:  //Beschreibung
          if(chargeDO != null) {
            return new I18nText(chargeDO::getChargeBez);
          } else {
            return "";
          }
        // The article comes from the charge when one exists, otherwise from the order, along with
        // the matching plant id and object id.
        case 3: //Artikel 
          if(chargeDO == null) { 
            return new ArtikelCellMarker(ppsAuftDO.getArtikel(), ppsAuftDO.getWerkId(), ppsAuftDO.getObjectId(), 0L, false);
          } else {
            return new ArtikelCellMarker(chargeDO.getArtikel(), chargeDO.getWerkId(), chargeDO.getObjectId(), 0L, false);
          }
        case 4: //Status
          if(chargeDO != null) {
            return new OrderStateCellMarker(chargeDO.getBeaStatus(), false);
          } else {
            return new OrderStateCellMarker(null, true);
          }
        case 5:  //TopWaNr
          // The marker gets the owning table panel so the top order number cell can refer back to
          // it.
          return new TopWaNetCellMarker(ppsAuftDO.getTopWaNr(), mainDialog);
        case 6: //ParentWaExt
          parentWaExt = ppsAuftDO.getParentWaExt();
          // A missing parent WaExt is shown as a single space.
          if (parentWaExt == null) {
            parentWaExt = " ";
          }
          return parentWaExt;
        default:
      }
      // Any column index outside 0 to 6 yields an empty string.
      return "";
    }
  }
}
