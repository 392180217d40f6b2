/*
 * Shows the routes of the current plant as an expandable tree table, with a RouteSearchPanel of
 * filters above it. Initialization records the plant, subscribes to site changes and connects the
 * search panel's load button to onToolBarSearch. The toolbar Load/Search actions, the load button
 * and a site change all run that one method, which queries the routes and rebuilds the tree from
 * scratch. plantId is the shared state: it scopes every search and is replaced before searching
 * when the site changes.
 */
package com.peldato.mes.crp.presentation.view;

import com.peldato.gui.Gui;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.MlRouteDO;
import com.peldato.mes.core.domain.entity.MlRouteSegmentDO;
import com.peldato.mes.core.domain.entity.MlStopPointDO;
import com.peldato.mes.core.domain.entity.MlTransportOrderDO;
import com.peldato.mes.crp.presentation.model.RouteTreeNode;
import com.peldato.mes.crp.presentation.model.RoutesTreeTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.treetable.MesTreeTable;
import com.peldato.mes.util.constants.UserPermission;

import java.util.List;

import javax.inject.Inject;

public class MesCrpRoutePanel extends MesCrpPanel {

	private static final long serialVersionUID = 6261070084747755816L;

	@Inject
	RouteSearchPanel searchPanel;

	@Inject
	@Gui
	@Gui.Table.Model(RoutesTreeTableModel.class)
	@Gui.Tree.Renderers( { @Gui.Tree.Renderer(RouteTreeRenderer.class), @Gui.Tree.Renderer(RouteSegmentTreeRenderer.class),
			@Gui.Tree.Renderer(TransportOrderTreeRenderer.class) })
	MesTreeTable treeTable;

	/**
	 * Set in mesInitialize and overwritten by siteChanged, so it is null until initialization has
	 * run.
	 */
	Long plantId;

	public MesCrpRoutePanel() {
		super(98024, 98025);
	}

	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BIT_CRP_ROUTE_PERMISSION);
	}

	@Override
	protected void mesInitialize() {
		plantId = MesContext.instance().getWerkId();
		MesSuite.instance().getSitePicker().addSiteChangeListener(this);

		// The search panel's button triggers the same refresh as the toolbar actions.
		searchPanel.addSearchActionListener(guiAction -> onToolBarSearch());
		treeTable.getTree().getWrappedComponent().setShowsRootHandles(true);

		add("North", searchPanel);
		add("Center", treeTable);
	}

	@MesToolBarListener( { MesToolBarAction.Load, MesToolBarAction.Search })
	public void onToolBarSearch() {
		// The extra classes go to SearchObject.loadMembers, so stop points, segments, transport
		// orders and refs are requested along with each route.
		List<MlRouteDO> routes = searchPanel.doSearch(plantId, MlStopPointDO.class, MlRouteSegmentDO.class, MlTransportOrderDO.class,
				GloPmRefDO.class);

		MultiValueModel treeModel = treeTable.getTree().getModel();
		// Old nodes are removed first, so a repeated search replaces the tree instead of appending
		// to it. An empty result leaves an empty tree.
		treeModel.removeAllValues();
		for (MlRouteDO route : routes) {
			treeModel.addValue(new RouteTreeNode(route));
		}
		// The table is rebuilt from the tree model only after all nodes are added, and then the
		// columns are sized to the new content.
		treeTable.reloadFromTree();
		treeTable.doOptimaleSpaltenBreite();
	}

	@Override
	public void siteChanged(BdeWerkDO newSelectedSite) {
		// The new id is stored before searching, so the refresh is already scoped to the newly
		// picked site.
		plantId = newSelectedSite.getWerkId();
		onToolBarSearch();
	}
}
