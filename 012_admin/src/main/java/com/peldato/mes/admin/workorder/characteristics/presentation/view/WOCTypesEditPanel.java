/*
 * Provides the form for one work order characteristic type. It has seven lazily built fields, and
 * in VIEW and EDIT mode the constructor fills them from the record selected in WOCTypesPanel.
 * Choosing a type in the type combo enables the dynamic-workplan box only for REPAIR and reloads
 * the code combo with the codes BdePpsAuftDO allows for that type. getNewErpAuftragsartenDO and
 * getEditedErpAuftragsarten both copy the fields into a record through fillErpAufDO. When input is
 * invalid they show a message and return null, which the dialog treats as a failure.
 */
package com.peldato.mes.admin.workorder.characteristics.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldFormatLengthException;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.feature.verify.FieldFormatRangeException;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloErpAuftragsartenDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class WOCTypesEditPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 5227580229331471234L;
	
	/**
	 * The source of the selected record, used for both reading and editing.
	 */
	private final WOCTypesPanel mainPanel;
	private final CreateEditWOCTypeDialog.MODE viewMode;
	
	private GuiTextField txtUkn;
	private GuiTextField txtUknBez;
	private GuiComboBox cmbApTyp;
	private GuiComboBox cmbCode;
	private GuiCheckBox chbDynamicWP;
	private GuiCheckBox chbCloseAuto;
	private GuiNumberIntegerField nmbOrderNo;
	
	
	public WOCTypesEditPanel(WOCTypesPanel pmainPanel, CreateEditWOCTypeDialog.MODE pmode){
		super(1);
		mainPanel = pmainPanel;
		viewMode = pmode;
		initialize();
		// Preselects index 1 of the type list built in getCmbApTyp, a list that leaves out UNDEF,
		// so a NEW form starts with a type chosen. VIEW and EDIT then overwrite this in
		// setFieldValues.
		this.getCmbApTyp().setSelectedIndex(1);
		
		// VIEW fills the fields first and then disables every one of them.
		if (viewMode.equals(CreateEditWOCTypeDialog.MODE.VIEW)){
			setFieldValues();
			enableDisableFields(false);
		}
		// EDIT keeps Ukn uneditable while the other fields stay editable.
		if (viewMode.equals(CreateEditWOCTypeDialog.MODE.EDIT)){
			this.getTxtUkn().setEnabled(false);
			setFieldValues();
		}
	}
	
	/**
	 * Each field is added with its label text id. Any exception during layout is reported as a
	 * client error, and the panel stays partly built.
	 */
	private void initialize(){
		
		
		try {
			this.add(new GuiLabelComponent(57574, getTxtUkn()), weight(1d, 0d));
			this.add(new GuiLabelComponent(56898, getTxtUknBez()), weight(1d, 0d));
			this.add(new GuiLabelComponent(70278, getCmbApTyp()), weight(1d, 0d));
			this.add(new GuiLabelComponent(81436, getCmbCode()), weight(1d, 1d));
			this.add(new GuiLabelComponent(81177, getChbCloseAuto()), weight(1d, 1d));
			this.add(new GuiLabelComponent(73842, getChbDynamicWP()), weight(1d, 1d));
			this.add(new GuiLabelComponent(71998, getNmbOrderNo()), weight(1d, 1d));
		} catch (Exception e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
		}
		
	}
	
	
	private void enableDisableFields(boolean set){
		this.getTxtUkn().setEnabled(set);
		this.getTxtUknBez().setEnabled(set);
		this.getCmbApTyp().setEnabled(set);
		this.getCmbCode().setEnabled(set);
		this.getChbCloseAuto().setEnabled(set);
		this.getChbDynamicWP().setEnabled(set);
		this.getNmbOrderNo().setEnabled(set);
	}
	
	/**
	 * Copies the selected record into the fields. The type is set before the code because the
	 * type's selection action can replace the code combo's model. A record used in a WdupRef keeps
	 * its type locked, but its code stays editable.
	 */
	private void setFieldValues(){
		
		GloErpAuftragsartenDO erpAuftragsartenDO = mainPanel.getSelectedErpAuftragsartenDO();
		
		if (erpAuftragsartenDO != null){
		
			this.getTxtUkn().setValue(erpAuftragsartenDO.getUkn());
			this.getTxtUknBez().setValue(erpAuftragsartenDO.getUknBez());
			this.getCmbApTyp().setSelectedValue(erpAuftragsartenDO.getApTyp());
			this.getCmbCode().setSelectedValue(erpAuftragsartenDO.getCode());
			this.getChbCloseAuto().setSelected(erpAuftragsartenDO.isCloseAuto());
			this.getChbDynamicWP().setSelected(erpAuftragsartenDO.isDynamicWorkplan());
			this.getNmbOrderNo().setValue(erpAuftragsartenDO.getOrderNo());
			
			if (erpAuftragsartenDO.isUsedInWdupRef())
			{
				this.getCmbApTyp().setEnabled(false);
				this.getCmbCode().setEnabled(true);
			}else{
				this.getCmbApTyp().setEnabled(true);
				this.getCmbCode().setEnabled(true);
			}

		}else{
			// With no selection the fields keep their defaults and only an error is logged.
			LogHandler.error("Selected GloErpAuftragsartenDO object = null!");
		}
	}

	
	/**
	 * Returns null either when fillErpAufDO rejected the input or when building the record threw.
	 */
	public GloErpAuftragsartenDO getNewErpAuftragsartenDO()
	{
		try
		{
			GloErpAuftragsartenDO erpAufDO = new GloErpAuftragsartenDO();
			
			erpAufDO = fillErpAufDO (erpAufDO);
			
			return erpAufDO;
		}
		catch(Exception e)
		{
			LogHandler.error("Error filling new GloSnrPoolDO object!");
			return null;
		}
	}
	
	
	/**
	 * Writes the form into the object that getSelectedErpAuftragsartenDO returned rather than into
	 * a new one, and returns null when nothing is selected.
	 */
	public GloErpAuftragsartenDO getEditedErpAuftragsarten()
	{
		GloErpAuftragsartenDO erpAuftragsartenDO = mainPanel.getSelectedErpAuftragsartenDO();
		
		if(erpAuftragsartenDO!=null)
		{
			try
			{
				//Override the current object
				erpAuftragsartenDO = fillErpAufDO(erpAuftragsartenDO);
				
				return erpAuftragsartenDO;
			}
			catch (Exception e)
			{
				LogHandler.error("Error filling edited Kst object!");
				return null;
			}
		}
		else
		{
			LogHandler.error("Selected object = null!");
			return null;
		}
	}
	

	/**
	 * The field getters throw the FieldFormat exceptions for missing, too long or out-of-range
	 * input. Each of these shows an info dialog with a message id and leads to a null return, so
	 * in practice the caller gets null instead of an exception. The user id and the client,
	 * company and plant ids come from MesContext, on both create and edit.
	 */
	private GloErpAuftragsartenDO fillErpAufDO(GloErpAuftragsartenDO erpAuftDO) throws Exception{
		try {
			erpAuftDO.setUkn(this.getTxtUkn().getValue());
			erpAuftDO.setUknBez(this.getTxtUknBez().getValue());
			erpAuftDO.setUserId(MesContext.instance().getUser().getPersStamm().getPersId());
			erpAuftDO.setClientId(MesContext.instance().getClientId());
			erpAuftDO.setCompanyId(MesContext.instance().getCompanyId());
			erpAuftDO.setWerkId(MesContext.instance().getWerkId());
			
			erpAuftDO.setDynamicWorkplan(this.getChbDynamicWP().isSelected());
			erpAuftDO.setApTyp((BdeWdupRefDO.APTYP) getCmbApTyp().getSelectedValue());
			erpAuftDO.setCode((BdePpsAuftDO.BART) getCmbCode().getSelectedValue());
			
			// The order number is limited to at most 999 by the field.
			erpAuftDO.setOrderNo(getNmbOrderNo().getNumber());
			erpAuftDO.setCloseAuto(getChbCloseAuto().isSelected());
			
			return erpAuftDO;
		} 
		catch (FieldFormatMandatoryException ffmex) {
			GuiOptionPane.showInfoDialog(null, 73100);
		}
		catch (FieldFormatLengthException fflex) {
			GuiOptionPane.showInfoDialog(null, 73152);
		}
		catch (FieldFormatRangeException ffrex) {
			GuiOptionPane.showInfoDialog(null, 73152);
		}
		catch (IllegalArgumentException iaex) {
			GuiOptionPane.showInfoDialog(null, 73152);
		}
		catch (Throwable ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
		}
		
		return null;
	}
	
	
	private GuiCheckBox getChbCloseAuto() {
		if(chbCloseAuto==null){
			chbCloseAuto=new GuiCheckBox(0);
		}
		return chbCloseAuto;
	}

	
	/**
	 * The box starts disabled. Only a REPAIR type selection enables it.
	 */
	private GuiCheckBox getChbDynamicWP() {
		if(chbDynamicWP==null){
			chbDynamicWP=new GuiCheckBox(0);
			chbDynamicWP.setEnabled(false);
		}
		return chbDynamicWP;
	}

	
	
	private GuiComboBox getCmbApTyp() {
		if(cmbApTyp==null)
		{
			cmbApTyp = new GuiComboBox();
			cmbApTyp.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
				
				@Override
				public void doAction(GuiAction action) {
					if (action.equals(GuiComboBox.SELECTION_ACTION))
					{
						BdeWdupRefDO.APTYP aptyp = (BdeWdupRefDO.APTYP) getCmbApTyp().getSelectedValue();
						// Any type other than REPAIR clears the box and disables it, so a dynamic
						// workplan can only be chosen for REPAIR.
						if (aptyp.equals(BdeWdupRefDO.APTYP.REPAIR))
						{
							getChbDynamicWP().setEnabled(true);
						} else {
							getChbDynamicWP().setSelected(false);
							getChbDynamicWP().setEnabled(false);
						}
						
						// A fresh model is built on every selection, so the previous code choice
						// is dropped. Switching the type replaces the list with getBARTForAPTYP
						// for the new type.
						MultiValueModel<BdePpsAuftDO.BART> codeModel = new MultiValueModel<BdePpsAuftDO.BART>();
						List<BdePpsAuftDO.BART> bartlist = BdePpsAuftDO.getBARTForAPTYP(aptyp);
						
						for (BdePpsAuftDO.BART bart : bartlist){
							codeModel.addValue(bart);
						}
						
						getCmbCode().setModel(codeModel);
					}
				}
			});
			// Every type except UNDEF is listed, each paired with its toString text for display.
			MultiValueModel<Value2StringPair<BdeWdupRefDO.APTYP>> model = new MultiValueModel<Value2StringPair<BdeWdupRefDO.APTYP>>();
			for(BdeWdupRefDO.APTYP apTyp: BdeWdupRefDO.APTYP.values())
			{
				if (!apTyp.equals(BdeWdupRefDO.APTYP.UNDEF)){
					model.addValue(new Value2StringPair<BdeWdupRefDO.APTYP>(apTyp, apTyp.toString()));
				}
			}
			cmbApTyp.setModel(model);
			
			cmbApTyp.setMandatory(true);
		}
		
		return cmbApTyp;
	}

	private GuiComboBox getCmbCode() {
		if(cmbCode==null)
		{
			cmbCode = new GuiComboBox();
			
			cmbCode.setMandatory(true);
		}
		
		return cmbCode;
	}

	private GuiNumberIntegerField getNmbOrderNo() {
		if(nmbOrderNo==null)
		{
			nmbOrderNo = new GuiNumberIntegerField();
			// The field accepts at most 999.
			nmbOrderNo.setMaximum(999);
		}
		
		return nmbOrderNo;
	}

	private GuiTextField getTxtUknBez() {
		if(txtUknBez==null)
		{
			txtUknBez = new GuiTextField();
			// The description is mandatory and at most 80 characters long.
			txtUknBez.setMaxLength(80);
			txtUknBez.setMandatory(true);
		}

		return txtUknBez;
	}

	private GuiTextField getTxtUkn() {
		if(txtUkn==null)
		{
			txtUkn = new GuiTextField();
			// Ukn is mandatory and at most 3 characters long.
			txtUkn.setMaxLength(3);
			txtUkn.setMandatory(true);
		}
		
		return txtUkn;
	}
	
}
