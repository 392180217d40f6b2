package com.peldato.mes.admin.tpv.presentation.view;

import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.admin.tp.presentation.view.TestplanPanel;
import com.peldato.util.logging.LogHandler;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * TestPlanVerwaltung - Hauptpanel mit einer TabbedPane, die den Prüfplankatalog {@link TPVCatalogPanel} enthält.
 */
public class TPVMainPanel extends TestplanPanel implements ChangeListener {
	
	private TPVCatalogPanel tPVCatalogPanel;
	
	/*
	 * Dargestelltes Panel
	 */
	private GuiTabbedPane mainTabbedPane;
	
	/**
	 * Komponenten Konstruktor<br>
	 * Die beiden Ressourcenschlüssel werden an {@link TestplanPanel} übergeben.
	 */
	public TPVMainPanel() {
		// The two resource keys are passed on to TestplanPanel.
		super(83120, 82196);
	}

	/*
	 *  Aktiviert die Toolbar für den gewählten Tab
	 */
	@Override
	public void mesActivate() {
		// Called with null: the event is not read, so activation reuses the same toolbar update as
		// a tab change.
		stateChanged(null);
	}


	/*
	 * Initiale Methode für das Panel
	 * Es wird eine neue TabbedPane erzeugt und der ChangeListener wird angehangen
	 */
	protected void mesInitialize() {	
		LogHandler.debug("init TPVMainPanel");
		
		mainTabbedPane = new GuiTabbedPane();
		mainTabbedPane.addTab(82373, getTPVCatalogPanel());
		mainTabbedPane.addChangeListener(this);
		
		this.add(mainTabbedPane);
	}

	/**
	 * @return TPVCatalogPanel(TestPlanVerwaltung)
	 */
	private TPVCatalogPanel getTPVCatalogPanel() {
		if (tPVCatalogPanel == null)
			tPVCatalogPanel = new TPVCatalogPanel();
		return tPVCatalogPanel;
	}

	/**
	 * Aktiviert die Toolbar für dieses Panel und den gewählten Tab
	 */
	@Override
	public void stateChanged(ChangeEvent e) {
		// The toolbar is pointed at this panel and at the selected tab, so toolbar actions such as
		// New reach the catalog panel.
		getToolBar().activatePanels(new Object[] { this, mainTabbedPane.getSelectedComponent() });
	}
}
