/*
 * Shows a FailureAnalysisTree inside a scroll pane on the left of a split pane and a
 * FailureAnalysisSourcePanel on the right. The tree reports edits through a property change, and
 * that event sets the isChanged flag. onButtonSaveClicked reads the flag, sends the tree's failure
 * map objects to BasicService (or removes the station's mappings when there are none), then
 * reloads the tree and the station's failure-type panel. setKastData should run before a save,
 * because the removal uses the stored kapId.
 */
package com.peldato.mes.admin.station.fa.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.station.presentation.PnKapMain;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloQsFailureMapDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceString;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JScrollPane;

/**
 * Hier wird die Schnittstelle, also das eigentliche Panel zum Katalog "Failure Analysis" realisiert. Um die gültigen Codes
 * und Verknüpfungen übernehmen zu können, kann die Methode onButtonSaveClicked aufgerufen werden.
 */
@SuppressWarnings("serial")
public class PnFailureAnalysis extends GuiPanel implements PropertyChangeListener {

	// panel data
	private GuiSplitPane splitPane;
	private JScrollPane scrollPane;
	private FailureAnalysisTree tree;
	private FailureAnalysisSourcePanel failureAnalysisSourcePanel;

	private PnKapMain kapMain;
	private String kapNr;
	private long kapId;
	/**
	 * True from the first tree change event until a save succeeds, and it decides whether
	 * onButtonSaveClicked calls the server at all.
	 */
	private boolean isChanged;

	/**
	 * Konstruktor
	 * 
	 * @param aKapMain
	 *            KapMainPanel
	 */
	public PnFailureAnalysis(final PnKapMain aKapMain) {
		this.kapMain = aKapMain;
		initComponents();
		buildComponents();
		// No save is pending until the tree fires its change event.
		this.isChanged = false;
	}

	/** Initialisiere alle Komponenten */
	private void initComponents() {
		this.splitPane = new GuiSplitPane();

		this.tree = new FailureAnalysisTree(MesContext.instance().getFrame());

		// Only this property name is observed, and propertyChange ignores the event's old and new
		// values.
		this.tree.addPropertyChangeListener("TREE_CHANGED_SET_BTN_SAVE_ENABLED", this);

		this.failureAnalysisSourcePanel = new FailureAnalysisSourcePanel();
		this.scrollPane = new JScrollPane();

	}

	/** Hier wird alles zusammengesetzt */
	private void buildComponents() {

		this.scrollPane.setViewportView(this.tree);
		this.splitPane.setLeftComponent(this.scrollPane);
		this.splitPane.setRightComponent(this.failureAnalysisSourcePanel);
		this.splitPane.setDividerLocation(0.3);
		this.splitPane.setOneTouchExpandable(false);

		ColumnSpec[] columnSpecs = {
				ColumnSpec.decode("fill:pref:grow"),
		};
		RowSpec[] rowSpecs = {
				FormSpecs.DEFAULT_ROWSPEC,
		};
		setLayout(new GuiFormLayout().addColumns(columnSpecs).addRows(rowSpecs)
				.finishLayout());

		add(this.splitPane, new GuiFormPanel().xy(0, 0));

	}

	/**
	 * Setzt benötigte Daten für das Panel
	 * 
	 * @param aKapNr
	 *            Kap-Nummer
	 * @param aKapId
	 *            Kap-ID
	 */
	public void setKastData(String aKapNr, long aKapId) {
		kapNr = aKapNr;
		kapId = aKapId;
		// The tree takes the id first and the number second, the reverse of this method's
		// parameter order.
		tree.setKastData(kapId, kapNr);
	}

	@Override
	public void doAction(GuiAction aAction) {
	}

	/** Wird beim Speichern des Kastens ausgeführt, um die gewählten Objekte zu speichern */
	public boolean onButtonSaveClicked() {
		// With no change the method reports success without any server call.
		if (!isChanged) {
			return true;
		}
		try {
			BasicService basicService = ServiceLocator.getService(BasicService.class);
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			List<GloQsFailureMapDO> failureMapObjetcs = tree.getFailureMapObjects();
			// An empty list means every mapping was removed, so the station's earlier mappings are
			// deleted by kapId instead; kapId stays 0 if setKastData was never called.
			if (!failureMapObjetcs.isEmpty()) {
				basicService.saveFailureAnalysisData(context, failureMapObjetcs, false, false, false);
			} else {
				// falls kein Kategoriedaten gefuellt sind, muessen vorherige Zuordnungen zum Fehlerkatalog
				// geloescht werden.
				basicService.removeFailureAnalysisDataForStation(context, kapId);
			}
		} catch (Exception ex) {
			// This branch and the generic handler both return false before the reload, so
			// isChanged stays true and a later save tries again.
			if (ex instanceof ItacMesException) {
				ItacMesException iex = (ItacMesException) ex;
				// Only this resource id shows a warning dialog; every other failure goes to
				// MesExceptionHandler.
				if (iex.getResourceId() == 20590193) {
					GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(), 61909, new ResourceString(
							85618));
					return false;
				}
			}
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			return false;
		}
		tree.reloadTree();
		// Reaches the failure-type panel through the PnKapMain given to the constructor.
		this.kapMain.getPnKapStation().getFailureTypePanel().reloadKapFehlart();
		this.isChanged = false;
		return true;
	}

	/**
	 * Main-Methode zum testen
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		// Builds the panel with no PnKapMain and shows it in a dialog that is disposed on close.
		PnFailureAnalysis pfa = new PnFailureAnalysis(null);
		JDialog dialog = new JDialog();
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.add(pfa);
		dialog.pack();
		dialog.setVisible(true);
	}

	@Override
	public void propertyChange(final PropertyChangeEvent event) {
		this.isChanged = true;
	}
}
