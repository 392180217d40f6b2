/*
 * Creates, edits or shows one soak-time record: a bake temperature plus a soak time and a short
 * soak time, each entered as a number with a unit combo. initComponent uses UnitUtility to split
 * the stored values into a number and a unit. On OK, fillMslSoaktime multiplies each number by its
 * unit's factor, writes the results into the record and sets a change flag. The caller shows the
 * dialog returned by buildComponent, then reads getSoaktime and hasEntryChanged after it closes.
 * In OPEN mode all inputs are disabled and only Close is offered.
 */
package com.peldato.mes.gui.msl.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.MlMslSoaktimeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.msl.presentation.util.UnitUtility;
import com.peldato.mes.gui.msl.presentation.util.UnitUtility.Unit;
import com.peldato.mes.gui.msl.presentation.util.UnitUtility.UnitResult;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;

import java.awt.Component;
import java.awt.Dimension;

/**
 * Dieser Dialog kapselt die notwendigen Anzeige fuer die Anlage der Soaktime.
 */
public class MslSoaktimeDialog implements GuiActionListener {

	private GuiDialog dialog;

	private GuiGridBagPanel mainPanel;

	private GuiNumberIntegerField nmbBakeTemp;
	private GuiNumberIntegerField nmbSoakTime;
	private GuiNumberIntegerField nmbSoaktimeShort;
	private GuiComboBox cmbUnitSoaktime;
	private GuiComboBox cmbUnitSoaktimeShort;

	private Component comp;
	/**
	 * The record being edited. fillMslSoaktime creates it when NEW mode starts without one;
	 * otherwise it is updated in place, so the object passed by the caller changes too.
	 */
	private MlMslSoaktimeDO soaktime;

	private ViewMode viewMode;

	private Dimension FIELD_DIM = new Dimension(50, 20);

	public enum ViewMode {
		/**
		 * Anlage-Modus
		 */
		NEW,
		/**
		 * Änderungsmodus
		 */
		EDIT,
		/**
		 * Ansichtsmodus
		 */
		OPEN;
	}

	/** hilfsklasse zur Umrechnung der Einheiten **/
	private UnitUtility ut = new UnitUtility();

	/**
	 * Set when a new record is created or any value differs from the stored one. It is never
	 * cleared, so it reflects every OK press on this dialog instance.
	 */
	private boolean hasEntryChanged;

	/**
	 * The arguments are stored before initComponent runs, because it depends on all three.
	 */
	public MslSoaktimeDialog(Component aComp, MlMslSoaktimeDO aSoaktime,
			ViewMode aViewMode) {
		this.comp = aComp;
		this.soaktime = aSoaktime;
		this.viewMode = aViewMode;

		initComponent();
	}

	private void initComponent() {
		dialog = new GuiDialog(comp);
		dialog.setModal(true);
		if (viewMode.equals(ViewMode.NEW)) {
			dialog.setTitleTitle(61789);
		} else if (viewMode.equals(ViewMode.EDIT)) {
			dialog.setTitleTitle(61831);
		} else if (viewMode.equals(ViewMode.OPEN)) {
			dialog.setTitleTitle(78460);
		}
		dialog.setTitleText(85143);

		mainPanel = new GuiGridBagPanel(2);

		nmbBakeTemp = new GuiNumberIntegerField();
		// Setting the minimum, current, preferred and maximum size keeps each number field at
		// 50x20 whatever the layout does.
		nmbBakeTemp.setMinimumSize(FIELD_DIM);
		nmbBakeTemp.setSize(FIELD_DIM);
		nmbBakeTemp.setPreferredSize(FIELD_DIM);
		nmbBakeTemp.setMaximumSize(FIELD_DIM);

		nmbSoakTime = new GuiNumberIntegerField();
		nmbSoakTime.setMinimumSize(FIELD_DIM);
		nmbSoakTime.setSize(FIELD_DIM);
		nmbSoakTime.setPreferredSize(FIELD_DIM);
		nmbSoakTime.setMaximumSize(FIELD_DIM);

		nmbSoaktimeShort = new GuiNumberIntegerField();
		nmbSoaktimeShort.setMinimumSize(FIELD_DIM);
		nmbSoaktimeShort.setSize(FIELD_DIM);
		nmbSoaktimeShort.setPreferredSize(FIELD_DIM);
		nmbSoaktimeShort.setMaximumSize(FIELD_DIM);

		cmbUnitSoaktime = new GuiComboBox();
		cmbUnitSoaktime.setModel(getUnitStModel());
		// Hour is the default unit when no record is given; an existing record replaces it below.
		cmbUnitSoaktime.setSelectedValue(Unit.HOUR);

		cmbUnitSoaktimeShort = new GuiComboBox();
		cmbUnitSoaktimeShort.setModel(getUnitStSModel());
		cmbUnitSoaktimeShort.setSelectedValue(Unit.HOUR);

		if (soaktime != null) {
			nmbBakeTemp.setValue(soaktime.getBakeTemp());

			// UnitResult splits the stored total into a display value and a unit, so each field
			// shows the amount in the unit that UnitUtility picks.
			UnitResult ur = ut.getUnitResult(soaktime.getSoakTime());
			nmbSoakTime.setValue(ur.getValue());
			cmbUnitSoaktime.setSelectedValue(ur.getUnit());

			UnitResult ur1 = ut.getUnitResult(soaktime.getSoakTimeShort());
			nmbSoaktimeShort.setValue(ur1.getValue());
			cmbUnitSoaktimeShort.setSelectedValue(ur1.getUnit());
		}

		// Read-only mode disables every input, including both unit combos.
		if (viewMode.equals(ViewMode.OPEN)) {
			nmbBakeTemp.setEnabled(false);
			nmbSoakTime.setEnabled(false);
			cmbUnitSoaktime.setEnabled(false);
			nmbSoaktimeShort.setEnabled(false);
			cmbUnitSoaktimeShort.setEnabled(false);
		}
	}

