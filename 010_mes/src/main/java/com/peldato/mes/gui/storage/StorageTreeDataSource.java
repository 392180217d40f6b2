package com.peldato.mes.gui.storage;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.tree.control.GuiTreeDataSource;
import com.peldato.gui.tree.control.TreeNotLoadableException;
import com.peldato.gui.tree.control.UnsupportedValueTypeException;
import com.peldato.gui.tree.view.GuiTree;
import com.peldato.gui.tree.view.GuiTreeNode;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.MlLagerGrpDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlStorageCellDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.MesAttributePermission;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.storage.domain.StorageGroupSearchObject;
import com.peldato.mes.ml.storage.domain.StoragePlaceSearchObject;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree model for plant, then storage cells, then storage groups (which can nest), then storage
 * places (leaves). Each method dispatches on the node value's exact class, so subclasses count as
 * unsupported.
 */
public class StorageTreeDataSource implements GuiTreeDataSource {

	/**
	 * Session context containing information about the user using the application
	 */
	private ItacMesSessionContext sessionContext = null;

	/**
	 * @return sessionContext
	 */
	protected ItacMesSessionContext getSessionContext() {
		// Session context and material service are resolved lazily on first use and cached for
		// this data source's lifetime.
		if (this.sessionContext == null) {
			this.sessionContext = MesContext.instance().getSessionContext();
		}
		return this.sessionContext;
	}

	/**
	 * Material service providing methods to access storage data
	 */
	private MaterialServicesService materialService = null;

	/**
	 * @return materialService
	 * @throws LookupException
	 */
	protected MaterialServicesService getMaterialService() throws LookupException {
		if (materialService == null) {
			materialService = ServiceLocator.getService(MaterialServicesService.class);
		}
		return this.materialService;
	}

	/* Public methods */

	@SuppressWarnings("unchecked")
	@Override
	public GuiTreeNode<BdeWerkDO> getRoot(GuiTree tree) {
		try {
			BdeWerkDO plant = MesContext.instance().getWerk();
			return new GuiTreeNode<BdeWerkDO>(plant);
		} catch (Throwable e) {
			LogHandler.error("StorageTreeDataSource.getRoot: Root not loadable", e);
			throw new TreeNotLoadableException(e);
		}
	}

	/**
	 * @param tree tree to update <b>dataSource</b> for
	 * @param node the node whose value represents the valuetype to reload
	 * @return The updated value
	 * @throws UnsupportedValueTypeException When the tree data model does not support the value type of the node
	 * @throws TreeNotLoadableException When the loading of the tree's modell failed internally
	 */
	@SuppressWarnings("unchecked")
	public <Value> Value reloadValue(GuiTree tree, GuiTreeNode<Value> node) {
		Value value = node.getValue();
		// A null node value throws a NullPointerException here, outside the try block, so it is
		// not wrapped in TreeNotLoadableException.
		Class<Value> valueClass = (Class<Value>) value.getClass();

		try {
			if (valueClass == BdeWerkDO.class) {
				return (Value)MesContext.instance().getWerk();
			}
			else if (valueClass == MlStorageCellDO.class) {
				MlStorageCellDO storageCell = ((MlStorageCellDO)value);
				return (Value)getMaterialService().getStorageCell(getSessionContext(), storageCell.getId());
			}
			else if (valueClass == MlLagerGrpDO.class) {
				MlLagerGrpDO storageGroup = ((MlLagerGrpDO)value);
				return (Value)getMaterialService().getLagerGrpByLagerGrpId(getSessionContext(), storageGroup.getLagerGrpId());
			}
			else if (valueClass == MlLagerortDO.class) {
				MlLagerortDO storagePlace = ((MlLagerortDO)value);
				// A reloaded storage place is translated before it is returned, just as places are
				// when loaded as children, so labels stay consistent.
				storagePlace = getMaterialService().getLagerOrt(getSessionContext(), storagePlace.getLagerId());
				I18nTranslationCache.translate(storagePlace);
				return (Value)storagePlace;
			}
		} catch (Throwable e) {
			LogHandler.error("Reloading value of TreeNode failed. Value: " +
					valueClass.getSimpleName() + ", ValueClass: " +
					value.toString(), e);
			throw new TreeNotLoadableException(e);
		}
		// Reached only when no branch matched. The unsupported-type exception is thrown outside
		// the try, so it is not wrapped.
		throw new UnsupportedValueTypeException(valueClass);
	}

