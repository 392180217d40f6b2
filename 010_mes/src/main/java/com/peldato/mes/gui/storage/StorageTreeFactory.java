/*
 * Declares how each level of the storage tree looks and behaves: the plant at the root, storage
 * cells under it, storage groups under cells and under other groups, and storage places as leaves.
 * Each definition binds an entity class to icon resources, display text and the child types that
 * may be created beneath it. The two constructor flags decide whether view/edit and the special
 * actions appear in context menus. Definitions are registered with the base factory in plant,
 * cell, group, place order.
 */
package com.peldato.mes.gui.storage;

import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.tree.view.GuiTreeFactory;
import com.peldato.gui.tree.view.GuiTreeNode;
import com.peldato.gui.tree.view.GuiTreeNodeDefinition;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.MlLagerGrpDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlStorageCellDO;

import java.util.ArrayList;
import java.util.List;

public class StorageTreeFactory extends GuiTreeFactory {

	/**
	 * Action ids for the storage-place context menu; the tree data source disables EditAttributes
	 * for users without attribute-editing permission on storage places.
	 */
	public interface SpecialActionId {
		GuiActionId EditAttributes = new GuiActionId(73948);
		GuiActionId EditFillingCapacity = new GuiActionId(98034);		
	}
	
	public StorageTreeFactory() {
		// The default tree shows both the view/edit menu and the special storage-place actions.
		this(true,true);
	}
	
	public StorageTreeFactory(final boolean enableDefaultContextMenu, final boolean enableSpecialContextMenu) {
		List<GuiTreeNodeDefinition<?>> nodeDefinitions = new ArrayList<>();
		
		nodeDefinitions.add(setupCompanyNodeDefinition(enableDefaultContextMenu, enableSpecialContextMenu));
		nodeDefinitions.add(setupLineNodeDefinition(enableDefaultContextMenu, enableSpecialContextMenu));
		nodeDefinitions.add(setupStorageGroupNodeDefinition(enableDefaultContextMenu, enableSpecialContextMenu));
		nodeDefinitions.add(setupStorageLocationNodeDefinition(enableDefaultContextMenu, enableSpecialContextMenu));
		
		nodeDefinitions.forEach(definition -> addTreeNodeDefinition(definition));
		
	}

	// setup nodes
	private GuiTreeNodeDefinition<MlLagerortDO> setupStorageLocationNodeDefinition(final boolean enableDefaultContextMenu,
			final boolean enableSpecialContextMenu) {
		
		GuiTreeNodeDefinition<MlLagerortDO> nodeDefinition = new GuiTreeNodeDefinition<>(MlLagerortDO.class);
		// Five icon resources are registered. Four of them carry conditions on the place: a set
		// stop point, mobile with stored equipment or material, mobile alone, or stored equipment
		// or material alone. One has no condition.
		nodeDefinition
		.setIconResourceId(97996, storage -> storage.getStopPointId() != null)
		.setIconResourceId(67237)
		.setIconResourceId(97944, storage -> storage.isMobile() && (storage.getEquipmentCnt() > 0 || storage.getMaterialCnt() > 0))
		.setIconResourceId(97943, storage -> storage.isMobile())
		.setIconResourceId(97942, storage -> storage.getEquipmentCnt() > 0 || storage.getMaterialCnt() > 0)
		.setToStringFunction(storage -> storage.getLagerNr() + (storage.getLagerBez(true) != null ? " - " + storage.getLagerBez(true) : ""))
		.setAllowedToHaveChildren(false)
		;
		setDefaultContextMenu(nodeDefinition, enableDefaultContextMenu);
		
		// Only place nodes receive the special actions; group and cell nodes get at most the
		// default menu.
		setSpecialContextMenu(nodeDefinition, enableSpecialContextMenu);
		
		return nodeDefinition;
	}

	private GuiTreeNodeDefinition<MlLagerGrpDO> setupStorageGroupNodeDefinition(final boolean enableDefaultContextMenu,
			final boolean enableSpecialContextMenu) {
		
		GuiTreeNodeDefinition<MlLagerGrpDO> nodeDefinition = new GuiTreeNodeDefinition<>(MlLagerGrpDO.class);
		nodeDefinition
		.setIconResourceId(67095)
		.setToStringFunction(group -> group.getLagerGrpNr() + (group.getLagerGrpBez() != null ? " - " + group.getLagerGrpBez() : ""))
		.addCreatableChildType(MlLagerGrpDO.class, 97819)
		.addCreatableChildType(MlLagerortDO.class, 58693);				
		
		setDefaultContextMenu(nodeDefinition, enableDefaultContextMenu);
		
		return nodeDefinition;
	}		

	private GuiTreeNodeDefinition<MlStorageCellDO> setupLineNodeDefinition(final boolean enableDefaultContextMenu,
			final boolean enableSpecialContextMenu) {

		GuiTreeNodeDefinition<MlStorageCellDO> nodeDefinition = new GuiTreeNodeDefinition<>(MlStorageCellDO.class);
		nodeDefinition
		.setIconResourceId(67236)
		.setToStringFunction(cell -> cell.getCellNumber() + (cell.getDescription() != null ? " - " + cell.getDescription() : ""))
		.addCreatableChildType(MlLagerGrpDO.class, 58692);				

		setDefaultContextMenu(nodeDefinition, enableDefaultContextMenu);

		return nodeDefinition;
	}

	/**
	 * The plant node gets no context menu whatever the constructor flags are; it only offers
	 * creating storage cells.
	 */
	private GuiTreeNodeDefinition<BdeWerkDO> setupCompanyNodeDefinition(final boolean enableDefaultContextMenu,
			final boolean enableSpecialContextMenu) {
		
		GuiTreeNodeDefinition<BdeWerkDO> nodeDefinition = new GuiTreeNodeDefinition<>(BdeWerkDO.class);
		nodeDefinition
		.setIconResourceId(67094)
		.setToStringFunction(werk -> werk.getWerkNr() + (werk.getWerkBez(true) != null ? " - " + werk.getWerkBez(true) : ""))				
		.addCreatableChildType(MlStorageCellDO.class, 58461);
		
		return nodeDefinition;
	}
	
	// setup context menu items
	private void setDefaultContextMenu(final GuiTreeNodeDefinition<?> nodeDefinition, final boolean enabled) {
		if (enabled) {
			nodeDefinition
			.setDefaultContextMenuActionIds(	
					GuiTreeNode.DefaultContextMenuActionId.View, 
					GuiTreeNode.DefaultContextMenuActionId.Edit
					);
		}
	}

	private void setSpecialContextMenu(GuiTreeNodeDefinition<?> nodeDefinition, boolean enableSpecialContextMenu) {
		if (enableSpecialContextMenu) {
			nodeDefinition
			.setSpecialContextMenuActionIds(				
					SpecialActionId.EditAttributes,
					SpecialActionId.EditFillingCapacity
					);
		}
	}
}
