package com.peldato.mes.admin.station.fa.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiButtonGroup;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloQsCodeDO.FAILUREORIGIN;
import com.peldato.mes.core.domain.entity.GloQsCodeDO.FAILUREWEIGHT;
import com.peldato.mes.core.domain.entity.GloQsCodeDO.TYP;
import com.peldato.mes.core.failure.domain.FailureAnalysisSearchObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Klasse für die Suchmaske der Suche nach Fehlerursachen/-typen für den Katalog zur Failure Analysis.
 * 
 */

public class FailureAnalysisSearchPanel extends GuiFormPanel {

	// Overall objects on surface
	private GuiLabel lblSearchCriteria;
	private GuiRadioButton<TYP> rdbTypFailureImage;
	private GuiRadioButton<TYP> rdbTypFailure;
	private GuiRadioButton<TYP> rdbTypFailureCause;
	private GuiButtonGroup<TYP> buttonGroupFailure;
	private GuiTextField txtErrorCode;
	private GuiComboBox cmbFailureOrigin;
	private GuiLabelComponent lblCompFailureWeight;
	private GuiComboBox cmbFailureWeight;
	private GuiButton loadButton;

	private GuiActionListener actionListener;

	/**
	 * KONSTRUKTOR <br />
	 * Erzeugt das Panel fuer die Suchmaske im Halbgruppenkatalog des Arbeitsplatzes
	 * 
	 * @param aActionListener
	 * 			Action-Listener für das Panel
	 */
	public FailureAnalysisSearchPanel(GuiActionListener aActionListener) {
		this.actionListener = aActionListener;
		// EinzelObjekte Erzeugen
		initComponents();

		// Aufbau des Panels erstellen
		buildComponent();
	}

	/** Initialisiere alle Komponenten */
	private void initComponents() {
		lblSearchCriteria = new GuiLabel(ResourcePool.getInstance().getString(73032));

		// for Error selection state
		rdbTypFailure = new GuiRadioButton<TYP>(71939, TYP.FAILURE_TYP);
		rdbTypFailureCause = new GuiRadioButton<TYP>(10360000, TYP.FAILURE_CAUSE);
		rdbTypFailureImage = new GuiRadioButton<TYP>(85598, TYP.FAILURE_IMAGE);
		// Each radio reports its select action to this panel, whose doAction refreshes the enabled
		// state before forwarding.
		rdbTypFailure.createAddAction(GuiRadioButton.SELECT_ACTION, this);
		rdbTypFailureCause.createAddAction(GuiRadioButton.SELECT_ACTION, this);
		rdbTypFailureImage.createAddAction(GuiRadioButton.SELECT_ACTION, this);

		this.buttonGroupFailure = new GuiButtonGroup<TYP>(rdbTypFailure, rdbTypFailureCause, rdbTypFailureImage);

		// Fehlercode
		txtErrorCode = new GuiTextField();

		cmbFailureOrigin = new GuiComboBox(getFailureOriginModel());

		cmbFailureWeight = new GuiComboBox(getFailureWeightModel());

		lblCompFailureWeight = new GuiLabelComponent(85602, cmbFailureWeight);

		// button for load failure analysis
		loadButton = new GuiButton(72896);

		// The load action goes to the owning listener, not to this panel, so the search runs in
		// the parent.
		this.loadButton.createAddAction(MesLoadButton.LOAD_ACTION, this.actionListener);
		loadButton.setIcon(null);

		// Selecting the image type before the first enable check makes the origin and weight
		// fields start disabled; without the call they would stay enabled until the first radio
		// click.
		this.rdbTypFailureImage.setSelected(true);
		this.enableDisableFailureByFailureType();
	}

