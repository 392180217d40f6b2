/*
 * Builds a search form for orders and loads matching results, page by page, into the order table
 * of the main panel's selection order panel. The load button, or a select action from any text
 * field, runs loadOrders. loadOrders picks one of two queries. If a serial number is entered, it
 * loads BdeVAuftDO rows into the order table model. Otherwise it builds a SearchParameter and
 * loads WorkorderData into the workorder table model. Each query saves its criteria and the
 * returned paging position and size in fields, and mode records which query ran, so nextPage and
 * prevoiusPage can repeat the same query at a shifted start position.
 */
package com.peldato.mes.admin.changeorder.presentation.view;

import com.peldato.gui.GuiComboList;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.listener.PageingListener;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeChargeDO.BEASTATUS;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.workorder.domain.SearchParameter;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * Serves as the GuiActionListener for its own text fields and load button, and provides the
 * nextPage and prevoiusPage callbacks of PageingListener.
 */
public class ChangeOrderSelectOrderSearchPanel extends GuiGridBagPanel implements PageingListener {
  
  private static final long serialVersionUID = 2788706543410666282L;
  private GuiGridBagPanel   loadButtonPanel;
  private MesLoadButton     btnLoadData;
  private GuiTextField      txtPart;
  private GuiTextField      txtChargeExt;
  private GuiTextField      txtWaExt;
  private GuiTextField      txtSerialNo;
  private GuiComboList      beaStateCombo;
  private ChangeOrderSelectMainPanel  mainPanel;
  /**
   * Set by loadOrders to MODE_STARTED for a serial-number search and to MODE_ALL otherwise; the
   * paging methods compare it only with MODE_STARTED. Before the first load it is 0, which equals
   * MODE_STARTED.
   */
  private int               mode;
//  paging
  public static int                   MODE_STARTED = 0;
  public static int                   MODE_ALL     = 1;
  /**
   * Paging state is copied from the last PagingList returned; start position and result size stay
   * -1 until the first successful load.
   */
  private boolean                     pagingHasMore = false;
  private int                         pagingStartPosition = -1;
  private int                         pagingResultSize = -1;
  /**
   * One-based page number shown in the table limit panel; reset to 1 on every fresh search.
   */
  private int                         currentPagingPage = 1;  
  /**
   * Criteria of the last query, kept so paging can repeat it; loadWorkOrders sets chargeExt,
   * partNo and serialNo, while loadWorkOrdersWithoutSnr sets chargeExt, partNo, waExt, beaStates
   * and isPlannedOrder.
   */
  private String                      chargeExt;
  private String                      waExt;
  private String                      partNo;
  private String                      serialNo;
  private List<BdeChargeDO.BEASTATUS> beaStates;
  private boolean                     isPlannedOrder;

  
/**
 * initialize the panel
 */  
  public ChangeOrderSelectOrderSearchPanel(ChangeOrderSelectMainPanel mainPanel) {
    super(2);
    LogHandler.debug("init ChangeOrderSelectOrderSearchPanel");
    // mainPanel supplies both the data queries and the result tables, so every load and paging
    // call depends on it.
    this.mainPanel = mainPanel;
    this.initialize();
  }

