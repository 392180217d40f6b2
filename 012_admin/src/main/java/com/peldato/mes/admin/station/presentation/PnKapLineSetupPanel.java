/*
 * Builds the setup form for a line: an active yes/no radio pair, a T/M line-type radio pair, a
 * mandatory user-registration combo, and an APS line-type combo. build must run before setData,
 * which fills these controls from an AdmLineData. setData also shows or hides the line-only
 * controls by CELL_LINE_TYP and enables them by modus and line type. A shared listener on the
 * line-type buttons keeps both combos enabled only while M is selected. The getters return the
 * current selections for the caller to save.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiButtonGroup;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.domain.mig.AdmLineData;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PnKapLineSetupPanel extends GuiFormPanel implements PnKapLinePanel {

	private static final long serialVersionUID = 5210608669989809078L;

	private GuiLabel lblActive;
	/**
	 * The buttons carry the values true and false, and the group's selected value is what
	 * getSelectedActive returns.
	 */
	private GuiButtonGroup<Boolean> btnGroupActive;
	private GuiRadioButton<Boolean> buttonActiveYes;
	private GuiRadioButton<Boolean> buttonActiveNo;
	
	private GuiLabel lblLineType;
	private GuiButtonGroup<BdeKastDO.KAPTYP> btnGroupLineType;
	private GuiRadioButton<BdeKastDO.KAPTYP> buttonLineTypeT;
	private GuiRadioButton<BdeKastDO.KAPTYP> buttonLineTypeM;

	private GuiComboBox cboUserRegistration;
	
	private GuiLabel lblApsLineType;
	private GuiComboBox cboApsLineType;

	private AdmLineData data;
	/**
	 * The modus given to setData decides whether the line type can change and whether the active
	 * buttons are re-enabled.
	 */
	private int modus;

	public PnKapLineSetupPanel build() {

		ColumnSpec[] columnSpecs = { ColumnSpec.decode("fill:200dlu"), FormSpecs.UNRELATED_GAP_COLSPEC, ColumnSpec.decode("200dlu") };

		RowSpec[] rowSpecs = { FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC };

		setLayout(buildGuiFormLayout(columnSpecs, rowSpecs));

		int row = 0;

		buttonActiveYes = new GuiRadioButton<>(56773, true);
		buttonActiveNo = new GuiRadioButton<>(58005, false);
		// Grouping makes the two buttons mutually exclusive and lets getSelectedValue return the
		// value of the selected one.
		btnGroupActive = new GuiButtonGroup<>(new GuiButton[] { buttonActiveYes, buttonActiveNo });

		lblActive = new GuiLabel(57605);
		addComponentWithLabel(this, lblActive, buildRadioPanel(buttonActiveYes, buttonActiveNo), 0, row, 1);
		
		buttonLineTypeT = new GuiRadioButton<>(56499, BdeKastDO.KAPTYP.T);
		buttonLineTypeM = new GuiRadioButton<>(57081, BdeKastDO.KAPTYP.M);
		
		// Enable/disable APS line type and user registration depending on the line type
		GuiActionListener lineTypeActionListener = (final GuiAction guiAction) -> {
			// Each click on T or M sets both combos enabled only if M is selected, so choosing T
			// disables them.
			cboApsLineType.setEnabled(buttonLineTypeM.isSelected());
			cboUserRegistration.setEnabled(buttonLineTypeM.isSelected());
		};
		
		buttonLineTypeT.addGuiActionListener(lineTypeActionListener);
		buttonLineTypeM.addGuiActionListener(lineTypeActionListener);
		
		btnGroupLineType = new GuiButtonGroup<>(new GuiButton[] { buttonLineTypeT, buttonLineTypeM });

		lblLineType = new GuiLabel(57816);
		addComponentWithLabel(this, lblLineType, buildRadioPanel(buttonLineTypeT, buttonLineTypeM), 2, row, 1);

		// Adding 3 skips the label row, the field row and the related gap, so the second pair
		// starts at row 3, matching rowSpecs.
		row += 3;
		
		cboUserRegistration = new GuiComboBox();
		cboUserRegistration.setMandatory(true);
		addComponentWithLabel(this, new GuiLabel(78133), cboUserRegistration, 0, row, 1);
		
		lblApsLineType = new GuiLabel(97057);
		cboApsLineType = new GuiComboBox();
		addComponentWithLabel(this, lblApsLineType, cboApsLineType, 2, row, 1);
		
		return this;
	}
	
	/**
	 * Adds one entry per USERREGISTRATION constant in declaration order, with toString as the
	 * display text; setData builds a fresh model on every call.
	 */
	private MultiValueModel<Value2StringPair<BdeLineDO.USERREGISTRATION>> getUserRegistrationModel() {
		
		MultiValueModel<Value2StringPair<BdeLineDO.USERREGISTRATION>> model = new MultiValueModel<>();
		
		for (int i = 0; i < BdeLineDO.USERREGISTRATION.values().length; i++) {
			model.addValue(new Value2StringPair<>(BdeLineDO.USERREGISTRATION.values()[i], BdeLineDO.USERREGISTRATION.values()[i].toString()));
		}
		
		return model;
	}
	
	private MultiValueModel<Value2StringPair<BdeLineDO.APSLINETYPE>> getApsLineTypeModel() {

		MultiValueModel<Value2StringPair<BdeLineDO.APSLINETYPE>> model = new MultiValueModel<>();

		// Default entry for no selection
		model.addValue(new Value2StringPair<>(null, SingleSelectionModel.NO_SELECTION));

		// The entry is wrapped with its toString as display text, placed after the leading
		// no-selection entry.
		Arrays.stream(BdeLineDO.APSLINETYPE.values())
				// UNDEF is hidden, all others are available
				.filter(apsLineType -> apsLineType != BdeLineDO.APSLINETYPE.UNDEF)
				.map(apsLineType -> new Value2StringPair<>(apsLineType, apsLineType.toString()))
				.forEach(wrappedApsLineType -> model.addValue(wrappedApsLineType));

		return model;
	}

	@Override
	public void setData(final AdmLineData aData, final int aModus) {

		this.data = aData;
		this.modus = aModus;

		buttonActiveYes.setSelected(data.aktiv);
		buttonActiveNo.setSelected(!data.aktiv);

		// For a cell, the line-type label and radios and the APS label and combo are all hidden;
		// only a LINE shows them.
		boolean isLine = (data.CELL_LINE_TYP == BdeLineDO.CELLLINETYP.LINE);

		lblLineType.setVisible(isLine);

		buttonLineTypeT.setSelected(data.LINE_TYP == BdeKastDO.KAPTYP.T);
		buttonLineTypeT.setVisible(isLine);
		// The line type can be changed only in MODUS_NEW.
		buttonLineTypeT.setEnabled(modus == PnKapLine.MODUS_NEW);

		buttonLineTypeM.setSelected(data.LINE_TYP == BdeKastDO.KAPTYP.M);
		buttonLineTypeM.setVisible(isLine);
		buttonLineTypeM.setEnabled(modus == PnKapLine.MODUS_NEW);

		cboUserRegistration.setModel(getUserRegistrationModel());
		cboUserRegistration.setSelectedValue(data.userRegistration);

		// Editable for cells or for M lines; a T line gets a non-editable combo.
		cboUserRegistration.setEditable(data.CELL_LINE_TYP == BdeLineDO.CELLLINETYP.CELL || data.LINE_TYP == BdeKastDO.KAPTYP.M);

		// If the stored registration matches no entry, for example when it is null, the combo
		// falls back to NO_REGISTRATION.
		if (cboUserRegistration.getSelectedIndex() == -1) {
			cboUserRegistration.setSelectedValue(BdeLineDO.USERREGISTRATION.NO_REGISTRATION);
		}
		
		cboApsLineType.setModel(getApsLineTypeModel());		
		cboApsLineType.setSelectedValue(data.apsLineType);
		
		lblApsLineType.setVisible(isLine);
		cboApsLineType.setVisible(isLine);		
		// This uses the same rule as the line-type listener, enabled only for M, so the state is
		// already consistent before any click.
		cboApsLineType.setEnabled(data.LINE_TYP == BdeKastDO.KAPTYP.M);

		// Outside VIEW this re-enables the active buttons that setUnEditable may have disabled; in
		// VIEW their previous state is kept.
		if (modus != PnKapLine.MODUS_VIEW) {
			buttonActiveYes.setEnabled(true);
			buttonActiveNo.setEnabled(true);
		}
	}

	/**
	 * Only the active yes/no buttons are disabled here; the line-type buttons and the combos keep
	 * their state.
	 */
	@Override
	public void setUnEditable() {

		List<Component> components = new ArrayList<>();
		components.add(buttonActiveYes);
		components.add(buttonActiveNo);

		components.forEach(component -> component.setEnabled(false));
	}

	/**
	 * The Boolean is unboxed, so one button must be selected; setData ensures this by selecting
	 * exactly one from data.aktiv.
	 */
	public boolean getSelectedActive() {
		return btnGroupActive.getSelectedValue();
	}
	
	/**
	 * The value is cast back from the combo's selection, which setData picks from the
	 * USERREGISTRATION model.
	 */
	public BdeLineDO.USERREGISTRATION getSelectedUserRegistration() {
		return (BdeLineDO.USERREGISTRATION) cboUserRegistration.getSelectedValue();
	}
	
	public BdeKastDO.KAPTYP getSelectedLineType() {
		return btnGroupLineType.getSelectedValue();
	}
	
    public BdeLineDO.APSLINETYPE getSelectedApsLineType() {
        return (BdeLineDO.APSLINETYPE) cboApsLineType.getSelectedValue();
    }
}
