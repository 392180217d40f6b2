/*
 * Builds the item section of an activity dialog: a table with add, remove, up and down buttons
 * beside it, and extra entries in the table's popup menu. Every action takes the owning dialog as
 * its target, so this panel only creates the controls and decides when each one is enabled.
 * Components are created lazily by their getters. The constructor runs initialize, which creates
 * the table before anything reads the itemTable field directly. Selection events drive the button
 * states through valueChanged, and the popup entries are re-evaluated each time the menu is
 * updated.
 */
package com.peldato.mes.admin.workplan.activity.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.mes.admin.activity.catalog.presentation.model.WpaCatalogItemTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class WpActivityItemPanel extends GuiGridBagPanel implements ListSelectionListener {

	private static final long serialVersionUID = -5577805349341390586L;

	private WpActivityCreateDialog mainDialog;

	private MesTable itemTable;
	private WpaCatalogItemTableModel itemTableModel;
	
	private GuiButton addButton, removeButton, upButton, downButton;
	private GuiAction addAction, removeAction, upAction, downAction;
	
	private GuiMenuItem itemNew;
	private GuiMenuItem itemOpen;
	private GuiMenuItem itemEdit;
	private GuiMenuItem itemRemove;
	
	private GuiAction actNew;
	private GuiAction actOpen;
	private GuiAction actEdit;
	private GuiAction actRemove;
	
	//view mode (0 = read only)
		private int iViewMode;
	
	public WpActivityItemPanel(WpActivityCreateDialog mainDialog) {
		super(2);
		this.mainDialog = mainDialog;
		// The mode is copied once at construction; no code here reads it from the dialog again.
		iViewMode = mainDialog.getViewMode();
		// Must come after mainDialog and iViewMode are set, because the button and action getters
		// it triggers use both.
		initialize();
	}

	/**
	 * The table gets all spare width and height. The blank label is the only other component with
	 * vertical weight, so it takes the extra height between the add/remove group and the up/down
	 * group.
	 */
	private void initialize() {
		//Table
		add(getItemTable(),				weight(1.0, 1.0).span(1,5));
		add(getAddButton());
		add(new GuiVSpace(),			weight(0.0, 0.0));
		add(getRemoveButton());
		add(new GuiVSpace(),			weight(0.0, 0.0));
		add(new GuiLabel(""),			weight(0.0, 1.0));
		add(new GuiVSpace(),			weight(0.0, 0.0));
		add(getUpButton());
		add(new GuiVSpace(),			weight(0.0, 0.0));
		add(getDownButton());
		
	}

	/**
	 * The four menu items are built before the anonymous table, because its updatePopupMenu
	 * override reads them. The added entries follow a separator after whatever the base popup
	 * already holds, in the order new, edit, open, remove.
	 */
	public MesTable getItemTable() {
		if (itemTable == null) {
			actNew    = getActNew();
			actOpen   = getActOpen();
			actEdit   = getActEdit();
			actRemove = getActRemove();
			
			itemNew    = new GuiMenuItem(actNew);
			itemEdit   = new GuiMenuItem(actEdit);
			itemOpen   = new GuiMenuItem(actOpen);
			itemRemove = new GuiMenuItem(actRemove);
			
			itemTable = new MesTable(getItemTableModel()) {
				private static final long serialVersionUID = 5271356389225186893L;

				@Override
				public void updatePopupMenu(GuiPopupMenu popupMenu) {
					super.updatePopupMenu(popupMenu);
					Object item = WpActivityItemPanel.this.getSelectedItem();
					// Edit, open and remove need a selected row and an editable view; VIEW mode
					// disables every entry.
					if((item == null)||(iViewMode == WpActivityCreateDialog.VIEW)) {
						itemEdit.setEnabled(false);
						itemOpen.setEnabled(false);
						itemRemove.setEnabled(false);
					} else {
						itemEdit.setEnabled(true);
						itemOpen.setEnabled(true);
						itemRemove.setEnabled(true);
					}
					if(iViewMode != WpActivityCreateDialog.VIEW)
						itemNew.setEnabled(true);
					else
						itemNew.setEnabled(false);
				}
			};
			// Lets valueChanged keep the buttons in step with the selection.
			itemTable.getSelectionModel().addListSelectionListener(this);
			// With sorting off, the visible row order is the model order.
			itemTable.setSortable(false);
			
			itemTable.getPopupMenu().addSeparator();
			itemTable.getPopupMenu().add(itemNew);
			itemTable.getPopupMenu().add(itemEdit);
			itemTable.getPopupMenu().add(itemOpen);
			itemTable.getPopupMenu().add(itemRemove);
		}
		return itemTable;
	}
	
	/**
	 * Returns null when the row index is below zero or when the table gives no value for the
	 * selection.
	 */
	public Object getSelectedItem() {
		int selRow = itemTable.getSelectedRowSorted();
		if (selRow > -1) {
			Object object = itemTable.getSelectedValue();
			if (object != null) 
				return object;
		}
		return null;
	}
	
	public WpaCatalogItemTableModel getItemTableModel() {
		if(itemTableModel == null) {
			itemTableModel = new WpaCatalogItemTableModel();
		}
		return itemTableModel;
	}
	
	/**
	 * The four button actions share one pattern: an empty label, an icon from the resource pool,
	 * and the dialog as the receiver of the event. Each is cached, so the button and any outside
	 * caller get the same instance.
	 */
	public GuiAction getAddAction() {
		if (addAction == null) {
			addAction = new GuiAction(new GuiActionId(
					new ResourceString(""), ResourcePool.getInstance().getImageIcon(76007)),
					mainDialog);
		}

		return addAction;
	}
	
	public GuiAction getRemoveAction() {
		if (removeAction == null) {
			removeAction = new GuiAction(new GuiActionId(
					new ResourceString(""), ResourcePool.getInstance().getImageIcon(76362)),
					mainDialog);
		}
		
		return removeAction;
	}
	
	public GuiAction getUpAction() {
		if (upAction == null) {
			upAction = new GuiAction(new GuiActionId(
					new ResourceString(""), ResourcePool.getInstance().getImageIcon(76072)),
					mainDialog);
		}
		
		return upAction;
	}
	
	public GuiAction getDownAction() {
		if (downAction == null) {
			downAction = new GuiAction(new GuiActionId(
					new ResourceString(""), ResourcePool.getInstance().getImageIcon(76051)),
					mainDialog);
		}
		
		return downAction;
	}
	
	public GuiButton getAddButton() {
		if (addButton == null) {
			addButton = new GuiButton();
			addButton.addAction(getAddAction());
			addButton.setText("");
			// Adding is the only button enabled at start, and only outside VIEW mode.
			if(iViewMode == WpActivityCreateDialog.VIEW)
				addButton.setEnabled(false);
		}
		
		return addButton;
	}
	
	public GuiButton getRemoveButton() {
		if (removeButton == null) {
			removeButton = new GuiButton();
			removeButton.addAction(getRemoveAction());
			removeButton.setText("");
			
			// Remove, up and down start disabled, and valueChanged enables them once rows are
			// selected.
			removeButton.setEnabled(false);
		}
		
		return removeButton;
	}
	
	public GuiButton getUpButton() {
		if (upButton == null) {
			upButton = new GuiButton();
			upButton.addAction(getUpAction());
			upButton.setText("");
			
			upButton.setEnabled(false);
		}
		
		return upButton;
	}
	
	public GuiButton getDownButton() {
		if (downButton == null) {
			downButton = new GuiButton();
			downButton.addAction(getDownAction());
			downButton.setText("");
			
			downButton.setEnabled(false);
		}
		
		return downButton;
	}
	
	/**
	 * The popup actions take their text from a numeric resource id and are sent to the dialog,
	 * like the button actions.
	 */
	public GuiAction getActNew() {
		if (actNew == null) {
			actNew = new GuiAction(
					new GuiActionId(61789),
					mainDialog);
		}

		return actNew;
	}
	
	public GuiAction getActOpen() {
		if (actOpen == null) {
			actOpen = new GuiAction(
					new GuiActionId(78460),
					mainDialog);
		}

		return actOpen;
	}
	
	public GuiAction getActEdit() {
		if (actEdit == null) {
			actEdit = new GuiAction(
					new GuiActionId(58484),
					mainDialog);
		}

		return actEdit;
	}
	
	public GuiAction getActRemove() {
		if (actRemove == null) {
			actRemove = new GuiAction(
					new GuiActionId(58735),
					mainDialog);
		}

		return actRemove;
	}
	
	/**
	 * Example: selecting one row enables up, down and remove. Extending the selection to three
	 * rows keeps remove enabled but disables up and down. Clearing the selection disables all
	 * three. The add button is never changed here.
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Intermediate events while the selection is still changing are skipped, so the states are
		// set once for the final selection.
		if(e.getValueIsAdjusting())
			return;
		// In VIEW mode the buttons stay in their initial disabled state whatever is selected.
		if(iViewMode == WpActivityCreateDialog.VIEW)
			return;
		if(getItemTable().getSelectedRows().length == 1) {
			getUpButton().setEnabled(true);
			getDownButton().setEnabled(true);
			getRemoveButton().setEnabled(true);
		} else if(getItemTable().getSelectedRows().length > 1) {
			getUpButton().setEnabled(false);
			getDownButton().setEnabled(false);
			getRemoveButton().setEnabled(true);
		} else {
			getUpButton().setEnabled(false);
			getDownButton().setEnabled(false);
			getRemoveButton().setEnabled(false);
		}
	}

}
