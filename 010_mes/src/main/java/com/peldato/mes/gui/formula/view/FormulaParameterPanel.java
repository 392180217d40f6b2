/*
 * Builds one row of a formula parameter editor: a two-column name/description row for a
 * GloFormulaParamCatalogDO, or a five-column row for a GloFormulaParamDO that adds a source type
 * combo, a read-only value field and a button that opens a selection dialog. The button opens a
 * test step tree dialog or an attribute dialog depending on the selected source type, writes the
 * chosen references into the held parameter object and shows a readable summary in the value
 * field. setParameter loads an existing parameter into the widgets. getFormulaParam copies the
 * description back and requires a value before returning the object.
 */
package com.peldato.mes.gui.formula.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloFormulaParamBaseDO;
import com.peldato.mes.core.domain.entity.GloFormulaParamCatalogDO;
import com.peldato.mes.core.domain.entity.GloFormulaParamDO;
import com.peldato.mes.core.domain.entity.GloFormulaParamDO.SOURCETYPE;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.domain.entity.GloRcDataEditDO;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataTreeNode;
import com.peldato.mes.gui.tp.editor.presentation.model.WorkstepTreeNode;
import com.peldato.util.persistence.AttributeCodeDataObject;

import java.awt.Dimension;
import java.awt.GridBagConstraints;

/**
 * The column count given to mainPanel in the constructor must match the number of widgets init
 * adds per row, or the grid rows shift.
 */
public class FormulaParameterPanel<T extends GloFormulaParamBaseDO> extends GuiGridBagPanel {

	private GuiGridBagPanel mainPanel;

	private GuiTextField txtName;
	private GuiComboBox cmbSourceType;
	private GuiTextField txtValue;
    private GuiButton   btnValue;
	private GuiTextField txtDescription;

	/**
	 * Shared by every selection dialog and by getFormulaParam; the selection methods cast it to
	 * GloFormulaParamDO, which holds because the value button is only placed in the row for that
	 * type.
	 */
	private T formulaParamBaseDO;
	/**
	 * When true, init puts a header label row above the input row.
	 */
	private boolean initial = true;
	private FormulaEditorDialog formulaEditorDialog;

	public FormulaParameterPanel(FormulaEditorDialog aFormulaEditorDialog, T aFormulaParamBaseDO, boolean aInitial) {

		// The outer panel has one column and holds only mainPanel.
		super(1);

		formulaParamBaseDO = aFormulaParamBaseDO;
		formulaEditorDialog = aFormulaEditorDialog;

		if (formulaParamBaseDO instanceof GloFormulaParamCatalogDO) {
			mainPanel = new GuiGridBagPanel(2);
		} else if (formulaParamBaseDO instanceof GloFormulaParamDO) {
			mainPanel = new GuiGridBagPanel(5);
		}

		initial = aInitial;
		formulaParamBaseDO = aFormulaParamBaseDO;
		init();

		// In mode 0 the button, source type and description are disabled; name and value are
		// already read-only, so the row can only be viewed.
		if (formulaEditorDialog.getMode() == 0) {
			getBtnValue().setEnabled(false);
            getCmbSourceType().setEnabled(false);
            getTxtDescription().setEnabled(false);
		}
	}

