/*
 * Shows the session's plant as a tree root, with equipment groups under it and equipment under
 * each group, followed by equipment that belongs to no group, so a shift model can be assigned to
 * the selected node. A combo box picks the equipment class, and each change rebuilds the tree
 * through constructTreeModel. Groups are only fetched for the EQUIPMENT class, so other classes
 * show only ungrouped equipment directly under the plant. The holder supplier turns the current
 * tree selection into an entity type and id pair for the base panel.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.shiftcalendar.presentation.controller.ShiftCalendarController;
import com.peldato.mes.admin.shiftcalendar.presentation.model.EntityTypeIdHolder;
import com.peldato.mes.admin.shiftcalendar.presentation.model.EquipmentGroupTreeWrapper;
import com.peldato.mes.admin.shiftcalendar.presentation.model.EquipmentTreeWrapper;
import com.peldato.mes.admin.shiftcalendar.presentation.model.PlantTreeWrapper;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.core.domain.entity.GloEquGrpDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.equipment.domain.EquipmentGroupFilter;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

/***
 * This sub-class of the ShiftModelAssignmentPanel represents the panel for the assignment of shift models to equipment groups and equipment.
 */
public class ShiftModelEquipmentAssignmentPanel extends ShiftModelAssignmentPanel implements GuiActionListener {
	
	private static final long serialVersionUID = 4838588072312939247L;
	/**
	 * Holds GloPmTypeDO.PMCLASS values that constructTreeModel casts back, so it must be created
	 * before the first model is built.
	 */
	private GuiComboBox treeSelection;

	public ShiftModelEquipmentAssignmentPanel(ShiftCalendarController controller) {
		super(controller);
	}
	
	@Override
	protected void initializeSupplier() {
		// Falls back to PLANT with id -1 when nothing is selected or the selected object is none
		// of the three wrapper types; for example, a selected group node yields EQUIPMENT_GROUP
		// with that group's id.
		holderSupplier = () -> {		
			BdeWrktimemodelShiftmodelDO.ENTITYTYPE type = BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PLANT;
			Long id = -1L;
			
			// With several nodes selected, only the first one decides the holder.
			Object[] selectedValues = tree.getSelectedValues();
			if (selectedValues.length >= 1) {
				
				Object objectToQuery = selectedValues[0];
				if (objectToQuery instanceof PlantTreeWrapper) {
					PlantTreeWrapper wrapper = (PlantTreeWrapper) objectToQuery;
					type = BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PLANT;
					id = wrapper.getPlant().getWerkId();
				} else if (objectToQuery instanceof EquipmentGroupTreeWrapper) {
					EquipmentGroupTreeWrapper wrapper = (EquipmentGroupTreeWrapper) objectToQuery;
					type = BdeWrktimemodelShiftmodelDO.ENTITYTYPE.EQUIPMENT_GROUP;
					id = wrapper.getEquipmentGroup().getId();
				} else if (objectToQuery instanceof EquipmentTreeWrapper) {
					EquipmentTreeWrapper wrapper = (EquipmentTreeWrapper) objectToQuery;
					type = BdeWrktimemodelShiftmodelDO.ENTITYTYPE.EQUIPMENT;
					id = wrapper.getEquipment().getPmId();
				}
			}
			
			return new EntityTypeIdHolder(type, id);
		};
	}
	
	@Override
	protected void reloadTree() {
		// Builds a fresh model on every call; if construction threw, constructTreeModel returns
		// null and that null is set as the model.
		tree.getWrappedComponent().setModel(constructTreeModel());
	}
	
	@Override
	protected void initComponents(BdeWrktimemodelShiftmodelDO.ENTITYTYPE aEntitytype) {
		// Always passes EQUIPMENT to the base class, whatever argument was given.
		super.initComponents(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.EQUIPMENT);
		
		treeSelection = new GuiComboBox();
		treeSelection.setValues(new Value2StringPair[] {
				new Value2StringPair(GloPmTypeDO.PMCLASS.EQUIPMENT, new ResourceString(100010)),
				new Value2StringPair(GloPmTypeDO.PMCLASS.ASSET_EQUIPMENT, new ResourceString(101470)),
				new Value2StringPair(GloPmTypeDO.PMCLASS.CARRIER, new ResourceString(100011)),
		});
		
		// The plant root is shown so it can be selected, which makes the supplier return a PLANT
		// holder with the plant's id.
		tree.getWrappedComponent().setRootVisible(true);
		// Must run after treeSelection is filled, because constructTreeModel reads its selected
		// value.
		tree.getWrappedComponent().setModel(constructTreeModel());
		// Registers this panel so doAction receives the tree's reload action.
		tree.addGuiActionListener(this);
		
		tree.getWrappedComponent().setCellRenderer(new DefaultTreeCellRenderer() {
			private static final long serialVersionUID = 3641389175532714532L;

			@Override
			public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
				Component defaultComponent = super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
				
				// Values that are not DefaultMutableTreeNode keep the default text and icon.
				if (value == null || !(value instanceof DefaultMutableTreeNode)) {
					return defaultComponent;
				}
				
				Object userObject = ((DefaultMutableTreeNode) value).getUserObject();
				// The label comes from the wrapper's toString; user objects of other types keep
				// the icon set by the super call.
				setText(userObject.toString());
				if (userObject instanceof PlantTreeWrapper) {
					setIcon(ResourcePool.getInstance().getImageIcon(76136));
				} else if (userObject instanceof EquipmentGroupTreeWrapper) {
					setIcon(ResourcePool.getInstance().getImageIcon(76491));
				} else if (userObject instanceof EquipmentTreeWrapper) {
					setIcon(ResourcePool.getInstance().getImageIcon(76167));
				}
				
				return this;
			}
		});
		
