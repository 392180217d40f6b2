/*
 * Shows identifier generator heads as a tree table, with IdentGenAltNode nodes under each head
 * node and IdentGenNode nodes two levels below the head, and offers a popup menu to show, create,
 * edit, delete, release, deprecate and assign them. setData rebuilds the tree from a list of
 * heads, and reload fetches that list again from IdentGenController through the stored search
 * object. Before the popup opens, updatePopupMenu enables items by the selected node's type and
 * its head's state. Each menu action casts the single selected value, calls the controller and
 * then reloads. The Mode set at construction decides whether init hides items and whether setData
 * drops invalid heads.
 */
package com.peldato.mes.admin.identifier.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.identifier.domain.IdentifierGeneratorHeadSearchObject;
import com.peldato.mes.admin.identifier.presentation.control.IdentGenController;
import com.peldato.mes.admin.identifier.presentation.model.IdentGenAltNode;
import com.peldato.mes.admin.identifier.presentation.model.IdentGenHeadNode;
import com.peldato.mes.admin.identifier.presentation.model.IdentGenNode;
import com.peldato.mes.admin.identifier.presentation.model.IdentGenTreeModel;
import com.peldato.mes.admin.identifier.presentation.model.IdentGenTreeTableModel;
import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadDO;
import com.peldato.mes.gui.treetable.MesTreeTable;
import com.peldato.util.logging.LogHandler;

import java.awt.SystemColor;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JSeparator;
import javax.swing.ListSelectionModel;

public class IdentGenTreeTable extends MesTreeTable {

    private static final long serialVersionUID = -5074360041912897864L;
    /**
     * Replaced by a fresh model on every setData call, so any reference kept from an earlier load
     * stops matching the displayed tree.
     */
    private IdentGenTreeModel identGenTreeModel;

    /**
     * Holds show, edit, delete and create for heads, then separator1, headStateMenu with release
     * and deprecate, then separator2 and assign; initIdentTreeTablePopupMenuItems builds it in
     * that order.
     */
    private GuiMenu headMenu;
    //Head Entries
    private GuiAction showHeadAction;
    private GuiMenuItem showHeadMenuItem;
    private GuiAction editHeadAction;
    private GuiMenuItem editHeadMenuItem;
    private GuiAction createHeadAction;
    private GuiMenuItem createHeadMenuItem;
    private GuiAction deleteHeadAction;
    private GuiMenuItem deleteHeadMenuItem;
    private GuiMenu headStateMenu;
    private GuiAction releaseHeadAction;
    private GuiMenuItem releaseHeadMenuItem;
    private GuiAction deprecateHeadAction;
    private GuiMenuItem deprecateHeadMenuItem;
    private GuiAction assignHeadAction;
    private GuiMenuItem assignHeadMenuItem;

    /**
     * Holds show, edit, delete and create for generators, then separator3 and release.
     */
    private GuiMenu genMenu;
    //Gen Entries
    private GuiAction showGenAction;
    private GuiMenuItem showGenMenuItem;
    private GuiAction editGenAction;
    private GuiMenuItem editGenMenuItem;
    private GuiAction deleteGenAction;
    private GuiMenuItem deleteGenMenuItem;
    private GuiAction releaseGenAction;
    private GuiMenuItem releaseGenMenuItem;

    private GuiAction createGenAction;
    private GuiMenuItem createGenMenuItem;

    private JSeparator separator1 = new JSeparator();
    private JSeparator separator2 = new JSeparator();
    private JSeparator separator3 = new JSeparator();

    /**
     * Stays null until reload(IdentifierGeneratorHeadSearchObject) stores one; reload() passes
     * whatever is held here to the controller.
     */
    private IdentifierGeneratorHeadSearchObject headSearchObject;

    private IdentGenMainPanel mainPanel;

    public enum Mode{
        VIEW,
        ASSIGN,
        FULL_EDIT
    }

    /**
     * VIEW is the default, so the no-argument constructor gives a read-only table. Every
     * constructor must set this before init runs, because init reads it.
     */
    private Mode mode = Mode.VIEW;