	private void init() {

		if (formulaParamBaseDO instanceof GloFormulaParamCatalogDO) {

			if (initial) {
				mainPanel.add(new GuiLabel(58672), mainPanel.weight(1d, 0).insets(0, 5, 5, 5));
				mainPanel.add(new GuiLabel(56898), mainPanel.weight(1d, 0)
						.insets(0, 5, 5, 5));
			}

			mainPanel.add(getTxtName(), mainPanel.weight(1d, 0).insets(0, 5, 5, 5));
			mainPanel.add(getTxtDescription(), mainPanel.weight(1d, 0).insets(0, 5, 5, 5));
			
		} else if (formulaParamBaseDO instanceof GloFormulaParamDO) {

			if (initial) {
				mainPanel.add(new GuiLabel(58672), mainPanel.weight(1d, 0).insets(0, 5, 5, 5));
				mainPanel.add(new GuiLabel(74379), mainPanel.weight(1d, 0).insets(0, 5, 5, 5));
				mainPanel.add(new GuiLabel(57405), mainPanel.weight(1d, 0).insets(0, 5, 5, 5));
				// The empty label keeps the header aligned above the narrow value button column.
				mainPanel.add(new GuiLabel(0), mainPanel.next().insets(0, 5, 5, 5));
				mainPanel.add(new GuiLabel(56898), mainPanel.weight(1d, 0).insets(0, 5, 5, 5));
			}

			mainPanel.add(getTxtName(), mainPanel.weight(1d, 0).insets(0, 5, 5, 5));
			mainPanel.add(getCmbSourceType(), mainPanel.weight(1d, 0).insets(0, 5, 5, 5));
			mainPanel.add(getTxtValue(), mainPanel.weight(1d, 0).insets(0, 5, 5, 5));
			// With fill NONE the button keeps its fixed 24x24 size instead of stretching like the
			// text fields.
			mainPanel.add(getBtnValue(), mainPanel.fill(GridBagConstraints.NONE).insets(0,5, 5, 5));
			mainPanel.add(getTxtDescription(), mainPanel.weight(1d, 0).insets(0, 5, 5, 5));
		}

		add(mainPanel, next().noInsets());
	}

	private GuiTextField getTxtName() {
		if (txtName == null) {
			txtName = new GuiTextField();
			// The name comes from the parameter key and cannot be edited, so getKey always returns
			// the original key.
			txtName.setText(formulaParamBaseDO.getKey());
			txtName.setEditable(false);

		}
		return txtName;
	}

	private GuiTextField getTxtValue() {
		if (txtValue == null) {
			txtValue = new GuiTextField();
			txtValue.setEditable(false);
		}
		return txtValue;
	}
	
	private GuiComboBox getCmbSourceType() {
		if (cmbSourceType == null) {
			cmbSourceType = new GuiComboBox();
			// The listener clears the value field on each selection, because a value picked for
			// one source type does not fit another.
			cmbSourceType.createAddAction(GuiComboBox.SELECT_ACTION, new GuiActionListener() {
				@Override
				public void doAction(GuiAction action) {
					//Reset value if user changes sourceType
                    getTxtValue().setText("");
				}
			});
			cmbSourceType.setModel(getSourceTypeModel());
			// New rows start with TESTSTEP selected.
			cmbSourceType.setSelectedValue(GloFormulaParamDO.SOURCETYPE.TESTSTEP);
		}
		return cmbSourceType;
	}
	
	private GuiButton getBtnValue() {
		if (btnValue == null) {
			btnValue = new GuiButton(73968);
			btnValue.setPreferredSize(new Dimension(24,24));
			btnValue.setMinimumSize(new Dimension(24,24));
			btnValue.createAddAction(new GuiActionId(73968),
					new GuiActionListener() {

						@Override
						public void doAction(GuiAction action) {
							// Uses the field directly, which relies on init having created the
							// combo before any button click.
							if(cmbSourceType.getSelectedValue().equals(SOURCETYPE.TESTSTEP)){
								showTeststepSelectionDialog();
							} else if(cmbSourceType.getSelectedValue().equals(SOURCETYPE.SNR_ATTRIB)) {
								showSnrAtribSelectionDialog();
							} else if(cmbSourceType.getSelectedValue().equals(SOURCETYPE.WO_ATTRIB)) {
								showWoAttribSelectionDialog();
							}
						}
					});
		}
		return btnValue;
	}
	
