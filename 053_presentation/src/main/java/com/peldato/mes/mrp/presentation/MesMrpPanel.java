/*
 * Hosts the MRP screen as a start-panel module: initialization loads resources, builds a main
 * controller whose model is shared by the print controller and the output generator, attaches a
 * bridge that locks the view during requests, and adds the controller's view to the panel. The
 * factory and part-group lookup maps are reloaded at startup. The refresh action reloads the
 * dispo-group and part-group maps, reactivates the controller and clears the model's tables.
 * Activation and site changes both clear the client cache, and a site change also runs the full
 * refresh, so mesInitialize must run before anything else that uses the fields it sets.
 */
package com.peldato.mes.mrp.presentation;

import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.mapcache.CachedMap;
import com.peldato.mes.gui.basic.mapcache.MapDataSource;
import com.peldato.mes.gui.suite.MesModule;
import com.peldato.mes.gui.suite.MesStartPanel;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.mrp.presentation.control.DSPControllerBridge;
import com.peldato.mes.mrp.presentation.control.DSPControllerManager;
import com.peldato.mes.mrp.presentation.control.DSPMainController;
import com.peldato.mes.mrp.presentation.control.DSPMainPrintController;
import com.peldato.mes.mrp.presentation.control.DSPRequestHandler;
import com.peldato.mes.mrp.presentation.data.DSPDispoGroupMapDataSource;
import com.peldato.mes.mrp.presentation.data.DSPFactoryMapDataSource;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPOutputGenerator;
import com.peldato.mes.mrp.presentation.data.DSPPartGroupMapDataSource;
import com.peldato.mes.mrp.presentation.gui.DSPMainView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.util.system.ExternalApplication;

