/*
 * Form panel for one GloTpaParamDO: name, description, an info-text label, a type combo, a
 * read-only state field, and a parameter group combo with a button that creates a new group. The
 * constructor lays out the fields and then, in VIEW and EDIT, copies the parameter's values in and
 * locks fields according to the mode. The owning dialog reads the result back through
 * getNewTpaParamDO or getEditedParamDO, which both copy the form into an object via fillDO. It
 * also calls getInfoTextList, which returns the text lines gathered in the info-text editor that
 * opens on a double click on the label.
 */
package com.peldato.mes.gui.tpa.param.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.core.domain.entity.GloTpaParamGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.combobox.MesParamGroupComboBox;
import com.peldato.mes.gui.tpa.paramgroup.presentation.view.TPAParamGroupDialog;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.Icon;

class ParamEditPanel extends GuiGridBagPanel {

	

	private static final long serialVersionUID = 7368696798670661790L;
	private GuiTextField txtName;
	private GuiTextField txtDesc;
	private GuiLabel lblInfo;
	private GuiComboBox cmbTPTYPE;
	private List<String> aInfoTextList;
	private Icon iconOff;
	private Icon iconOn;
	private final ViewMode viewMode;
	private GuiTextField txtState;
	private MesParamGroupComboBox cmbParamGroup;
	private GuiButton btnNewParamGroup;
	private final GuiAction actBtnNewParamGroup = new GuiAction(new GuiActionId(73968), this);
	private final Frame frame;
	private GloTpaParamDO paramDO;
	
	/**
	 * Takes the parameter currently selected in aMain's table; that selection is read only once,
	 * here.
	 */
	public ParamEditPanel(Frame aFrame, TPAParameterPanel aMain, ViewMode aMode) {
		this(aFrame, aMain.getTPAParameterTablePanel().getSelectedParam(), aMode);
	}
	
	public ParamEditPanel(Frame aFrame, GloTpaParamDO aParamDo, ViewMode aMode) {
		super(2);
		frame = aFrame;
		paramDO = aParamDo;
		viewMode = aMode;
		initialize();
		if(viewMode.equals(ViewMode.VIEW)){
			setFieldValues();
			enableDisableFields(false);
		}
		// In EDIT the type is fixed. The name stays editable only for a parameter in INIT at
		// version 1, and a null paramDO disables it.
		if(viewMode.equals(ViewMode.EDIT)){
			setFieldValues();
			getCmbTPTYPE().setEnabled(false); //can not be changed!
			getTxtName().setEnabled(paramDO != null && paramDO.getState().equals(GloRcCatalogDO.STATE.INIT) && paramDO.getVersion().intValue() == 1);	
		}
	}

	
	
	/**
	 * The icons are loaded before getLblInfo is first called, because that getter sets iconOff on
	 * the label when it creates it. Each labelled field is paired with an empty GuiLabel, except
	 * the group combo, which is paired with the new-group button. Any failure goes to
	 * MesExceptionHandler, and the panel is left partly built.
	 */
	private void initialize() {
		LogHandler.debug("ParamEditPanel.initialize()");
		try{
			
			iconOff = ResourcePool.getInstance().getImageIcon(67038);
	    	iconOn = ResourcePool.getInstance().getImageIcon(67097);
	    	
	    	add(new GuiLabelComponent(58672, getTxtName()), weight(1.0, 0.0));
	    	add(new GuiLabel(0));
	    	add(new GuiLabelComponent(68162, getTxtDesc()), weight(1.0, 0.0));
	    	add(new GuiLabel(0));
	    	add(new GuiLabelComponent(56932, getLblInfo()), weight(1.0, 0.0));
	    	add(new GuiLabel(0));
	    	add(new GuiLabelComponent(81838, getCmbTPTYPE()), weight(1.0, 0.0));
	    	add(new GuiLabel(0));
	    	add(new GuiLabelComponent(56785, getTxtState()), weight(1.0, 0.0));
	    	add(new GuiLabel(0));
	    	add(new GuiLabelComponent(getCmbParamGroup()), weight(1.0, 0.0));
	    	add(getBtnNewParamGroup());
	        
		}catch (Throwable th) {
			LogHandler.error("Initiaize ParamEditPanel failed!");
			MesExceptionHandler.processThrowable(th,
					ExceptionSource.CLIENT);
		}
	}