	private void showTeststepSelectionDialog(){
		
		// The dialog is modal, so setVisible blocks until the user closes it and the exit value
		// can be read right after.
		TeststepFormulaSelectionDialog dialog = new TeststepFormulaSelectionDialog(formulaEditorDialog.getTestplanTree());
		dialog.setVisible(true);
		
		if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			GuiTreeNode node = dialog.getSelectedNode();
			
			Long rcCatalogId = null;
			Long rcId = null;
			// If the selected node is not an RcDataTreeNode, both IDs stay null and asNr stays 0,
			// and those values are still written to the parameter below.
			Integer asNr = 0;
			
			if(node instanceof RcDataTreeNode){
				RcDataTreeNode rcd = (RcDataTreeNode) node;
				// Rc data nodes may carry either the stored or the edit data object; both supply
				// the same two IDs.
				if(rcd.getGloRcDataBaseDO() instanceof GloRcDataDO){
					GloRcDataDO data = (GloRcDataDO)rcd.getGloRcDataBaseDO();
					rcCatalogId = data.getRcCatalogId();
					rcId = data.getRcId();
				} else if(rcd.getGloRcDataBaseDO() instanceof GloRcDataEditDO) {
					GloRcDataEditDO data = (GloRcDataEditDO)rcd.getGloRcDataBaseDO();
					rcCatalogId = data.getRcCatalogId();
					rcId = data.getRcId();
				}
				
				// The step number and display name come from the workstep that contains the chosen
				// node, e.g. "<pvoName> - <rc data name>".
				WorkstepTreeNode ws = formulaEditorDialog.getTestplanTree().getWorkstepTreeNode(node);
				asNr = ws.getGloTpHeadVersionItemDO().getAsNr();
				txtValue.setText(ws.getGloTpHeadVersionItemDO().getPvoName() +
						" - " +rcd.getGloRcDataBaseDO().getName());
				
			}
			
			((GloFormulaParamDO)formulaParamBaseDO).setSourceType(SOURCETYPE.TESTSTEP);
			((GloFormulaParamDO)formulaParamBaseDO).setRcCatalogId(rcCatalogId);
			((GloFormulaParamDO)formulaParamBaseDO).setRcId(rcId);
			((GloFormulaParamDO)formulaParamBaseDO).setAsNr(asNr);
			((GloFormulaParamDO)formulaParamBaseDO).setAttribNr(null);
			((GloFormulaParamDO)formulaParamBaseDO).setColumnName(null);
			
		}
	}
	
	/**
	 * Writes the attribute ID and SNR_ATTRIB and nulls all test step fields, so only one kind of
	 * reference stays set on the parameter.
	 */
	private void showSnrAtribSelectionDialog(){
		AttribSelectionDialog dialog = new AttribSelectionDialog(MesAttributeType.SERIAL_NUMBER);
		dialog.setVisible(true);
		if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			AttributeCodeDataObject attrib = dialog.getSelectedAttribCode();
			
			((GloFormulaParamDO)formulaParamBaseDO).setSourceType(SOURCETYPE.SNR_ATTRIB);
			((GloFormulaParamDO)formulaParamBaseDO).setAttribNr(attrib.getId());
			// Shows the attribute as "code - description".
			txtValue.setText(attrib.getCode() + " - " + attrib.getDescription());
			((GloFormulaParamDO)formulaParamBaseDO).setRcCatalogId(null);
			((GloFormulaParamDO)formulaParamBaseDO).setRcId(null);
			((GloFormulaParamDO)formulaParamBaseDO).setAsNr(null);
			((GloFormulaParamDO)formulaParamBaseDO).setColumnName(null);
			
		}
	}
	
	/**
	 * Same as the serial number variant, but lists work order attributes and stores WO_ATTRIB.
	 */
	private void showWoAttribSelectionDialog(){
		AttribSelectionDialog dialog = new AttribSelectionDialog(MesAttributeType.WORKORDER);
		dialog.setVisible(true);
		if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			AttributeCodeDataObject attrib = dialog.getSelectedAttribCode();
			
			((GloFormulaParamDO)formulaParamBaseDO).setSourceType(SOURCETYPE.WO_ATTRIB);
			((GloFormulaParamDO)formulaParamBaseDO).setAttribNr(attrib.getId());
			txtValue.setText(attrib.getCode() + " - " + attrib.getDescription());
			((GloFormulaParamDO)formulaParamBaseDO).setRcCatalogId(null);
			((GloFormulaParamDO)formulaParamBaseDO).setRcId(null);
			((GloFormulaParamDO)formulaParamBaseDO).setAsNr(null);
			((GloFormulaParamDO)formulaParamBaseDO).setColumnName(null);
			
		}
	}

	private GuiTextField getTxtDescription() {
		if (txtDescription == null) {
			txtDescription = new GuiTextField();
		}
		return txtDescription;
	}
	
	/**
	 * Keeps only the three source types this panel can resolve, in the enum's declaration order.
	 */
	private MultiValueModel<SOURCETYPE> getSourceTypeModel() {
		MultiValueModel<SOURCETYPE> model = new MultiValueModel<SOURCETYPE>();
		
		for (SOURCETYPE sourceType : GloFormulaParamDO.SOURCETYPE.values()) {
			
			if(sourceType.equals(SOURCETYPE.SNR_ATTRIB) || sourceType.equals(SOURCETYPE.WO_ATTRIB) || sourceType.equals(SOURCETYPE.TESTSTEP)){
				model.addValue(sourceType);
			}
		}
		return model;
	}

	/**
	 * The description is copied into the object before validation, so it is stored even when the
	 * exception is thrown.
	 */
	public T getFormulaParam() {
		
		formulaParamBaseDO.setDescription(getTxtDescription().getText());
		
		// init creates txtValue only for GloFormulaParamDO, so a catalog row without a value field
		// skips the mandatory check.
		if(txtValue != null){
			if(txtValue.getValue() == null || txtValue.getValue().trim().isEmpty()){
				throw new FieldFormatMandatoryException(resPool.getString(83044));
			}
		}
		
		return formulaParamBaseDO;
	}

	public String getKey() {
		return txtName.getText();
	}

	/**
	 * Replaces the held object with an unchecked cast and refreshes description, source type and
	 * value text from it; the name field is left unchanged.
	 */
	public void setParameter(GloFormulaParamBaseDO aFormulaParamBaseDO) {
		formulaParamBaseDO = (T)aFormulaParamBaseDO;
		txtDescription.setText(aFormulaParamBaseDO.getDescription());
		
		if(aFormulaParamBaseDO instanceof GloFormulaParamDO){
			GloFormulaParamDO p = ((GloFormulaParamDO)aFormulaParamBaseDO);
			// The combo is set before the value text is rebuilt, so its clear-on-select listener
			// cannot wipe the text written below.
			cmbSourceType.setSelectedValue(p.getSourceType());
			
			if(p.getSourceType().equals(SOURCETYPE.TESTSTEP)){
				
				Long rcId = p.getRcId();
				Long rcCatalogId = p.getRcCatalogId();
				
				StringBuilder s = new StringBuilder();
				
				// With a test plan tree, the text is built from the matching rc data node and its
				// workstep and stays empty if either is not found. Without a tree, it falls back
				// to the stored catalog name, or "?" when that is null.
				if(formulaEditorDialog.getTestplanTree() != null){
					RcDataTreeNode rdt = formulaEditorDialog.getTestplanTree().getRcDataTreeNodeForIds(rcId,rcCatalogId);
					if(rdt != null){
						WorkstepTreeNode ws = formulaEditorDialog.getTestplanTree().getWorkstepTreeNodeForRcId(rcId);
						
						if(ws != null){
							s.append(ws.getGloTpHeadVersionItemDO().getPvoName());
							s.append(" - ");
							s.append(rdt.getGloRcDataBaseDO().getName());
						}
					}
				} else if(aFormulaParamBaseDO instanceof GloFormulaParamDO) {
					GloFormulaParamDO fp = (GloFormulaParamDO)aFormulaParamBaseDO;
					
					if(fp.getRcCatalogName() != null){
						s.append(fp.getRcCatalogName());
					} else {
						s.append("?");
					}
				}
				
				txtValue.setText(s.toString());
			} else if(p.getSourceType().equals(SOURCETYPE.SNR_ATTRIB) 
					|| p.getSourceType().equals(SOURCETYPE.WO_ATTRIB)){
				txtValue.setText(p.getAttribCode().getCode() + " - " + p.getAttribCode().getDescription());
			}
			
		}

	}

}