	/**
	 * Lays out three rows of label, field and unit, where the bake temperature unit is a fixed
	 * label. The buttons depend on the mode; pack sizes the dialog to its content and resizing is
	 * turned off.
	 */
	public Component buildComponent() {
		mainPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(
				85126)
				+ ":", nmbBakeTemp));
		/** Einheit der Backtemperatur **/
		mainPanel.add(new GuiLabel(85145));

		mainPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(
				85128)
				+ ":", nmbSoakTime));
		mainPanel.add(cmbUnitSoaktime);

		mainPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(
				85129)
				+ ":", nmbSoaktimeShort));
		mainPanel.add(cmbUnitSoaktimeShort);

		dialog.add(mainPanel);

		if (viewMode.equals(ViewMode.OPEN)) {
			dialog.addButton(new GuiAction(GuiButton.CLOSE_ACTION_ID, this));
		} else {
			dialog.addButton(new GuiAction(GuiButton.OK_ACTION_ID, this));
			dialog.addButton(new GuiAction(GuiButton.CANCEL_ACTION_ID, this));
		}

		dialog.pack();
		dialog.setResizable(false);
		return dialog;
	}

	/**
	 * Uebernimmt die Werte aus der Oberflaeche in das Soaktime-DO und merkt
	 * sich, ob sich ein Wert geaendert hat.
	 */
	private void fillMslSoaktime() {
		
		// Only NEW mode creates a record here. The new record gets the logged-in person id and
		// always counts as changed.
		if (soaktime == null && viewMode.equals(ViewMode.NEW)) {
			soaktime = new MlMslSoaktimeDO();
			hasEntryChanged = true;
			soaktime.setUserId(MesContext.instance().getPersId());
		}

		// A change is detected against the previous value; a value entered where none was before
		// also sets the flag.
		if (soaktime.getBakeTemp() == null ? nmbBakeTemp.getValue() != null : !soaktime.getBakeTemp().equals(nmbBakeTemp.getValue())) {
			hasEntryChanged = true;
		}
		
		soaktime.setBakeTemp(nmbBakeTemp.getValue());

		Unit u = (Unit) cmbUnitSoaktime.getSelectedValue();
		// The stored value is the entered number times the unit's factor, so 3 with a factor of 60
		// is stored as 180. The short soak time below is converted the same way.
		Integer value = nmbSoakTime.getValue() * u.getFactor();
		
		// Unlike the bake temperature, a missing previous soak time always counts as a change,
		// e.g. null before and 180 now sets the flag.
		if (soaktime.getSoakTime() == null || !soaktime.getSoakTime().equals(value)) {
			hasEntryChanged =true;
		}
		
		soaktime.setSoakTime(value);

		Unit u1 = (Unit) cmbUnitSoaktimeShort.getSelectedValue();
		Integer value1 = nmbSoaktimeShort.getValue() * u1.getFactor();
		
		if (soaktime.getSoakTimeShort() == null || !soaktime.getSoakTimeShort().equals(value1)) {
			hasEntryChanged = true;
		}
		soaktime.setSoakTimeShort(value1);

	}

	public void doAction(GuiAction action) {
		// Any exception while copying the values is reported as a client error, and the dialog
		// stays open because the OK action is then not passed on. Cancel and Close go straight to
		// the dialog.
		if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
			// Daten aus der Oberflaeche in das DO uebernehmen
			try {
				fillMslSoaktime();
			} catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
				return;
			}

			dialog.doAction(action);
		} else {
			dialog.doAction(action);
		}
	}

	public MlMslSoaktimeDO getSoaktime() {
		return soaktime;
	}

	public boolean hasEntryChanged() {
		return hasEntryChanged;
	}
	
	/**
	 * Both unit models list every Unit value, each paired with its toString text for display. Each
	 * combo gets its own model instance.
	 */
	private MultiValueModel getUnitStModel() {
		MultiValueModel<Value2StringPair<Unit>> model = new MultiValueModel<Value2StringPair<Unit>>();
		for (Unit u : Unit.values()) {
			model.addValue(new Value2StringPair<Unit>(u, u.toString()));
		}
		return model;
	}

	private MultiValueModel getUnitStSModel() {
		MultiValueModel<Value2StringPair<Unit>> model = new MultiValueModel<Value2StringPair<Unit>>();
		for (Unit u : Unit.values()) {
			model.addValue(new Value2StringPair<Unit>(u, u.toString()));
		}
		return model;
	}

	/**
	 * Standalone preview of an empty NEW dialog with no parent component.
	 */
	public static void main(String[] args) {
		MslSoaktimeDialog main = new MslSoaktimeDialog(null, null, ViewMode.NEW);
		main.buildComponent().setVisible(true);
	}

}
