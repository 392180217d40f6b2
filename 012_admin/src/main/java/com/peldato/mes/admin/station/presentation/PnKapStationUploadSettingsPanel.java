/*
 * A Swing form panel that edits a station's upload settings: build() creates and places four combo
 * boxes, two yes/no radio pairs and an integer field, setData() fills them from a TesterData
 * record, the enable and visibility methods switch groups of controls, and the getters read the
 * user's choices back. build() must run before any other instance method, because every control is
 * created there. The combo models are only assigned in setData(), so the combo getters depend on
 * setData() having run.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiButtonGroup;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiNumberField;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class PnKapStationUploadSettingsPanel extends GuiFormPanel implements PnKapStationPanel{
	private static final long serialVersionUID = -8712557160362256707L;
	private GuiLabel lblUploadCheck;
	private GuiComboBox cboUploadCheck;
	private GuiLabel lblPartNumberUploadMode;
	private GuiComboBox cboPartNumberUploadMode;
	private GuiLabel lblStatusRelevant;
	private GuiComboBox cboStatusRelevant;
	private GuiLabel lblFehlerUnique;
	private GuiButtonGroup<Boolean> btnGroupFehlerUnique;
	private GuiRadioButton<Boolean> buttonFehlerUniqueYes;
	private GuiRadioButton<Boolean> buttonFehlerUniqueNo;
	private GuiLabel lblConvertMeasureData;
	private GuiComboBox cboConvertMeasureData;
	private GuiLabel lblMaxSequence;
	private GuiNumberField<Integer> txtMaxSequence;
	private GuiLabel lblRecursion;
	private GuiButtonGroup<Boolean> btnGroupRecursion;
	private GuiRadioButton<Boolean> buttonRecursionYes;
	private GuiRadioButton<Boolean> buttonRecursionNo;
	/**
	 * Record most recently passed to setData().
	 */
	private TesterData data;
	
	/**
	 * Shows this panel in a standalone frame.
	 */
	public static void main(final String[] args) {
		// setData() is never called here, so the controls show no stored values.
		final JFrame frame = new JFrame(PnKapStationUploadSettingsPanel.class.getSimpleName());
		final PnKapStationUploadSettingsPanel myPanel = new PnKapStationUploadSettingsPanel();
		myPanel.build();
		frame.add(myPanel);
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null);
		frame.pack();
		frame.setVisible(true);
	}
	
	/**
	 * This method initializes this panel.
	 * @return this panel.
	 */
    public PnKapStationUploadSettingsPanel build(){
    	// Two equal 200dlu field columns with an unrelated gap between them; fields are placed at
    	// column index 0 or 2.
    	final ColumnSpec[] columnSpecs = new ColumnSpec[] {
			ColumnSpec.decode("200dlu"),		      
			FormSpecs.UNRELATED_GAP_COLSPEC,		      
			ColumnSpec.decode("200dlu")
		};
		// Four groups, each of two default rows; the first three groups are followed by a related
		// gap. That is why row advances by 3, giving start rows 0, 3, 6 and 9, and the last group
		// holds only the max-sequence field.
		final RowSpec[] rowSpecs = new RowSpec[] {
			FormSpecs.DEFAULT_ROWSPEC,
			FormSpecs.DEFAULT_ROWSPEC,		      
			FormSpecs.RELATED_GAP_ROWSPEC,		      
			FormSpecs.DEFAULT_ROWSPEC,
			FormSpecs.DEFAULT_ROWSPEC,		      
			FormSpecs.RELATED_GAP_ROWSPEC,		      
			FormSpecs.DEFAULT_ROWSPEC,
			FormSpecs.DEFAULT_ROWSPEC,		      
			FormSpecs.RELATED_GAP_ROWSPEC,	
			FormSpecs.DEFAULT_ROWSPEC,
			FormSpecs.DEFAULT_ROWSPEC,
		};
		setLayout(buildGuiFormLayout(columnSpecs, rowSpecs));
				
		// First row of the current group; a left-column field and a right-column field share each
		// group.
		int row =0;
		buttonFehlerUniqueYes = new GuiRadioButton<Boolean>(56602,Boolean.TRUE);
		buttonFehlerUniqueNo = new GuiRadioButton<Boolean>(56937,Boolean.FALSE);
		// Both yes/no buttons are bound into one group, and getSelectedFehlerUnique() reads the
		// selected button's Boolean value through it.
		btnGroupFehlerUnique = new GuiButtonGroup<Boolean>(new GuiButton<?>[] {buttonFehlerUniqueYes, buttonFehlerUniqueNo});	
		lblFehlerUnique = new GuiLabel(56763);
		addComponentWithLabel(this, lblFehlerUnique, buildRadioPanel(buttonFehlerUniqueYes, buttonFehlerUniqueNo), 0, row, 1);
		
		cboUploadCheck = new GuiComboBox();        		
		// The four combo boxes are marked mandatory; the max-sequence field is not.
		cboUploadCheck.setMandatory(true);
		lblUploadCheck = new GuiLabel(57957);
		addComponentWithLabel(this, lblUploadCheck, cboUploadCheck, 2, row, 1);
		// Skips the group's two rows and its gap.
		row += 3;
		
		cboPartNumberUploadMode = new GuiComboBox();        		
		cboPartNumberUploadMode.setMandatory(true);
		lblPartNumberUploadMode = new GuiLabel(72111);
        addComponentWithLabel(this, lblPartNumberUploadMode, cboPartNumberUploadMode, 0, row, 1);
        
        cboConvertMeasureData = new GuiComboBox();        		
        cboConvertMeasureData.setMandatory(true);
		lblConvertMeasureData = new GuiLabel(57563);
		addComponentWithLabel(this, lblConvertMeasureData, cboConvertMeasureData, 2, row, 1);
		row += 3;
		
		cboStatusRelevant = new GuiComboBox();        		
		cboStatusRelevant .setMandatory(true);
		lblStatusRelevant = new GuiLabel(56985);
		addComponentWithLabel(this, lblStatusRelevant, cboStatusRelevant, 0, row, 1);
		
		buttonRecursionYes = new GuiRadioButton<Boolean>(70543,Boolean.TRUE);     			     			
		buttonRecursionNo = new GuiRadioButton<Boolean>(70544,Boolean.FALSE);      			
		btnGroupRecursion = new GuiButtonGroup<Boolean>(new GuiButton<?>[] {buttonRecursionYes, buttonRecursionNo});	
		lblRecursion = new GuiLabel(57254);
    	addComponentWithLabel(this, lblRecursion, buildRadioPanel(buttonRecursionYes,  buttonRecursionNo), 2, row, 1);
    	row += 3;
    	
		// Typed as GuiNumberField<Integer>, so setData() passes an Integer to setNumber().
		txtMaxSequence  = new GuiNumberIntegerField();
		lblMaxSequence = new GuiLabel(57716);
		addComponentWithLabel(this, lblMaxSequence, txtMaxSequence, 0, row, 1);
		
		return this;
	}
	
	@Override
	public void setData(final TesterData aData, final int modus) {
		// Each call builds fresh combo models. Each model is assigned before its stored value is
		// selected, so the selection applies to the new entries.
		data = aData;
		cboUploadCheck.setModel(getUploadCheckModel());
		cboUploadCheck.setSelectedValue(data.UPLOAD_CHECK);
		
		// getSelectedPartNumberUploadMode() casts this selection to Boolean, so the model's values
		// must be Booleans. The same holds for the convert-measure-data combo.
		cboPartNumberUploadMode.setModel(getBooleanModel(57699,57701));
		cboPartNumberUploadMode.setSelectedValue(data.UPLOAD_SAG_ARTIKEL);
		
		cboStatusRelevant.setModel(getStatusRelevantModel());
		cboStatusRelevant.setSelectedValue(data.STATUS_RELEVANT);
		
		// Both buttons are set explicitly, so the pair matches the flag whatever was selected
		// before.
		buttonFehlerUniqueYes.setSelected(data.FEHLER_UNIQUE);
		buttonFehlerUniqueNo.setSelected(!data.FEHLER_UNIQUE);
		
		cboConvertMeasureData.setModel(getBooleanModel(57890,57892));
		cboConvertMeasureData.setSelectedValue(data.MESSTOOPM);
		
		txtMaxSequence.setNumber(data.MAX_SEQ);
		
		buttonRecursionYes.setSelected(data.REKURSION);
		buttonRecursionNo.setSelected(!data.REKURSION);
		
	}

	@Override
	public void enableStationFields() {
		// Enables every station input except the FehlerUnique pair, which enableOnlyMaGrpFields()
		// handles. It only ever enables; call setUnEditable() first to start from a fully disabled
		// state.
		final List<Component> components = new ArrayList<>();		
		components.add(cboUploadCheck);  
		components.add(cboPartNumberUploadMode);  
		components.add(cboStatusRelevant);  
		components.add(cboConvertMeasureData);
		components.add(txtMaxSequence);
		components.add(buttonRecursionYes);
		components.add(buttonRecursionNo);
		components.forEach(component-> component.setEnabled(true));
	}

	@Override
	public void enableOnlyMaGrpFields() {
		// Enables just the FehlerUnique pair and leaves the other inputs as they are.
		final List<Component> components = new ArrayList<>();
		components.add(buttonFehlerUniqueYes);
		components.add(buttonFehlerUniqueNo);
		components.forEach(component-> component.setEnabled(true));
	}

	@Override
	public void setUnEditable() {
		// Disables all nine inputs, including both radio pairs; labels are not touched.
		final List<Component> components = new ArrayList<>();
		components.add(cboUploadCheck);  
		components.add(cboPartNumberUploadMode);  
		components.add(cboStatusRelevant);  
		components.add(buttonFehlerUniqueYes);
		components.add(buttonFehlerUniqueNo);
		components.add(cboConvertMeasureData);
		components.add(txtMaxSequence);
		components.add(buttonRecursionYes);
		components.add(buttonRecursionNo);
		components.forEach(component-> component.setEnabled(false));
	
	}
	
	@Override
	public void showUnusedMaGrpFields(final boolean visible) {
		// Covers every label and input except the FehlerUnique label and buttons, which stay
		// visible whatever the argument is.
		final List<Component> components = new ArrayList<>();		
		components.add(lblUploadCheck);  
		components.add(cboUploadCheck);  
		components.add(lblPartNumberUploadMode);  
		components.add(cboPartNumberUploadMode);  
		components.add(lblStatusRelevant);  
		components.add(cboStatusRelevant);  
		components.add(lblConvertMeasureData);
		components.add(cboConvertMeasureData);
		components.add(lblMaxSequence);
		components.add(txtMaxSequence);
		components.add(lblRecursion);
		components.add(buttonRecursionYes);
		components.add(buttonRecursionNo);
		components.forEach(component-> component.setVisible(visible));	
	}
	
	/**
	 * Changes no control in this panel.
	 */
	@Override
	public void enableCommonKapAndMaGrpFields() {
	}
	
	/**
	 * Pairs each UploadCheck flag with its localized text from resPool; the add order is the order
	 * of the combo entries. getSelectedUploadCheck() casts the chosen value to Integer, matching
	 * the getFlag() values used here.
	 */
	private MultiValueModel<Value2StringPair<Integer>> getUploadCheckModel() {
		final MultiValueModel<Value2StringPair<Integer>> model = new MultiValueModel<>();
		model.addValue(new Value2StringPair<>(BdeKastDO.UploadCheck.NONE.getFlag(), resPool.getString(56880)));
		model.addValue(new Value2StringPair<>(BdeKastDO.UploadCheck.CHECK_BOM.getFlag(), resPool.getString(57394)));		
		model.addValue(new Value2StringPair<> (BdeKastDO.UploadCheck.CHECK_BOM_AND_PLACE.getFlag(), resPool.getString(57938)));
		model.addValue(new Value2StringPair<> (BdeKastDO.UploadCheck.CHECK_BOM_AND_PLACE_AND_SCRAP_CAUSE.getFlag(), resPool.getString(104222)));
		return model;
	}
	
	/**
	 * Each StatusCalculation flag is a string, and only its first character is stored. For
	 * example, a flag string beginning with "U" becomes the value 'U', and that is what
	 * getSelectedStatusRelevant() returns. An empty flag string would make charAt(0) throw.
	 */
	private MultiValueModel<Value2StringPair<Character>> getStatusRelevantModel() {
		final MultiValueModel<Value2StringPair<Character>> model = new MultiValueModel<>();
		model.addValue(new Value2StringPair<>(BdeKastDO.StatusCalculation.USE_UPLOAD_STATUS.getFlag().charAt(0), resPool.getString(57449)));
		model.addValue(new Value2StringPair<>(BdeKastDO.StatusCalculation.CALCULATE_BY_FAILUREDATA.getFlag().charAt(0), resPool.getString(57804)));		
		model.addValue(new Value2StringPair<> (BdeKastDO.StatusCalculation.TAKE_FROM_FAILUREDATA.getFlag().charAt(0), resPool.getString(57967)));		
		return model;
	}

	/**
	 * The selected value is cast and unboxed, so a combo with no selection raises a
	 * NullPointerException instead of returning a default.
	 */
	public int getSelectedUploadCheck(){
		return (Integer) cboUploadCheck.getSelectedValue();
	}

	public boolean getSelectedPartNumberUploadMode(){
		return (Boolean) cboPartNumberUploadMode.getSelectedValue();
	}

	public char getSelectedStatusRelevant(){
		return (Character) cboStatusRelevant.getSelectedValue();
	}

	/**
	 * Same Boolean contract as the part-number combo; both models come from getBooleanModel().
	 */
	public boolean getSelectedConvertMeasureData(){
		return (Boolean) cboConvertMeasureData.getSelectedValue();
	}

	public boolean getSelectedFehlerUnique(){
		return btnGroupFehlerUnique.getSelectedValue();
	}
	
	/**
	 * Returns the field itself rather than its number, so callers read and validate the value
	 * through the field.
	 */
	public GuiNumberField<Integer> getTxtMaxSequence() {
		return txtMaxSequence;
	}

	/**
	 * Reads the Recursion pair's Boolean through its button group, as getSelectedFehlerUnique()
	 * does for its pair.
	 */
	public boolean getSelectedRecursion(){
		return btnGroupRecursion.getSelectedValue();
	}

}
