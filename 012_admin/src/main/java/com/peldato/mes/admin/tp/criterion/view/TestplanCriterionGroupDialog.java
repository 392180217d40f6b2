/*
 * Modal dialog for building a criterion group from a name, a description and two lists. The left
 * list holds the criteria the controller reports as available, and the right list holds the
 * group's members; >> and << move selected entries between them. edit and create both store a
 * group, fill the left list and then the right one, and show the dialog. getCriterionGroup then
 * rebuilds the group's criteria from the right list. Each list entry is a Value2StringPair
 * labelled "name - seqNo", and that label is what the duplicate check and the re-sorting compare.
 */
package com.peldato.mes.admin.tp.criterion.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiList;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.tp.criterion.control.TestplanCriterionController;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpCriterionDO;
import com.peldato.mes.core.domain.entity.GloTpCriterionGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.jdesktop.swingx.JXTitledSeparator;

/**
 * GUI edit/input dialog to maintain {@link GloTpCriterionGroupDO} data.
 * 
 */
public class TestplanCriterionGroupDialog extends GuiDialog{
	private static final long serialVersionUID = -2401159429855219070L;

	private GloTpCriterionGroupDO criterionGroup;
	
	private final GuiTextField txtName;
	private final GuiTextField txtDescription;

	private GuiButton btnAdd;
	private GuiButton btnRemove;

	private final GuiActionId addAction = new GuiActionId(0);
	private final GuiActionId removeAction = new GuiActionId(0);

	private GuiGridBagPanel btnPanel;

	private GuiList destList;
	private GuiList sourceList;
	
	private final TestplanCriterionController controller;
	
	/**
	 * The controller comes from the parent main panel and is used only to look up available
	 * criteria in setSourceModel.
	 */
	public TestplanCriterionGroupDialog(TestplanCriterionMainPanel aParentComponent) {
		super(aParentComponent);
		controller = aParentComponent.getController();
		
		setTitle(new ResourceString(93468).toString());
		
		GuiGridBagPanel panel = new GuiGridBagPanel(3);

		txtName = new GuiTextField();
		txtName.setMandatory(true);
		txtName.setMaxLength(40);
		panel.add(new GuiLabelComponent(58672, txtName), panel.span(3, 1));
		
		txtDescription = new GuiTextField();
		txtDescription.setMaxLength(200);
		panel.add(new GuiLabelComponent(68162, txtDescription), panel.span(3, 1));
		
		// The separator spans all three grid columns, and the three captions below it head the
		// source list, the button column and the destination list.
		panel.add(new JXTitledSeparator(new ResourceString(93449).toString()), panel.span(3, 1));
		panel.add(new GuiLabel(77388));
		panel.add(new GuiLabel(0));
		panel.add(new GuiLabel(80995));

		panel.add(getSourceList(), panel.weight(1.0, 1.0));
		panel.add(getBtnPanel());
		panel.add(getDestList(), panel.weight(1.0, 1.0));
		
		add(panel);
        addButton(GuiButton.OK_ACTION_ID);
        addButton(GuiButton.CANCEL_ACTION_ID);

		setModal(true);
	}
	
	public TestplanCriterionGroupDialog edit(GloTpCriterionGroupDO aCriterionGroup){
		criterionGroup = aCriterionGroup;
		// Only a group in INIT state may be renamed or have its members moved; the description is
		// loaded whatever the state.
		boolean isInStateInit = aCriterionGroup.getState().equals(GloRcCatalogDO.STATE.INIT);
		
		txtName.setEditable(isInStateInit);
		txtName.setText(aCriterionGroup.getName());
		txtDescription.setText(aCriterionGroup.getDescription());

		btnAdd.setEnabled(isInStateInit);
		btnRemove.setEnabled(isInStateInit);
		
		// criterionGroup is assigned before this call because both model builders read it: its id
		// for the source list and its criteria for the destination list.
		setSourceModel();
		setDestModel();
		
		setVisible(true);
		return this;
	}

