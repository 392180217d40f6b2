package com.peldato.mes.gui.basic.bom.tree;

import com.peldato.mes.gui.basic.bom.tree.control.BomTreeMainController;
import com.peldato.mes.gui.basic.bom.tree.gui.BomMainPanel;

/**
 * Title: BomTreeBean
 * Description: Haupt-Bean für den BOM-Viewer
 */
public class BomTreeBean {
	
	private BomMainPanel mainPanel = null;
	private BomTreeMainController mainController = null;
	
	
	/** Konstruktor */
	public BomTreeBean() {
		mainController = new BomTreeMainController(this);
	}	

	/** Konstruktor mit übergebenem Listener
	 * @param bomTreeListener Listener
	 */
	public BomTreeBean(BomTreeEventListener bomTreeListener) {
		// Registered right after the controller exists so the listener receives all later tree
		// events.
		mainController = new BomTreeMainController(this);
		mainController.addBomTreeEventListener(bomTreeListener);
	}
	
	/** Liefert das Hauptpanel zurück
	 * @return Hauptpanel
	 */
	public BomMainPanel getBomMainPanel() {
		// The panel is created lazily once and then reused, so both constructors share a single
		// panel instance per bean.
		if (mainPanel == null) {
			mainPanel = new BomMainPanel(mainController);
		}
		return mainPanel;
	}

	/** Liefert den MainController zurück
	 * @return MainController
	 */
	public BomTreeMainController getMainController() {
		return mainController;
	}

	
}