     public IdentGenTreeTable() {
        init();
    }

    public IdentGenTreeTable(Mode aMode) {
        mode = aMode;
        init();
    }
    /**
     * This constructor is the only one that sets mainPanel. The assign action refreshes the
     * main panel's assignment table only for tables built this way.
     */
    public IdentGenTreeTable(IdentGenMainPanel aMainPanel) {
        mode = Mode.FULL_EDIT;
        mainPanel = aMainPanel;
        init();
    }

    /**
     * A null list leaves an empty tree. In ASSIGN mode, heads whose validity is NOT_VALID are left
     * out; any other mode adds every head in list order.
     */
    public void setData(List<GloIdentGenHeadDO> headList) {

        identGenTreeModel = new IdentGenTreeModel();
        // The new tree model goes onto the wrapped tree first, and a new table model is then set
        // on this table; reloadFromTree at the end fills the table from that tree.
        super.getTree().getWrappedComponent().setModel(identGenTreeModel);
        super.setModel(new IdentGenTreeTableModel());
        if(headList != null){
            for (GloIdentGenHeadDO head : headList) {
                if (mode.equals(Mode.ASSIGN)) {
                    if (!head.getValidity().equals(GloIdentGenDO.Validity.NOT_VALID)) {

                        identGenTreeModel.addRootNode(new IdentGenHeadNode(head));
                    }
                } else {
                    identGenTreeModel.addRootNode(new IdentGenHeadNode(head));
                }
            }
        }

        reloadFromTree();
    }

    /**
     * Calls reloadFromTree after changing the expansion, in the same way setData does after
     * replacing the tree.
     */
    public void expandAll(){
        super.getTree().expandAll();
        reloadFromTree();
    }

    public void collapseAll(){
        super.getTree().collapseAll();
        reloadFromTree();
    }

    /**
     * Keeps the current selection, loads the heads again with the stored search object and passes
     * the old selection back to setSelectedValue.
     */
    public void reload() {
        // Neu laden
        Object selection = getSelectedValue();
        setData(IdentGenController.instance().getIdentifierGeneratorHeads(headSearchObject));
        setSelectedValue(selection);
    }

    public void reload(IdentifierGeneratorHeadSearchObject aHeadSearchObject) {
        headSearchObject = aHeadSearchObject;
        reload();
    }

    /**
     * The popup items must exist before initTreeTable adds headMenu and genMenu to the popup, so
     * the order of these two calls matters. Only VIEW mode changes visibility here; ASSIGN and
     * FULL_EDIT leave every item visible and rely on updatePopupMenu to enable or disable them.
     */
    private void init() {
        initIdentTreeTablePopupMenuItems();
        initTreeTable();

        // In VIEW only the two show items and their menus stay visible, and all three separators
        // are hidden so no empty dividers appear.
        if(mode.equals(Mode.VIEW)){
            headMenu.setVisible(true);
            showHeadMenuItem.setVisible(true);
            editHeadMenuItem.setVisible(false);
            deleteHeadMenuItem.setVisible(false);
            headStateMenu.setVisible(false);
            releaseHeadMenuItem.setVisible(false);
            deprecateHeadMenuItem.setVisible(false);
            assignHeadMenuItem.setVisible(false);
            createHeadMenuItem.setVisible(false);

            genMenu.setVisible(true);
            showGenMenuItem.setVisible(true);
            editGenMenuItem.setVisible(false);
            deleteGenMenuItem.setVisible(false);
            releaseGenMenuItem.setVisible(false);
            createGenMenuItem.setVisible(false);

            separator1.setVisible(false);
            separator2.setVisible(false);
            separator3.setVisible(false);

        }
    }