	/**
	 * The state field is not handled here because getTxtState always creates it disabled.
	 */
	private void enableDisableFields(boolean enable) {
		getTxtName().setEnabled(enable);
		getTxtDesc().setEnabled(enable);
		getCmbTPTYPE().setEnabled(enable);
		getCmbParamGroup().setEnabled(enable);
		getBtnNewParamGroup().setEnabled(enable);
	}

	/**
	 * Info text is loaded only when the parameter has a positive text id; otherwise aInfoTextList
	 * stays null and the label keeps iconOff. The INVALID state is shown as a resource string
	 * instead of the enum name.
	 */
	private void setFieldValues() {
		if(paramDO != null){
			if(paramDO.getTpaTxtId() != null && paramDO.getTpaTxtId() > 0){
				getLblInfo().setIcon(iconOn);
				aInfoTextList = TPAController.getInstance().getTpaTxtData(paramDO.getTpaTxtId());
			}
			getTxtName().setValue(paramDO.getName());
			getTxtDesc().setValue(paramDO.getDescription());
			String aState = paramDO.getState().toString();
			if(paramDO.getState().equals(GloRcCatalogDO.STATE.INVALID))
				aState = resPool.getString(81834);
			getTxtState().setValue(aState);
			getCmbTPTYPE().setSelectedValue(paramDO.getTpType());
			getCmbParamGroup().setSelectedValue(paramDO.getTpaParamGroupId());
		}else
			LogHandler.error("Selected gloTpaParamDO = null!");
	}

	/**
	 * A new object always starts in INIT.
	 */
	public GloTpaParamDO getNewTpaParamDO() {
		GloTpaParamDO gloTpaParamDO = new GloTpaParamDO();
		gloTpaParamDO.setState(GloRcCatalogDO.STATE.INIT);
		return fillDO(gloTpaParamDO);
	}

	/**
	 * Writes the form into the same paramDO object the panel was given, so that instance changes
	 * even if storing it later fails.
	 */
	public GloTpaParamDO getEditedParamDO(){
		if(paramDO != null)
			return fillDO(paramDO);
		else{
			LogHandler.error("Selected GloTpaParamDO object = null!");
			return null;
		}
	}
	