		// Any change of the equipment class rebuilds the whole tree.
		treeSelection.addGuiActionListener(action -> reloadTree());
	}
	
	@Override
	protected void initLayout() {
		super.initLayout();
		treePanel.add(treeSelection, BorderLayout.NORTH);
	}
	
	@Override
	public void doAction(GuiAction action) {
		// Only RELOAD_ACTION is handled; other actions are ignored.
		if (action.hasActionId(new GuiActionId[] {GuiComponent.RELOAD_ACTION})) {
			reloadTree();
		}
	}
	
	/**
	 * Builds plant, then groups sorted by name with their equipment, then ungrouped equipment
	 * sorted by number and then index; any exception is reported as a server error and null is
	 * returned.
	 */
	private DefaultTreeModel constructTreeModel() {
		
		DefaultTreeModel treeModel = null;
		
		try {
			Comparator<GloEquGrpDO> byGroupName = (firstGroup, secondGroup) -> firstGroup.getName().compareTo(secondGroup.getName());
			Comparator<GloPmRefDO> byPmNumber = (firstEquipment, secondEquipment) -> firstEquipment.getPmNr().compareTo(secondEquipment.getPmNr());
			Comparator<GloPmRefDO> byPmIndex = (firstEquipment, secondEquipment) -> firstEquipment.getPmIndex().compareTo(secondEquipment.getPmIndex());
			
			EquipmentGroupFilter filter = new EquipmentGroupFilter();
			// Restricts the group query to the plant of the current session.
			filter.setPlantId(MesContext.instance().getWerkId());
			
			// Stays empty for every class except EQUIPMENT, so all of that class's equipment then
			// lands in the ungrouped list.
			List<GloEquGrpDO> groups = new LinkedList<>();
			AdminService adminService = ServiceLocator.getService(AdminService.class);
			ItacMesSessionContext sessionContext = MesContext.instance().getSessionContext();
			
			BdeWerkDO plant = MesContext.instance().getWerk();
			
			GloPmTypeDO.PMCLASS selectedClass = (GloPmTypeDO.PMCLASS) treeSelection.getSelectedValue();
			if (selectedClass.equals(GloPmTypeDO.PMCLASS.EQUIPMENT)) {			
				groups = adminService.fetchEquipmentGroups(sessionContext, filter);
				groups = adminService.fillEquipmentForEquipmentGroups(sessionContext, groups, selectedClass).stream().sorted(byGroupName).collect(Collectors.toList());
			}
			
			// A plain set drops the sort order; it serves only the membership test below, which
			// relies on GloPmRefDO equality.
			Set<GloPmRefDO> assignedEquipment = groups.stream()
					.flatMap(group -> group.getEquipment().stream())
					.sorted(byPmNumber.thenComparing(byPmIndex))
					.collect(Collectors.toSet());
			
			List<GloPmRefDO> equipmentForPlant = adminService.getEquipmentForNoAndIndex(sessionContext, null, null, MesContext.instance().getWerkId(), selectedClass);
			// keep the sort order for display
			Set<GloPmRefDO> notAssignedEquipment = equipmentForPlant.stream()
					.filter(equipment -> !assignedEquipment.contains(equipment))
					.sorted(byPmNumber.thenComparing(byPmIndex))
					.collect(Collectors.toCollection(LinkedHashSet::new));
			
			DefaultMutableTreeNode plantNode = new DefaultMutableTreeNode(new PlantTreeWrapper(plant));
			for (GloEquGrpDO equipmentGroup : groups) {
				DefaultMutableTreeNode equipmentGroupNode = new DefaultMutableTreeNode(new EquipmentGroupTreeWrapper(equipmentGroup));
				
				// Equipment inside a group is added in the order the group returns it, without
				// sorting here.
				for (GloPmRefDO equipment : equipmentGroup.getEquipment()) {
					equipmentGroupNode.add(new DefaultMutableTreeNode(new EquipmentTreeWrapper(equipment)));
				}
				plantNode.add(equipmentGroupNode);
			}
			
			// Ungrouped equipment is appended after all group nodes, as direct children of the
			// plant.
			for (GloPmRefDO equipment : notAssignedEquipment) {
				plantNode.add(new DefaultMutableTreeNode(new EquipmentTreeWrapper(equipment)));
			}
			treeModel = new DefaultTreeModel(plantNode);
			
		} catch (Exception e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		
		return treeModel;
	}

}