    /**
     * Each time the popup opens, every item is first reset to a baseline: headMenu enabled, only
     * create-head enabled, genMenu disabled. The selected node then enables more. Example: a
     * RELEASED head enables show, edit, deprecate, assign and create-generator, and keeps delete
     * and release disabled.
     */
    @Override
    public void updatePopupMenu(GuiPopupMenu popupMenu) {
        headMenu.setEnabled(true);
        showHeadMenuItem.setEnabled(false);
        editHeadMenuItem.setEnabled(false);
        deleteHeadMenuItem.setEnabled(false);
        headStateMenu.setEnabled(false);
        releaseHeadMenuItem.setEnabled(false);
        deprecateHeadMenuItem.setEnabled(false);
        assignHeadMenuItem.setEnabled(false);
        createHeadMenuItem.setEnabled(true);


        genMenu.setEnabled(false);
        showGenMenuItem.setEnabled(false);
        editGenMenuItem.setEnabled(false);
        deleteGenMenuItem.setEnabled(false);
        releaseGenMenuItem.setEnabled(false);
        createGenMenuItem.setEnabled(false);

        Object sel = super.getSelectedValue();

        if (sel != null) {
            // Head node: the head's state chooses the item set, and the EXTERNAL_DATA check below
            // can then turn items off again.
            if (sel instanceof IdentGenHeadNode) {
                GloIdentGenHeadDO head = ((IdentGenHeadNode) sel).getUserObject();
                switch (head.getState()) {
                    // Only an INIT head may be deleted or released, and it cannot be assigned yet.
                    case INIT:
                        headMenu.setEnabled(true);
                        showHeadMenuItem.setEnabled(true);
                        editHeadMenuItem.setEnabled(true);
                        deleteHeadMenuItem.setEnabled(true);
                        headStateMenu.setEnabled(true);
                        releaseHeadMenuItem.setEnabled(true);
                        deprecateHeadMenuItem.setEnabled(true);
                        assignHeadMenuItem.setEnabled(false);


                        genMenu.setEnabled(true);
                        showGenMenuItem.setEnabled(false);
                        editGenMenuItem.setEnabled(false);
                        deleteGenMenuItem.setEnabled(false);
                        releaseGenMenuItem.setEnabled(false);
                        createGenMenuItem.setEnabled(true);

                        break;
                    // A released head can no longer be deleted or released again, but it can be
                    // deprecated and assigned.
                    case RELEASED:
                        headMenu.setEnabled(true);
                        showHeadMenuItem.setEnabled(true);
                        editHeadMenuItem.setEnabled(true);
                        deleteHeadMenuItem.setEnabled(false);
                        headStateMenu.setEnabled(true);
                        releaseHeadMenuItem.setEnabled(false);
                        deprecateHeadMenuItem.setEnabled(true);
                        assignHeadMenuItem.setEnabled(true);

                        genMenu.setEnabled(true);
                        showGenMenuItem.setEnabled(false);
                        editGenMenuItem.setEnabled(false);
                        deleteGenMenuItem.setEnabled(false);
                        releaseGenMenuItem.setEnabled(false);
                        createGenMenuItem.setEnabled(true);


                        break;
                    // A deprecated head keeps show and edit, but loses state changes, assignment
                    // and the whole generator menu. Note that create-head, enabled by the
                    // baseline, is not turned off here.
                    case DEPRECATED:
                        headMenu.setEnabled(true);
                        showHeadMenuItem.setEnabled(true);
                        editHeadMenuItem.setEnabled(true);
                        deleteHeadMenuItem.setEnabled(false);
                        headStateMenu.setEnabled(false);
                        releaseHeadMenuItem.setEnabled(false);
                        deprecateHeadMenuItem.setEnabled(false);
                        assignHeadMenuItem.setEnabled(false);

                        genMenu.setEnabled(false);
                        showGenMenuItem.setEnabled(false);
                        editGenMenuItem.setEnabled(false);
                        deleteGenMenuItem.setEnabled(false);
                        releaseGenMenuItem.setEnabled(false);
                        createGenMenuItem.setEnabled(false);
                        break;
                    // Any other state keeps the baseline set above.
                    default:
                        break;

                }

                // Runs after the switch, so for external-data heads it turns off editing,
                // deletion, creation, state changes and assignment whatever the state allowed;
                // show stays as the switch left it.
                if (head.getObjectType() == GloIdentGenHeadDO.OBJECTTYPE.EXTERNAL_DATA) {
                    editHeadMenuItem.setEnabled(false);
                    deleteHeadMenuItem.setEnabled(false);
                    createHeadMenuItem.setEnabled(false);
                    headStateMenu.setEnabled(false);
                    releaseHeadMenuItem.setEnabled(false);
                    deprecateHeadMenuItem.setEnabled(false);
                    assignHeadMenuItem.setEnabled(false);
                }
            } else {
                // Generator node: its head is reached as parent of parent, and every head item is
                // disabled.
                if (sel instanceof IdentGenNode) {
                    headMenu.setEnabled(false);
                    showHeadMenuItem.setEnabled(false);
                    editHeadMenuItem.setEnabled(false);
                    deleteHeadMenuItem.setEnabled(false);
                    headStateMenu.setEnabled(false);
                    releaseHeadMenuItem.setEnabled(false);
                    deprecateHeadMenuItem.setEnabled(false);
                    assignHeadMenuItem.setEnabled(false);



                    genMenu.setEnabled(true);
                    showGenMenuItem.setEnabled(true);
                    IdentGenNode selectedNode = (IdentGenNode) sel;
                    // Editing is blocked only for generators flagged as migrated and switched.
                    editGenMenuItem.setEnabled(!selectedNode.getUserObject().isMigratedAndWasSwitchted());
                    // A released generator can still be deleted while its head is in INIT.
                    // Example: released generator under an INIT head gives true; the same
                    // generator under a RELEASED head gives false.
                    deleteGenMenuItem.setEnabled(!selectedNode.getUserObject().isReleased() || selectedNode.getParent().getParent().getUserObject().getState().equals(GloIdentGenHeadDO.STATE.INIT));
                    // Release needs a generator that is neither released yet nor migrated and
                    // switched. mayBeReleased still checks earlier siblings when the action runs.
                    releaseGenMenuItem.setEnabled(!selectedNode.getUserObject().isReleased() && !selectedNode.getUserObject().isMigratedAndWasSwitchted());
                    // New generators can be added next to this one unless the head is deprecated.
                    createGenMenuItem.setEnabled(!selectedNode.getParent().getParent().getUserObject().getState().equals(GloIdentGenHeadDO.STATE.DEPRECATED));
                } else if (sel instanceof IdentGenAltNode) {
                    boolean enable = !((IdentGenAltNode) sel).getParent().getUserObject().getState().equals(GloIdentGenHeadDO.STATE.DEPRECATED);
                    headMenu.setEnabled(enable);
                    genMenu.setEnabled(true);
                    showGenMenuItem.setEnabled(false);
                    editGenMenuItem.setEnabled(false);
                    deleteGenMenuItem.setEnabled(false);
                    releaseGenMenuItem.setEnabled(false);
                    createGenMenuItem.setEnabled(enable);
                }
            }
        }
        // Called only after the enable flags are settled, so the superclass sees the final state.
        super.updatePopupMenu(popupMenu);
    }