	/**
	 * If any step throws, the exception handler runs and the method returns null, which both
	 * dialogs treat as a failed save. A null group selection clears the group id.
	 */
	private GloTpaParamDO fillDO(GloTpaParamDO aGloTpaParamDO) {
		try {
			aGloTpaParamDO.setPlantId(MesContext.instance().getWerkId());
			aGloTpaParamDO.setDescription(getTxtDesc().getValue());
			aGloTpaParamDO.setName(getTxtName().getValue());
			GloTpaParamGroupDO p = getCmbParamGroup().getSelectedValue();
			if (p != null) {
				aGloTpaParamDO.setTpaParamGroupId(p.getId());
			} else {
				aGloTpaParamDO.setTpaParamGroupId(null);
			}
			aGloTpaParamDO.setUserId(MesContext.instance().getPersId());
			aGloTpaParamDO.setPlantId(MesContext.instance().getWerkId());
			GloTpaParamDO.TPTYPE tpType = (GloTpaParamDO.TPTYPE) getCmbTPTYPE().getSelectedValue();
			aGloTpaParamDO.setTpType(tpType);
			return aGloTpaParamDO;
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th,
					ExceptionSource.CLIENT);
			return null;
		}
	}
	
	private GuiLabel getLblInfo(){
		if(lblInfo == null){
			lblInfo = new GuiLabel(new ResourceString(""));
			lblInfo.setIcon(iconOff);
			lblInfo.addMouseListener(new LabelMouseListener());
		}
		return lblInfo;
	}
	
	/**
	 * Only a double press on lblInfo opens the info-text editor.
	 */
	class LabelMouseListener extends MouseAdapter{

		@Override
		public void mousePressed(MouseEvent e)
		{
			if(e.getClickCount() == 2
				&& e.getSource() == lblInfo){
				processInfoText();
			}
			
		}
	}
	
	/**
	 * viewM stays -1 for a mode that none of the three branches match. The editor's list is read
	 * right after setVisible returns and replaces aInfoTextList. The icon then shows whether any
	 * lines are left.
	 */
	private void processInfoText() {
		// InfoTxtPanel modes: 0 = new, 1 = edit, 2 = view
		int viewM = -1;
		if(viewMode.equals(ViewMode.NEW))
			viewM = 0;
		else if(viewMode.equals(ViewMode.EDIT))
			viewM = 1;
		else if(viewMode.equals(ViewMode.VIEW))
			viewM = 2;
		
		InfoTxtPanel aSnrPoolTxtPanel = new InfoTxtPanel(viewM);
		if(aInfoTextList != null && aInfoTextList.size() > 0){
			aSnrPoolTxtPanel.setInitialMessageText(aInfoTextList);
		}
		aSnrPoolTxtPanel.setVisible(true);
		aInfoTextList = aSnrPoolTxtPanel.getTxtList();
		if(aInfoTextList != null && !aInfoTextList.isEmpty())
			getLblInfo().setIcon(iconOn);
		else
			getLblInfo().setIcon(iconOff);
	}
	
	/**
	 * May be null when no text was loaded or entered; both dialogs pass it to the controller as it
	 * is.
	 */
	public List<String> getInfoTextList(){
		return aInfoTextList;
	}

	private GuiTextField getTxtDesc() {
		if (txtDesc == null) {
			txtDesc = new GuiTextField();
			txtDesc.setMaxLength(GloTpaParamDO.COLUMN.DESCRIPTION.getMaxLength());
		}
		return txtDesc;
	}

	private GuiTextField getTxtName() {
		if (txtName == null) {
			txtName = new GuiTextField();
			txtName.setMaxLength(GloTpaParamDO.COLUMN.A_NAME.getMaxLength());
			txtName.setMandatory(true);
		}
		return txtName;
	}

	/**
	 * Always disabled: the state is shown, never edited, and starts as INIT for a new parameter.
	 */
	private GuiTextField getTxtState() {
		if (txtState == null) {
			txtState = new GuiTextField();
			txtState.setEnabled(false);
			txtState.setValue(GloRcCatalogDO.STATE.INIT.toString());
		}
		return txtState;
	}

	public GuiComboBox getCmbTPTYPE() {
		if (cmbTPTYPE == null) {
			cmbTPTYPE = new GuiComboBox();
			cmbTPTYPE.setModel(getTPTYPEModel());
		}
		return cmbTPTYPE;
	}
	
	/**
	 * Lists NO_SELECTION first, then each TPTYPE except UNDEF, labelled with its toString.
	 */
	private MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>> getTPTYPEModel() {
		MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>> model = new MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>>();
		model.addValue(SingleSelectionModel.NO_SELECTION);
		for (GloTpaParamDO.TPTYPE t : GloTpaParamDO.TPTYPE.values()) {
			if (!t.equals(GloTpaParamDO.TPTYPE.UNDEF))
				model.addValue(new Value2StringPair<GloTpaParamDO.TPTYPE>(t, t.toString()));
		}
		return model;
	}

	private MesParamGroupComboBox getCmbParamGroup() {
		if (cmbParamGroup == null) {
			cmbParamGroup = new MesParamGroupComboBox();
		}
		return cmbParamGroup;
	}
	
	/**
	 * Fixed at 21 by 21 pixels with no margin, so the button stays square next to the group combo.
	 */
	private GuiButton getBtnNewParamGroup() {
		if (btnNewParamGroup == null) {
			btnNewParamGroup = new GuiButton(actBtnNewParamGroup);
			btnNewParamGroup.setToolTipText(61789);
			final Dimension dim = new Dimension(21, 21);
			btnNewParamGroup.setMargin(new Insets(0, 0, 0, 0));
			btnNewParamGroup.setMinimumSize(dim);
			btnNewParamGroup.setMaximumSize(dim);
			btnNewParamGroup.setPreferredSize(dim);
		}
		return btnNewParamGroup;
	}
	
	/**
	 * The group dialog is opened with this panel's view mode. After it closes, the combo is always
	 * reloaded so that it lists any group added there; only an OK exit also selects the returned
	 * group.
	 */
	@Override
	public void doAction(GuiAction action) {
		if(action.equals(actBtnNewParamGroup)){
			TPAParamGroupDialog dialog = new TPAParamGroupDialog(frame,
					viewMode);
			dialog.pack();
			dialog.setVisible(true);
			
			getCmbParamGroup().doAction(new GuiAction(GuiComponent.RELOAD_ACTION));
			if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
				GloTpaParamGroupDO res = dialog.getCurrentTpaParamGroup();
				getCmbParamGroup().setSelectedValue(res.getId());
			}
		}

	}
	
	
}
