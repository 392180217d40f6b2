/*
 * Builds the material-order page: a search panel on top, and below it a second split holding the
 * order table and a history table that stays hidden by default. The search and table panels
 * receive this panel and call back into it. loadWorkorders reads the search values, fetches the
 * first page and fills the table. getOrderSearchData records the paging state, which nextPage and
 * prevoiusPage use to compute the next offset. Every server call goes through ServiceLocator with
 * the session context; failures are passed to MesExceptionHandler and show up as null, false or an
 * empty list.
 */
package com.peldato.mes.material.order.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.listener.PageingListener;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.MlMatorderDO;
import com.peldato.mes.core.domain.entity.MlMatorderHistDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Charge;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.MlOrderSearchParameters;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MesMlOrderMainPanel extends MesMlPanel implements PageingListener, CoreElementProducer {

	private static final long serialVersionUID = -6617700884693390632L;
	
	private GuiSplitPane mainSplitPane;
	private GuiSplitPane mainTableSplitPane;
	private MesMlOrderSearchPanel searchPanel;
	private MesMlOrderTabelPanel orderTablePanel;
	private MesMlOrderHistTablePanel orderMaintHistTablePanel;

	/**
	 * The three paging fields mirror the last successful search result; positions are 1-based, and
	 * the -1 defaults mean no search has run yet.
	 */
	private boolean pagingHasMore;
	private int pagingStartPosition = -1;
	private int pagingResultSize = -1;

	public MesMlOrderMainPanel() {
		super(92940, 93302);
	}

	public MesMlOrderMainPanel(final int helpId, final int ... titles) {
		// MesPanel.concatTitles combines the fixed title id with the titles supplied by the
		// caller.
		super(helpId, MesPanel.concatTitles(93302, titles));
	}

	
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_ORDER);
	}

	
	@Override
	protected void mesInitialize() {
		
		//Historientabelle zunaechst ausblenden, sie wird erst ueber showHist() angezeigt
		this.getOrderHistTablePanel().setVisible(false);
		// Hiding the divider along with the panel leaves the order table the whole lower area;
		// showHist undoes both.
		this.getMainTableSplitPane().setDividerVisible(false);
		// getMainSplitPane builds the whole component tree lazily on this first call.
		this.add(getMainSplitPane());
		
	}

	/**
	 * Empfangsmethode, die es der Produktion erlaubt Daten an diese Page zu verschicken
	 * @param partNumber
	 * @param orderNumber
	 * @param orderType
	 */
	public void mesNotify(final String partNumber, final String orderNumber,
			final String orderType) {
		// Forwards the values unchanged to the search panel.
		this.getSearchPanel().mesNotify(partNumber, orderNumber, orderType);
	}
	
	/**
	 * @return the mainSplitPane
	 */
	public GuiSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new GuiSplitPane();
			
			mainSplitPane.setTopBottom(this.getSearchPanel(), this.getMainTableSplitPane());
			// The divider is placed at the search panel's minimum height, so the search part
			// starts out no taller than it needs.
			mainSplitPane.setDividerLocation(this.getSearchPanel().getMinimumSize().height);
		}
		return mainSplitPane;
	}
	
	public GuiSplitPane getMainTableSplitPane() {
		if (mainTableSplitPane == null) {
			mainTableSplitPane = new GuiSplitPane();
			
			mainTableSplitPane.setTopBottom(this.getOrderMaintTablePanel(), this.getOrderHistTablePanel());
			// Proportion 1.0 hands all the space to the order table until showHist moves the
			// divider.
			mainTableSplitPane.setDividerLocation(1.0d);
		}
		return mainTableSplitPane;
	}

	/**
	 * @return the orderTablePanel
	 */
	public MesMlOrderTabelPanel getOrderMaintTablePanel() {
		if (orderTablePanel == null) {
			orderTablePanel = new MesMlOrderTabelPanel(this);
		}
		return orderTablePanel;
	}
	
	/**
	 * @return the orderMaintHistTablePanel
	 */
	public MesMlOrderHistTablePanel getOrderHistTablePanel() {
		if (orderMaintHistTablePanel == null) {
			orderMaintHistTablePanel = new MesMlOrderHistTablePanel();
		}
		return orderMaintHistTablePanel;
	}

	public void mesActivate() {
		// Toolbar Buttons
		getToolBar().setActionsEnabled(hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_ORDER_CREATE),
				new MesToolBarAction[] { MesToolBarAction.New });
	}

	/**
	 * Creates a new order
	 */
	@MesToolBarListener(MesToolBarAction.New)
	public void doNew() {
		getOrderMaintTablePanel().createOrder();
	}

	/**
	 * Dieser Part beschreibt die Such Panel(Auswahl-möglichkeiten)
	 * @return the searchPanel
	 */
	public MesMlOrderSearchPanel getSearchPanel() {
		if (searchPanel == null) {
			searchPanel = new MesMlOrderSearchPanel(this);
		}
		return searchPanel;
	}

	/**
	 * Akutalisieren des Historie Tabels
	 */
	private void selectHistEntry() {	
		
		LogHandler.debug("OrderMaintTablePanel.selectHistEntry()", new Object[0]);
		
		try {
			
			MlMatorderDO mo = this.getOrderMaintTablePanel().getSelectedOrder();
			
			// With no selection the history rows are cleared rather than left showing a previously
			// selected order.
			if (mo == null) {
				this.getOrderHistTablePanel().getOrderMaintHistTableModel().removeAllValues();
				return;
			}
			
			// History is looked up by the order's matorderId, not by its order number.
			List<MlMatorderHistDO> histData = getOrderHistData(mo.getMatorderId());

			this.getOrderHistTablePanel().getOrderMaintHistTableModel().setValues(histData);
			
		} catch (Exception e) {
			
			LogHandler.error("OrderMaintTablePanel.selectHistEntry() failed!", new Object[0]);
			MesOptionPane.showException(null, e);
		}
	}
	
	/**
	 * Zugriff auf Historie aktivier und Tabelle der Uebersicht anpassen
	 */
	public void showHist() {
		
		LogHandler.debug("OrderMaintTablePanel.showHist()", new Object[0]);
		
		getOrderHistTablePanel().setVisible(true);
		this.getMainTableSplitPane().setDividerVisible(true);
		
		// Data is loaded only after the panel is visible; the divider at 0.7 then gives 70% of the
		// height to the order table and 30% to the history.
		selectHistEntry();
		this.getMainTableSplitPane().setDividerLocation(0.7d);
	}

	/**
	 * Zugriff auf Historie beenden und Tabele auf maximale Groesse setzen
	 */
	public void hideHist() {
		
		LogHandler.debug("OrderMaintTablePanel.hideHist()", new Object[0]);
		
		// Runs in reverse order to showHist: the divider goes back to 1.0 and is hidden before the
		// panel itself is hidden.
		this.getMainTableSplitPane().setDividerLocation(1.0d);
		this.getMainTableSplitPane().setDividerVisible(false);

		getOrderHistTablePanel().setVisible(false);
	}
	
	/**
	 * Liefert Historie Daten eines bestimmten Auftrages
	 * @param waNo
	 * @return
	 */
	public List<MlMatorderHistDO> getOrderHistData(final long waNo) {
		
		LogHandler.debug("OrderMaintTableModel.getOrderHistDataForWaNo()", new Object[0]);
		
		
		try {
			
			
			List<MlMatorderHistDO> orderList = ServiceLocator.getService(MaterialServicesService.class)
					.getMlOrderHistory(MesContext.instance().getSessionContext(), waNo);
			
			
			return orderList;
			
			
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			// Null here signals a failure that the exception handler has already reported.
			return null;
		}
	}

	/**
	 * Laden der Auftraege in die Tabelle
	 */
	public void loadWorkorders() {
		
		MlOrderSearchParameters o = this.getSearchPanel().getSearchValues();

		int rowLimit = this.getOrderMaintTablePanel().getTable().getRowLimit();

		
		// Always starts at position 1 and fetches as many rows as the table's row limit allows.
		PagingList<MlMatorderDO> res = getOrderSearchData(o, 1, rowLimit);
		
		// A null result (failed call) and an empty result both clear the table.
		if (res == null || res.getList().size() <= 0) {
			this.getOrderMaintTablePanel().getTableModel().removeAllValues();
		} else {
			this.getOrderMaintTablePanel().getTableModel().setValues(res.getList());
			this.getOrderMaintTablePanel().getTable().doOptimaleSpaltenBreite(1000);
		}
		
		
	}
	
	/**
	 * Liefert Auftragsdaten auf Basis eines bestimmten Selektionsparameters
	 * 
	 * @param sParam
	 * @param startPos
	 * @param fetchSize
	 * @return
	 */
	public PagingList<MlMatorderDO> getOrderSearchData(MlOrderSearchParameters sParam, final int startPos, int fetchSize) {

		LogHandler.debug("OrderMaintTableModel.getOrderSearchData()", new Object[0]);

		try {

			PagingList<MlMatorderDO> orderList = ServiceLocator
					.getService(MaterialServicesService.class)
					.readProductionWorkorderForParam(MesContext.instance().getSessionContext(),
							sParam,
							MesContext.instance().getWerkId(),
							startPos, 
							fetchSize);
			
			
			if (orderList == null) {
				return null;
			}

			// The paging fields are updated only when the server returned a list, so a failed call
			// leaves the previous state for nextPage and prevoiusPage.
			this.pagingHasMore = orderList.hasMore();
			this.pagingStartPosition = orderList.getStartPosition();
			this.pagingResultSize = orderList.getResultSize();

			// Paging-Status der Tabelle setzen
			this.getOrderMaintTablePanel().getTable().setHasNextPage(pagingHasMore);
			// A previous page exists whenever the window does not start at the first row.
			this.getOrderMaintTablePanel().getTable().setHasPreviousPage(pagingStartPosition > 1);

			int limit;
			// Example: with start 1, result size 50 and more rows, the page info is "1/50"; on a
			// last page starting at 51 with 20 rows it is "51/70".
			if (pagingHasMore)
				limit = pagingStartPosition + pagingResultSize - 1;
			else
				limit = pagingStartPosition + orderList.getList().size() - 1;

			String s = pagingStartPosition + "/" + limit;
			this.getOrderMaintTablePanel().getTable().setPageInfo(s);

			return orderList;

		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return null;
		}

	}

	@Override
	public void nextPage() {
		this.getOrderMaintTablePanel().getTable().setSortable(true);
		
		MlOrderSearchParameters sParam = getSearchPanel().getSearchValues();

		// The next window begins right after the current one, e.g. 1 + 50 = 51. The search values
		// are read again, so changes made since the last load apply.
		PagingList<MlMatorderDO> res = getOrderSearchData(sParam,
				pagingStartPosition + pagingResultSize,
				pagingResultSize);
		
		if (res != null && res.getList() != null) {
			this.getOrderMaintTablePanel().getTable().setValues(res.getList());
		}
		
	}

	@Override
	public void prevoiusPage() {
		this.getOrderMaintTablePanel().getTable().setSortable(true);
		
		MlOrderSearchParameters sParam = getSearchPanel().getSearchValues();

		// Steps back by one page size, e.g. 51 - 50 = 1; the previous-page flag set in
		// getOrderSearchData keeps this from being offered at position 1.
		PagingList<MlMatorderDO> res = getOrderSearchData(sParam,
				pagingStartPosition - pagingResultSize,
				pagingResultSize);
		
		if (res != null && res.getList() != null) {
			this.getOrderMaintTablePanel().getTable().setValues(res.getList());

		}
	}

	@Override
	public CoreElement produceElement() {
		LogHandler.debug("OrderMaintPanel.produceElement()", new Object[0]);
		TextBlock block = new TextBlock();
		// Exports the order table into a text block under a title taken from the resource pool.
		getOrderMaintTablePanel().getOrderMaintSortingTable().produceTitledTable(block,
				this.resPool.getString(74778));

		return block;
	}
	
	/**
	 * Liest die Artikeldaten zu einer Artikelnummer
	 * @param partNo
	 * @return
	 */
	public List<GloAdisDO> getPartForPartNoAndApType(final String partNo) {
		
		LogHandler.error("OrderMaintPanel.getPartForPartNo()", new Object[0]);
		
		try {
			
			List<GloAdisDO> adisDo = ServiceLocator.getService(AdminService.class)
					.readAdisForPartNo(MesContext.instance().getSessionContext(), 
							partNo, 
							MesContext.instance().getWerkId());

			// Returns every article record for the part number in the current plant (getWerkId),
			// or null after a failure.
			return adisDo;
			
			
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return null;
		}
		
	}

	/**
	 * Create Order dialog
	 */
	public void showOrderCreationDialog(GloAdisDO adisDo) {
		LogHandler.debug("OrderMaintPanel.showOrderCreationDialog()", new Object[0]);

		CreateEditMatOrderDialog dialog = new CreateEditMatOrderDialog(this, adisDo);
		dialog.setVisible(true);
	}

	public void showOrderCreationDialogForView(final MlMatorderDO matDo) {
		LogHandler.debug("OrderMaintPanel.showOrderCreationDialog()", new Object[0]);

		// Opens the dialog on the first article record found for the order's article; it passes 1
		// as the last argument, whereas editOrder passes 2.
		List<GloAdisDO> adisList = getPartForPartNoAndApType(matDo.getArtikel());
		if (adisList == null || adisList.isEmpty()) {
			LogHandler.error("OrderMaintPanel.showOrderCreationDialogForView(): no article data found", new Object[0]);
			return;
		}
		GloAdisDO adisDo = adisList.get(0);
		
		CreateEditMatOrderDialog dialog = new CreateEditMatOrderDialog(this, matDo, adisDo, 1);
		dialog.setVisible(true);
	}
	
	/**
	 * 
	 * Edit order dialog
	 * 
	 * @param matDo order
	 */
	public void editOrder(final MlMatorderDO matDo) {
		LogHandler.debug("OrderMaintPanel.showOrderCreationDialog()", new Object[0]);
		


		List<GloAdisDO> adisList = getPartForPartNoAndApType(matDo.getArtikel());
		if (adisList == null || adisList.isEmpty()) {
			LogHandler.error("OrderMaintPanel.editOrder(): no article data found", new Object[0]);
			return;
		}
		GloAdisDO adisDo = adisList.get(0);
		
		CreateEditMatOrderDialog dialog = new CreateEditMatOrderDialog(this, matDo, adisDo, 2);
		dialog.setVisible(true);
	}

	/**
	 * Opens the attribute dialog of an order
	 * @param matDo
	 */
	public void editOrderAttributes(final MlMatorderDO matDo) {
		LogHandler.debug("OrderMaintPanel.showOrderAttributesDialog()", new Object[0]);

		// The dialog caption joins the purchase order number and the article, e.g. "4711 - ABC".
		AttributeAssignmentDialog dialog = new AttributeAssignmentDialog(MesAttributeType.PURCHASE_ORDER, matDo, 
				matDo.getPurordnum() + " - " + matDo.getArtikel(), true);
		dialog.setVisible(true);
	}

	/**
	 * Search for Charge in the database
	 * @param chargeExt Charge External
	 * @return Charge for chargeExt
	 */
	public List<Charge> getCharge(String chargeExt) {

		LogHandler.debug("getCharge()", new Object[0]);

		List<Charge> chargeList = new ArrayList<Charge>();
		try {

			// * can be used as placeholder for several characters
			// %-symbol is used for search queries in database for several characters
			// so make a replacement
			chargeExt = chargeExt.replace('*', '%');

			chargeList = ServiceLocator.getService(BasicService.class)
					.fetchChargeByChargeExtAndAssoc(MesContext.instance().getSessionContext(), chargeExt,  MesContext.instance().getWerkId());

			if (chargeList != null) {
				// Sorted in ascending order by external charge number; comparing against a null
				// entry returns 0, so null entries are never dereferenced.
				Collections.sort(chargeList, new Comparator<Charge>() {

					@Override
					public int compare(Charge c1, Charge c2) {
						if (c1 == null || c2 == null) {
							return 0;
						}
						return c1.getChargeExt().compareTo(c2.getChargeExt());
					}
				});
			}

		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		// Holds the empty list created above if the lookup failed before assignment (a null
		// chargeExt included), or null if the service itself returned null.
		return chargeList;
	}

	public Charge getChargeByChargeNo(long chargeNr) {		
		try {
			List<Charge> chargeList = ServiceLocator.getService(BasicService.class).fetchChargeByChargeNo(MesContext.instance().getSessionContext(), chargeNr);	
			// Only the first match is used; an empty result ends in the catch block, so the caller
			// gets null.
			return chargeList.get(0);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return null;
	}
	
	/**
	 * Create or update Material Order
	 * @param matOrder
	 * @return
	 */
	public boolean createOrUpdateMatOrder(final MlMatorderDO matOrder) {
		try {
			ServiceLocator.getService(MaterialServicesService.class)
					.createOrUpdateMaterialOrder(MesContext.instance().getSessionContext(), matOrder, MesContext.instance().getPersId(), matOrder.getChangepurcomment());
			return true;
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return false;
		}
	}

	public boolean createMatOrder(final MlMatorderDO matOrder) {
		try {
			ServiceLocator.getService(MaterialServicesService.class)
					.createMaterialOrder(MesContext.instance().getSessionContext(), matOrder, MesContext.instance().getPersId(), matOrder.getChangepurcomment());
			return true;
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return false;
		}
	}
}