    private void initTreeTable() {

        // The separator goes in before the two menus, so they come after any entries already in
        // the popup.
        getPopupMenu().addSeparator();

        // Identtreetable Popup Menu hinzufügen
        getPopupMenu().add(headMenu);
        getPopupMenu().add(genMenu);

        // Single selection; every action casts one selected value.
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The argument is passed to doOptimaleSpaltenBreite as given.
        this.doOptimaleSpaltenBreite(1000);

        this.getWrappedComponent().setShowVerticalLines(false);
        this.getWrappedComponent().setGridColor(SystemColor.inactiveCaption);

        // Renderer für das Datenmodell einstellen
        super.getTree().addGuiTreeRenderer(IdentGenHeadNode.class, new IdentGenHeadNode.Renderer());
        super.getTree().addGuiTreeRenderer(IdentGenAltNode.class, new IdentGenAltNode.Renderer());
        super.getTree().addGuiTreeRenderer(IdentGenNode.class, new IdentGenNode.Renderer());
    }

    /**
     * Builds every action and menu item and adds them to headMenu and genMenu. Each doAction ends
     * with super.doAction(). Actions cast getSelectedValue() to the node type their menu expects,
     * so they depend on updatePopupMenu enabling them only for a matching selection.
     */
    private void initIdentTreeTablePopupMenuItems() {

        //Head Entries

        headMenu = new GuiMenu(84301);


        showHeadAction = new GuiAction(new GuiActionId(57911)) {
            private static final long serialVersionUID = 1791109378193018365L;

            @Override
            public void doAction() {
                IdentGenHeadDialog d = new IdentGenHeadDialog(IdentGenTreeTable.this);
                // Read-only display of the selected head; nothing is saved and no reload follows.
                d.show(((IdentGenHeadNode) getSelectedValue()).getUserObject());
                super.doAction();

            }
        };

        showHeadMenuItem = new GuiMenuItem(showHeadAction);
        headMenu.add(showHeadMenuItem);

        editHeadAction = new GuiAction(new GuiActionId(58484)) {
            private static final long serialVersionUID = 1791109378193018365L;

            @Override
            public void doAction() {
                IdentGenHeadDialog d = new IdentGenHeadDialog(IdentGenTreeTable.this);
                // The same head object handed to the dialog is later sent to updateIdentifierHead.
                // Cancelling skips both the update and the reload.
                GloIdentGenHeadDO head = ((IdentGenHeadNode) getSelectedValue()).getUserObject();
                d.edit(head);
                if (d.getExitValue().hasActionId(GuiButton.OK_ACTION_ID)) {
                    IdentGenController.instance().updateIdentifierHead(head);
                    reload();
                }

                super.doAction();
            }
        };
        editHeadMenuItem = new GuiMenuItem(editHeadAction);
        headMenu.add(editHeadMenuItem);


        deleteHeadAction = new GuiAction(new GuiActionId(58735)) {
            private static final long serialVersionUID = 1791109378193018365L;

            @Override
            public void doAction() {
                // Only a YES answer deletes; any other answer just falls through to
                // super.doAction().
                GuiAction ack = GuiOptionPane.showConfirmDialog(IdentGenTreeTable.this, 82506);
                if (ack.hasActionId(GuiButton.YES_ACTION_ID)) {
                    GloIdentGenHeadDO head = ((IdentGenHeadNode) getSelectedValue()).getUserObject();
                    LogHandler.debug("IdentifierGeneratorMainPanel.doAction: Delete Head " + head.getName(), new Object[0]);
                    IdentGenController.instance().deleteIdentifierHead(head);
                    reload();
                }

                super.doAction();
            }
        };
        deleteHeadMenuItem = new GuiMenuItem(deleteHeadAction);
        headMenu.add(deleteHeadMenuItem);


        createHeadAction = new GuiAction(new GuiActionId(79893)) {
            private static final long serialVersionUID = -6632662805385689042L;

            @Override
            public void doAction() {
                IdentGenHeadDialog d = new IdentGenHeadDialog(IdentGenTreeTable.this);
                d.create();
                if (d.getExitValue().hasActionId(GuiButton.OK_ACTION_ID)) {
                    // The new head comes from d.getData(), not from an object created here, and is
                    // sent only when the dialog exits with OK.
                    IdentGenController.instance().createIdentifierHead(d.getData());
                    reload();
                }

                super.doAction();

            }
        };
        createHeadMenuItem = new GuiMenuItem(createHeadAction);
        headMenu.add(createHeadMenuItem);

        headMenu.add(separator1);

        headStateMenu = new GuiMenu(56808);


        releaseHeadAction = new GuiAction(new GuiActionId(75096)) {
            private static final long serialVersionUID = 1791109378193018365L;

            @Override
            public void doAction() {
                // No confirmation step: release and deprecate call the controller at once and then
                // reload.
                GloIdentGenHeadDO head = ((IdentGenHeadNode) getSelectedValue()).getUserObject();
                LogHandler.debug("IdentifierGeneratorMainPanel.doAction: Release Head " + head.getName(), new Object[0]);
                IdentGenController.instance().releaseIdentifierHead(head);
                reload();
                super.doAction();
            }
        };
        releaseHeadMenuItem = new GuiMenuItem(releaseHeadAction);
        headStateMenu.add(releaseHeadMenuItem);

        deprecateHeadAction = new GuiAction(new GuiActionId(84308)) {
            private static final long serialVersionUID = 1791109378193018365L;

            @Override
            public void doAction() {
                GloIdentGenHeadDO head = ((IdentGenHeadNode) getSelectedValue()).getUserObject();
                LogHandler.debug("IdentifierGeneratorMainPanel.doAction: Deprecate Head " + head.getName(), new Object[0]);
                IdentGenController.instance().deprecateIdentifierHead(head);
                reload();
                super.doAction();
            }
        };
        deprecateHeadMenuItem = new GuiMenuItem(deprecateHeadAction);
        headStateMenu.add(deprecateHeadMenuItem);

        headMenu.add(headStateMenu);

        assignHeadAction = new GuiAction(new GuiActionId(80245)) {
            private static final long serialVersionUID = 1791109378193018365L;

            @Override
            public void doAction() {
                LogHandler.debug("IdentifierGeneratorMainPanel.doAction: assign Head", new Object[0]);
                // The head is taken before the dialog opens, so the main panel refresh below uses
                // the head that was selected at that point.
                GloIdentGenHeadDO head = ((IdentGenHeadNode) IdentGenTreeTable.this.getSelectedValue()).getUserObject();

                //Zuweisungsdialog aufrufen
                new IdentGenHeadAssignDialog(IdentGenTreeTable.this, head);
                if (mainPanel != null) {
                    mainPanel.setHeadAssignementTableModel(head);
                }


                super.doAction();
            }
        };

        assignHeadMenuItem = new GuiMenuItem(assignHeadAction);
        headMenu.add(separator2);
        headMenu.add(assignHeadMenuItem);

        //Gen Entries

        genMenu = new GuiMenu(84299);

        // Uses the same action id as showHeadAction, but casts the selection to IdentGenNode and
        // opens IdentGenDialog.
        showGenAction = new GuiAction(new GuiActionId(57911)) {
            private static final long serialVersionUID = 1791109378193018365L;

            @Override
            public void doAction() {
                IdentGenDialog d = new IdentGenDialog(IdentGenTreeTable.this);
                d.show(((IdentGenNode) getSelectedValue()).getUserObject());
                LogHandler.debug("IdentifierGeneratorMainPanel.doAction: Show Gen" , new Object[0]);
                super.doAction();
            }
        };

        showGenMenuItem = new GuiMenuItem(showGenAction);
        genMenu.add(showGenMenuItem);

        editGenAction = new GuiAction(new GuiActionId(58484)) {
            private static final long serialVersionUID = 1791109378193018365L;

            @Override
            public void doAction() {
                LogHandler.debug("IdentifierGeneratorMainPanel.doAction: Edit Gen" , new Object[0]);
                IdentGenDialog d = new IdentGenDialog(IdentGenTreeTable.this);
                IdentGenNode selNode = ((IdentGenNode) getSelectedValue());
                GloIdentGenDO gen = selNode.getUserObject();
                // The head is the grandparent of the generator node; both the dialog and
                // updateIdentifierGenerator receive it alongside the generator.
                GloIdentGenHeadDO head = selNode.getParent().getParent().getUserObject();

                d.edit(gen, head);

                if (d.getExitValue().hasActionId(GuiButton.OK_ACTION_ID)) {
                    GloIdentGenDO data = d.getData();
                    IdentGenController.instance().updateIdentifierGenerator(IdentGenTreeTable.this, data, head);
                    reload();
                }

                super.doAction();
            }
        };
        editGenMenuItem = new GuiMenuItem(editGenAction);
        genMenu.add(editGenMenuItem);


        deleteGenAction = new GuiAction(new GuiActionId(58735)) {
            private static final long serialVersionUID = 1791109378193018365L;

            @Override
            public void doAction() {

                GuiAction ack = GuiOptionPane.showConfirmDialog(IdentGenTreeTable.this, 82506);
                if (ack.hasActionId(GuiButton.YES_ACTION_ID)) {
                    LogHandler.debug("IdentifierGeneratorMainPanel.doAction: Delete Gen", new Object[0]);
                    // The generator is read from the selection only after confirmation, and only
                    // it is passed to the controller, without its head.
                    IdentGenController.instance().deleteIdentifierGenerator(((IdentGenNode) getSelectedValue()).getUserObject());
                    reload();
                }

                super.doAction();
            }
        };
        deleteGenMenuItem = new GuiMenuItem(deleteGenAction);
        genMenu.add(deleteGenMenuItem);


        createGenAction = new GuiAction(new GuiActionId(79893)) {
            private static final long serialVersionUID = 1791109378193018365L;

            @Override
            public void doAction() {
                LogHandler.debug("IdentifierGeneratorMainPanel.doAction: Create Gen", new Object[0]);
                // Create-generator is enabled for head, IdentGenAltNode and generator selections,
                // so the three branches below each work out the owning head differently: the node
                // itself, its parent, or its grandparent.
                Object selectedNode = IdentGenTreeTable.this.getSelectedValue();
                IdentGenDialog d = new IdentGenDialog(IdentGenTreeTable.this);

                if (selectedNode instanceof IdentGenHeadNode) {
                    IdentGenHeadNode headNode = (IdentGenHeadNode) selectedNode;
                    d.create(headNode.getUserObject());
                    if (d.getExitValue().hasActionId(GuiButton.OK_ACTION_ID)) {
                        GloIdentGenDO data = d.getData();
                        IdentGenController.instance().createIdentifierGenerator(IdentGenTreeTable.this, data, headNode.getUserObject());
                        reload();
                    }
                }

                if (selectedNode instanceof IdentGenAltNode) {
                    IdentGenAltNode altNode = (IdentGenAltNode) selectedNode;
                    // Passes both the head and the IdentGenAltNode's own user object to the
                    // dialog, but only the head to the controller.
                    d.create(altNode.getParent().getUserObject(), altNode.getUserObject());
                    if (d.getExitValue().hasActionId(GuiButton.OK_ACTION_ID)) {
                        GloIdentGenDO data = d.getData();
                        IdentGenController.instance().createIdentifierGenerator(IdentGenTreeTable.this, data, altNode.getParent().getUserObject());
                        reload();
                    }
                }

                if (selectedNode instanceof IdentGenNode) {
                    IdentGenNode genNode = (IdentGenNode) selectedNode;
                    // Hands the selected generator and its head to the dialog; the controller
                    // again receives only the head as owner.
                    d.create(genNode.getUserObject(), genNode.getParent().getParent().getUserObject());
                    if (d.getExitValue().hasActionId(GuiButton.OK_ACTION_ID)) {
                        GloIdentGenDO data = d.getData();
                        IdentGenController.instance().createIdentifierGenerator(IdentGenTreeTable.this, data, genNode.getParent().getParent().getUserObject());
                        reload();
                    }
                }
                super.doAction();
            }
        };
        createGenMenuItem = new GuiMenuItem(createGenAction);
        genMenu.add(createGenMenuItem);
        genMenu.add(separator3);

        releaseGenAction = new GuiAction(new GuiActionId(75096)) {
            private static final long serialVersionUID = 1791109378193018365L;

            @Override
            public void doAction() {
                IdentGenNode genNode = (IdentGenNode) IdentGenTreeTable.this.getSelectedValue();
                // A release that breaks the ordering rule is not refused outright: mayBeReleased
                // lets the user confirm it.
                if (mayBeReleased(genNode)) {
                    GloIdentGenDO gen = genNode.getUserObject();
                    GloIdentGenHeadDO head = genNode.getParent().getParent().getUserObject();
                    LogHandler.debug("IdentifierGeneratorMainPanel.doAction: Release Gen " + gen.getName(), new Object[0]);
                    IdentGenController.instance().releaseIdentifierGenerator(IdentGenTreeTable.this, gen, head);
                    IdentGenTreeTable.this.reload();
                }
                super.doAction();
            }
        };
        releaseGenMenuItem = new GuiMenuItem(releaseGenAction);
        genMenu.add(releaseGenMenuItem);

    }

