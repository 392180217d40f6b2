/*
 * Shows a plant structure tree, built by MesModelFactory from one of two model keys chosen in a
 * combo box, so a shift model can be assigned to the selected node. The holder supplier maps a
 * selected plant, line or cell, machine group or station node to an entity type and id. For key
 * 1312, getCurrentTreeModel can lift the children of a matching first entry up to the top level.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.tree.GuiTreeNodeData;
import com.peldato.mes.admin.shiftcalendar.presentation.controller.ShiftCalendarController;
import com.peldato.mes.admin.shiftcalendar.presentation.model.EntityTypeIdHolder;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.gui.treemodel.data.Werk;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;

import java.awt.BorderLayout;
import java.util.List;

public class ShiftModelMachineAssignmentPanel extends ShiftModelAssignmentPanel {

	private static final long serialVersionUID = -496808884175098015L;
	
	/**
	 * Holds Integer model keys that getCurrentTreeModel passes to MesModelFactory.
	 */
	private GuiComboBox treeSelection;
	
	public ShiftModelMachineAssignmentPanel(ShiftCalendarController controller) {
		super(controller);
	}

	@Override
	protected void initializeSupplier() {
		// Defaults to PLANT with id -1 when nothing is selected or the first selected object
		// matches no known node type.
		holderSupplier = () -> {		
			BdeWrktimemodelShiftmodelDO.ENTITYTYPE type = BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PLANT;
			Long id = -1L;
			
			Object[] selectedValues = tree.getSelectedValues();
			if (selectedValues.length >= 1) {
				
				Object objectToQuery = selectedValues[0];
				if (objectToQuery instanceof Werk) {
					type = BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PLANT;
					id = ((Werk) objectToQuery).werkId;
				} else if (objectToQuery instanceof Linie) {
					Linie line = (Linie) objectToQuery;
					// A Linie stands for either a line or a cell, told apart by its linieTyp.
					if (line.linieTyp == Linie.TYP_LINIE) {
						type = BdeWrktimemodelShiftmodelDO.ENTITYTYPE.LINE;
					} else if (line.linieTyp == Linie.TYP_ZELLE) {
						type = BdeWrktimemodelShiftmodelDO.ENTITYTYPE.CELL;
					}
					id = line.linieId;
				} else if (objectToQuery instanceof MaschGruppe) {
					type = BdeWrktimemodelShiftmodelDO.ENTITYTYPE.MACHINE_GROUP;
					id = ((MaschGruppe) objectToQuery).maGrpId;
				} else if (objectToQuery instanceof Kapazitaet) {
					type = BdeWrktimemodelShiftmodelDO.ENTITYTYPE.STATION;
					id = ((Kapazitaet) objectToQuery).kapId;
				}
			}
			
			return new EntityTypeIdHolder(type, id);
		};
	}
	
	@Override
	protected void reloadTree() {
		tree.setModel(getCurrentTreeModel());
		// Expands the first row so the root's children are visible after the model is swapped.
		tree.expandRow(0);
	}
	
	@Override
	protected void initComponents(BdeWrktimemodelShiftmodelDO.ENTITYTYPE aEntitytype) {
		// Always passes STATION to the base class, whatever argument was given.
		super.initComponents(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.STATION);
		
		treeSelection = new GuiComboBox();
		treeSelection.setValues(new Value2StringPair[] {
				new Value2StringPair(Integer.valueOf(1311), new ResourceString(77476)),
				new Value2StringPair(Integer.valueOf(1312), new ResourceString(77474)),
		});
		
		tree.setModel(getCurrentTreeModel());
		// Besides swapping the model and expanding the root as reloadTree does, a combo change
		// also calls valuesChanged on the tree with the new model.
		treeSelection.addGuiActionListener(action -> {
			tree.setModel(getCurrentTreeModel());
			tree.expandRow(0);
			tree.valuesChanged(tree.getModel());
		});
		tree.expandRow(0);
	}
	
	@Override
	protected void initLayout() {
		super.initLayout();
		treePanel.add(treeSelection, BorderLayout.NORTH);
	}
	
	private MultiValueModel getCurrentTreeModel () {
		
		// The cast holds because the combo only contains Integer keys.
		Integer selectedModel = (Integer) treeSelection.getSelectedValue();
		
		@SuppressWarnings("unchecked")
		MultiValueModel<GuiTreeNodeData> model = 
				MesModelFactory.getModel(selectedModel, null);
		
		if (selectedModel.equals(1312)) {
			List<GuiTreeNodeData> treeNodeData = model.getValueList();
			// Expects at least one top-level entry; when the first one's text equals resource
			// string 58771, the top level is replaced by that entry's children.
			if (treeNodeData.get(0).toString().equals(ResourcePool.getInstance().getString(58771))) {
				model.setValues(treeNodeData.get(0).getValueList());
			}
		}
		
		return model;
	}

}
