/*
 * Builds a form of three integer fields and four combo boxes for defect-type settings, and lets
 * the owning PnKapFehlart panel read the entries back. The caller must call build() first, because
 * it creates the fields, and only then call setData(), which fills the combo models and initial
 * values according to the mode. In mode 1 the fields get fixed defaults. In any other mode every
 * field starts empty, and each combo offers an extra null entry. The getter and has-methods then
 * let the caller see which fields hold a value. The update button exists only when an owner panel
 * was given, and it hands the save to that owner.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.function.Predicate;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class PnKapFehlartValuesPanel extends GuiFormPanel implements PnKapPanel{
	
	private GuiNumberIntegerField txtPpmValue;
	private GuiNumberIntegerField txtEreignisAnzahlGes;
	private GuiNumberIntegerField txtMaximumConsecutionFailure;
	private GuiComboBox cboPseudoFlag;
	private GuiComboBox cboOpmVisible;
	private GuiComboBox cboLoopCounterActive;
	private GuiComboBox cboCategory;
	private GuiButton btnUpdateChangesOnSelectedRows;
	
	private JLabel lbSettingTitel = new JLabel();
	private KapTreeData data;
	private int modus;
	/**
	 * Mode 1 is the only mode treated as new. It decides whether the combo models get the null
	 * entry and whether setData fills in defaults.
	 */
	private Predicate<Integer> isModusNew = myModus -> myModus == 1;
	private PnKapFehlart pnKapFehlart;
	
	public PnKapFehlartValuesPanel(PnKapFehlart aPnKapFehlart) {
		this.pnKapFehlart = aPnKapFehlart;
	}
	
	/** To run individually for test purpose */
	public static void main(final String[] args)
	{
		JFrame frame = new JFrame(PnKapFehlartValuesPanel.class.getSimpleName());
		// The owner is built with a null argument only for this standalone view. Since the owner
		// reference itself is non-null, the update button is created.
		PnKapFehlartValuesPanel myPanel = new PnKapFehlartValuesPanel(new PnKapFehlart(null));
		myPanel.build();
		
		frame.add(myPanel);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null);
		frame.pack();
		frame.setVisible(true);
	}

	public PnKapFehlartValuesPanel build() {
		ColumnSpec[] columnSpecs = new ColumnSpec[] { ColumnSpec.decode("200dlu"),
				FormSpecs.UNRELATED_GAP_COLSPEC, ColumnSpec.decode("200dlu"),
				FormSpecs.UNRELATED_GAP_COLSPEC, ColumnSpec.decode("200dlu") };
		
		RowSpec[] rowSpecs = new RowSpec[] { FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC};
		
		// The three 200dlu columns hold the fields at column indices 0, 2 and 4, with unrelated
		// gaps at 1 and 3. Each group of fields sits on rows 2, 5 and 8 as row advances by three.
		setLayout(buildGuiFormLayout(columnSpecs, rowSpecs));
		int row = 2;

		// Initialisierung der erfassbaren Felder:
		txtPpmValue = createIntegerField();
		txtPpmValue.setMandatory(false);
		addComponentWithLabel(this, new GuiLabel(57704)
				, txtPpmValue, 0, row, 1);
		
		txtEreignisAnzahlGes = createIntegerField();
		txtEreignisAnzahlGes.setMandatory(false);
		addComponentWithLabel(this, new GuiLabel(56958)
				, txtEreignisAnzahlGes, 2, row, 1);
		
		txtMaximumConsecutionFailure = createIntegerField();
		txtMaximumConsecutionFailure.setMandatory(false);
		addComponentWithLabel(this, new GuiLabel(56309)
				, txtMaximumConsecutionFailure, 4, row, 1);
		
		row += 3;
		cboPseudoFlag = new GuiComboBox();
		addComponentWithLabel(this, new GuiLabel(57169), cboPseudoFlag, 0, row, 1);
		cboOpmVisible = new GuiComboBox();
		addComponentWithLabel(this, new GuiLabel(57188), cboOpmVisible, 2, row, 1);
		
		row += 3;
		cboLoopCounterActive = new GuiComboBox();
		addComponentWithLabel(this, new GuiLabel(70023), cboLoopCounterActive, 0, row, 1);
		cboCategory = new GuiComboBox();
		addComponentWithLabel(this, new GuiLabel(71871), cboCategory, 2, row, 1);
		
		// Without an owner the button stays null, because its action calls
		// saveSelectedKapFehlarten on the owner. It shares row 8 with the loop-counter and
		// category combos, in the third column.
		if(pnKapFehlart != null){
			btnUpdateChangesOnSelectedRows = new GuiButton();
			btnUpdateChangesOnSelectedRows.setText(resPool.getString(57722));
			btnUpdateChangesOnSelectedRows.setIcon(resPool.getImageIcon(76005));
			btnUpdateChangesOnSelectedRows.createAddAction(GuiButton.OK_ACTION_ID, new GuiActionListener(){
				@Override
				public void doAction(GuiAction action) {
					pnKapFehlart.saveSelectedKapFehlarten();
				}
				
			});
			addComponentWithLabel(this, new GuiLabel(""), btnUpdateChangesOnSelectedRows, 4, row, 1);
		}
		
		return this;
	}
	
	private MultiValueModel<Value2StringPair<Boolean>> getPseudoFlagModel(){
		MultiValueModel<Value2StringPair<Boolean>> model = new MultiValueModel();
		// Outside mode 1 a leading entry with a null value is added, shown with the no-selection
		// text. Choosing it makes getSelectedPseudoFlag return null, so hasSelectedPseudoFlag
		// returns false.
		if(!isModusNew.test(modus))
		{
			model.addValue(new Value2StringPair(null, SingleSelectionModel.NO_SELECTION));
		}
		model.addValue(new Value2StringPair(Boolean.TRUE, resPool.getString(56894)));
		model.addValue(new Value2StringPair(Boolean.FALSE, resPool.getString(56809)));
		return model;
	}
	
	private MultiValueModel<Value2StringPair<Boolean>> getOpmVisibleModel(){
		MultiValueModel<Value2StringPair<Boolean>> model = new MultiValueModel();
		if(!isModusNew.test(modus))
		{
			model.addValue(new Value2StringPair(null, SingleSelectionModel.NO_SELECTION));
		}
		model.addValue(new Value2StringPair(Boolean.TRUE, resPool.getString(56466)));
		model.addValue(new Value2StringPair(Boolean.FALSE, resPool.getString(56435)));
		return model;
	}
	
	/**
	 * The values are the characters 'C' and 'S', and their display texts come from the resource
	 * pool. As with the Boolean models, a null entry goes first outside mode 1.
	 */
	private MultiValueModel<Value2StringPair<Character>> getCategoryModel(){
		MultiValueModel<Value2StringPair<Character>> model = new MultiValueModel();
		if(!isModusNew.test(modus))
		{
			model.addValue(new Value2StringPair(null, SingleSelectionModel.NO_SELECTION));
		}
		model.addValue(new Value2StringPair(Character.valueOf('C'), resPool.getString(71872)));
		model.addValue(new Value2StringPair(Character.valueOf('S'), resPool.getString(71873)));
		return model;
	}
	
	/**
	 * The build() call must come first, since the combos and fields are created there. The mode is
	 * stored before the models are built, because each model getter tests it. Example: with aModus
	 * 1 you get pseudo flag FALSE, OPM visible TRUE, loop counter TRUE, category 'C', and the
	 * texts 1000, 500 and 5. With any other mode every value is null.
	 */
	public void setData(final KapTreeData kapTreeData, final int aModus) {
		this.data = kapTreeData;
		this.modus = aModus;
		
		cboPseudoFlag.setModel(getPseudoFlagModel());
		cboPseudoFlag.setSelectedValue(isModusNew.test(modus) ? Boolean.FALSE : null);
		
		cboOpmVisible.setModel(getOpmVisibleModel());
		cboOpmVisible.setSelectedValue(isModusNew.test(modus) ? Boolean.TRUE : null);
		
		// The loop-counter combo gets its own fresh instance of the same Boolean model as the
		// OPM-visible combo, with the same texts for true and false.
		cboLoopCounterActive.setModel(getOpmVisibleModel());
		cboLoopCounterActive.setSelectedValue(isModusNew.test(modus) ? Boolean.TRUE : null);
		
		cboCategory.setModel(getCategoryModel());
		cboCategory.setSelectedValue(isModusNew.test(modus) ? Character.valueOf('C') : null);
		
		txtPpmValue.setText(isModusNew.test(modus) ? "1000" : null);
		txtEreignisAnzahlGes.setText(isModusNew.test(modus) ? "500" : null);
		txtMaximumConsecutionFailure.setText(isModusNew.test(modus) ? "5" : null);
	}

	@Override
	public void setUnEditable() {
	}

	/**
	 * The result is null when the null entry is selected.
	 */
	public Boolean getSelectedPseudoFlag(){
		return (Boolean) cboPseudoFlag.getSelectedValue();
	}
	
	public Boolean getSelectedOpmVisible(){
		return (Boolean) cboOpmVisible.getSelectedValue();
	}
	
	public Boolean getSelectedLoopCounterActive(){
		return (Boolean) cboLoopCounterActive.getSelectedValue();
	}
	
	public Character getSelectedCategory(){
		return (Character) cboCategory.getSelectedValue();
	}
	
	/**
	 * The value comes back as an Object and is cast to Integer. An empty field gives null here,
	 * which hasEnteredPpmValue reports as not entered.
	 */
	public Integer getPpmValue(){
		Object ppmValue = txtPpmValue.getValue();
		return (Integer) ppmValue;
	}
	
	public Integer getEreignisAnzGesValue(){
		return txtEreignisAnzahlGes.getValue();
	}
	
	public Integer getMaximumConsecutionFailureValue(){
		return txtMaximumConsecutionFailure.getValue();
	}
	
	/**
	 * Each has-method returns true only when its getter gives a non-null value. This lets the
	 * caller tell apart the fields the user filled from those left empty or on the null entry.
	 */
	public boolean hasEnteredPpmValue() {
		return getPpmValue() != null;
	}
	
	public boolean hasEnteredEreignisAnzGes() {
		return getEreignisAnzGesValue() != null;
	}
	
	public boolean hasEnteredMaximumConsecutionFailure() {
		return getMaximumConsecutionFailureValue() != null;
	}
	
	public boolean hasSelectedPseudoFlag(){
		return getSelectedPseudoFlag() != null;
	}
	
	public boolean hasSelectedOpmVisible(){
		return getSelectedOpmVisible() != null;
	}
	
	public boolean hasSelectedLoopCounterActive(){
		return getSelectedLoopCounterActive() != null;
	}
	
	public boolean hasSelectedCategory(){
		return getSelectedCategory() != null;
	}

}