    /**
     * Returns true at once when isGeneratorReleasable allows the release. Otherwise it shows a
     * confirmation dialog, passing NO_ACTION_ID, and only a YES answer changes the result to true.
     */
    private boolean mayBeReleased(IdentGenNode aSelectedIdentGenNode) {
        boolean isReleasable = isGeneratorReleasable(aSelectedIdentGenNode);
        if (!isReleasable) {
            GuiAction userChoice = GuiOptionPane.showConfirmDialog(this, 87375, GuiButton.NO_ACTION_ID);
            if (userChoice.hasActionId(GuiButton.YES_ACTION_ID)) {
                isReleasable = true;
            }
        }
        return isReleasable;
    }

    /**
     * Die Alternative darf nur dann freigegeben werden, wenn alle Geschwister der Alternative vor
     * ihr freigegeben sind.
     *
     * @param aSelectedIdentGenNode
     * @return boolean
     */
    protected boolean isGeneratorReleasable(IdentGenNode aSelectedIdentGenNode) {
        // Walks the sorted siblings up to the selected node, matched by equals on user objects.
        // Example: order A, B, C with only A unreleased: releasing C stops at A and returns false,
        // while releasing A breaks on itself at once and returns true. A sibling that is migrated
        // and switched counts as released.
        boolean mayBeReleased = true;
        List<IdentGenNode> sisters = getSortedSisters(aSelectedIdentGenNode);

        for (IdentGenNode sister : sisters) {
            if (sister.getUserObject().equals(aSelectedIdentGenNode.getUserObject())) {
                break;
            }
            // Geschwister ist zeitlich VOR, muss released sein
            if (!sister.getUserObject().isReleased() && !sister.getUserObject().isMigratedAndWasSwitchted()) {
                LogHandler.debug("IdentGenMainPanel.isGeneratorReleasable: Sister is not released", new Object[0]);
                mayBeReleased = false;
                break;
            }
        }

        return mayBeReleased;
    }

