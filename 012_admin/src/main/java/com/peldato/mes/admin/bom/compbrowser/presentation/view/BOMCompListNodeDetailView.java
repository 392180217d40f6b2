/*
 * Shows the detail tabs for a BOM component-list node: a properties table and a component table,
 * each a CBSortLockTable inside a bevelled scroll pane. The view registers with its CBController.
 * On a "CB Detail Node" property change it hands the selected BOMCompListNode to both tables'
 * models, and on "CB Data" it replaces both models with fresh ones. A popup on the component table
 * offers text search: "Search Text" asks the controller for user input, and the reply arrives in
 * SearchDetailTextInputListener, which starts the search. "Search Next" repeats the search from
 * the table's picked cell.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.gui.util.PopupManager;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController;
import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBUserInputListener;
import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBViewEvent;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMCompListNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMCompListNodeTableModel;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBNodePropertiesTableModel;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

public class BOMCompListNodeDetailView extends JTabbedPane
         implements CBView {

    /**
     * Scroll pane of the "Component List" tab; the popup trigger is attached to this pane, not to
     * the table itself.
     */
    JScrollPane spBOMStructureTable = new JScrollPane();
    JScrollPane spBOMInfoTable = new JScrollPane();
    JPopupMenu pmNodeDetailsTable = new JPopupMenu();
    JMenuItem miSearchDetailText = new JMenuItem();
    JMenuItem miSearchNextDetailText = new JMenuItem();
    CBSortLockTable cbNodeDetailsTable;
    CBSortLockTable cbNodePropertiesTable;
    protected CBController cbController;
    protected PopupTrigger ptNodeDetailsTable;
    /**
     * Both listeners come from field initializers, so they already exist when jbInit wires them to
     * the menu items.
     */
    protected ActionListener detailsPopupListener = new DetailsPopupListener();
    protected CBUserInputListener detailInputListener = new SearchDetailTextInputListener();


    public BOMCompListNodeDetailView(CBController cbController) {
        // The controller is stored before jbInit because jbInit builds both tables with it; an
        // exception from jbInit is printed and not rethrown.
        setCBController(cbController);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void jbInit() throws Exception {
        cbNodePropertiesTable = new CBSortLockTable(cbController);
        cbNodeDetailsTable = new CBSortLockTable(cbController);
        spBOMStructureTable.setViewportBorder(BorderFactory.createLoweredBevelBorder());
        spBOMStructureTable.setViewportView(cbNodeDetailsTable);
        spBOMInfoTable.setViewportBorder(BorderFactory.createLoweredBevelBorder());
        spBOMInfoTable.setViewportView(cbNodePropertiesTable);
        this.miSearchDetailText.setText("Search Text");
        this.miSearchDetailText.setActionCommand("search_detail_text");
        this.miSearchDetailText.addActionListener(detailsPopupListener);
        this.miSearchNextDetailText.setText("Search Next []");
        this.miSearchNextDetailText.setActionCommand("search_next_detail_text");
        this.miSearchNextDetailText.addActionListener(detailsPopupListener);
        // Tab order puts the properties table at index 0 and the component list at index 1.
        this.add(spBOMInfoTable, "Component List Properties");
        this.add(spBOMStructureTable, "Component List");
        pmNodeDetailsTable.add(miSearchDetailText);
        pmNodeDetailsTable.add(miSearchNextDetailText);
        cbNodeDetailsTable.setModel(new BOMCompListNodeTableModel());
        cbNodePropertiesTable.setModel(new CBNodePropertiesTableModel());
        // DetailsPopupManager refreshes the Search Next label and enabled state each time before
        // it shows the menu.
        ptNodeDetailsTable = new PopupTrigger(spBOMStructureTable, new DetailsPopupManager());
    }


    //Überschriebene Methoden


    public void updateCBData() {
    }


    public void setViewLocked(boolean locked) {
    }


    public boolean isLocked() {
        // Always false, and setViewLocked ignores its argument, so this view has no locked state.
        return false;
    }


    public Component getCBViewComponent() {
        return this;
    }


    public void setCBController(CBController aCbController) {
        // Unregisters from the previous controller before storing the new one, so through this
        // method the view is attached to at most one controller; passing null just detaches it.
        if (cbController != null) {
            cbController.removeCBView(this);
        }

        cbController = aCbController;

        if (cbController != null) {
            cbController.addCBView(this);
        }
    }


    public CBController getCBController() {
        return cbController;
    }


    public void propertyChange(PropertyChangeEvent pce) {
        String PROP_NAME = pce.getPropertyName();

        if (PROP_NAME.equals("CB Detail Node")) {
            CBTreeNode NODE = (CBTreeNode)pce.getNewValue();

            // A new value that is not a BOMCompListNode, null included, leaves both tables on
            // their previous node.
            if (NODE instanceof BOMCompListNode) {
                BOMCompListNode BCL_NODE = (BOMCompListNode)NODE;
                // The models are reached through each table's sorter, and the casts rely on the
                // model types installed in jbInit or in the "CB Data" branch.
                CBNodePropertiesTableModel NPTM =
                    (CBNodePropertiesTableModel)cbNodePropertiesTable.getCBTableSorter().getModel();
                BOMCompListNodeTableModel BCLTM =
                    (BOMCompListNodeTableModel)cbNodeDetailsTable.getCBTableSorter().getModel();
                NPTM.setCBTreeNode(BCL_NODE);
                BCLTM.setCBTreeNode(BCL_NODE);
            }

            return;
        }

        if (PROP_NAME.equals("CB Data")) {
            // Fresh models drop the node shown before; property names other than these two are
            // ignored.
            cbNodeDetailsTable.setModel(new BOMCompListNodeTableModel());
            cbNodePropertiesTable.setModel(new CBNodePropertiesTableModel());
            return;
        }
    }


    private class DetailsPopupManager implements PopupManager {
        public DetailsPopupManager() {
        }

        public void showPopup(PopupTrigger pt, MouseEvent me) {
            // Search Next is enabled only when a pick cell position exists. The label shows the
            // pick text: for example, pick text "A-100" gives "Search Next [A-100]", and null text
            // gives "Search Next []".
            boolean SEARCH_NEXT_ENABLED =
                (cbNodeDetailsTable.getPickCellPosition() != null);
            String SEARCH_TEXT =
                (cbNodeDetailsTable.getPickCellText() != null) ? cbNodeDetailsTable.getPickCellText() : "";
            miSearchNextDetailText.setText("Search Next [" + SEARCH_TEXT + "]");
            miSearchNextDetailText.setEnabled(SEARCH_NEXT_ENABLED);
            // The menu opens at the mouse position, in the coordinates of the component that
            // received the event.
            pmNodeDetailsTable.show(me.getComponent(), me.getX(), me.getY());
        }
    }


    private class DetailsPopupListener implements ActionListener {
        public DetailsPopupListener() {
        }

        public void actionPerformed(ActionEvent ae) {
            // Items are told apart by source identity; the action commands set in jbInit are not
            // read here.
            Object INVOKER = ae.getSource();

            if (INVOKER == miSearchDetailText) {
                // Only a request for input is made here. The search itself runs later, when
                // SearchDetailTextInputListener receives the key action.
                cbController.requestUserInput(detailInputListener);
                return;
            }

            if (INVOKER == miSearchNextDetailText) {
                // Both pick position and pick text are rechecked, because the menu's enabled state
                // was based only on the position.
                if (cbNodeDetailsTable.getPickCellPosition() == null ||
                    cbNodeDetailsTable.getPickCellText() == null) {
                    return;
                }

                cbController.searchNextInTable(cbNodeDetailsTable);
                // Keyboard focus goes back to the table after the menu action.
                cbNodeDetailsTable.requestFocus();
            }
        }
    }


    private class SearchDetailTextInputListener extends CBUserInputListener {
        public SearchDetailTextInputListener() {
            super("Enter Search Text:");
        }

        public void keyActionPerformed(CBViewEvent cbViewEvent) {
            // Events from any view other than a CBUserIOView are ignored. The input text is read
            // before showUserMessage is called and is passed to the search unchanged.
            if (cbViewEvent.getCBView() instanceof CBUserIOView) {
                CBUserIOView UI_VIEW = (CBUserIOView)cbViewEvent.getCBView();
                String INPUT_TEXT = UI_VIEW.getInputText();
                UI_VIEW.showUserMessage();
                cbController.searchTextInTable(cbNodeDetailsTable, INPUT_TEXT);
                cbNodeDetailsTable.requestFocus();
            }
        }
    }
}
