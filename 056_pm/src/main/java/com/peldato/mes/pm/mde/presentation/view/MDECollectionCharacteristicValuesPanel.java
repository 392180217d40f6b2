/*
 * Read-only panel that shows one measure point's key figures in five small sub-panels, with two
 * buttons that open detail dialogs. Each field, sub-panel, button and action id is created on
 * first use by its getter, so initialize only has to add the sub-panels. setData stores the values
 * object and pushes the converted numbers into the fields. doAction opens the dialogs using two
 * pieces of state: kapId, which comes from setKapId, and the values object last given to setData.
 * Both should be set before the buttons are used.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiTitledSeparator;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.basic.mde.view.MdeStationValuesView;
import com.peldato.mes.pm.mde.domain.MDEValues;

/**
 * Panel with all MDE Characteristic Values of one measurepoint.<br>
 * Use {@link #setData(MDEValues)} to set the data.<br>
 */
public class MDECollectionCharacteristicValuesPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 101625728761080459L;

	public static enum STATES {
		ACCEPT, WARNING, ERROR
	}

	private GuiNumberDoubleField nmbOEE;
	private GuiNumberDoubleField nmbNEE;
	private GuiNumberDoubleField nmbUtilization;
	private GuiNumberDoubleField nmbProductivity;
	private GuiNumberDoubleField nmbPlacingPerformance;
	private GuiNumberDoubleField nmbYield;
	private GuiNumberDoubleField nmbFPY;
	private GuiNumberDoubleField nmbMTTR;
	private GuiNumberDoubleField nmbMTBF;
	private GuiGridBagPanel statePanel;
	private GuiGridBagPanel eePanel;
	private GuiGridBagPanel yieldPanel;
	private GuiGridBagPanel prodPanel;
	private GuiGridBagPanel meanPanel;
	private GuiGridBagPanel characteristicButtonsPanel;
	private GuiActionId showFormulasActionId;
	private GuiActionId showMdeValuesAnalysisActionId;
	/**
	 * Stays 0 until setKapId is called, and is read only when the formulas dialog is built.
	 */
	private long kapId;
	/**
	 * Kept so the analysis dialog gets the same values that the fields show; it is null until
	 * setData runs.
	 */
	private MDEValues mdeValues;
	private GuiButton showFormulasButton;
	private GuiButton showMdeValuesAnalysisButton;

	public MDECollectionCharacteristicValuesPanel() {
		// The argument 6 matches the separator's span of six and the six sub-panels that
		// initialize adds after it.
		super(6);
		initialize();
	}

	public void setKapId(long aKapId) {
		kapId = aKapId;
	}

	private void initialize() {
		// The separator fills the first row. Each add with next() or weight() after it places the
		// six sub-panels side by side in a fixed order: buttons, utilization, OEE/NEE, yield/FPY,
		// productivity/placing, MTBF/MTTR.
		add(new GuiTitledSeparator(77491), cell(0, 1).span(6, 1));
		// The button column has no insets and no weight, so the extra width is shared only among
		// the five value panels that use weight(1, 1).
		add(getCharacteristicButtonsPanel(), next().noInsets());
		add(getStatePanel(), weight(1, 1));
		add(getEEPanel(), weight(1, 1));
		add(getYieldPanel(), weight(1, 1));
		add(getProdPanel(), weight(1, 1));
		add(getMeanPanel(), weight(1, 1));

	}

	private GuiGridBagPanel getStatePanel() {
		if (statePanel == null) {
			statePanel = new GuiGridBagPanel(1);
			// Weight (1, 0) keeps the field at its natural height; the filler below it takes the
			// leftover vertical space.
			statePanel.add(new GuiLabelComponent(77451, getNmbUtilization()), statePanel.weight(1, 0));
			// empty filler below the utilization field
			statePanel.add(new GuiLabel(0), statePanel.weight(1, 1));
		}
		return statePanel;
	}

	private GuiGridBagPanel getCharacteristicButtonsPanel() {
		if (characteristicButtonsPanel == null) {
			characteristicButtonsPanel = new GuiGridBagPanel(1);
			characteristicButtonsPanel.add(getShowMdeValuesAnalysisButton(), characteristicButtonsPanel.weight(1, 0));
			characteristicButtonsPanel.add(getShowFormulasButton(), characteristicButtonsPanel.weight(1, 0));

		}
		return characteristicButtonsPanel;
	}

	private GuiGridBagPanel getEEPanel() {
		if (eePanel == null) {
			eePanel = new GuiGridBagPanel(1);
			eePanel.add(new GuiLabelComponent(77449, getNmbOEE()), eePanel.weight(1, 0));
			eePanel.add(new GuiLabelComponent(77450, getNmbNEE()), eePanel.weight(1, 0));
		}
		return eePanel;
	}

	private GuiGridBagPanel getYieldPanel() {
		if (yieldPanel == null) {
			yieldPanel = new GuiGridBagPanel(1);
			yieldPanel.add(new GuiLabelComponent(77454, getNmbYield()), yieldPanel.weight(1, 0));
			yieldPanel.add(new GuiLabelComponent(77455, getNmbFPY()), yieldPanel.weight(1, 0));
		}
		return yieldPanel;
	}

	private GuiGridBagPanel getProdPanel() {
		if (prodPanel == null) {
			prodPanel = new GuiGridBagPanel(1);
			prodPanel.add(new GuiLabelComponent(77452, getNmbProductivity()), prodPanel.weight(1, 0));
			prodPanel.add(new GuiLabelComponent(77453, getNmbPlacingPerformance()), prodPanel.weight(1, 0));
		}
		return prodPanel;
	}

	private GuiGridBagPanel getMeanPanel() {
		if (meanPanel == null) {
			meanPanel = new GuiGridBagPanel(1);
			meanPanel.add(new GuiLabelComponent(77457, getNmbMTBF()), meanPanel.weight(1, 0));
			meanPanel.add(new GuiLabelComponent(77456, getNmbMTTR()), meanPanel.weight(1, 0));
		}
		return meanPanel;
	}

	/**
	 * Every value field is made non-editable when it is created, because its content comes only
	 * from setData.
	 */
	private GuiNumberDoubleField getNmbOEE() {
		if (nmbOEE == null) {
			nmbOEE = new GuiNumberDoubleField();
			nmbOEE.setEditable(false);
		}
		return nmbOEE;
	}

	private GuiNumberDoubleField getNmbNEE() {
		if (nmbNEE == null) {
			nmbNEE = new GuiNumberDoubleField();
			nmbNEE.setEditable(false);
		}
		return nmbNEE;
	}

	private GuiNumberDoubleField getNmbUtilization() {
		if (nmbUtilization == null) {
			nmbUtilization = new GuiNumberDoubleField();
			nmbUtilization.setEditable(false);
		}
		return nmbUtilization;
	}

	private GuiNumberDoubleField getNmbProductivity() {
		if (nmbProductivity == null) {
			nmbProductivity = new GuiNumberDoubleField();
			nmbProductivity.setEditable(false);
		}
		return nmbProductivity;
	}

	private GuiNumberDoubleField getNmbPlacingPerformance() {
		if (nmbPlacingPerformance == null) {
			nmbPlacingPerformance = new GuiNumberDoubleField();
			nmbPlacingPerformance.setEditable(false);
		}
		return nmbPlacingPerformance;
	}

	private GuiNumberDoubleField getNmbYield() {
		if (nmbYield == null) {
			nmbYield = new GuiNumberDoubleField();
			nmbYield.setEditable(false);
		}
		return nmbYield;
	}

	private GuiNumberDoubleField getNmbFPY() {
		if (nmbFPY == null) {
			nmbFPY = new GuiNumberDoubleField();
			nmbFPY.setEditable(false);
		}
		return nmbFPY;
	}

	private GuiNumberDoubleField getNmbMTTR() {
		if (nmbMTTR == null) {
			nmbMTTR = new GuiNumberDoubleField();
			nmbMTTR.setEditable(false);
		}
		return nmbMTTR;
	}

	private GuiNumberDoubleField getNmbMTBF() {
		if (nmbMTBF == null) {
			nmbMTBF = new GuiNumberDoubleField();
			nmbMTBF.setEditable(false);
		}
		return nmbMTBF;
	}

	/**
	 * Each action id is created once and reused. doAction compares the incoming action against the
	 * id this getter returns, so the button and the check must share it.
	 */
	private GuiActionId getShowFormulasActionId() {
		if (showFormulasActionId == null) {
			showFormulasActionId = new GuiActionId(0, 76175);
		}
		return showFormulasActionId;
	}

	private GuiActionId getShowMdeValuesAnalysisActionId() {
		if (showMdeValuesAnalysisActionId == null) {
			showMdeValuesAnalysisActionId = new GuiActionId(0, 76170);
		}
		return showMdeValuesAnalysisActionId;
	}

	private GuiButton getShowFormulasButton() {
		if (showFormulasButton == null) {
			// Registering this panel as the listener is what routes the button's clicks into
			// doAction.
			showFormulasButton = new GuiButton(getShowFormulasActionId());
			showFormulasButton.addGuiActionListener(this);
			showFormulasButton.setToolTipText(77789);
		}
		return showFormulasButton;
	}

	private GuiButton getShowMdeValuesAnalysisButton() {
		if (showMdeValuesAnalysisButton == null) {
			showMdeValuesAnalysisButton = new GuiButton(getShowMdeValuesAnalysisActionId());
			showMdeValuesAnalysisButton.addGuiActionListener(this);
			showMdeValuesAnalysisButton.setToolTipText(94685);
		}
		return showMdeValuesAnalysisButton;
	}

	@Override
	public void doAction(GuiAction action) {
		// This branch matches with equals and the next with hasActionId. Both test against the ids
		// that were given to the two buttons.
		if (action.getActionId().equals(getShowFormulasActionId())) {
			// The view is built for the current kapId, so a kapId that was never set means the
			// view is created with 0.
			MdeStationValuesView view = new MdeStationValuesView(kapId, false);
			GuiDialog dialog = new GuiDialog();
			// the dialog title depends on where the station configuration comes from
			if (!view.isConfigFromTxtConfig()) {
				dialog.setTitleTitle(77703);
				dialog.setTitleText(77703);
			} else {
				dialog.setTitleTitle(78253);
				dialog.setTitleText(78253);
			}
			// The dialog is fixed in size, gets a single OK button, and is packed to the view's
			// preferred size before it is shown.
			dialog.setResizable(false);
			dialog.add(view);
			dialog.addButton(GuiButton.OK_ACTION_ID);
			dialog.pack();
			dialog.setVisible(true);
		} else if (action.hasActionId(getShowMdeValuesAnalysisActionId())) {
			// The dialog receives the values last passed to setData, or null if setData has not
			// been called yet.
			MDEValuesAnalysisDialog dialog = new MDEValuesAnalysisDialog(mdeValues);
			dialog.pack();
			dialog.setVisible(true);
		}

		// This runs for every action, including the two handled above, so the parent panel still
		// sees every action.
		super.doAction(action);
	}

	/**
	 * aMDEValues must not be null, since its getters are called right away. Its reference is kept
	 * for the analysis dialog.
	 */
	public void setData(MDEValues aMDEValues) {
		mdeValues = aMDEValues;
		// Ratios go through convertToPercent before display. Placing performance, set below, is
		// shown as returned without conversion.
		getNmbOEE().setNumber(MDEValues.convertToPercent(aMDEValues.getOEE()));
		getNmbNEE().setNumber(MDEValues.convertToPercent(aMDEValues.getNEE()));
		getNmbProductivity().setNumber(MDEValues.convertToPercent(aMDEValues.getProductivity2()));
		getNmbUtilization().setNumber(MDEValues.convertToPercent(aMDEValues.getUtilization()));
		getNmbPlacingPerformance().setNumber(aMDEValues.getPlacingPerformance());
		getNmbYield().setNumber(MDEValues.convertToPercent(aMDEValues.getYield()));
		getNmbFPY().setNumber(MDEValues.convertToPercent(aMDEValues.getFPY()));
		// MTBF and MTTR are divided by 60 and then handed to MDEValues.trim with 1. For example,
		// an MTBF of 150 gives 2.5, which is then trimmed.
		getNmbMTBF().setNumber(MDEValues.trim(aMDEValues.getMTBF() / 60.0, 1));
		getNmbMTTR().setNumber(MDEValues.trim(aMDEValues.getMTTR() / 60.0, 1));
	}

}
