/*
 * Shows an activity's parameters in a table with add, remove, up and down buttons beside it and
 * extra entries in the table's context menu. Every action is created with the owning dialog as its
 * listener, so clicks are handled there, and this panel only decides which controls are enabled.
 * That decision rests on the view mode, read once at construction, and on the table selection:
 * valueChanged sets the buttons, and updatePopupMenu sets the menu items each time the menu is
 * refreshed. Components are built lazily by their getters, and initialize builds the table, which
 * getSelectedParameter needs because it reads the field directly.
 */
package com.peldato.mes.admin.activity.catalog.presentation.view;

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

/**
 * Panel to maintain the parameters of an activity.
 */

public class WpaCatalogParameterPanel extends GuiGridBagPanel
		implements
			ListSelectionListener {

	private static final long serialVersionUID = 1427316430263237548L;
	/**
	 * Listener for every action built here; it receives the clicks this panel only enables or
	 * disables.
	 */
	private WpaCatalogCreateDialog mainDialog;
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
	 * View mode copied from the dialog at construction; later mode changes on the dialog are not
	 * seen by this panel.
	 */
	private int iViewMode;

	/**
	 * Constructor.
	 */
	public WpaCatalogParameterPanel(WpaCatalogCreateDialog mainDialog) {
		super(2);
		this.mainDialog = mainDialog;
		// The mode must be stored before initialize runs, because the button and table getters
		// check it while building.
		iViewMode = mainDialog.getViewMode();
		initialize();
	}

	/**
	 * Initialize the panel.
	 */
	private void initialize() {

		// The table takes all spare space and spans five rows. The empty label with vertical
		// weight 1 soaks up leftover height, so add and remove sit above it and up and down sit
		// below it.
		add(getParameterTable(), weight(1.0, 1.0).span(1, 5));
		add(getAddButton());
		add(new GuiVSpace(), weight(0, 0));
		add(getRemoveButton());
		add(new GuiVSpace(), weight(0, 0));
		add(new GuiLabel(""), weight(0, 1));
		add(new GuiVSpace(), weight(0, 0));
		add(getUpButton());
		add(new GuiVSpace(), weight(0, 0));
		add(getDownButton());
	}

	/**
	 * getParameterTable.
	 * @return MesTable
	 */
	public MesTable getParameterTable() {
		if (parameterTable == null) {
			// Filling the action fields through their getters first means each menu item wraps the
			// same cached action that the getters later return.
			actNew = getActNew();
			actOpen = getActOpen();
			actEdit = getActEdit();
			actRemove = getActRemove();

			itemNew = new GuiMenuItem(actNew);
			itemEdit = new GuiMenuItem(actEdit);
			itemOpen = new GuiMenuItem(actOpen);
			itemRemove = new GuiMenuItem(actRemove);

			// The anonymous subclass re-evaluates the four menu items whenever the table updates
			// its popup. Example: in EDIT mode with no row selected, only New is enabled; with a
			// row selected, all four are enabled; in VIEW mode, none is.
			parameterTable = new MesTable(getParameterTableModel()) {
				private static final long serialVersionUID = 5271356389225186893L;

				public void updatePopupMenu(GuiPopupMenu popupMenu) {
					super.updatePopupMenu(popupMenu);
					Object parameter = getSelectedParameter();
					// VIEW mode is read-only
					if (parameter != null && iViewMode != WpaCatalogCreateDialog.VIEW) {
						itemEdit.setEnabled(true);
						itemOpen.setEnabled(true);
						itemRemove.setEnabled(true);
					} else {
						itemEdit.setEnabled(false);
						itemOpen.setEnabled(false);
						itemRemove.setEnabled(false);
					}

					if (iViewMode != WpaCatalogCreateDialog.VIEW) {
						itemNew.setEnabled(true);
					} else {
						itemNew.setEnabled(false);
					}
				}
			};

			// Selection changes on the table drive the button states in valueChanged.
			parameterTable.getSelectionModel().addListSelectionListener(this);
			// Sorting is off, so the rows on screen stay in the model's order.
			parameterTable.setSortable(false);
			// The separator sets these four entries apart from what the table's menu already
			// holds.
			parameterTable.getPopupMenu().addSeparator();
			parameterTable.getPopupMenu().add(itemNew);
			parameterTable.getPopupMenu().add(itemEdit);
			parameterTable.getPopupMenu().add(itemOpen);
			parameterTable.getPopupMenu().add(itemRemove);
		}

		return parameterTable;
	}

	/**
	 * Returns the selected data object, or <code>null</code> if no data
	 * object is selected.
	 * @return Object the selected object.
	 */
	public Object getSelectedParameter() {
		// Returns -1 when nothing is selected, which leads to the null result below.
		int selRow = parameterTable.getSelectedRowSorted();

		if (selRow > -1) {
			Object object = parameterTable.getSelectedValue();
			if (object != null) {
				return object;
			}
		}

		return null;
	}

	/**
	 * getParameterTableModel.
	 * @return WpaCatalogParameterTableModel
	 */
	public WpaCatalogParameterTableModel getParameterTableModel() {
		if (parameterTableModel == null) {
			parameterTableModel = new WpaCatalogParameterTableModel();
		}
		return parameterTableModel;
	}

	/**
	 * getAddAction.
	 * @return GuiAction
	 */
	public GuiAction getAddAction() {
		if (addAction == null) {
			// The four button actions have empty text and a resource icon, so the buttons show
			// only an icon; the dialog is their listener.
			addAction = new GuiAction(new GuiActionId(new ResourceString(""),
					ResourcePool.getInstance().getImageIcon(76007)), mainDialog);
		}
		return addAction;
	}

	/**
	 * getRemoveAction.
	 * @return GuiAction
	 */
	public GuiAction getRemoveAction() {
		if (removeAction == null) {
			removeAction = new GuiAction(new GuiActionId(new ResourceString(""),
					ResourcePool.getInstance().getImageIcon(76362)), mainDialog);
		}
		return removeAction;
	}

	/**
	 * getUpAction.
	 * @return GuiAction
	 */
	public GuiAction getUpAction() {
		if (upAction == null) {
			upAction = new GuiAction(new GuiActionId(new ResourceString(""),
					ResourcePool.getInstance().getImageIcon(76072)), mainDialog);
		}
		return upAction;
	}

	/**
	 * getDownAction.
	 * @return GuiAction
	 */
	public GuiAction getDownAction() {
		if (downAction == null) {
			downAction = new GuiAction(new GuiActionId(new ResourceString(""),
					ResourcePool.getInstance().getImageIcon(76051)), mainDialog);
		}
		return downAction;
	}

	/**
	 * getAddButton.
	 * @return GuiButton
	 */
	public GuiButton getAddButton() {
		if (addButton == null) {
			addButton = new GuiButton();
			// Unlike remove, up and down, add does not depend on the selection and is enabled in
			// every mode except VIEW.
			addButton.addAction(getAddAction());
			addButton.setText("");
			// In VIEW mode add stays disabled for good, since valueChanged returns early in that
			// mode.
			if (iViewMode == WpaCatalogCreateDialog.VIEW) {
				addButton.setEnabled(false);
			}
		}
		return addButton;
	}

	/**
	 * getRemoveButton.
	 * @return GuiButton
	 */
	public GuiButton getRemoveButton() {
		if (removeButton == null) {
			removeButton = new GuiButton();
			removeButton.addAction(getRemoveAction());
			removeButton.setText("");
			// Starts disabled until valueChanged sees at least one selected row.
			removeButton.setEnabled(false);
		}
		return removeButton;
	}

	/**
	 * getUpButton.
	 * @return GuiButton
	 */
	public GuiButton getUpButton() {
		if (upButton == null) {
			upButton = new GuiButton();
			upButton.addAction(getUpAction());
			upButton.setText("");
			// Starts disabled; valueChanged enables it only when exactly one row is selected.
			upButton.setEnabled(false);
		}
		return upButton;
	}

	/**
	 * getDownButton.
	 * @return GuiButton
	 */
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
	 * getActNew.
	 * @return GuiAction
	 */
	public GuiAction getActNew() {
		if (actNew == null) {
			// The context-menu actions are separate objects from the button actions, though they
			// go to the same dialog.
			actNew = new GuiAction(new GuiActionId(61789),
					mainDialog);
		}
		return actNew;
	}

	/**
	 * getActOpen.
	 * @return GuiAction
	 */
	public GuiAction getActOpen() {
		if (actOpen == null) {
			actOpen = new GuiAction(new GuiActionId(78460),
					mainDialog);
		}
		return actOpen;
	}

	/**
	 * getActEdit.
	 * @return GuiAction
	 */
	public GuiAction getActEdit() {
		if (actEdit == null) {
			actEdit = new GuiAction(new GuiActionId(58484),
					mainDialog);
		}
		return actEdit;
	}

	/**
	 * getActRemove.
	 * @return GuiAction
	 */
	public GuiAction getActRemove() {
		if (actRemove == null) {
			actRemove = new GuiAction(new GuiActionId(58735),
					mainDialog);
		}
		return actRemove;
	}

	/**
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent e) {
		// Intermediate events during a drag selection are skipped, so only the final selection
		// changes the buttons.
		if (e.getValueIsAdjusting()) {
			return;
		}

		// In VIEW mode every button keeps the disabled state it was given at creation.
		if (iViewMode == WpaCatalogCreateDialog.VIEW) {
			return;
		}

		// Example: one selected row enables up, down and remove; three selected rows enable only
		// remove, because moving needs a single row; no selection disables all three.
		if (getParameterTable().getSelectedRows().length == 1) {
			getUpButton().setEnabled(true);
			getDownButton().setEnabled(true);
			getRemoveButton().setEnabled(true);
		} else if (getParameterTable().getSelectedRows().length > 1) {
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