public class MesMrpPanel
	extends MesStartPanel
	implements MesModule{


/*==========================================================================================
INSTANCE ATTRIBUTES
==========================================================================================*/

	DSPMainController dspMainController;
	DSPControllerBridge dspControllerBridge;
	DSPMainPrintController dspMainPrintController;
	/**
	 * Same object as the main controller's view, kept so activation can reach it without another
	 * lookup and cast.
	 */
	DSPMainView dispoMainView;

	
/*==========================================================================================
INSTANCE METHODS
==========================================================================================*/
	/**
	 * Standard-Konstruktor
	 */
	public MesMrpPanel(){
		// The last of these numbers is also what getModuleResource returns.
		super( 71777, 81390, new int[] { 71820 });
	}
	
	
	/**
	 * Bauen und fuellen da GUI.
	 */
	protected void mesInitialize() {

		DSPResource.loadResources( resPool );

		
		// Called only for its side effect; the returned handler is discarded.
		DSPRequestHandler.getHandler();
		
		dspMainController = new DSPMainController();
		// The print controller and, on the next step, the output generator get the same model
		// instance as the main controller, so printing and export work on the tables that
		// controller fills.
		dspMainPrintController = new DSPMainPrintController( dspMainController, (DSPModel) dspMainController.getModel() );
		
		DSPOutputGenerator.instance((DSPModel) dspMainController.getModel());
		// Makes the main controller the root of the shared manager, replacing any root set
		// earlier.
		DSPControllerManager.getManager( dspMainController );
		
		dspControllerBridge = new DSPControllerBridge( (DSPMainView) dspMainController.getView() );
		// The link is set in both directions, so the bridge is placed in the controller tree under
		// the main controller.
		dspMainController.addSubController( dspControllerBridge );
		dspControllerBridge.setSuperController( dspMainController );
		
		dispoMainView = (DSPMainView) dspMainController.getView();
		add( dispoMainView );
		
		// Maps are reloaded after the view is added and before activate, so activation runs with
		// freshly loaded factory and part-group data.
		initMaps();
		
		dspMainController.activate();
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.gui.suite.MesStartPanel#mesActivate()
	 */
	public void mesActivate() {

		// Invokes the view's tab-change handler directly, passing no event object.
		dispoMainView.tpDSPViews_stateChanged( null );
		EwClientCache.getInstance().clear();
	}

	
	/* (non-Javadoc)
	 * @see com.peldato.mes.gui.suite.MesStartPanel#mesSiteChanged(com.peldato.mes.core.domain.entity.BdeWerkDO)
	 */
	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		
		// Superclass handling runs first, so the refresh below runs only after it.
		super.mesSiteChanged(newSelectedSite);
		
		toolbarRefresh();
		
		EwClientCache.getInstance().clear();
	}

	
	/**
	 * Die Daten des aktuellen Fensters auf dem Drucker ausgeben.
	 */
	@MesToolBarListener(MesToolBarAction.Print)
	protected void toolbarPrint() {
		
		dspMainPrintController.print();
	}
	
	
	/**
	 * Uebergibt den Inhalt an die gewaehlte externe Anwendung.
	 */
	@MesToolBarListener(MesToolBarAction.Applications)
	protected void toolbarApplication(ExternalApplication application) {
		
		dspMainPrintController.externContent( application.getCommand() );
	}
	
	/**
	 * Menuepunkt Aktualisieren. Sorgt dafuer, dass die Tabellen im
	 * jeweiligen Panel neu gelesen werden
	 */
	@MesToolBarListener(MesToolBarAction.Refresh)
	protected void toolbarRefresh() {
		
		// Each map is refreshed only if it is registered in the cache. An exception from one
		// update is swallowed, so the other map and the reactivation still run.
		CachedMap DSP_DISPO_MAP = EwMapCacheHandler.getMapCache().getMap( DSPDispoGroupMapDataSource.class );
		if ( DSP_DISPO_MAP != null ) {
			try {
				DSP_DISPO_MAP.getDataSource().forceUpdate( DSP_DISPO_MAP );
			} catch ( Throwable t ) {
			}
		}
		CachedMap DSP_PART_GROUP_MAP = EwMapCacheHandler.getMapCache().getMap( DSPPartGroupMapDataSource.class );
		if ( DSP_PART_GROUP_MAP != null ) {
			try {
				DSP_PART_GROUP_MAP.getDataSource().forceUpdate( DSP_PART_GROUP_MAP );
			} catch ( Throwable t ) {
			}
		}
		
		// Reactivation happens before the tables are cleared, so the model ends empty after every
		// refresh, including the one triggered by a site change.
		dspMainController.activate();
		
		((DSPModel)dspMainController.getModel()).clearTables();
	}

	
	/**
	 * Aktualisiert die Gruppenzuordnung etc.
	 */
	void initMaps() {

		// Unlike the refresh action, startup empties each map before reloading it. If the data
		// source is null or the update throws, the map stays empty rather than keeping old
		// entries.
		CachedMap DSP_FACTORY_MAP = EwMapCacheHandler.getMapCache().getMap( DSPFactoryMapDataSource.class );
		if ( DSP_FACTORY_MAP != null ) {
			MapDataSource DSP_FACTORY_MDS = DSP_FACTORY_MAP.getDataSource();
			DSP_FACTORY_MAP.clear();
			if ( DSP_FACTORY_MDS != null ) {
				try {
					DSP_FACTORY_MDS.forceUpdate( DSP_FACTORY_MAP);
				} catch ( Throwable t ) {
				}
			}
		}
		
		CachedMap DSP_PART_GROUP_MAP = EwMapCacheHandler.getMapCache().getMap( DSPPartGroupMapDataSource.class );
		if ( DSP_PART_GROUP_MAP != null ) {
			MapDataSource DSP_PART_GROUP_MDS = DSP_PART_GROUP_MAP.getDataSource();
			DSP_PART_GROUP_MAP.clear();
			if ( DSP_PART_GROUP_MDS != null ) {
				try {
					DSP_PART_GROUP_MDS.forceUpdate( DSP_PART_GROUP_MAP );
				} catch ( Throwable t ) {
				}
			}
		}
	}

	
	/* (non-Javadoc)
	 * @see com.peldato.mes.gui.suite.MesModule#getModuleResource()
	 */
	public int getModuleResource() {
		
		// Same number as the last one passed to the superclass constructor.
		return 71820;
	}

}
