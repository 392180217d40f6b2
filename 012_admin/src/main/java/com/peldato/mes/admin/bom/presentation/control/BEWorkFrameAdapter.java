/*
 * Controls the bill-of-materials editor's work frame. The constructor registers the plant and
 * part-group cached maps with the shared map cache, loads UI resources, builds the selection
 * controller with its model, and loads the root node through a node server. getView creates the
 * frame lazily, and getNavigationHandler and mesActivate read its edit-panel state, so they expect
 * getView to have run first. Reload, save and plant changes become PropertyChangeEvents named
 * "refresh", "save" and "refreshPlant", which are forwarded to the listeners registered through
 * addPropertyChangeListener. onUserChange sets the new plant on the model, reloads the plant and
 * customer caches, and resets the customer.
 */
package com.peldato.mes.admin.bom.presentation.control;

import com.peldato.mes.admin.bom.presentation.model.BEFactoryMapDataSource;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.bom.presentation.model.BEPartGroupMapDataSource;
import com.peldato.mes.admin.bom.presentation.model.BESelectionModel;
import com.peldato.mes.admin.bom.presentation.view.BEWorkFrameView;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.core.presentation.workframe.controller.AbstractContentController;
import com.peldato.mes.core.presentation.workframe.controller.ActionAdapter;
import com.peldato.mes.core.presentation.workframe.controller.ContentController;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mapcache.CachedMap;
import com.peldato.mes.gui.basic.mapcache.DefaultCachedMap;
import com.peldato.mes.gui.basic.mapcache.MapDataSource;
import com.peldato.mes.gui.suite.MesToolBar;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Eine ContentController-Instanz zur Verwaltung des ContentPanels.
 */
public class BEWorkFrameAdapter extends AbstractContentController implements Resources.Help {

	protected ImageIcon BOM_VARIANTS_NODE_ICON;
	protected String TXT_BOM_EDITOR_NODE_TEXT, TXT_BOM_EDITOR_SELECTED_MESSAGE;

	/**
	 * Created lazily and reused by getNodeDataServer; it stays null until the first call.
	 */
	protected BENodeDataServer NODE_DATA_SERVER;

	// gebufferte und zu aktualisierende Daten
	protected final CachedMap BE_FACTORY_MAP = new DefaultCachedMap(
			BEFactoryMapDataSource.class, 1000);
	/**
	 * Its data source is set in the constructor only after the model exists, because
	 * BEPartGroupMapDataSource is built from that model.
	 */
	protected final CachedMap BE_PART_GROUP_MAP = new DefaultCachedMap(
			BEPartGroupMapDataSource.class, 1000);

	protected BESelectionController beSelectionController;
	protected BEWorkFrameView beWorkFrameView;
	protected DefaultMutableTreeNode[] beMenuTrees;

	/**
	 * Listeners are notified in the order they were added. Duplicates are not filtered, so a
	 * listener added twice gets each event twice.
	 */
	private Vector pcListener = new Vector();
	private com.peldato.mes.admin.bom.presentation.view.MesBomPanel myMesBomPanel = null;

	/**
	 * The order of steps matters: the model must be set on the selection controller before the
	 * part-group data source reads it, and the node server is built last because it needs the
	 * finished controller.
	 */
	public BEWorkFrameAdapter(com.peldato.mes.admin.bom.presentation.view.MesBomPanel aMesBomPanel) {
		myMesBomPanel = aMesBomPanel;

		// Cache registrieren
		EwMapCacheHandler.getMapCache().addMap(BEFactoryMapDataSource.class, BE_FACTORY_MAP);
		EwMapCacheHandler.getMapCache().addMap(BEPartGroupMapDataSource.class, BE_PART_GROUP_MAP);

		// Ressourcen laden
		initUIResources();

		// Datenquellen setzen
		BE_FACTORY_MAP.setDataSource(new BEFactoryMapDataSource());

		// Model erzeugen
		beSelectionController = new BESelectionController(this);
		beSelectionController.setDTBModel(createBEModel());
		BE_PART_GROUP_MAP.setDataSource(new BEPartGroupMapDataSource((BEModel) beSelectionController
				.getDTBModel()));

		// Datenquelle erzeugen
		createBOMDataSource();
	}