    /**
     * Sorts the list returned by getChildren of the parent node as it is, with no copy made here,
     * and returns that same list.
     */
    protected List<IdentGenNode> getSortedSisters(IdentGenNode aSelectedIdentGenNode) {
        List<IdentGenNode> sisters = aSelectedIdentGenNode.getParent().getChildren();
        Collections.sort(sisters, new Comparator<IdentGenNode>() {
            @Override
            public int compare(IdentGenNode o1, IdentGenNode o2) {
                GloIdentGenDO i1 = o1.getUserObject();
                GloIdentGenDO i2 = o2.getUserObject();
                // Ordered by validFrom, then numIdentRangeStart, then seqNo. If either seqNo is
                // null, r stays 0 and the two nodes count as equal; Collections.sort is stable, so
                // such nodes keep their current relative order.
                int r = i1.getValidFrom().compareTo(i2.getValidFrom());
                if (r == 0) {
                    r = i1.getNumIdentRangeStart().compareTo(i2.getNumIdentRangeStart());
                    if (r == 0) {
                        if ((i1.getSeqNo() != null) && (i2.getSeqNo() != null)) {
                            r = i1.getSeqNo().compareTo(i2.getSeqNo());
                        }
                    }
                }
                return r;
            }
        });
        return sisters;
    }


}