	/**
	 * @param tree tree to check
	 * @param node the node whose children are checked
	 * @return true, if the node has children
	 * @throws UnsupportedValueTypeException When the tree data model does not support the value type of the node
	 * @throws TreeNotLoadableException When the loading of the tree's modell failed internally
	 */
	@SuppressWarnings("unchecked")
	public <Value> boolean hasChildren(GuiTree tree, GuiTreeNode<Value> node) {
		Value value = node.getValue();
		Class<Value> valueClass = (Class<Value>) value.getClass();

		try {
			if (valueClass == BdeWerkDO.class) {
				return hasPlantChildren((GuiTreeNode<BdeWerkDO>)node);
			}
			else if (valueClass == MlStorageCellDO.class) {
				return hasCellChildren((GuiTreeNode<MlStorageCellDO>)node);
			}
			else if (valueClass == MlLagerGrpDO.class) {
				return hasGroupChildren((GuiTreeNode<MlLagerGrpDO>)node);
			}
			else if (valueClass == MlLagerortDO.class) {
				// Storage places are always leaves.
				return false;
			}
		} catch (Throwable e) {
			LogHandler.error("StorageTreeDataSource.hasChildren: Failure while Determining, if node has persisted children", e);
			throw new TreeNotLoadableException(e);			
		}
		throw new UnsupportedValueTypeException(valueClass);
	}

	/**
	 * @param node
	 * @return true, if node has persisted children
	 * @throws ItacMesException
	 */
	private boolean hasPlantChildren(GuiTreeNode<BdeWerkDO> node) throws ItacMesException {
		// Plants and cells find out whether they have children by loading the full child list, so
		// each call costs a service round trip.
		return !getChildrenOfPlant(node).isEmpty();
	}

	/**
	 * @param node
	 * @return true, if node has persisted children
	 * @throws ItacMesException
	 */
	private boolean hasCellChildren(GuiTreeNode<MlStorageCellDO> node) throws ItacMesException {
		return !getChildrenOfStorageCell(node).isEmpty();
	}

	/**
	 * @param node
	 * @return true, if node has persisted children
	 * @throws ItacMesException
	 */
	private boolean hasGroupChildren(GuiTreeNode<MlLagerGrpDO> node) throws ItacMesException {
		MlLagerGrpDO storageGroup = node.getValue();
		// Groups use the child flag that the group query fills in with setWithHasChildren(true),
		// so expanding a group needs no extra query.
		return storageGroup.isHasChildren();
	}


	/**
	 * @param tree tree to load children for
	 * @param node the node whose children are loaded
	 * @return The child nodes of node's value, if any
	 * @throws TreeNotLoadableException When the loading of the tree's modell failed internally or the value type is not supported
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <Value> List<GuiTreeNode<?>> getChildren(GuiTree tree, GuiTreeNode<Value> node) {
		Value value = node.getValue();
		Class<Value> valueClass = (Class<Value>) value.getClass();

		try {
			if (valueClass == BdeWerkDO.class) {
				return getChildrenOfPlant((GuiTreeNode<BdeWerkDO>)node);
			}
			else if (valueClass == MlStorageCellDO.class) {
				return getChildrenOfStorageCell((GuiTreeNode<MlStorageCellDO>)node);
			}
			else if (valueClass == MlLagerGrpDO.class) {
				return getChildrenOfStorageGroup((GuiTreeNode<MlLagerGrpDO>)node);
			}
			else if (valueClass == MlLagerortDO.class) {
				return new ArrayList<GuiTreeNode<?>>();
			}
			else {
				// Thrown inside the try block, so an unsupported type reaches the caller wrapped
				// in TreeNotLoadableException, unlike in reloadValue and hasChildren.
				throw new UnsupportedValueTypeException(valueClass);
			}
		} catch (Throwable e) {
			LogHandler.error("StorageTreeDataSource.getChildren: Loading subtree failed", e);
			throw new TreeNotLoadableException(e);
		}
	}

	/**
	 * Loads the storage cells of the plant and generates tree nodes from them
	 * @param plantNode plant node, which children will be loaded
	 * @return list of tree node children encapsulating storage cells
	 * @throws ItacMesException
	 */
	private List<GuiTreeNode<?>> getChildrenOfPlant(GuiTreeNode<BdeWerkDO> plantNode) throws ItacMesException {
		try {
			List<MlStorageCellDO> storageCellList = new ArrayList<MlStorageCellDO>();
			storageCellList = getMaterialService().getStorageCells(this.getSessionContext(), true, plantNode.getValue().getWerkId());				
			return GuiTreeNode.createNodeList(storageCellList);
		} catch (Throwable e) {
			// The cause is neither logged nor chained; only the fixed message id reaches the
			// caller.
			LogHandler.error("StorageTreeDataSource.getSubTreeOfWerkDO: Loading data failed.");
			throw new ItacMesException(Module.ML, 21030627);
		}
	}	


