package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.mig.dataobjects.bde.VAuft;
import com.peldato.mes.core.servicemessage.domain.ServiceMessagePosData;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Panel zum Darstellen der auf-Daten in einer Tabelle für den Servicereport.
 */
public class ServiceRepDescChargeTablePanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 7898522314987874224L;

	/** Hauptfenster des Reports. */
	private ServiceRepMainPanel mainPanel;

	/** Scrollpane für die Auftragstabelle. */
	private JScrollPane tableScrollPane;

	/** Tabelle für die Auftrags-VSuch-Daten. */
	private EasyWorksDefaultTable chargeTable;

	/** Übersteuertes Tabellenmodel für die Servicemeldungs-Aufträge-VSuch-Daten. */
	private ServiceRepVAuftTableModel chargeTableModel;

	/** Übersteuertes Tabellencolumnmodel für die Servicemeldungs-Aufträge-VSuch-Daten. */
	private ServiceRepVAuftTableColumnModel chargeTableColumnModel;

	/**
	 * Konstruktor.
	 * 
	 * @param mainPanel - Main Panel
	 */
	public ServiceRepDescChargeTablePanel(ServiceRepMainPanel mainPanel) {
		LogHandler.debug("Calling ServiceRepDescChargeTablePanel", new Object[0]);
		this.mainPanel = mainPanel;
		initialize();
	}

	/**
	 * The table goes into the scroll pane before the scroll pane is added, so the header and
	 * scrolling work from the first layout.
	 */
	private void initialize() {
		getTableScrollPane().setViewportView(getChargeTable());
		add(getTableScrollPane(), weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
		setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(70548)));
	}

	// - Getter für die GUIs

	/**
	 * Liefert die Scrollpane für die Auftragsdetailanzeige.
	 * 
	 * @return Scrollpane für die Auftragsdetailanzeige
	 */
	private JScrollPane getTableScrollPane() {
		if (tableScrollPane == null) {
			tableScrollPane = new JScrollPane();
		}
		return tableScrollPane;
	}

	/**
	 * Liefert die Tabelle für die Auftragsdetailanzeige.
	 * 
	 * @return Tabelle für die Auftragsdetailanzeige
	 */
	public EasyWorksDefaultTable getChargeTable() {
		if (chargeTable == null) {
			// The table needs mainPanel's services for the person id, so mainPanel must be set
			// before this getter first runs; the constructor does that before initialize().
			chargeTable = new EasyWorksDefaultTable(getChargeTableColumnModel(), getChargeTableModel(), mainPanel.getServices().getPersId());
			// Single selection: only one order row at a time can be selected.
			chargeTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return chargeTable;
	}

	/**
	 * Liefert das Tabellenmodel für die Auftragsdetailanzeige.
	 * 
	 * @return Tabellenmodel für die Auftragsdetailanzeige
	 */
	public ServiceRepVAuftTableModel getChargeTableModel() {
		if (chargeTableModel == null) {
			// The model starts without data; setChargeData fills it later.
			chargeTableModel = new ServiceRepVAuftTableModel(null);
		}
		return chargeTableModel;
	}

	/**
	 * Liefert das Tabellencolumnmodel für die Auftragsdetailanzeige
	 * 
	 * @return Tabellencolumnmodel für die Auftragsdetailanzeige
	 */
	private ServiceRepVAuftTableColumnModel getChargeTableColumnModel() {
		if (chargeTableColumnModel == null) {
			chargeTableColumnModel = new ServiceRepVAuftTableColumnModel();
		}
		return chargeTableColumnModel;
	}

	/**
	 * Setzt die Auftragsdaten der Tabelle auf den Auftrag des übergebenen {@link ServiceMessagePosData}.
	 * 
	 * @param smData - Servicemeldungsposition
	 */
	public void setChargeData(ServiceMessagePosData smData) {
		if (smData != null) {
			// A non-null smData must carry a service message position, otherwise this line throws
			// a NullPointerException.
			VAuft vAuft = mainPanel.getServices().getChargeForChargeNo(smData.getServiceMessagePos().getChargeNr());

			// When no order is found for the charge number, the table is cleared.
			if (vAuft != null) {
				List<VAuft> vAuftList = new ArrayList<VAuft>();
				vAuftList.add(vAuft);
				getChargeTableModel().setData(vAuftList);
			} else {
				getChargeTableModel().setData(null);
			}
		} else {
			// A null position clears the table, e.g. when the selection is removed.
			getChargeTableModel().setData(null);
		}
	}
}