	public TestplanCriterionGroupDialog create(){
		return create(new GloTpCriterionGroupDO());
	}

	/**
	 * Builds a new group that takes only the template's criteria and the current user's id. The
	 * template's name and description go into the text fields and reach the group only through
	 * getCriterionGroup, and its id and state are not carried over.
	 */
	protected TestplanCriterionGroupDialog create(GloTpCriterionGroupDO aCriterionGroup){
		criterionGroup = new GloTpCriterionGroupDO()
							.setCriteria(aCriterionGroup.getCriteria())
							.setUserId(MesContext.instance().getPersId());
		
		txtName.setText(aCriterionGroup.getName());
		txtDescription.setText(aCriterionGroup.getDescription());
		
		setSourceModel();
		setDestModel();

		// Criteria copied from the template already sit in the destination list, so they are taken
		// out of the source list to keep them from showing on both sides.
		if (aCriterionGroup.getCriteria() != null && !aCriterionGroup.getCriteria().isEmpty()){
			for (GloTpCriterionDO criterion : aCriterionGroup.getCriteria()) {
				getSourceList().getModel().removeValue(getValue2StringPair(criterion));
			}
		}
		
		setVisible(true);
		return this;
	}
	
	/**
	 * Needs a prior create or edit. The criteria are cleared and re-added in the destination
	 * list's display order, so the group ends up with exactly the entries that list shows at that
	 * moment.
	 */
	public GloTpCriterionGroupDO getCriterionGroup(){
		criterionGroup.setName(txtName.getValue())
					  .setDescription(txtDescription.getValue());

		criterionGroup.getCriteria().clear();
		for (Object value : destList.getModel().getValueList()) {
			criterionGroup.addCriterion(((Value2StringPair<GloTpCriterionDO>) value).getValue());
		}
		
		return criterionGroup;
	}


	private GuiGridBagPanel getBtnPanel() {
		if (btnPanel == null) {
			btnPanel = new GuiGridBagPanel(1);
			btnPanel.add(getBtnAdd());
			btnPanel.add(getBtnRemove());
		}
		return btnPanel;
	}

	private GuiButton getBtnAdd() {
		if (btnAdd == null) {
			btnAdd = new GuiButton(addAction);
			btnAdd.addGuiActionListener(this);
			btnAdd.setText(">>");
		}
		return btnAdd;
	}

	private GuiButton getBtnRemove() {
		if (btnRemove == null) {
			btnRemove = new GuiButton(removeAction);
			btnRemove.addGuiActionListener(this);
			btnRemove.setText("<<");
		}
		return btnRemove;
	}

	public final GuiList getSourceList() {
		if (sourceList == null) {
			sourceList = new GuiList();
		}
		return sourceList;
	}

	public final GuiList getDestList() {
		if (destList == null) {
			destList = new GuiList();
		}
		return destList;
	}
	
	/**
	 * The old model is emptied before it is replaced. Availability is asked for by group id, which
	 * for create is the id of the freshly built group rather than the template's.
	 */
	private void setSourceModel() {
		if (getSourceList().getModel() != null){
			getSourceList().getModel().removeAllValues();
		}
		List<GloTpCriterionDO> availableCritera = controller.getAvailableCriteria(criterionGroup.getId());
		
		getSourceList().setModel(getCriteriaModel(availableCritera));
	}
	
	private void setDestModel() {
		if (getDestList().getModel() != null){
			getDestList().getModel().removeAllValues();
		}
		getDestList().setModel(getCriteriaModel(criterionGroup.getCriteria()));
	}