	/** Hier werden die Komponenten zusammengebaut */
	private void buildComponent() {
		// Hier wird das Panel erstellt
		ColumnSpec[] columnSpecs = { ColumnSpec.decode("left:0:grow") };
		RowSpec[] rowSpecs = { FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC };
		// Row 0 holds the type radios and row 1 the criteria fields.
		setLayout(new GuiFormLayout().addColumns(columnSpecs).addRows(rowSpecs).finishLayout());

		add(this.buildFailureButtonPanel(), new GuiFormPanel().xy(0, 0));
		add(this.buildPanel(), new GuiFormPanel().xy(0, 1));
	}

	/**
	 * Erstellt aus den Radio Buttons für die Auswahl des Fehlertyps ein Panel
	 * 
	 * @return FormPanel mit zusammengebauten Radiobuttons
	 */
	private Component buildFailureButtonPanel() {
		ColumnSpec[] columnSpecs = { ColumnSpec.decode("left:max(200dlu;p)") };
		RowSpec[] rowSpecs = { FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC };
		JPanel panel = new JPanel(new GuiFormLayout().addColumns(columnSpecs).addRows(rowSpecs).finishLayout());

		JPanel buttonPanel = new JPanel(new FlowLayout());
		buttonPanel.add(rdbTypFailureImage);
		buttonPanel.add(rdbTypFailure);
		buttonPanel.add(rdbTypFailureCause);
		addComponentWithLabel(panel, this.lblSearchCriteria, buttonPanel, 0, 0, 1);

		return panel;
	}

	/**
	 * Erzeugt das Panel mit den Suchkriterien
	 * 
	 * @return Panel mit Suchkriterien
	 */
	private Component buildPanel() {
		ColumnSpec[] columnSpecs = { ColumnSpec.decode("fill:70dlu"), ColumnSpec.decode("fill:160dlu") };
		// Rows come in pairs of label and field separated by gap rows, which is why the fields are
		// placed at rows 0, 3 and 6 and the button at 9.
		RowSpec[] rowSpecs = {
				FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
		};
		JPanel panel = new JPanel(new GuiFormLayout().addColumns(columnSpecs).addRows(rowSpecs).finishLayout());

		// Add error Code
		addComponentWithLabel(panel, new GuiLabel(10540000), this.txtErrorCode, 0, 0, 2);

		// Add error Origin
		addComponentWithLabel(panel, new GuiLabel(85601), this.cmbFailureOrigin, 0, 3, 2);

		// Add error Weight
		addComponentWithLabel(panel, new GuiLabel(85602), this.cmbFailureWeight, 0, 6, 2);

		// add load button
		panel.add(loadButton, new GuiFormPanel().xy(0, 9));

		return panel;
	}

	/** Model für die Fehlerordnerung erstellen */
	private MultiValueModel<Value2StringPair<GloQsCodeDO.FAILUREORIGIN>> getFailureOriginModel() {
		MultiValueModel<Value2StringPair<GloQsCodeDO.FAILUREORIGIN>> model =
				new MultiValueModel<Value2StringPair<FAILUREORIGIN>>();
		// The first entry is the no-selection marker, so the combo can express "no filter" ahead
		// of the real origins.
		model.addValue(SingleSelectionModel.NO_SELECTION);
		for (GloQsCodeDO.FAILUREORIGIN fo : GloQsCodeDO.FAILUREORIGIN.values()) {
			// UNDEF is left out of the choices; only defined origins can be picked.
			if (!fo.equals(GloQsCodeDO.FAILUREORIGIN.UNDEF)) {
				model.addValue(new Value2StringPair<GloQsCodeDO.FAILUREORIGIN>(fo, fo.toString()));
			}
		}
		return model;
	}

	/** Model für die Gewichtung der Fehlerfolge erstellen */
	private MultiValueModel<Value2StringPair<GloQsCodeDO.FAILUREWEIGHT>> getFailureWeightModel() {
		MultiValueModel<Value2StringPair<GloQsCodeDO.FAILUREWEIGHT>> model =
				new MultiValueModel<Value2StringPair<FAILUREWEIGHT>>();
		model.addValue(SingleSelectionModel.NO_SELECTION);
		for (GloQsCodeDO.FAILUREWEIGHT fw : GloQsCodeDO.FAILUREWEIGHT.values()) {
			// As with origins, UNDEF is not offered and the list starts with the no-selection
			// marker.
			if (!fw.equals(GloQsCodeDO.FAILUREWEIGHT.UNDEF)) {
				model.addValue(new Value2StringPair<GloQsCodeDO.FAILUREWEIGHT>(fw, fw.toString()));
			}
		}
		return model;
	}

