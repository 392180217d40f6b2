/*
 * Context menu for the failure analysis tree that offers remove, reload, export and import and
 * forwards each to the tree. The entries are rebuilt from the current selection each time the menu
 * is shown, and remove is enabled only when a row is selected and the selected FailureTreeNode has
 * a QS code.
 */
package com.peldato.mes.admin.station.fa.presentation.model;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.station.fa.presentation.view.FailureAnalysisTree;
import com.peldato.mes.gui.MesExceptionHandler;

import java.awt.Component;
import java.io.IOException;
import java.util.HashSet;

import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultMutableTreeNode;

public class FailureAnalysisTreePopUp extends GuiPopupMenu {

    private GuiMenuItem mniRemove;
    private GuiMenuItem mniReload;
    private GuiMenuItem mniExport;
    private GuiMenuItem mniImport;

    private FailureAnalysisTree tree;

    /**
     * Each action is created with this menu as its component, so triggering it calls doAction
     * below; each number is a GuiActionId id.
     */
    private GuiAction actReload = new GuiAction(new GuiActionId(58636), this);
    private GuiAction actRemove = new GuiAction(new GuiActionId(71631), this);
    private GuiAction actExport = new GuiAction(new GuiActionId(70256), this);
    private GuiAction actImport = new GuiAction(new GuiActionId(80250), this);

    public FailureAnalysisTreePopUp(FailureAnalysisTree aTree) {
        tree = aTree;

        // The items are created once and reused; addPopUpEntries only adds them again to the menu.
        mniRemove = new GuiMenuItem(actRemove);

        mniReload = new GuiMenuItem(actReload);

        mniExport = new GuiMenuItem(actExport);

        mniImport = new GuiMenuItem(actImport);
    }

    /**
     * @see com.peldato.gui.ActionComponent#doAction(com.peldato.gui.event.GuiAction)
     */
    @Override
    public void doAction(GuiAction action) {
        // The action is matched by equals against the four fields; any other action does nothing.
        if (action.equals(actReload)) {
            tree.reloadTree();
        } else if (action.equals(actRemove)) {
            tree.removeSelectNode();
        } else if (action.equals(actExport)) {
            try {
                // Errors are passed to the client exception handler instead of leaving the menu;
                // export catches any Exception, import only IOException.
                tree.exportToFile(null);
            } catch (Exception ex) {
                MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
            }
        } else if (action.equals(actImport)) {
            try {
                tree.importFromFile(new HashSet<>());
            } catch (IOException ex) {
                MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
            }
        }
    }

    private void addPopUpEntries() {
        // All entries are cleared first, so when the selected node is not a FailureTreeNode the
        // menu is shown empty.
        super.removeAll();

        DefaultMutableTreeNode node = tree.getSelectedNode();

        if (node instanceof FailureTreeNode) {
            super.add(mniRemove);
            super.add(new JPopupMenu.Separator());
            super.add(mniReload);
            super.add(new JPopupMenu.Separator());
            super.add(mniExport);
            super.add(mniImport);
        }
    }

    /**
     * @see javax.swing.JPopupMenu#show(java.awt.Component, int, int)
     */
    @Override
    public void show(Component invoker, int x, int y) {
        // Entries are rebuilt before super.show so the menu matches the selection at the moment it
        // opens.
        addPopUpEntries();
        DefaultMutableTreeNode node = tree.getSelectedNode();

        if (node instanceof FailureTreeNode) {
            FailureTreeNode ftn = (FailureTreeNode) node;

            // When the selected node is not a FailureTreeNode this block is skipped and remove
            // keeps its previous enabled state.
            if (tree.getSelectionRows().length > 0) {
                if (ftn.getQsCode() == null) {
                    actRemove.setEnabled(false);
                } else {
                    actRemove.setEnabled(true);
                }
            } else {
                actRemove.setEnabled(false);
            }
        }
        super.show(invoker, x, y);
    }
}
