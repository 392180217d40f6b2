/*
 * Handles the view, edit, create and special-action requests of a storage tree whose nodes hold
 * plants, storage cells, storage groups and storage places. Each request is dispatched on the
 * exact class of the node value and opens a DetailDialog with the matching panel. Edit dialogs
 * write back through the material service with the session's person id and the user's comment, and
 * wrap any failure in an ItacMesException. Child creation follows the hierarchy plant to cell,
 * cell to group, and group to sub-group or place, and it reports Created, Cancelled or Failed from
 * the dialog outcome. Before an edit dialog opens, the active flag of a cell or group is made
 * editable only when none of its direct children is active.
 */
package com.peldato.mes.admin.storage.presentation.control;

import com.peldato.gui.detail.DetailDialog;
import com.peldato.gui.detail.DetailDialogResult;
import com.peldato.gui.detail.DetailPanel;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.tree.control.GuiTreeDelegate;
import com.peldato.gui.tree.control.NodeValueCreationFailedException;
import com.peldato.gui.tree.control.UnsupportedValueTypeException;
import com.peldato.gui.tree.view.GuiTree;
import com.peldato.gui.tree.view.GuiTreeNode;
import com.peldato.gui.tree.view.GuiTreeNodeDefinition;
import com.peldato.mes.admin.storage.presentation.view.MesStoragePanel;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.MlLagerGrpDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlStorageCellDO;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.storage.StorageCellDetailPanel;
import com.peldato.mes.gui.storage.StorageCellDetailPanelContent;
import com.peldato.mes.gui.storage.StorageGroupDetailPanel;
import com.peldato.mes.gui.storage.StorageGroupDetailPanelContent;
import com.peldato.mes.gui.storage.StoragePlaceDetailPanel;
import com.peldato.mes.gui.storage.StorageTreeFactory;
import com.peldato.mes.ml.storage.domain.StoragePlaceSearchObject;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MesStoragePanelController extends StorageController implements GuiTreeDelegate
{
	MesStoragePanel panel;

	public MesStoragePanelController(MesStoragePanel mesStoragePanel)
	{
		panel = mesStoragePanel;
	}

	/**
	 * View-Request in Tree wurde ausgelöst, d.h., der Nutzer möchte den jeweiligen Node-Value-Wert ansehen
	 *
	 * @param tree die GUI-Komponente des Trees
	 * @param node der ausgelöste Node (ggf. über Hierachie den jeweiligen Wert bestimmen)
	 */
	@Override
	public void viewRequested(GuiTree tree, GuiTreeNode<?> node)
	{
		// Classes are compared with equals, so only these three exact value classes open a dialog;
		// any other node, including one whose value is a subclass, is ignored.
		Class<?> valueClass = node.getValueClass();

		if (valueClass.equals(MlStorageCellDO.class))
		{
			new DetailDialog(
					new StorageCellDetailPanel()
							.setViewMode(DetailPanel.ViewMode.View)
							.setContent(new StorageCellDetailPanelContent((MlStorageCellDO) node.getValue())))
									.showDialog();
		}
		else if (valueClass.equals(MlLagerGrpDO.class))
		{
			// Unlike the cell branch, the group content is created empty and then given the group
			// through setStorageGroup.
			new DetailDialog(
					new StorageGroupDetailPanel().setViewMode(DetailPanel.ViewMode.View).
							setContent(new StorageGroupDetailPanelContent().
									setStorageGroup(((MlLagerGrpDO) node.getValue())))).showDialog();
		}
		else if (valueClass.equals(MlLagerortDO.class))
		{
			// Only the storage-place view dialog is given an explicit width of 450.
			new DetailDialog(new StoragePlaceDetailPanel().setViewMode(DetailPanel.ViewMode.View).setContent(((MlLagerortDO) node.getValue())))
					.setWidth(450)
					.showDialog();
		}
	}

	/**
	 * Edit-Request in Tree wurde ausgelöst, d.h., der Nutzer möchte eine Änderung im jeweiligen Node-Value-Wert vornehmen
	 *
	 * @param tree die GUI-Komponente des Trees
	 * @param node der ausgelöste Node (ggf. über Hierachie den jeweiligen Wert bestimmen)
	 */
	@Override
	public void editingRequested(GuiTree tree, GuiTreeNode<?> node)
	{
		Class<?> valueClass = node.getValueClass();

		if (valueClass.equals(MlStorageCellDO.class))
		{
			editStorageCell((MlStorageCellDO) node.getValue());
		}
		else if (valueClass.equals(MlLagerGrpDO.class))
		{
			editStorageGroup((MlLagerGrpDO) node.getValue());
		}
		else if (valueClass.equals(MlLagerortDO.class))
		{
			editStoragePlace((MlLagerortDO) node.getValue());
		}
	}

	private void editStorageCell(MlStorageCellDO storageCell)
	{
		List<MlLagerGrpDO> lagerorts = new ArrayList<>();

		try
		{
			// Example: two direct groups with one of them active make enableEdit false below, and
			// an empty list makes it true.
			lagerorts = getMaterialService().getDirectStorageGroupsByStorageCellId(getSessionContext(), storageCell.getId(), false);
		}
		catch (Throwable th)
		{
			lagerorts = null;
			LogHandler.error(
					"MesStoragePanelController.editStorageGroup(MlLagerGrpDO group): Failed to figure out, if StorageGroup has StoragePlaces.,",
					th);
		}

		// The active flag may only be changed when the cell has no active direct storage group. If
		// the lookup above fails, editing is not allowed.
		boolean enableEdit = lagerorts != null && (lagerorts.isEmpty() || !lagerorts.stream().filter(lo -> lo.isAktiv()).findAny().isPresent());

		// The update function receives the edited content and the comment collected through
		// withComment, and it passes both to updateStorageCell.
		new DetailDialog(
				new StorageCellDetailPanel()
						.setActiveEditable(enableEdit)
						.setViewMode(DetailPanel.ViewMode.Edit)
						.setContent(new StorageCellDetailPanelContent(storageCell))
						.withComment())
								.setUpdateFunction((content, comment) -> updateStorageCell((StorageCellDetailPanelContent) content, comment))
								.showDialog();
	}

	private void editStorageGroup(MlLagerGrpDO storageGroup)
	{
		// Aktiv-Status ist nur editierbar, wenn weder aktive Lagerorte
		// noch aktive untergeordnete Lagergruppen existieren
		List<MlLagerortDO> lagerorts = new ArrayList<>();
		// If a service call throws, this stays an empty list rather than null, so the null check
		// on lagerorts alone is what blocks editing.
		List<MlLagerGrpDO> lagerGroups = new ArrayList<>();

		try
		{
			lagerorts = getMaterialService().getStoragePlaces(getSessionContext(),
					new StoragePlaceSearchObject().setLagerGroupId(storageGroup.getLagerGrpId()));
			lagerGroups = getMaterialService().getLagerGrpByParentLagerGrpId(getSessionContext(),
					storageGroup.getLagerGrpId());
		}
		catch (Throwable th)
		{
			lagerorts = null;
			LogHandler.error(
					"MesStoragePanelController.editStorageGroup(MlLagerGrpDO group): Failed to figure out, if StorageGroup has StoragePlaces.,",
					th);
		}

		// Both conditions must hold: no active storage place and no active child group. If either
		// service call throws, editing is not allowed.
		boolean enableEdit = lagerorts != null &&
				(lagerorts.isEmpty() || !lagerorts.stream().filter(lo -> lo.isAktiv()).findAny().isPresent())
						&&
						(lagerGroups.isEmpty() || !lagerGroups.stream().filter(lo -> lo.isAktiv()).findAny().isPresent());

		// Example: a group with one inactive place and one active child group gets enableEdit
		// false, so its active flag stays read-only in this dialog.
		new DetailDialog(
				new StorageGroupDetailPanel()
						.setActiveEditable(enableEdit)
						.setViewMode(DetailPanel.ViewMode.Edit)
						.setContent(new StorageGroupDetailPanelContent(storageGroup))
						.withComment())
								.setUpdateFunction((content, comment) -> updateStorageGroup((StorageGroupDetailPanelContent) content, comment))
								.showDialog();
	}

	private void editStoragePlace(MlLagerortDO storagePlace)
	{
		new DetailDialog(
				new StoragePlaceDetailPanel()
						.setViewMode(DetailPanel.ViewMode.Edit)
						.setContent(storagePlace).withComment())
								.setUpdateFunction((content, comment) -> updateStoragePlace((MlLagerortDO) content, comment))
								.showDialog();
	}

	/**
	 * Sends the cell together with the two cascading choices taken from the dialog content; any
	 * Throwable, checked or not, is rethrown as an ItacMesException of module ML with a fixed
	 * message number.
	 */
	private void updateStorageCell(StorageCellDetailPanelContent storageCell, String comment)
			throws ItacMesException
	{
		try
		{
			getMaterialService().updateStorageCell(
					getSessionContext(),
					storageCell.getStorageCell(),
					storageCell.getStateCascading(),
					storageCell.getTypeCascading(),
					getSessionContext().getPersId(), comment);
		}
		catch (Throwable th)
		{
			throw new ItacMesException(Module.ML, 22360200, th);
		}
	}

	/**
	 * Follows the same pattern as updateStorageCell but for a storage group, with its own message
	 * number.
	 */
	private void updateStorageGroup(StorageGroupDetailPanelContent storageGroup, String comment)
			throws ItacMesException
	{
		try
		{
			getMaterialService().updateLagerGrp(
					getSessionContext(),
					storageGroup.getStorageGroup(),
					storageGroup.getStateCascading(),
					storageGroup.getTypeCascading(),
					getSessionContext().getPersId(), comment);
		}
		catch (Throwable th)
		{
			throw new ItacMesException(Module.ML, 21710200, th);
		}
	}

	private void updateStoragePlace(MlLagerortDO storagePlace, String comment)
			throws ItacMesException
	{
		try
		{
			// A storage place has no cascading choices, so only the place itself, the person id
			// and the comment are sent.
			getMaterialService().updateLagerOrt(getSessionContext(), storagePlace, getSessionContext().getPersId(), comment);
		}
		catch (Throwable th)
		{
			throw new ItacMesException(Module.ML, 22450200, th);
		}
	}

	/**
	 * Erzeugen einer Instanz des Child-Typs, der über den spezifizierten Ancestor-Type erzeugt werden kann.
	 *
	 * @param tree               die Tree-GUI-Komponente
	 * @param parent             die direkte Node-Value des Ancestor-Nodes, bezüglich dem der Child-Node erstellt werden soll.
	 * @param childType          der Value-Typ, für den eine Instanz (Node-Value) angelegt werden soll.
	 * @return ein Node-Value-CreationResult.
	 * @throws UnsupportedValueTypeException wenn keine Erzeugung von Child-Types für den Ancestor-Type möglich ist
	 */
	@Override
	public <Parent, Child> NodeValueCreationResult childCreationRequested(
			GuiTree tree,
			Parent parent,
			Class<Child> childType)
	{
		try
		{
			// The parent's runtime class must equal one of the three parent types exactly; a
			// supported parent with an unsupported child type falls through to the exception at
			// the end.
			Class<?> parentType = parent.getClass();
			if (parentType == BdeWerkDO.class)
			{
				if (childType == MlStorageCellDO.class)
				{
					return createStorageCell((BdeWerkDO) parent);
				}
			}
			else
				if (parentType == MlStorageCellDO.class)
				{
					if (childType == MlLagerGrpDO.class)
					{
						return createStorageGroup((MlStorageCellDO) parent);
					}
				}
				else
					if (parentType == MlLagerGrpDO.class)
					{
						if (childType == MlLagerGrpDO.class)
						{
							return createStorageGroup((MlLagerGrpDO) parent);
						}
						if (childType == MlLagerortDO.class)
						{
							return createStoragePlace((MlLagerGrpDO) parent);
						}
					}
		}
		catch (NodeValueCreationFailedException e)
		{
			// Only NodeValueCreationFailedException becomes a Failed result here; other exceptions
			// from the creation dialogs propagate to the tree.
			LogHandler.error("Child creation failed for parent type " + parent.getClass().getSimpleName()
					+ " and child type " + childType.getSimpleName(), e);
			// After logging and reporting, a failed creation is returned as a failed result.
			processServerException(e);
			return NodeValueCreationResult.Failed;
		}

		// Reached for every parent and child pair not handled above, for example a storage place
		// as parent or a plant asked for a storage group.
		throw new UnsupportedValueTypeException(childType);
	}

	private NodeValueCreationResult createStorageCell(BdeWerkDO work)
	{

		// The new cell is prefilled with the session person id and the parent plant's id, and the
		// create function passes the cell held by the dialog content to the material service.
		DetailDialogResult<StorageCellDetailPanelContent> result = new DetailDialog(
				new StorageCellDetailPanel()
						.setViewMode(DetailPanel.ViewMode.New)
						.setContent(new StorageCellDetailPanelContent(
								new MlStorageCellDO()
										.setUserId(getSessionContext().getPersId())
										.setPlantId(work.getWerkId()))))
												.setWidth(450)
												.setContinueEditingInvalidContent(true)
												.setCreateFunction(content -> getMaterialService().createStorageCell(getSessionContext(),
														((StorageCellDetailPanelContent) content).getStorageCell()))
												.showDialog();

		// Cancel is checked first; only a dialog that was not cancelled and whose create function
		// succeeded reports Created, and anything else reports Failed.
		if (result.isExitActionCancel())
			return NodeValueCreationResult.Cancelled;
		else
			if (result.isFunctionExecutedSuccessFully())
				return NodeValueCreationResult.Created;
			else
				return NodeValueCreationResult.Failed;
	}

	private NodeValueCreationResult createStorageGroup(MlStorageCellDO storageCell)
	{
		// The new group takes the cell's id, storage state, storage type and plant, so it starts
		// out matching its cell; the user id is stored here as a string.
		MlLagerGrpDO lagerGrp = new MlLagerGrpDO()
				.setUserId(String.valueOf(getSessionContext().getPersId()))
				.setStorageCellId(storageCell.getId())
				.setStorageStateId(storageCell.getStorageStateId())
				.setStorageTypeId(storageCell.getStorageTypeId())
				.setWerkId_2(storageCell.getPlantId());

		// insertNewLagerGroups takes a list, so the single group from the content is wrapped in a
		// one-element list.
		DetailDialogResult<StorageGroupDetailPanelContent> result = new DetailDialog(
				new StorageGroupDetailPanel()
						.setViewMode(DetailPanel.ViewMode.New)
						.setContent(new StorageGroupDetailPanelContent(lagerGrp)))
								.setWidth(450)
								.setContinueEditingInvalidContent(true)
								.setCreateFunction(content -> getMaterialService().insertNewLagerGroups(
										getSessionContext(),
										Arrays.asList(((StorageGroupDetailPanelContent) content).getStorageGroup())))
								.showDialog();

		if (result.isExitActionCancel())
			return NodeValueCreationResult.Cancelled;
		else
			if (result.isFunctionExecutedSuccessFully())
				return NodeValueCreationResult.Created;
			else
				return NodeValueCreationResult.Failed;
	}

	private NodeValueCreationResult createStorageGroup(MlLagerGrpDO parent)
	{
		// A sub-group links to its parent group and copies the parent's cell, state, type and
		// plant, so it stays in the same cell as its parent.
		MlLagerGrpDO lagerGrp = new MlLagerGrpDO()
				.setUserId(String.valueOf(getSessionContext().getPersId()))
				.setParentLagerGrpId(parent.getLagerGrpId())
				.setStorageCellId(parent.getStorageCellId())
				.setStorageStateId(parent.getStorageStateId())
				.setStorageTypeId(parent.getStorageTypeId())
				.setWerkId_2(parent.getWerkId());

		// The panel is told that the content is a sub-group; unlike the other creation dialogs,
		// this one sets no width.
		DetailDialogResult<StorageGroupDetailPanelContent> result = new DetailDialog(
				new StorageGroupDetailPanel()
						.setContentIsSubGroup(true)
						.setViewMode(DetailPanel.ViewMode.New)
						.setContent(new StorageGroupDetailPanelContent(lagerGrp)))
								.setContinueEditingInvalidContent(true)
								.setCreateFunction(content -> getMaterialService().insertNewLagerGroups(
										getSessionContext(),
										Arrays.asList(((StorageGroupDetailPanelContent) content).getStorageGroup())))
								.showDialog();

		if (result.isExitActionCancel())
			return NodeValueCreationResult.Cancelled;
		else
			if (result.isFunctionExecutedSuccessFully())
				return NodeValueCreationResult.Created;
			else
				return NodeValueCreationResult.Failed;
	}

	private NodeValueCreationResult createStoragePlace(MlLagerGrpDO parent)
	{
		// The place references the parent group object itself and copies its state, type and
		// plant.
		MlLagerortDO lagerOrt = new MlLagerortDO()
				.setUserId(String.valueOf(getSessionContext().getPersId()))
				.setLagerGrp(parent)
				.setStorageStateId(parent.getStorageStateId())
				.setStorageTypeId(parent.getStorageTypeId())
				.setWerkId(parent.getWerkId());

		// The create function inserts the lagerOrt built above, which is the same object handed to
		// the panel through setContent, as a one-element list; it does not read its content
		// argument.
		DetailDialogResult<MlLagerortDO> result = new DetailDialog(new StoragePlaceDetailPanel()
				.setViewMode(DetailPanel.ViewMode.New)
				.setContent(lagerOrt))
						.setWidth(450)
						.setContinueEditingInvalidContent(true)
						.setCreateFunction(content -> getMaterialService().insertNewLagerOrt(getSessionContext(), Arrays.asList(lagerOrt)))
						.showDialog();


		if (result.isExitActionCancel())
			return NodeValueCreationResult.Cancelled;
		else
			if (result.isFunctionExecutedSuccessFully())
				return NodeValueCreationResult.Created;
			else
				return NodeValueCreationResult.Failed;
	}

	/**
	 * Spezielle Benutzeraktion wurde ausgewählt.
	 *
	 * @param tree       die GUI-Komponente des Trees
	 * @param node       der ausgelöste Node (ggf. über Hierachie den jeweiligen Wert bestimmen)
	 * @param actionId   die Id für eine sepziefisch erstellte Benutzeraktion
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <Value> void performSpecialAction(
			GuiTree    tree,
			GuiTreeNode<Value> node,
			GuiActionId actionId)
	{
		// The node's value class is cast to Class<Value> without a check so that the node
		// definition can be fetched from the tree's factory.
		GuiTreeNodeDefinition<Value> definition = tree.getFactory().getTreeNodeDefinition((Class<Value>) node.getValueClass());
		// Action ids that are not declared as special context-menu actions for this node type are
		// ignored.
		if (!definition.getSpecialContextMenuActionIds().contains(actionId)) return;

		// Only storage-place nodes react to special actions; nodes of other value classes do
		// nothing.
		if (node.getValueClass() == MlLagerortDO.class)
		{
			MlLagerortDO storagePlace = (MlLagerortDO) node.getValue();

			if (actionId.equals(StorageTreeFactory.SpecialActionId.EditAttributes))
			{
				// The dialog shows the storage number and the description joined by " - ".
				String entityName = storagePlace.getLagerNr() + " - " + storagePlace.getLagerBez(true);
				AttributeAssignmentDialog d = new AttributeAssignmentDialog(MesAttributeType.STORAGE_PLACE, storagePlace, entityName);
				d.setVisible(true);
			}

			// These are two independent checks rather than an else-if, and an id that matches
			// neither is ignored.
			if (actionId.equals(StorageTreeFactory.SpecialActionId.EditFillingCapacity))
				new StoragePlaceFillingCapacityDialogController().showDialog(storagePlace);
		}
	}
}