  /* initialize panel -> build GUI */  
  private void initialize() {

    // Any failure while building the form is reported as a client error and not rethrown, so the
    // panel may be left only partly filled.
    try {
      // The titled border's text is looked up in ResourcePool.
      setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
      add(new GuiLabelComponent(57501, this.getTxtChargeExt()), weight(1.0, 0.0));
      add(new GuiLabelComponent(74824, this.getTxtWaExt()), weight(1.0, 0.0));
      add(new GuiLabelComponent(57334, this.getTxtSerialNo()), weight(1.0, 0.0));
      add(new GuiLabelComponent(56785, this.getBeaStateCombo()), weight(1.0, 0.0));
      add(new GuiLabelComponent(56353,  this.getTxtPart()), weight(1.0, 0.0));      
      add(this.getLoadButtonPanel(), next().noInsets());
    }
    catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  /* return the load button panel */
  private GuiGridBagPanel getLoadButtonPanel() {
    
    if (this.loadButtonPanel == null) {
      loadButtonPanel = new GuiGridBagPanel();
      // The empty label gets all the weight, so it takes up the panel's spare space instead of the
      // button.
      this.loadButtonPanel.add(new GuiLabel(0), this.loadButtonPanel.weight(1.0, 1.0));
      this.loadButtonPanel.add(getLoadDataButton(), this.loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
    }
    return this.loadButtonPanel;
  }
  
  /**
   * Returns the btnLoadData.
   * @return MesLoadButton
   */
  public MesLoadButton getLoadDataButton() {
    
    if (this.btnLoadData == null) {
      btnLoadData = new MesLoadButton();
      // The button's LOAD_ACTION comes back to doAction, which calls loadOrders.
      btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
    }
    return btnLoadData;
  }

  /*
   * Getter for part no.
   * @return val
   */
  public GuiTextField getTxtPart() {
    if (this.txtPart == null) {
      this.txtPart = new GuiTextField();
      // A select action from this field reaches doAction, which clicks the load button, so it
      // starts the same load as the button itself.
      txtPart.createAddAction(GuiComponent.SELECT_ACTION, this);
    }
    return this.txtPart;
  }

  /**
   * Getter for serial no.
   * @return val
   */
  public GuiTextField getTxtSerialNo() {
    if (this.txtSerialNo == null) {
      this.txtSerialNo = new GuiTextField();
      txtSerialNo.createAddAction(GuiComponent.SELECT_ACTION, this);
      // This field also reports CHANGE_ACTION, which doAction uses to lock the customer order
      // field and the state combo while a serial number is present.
      txtSerialNo.createAddAction(GuiTextField.CHANGE_ACTION, this);
    }
    return this.txtSerialNo;
  }

  /**
   * Getter for charge ext
   * @return val
   */
  public GuiTextField getTxtChargeExt() {
    if (this.txtChargeExt == null) {
      this.txtChargeExt = new GuiTextField();
      txtChargeExt.createAddAction(GuiComponent.SELECT_ACTION, this);
    }
    return this.txtChargeExt;
  }

  /**
   * Getter for text field for customerOrdeNo search
   * @return GuiTextField
   */
  public GuiTextField getTxtWaExt() {
    if (txtWaExt == null) {
      txtWaExt = new GuiTextField();
      txtWaExt.createAddAction(GuiComponent.SELECT_ACTION, this);
    }
    return txtWaExt;
  }

  /**
   * Returns the beaStateCombo.
   * @return GuiComboList
   */
  public GuiComboList getBeaStateCombo() {
    if (beaStateCombo == null) {
      beaStateCombo = new GuiComboList();
      // When the planned-order entry is selected, the charge and serial fields are cleared and
      // disabled. An empty serial number sends loadOrders down the non-serial path, which is the
      // only query that passes the planned-order flag.
      beaStateCombo.createAddAction(GuiComboList.SELECT_ACTION, new GuiActionListener() {

        @Override
        public void doAction(GuiAction action) {
          
          if (isPlannedOrderState()) {
        	getTxtChargeExt().setText("");
        	getTxtSerialNo().setText("");
        	getTxtChargeExt().setEnabled(false);
        	getTxtSerialNo().setEnabled(false);
          } 
          else {
        	getTxtChargeExt().setEnabled(true);
          	getTxtSerialNo().setEnabled(true);
          }
        }
      });

      // The model mixes types: NO_SELECTION, then the planned-order resource string, then every
      // BEASTATUS except UNDEF. getBeaStates and isPlannedOrderState tell these entries apart with
      // instanceof.
      final MultiValueModel stateModel = new MultiValueModel();
      stateModel.addValue(SingleSelectionModel.NO_SELECTION);
      stateModel.addValue(ResourcePool.getInstance().getString(75081));
      BEASTATUS[] arrStates = BEASTATUS.values();
      for (BEASTATUS stateEnum : arrStates) {
        if (!stateEnum.equals(BEASTATUS.UNDEF)) {
          stateModel.addValue(stateEnum);
        }
      }
      beaStateCombo.setModel(stateModel);
    }

    return beaStateCombo;
  }

  /**
   * Returns the mode.
   * @return int
   */
  public int getMode() {
    return mode;
  }

  /**
   * handles the load, select and serial number change actions
   * 
   * @param action
   */
  public void doAction(GuiAction action) {

    // The three checks are independent ifs, but each action id matches at most one of them unless
    // the constants share a value.
    if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
      this.loadOrders();
    }
    
    if (action.getActionId().equals(GuiComponent.SELECT_ACTION)) {
      // doClick goes through the button, whose LOAD_ACTION returns here, so the load itself runs
      // only on that path.
      this.getLoadDataButton().doClick();
    }
    
    if (action.getActionId().equals(GuiTextField.CHANGE_ACTION)) {

        // A serial-number search ignores the customer order number and states, so those inputs are
        // cleared and locked while the field is non-empty. The check uses raw length, so
        // whitespace alone also locks them.
        if (getTxtSerialNo().getText().length() > 0) {  
            this.getTxtWaExt().setText("");
            this.getTxtWaExt().setEnabled(false);
            
            this.getBeaStateCombo().setSelectedValue(SingleSelectionModel.NO_SELECTION);
            this.getBeaStateCombo().setEnabled(false);
            
        } else {
            this.getTxtWaExt().setEnabled(true);
            this.getBeaStateCombo().setEnabled(true);  
        }
    }

  }
    

  /**
   * load all orders if no serial number is set otherwise load selected order and child parts
   */
  private void loadOrders() {
    LogHandler.debug("ChangeOrderSelectOrderSearchPanel.loadOrders()");
    try {
      String aChargeExt = this.getTxtChargeExt().getText();
      String aPartNo = this.getTxtPart().getText();
      String aSerialNo = this.getTxtSerialNo().getText();
      String aWaExt = this.getTxtWaExt().getText();
      List<BdeChargeDO.BEASTATUS> aBeaStates = this.getBeaStates();
      boolean isPlannedOrder = this.isPlannedOrderState();
      // The row limit from the table limit panel becomes the fetch size of the first page, which
      // always starts at position 1.
      int rowLimit = this.mainPanel.getSelOrderPanel().getScrollPaneOrderTable().getEwTableLimitPanel().getRowLimit();
      
      // Whitespace counts as empty here: a serial field holding "  " takes the MODE_ALL branch.
      if (aSerialNo != null && aSerialNo.trim().length() > 0) {
          mode = MODE_STARTED;
		  PagingList<BdeVAuftDO> woList = this.loadWorkOrders(aChargeExt, aPartNo, aSerialNo, 1, rowLimit);
          // The two queries return different row types, so the master table's model is switched to
          // the matching table model after its data is set.
          mainPanel.getSelOrderPanel().getOrderTableModel().setData(woList);
          mainPanel.getSelOrderPanel().getScrollPaneOrderTable().masterTable.setModel(mainPanel.getSelOrderPanel().getOrderTableModel());
      } else {
          mode = MODE_ALL;
		  PagingList<WorkorderData> woList = this.loadWorkOrdersWithoutSnr(aChargeExt, aWaExt, aPartNo, aBeaStates, isPlannedOrder, 1, rowLimit);
		  mainPanel.getSelOrderPanel().getWorkorderTableModel().setData(woList);
          mainPanel.getSelOrderPanel().getScrollPaneOrderTable().masterTable.setModel(mainPanel.getSelOrderPanel().getWorkorderTableModel());	  
      }

    }
    catch (Throwable th) {
      LogHandler.error("ChangeOrderSelectOrderSearchPanel.loadOrders() failed", th);
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
    
  }

  /**
   * search for work orders matching the given order number, part number and serial number
   * @param chargeExt String
   * @param partNo
   * @param serialNo
   * @param startPos int
   * @param fetchSize int
   * @return PagingList<BdeVAuftDO>
   */
  private PagingList<BdeVAuftDO> loadWorkOrders(String chargeExt, String partNo, String serialNo, int startPos, int fetchSize) {

    LogHandler.debug("ChangeOrderSelectOrderSearchPanel.loadWorkOrders()");
    PagingList<BdeVAuftDO> orderList = null;

    try {
    	
      // Criteria are stored before the query runs, so later paging reuses them.
      this.chargeExt = chargeExt;
      this.partNo = partNo;
      this.serialNo = serialNo;
      
      // The result arrives as Object. Only a PagingList updates the paging state; any other value
      // leaves orderList null and the paging fields unchanged.
      Object resultObject = this.mainPanel.getOrderDataForChargeExtPartNoAndSnr(chargeExt, partNo, serialNo, startPos, fetchSize);
      if (resultObject instanceof PagingList<?>) {
        @SuppressWarnings("unchecked")
	    PagingList<BdeVAuftDO> orderPagingList = (PagingList<BdeVAuftDO>)resultObject;
        orderList=orderPagingList;        
        pagingHasMore = orderList.hasMore();
        pagingStartPosition = orderList.getStartPosition();
        pagingResultSize = orderList.getResultSize();
        mainPanel.getSelOrderPanel().getScrollPaneOrderTable().getEwTableLimitPanel().setHasNextPage(pagingHasMore);
        // Previous is offered only when the page does not start at row 1; for example, start 1
        // disables it and start 51 enables it.
        mainPanel.getSelOrderPanel().getScrollPaneOrderTable().getEwTableLimitPanel().setHasPreviousPage((pagingStartPosition>1 ? true : false));
        // A start position of 1 marks a fresh search, so the page counter is reset. The paging
        // methods pass other start positions and adjust the counter themselves.
        if (startPos == 1) {
           currentPagingPage=1;
           mainPanel.getSelOrderPanel().getScrollPaneOrderTable().getEwTableLimitPanel().setCurrentPage(currentPagingPage);
        }
      }
    }
    catch (Throwable th) {
      LogHandler.error("ChangeOrderSelectOrderSearchPanel.loadWorkOrders() failed", th);
      // Failures are reported as server errors and the method returns null; callers must treat
      // null as "nothing loaded".
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    
    return orderList;
  }
 
  /**
   * search for work orders matching the given order number, customer order number, part number and states
   * @param chargeExt String
   * @param waExt
   * @param partNo
   * @param beaStates
   * @param isPlannedOrder
   * @param startPos int
   * @param fetchSize int
   * @return PagingList<WorkorderData>
   */
  private PagingList<WorkorderData> loadWorkOrdersWithoutSnr(String chargeExt, String waExt, String partNo, 
		  List<BdeChargeDO.BEASTATUS> beaStates, boolean isPlannedOrder, int startPos, int fetchSize) {

	LogHandler.debug("ChangeOrderSelectOrderSearchPanel.loadWorkOrdersWithoutSnr()");
    PagingList<WorkorderData> orderList = null;

    try {
  
      this.chargeExt = chargeExt;
      this.partNo = partNo;
      this.waExt = waExt;
      this.beaStates = beaStates;
      this.isPlannedOrder = isPlannedOrder;
       
      // The customer order field maps to customerOrderNo and the selected states map to
      // processStates of the SearchParameter.
      SearchParameter sp = new SearchParameter();
      sp.setChargeExt(chargeExt);
      sp.setPartNo(partNo);
      sp.setCustomerOrderNo(waExt);
      sp.setProcessStates(beaStates);
      sp.setIsPlanOrder(isPlannedOrder);
      
      // As in loadWorkOrders, only a PagingList result updates orderList and the paging state.
      Object resultObject = mainPanel.getOrderDataWithoutSnr(sp, startPos, fetchSize);
      if (resultObject instanceof PagingList<?>) {    
        @SuppressWarnings("unchecked")
    	PagingList<WorkorderData> orderListPagingList = (PagingList<WorkorderData>)resultObject;   	 
        orderList=orderListPagingList;        
        pagingHasMore = orderList.hasMore();
        pagingStartPosition = orderList.getStartPosition();
        pagingResultSize = orderList.getResultSize();
        mainPanel.getSelOrderPanel().getScrollPaneOrderTable().getEwTableLimitPanel().setHasNextPage(pagingHasMore);
        mainPanel.getSelOrderPanel().getScrollPaneOrderTable().getEwTableLimitPanel().setHasPreviousPage((pagingStartPosition>1 ? true : false));
        // Same reset rule as the serial search: only a request for position 1 resets the page
        // counter.
        if (startPos == 1) {
            currentPagingPage=1;
            mainPanel.getSelOrderPanel().getScrollPaneOrderTable().getEwTableLimitPanel().setCurrentPage(currentPagingPage);
         }        
      }
    }
    catch (Throwable th) {
      LogHandler.error("ChangeOrderSelectOrderSearchPanel.loadWorkOrdersWithoutSnr() failed", th);
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    
    return orderList;
  }  
  /**
   * get selected bea states
   * 
   * @return List<BdeChargeDO.BEASTATUS>
   */
  private List<BEASTATUS> getBeaStates() {
	
    // Only enum entries are kept, so NO_SELECTION and the planned-order string are dropped;
    // selecting only those yields an empty list.
    Object[] beaStates = this.getBeaStateCombo().getSelectedValues();
    List<BEASTATUS> beaList = new ArrayList<BEASTATUS>();
    
    for (Object beaState : beaStates) {
      if (beaState instanceof BdeChargeDO.BEASTATUS) {
    	BEASTATUS beaStatus = (BdeChargeDO.BEASTATUS)beaState;
        beaList.add(beaStatus);
      }
    }
    return beaList;
  }
  
  /**
   * check if state planned order is selected
   * 
   * @return true if the planned order entry is selected
   */
  private boolean isPlannedOrderState() {
    boolean isPlanned = false;
    
    Object[] beaStates = this.getBeaStateCombo().getSelectedValues();
    for (Object beaState : beaStates) {
      if (beaState instanceof String) {
        String state = (String)beaState;
        // Matches against the same resource string that getBeaStateCombo added to the model, so
        // both must use the same key.
        if(state.equals(ResourcePool.getInstance().getString(75081))) {
        	isPlanned = true;
        	break;
        }
        
      }
    }
    
    return isPlanned;
  }

  /**
   * The next start is the last start plus the last result size, and the fetch size is that result
   * size. For example, start 1 with 50 rows returned gives start 51 and a fetch of 50.
   */
  public void nextPage() {
	
	try {
    	
      if (mode == MODE_STARTED) {  
	      PagingList<BdeVAuftDO> nextOrders = this.loadWorkOrders(chargeExt, partNo, serialNo, pagingStartPosition+pagingResultSize, pagingResultSize);
	      // Null means the query failed or returned no PagingList; the table, the counter and the
	      // paging fields then stay as they were.
	      if (nextOrders == null) {
	        return;
	      }
	      mainPanel.getSelOrderPanel().getOrderTableModel().setData(nextOrders);
	      // pagingResultSize now holds the size of the page just loaded, since the load call
	      // updated it.
	      mainPanel.getSelOrderPanel().getScrollPaneOrderTable().getEwTableLimitPanel().enableRowLimit(pagingResultSize);
	      currentPagingPage++;
	      mainPanel.getSelOrderPanel().getScrollPaneOrderTable().getEwTableLimitPanel().setCurrentPage(currentPagingPage);
	      // sumModel is notified of the data change with a null event.
	      mainPanel.getSelOrderPanel().getScrollPaneOrderTable().sumModel.tableChanged(null);
      } else {    	  
	      PagingList<WorkorderData> nextWorkorders = this.loadWorkOrdersWithoutSnr(chargeExt, waExt, partNo, beaStates, isPlannedOrder, pagingStartPosition+pagingResultSize, pagingResultSize);
	      if (nextWorkorders == null) {
	        return;
	      }
	      mainPanel.getSelOrderPanel().getWorkorderTableModel().setData(nextWorkorders);
	      mainPanel.getSelOrderPanel().getScrollPaneOrderTable().getEwTableLimitPanel().enableRowLimit(pagingResultSize);
	      currentPagingPage++;
	      mainPanel.getSelOrderPanel().getScrollPaneOrderTable().getEwTableLimitPanel().setCurrentPage(currentPagingPage);
	      mainPanel.getSelOrderPanel().getScrollPaneOrderTable().sumModel.tableChanged(null);    	  
      }
    }
	catch (Exception th) {
      LogHandler.error("ChangeOrderSelectOrderSearchPanel.nextPage() failed", th);
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }
  
  
  /**
   * The previous start is the current start minus the current result size; for example, start 51
   * with 50 rows gives start 1. It uses the same saved criteria and mode as nextPage.
   */
  public void prevoiusPage() {
	
	try {
          
      if (mode == MODE_STARTED) { 	
	       PagingList<BdeVAuftDO> previousOrders = this.loadWorkOrders(chargeExt, partNo, serialNo, pagingStartPosition-pagingResultSize, pagingResultSize);
	       if (previousOrders == null) {
	         return;
	       }
	       mainPanel.getSelOrderPanel().getOrderTableModel().setData(previousOrders);
	       mainPanel.getSelOrderPanel().getScrollPaneOrderTable().getEwTableLimitPanel().enableRowLimit(pagingResultSize);
	       // The counter is decremented but never drops below 1.
	       currentPagingPage = (currentPagingPage == 1) ? 1 : (currentPagingPage - 1);
		   mainPanel.getSelOrderPanel().getScrollPaneOrderTable().getEwTableLimitPanel().setCurrentPage(currentPagingPage);
		   mainPanel.getSelOrderPanel().getScrollPaneOrderTable().sumModel.tableChanged(null);
      } else {
    	   PagingList<WorkorderData> previousWorkorders = this.loadWorkOrdersWithoutSnr(chargeExt, waExt, partNo, beaStates, isPlannedOrder, pagingStartPosition-pagingResultSize, pagingResultSize);
    	   if (previousWorkorders == null) {
    	     return;
    	   }
    	   mainPanel.getSelOrderPanel().getWorkorderTableModel().setData(previousWorkorders);
    	   // As in nextPage, the row limit is set to the size of the page just loaded.
    	   mainPanel.getSelOrderPanel().getScrollPaneOrderTable().getEwTableLimitPanel().enableRowLimit(pagingResultSize);
    	   currentPagingPage = (currentPagingPage == 1) ? 1 : (currentPagingPage - 1);
    	   mainPanel.getSelOrderPanel().getScrollPaneOrderTable().getEwTableLimitPanel().setCurrentPage(currentPagingPage);
    	   mainPanel.getSelOrderPanel().getScrollPaneOrderTable().sumModel.tableChanged(null);  
      }

    }
	catch (Exception th) {
      LogHandler.error("ChangeOrderSelectOrderSearchPanel.prevoiusPage() failed", th);
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

}
