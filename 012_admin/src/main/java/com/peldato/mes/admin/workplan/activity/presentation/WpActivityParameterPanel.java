/*
 * Builds the parameter section of the activity dialog: a non-sortable table with add and remove
 * buttons, an empty stretching label, and up and down buttons placed after it, plus new, edit,
 * open and remove entries added to the table's popup menu. Every action is created lazily with the
 * owning dialog as its listener, so the dialog handles all clicks. The view mode is read once from
 * the dialog; VIEW disables adding and keeps all selection-driven controls off. Selection events
 * on the table drive which buttons are enabled.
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
import com.peldato.mes.admin.activity.catalog.presentation.model.WpaCatalogParameterTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class WpActivityParameterPanel extends GuiGridBagPanel implements ListSelectionListener
{
	private static final long serialVersionUID = 1427316430263237548L;

	private WpActivityCreateDialog mainDialog;

	// Parameter Table
	private MesTable parameterTable;
	private WpaCatalogParameterTableModel parameterTableModel;
	private GuiButton addButton;
	private GuiButton removeButton;
	private GuiButton upButton;
	private GuiButton downButton;
	private GuiAction addAction;
	private GuiAction removeAction;
	private GuiAction upAction;
	private GuiAction downAction;
	private GuiMenuItem itemNew;
	private GuiMenuItem itemOpen;
	private GuiMenuItem itemEdit;
	private GuiMenuItem itemRemove;
	private GuiAction actNew;
	private GuiAction actOpen;
	private GuiAction actEdit;
	private GuiAction actRemove;

	/**
	 * Copied once in the constructor, so a later mode change in the dialog is not seen here.
	 */
	private int iViewMode;

	public WpActivityParameterPanel(WpActivityCreateDialog mainDialog) {
		super(2);

		this.mainDialog = mainDialog;
		// The mode must be stored before initialize(), because the lazy getters check it while
		// creating the controls.
		iViewMode = mainDialog.getViewMode();

		initialize();
	}

	private void initialize()
	{
		add(getParameterTable(), weight(1.0, 1.0).span(1, 5));
		add(getAddButton());
		add(new GuiVSpace(), weight(0, 0));
		add(getRemoveButton());
		add(new GuiVSpace(), weight(0, 0));
		// This empty label takes all spare vertical weight, so the add and remove buttons come
		// before the gap and the up and down buttons after it.
		add(new GuiLabel(""), weight(0, 1.0));
		add(new GuiVSpace(), weight(0, 0));
		add(getUpButton());
		add(new GuiVSpace(), weight(0, 0));
		add(getDownButton());
	}

	public MesTable getParameterTable() {
		if (parameterTable == null)
		{
			// The actions are created before the menu items so that each item wraps the same
			// lazily built instance that the getActX methods return.
			actNew = getActNew();
			actOpen = getActOpen();
			actEdit = getActEdit();
			actRemove = getActRemove();

			itemNew = new GuiMenuItem(actNew);
			itemEdit = new GuiMenuItem(actEdit);
			itemOpen = new GuiMenuItem(actOpen);
			itemRemove = new GuiMenuItem(actRemove);

			parameterTable = new MesTable(getParameterTableModel())
			{
				private static final long serialVersionUID = 5271356389225186893L;

				@Override
				public void updatePopupMenu(GuiPopupMenu popupMenu)
				{
					super.updatePopupMenu(popupMenu);

					// This runs each time the popup is refreshed. With no selection or in VIEW
					// mode, edit, open and remove are off. "New" depends only on the mode, so in
					// NEW or EDIT mode with nothing selected only "new" is enabled.
					final Object parameter = getSelectedParameter();
					if ( parameter == null
						|| iViewMode == WpActivityCreateDialog.VIEW)
					{
						itemEdit.setEnabled(false);
						itemOpen.setEnabled(false);
						itemRemove.setEnabled(false);
					}
					else
					{
						itemEdit.setEnabled(true);
						itemOpen.setEnabled(true);
						itemRemove.setEnabled(true);
					}

					if( iViewMode != WpActivityCreateDialog.VIEW)
						itemNew.setEnabled(true);
					else
						itemNew.setEnabled(false);
				}
			};

			// Registers this panel, so valueChanged updates the buttons whenever the table
			// selection changes.
			parameterTable.getSelectionModel().addListSelectionListener(this);
			// With sorting off, rows stay in model order.
			parameterTable.setSortable( false );

			parameterTable.getPopupMenu().addSeparator();
			parameterTable.getPopupMenu().add(itemNew);
			parameterTable.getPopupMenu().add(itemEdit);
			parameterTable.getPopupMenu().add(itemOpen);
			parameterTable.getPopupMenu().add(itemRemove);
		}

		return parameterTable;
	}

	public Object getSelectedParameter() {
		// This reads the field directly, so getParameterTable must already have built the table.
		// initialize() guarantees that.
		int selRow = parameterTable.getSelectedRowSorted();
		// A negative row means nothing is selected. A selected row whose value is null also yields
		// null.
		if (selRow > -1)
		{
			Object object = parameterTable.getSelectedValue();
			if (object != null)
			{
				return object;
			}
		}
		return null;
	}

	public WpaCatalogParameterTableModel getParameterTableModel() {
		if (parameterTableModel == null) {
			parameterTableModel = new WpaCatalogParameterTableModel();
		}
		return parameterTableModel;
	}

	public GuiAction getAddAction() {
		if (addAction == null) {
			// The action label is an empty resource, so the button shows only the pool icon.
			// Clicks are routed to mainDialog.
			addAction = new GuiAction(new GuiActionId(new ResourceString(""), ResourcePool.getInstance()
				.getImageIcon(76007)), mainDialog);
		}
		return addAction;
	}

	public GuiAction getRemoveAction() {
		if (removeAction == null) {
			removeAction = new GuiAction(new GuiActionId(new ResourceString(""), ResourcePool.getInstance()
				.getImageIcon(76362)), mainDialog);
		}
		return removeAction;
	}

	public GuiAction getUpAction() {
		if (upAction == null) {
			upAction = new GuiAction(new GuiActionId(new ResourceString(""), ResourcePool.getInstance()
				.getImageIcon(76072)), mainDialog);
		}
		return upAction;
	}

	public GuiAction getDownAction() {
		if (downAction == null) {
			downAction = new GuiAction(new GuiActionId(new ResourceString(""), ResourcePool.getInstance()
				.getImageIcon(76051)), mainDialog);
		}
		return downAction;
	}

	public GuiButton getAddButton() {
		if (addButton == null) {
			addButton = new GuiButton();
			addButton.addAction( getAddAction() );
			addButton.setText("");
			// Add is the only button that starts enabled, and only outside VIEW mode.
			if(iViewMode == WpActivityCreateDialog.VIEW)
				addButton.setEnabled(false);
		}
		return addButton;
	}

	public GuiButton getRemoveButton() {
		if (removeButton == null) {
			removeButton = new GuiButton();
			removeButton.addAction( getRemoveAction() );
			removeButton.setText("");
			// Remove, up and down start disabled until valueChanged sees a selection.
			removeButton.setEnabled(false);
		}
		return removeButton;
	}

	public GuiButton getUpButton() {
		if (upButton == null) {
			upButton = new GuiButton();
			upButton.addAction( getUpAction() );
			upButton.setText("");
			upButton.setEnabled(false);
		}
		return upButton;
	}

	public GuiButton getDownButton() {
		if (downButton == null) {
			downButton = new GuiButton();
			downButton.addAction( getDownAction() );
			downButton.setText("");
			downButton.setEnabled(false);
		}
		return downButton;
	}

	public GuiAction getActNew()
	{
		if (actNew == null)
		{
			// The label comes from the numeric resource id. As with the buttons, mainDialog
			// receives the action.
			actNew = new GuiAction( new GuiActionId( 61789 ), mainDialog);
		}
		return actNew;
	}

	public GuiAction getActOpen()
	{
		if (actOpen == null)
		{
			actOpen = new GuiAction( new GuiActionId( 78460 ), mainDialog);
		}
		return actOpen;
	}

	public GuiAction getActEdit()
	{
		if (actEdit == null)
		{
			actEdit = new GuiAction( new GuiActionId( 58484 ), mainDialog);
		}
		return actEdit;
	}

	public GuiAction getActRemove()
	{
		if (actRemove == null)
		{
			actRemove = new GuiAction( new GuiActionId( 58735 ), mainDialog);
		}
		return actRemove;
	}

	@Override
	public void valueChanged( ListSelectionEvent e )
	{
		// Intermediate events during a drag or shift-selection are ignored, so the buttons update
		// once per final selection.
		if (e.getValueIsAdjusting())
		{
			return;
		}
		// In VIEW mode the buttons stay disabled regardless of selection.
		if(iViewMode == WpActivityCreateDialog.VIEW)
			return;

		// Up and down need exactly one row, while remove accepts any non-empty selection. One row
		// enables all three, three rows enable only remove, and zero rows enable none.
		if(getParameterTable().getSelectedRows().length == 1)
		{
			getUpButton().setEnabled(true);
			getDownButton().setEnabled(true);
			getRemoveButton().setEnabled(true);
		}
		else if(getParameterTable().getSelectedRows().length > 1)
		{
			getUpButton().setEnabled(false);
			getDownButton().setEnabled(false);
			getRemoveButton().setEnabled(true);
		}
		else
		{
			getUpButton().setEnabled(false);
			getDownButton().setEnabled(false);
			getRemoveButton().setEnabled( false );
		}
	}

}
