/*
 * Shows the items of the catalog create dialog in an unsortable table with add, remove, up and
 * down buttons beside it and New, Edit, Open and Remove entries in the table's popup menu. Every
 * button and menu action is built with the owning dialog as its handler, so the dialog does the
 * work and this panel only enables or disables controls. The dialog's view mode is read once in
 * the constructor; in VIEW mode the editing controls stay disabled, otherwise the buttons follow
 * the row selection reported to valueChanged and the menu entries follow getSelectedItem each time
 * the popup menu is updated.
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
import com.peldato.mes.admin.activity.catalog.presentation.model.WpaCatalogItemTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class WpaCatalogItemPanel extends GuiGridBagPanel implements ListSelectionListener {
    private static final long serialVersionUID = -5577805349341390586L;

    /**
     * Handler passed to every action of this panel; the panel itself only listens to the table
     * selection.
     */
    private WpaCatalogCreateDialog mainDialog;
    private MesTable itemTable;
    private WpaCatalogItemTableModel itemTableModel;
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
     * Copy of the dialog's view mode, compared against WpaCatalogCreateDialog.VIEW by the table
     * popup, the add button and valueChanged.
     */
    private int iViewMode;

    /**
     * Constructor
     * 
     * @param mainDialog
     *            - dialog that receives the actions of this panel
     */
    public WpaCatalogItemPanel(WpaCatalogCreateDialog mainDialog) {
        super(2);
        this.mainDialog = mainDialog;
        // The view mode is read once here, so a later change of the dialog's mode is not seen by
        // this panel; VIEW mode disables every editing control below.
        this.iViewMode = mainDialog.getViewMode();

        initialize();
    }

    /**
     * Initialisiere das WpaCatalogItemPanel
     */
    private void initialize() {
        // The table gets weight 1.0 on both axes, so spare room goes to it rather than to the
        // buttons.
        add(getItemTable(), weight(1.0, 1.0).span(1, 5));
        add(getAddButton());
        add(new GuiVSpace(), weight(0.0, 0.0));
        add(getRemoveButton());
        add(new GuiVSpace(), weight(0.0, 0.0));
        // The empty label is the only component after the table with vertical weight, so it
        // absorbs spare height and pushes up and down away from add and remove.
        add(new GuiLabel(""), weight(0.0, 1.0));
        add(new GuiVSpace(), weight(0.0, 0.0));
        add(getUpButton());
        add(new GuiVSpace(), weight(0.0, 0.0));
        add(getDownButton());
    }

    /**
     * getItemTable
     * 
     * @return itemTable
     */
    public MesTable getItemTable() {
        // Built lazily; the popup menu items must exist before the table because its
        // updatePopupMenu override reads them, and initialize creates the table first.
        if (itemTable == null) {
            actNew = getActNew();
            actOpen = getActOpen();
            actEdit = getActEdit();
            actRemove = getActRemove();

            itemNew = new GuiMenuItem(actNew);
            itemEdit = new GuiMenuItem(actEdit);
            itemOpen = new GuiMenuItem(actOpen);
            itemRemove = new GuiMenuItem(actRemove);

            // Besides refreshing the popup entries, this table gets the panel registered as
            // selection listener before the buttons exist; valueChanged reaches them through their
            // lazy getters, so an early selection event still finds them.
            itemTable = new MesTable(getItemTableModel()) {
                /**
                 * Menüeinträge je nach Auswahl und Ansichtsmodus freigeben
                 */
                @Override
                public void updatePopupMenu(GuiPopupMenu popupMenu) {
                    super.updatePopupMenu(popupMenu);

                    // The item is looked up again on each update, so the entries match the current
                    // selection.
                    Object oItem = WpaCatalogItemPanel.this.getSelectedItem();

                    // Edit, Open and Remove need a selected item and a mode other than VIEW; New,
                    // below, needs only the mode, so outside VIEW with no selection only New is
                    // enabled.
                    if (oItem == null || iViewMode == WpaCatalogCreateDialog.VIEW) {
                        itemEdit.setEnabled(false);
                        itemOpen.setEnabled(false);
                        itemRemove.setEnabled(false);
                    } else {
                        itemEdit.setEnabled(true);
                        itemOpen.setEnabled(true);
                        itemRemove.setEnabled(true);
                    }

                    if (iViewMode == WpaCatalogCreateDialog.VIEW) {
                        itemNew.setEnabled(false);
                    } else {
                        itemNew.setEnabled(true);
                    }
                }
            };
            // ItemPanel als ListSelectionListener beim Table anmelden
            itemTable.getSelectionModel().addListSelectionListener(this);

            // Nicht sortierbar
            itemTable.setSortable(false);

            // Menüeinträge hinzufügen
            itemTable.getPopupMenu().addSeparator();
            // These four entries follow the table's own popup entries after a separator and are
            // the ones updatePopupMenu switches.
            itemTable.getPopupMenu().add(itemNew);
            itemTable.getPopupMenu().add(itemEdit);
            itemTable.getPopupMenu().add(itemOpen);
            itemTable.getPopupMenu().add(itemRemove);
        }
        return itemTable;
    }

    /**
     * getSelectedItem
     * 
     * @return Object
     */
    public Object getSelectedItem() {
        // Reads itemTable directly, so it must not be called before getItemTable has created the
        // table; returns null when no row is selected (row -1) or the selected value is null.
        int iRow = itemTable.getSelectedRowSorted();
        if (iRow > -1) {
            Object oItem = itemTable.getSelectedValue();
            if (oItem != null) {
                return oItem;
            }
        }
        return null;
    }

    /**
     * getItemTableModel
     * 
     * @return itemTableModel
     */
    public WpaCatalogItemTableModel getItemTableModel() {
        if (itemTableModel == null) {
            // Created once and kept for the panel's life; the table is built on this same
            // instance, so changes to it show in the table.
            itemTableModel = new WpaCatalogItemTableModel();
        }
        return itemTableModel;
    }

    /**
     * getAddAction
     * 
     * @return addAction
     */
    public GuiAction getAddAction() {
        if (addAction == null) {
            // All four button actions carry an empty text and only an icon, and send their events
            // to mainDialog.
            addAction = new GuiAction(new GuiActionId(new ResourceString(""), ResourcePool.getInstance().getImageIcon(76007)), mainDialog);
        }
        return addAction;
    }

    /**
     * getRemoveAction
     * 
     * @return removeAction
     */
    public GuiAction getRemoveAction() {
        if (removeAction == null) {
            removeAction = new GuiAction(new GuiActionId(new ResourceString(""), ResourcePool.getInstance().getImageIcon(76362)), mainDialog);
        }
        return removeAction;
    }

    /**
     * getUpAction
     * 
     * @return upAction
     */
    public GuiAction getUpAction() {
        if (upAction == null) {
            upAction = new GuiAction(new GuiActionId(new ResourceString(""), ResourcePool.getInstance().getImageIcon(76072)), mainDialog);
        }
        return upAction;
    }

    /**
     * getDownAction
     * 
     * @return downAction
     */
    public GuiAction getDownAction() {
        if (downAction == null) {
            downAction = new GuiAction(new GuiActionId(new ResourceString(""), ResourcePool.getInstance().getImageIcon(76051)), mainDialog);
        }
        return downAction;
    }

    /**
     * getAddButton
     * 
     * @return addButton
     */
    public GuiButton getAddButton() {
        if (addButton == null) {
            addButton = new GuiButton();
            addButton.addAction(getAddAction());
            // Text is set empty after the action is attached, so the button shows only its icon;
            // the other three buttons repeat this.
            addButton.setText("");
            // Add is the only button enabled from the start, and only outside VIEW mode; the
            // others wait for a selection.
            if (iViewMode == WpaCatalogCreateDialog.VIEW) {
                addButton.setEnabled(false);
            }
        }
        return addButton;
    }

    /**
     * getRemoveButton
     * 
     * @return removeButton
     */
    public GuiButton getRemoveButton() {
        if (removeButton == null) {
            removeButton = new GuiButton();
            removeButton.addAction(getRemoveAction());
            removeButton.setText("");
            // Remove, up and down start disabled in every mode and are only enabled by
            // valueChanged.
            removeButton.setEnabled(false);
        }
        return removeButton;
    }

    /**
     * getUpButton
     * 
     * @return upButton
     */
    public GuiButton getUpButton() {
        if (upButton == null) {
            upButton = new GuiButton();
            upButton.addAction(getUpAction());
            upButton.setText("");
            upButton.setEnabled(false);
        }
        return upButton;
    }

    /**
     * getDownButton
     * 
     * @return downButton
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
     * getActNew
     * 
     * @return actNew
     */
    public GuiAction getActNew() {
        if (actNew == null) {
            // The four popup-menu actions are identified by resource ids and, like the button
            // actions, are handled by mainDialog.
            actNew = new GuiAction(new GuiActionId(61789), mainDialog);
        }
        return actNew;
    }

    /**
     * getActOpen
     * 
     * @return actOpen
     */
    public GuiAction getActOpen() {
        if (actOpen == null) {
            actOpen = new GuiAction(new GuiActionId(78460), mainDialog);
        }
        return actOpen;
    }

    /**
     * getActEdit
     * 
     * @return actEdit
     */
    public GuiAction getActEdit() {
        if (actEdit == null) {
            actEdit = new GuiAction(new GuiActionId(58484), mainDialog);
        }
        return actEdit;
    }

    /**
     * getActRemove
     * 
     * @return actRemove
     */
    public GuiAction getActRemove() {
        if (actRemove == null) {
            actRemove = new GuiAction(new GuiActionId(58735), mainDialog);
        }
        return actRemove;
    }

    /*
     * (non-Javadoc)
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Skips the intermediate events of a selection still being dragged, so the buttons are
        // updated once per finished change.
        if (e.getValueIsAdjusting()) {
            return;
        }

        // In VIEW mode every button stays in the state set at creation, so a selection never
        // enables them.
        if (iViewMode == WpaCatalogCreateDialog.VIEW) {
            return;
        }

        // Menü der Buttons aktualisieren
        if (getItemTable().getSelectedRows().length == 1) {
            // Up and down need exactly one selected row, remove needs at least one: selecting rows
            // 2 to 4 gives length 3, which enables only remove, and clearing the selection gives
            // length 0, which disables all three.
            getUpButton().setEnabled(true);
            getDownButton().setEnabled(true);
            getRemoveButton().setEnabled(true);
        } else if (getItemTable().getSelectedRows().length > 1) {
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
