/*
 * Browses transport orders with a search panel on top and four stacked tables that form a
 * master-detail chain. The top table holds the search results. Selecting an order fills the
 * workorder and picking tables from that order's own lists, and selecting a picking fills the
 * commission table from that picking. Each level clears every table below it when its selection
 * changes or disappears, so the detail tables never show rows from a different parent.
 */
package com.peldato.mes.crp.presentation.view;

import com.peldato.gui.Gui;
import com.peldato.gui.GuiTitledSeparator;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.MlTransportOrderDO;
import com.peldato.mes.core.domain.entity.MlTrpordPickingDO;
import com.peldato.mes.crp.presentation.model.TransportorderCommissionTableModel;
import com.peldato.mes.crp.presentation.model.TransportorderPickingTableModel;
import com.peldato.mes.crp.presentation.model.TransportorderTableModel;
import com.peldato.mes.crp.presentation.model.TransportorderWorkorderTableModel;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;

import java.awt.GridBagConstraints;
import java.util.List;

import javax.inject.Inject;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

public class MesCrpTransportorderPanel extends MesCrpPanel {

	private static final long serialVersionUID = 7346497102850851983L;

	@Inject
	private TransportorderSearchPanel searchPanel;

	@Inject
	@Gui
	@Gui.Table.Model(TransportorderTableModel.class)
	private MesTable transportorderTable;

	@Inject
	@Gui
	@Gui.Table.Model(TransportorderWorkorderTableModel.class)
	private MesTable transportorderWorkorderTable;

	@Inject
	@Gui
	@Gui.Table.Model(TransportorderPickingTableModel.class)
	private MesTable transportorderPickingTable;

	@Inject
	@Gui
	@Gui.Table.Model(TransportorderCommissionTableModel.class)
	private MesTable transportorderCommissionTable;

	public MesCrpTransportorderPanel() {
		super(98122, 98123);
	}

	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BIT_CRP_TRANSPORTORDER_PERMISSION);
	}

	@Override
	protected void mesInitialize() {
		// The load button and the toolbar Load/Search actions run the same search.
		searchPanel.addSearchActionListener(gal -> {
			onToolBarSearch();
		});
		// The listener reads only getSelectedValue, so single selection keeps the detail tables
		// tied to exactly one order.
		transportorderTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		transportorderTable.getSelectionModel().addListSelectionListener(lse -> onTransportorderSelected(lse));
		transportorderPickingTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		transportorderPickingTable.getSelectionModel().addListSelectionListener(lse -> onPickingSelected(lse));

		add("North", searchPanel);
		// Separators get zero vertical weight and each table gets weight 1.0. The four tables
		// therefore share the spare height equally, while the headings keep their natural height.
		GuiGridBagPanel tablesPanel = new GuiGridBagPanel(GridBagConstraints.BOTH);
		tablesPanel.add(new GuiTitledSeparator(98125), tablesPanel.weight(1.0, 0.0));
		tablesPanel.add(transportorderTable, tablesPanel.weight(1.0, 1.0));
		tablesPanel.add(new GuiTitledSeparator(98126), tablesPanel.weight(1.0, 0.0));
		tablesPanel.add(transportorderWorkorderTable, tablesPanel.weight(1.0, 1.0));
		tablesPanel.add(new GuiTitledSeparator(98127), tablesPanel.weight(1.0, 0.0));
		tablesPanel.add(transportorderPickingTable, tablesPanel.weight(1.0, 1.0));
		tablesPanel.add(new GuiTitledSeparator(98129), tablesPanel.weight(1.0, 0.0));
		tablesPanel.add(transportorderCommissionTable, tablesPanel.weight(1.0, 1.0));
		add("Center", tablesPanel);
	}

	@MesToolBarListener( { MesToolBarAction.Load, MesToolBarAction.Search })
	public void onToolBarSearch() {
		// The search panel builds the query; this panel only shows the result.
		List<MlTransportOrderDO> transportOrders = searchPanel.doSearch();
		transportorderTable.setValues(transportOrders);
		// A new result list makes any earlier selection meaningless, so all three detail tables
		// are emptied instead of keeping rows of an order that may no longer be listed.
		transportorderWorkorderTable.getModel().removeAllValues();
		transportorderPickingTable.getModel().removeAllValues();
		transportorderCommissionTable.getModel().removeAllValues();
		// Only the master table is resized here because the detail tables are now empty.
		transportorderTable.doOptimaleSpaltenBreite();
	}

	private void onTransportorderSelected(ListSelectionEvent lse) {
		// Intermediate events are skipped while the selection is still changing; only the final
		// state reloads the detail tables.
		if (lse.getValueIsAdjusting()) {
			return;
		}
		// With no selection, for example after the result list was replaced, all three dependent
		// tables are emptied.
		if (transportorderTable.getSelectedValue() == null) {
			transportorderWorkorderTable.getModel().removeAllValues();
			transportorderPickingTable.getModel().removeAllValues();
			transportorderCommissionTable.getModel().removeAllValues();
			return;
		}
		MlTransportOrderDO selectedTo = (MlTransportOrderDO) transportorderTable.getSelectedValue();
		// Detail rows are read from the order object already held in the table. No query is made
		// here, so the tables show whatever the search loaded with that order.
		transportorderWorkorderTable.setValues(selectedTo.getTrpordWorkorders());
		transportorderPickingTable.setValues(selectedTo.getTrpordPickings());
		// Commissions belong to a picking, and no picking of the newly selected order is chosen
		// yet, so the commission table is cleared.
		transportorderCommissionTable.getModel().removeAllValues();

		transportorderWorkorderTable.doOptimaleSpaltenBreite();
		transportorderPickingTable.doOptimaleSpaltenBreite();
	}

	private void onPickingSelected(ListSelectionEvent lse) {
		// Uses the same guard against in-progress selection changes as the order table.
		if (lse.getValueIsAdjusting()) {
			return;
		}
		// The picking selection vanishes when a different order is selected, so the commissions of
		// the old picking are removed.
		if (transportorderPickingTable.getSelectedValue() == null) {
			transportorderCommissionTable.getModel().removeAllValues();
			return;
		}
		MlTrpordPickingDO selectedPicking = (MlTrpordPickingDO) transportorderPickingTable.getSelectedValue();
		// Commissions come straight from the selected picking object, without a query.
		transportorderCommissionTable.setValues(selectedPicking.getTrpordCommissions());

		transportorderCommissionTable.doOptimaleSpaltenBreite();
	}
}