	/**
	 * Reads the icon and two texts from resPool by numeric key. The selected-message text is later
	 * shown as the status address in getNavigationHandler.
	 */
	protected void initUIResources() {
		BOM_VARIANTS_NODE_ICON = resPool
				.getImageIcon(71779);
		TXT_BOM_EDITOR_NODE_TEXT = resPool.getString(60279);
		TXT_BOM_EDITOR_SELECTED_MESSAGE = resPool
				.getString(60484);
	}

	/**
	 * Factory for the selection model. The constructor and onUserChange cast the controller's
	 * model back to BEModel.
	 */
	protected BEModel createBEModel() {
		BESelectionModel selectionModel = new BESelectionModel();
		return selectionModel;
	}

	// Datastructure handling ******************************************************
	protected void createBOMDataSource() {
		// Any exception from building the node server or loading the root is printed and
		// swallowed, so the constructor still completes.
		try {
			beSelectionController.setDTBNodeServer(new BENodeServer(beSelectionController,
					getNodeDataServer()));
			beSelectionController.getDTBNodeServer().loadRoot(beSelectionController);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the single shared BENodeDataServer. If its constructor throws, the trace is printed
	 * and null is returned; the next call tries again.
	 */
	public BENodeDataServer getNodeDataServer() {
		try {
			if (NODE_DATA_SERVER == null) {
				NODE_DATA_SERVER = new BENodeDataServer();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return NODE_DATA_SERVER;
	}

	// ContentController methods ***************************************************
	public DefaultMutableTreeNode[] getNavigationHandler() {

		// While the edit panel is shown, reload is disabled and the plant-selection mode is 3.
		// Otherwise reload is enabled and the mode is 1.
		if (beWorkFrameView.isEditPanelShown()) {
			actionAdapter.setModusWerksauswahl(3);
			actionAdapter.setEnabledReload(false);
		} else {
			actionAdapter.setModusWerksauswahl(1);
			actionAdapter.setEnabledReload(true);
		}
		statusAdapter.setModulName(ResourcePool.getInstance().getString(71816));
		statusAdapter.setAdresse(TXT_BOM_EDITOR_SELECTED_MESSAGE);

		// menu
		if (beMenuTrees != null) {
			beMenuTrees = new DefaultMutableTreeNode[0];
		}

		return beMenuTrees;
	}

	protected ContentController toContentController() {
		return this;
	}

	/**
	 * Built once on the first call; later calls return the same frame.
	 */
	public JInternalFrame getView() {
		if (beWorkFrameView == null) {
			beWorkFrameView = new BEWorkFrameView(this, beSelectionController);
		}
		return beWorkFrameView;
	}

	public ActionAdapter getActionAdapter() {
		return actionAdapter;
	}

	MesToolBar getToolBar() {
		return com.peldato.mes.gui.suite.MesSuite.instance().getToolBar();
	}

	/**
	 * Edit mode activates the edit view, switches the site picker to SHOW and disables Refresh.
	 * Selection mode activates the selection view, uses the NORMAL picker and enables Refresh,
	 * while BomEdit, BomView and BomLoad start disabled.
	 */
	public void mesActivate() {
		// Ist Submenü im Editor-Modus...
		if (beWorkFrameView.isEditPanelShown()) {
			getToolBar().activatePanels(
					new Object[] { myMesBomPanel, this, beWorkFrameView.getBeEditView() });
			com.peldato.mes.gui.suite.MesSuite.instance().getSitePicker()
					.setMode(com.peldato.mes.gui.suite.MesSitePicker.Mode.SHOW);
			com.peldato.mes.gui.suite.MesSuite.instance().getToolBar()
					.setActionsEnabled(
							false,
							new com.peldato.mes.gui.suite.MesToolBarAction[] { com.peldato.mes.gui.suite.MesToolBarAction.Refresh });
		} else {
			getToolBar().activatePanels(
					new Object[] { myMesBomPanel, this, beWorkFrameView.getBeSelectionView() });
			com.peldato.mes.gui.suite.MesSuite.instance().getSitePicker()
					.setMode(com.peldato.mes.gui.suite.MesSitePicker.Mode.NORMAL);
			com.peldato.mes.gui.suite.MesSuite.instance()
					.getToolBar()
					.setActionsEnabled(
							true,
							new com.peldato.mes.gui.suite.MesToolBarAction[] { com.peldato.mes.gui.suite.MesToolBarAction.Refresh });
			// die nur im Editor oder Viewer relevanten Buttons zunächst deaktivieren
			com.peldato.mes.gui.suite.MesSuite.instance()
					.getToolBar()
					.setActionsEnabled(
							false,
							new com.peldato.mes.gui.suite.MesToolBarAction[] { com.peldato.mes.gui.suite.MesToolBarAction.BomEdit });
			com.peldato.mes.gui.suite.MesSuite.instance()
					.getToolBar()
					.setActionsEnabled(
							false,
							new com.peldato.mes.gui.suite.MesToolBarAction[] { com.peldato.mes.gui.suite.MesToolBarAction.BomView });
			com.peldato.mes.gui.suite.MesSuite.instance()
					.getToolBar()
					.setActionsEnabled(
							false,
							new com.peldato.mes.gui.suite.MesToolBarAction[] { com.peldato.mes.gui.suite.MesToolBarAction.BomLoad });
		}

	}

	/**
	 * The toolbar Refresh button goes through onActionReload, so it fires the same "refresh" event
	 * as the action adapter's reload.
	 */
	@MesToolBarListener(MesToolBarAction.Refresh)
	public void toolbarRefresh() {
		onActionReload(null);
	}

	/**
	 * The old and new values are null; listeners tell the events apart only by the property name.
	 */
	protected void onActionReload(ActionEvent e) {
		fireParentWorkFrameEvent(new PropertyChangeEvent(this, "refresh", null, null));
	}

	// von AbstractContentController überschrieben, feuert ein Event an die registrierten Listener
	protected void onActionSave(ActionEvent e) {
		fireParentWorkFrameEvent(new PropertyChangeEvent(this, "save", null, null));
	}

	/**
	 * Any item event from the plant selector fires "refreshPlant"; the event itself is not
	 * inspected.
	 */
	public void onItemChangedFactory(ItemEvent e) {
		fireParentWorkFrameEvent(new PropertyChangeEvent(this, "refreshPlant", null,
				null));
	}

	/**
	 * Order: the menu is reset, the current plant id is put into the model, the plant cache is
	 * reloaded, edit permission is cleared (getView creates the frame if needed), and then
	 * customers are reloaded.
	 */
	public void onUserChange(Object userObject) {
		beMenuTrees = null;

		// Setzen des aktuellen Werks im Model
		((BEModel) beSelectionController.getDTBModel()).setBEContext(MesContext.instance()
				.getWerkId());

		CachedMap factoryCached = EwMapCacheHandler.getMapCache().getMap(
				BEFactoryMapDataSource.class);
		if (factoryCached != null) {
			MapDataSource mapDS = factoryCached.getDataSource();
			// The map is cleared before forceUpdate. If the reload fails, the map stays empty
			// instead of keeping entries for the previous plant.
			factoryCached.clear();

			if (mapDS != null) {
				try {
					// Any Throwable, including errors, is caught and printed here so a failed reload
					// does not stop the user change.
					mapDS.forceUpdate(factoryCached);

				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
		}

		// Setzen des aktuellen Kunden
		CachedMap customerCached = EwMapCacheHandler.getMapCache().getMap(
				EwMapCacheHandler.CUSTOMERS);

		((BEWorkFrameView) getView()).clearEditPermission();

		// The default customer is set only when the customer map is registered. Without it, the
		// model keeps its previous customer.
		if (customerCached != null) {
			MapDataSource mapDS = customerCached.getDataSource();
			customerCached.clear();

			if (mapDS != null) {
				try {
					mapDS.forceUpdate(customerCached);
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}

			// Bei Neuanmeldung immer Standard-Kunde setzen
			((BEModel) beSelectionController.getDTBModel())
					.setBECustomer(BEModel.DEFAULT_CUSTOMER);
		}

	}

	// from Resources.Help
	public int getHelpID() {
		return 75219;
	}

	public void showDocument(URL anUrl, String aTarget) {
		compManager.showAnHtmlDocument(anUrl, aTarget);
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		pcListener.add(listener);
	}

	/**
	 * Events are sent on the calling thread. An exception from one listener ends the loop, so
	 * later listeners miss that event.
	 */
	private void fireParentWorkFrameEvent(PropertyChangeEvent pcEvent) {
		if (pcListener == null)
			return;

		Iterator iter = pcListener.iterator();
		while (iter.hasNext()) {
			PropertyChangeListener listener = (PropertyChangeListener) iter.next();
			listener.propertyChange(pcEvent);
		}
	}
}
