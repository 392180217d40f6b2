/*
 * Searches for attributes attached to resource components and shows the matching components as a
 * tree and a tree table. The name and description fields, plus the inherited search mode, date
 * range and the context's plant id, are turned by getSearchObject into a
 * ComponentAttributeSearchObject. loadAttributes passes it to the controller's getComponents for
 * one page, and updatePagingTable rebuilds the tree from that page and reloads the tree table from
 * it. The popup menu only gains a history item that fills the history table for the selected
 * attribute row.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.attribute.domain.ComponentAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.ResourceAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.ResourceAttributeTreeModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.ResourceAttributeTreeTableModel;
import com.peldato.mes.core.domain.entity.BdeComponentAttribDO;
import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.HistoryDataObject;

import java.util.List;

import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class ResourceUsagePanel extends AttributeUsagePanel {
	private static final long serialVersionUID = 6639375939119546908L;
	private JTextField resourceName;
	private JTextField resourceDescription;
	private ResourceAttributeTreeModel treeModel;
	private ResourceAttributeTreeTableModel treeTableModel;
	private GuiMenuItem historyMenuItem;

	/**
	 * initComponents must run first because initLayout places the text fields it creates;
	 * initPopupMenu then extends the tree table's existing popup menu.
	 */
	public ResourceUsagePanel(final MesAttributeType givenType, final List<AttributeCodeDataObject> givenAttributeCodes, final AttributesController controller) {
		super(givenType, givenAttributeCodes, controller);
		initComponents();
		initLayout();
		initPopupMenu();
	}

	@SuppressWarnings("unchecked")
	private void initPopupMenu() {
		GuiPopupMenu existingPopupMenu = treeTable.getPopupMenu();
		existingPopupMenu.addSeparator();
		// For an AttributeEntityWrapper row the history model gets the selected entry and the
		// controller returns the component's history under that attribute's code; any other or no
		// selection leaves the history table as it was.
		historyMenuItem = existingPopupMenu.add(SHOW_HISTORY, new GuiActionListener() {
			@Override
			public void doAction(GuiAction action) {
				if (treeTable.getSelectedValue() != null && treeTable.getSelectedValue() instanceof AttributeEntityWrapper) {
					AttributeEntityWrapper<BdeComponentAttribDO, BdeComponentDO> currentlySelectedEntry = (AttributeEntityWrapper<BdeComponentAttribDO, BdeComponentDO>) treeTable
					    .getSelectedValue();
					((ResourceAttributeHistoryTableModel) historyTable.getModel()).setCurrentlySelectedEntry(currentlySelectedEntry);
					final List<? extends HistoryDataObject> history = controller.getHistory(currentlySelectedEntry.getEntity(),
					    currentlySelectedEntry.getAttribute().getAttributeCodeDataObject().getCode());
					historyTable.setValues(history);
					// Only the first showing reveals the split pane divider at 0.3 of its size and
					// makes the history panel visible; later calls just replace the rows.
					if (!historyPanel.isVisible()) {
						bottomSplitPane.setDividerVisible(true);
						bottomSplitPane.setDividerLocation(0.3);
						historyPanel.setVisible(true);
					}
				}
			}

		});
		treeTable.getPopupMenu().addPopupMenuListener(new PopupMenuListener() {
			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
				// The history item is shown only for attribute rows; with no selection its
				// previous visibility is kept.
				if (treeTable.getSelectedValue() != null) {
					historyMenuItem.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper);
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

	private void initComponents() {
		treeModel = new ResourceAttributeTreeModel();
		tree.getWrappedComponent().setModel(treeModel);
		treeTableModel = new ResourceAttributeTreeTableModel();
		treeTable.setModel(treeTableModel);
		historyTable.setModel(new ResourceAttributeHistoryTableModel());
		// Both fields are 19 columns wide; this sizes them and does not limit input length.
		resourceName = new JTextField(19);
		resourceDescription = new JTextField(19);
	}

	@Override
	protected void initLayout() {
		super.initLayout();
		builder.appendSeparator(resPool.getMessage(90538, resPool.getString(type.getResourceID())));
		// Both fields sit on one row after the type's separator, and nextLine closes that row
		// before finishSearchPanel.
		builder.append(resPool.getString(56801) + ":", resourceName);
		builder.append(resPool.getString(57245) + ":", resourceDescription);
		builder.nextLine();
		finishSearchPanel();
	}

	/** updates table **/
	private void updateTables(final List<BdeComponentDO> resultList) {
		// Clearing the root nodes and firing the structure change before adding keeps pages from
		// mixing; reloadFromTree then copies the rebuilt tree into the tree table.
		treeModel.getRootNode().getModel().removeAllValues();
		treeModel.nodeStructureChanged(treeModel.getRootNode());
		resultList.forEach(component -> treeModel.addRootNode(component));
		treeTable.reloadFromTree();
	}

	@Override
	public PagingList<BdeComponentDO> loadAttributes(final int startPosition, final int limit) {
		// The search object is rebuilt from the fields on every page request, so changed inputs
		// affect the following pages.
		return controller.getComponents(getSearchObject(), startPosition, limit);
	}

	@Override
	public void updatePagingTable(final PagingList searchResult) {
		updateTables(searchResult.getList());
	}

	/**
	 * Creates a search object with the data from the search fields.
	 *
	 * @return a new ComponentAttributeSearchObject.
	 */
	private ComponentAttributeSearchObject getSearchObject() {
		final PlantAttributeSearchObject.SearchMode searchMode = (PlantAttributeSearchObject.SearchMode) searchModes.getSelectedValue();
		// The plant id is read through getPlantId at search time, so each search uses the
		// context's current plant.
		ComponentAttributeSearchObject search = new ComponentAttributeSearchObject(searchMode, getPlantId(), dateFrom.getDate(), dateTo.getDate());
		search.setName(getInputText(resourceName));
		search.setDescription(getInputText(resourceDescription));
		search.setLoadAllAttributes(loadAllAttributes.isSelected());
		setInputValuesForSearchObject(search);
		return search;
	}

	/**
	 * Returns the trimmed text, or null when nothing is left: " abc " gives "abc", while "   "
	 * gives null.
	 */
	private String getInputText(final JTextField field) {
		String string = field.getText().trim();
		if (string.isEmpty()) {
			string = null;
		}
		return string;
	}

	/** @return the plant ID */
	public long getPlantId() {
		return MesContext.instance().getWerkId();
	}
}