	@Override
	public void doAction(GuiAction aAction) {
		// The enabled state is recomputed before the action is forwarded, so the parent already
		// sees the updated fields.
		if (aAction.hasActionId(GuiRadioButton.SELECT_ACTION)) {
			this.enableDisableFailureByFailureType();
		}

		// passes given action to parent panel
		super.doAction(aAction);
	}

	/**
	 * Abhaengig vom ausgewaehlten Radiobutton (Fehler als Art, Ursache oder Bildnummer) werden die Felder
	 * "Fehlerfolge" und "Gewichtung der Fehlerfolge" an- bzw. ausgeschaltet.
	 */
	private void enableDisableFailureByFailureType() {
		// Origin and weight are only enabled for the failure type option; image and cause
		// selections both disable them.
		if (!this.rdbTypFailureImage.isSelected() && !this.rdbTypFailureCause.isSelected()) {
			// enable all fields
			this.cmbFailureOrigin.setEnabled(true);
			this.lblCompFailureWeight.setEnabled(true);
		} else {
			// disable the not neccessary fields
			this.cmbFailureOrigin.setEnabled(false);
			// Disabling the label component rather than the weight combo directly keeps the label
			// and combo in step.
			this.lblCompFailureWeight.setEnabled(false);
		}
	}

	/**
	 * Gibt die Einstellungen des Suchfensters als SearchObject für die Suche nach Fehlern im Gesamtkatalog
	 * zurück
	 * 
	 * @return searchObject Suchkiterien für den Fehlerkatalog
	 */
	@SuppressWarnings("unchecked")
	public FailureAnalysisSearchObject getSearchObject() {
		FailureAnalysisSearchObject faso = new FailureAnalysisSearchObject(MesContext.instance().getWerkId());

		faso.setErrorCode(txtErrorCode.getText());
		// The group holds one button pre-selected from initialisation, so the selected value is
		// expected to be non-null here.
		faso.setTyp(this.buttonGroupFailure.getSelectedValue());

		// Origin and weight are copied only for the failure type, so values left in the disabled
		// combos never reach the search for image or cause.
		if (faso.getTyp().equals(TYP.FAILURE_TYP)) {
			faso.setFailureOrigin((FAILUREORIGIN) cmbFailureOrigin.getSelectedValue());
			faso.setFailureWeight((FAILUREWEIGHT) cmbFailureWeight.getSelectedValue());
		}

		return faso;
	}

	/**
	 * Main - Methode
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		// A null listener means the load button has no receiver in this standalone view.
		FailureAnalysisSearchPanel p = new FailureAnalysisSearchPanel(null);
		JDialog dialog = new JDialog();
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.add(p);
		dialog.pack();
		dialog.setVisible(true);

	}

	/**
	 * Fügt die übergebenen Komponenten zusammen mit ihrem Label auf die übergebene Zeile ein
	 * @param container
	 * @param label
	 * @param component
	 * @param column
	 *            x-Position
	 * @param row
	 *            y-Position
	 * @param span
	 *            Anzahl benötigter gemergeter Spalten
	 */
	public void addComponentWithLabel(final JComponent container, final JComponent label, final JComponent component, final int column, final int row, int span) {
		if (label != null) {
			container.add(label, new GuiFormPanel().xyw(column, row, span));
		}
		// The component always goes one row below its label, so each label/component pair uses two
		// rows; a null label leaves its row empty.
		container.add(component, new GuiFormPanel().xyw(column, row + 1, span));
	}
}
