package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;

/**
 * Panel welches alle Unterpanels für die Tabellendarstellung der Servicemeldungspositionen der Bewegungsdaten und der auf-Daten beinhaltet.
 */
public class ServiceRepDescPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -4140457201835840279L;

	/** Hauptfenster des Reports. */
	private ServiceRepMainPanel mainPanel;

	/** Panel für die Auftragsdetailanzeige Servicemeldungen. */
	private ServiceRepDescChargeTablePanel chargeTablePanel;

	/** Panel für die Servicemeldungspositionsdarstellung. */
	private ServiceRepDescSnrTablePanel snrTablePanel;

	/**
	 * Konstruktor.
	 * 
	 * @param mainPanel - Main Panel
	 */
	public ServiceRepDescPanel(ServiceRepMainPanel mainPanel) {
		// One column, so each added subpanel takes a full row and they stack vertically.
		super(1);
		LogHandler.debug("Calling ServiceRepDescPanel", new Object[0]);
		this.mainPanel = mainPanel;
		initialize();
	}

	/**
	 * Equal weights split the height evenly: positions table on top, order table below.
	 */
	private void initialize() {
		LogHandler.debug("ServiceRepDescPanel.initialize()", new Object[0]);
		add(getServiceRepDescSnrTablePanel(), weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
		add(getServiceRepDescChargeTablePanel(), weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
	}

	// - Getter für die GUIs

	/**
	 * Liefert das Panel für die Auftragsdetailanzeige
	 * 
	 * @return Panel für die Auftragsdetailanzeige
	 */
	public ServiceRepDescChargeTablePanel getServiceRepDescChargeTablePanel() {
		// Lazy creation keeps one instance, so the panel added in initialize() is the same one
		// callers get here.
		LogHandler.debug("ServiceRepDescPanel.getServiceRepDescChargeTablePanel()", new Object[0]);
		if (chargeTablePanel == null) {
			chargeTablePanel = new ServiceRepDescChargeTablePanel(mainPanel);
		}
		return chargeTablePanel;
	}

	/**
	 * Liefert das Panel für die Servicemeldungspositionsdarstellung.
	 * 
	 * @return Panel für die Servicemeldungspositionsdarstellung
	 */
	public ServiceRepDescSnrTablePanel getServiceRepDescSnrTablePanel() {
		LogHandler.debug("ServiceRepDescPanel.getServiceRepDescSnrTablePanel()", new Object[0]);
		if (snrTablePanel == null) {
			snrTablePanel = new ServiceRepDescSnrTablePanel(mainPanel);
		}
		return snrTablePanel;
	}
}