	/**
	 * Builds a model from a sorted copy ordered by name, then by seqNo. For example, (B,1), (A,2)
	 * and (A,1) come out as "A - 1", "A - 2", "B - 1". A null collection yields an empty model.
	 */
	protected MultiValueModel<Value2StringPair<GloTpCriterionDO>> getCriteriaModel(Collection<GloTpCriterionDO> aCriterionCollection) {
		MultiValueModel<Value2StringPair<GloTpCriterionDO>> model = new MultiValueModel<Value2StringPair<GloTpCriterionDO>>();
		if (aCriterionCollection != null) {
			
			List<GloTpCriterionDO> list = new ArrayList<GloTpCriterionDO>(aCriterionCollection);
			Collections.sort(list, new Comparator<GloTpCriterionDO>() {
				@Override
				public int compare(GloTpCriterionDO aCriterion1, GloTpCriterionDO aCriterion2) {
					int i = aCriterion1.getName().compareTo(aCriterion2.getName());
					if (i == 0){
						i = aCriterion1.getSeqNo().compareTo(aCriterion2.getSeqNo());
					}
					return i;
				}
			});
			
			for (GloTpCriterionDO criterion : list) {
				model.addValue(getValue2StringPair(criterion));
			}
		}
		return model;
	}
	
	/**
	 * The label joins name and seqNo with " - ". For example, name Width with seqNo 3 gives "Width
	 * - 3".
	 */
	protected Value2StringPair<GloTpCriterionDO> getValue2StringPair(GloTpCriterionDO aCriterion) {
		return new Value2StringPair<GloTpCriterionDO>(aCriterion, aCriterion.getName() + " - " + aCriterion.getSeqNo());
	}

	/**
	 * OK goes to the superclass handling and Cancel disposes the dialog; any other action id is
	 * ignored.
	 */
	@Override
	public void doAction(GuiAction action) {

		if (action.getActionId().equals(addAction)){
			addCriterion();
			
		} else if (action.getActionId().equals(removeAction)){
			removeCriterion();
			
		} else if (action.getActionId().equals(GuiButton.OK_ACTION_ID)){
			super.doAction(action);
			
		} else if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)){
			dispose();
		}
	}

	/**
	 * Each selected entry is wrapped again and moves only if no destination entry has the same
	 * label, so a criterion already in the group stays in the source list.
	 */
	private void addCriterion() {

		Object[] selectedObjects = getSourceList().getSelectedValues();
		if (selectedObjects != null && selectedObjects.length > 0) {

			@SuppressWarnings("unchecked")
			MultiValueModel<Value2StringPair<GloTpCriterionDO>> destModel = getDestList().getModel();

			for (Object selectedObject : selectedObjects) {
				Value2StringPair<GloTpCriterionDO> value2StringPair = getValue2StringPair((GloTpCriterionDO) selectedObject);
				if (destModel.getValueForKey(value2StringPair.getString()) == null) {
					destModel.addValue(value2StringPair);
					getSourceList().getModel().removeValue(value2StringPair);
				}
			}
			// The re-sort compares label text, which can differ from the name-then-seqNo order
			// used when the models were first built. For example, "A - 10" sorts before "A - 2".
			Collections.sort(destModel.getValueList(), new Comparator<Value2StringPair<GloTpCriterionDO>>() {
				@Override
				public int compare(Value2StringPair<GloTpCriterionDO> aO1, Value2StringPair<GloTpCriterionDO> aO2) {
					return aO1.getString().compareTo(aO2.getString());
				}
			});
		}
	}

	/**
	 * Moves selected destination entries back to the source list with no duplicate check, then
	 * re-sorts the source by label text.
	 */
	private void removeCriterion() {
		Object[] selectedObjects = getDestList().getSelectedObjects();
		if (selectedObjects != null && selectedObjects.length > 0) {
			for (Object selectedObject : selectedObjects) {
				getDestList().getModel().removeValue(selectedObject);
				getSourceList().getModel().addValue(selectedObject);
			}
			Collections.sort(getSourceList().getModel().getValueList(), new Comparator<Value2StringPair<GloTpCriterionDO>>() {
				@Override
				public int compare(Value2StringPair<GloTpCriterionDO> aO1, Value2StringPair<GloTpCriterionDO> aO2) {
					return aO1.getString().compareTo(aO2.getString());
				}
			});
		}
	}

	public static void main(String[] args) {
		TestplanCriterionGroupDialog testee = new TestplanCriterionGroupDialog(null);
		testee.setVisible(true);
	}

}