	/**
	 * Loads the storage groups directly assigned to the storage cell and generates tree nodes from them
	 * @param cellNode storage cell node, which children will be loaded
	 * @return list of tree node children encapsulating storage groups
	 * @throws ItacMesException
	 */
	private List<GuiTreeNode<?>> getChildrenOfStorageCell(GuiTreeNode<MlStorageCellDO> cellNode) throws ItacMesException {
		try {
			MlStorageCellDO cell = cellNode.getValue();
			List<MlLagerGrpDO> storageGroupList = getMaterialService().getDirectStorageGroupsByStorageCellId(this.getSessionContext(), cell.getId(), true);				
			return GuiTreeNode.createNodeList(storageGroupList);
		} catch (Throwable e) {
			LogHandler.error("StorageTreeDataSource.getSubTreeOfStorageCell: Loading data failed.");
			throw new ItacMesException(Module.ML, 21030627);
		}
	}	


	/**
	 * Loads the active sub groups and storage places of the storage group and generates tree nodes from them
	 * @param groupNode storage group node, which children will be loaded
	 * @return list of tree node children encapsulating storage groups and storage places
	 * @throws ItacMesException
	 */
	private List<GuiTreeNode<?>> getChildrenOfStorageGroup(GuiTreeNode<MlLagerGrpDO> groupNode) throws ItacMesException {
		MlLagerGrpDO group = groupNode.getValue();

		// Sub-groups are added before places, so groups always list first under their parent.
		List<GuiTreeNode<?>> children = new ArrayList<GuiTreeNode<?>>();

		try {
			StorageGroupSearchObject so = new StorageGroupSearchObject();
			so.setPlantId(MesContext.instance().getWerkId());
			so.setActive(true);
			so.setParentGroupId(group.getLagerGrpId());
			so.setWithHasChildren(true);
			List<MlLagerGrpDO> storageGroupList = getMaterialService().getLagerGrp(this.getSessionContext(), so);				
			children.addAll(GuiTreeNode.createNodeList(storageGroupList));
		} catch (Throwable e) {
			LogHandler.error("StorageTreeDataSource.getSubTreeOfWerkDO: Loading sub groups of storage group failed.");
			throw new ItacMesException(Module.ML, 21030627);
		}

		try {
			StoragePlaceSearchObject so = new StoragePlaceSearchObject();
			so.setPlantId(MesContext.instance().getWerkId());
			so.setActive(true);
			so.setLagerGroupId(group.getLagerGrpId());
			so.setWithUsageCount(true);
			so.setWithStopPoint(true);
			so.setWithGroup(true);
			List<MlLagerortDO> storagePlaceList = getMaterialService().getStoragePlaces(this.getSessionContext(), so);				
			I18nTranslationCache.translate(storagePlaceList);
			children.addAll(GuiTreeNode.createNodeList(storagePlaceList));
		} catch (LookupException e) {
			LogHandler.error("StorageTreeDataSource.getSubTreeOfWerkDO: Loading storage places of storage group failed.");
			throw new ItacMesException(Module.ML, 21030627);
		}
		return children;
	}	

	@Override
	public <T> boolean isContextMenuItemDisabled(GuiTree tree, GuiTreeNode<T> node, GuiActionId actionId) {
		// Attribute editing is greyed out without permission for storage-place attributes,
		// whatever the node type; all other actions stay enabled.
		if (StorageTreeFactory.SpecialActionId.EditAttributes.equals(actionId)) {
			return !MesAttributePermission.hasAttributeEditingPermission(MesAttributeType.STORAGE_PLACE);
		}
		return false;
	}		
}
