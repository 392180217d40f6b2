package com.peldato.mes.admin.workorder.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.core.workorder.domain.SearchParameter;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.util.List;

/**
 * This panel displays workorder data in a chart.
 */
public class OrderPlanPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -3417539073122644384L;

	// Components

	private GuiSplitPane mainSplitPane;
	private OrderPlanSearchPanel searchPanel;
	private OrderPlanChartPanel orderChartPanel;

	/**
	 * Constructor
	 */
	public OrderPlanPanel() {
		// Build layout
		add(getMainSplitPane(), weight(1.0, 1.0).fill(1));
	}

	/**
	 * Gets main container panel
	 */
	public GuiSplitPane getMainSplitPane() {
		// The divider starts at the search panel's minimum height, so the search fields are fully
		// shown and the chart gets the remaining space.
		if (mainSplitPane == null) {
			mainSplitPane = new GuiSplitPane();
			mainSplitPane.setTopBottom(getSearchPanel(), getOrderPlanChartPanel());
			mainSplitPane.setDividerLocation(getSearchPanel().getMinimumSize().height);
		}
		return mainSplitPane;
	}

	/**
	 * Gets a panel with search component
	 */
	public OrderPlanSearchPanel getSearchPanel() {
		if (searchPanel == null) {
			// The search panel keeps this panel so that loading can call back into
			// getOrderSearchData and the chart.
			searchPanel = new OrderPlanSearchPanel(this);
		}
		return searchPanel;
	}

	/**
	 * Gets a panel with the chart component
	 */
	public OrderPlanChartPanel getOrderPlanChartPanel() {
		if (orderChartPanel == null) {
			orderChartPanel = new OrderPlanChartPanel(this, null);
		}
		return orderChartPanel;
	}

	/**
	 * Gets a list of workorder data for a certain search parameter
	 * @param sParam search parameter
	 * @return list of workorder data
	 */
	public List<WorkorderData> getOrderSearchData(SearchParameter sParam) {
		LogHandler.debug("OrderPlanPanel.getOrderSearchData()");
		try {
			// Offset 0 and a limit of Integer.MAX_VALUE ask for the whole result in one page, so
			// the chart receives every matching workorder.
			PagingList<WorkorderData> result = ServiceLocator.getService(WorkorderService.class)
					.readProductionWorkorderForParam(MesContext.instance().getSessionContext(), sParam,
							MesContext.instance().getWerkId(), 0, Integer.MAX_VALUE);
			// A null result and a failed call both end as null, so the caller cannot tell "no
			// data" from an error.
			if (result == null) {
				return null;
			}
			List<WorkorderData> orderList = result.getList();
			return orderList;
		}
		catch (Throwable th) {
			LogHandler.error("OrderPlanPanel.getOrderSearchData() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return null;
	}
	
	/**
	 * Reloads the data displayed in the panel
	 */
	public void reloadData() {
		// Works only after the search panel has been created through getSearchPanel, which the
		// constructor does by building the split pane.
		LogHandler.debug("OrderPlanPanel.reloadData()");
		// Reload data and display it in the chart
		searchPanel.loadOrder();
	}

}
