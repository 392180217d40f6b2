package com.peldato.mes.admin.station.fa.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.mes.admin.station.fa.presentation.model.FailureAnalysisTreeTransferHandler;
import com.peldato.mes.admin.station.fa.presentation.model.FailureTableModel;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.util.List;

/**
 * Klasse für den Quellpanel im Arbeitsplatz, über den Fehlercodes aus der globale Halbzeugkatalog per Searchpanel gefunden
 * werden. Der ausgewählte Fehlercode kann per D'n'D auf die Fehlerdiagnose im Arbeitsplatz gezogen werden.
 * 
 */

@SuppressWarnings("serial")
public class FailureAnalysisSourcePanel extends GuiPanel {

	// Panel data
	private FailureAnalysisSearchPanel failureAnalysisSearchPanel;
	private MesTable table;
	private FailureTableModel tableModel;

	/**
	 * KONSTRUKTOR <br />
	 * Erzeugt das Panel für die Suchmaske im globalen Fehlerkatalog und die Darstellung der Suchergebnisse im
	 * Halbzrugkatalog des Arbeitsplatzes
	 */
	public FailureAnalysisSourcePanel() {

		// EinzelObjekte Erzeugen
		initComponents();

		// Aufbau des Panels erstellen
		buildComponents();
	}

	/** Initialisiere alle Komponenten */
	private void initComponents() {
		// This panel is the search panel's listener, so its load button ends up in doAction here.
		this.failureAnalysisSearchPanel = new FailureAnalysisSearchPanel(this);

		tableModel = new FailureTableModel();
		table = new MesTable(tableModel);
		// Rows dragged from the result table are exported through this handler for dropping onto
		// the failure tree.
		table.setTransferHandler(new FailureAnalysisTreeTransferHandler());
		table.setDragEnabled(true);
		table.getWrappedComponent().setFillsViewportHeight(true);

		// Height is fixed at 320 and capped at 999 while the width follows the table's current
		// width.
		table.setPreferredSize(new Dimension(table.getWidth(), 320));
		table.setMaximumSize(new Dimension(table.getWidth(), 999));
	}

	/** Hier werden die Komponenten zusammengebaut */
	private void buildComponents() {
		ColumnSpec[] columnSpecs = {
				ColumnSpec.decode("fill:pref:grow")
		};
		RowSpec[] rowSpecs = {
				FormSpecs.DEFAULT_ROWSPEC,
				RowSpec.decode("fill:pref:grow")
		};
		setLayout(new GuiFormLayout().addColumns(columnSpecs).addRows(rowSpecs)
				.finishLayout());

		add(this.failureAnalysisSearchPanel, new GuiFormPanel().xy(0, 0));
		add(this.table, new GuiFormPanel().xy(0, 1));
	}

	/**
	 * Setzt je nach angegebenen Suchparametern auf die vorhandenen Daten (das ausgelesene qsCodeDOList)
	 */
	private void setFailureData() {
		try {
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			// The search object is built fresh on every load, so it always reflects the current
			// field and radio state.
			List<GloQsCodeDO> res =
					ServiceLocator.getService(BasicService.class).getQsCodesForFailureAnalysisSearchObjct(context, failureAnalysisSearchPanel.getSearchObject());
			tableModel.setValues(res);
			table.doOptimaleSpaltenBreite();
		} catch (Exception ex) {
			// Any failure during search or table refresh is reported as a server error, and the
			// table keeps its previous rows.
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
	}

	@Override
	public void doAction(GuiAction aAction) {
		// Only the load action triggers a search; other actions are ignored.
		if (aAction.hasActionId(GuiButton.LOAD_ACTION)) {

			this.setFailureData();
		}
	}

}
