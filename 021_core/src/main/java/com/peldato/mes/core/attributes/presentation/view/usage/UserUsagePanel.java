/*
 * Lists users that carry attributes. It fills its own tree, tree-table and history models from
 * paged user searches and adds user-specific popup actions. Search inputs are turned into a
 * UserAttributeSearchObject, controller.getUsers loads one page, and updatePagingTable rebuilds
 * the tree and tree table from it. Popup actions work only on a selected AttributeEntityWrapper:
 * one shows its attribute history, the other opens user maintenance for its user. The constructor
 * must call initComponents before initLayout and initPopupMenu, because both use the inputs and
 * models it creates.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.UserAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.UserAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.UserAttributeTreeModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.UserAttributeTreeTableModel;
import com.peldato.mes.core.domain.entity.BdePersStammAttribDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.HistoryDataObject;

import java.util.List;

import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Acts as its own listener for the jump-to-user-maintenance menu item; see doAction.
 */
public class UserUsagePanel extends AttributeUsagePanel implements GuiActionListener {

	private static final long serialVersionUID = 8399424880067667177L;

	private JTextField nameInput;
	private JTextField surnameInput;
	private JTextField userIdentificationInput;
	private GuiComboBox userLockedStates;

	private UserAttributeTreeModel treeModel;
	private UserAttributeTreeTableModel treeTableModel;

	private GuiMenuItem historyMenuItem;

	public static final GuiActionId JUMP_TO_USER_MAINTENANCE = new GuiActionId(91182, 76025);
	private GuiMenuItem jumpToUserMaintenance;

	/**
	 * The base constructor runs first, so the tree, treeTable, historyTable and builder used by
	 * the init methods already exist.
	 */
	public UserUsagePanel(MesAttributeType givenType, List<AttributeCodeDataObject> givenAttributeCodes, AttributesController controller) {
		super(givenType, givenAttributeCodes, controller);

		initComponents();
		initLayout();
		initPopupMenu();

	}

	/**
	 * Extends the tree table's existing popup menu instead of replacing it, so base-class entries
	 * stay in place above the separator.
	 */
	private void initPopupMenu() {
		GuiPopupMenu existingPopupMenu = treeTable.getPopupMenu();

		existingPopupMenu.addSeparator();

		// Acts only on a wrapped attribute entry. The history model receives the selected entry
		// before the history rows are loaded, by entity and attribute code. The first time history
		// is shown, the split pane divider is revealed at 30% and the history panel is made
		// visible; later calls only replace the rows.
		historyMenuItem = existingPopupMenu.add(SHOW_HISTORY, new GuiActionListener() {

			@Override
			public void doAction(GuiAction action) {
				if (treeTable.getSelectedValue() != null && treeTable.getSelectedValue() instanceof AttributeEntityWrapper) {
					AttributeEntityWrapper<BdePersStammAttribDO, BdePersStammDO> currentlySelectedEntry = (AttributeEntityWrapper<BdePersStammAttribDO, BdePersStammDO>) treeTable.getSelectedValue();
					((UserAttributeHistoryTableModel) historyTable.getModel()).setCurrentlySelectedEntry(currentlySelectedEntry);
					List<? extends HistoryDataObject> history = controller.getHistory(currentlySelectedEntry.getEntity(), currentlySelectedEntry.getAttribute().getAttributeCodeDataObject().getCode());

					historyTable.setValues(history);

					if (!historyPanel.isVisible()) {
						bottomSplitPane.setDividerVisible(true);
						bottomSplitPane.setDividerLocation(0.3);
						historyPanel.setVisible(true);
					}
				}
			}
		});

		// While the history panel is open, every selection change clicks the history item
		// programmatically, so the history follows the selected row. If the new selection is not a
		// wrapper, that action does nothing and the previous rows remain.
		treeTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, new GuiActionListener() {

			@Override
			public void doAction(GuiAction action) {
				if (historyPanel.isVisible()) {
					historyMenuItem.doClick(0);
				}

			}
		});

		jumpToUserMaintenance = existingPopupMenu.add(JUMP_TO_USER_MAINTENANCE, this);
		// Permission is checked once, at construction, so a change of rights during the session
		// does not update this item.
		jumpToUserMaintenance.setEnabled(MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_PERSON));
		/*
		 * Add popup interceptor for popup handling
		 */
		treeTable.getPopupMenu().addPopupMenuListener(new PopupMenuListener() {

			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
				// Both user-specific items are shown only for wrapped attribute entries. When
				// nothing is selected, their visibility stays as it was at the last popup.
				if (treeTable.getSelectedValue() != null) {
					historyMenuItem.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper);
					jumpToUserMaintenance.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper);
				}
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {

			}

			@Override
			public void popupMenuCanceled(PopupMenuEvent event) {

			}

		});

	}

	/**
	 * The history model must be a UserAttributeHistoryTableModel, because the history action casts
	 * to that type. The locked-state combo is filled once from the controller's available states.
	 */
	private void initComponents() {
		treeModel = new UserAttributeTreeModel();
		tree.getWrappedComponent().setModel(treeModel);

		treeTableModel = new UserAttributeTreeTableModel();
		treeTable.setModel(treeTableModel);

		historyTable.setModel(new UserAttributeHistoryTableModel());

		nameInput = new JTextField(19);
		surnameInput = new JTextField(19);
		userIdentificationInput = new JTextField(19);
		userLockedStates = new GuiComboBox();
		userLockedStates.setValues(controller.getAvailableUserStates().toArray());
	}

	/**
	 * Calls super.initLayout first so that the user fields follow the base search controls. The
	 * separator title uses a message that embeds the resource name of the attribute type.
	 * finishSearchPanel closes the search form after two rows of label and input pairs.
	 */
	@Override
	protected void initLayout() {
		super.initLayout();
		builder.appendSeparator(resPool.getMessage(90538, new Object[] { resPool.getString(type.getResourceID()) }));
		builder.append(resPool.getString(57841) + ":", nameInput);
		builder.append(resPool.getString(57527) + ":", surnameInput);
		builder.nextLine();

		builder.append(resPool.getString(57351) + ":", userIdentificationInput);
		builder.append(resPool.getString(56392) + ":", userLockedStates);
		builder.nextLine();

		finishSearchPanel();
	}

	/**
	 * Clears the root's values and fires a structure change before adding the new page, so users
	 * from the previous page never remain. Each user becomes its own root node, and reloadFromTree
	 * then syncs the tree table with the rebuilt tree.
	 */
	private void updateTables(List<BdePersStammDO> resultList) {

		// remove all current values from tree
		treeModel.getRootNode().getModel().removeAllValues();
		treeModel.nodeStructureChanged(treeModel.getRootNode());

		for (BdePersStammDO persStammDO : resultList) {
			treeModel.addRootNode(persStammDO);
		}
		treeTable.reloadFromTree();

		// as tree has been rebuilt we also need to clear history table
		if (historyPanel.isVisible()) {
			historyTable.getModel().removeAllValues();
		}

	}

	/**
	 * Errors from the controller are not caught here and reach the paging caller.
	 */
	@Override
	public PagingList loadAttributes(int startPosition, int limit) {

		PagingList<BdePersStammDO> searchResult = controller.getUsers(getSearchObject(), startPosition, limit);
		return searchResult;

	}

	@Override
	public void updatePagingTable(PagingList searchResult) {
		updateTables(searchResult.getList());
	}

	private UserAttributeSearchObject getSearchObject() {
		// Blank text inputs are mapped to null rather than to an empty string.
		String name = nameInput.getText().trim();
		if (name.isEmpty()) {
			name = null;
		}

		String surname = surnameInput.getText().trim();
		if (surname.isEmpty()) {
			surname = null;
		}

		String userID = userIdentificationInput.getText().trim();
		if (userID.isEmpty()) {
			userID = null;
		}

		BdePersStammDO.LOCKED lockedState = (BdePersStammDO.LOCKED) userLockedStates.getSelectedValue();

		PlantAttributeSearchObject.SearchMode searchMode = (PlantAttributeSearchObject.SearchMode) searchModes.getSelectedValue();

		UserAttributeSearchObject search = new UserAttributeSearchObject(name, surname, lockedState, searchMode, MesContext.instance().getWerkId(), dateFrom.getDate(), dateTo.getDate());

		// Carries the state of the base class's load-all-attributes checkbox into the search.
		search.setLoadAllAttributes(loadAllAttributes.isSelected());

		setInputValuesForSearchObject(search);

		return search;
	}

	/**
	 * Reacts only to the jump action with a wrapped entry selected. It opens navigation target
	 * 74733, passing the selected user's id as the only argument.
	 */
	@Override
	public void doAction(GuiAction action) {
		if (action.hasActionId(JUMP_TO_USER_MAINTENANCE) && treeTable.getSelectedValue() != null && treeTable.getSelectedValue() instanceof AttributeEntityWrapper) {
			AttributeEntityWrapper<BdePersStammAttribDO, BdePersStammDO> selected = (AttributeEntityWrapper<BdePersStammAttribDO, BdePersStammDO>) treeTable.getSelectedValue();
			MesSuite.instance().getNavigation().display(74733, new Object[] { selected.getEntity().getBdeUserid() });
		}
	}
}
