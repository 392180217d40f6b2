package com.peldato.mes.gui.basic.adis.adisref;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAdisRefDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.dialog.MesSelectPartDialog;
import com.peldato.mes.gui.dialog.MesSelectPartGroupDialog;
import com.peldato.mes.gui.treetable.MesTreeTable;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.SystemColor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JFrame;
import javax.swing.JSeparator;
import javax.swing.ListSelectionModel;

/**
 * A graphical component to show/edit/(select) part trees in form of a treetable.
 *
 */
public class AdisRefTreeTable extends MesTreeTable implements GuiActionListener {

    protected List<GloAdisRefDO> adisRefList;
    private GloAdisDO parentPart;
    private GloAdisRefDO.REFTYP parentRefTyp;
    /*
     * actions and menu
     */
    private GuiMenu assignMenu;
    //Part
    private GuiAction assignPartAction;
    private GuiMenuItem assignPartMenuItem;
    //PartGroup
    private GuiAction assignPartGroupAction;
    private GuiMenuItem assignPartGroupMenuItem;
    //PackNo
    private GuiAction assignPackNoAction;
    private GuiMenuItem assignPackNoMenuItem;
    //Remove
    private GuiAction removeAction;
    private GuiMenuItem removeMenuItem;
    //CreatePackno
    private GuiAction createPackNoAction;
    private GuiMenuItem createPackNoMenuItem;
    private JSeparator separator;
    private Mode mode;

    public static enum Mode {

        /**
         * The full tree is shown. No selection is possible. (e.g. Lagerbuchtabelle)
         */
        VIEW,
        /**
         * The full tree is shown and can be modified. (e.g. gloAdis)
         */
        EDIT,
        /**
         * Only pack no's are shown. A single pack no can be
         * selected. Every pack no can only exist once in the shown list.
         */
        SELECT_PACKNO
    }

    /**
     * Creates a new AdisRefTreeTable in viewmode (not editable!).
     */
    public AdisRefTreeTable() {
        super();
        // VIEW is the default, so no edit action is visible until edit() is called.
        mode = Mode.VIEW;
        initTreeTable();
        initIdentTreeTablePopupMenuItems();
    }

    private void initTreeTable() {
        // Zero selects single selection, so getSelectedValue always refers to one node.
        super.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); // single selection
        super.doOptimaleSpaltenBreite(1000);
        super.getWrappedComponent().setShowVerticalLines(false);
        super.getWrappedComponent().setGridColor(SystemColor.inactiveCaption);

        super.getTree().addGuiTreeRenderer(AdisRefNode.class, new AdisRefNode.Renderer());
    }

    private void initIdentTreeTablePopupMenuItems() {
        // assign
        separator = new JSeparator();
        assignMenu = new GuiMenu(80245);
        assignPartAction = new GuiAction(new GuiActionId(85686), this);
        assignPartMenuItem = new GuiMenuItem(assignPartAction);
        assignMenu.add(assignPartMenuItem);
        assignPartGroupAction = new GuiAction(new GuiActionId(85687), this);
        assignPartGroupMenuItem = new GuiMenuItem(assignPartGroupAction);
        assignMenu.add(assignPartGroupMenuItem);
        assignPackNoAction = new GuiAction(new GuiActionId(83621), this);
        assignPackNoMenuItem = new GuiMenuItem(assignPackNoAction);
        assignMenu.add(assignPackNoMenuItem);
        // remove
        removeAction = new GuiAction(new GuiActionId(71631), this);
        removeMenuItem = new GuiMenuItem(removeAction);
        // create pack no
        createPackNoAction = new GuiAction(new GuiActionId(86888), this);
        createPackNoMenuItem = new GuiMenuItem(createPackNoAction);

        super.getPopupMenu().add(separator);
        super.getPopupMenu().add(assignMenu);
        super.getPopupMenu().add(removeMenuItem);
        super.getPopupMenu().add(createPackNoMenuItem);
    }

    /**
     * Initializes the treetable to edit the given part.
     * 
     * @param aParentPart
     *            The part for what this tree is the part-tree.
     * @param aParentRefTyp
     *            The refTyp to set for all newly added adisRef (e.g. shipping).
     * @param aAdisRefList
     *            The already persisted adis-ref-objects of the part that should be edited. Worker on referenced parts must be initialized (the 'part'-var in adisref).
     */
    public void edit(GloAdisDO aParentPart, GloAdisRefDO.REFTYP aParentRefTyp,
            List<GloAdisRefDO> aAdisRefList) {
        parentPart = aParentPart;
        parentRefTyp = aParentRefTyp;
        // A null list is replaced by an empty, modifiable list, because doAction adds to and
        // removes from adisRefList.
        if (aAdisRefList == null) {
            aAdisRefList = new ArrayList<GloAdisRefDO>();
        }
        // The list passed in is kept, not copied, so edits in the tree change the caller's list
        // directly.
        adisRefList = aAdisRefList;
        mode = Mode.EDIT;
        reload();
    }

    /**
     * Initializes the treetable to show the given part.
     * 
     * @param aParentPart
     *            The part for what this tree is the part-tree.
     * @param aAdisRefList
     *            The already persisted adis-ref-objects of the part that should be shown. Worker on referenced parts must be initialized (the 'part'-var in adisref).
     */
    public void show(GloAdisDO aParentPart, List<GloAdisRefDO> aAdisRefList) {
        parentPart = aParentPart;
        if (aAdisRefList == null) {
            aAdisRefList = new ArrayList<GloAdisRefDO>();
        }
        // The list passed in is kept, not copied.
        adisRefList = aAdisRefList;
        mode = Mode.VIEW;
        reload();

    }

    /**
     * View to select one and only pack no.
     * 
     * @param aAdisRefList
     *            The already persisted adis-ref-objects of the part that should be edited. Worker on referenced parts must be initialized (the 'part'-var in adisref).
     */
    public void showForPackNoSelection(List<GloAdisRefDO> aAdisRefList) {
        if (aAdisRefList == null) {
            aAdisRefList = new ArrayList<GloAdisRefDO>();
        }
        // The caller's list is kept. Its references must have their part set, because each pack-no
        // node takes the part of its first child.
        adisRefList = aAdisRefList;
        mode = Mode.SELECT_PACKNO;
         // create model
        AdisRefTreeModel identGenTreeModel = new AdisRefTreeModel();
        super.getTree().getWrappedComponent().setModel(identGenTreeModel);

        // No parent object id is given here, because in this mode the roots are pack nos and not a
        // parent part.
        super.setModel(new AdisRefTreeTableModel(null, mode));
        // The null check cannot succeed after the replacement above, so only an empty list takes
        // this early return, leaving an empty tree.
        if (aAdisRefList == null || aAdisRefList.isEmpty()) {
            collapseAll();
            return;
        }

        //group references by packNo
        Map<String, List<GloAdisRefDO>> packNoMap = new HashMap<String, List<GloAdisRefDO>>();
        for (GloAdisRefDO child : aAdisRefList) {
            List<GloAdisRefDO> packNoList = packNoMap.get(child.getPackNo());
            if (packNoList == null) {
                packNoList = new ArrayList<GloAdisRefDO>();
                packNoMap.put(child.getPackNo(), packNoList);
            }
            packNoList.add(child);
        }
        //sort packnos alphabetically
        TreeSet<String> packNoSet = new TreeSet<String>();
        Set<String> keys = packNoMap.keySet();
        for (String packNo : keys) {
            if (packNo != null) {
                packNoSet.add(packNo);
            }
        }
        for (String packNo : packNoSet) {
            AdisRefNode packNoNode = new AdisRefNode(packNo);
            packNoNode.isPackNo = true;
            packNoNode.userObject = new GloAdisRefDO(packNo);

            identGenTreeModel.addRootNode(packNoNode);
            List<GloAdisRefDO> children = packNoMap.get(packNo);
            
            List<GloAdisRefDO> childrenWithoutDummy = new ArrayList();
            for (GloAdisRefDO child : children) {
                if (!child.isDummy()) {
                    childrenWithoutDummy.add(child);
                }
            }
            // the pack no node takes the part of its first real child
            packNoNode.userObject.setPart(childrenWithoutDummy.get(0).getPart());
            
            
            // All children, dummies included, are added below the pack-no node. Dummies are only
            // left out when the node's part is chosen.
            packNoNode.addChildren(packNoNode, children);
        }

        collapseAll();

    }

    /**
     * Returns the applied changes to the treeTable. Must be called e.g. when the users
     * clicks 'ok' on an editing-dialog. Internal useless dummy-adisRef are already filtered out.
     * 
     * @return
     *        All child-adisRefs of the direct root-node of the treetable.
     *        Returns a copy of the as new created arrayList, so changing the list
     *        does not affect any local or global adisRef-list.
     */
    public List<GloAdisRefDO> getData() {
        // A new list is built on each call. It holds the same reference objects, so changes to
        // those objects are still visible in adisRefList.
        List<GloAdisRefDO> childrenWithoutDummy = new ArrayList();
        for (GloAdisRefDO child : adisRefList) {
            if (!child.isDummy()) {
                childrenWithoutDummy.add(child);
            }
        }

        return childrenWithoutDummy;
    }

    /**
     * Returns a map having only one entry:
     * Key: id of the adisRef representing the selected pack no (the id of the first child if a pack no node is selected). Value: All adisRef with that id.
     * Returns null if nothing is selected or if not in SELECT_PACKNO viewmode.
     */
    public Map<Long, List<GloAdisRefDO>> getSelectedPackNo() {
        Map<Long, List<GloAdisRefDO>> selectedPackNo = null;
        if (mode.equals(Mode.SELECT_PACKNO)) {
            Object sel = getSelectedValue();

            if (sel != null && sel instanceof AdisRefNode) {
                AdisRefNode selectedNode = (AdisRefNode) sel;

                GloAdisRefDO selectedNodeUserObject = selectedNode.getUserObject();
                //Get the id of the packNo representing adisRef
                Long adisRefIdOfPackNo = null; //The id of the adisRef that represents the packno: either the id of the selected adisRef (single selected) or the id of the first child	
                // When a pack-no node is selected, the id of its first child stands for the whole
                // pack no. All references of one pack no share that id, as with id 100 used twice
                // in main.
                if (selectedNode.isPackNo && selectedNode.getChildren() != null && !selectedNode.getChildren().isEmpty()) {
                    adisRefIdOfPackNo = selectedNode.getChildren().get(0).getUserObject().getId();
                } //packNo selected				
                else if (selectedNodeUserObject != null) {
                    adisRefIdOfPackNo = selectedNodeUserObject.getId();
                }	
                if (adisRefIdOfPackNo != null) {
                    // Every non-dummy reference whose id equals the pack no's id is collected, so
                    // all positions of the pack no are returned together.
                    List<GloAdisRefDO> partRefs = new ArrayList();
                    // The matching runs over getData, so dummy references are never returned. A
                    // reference with a null id would throw here.
                    for (GloAdisRefDO partRef : this.getData()) {
                        if (partRef.getId().equals(adisRefIdOfPackNo)) {
                            partRefs.add(partRef);
                        }
                    }
                    selectedPackNo = new HashMap();
                    selectedPackNo.put(adisRefIdOfPackNo, partRefs);
                }
            }
        }
        return selectedPackNo;
    }

    private void reload() {
        AdisRefTreeModel identGenTreeModel = new AdisRefTreeModel();
        // A new model is created on every reload, so the tree always shows adisRefList as it is
        // now. Expansion state is not kept.
        super.getTree().getWrappedComponent().setModel(identGenTreeModel);

        // This requires parentPart to be set. show and edit set it, but showForPackNoSelection
        // does not and uses its own model.
        super.setModel(new AdisRefTreeTableModel(parentPart.getObjectId(), mode));
        identGenTreeModel.addRootNode(new AdisRefNode(parentPart, adisRefList));
        expandFirstColumn();
    }
    
    private void expandFirstColumn() {
        // The row count is read again on every pass, because expanding a row adds rows below it.
        for (int row = 0; row < super.getTree().getRowCount(); row++) {
            AdisRefNode n = (AdisRefNode) super.getTree().getRow(row);
            // Only root rows are expanded, so the first level below the parent part is visible
            // while deeper levels stay collapsed.
            if (n.getParent() == null) {
                super.getTree().expandRow(row);
            }
        }
        reloadFromTree();
    }

    private void collapseAll() {
        super.getTree().collapseAll();      
        reloadFromTree();
    }

    @Override
    public void updatePopupMenu(GuiPopupMenu popupMenu) {
        // Every item is first disabled and hidden, so that any mode other than EDIT shows none of
        // the edit actions.
        assignMenu.setEnabled(false);
        assignPartMenuItem.setEnabled(false);
        assignPartGroupMenuItem.setEnabled(false);
        assignPackNoMenuItem.setEnabled(false);
        removeMenuItem.setEnabled(false);
        createPackNoMenuItem.setEnabled(false);
        separator.setVisible(false);
        assignMenu.setVisible(false);
        assignPartMenuItem.setVisible(false);
        assignPartGroupMenuItem.setVisible(false);
        assignPackNoMenuItem.setVisible(false);
        removeMenuItem.setVisible(false);
        createPackNoMenuItem.setVisible(false);


        Object sel = super.getSelectedValue();

        if (mode.equals(Mode.EDIT)) {
            separator.setVisible(true);
            assignMenu.setVisible(true);
            assignPartMenuItem.setVisible(true);
            assignPartGroupMenuItem.setVisible(true);
            assignPackNoMenuItem.setVisible(true);
            removeMenuItem.setVisible(true);
            createPackNoMenuItem.setVisible(true);

            if (sel != null && sel instanceof AdisRefNode) {
                AdisRefNode selectedNode = (AdisRefNode) sel;
                GloAdisRefDO adisRef = selectedNode.getUserObject();
                //An assign to a packno or a 'dummy' is possible
                if (selectedNode.isPackNo || (adisRef != null && adisRef.isDummy())) {
                    assignMenu.setEnabled(true);
                    assignPartMenuItem.setEnabled(true);
                    assignPartGroupMenuItem.setEnabled(true);
                    assignPackNoMenuItem.setEnabled(true);
                }
                // pack no folder directly below the root part
                if (selectedNode.toString().equals(new ResourceString(83621).toString()) && selectedNode.getParent().getParent() == null) {
                    createPackNoMenuItem.setEnabled(true);
                }
                //Removing is possible for a PackNo or single part.	
                if (selectedNode.isPackNo || (adisRef != null && adisRef.getObjectIdRef().equals(parentPart.getObjectId()))) {
                    removeMenuItem.setEnabled(true);
                }
                // Root part that can have childs
                if (selectedNode.getParent() == null) {
                    assignMenu.setEnabled(true);
                    assignPartMenuItem.setEnabled(true);
                    assignPartGroupMenuItem.setEnabled(true);
                    assignPackNoMenuItem.setEnabled(true);
                    createPackNoMenuItem.setEnabled(true); // add new packno only for rootpart
                }               
            }
        }
        // The base class is called last so it sees the final enabled and visible state of these
        // items.
        super.updatePopupMenu(popupMenu);
    }
 
    @Override
    public void doAction(GuiAction action) {
        AdisRefNode selectedNode = null;
        GloAdisRefDO selectedNodeUserObject = null;
        Object sel = getSelectedValue();
        if (sel != null && sel instanceof AdisRefNode) {
            selectedNode = (AdisRefNode) sel;
            selectedNodeUserObject = selectedNode.getUserObject();
        }
        if (action.equals(assignPartAction)) {
            MesSelectPartDialog mesSelectPartDialog = new MesSelectPartDialog(this, false);

            mesSelectPartDialog.setVisible(true);
            GloAdisDO part = mesSelectPartDialog.getSelectedAdisDo();
            if (part != null) {
                //check if part with packNo is already part of tree
                boolean mayAdd = mayAddPart(selectedNode, part);
                if (mayAdd) {
                    GloAdisRefDO newAdisRef = createAdisRef(selectedNode);
                    newAdisRef.setChildPart(part);
                    newAdisRef.setObjectId(part.getObjectId());
                    adisRefList.add(newAdisRef);
                    reload();
                }
            }
        } else if (action.equals(assignPartGroupAction)) {
            MesSelectPartGroupDialog mesSelectPartGroupDialog = new MesSelectPartGroupDialog(this);

            mesSelectPartGroupDialog.setVisible(true);
            GloArtgrpDO artgrp = mesSelectPartGroupDialog.getSelectedGloArtgrpDO();
            if (artgrp != null) {
                //check if partgroup with packNo is already part of tree
                boolean mayAdd = mayAddPartGroup(selectedNode, artgrp);
                if (mayAdd) {
                    GloAdisRefDO newAdisRef = createAdisRef(selectedNode);
                    newAdisRef.setArtgrpId(artgrp.getArtgrpId());
                    newAdisRef.setChildPartGroup(artgrp);
                    adisRefList.add(newAdisRef);
                    reload();
                }
            }
        } else if (action.equals(assignPackNoAction)) {
            AdisRefDialog mesSelectPartGroupDialog = new AdisRefDialog(this);
            mesSelectPartGroupDialog.showForPackNoSelection();
            Map<Long, List<GloAdisRefDO>> packNoMap = mesSelectPartGroupDialog.getSelectedPackNo();
            if (packNoMap != null) {
                // The map returned by getSelectedPackNo has exactly one entry, so its first key is
                // the selected pack-no id.
                Long id = new ArrayList<Long>(packNoMap.keySet()).get(0);
                List<GloAdisRefDO> selectedAdisRefList = packNoMap.get(id);
                //check if packno is already part of tree
                boolean mayAdd = mayAddPackNo(selectedNode, id, selectedAdisRefList);

                if (mayAdd) {
                    GloAdisRefDO newAdisRef = createAdisRef(selectedNode);
                    newAdisRef.setAdisRefChildId(id);
                    // The new reference takes the selected pack no's references as its children.
                    // These are what the cycle check in mayAddPackNo walks through.
                    newAdisRef.setChildAdisRefList(packNoMap.get(id));
                    adisRefList.add(newAdisRef);
                    reload();
                }
            }
        } else if (action.equals(removeAction)) {
            // Indexes are collected first and removed afterwards, from highest to lowest, so that
            // each removal leaves the indexes still to be removed unchanged. For example, with
            // found = {1, 4}, index 4 is removed before index 1.
            TreeSet<Integer> found = new TreeSet<Integer>();  //The counted indexes to be removed in adisRefList . TreeSet for descendingSet!
            int i = 0;
            GuiAction ack = GuiOptionPane.showConfirmDialog(this, 82506);
            if (ack.hasActionId(GuiButton.YES_ACTION_ID)) {

                if (selectedNodeUserObject != null) {
                    // Only the relation type of the selected reference decides which key is
                    // compared: the object id for PART, the part group id for PART_GROUP, and the
                    // child adis ref id for PACK_NO. The pack no must match too, because the same
                    // key may stand at the root and inside a pack no.
                    GloAdisRefDO.RELATION_TYPE relationTypeToBeRemoved = selectedNodeUserObject.getRelationType(); //This information is required for removings (only for the first entry of the selection!)			

                    if (relationTypeToBeRemoved != null) {
                        for (GloAdisRefDO currentReference : adisRefList) {
                            GloAdisRefDO.RELATION_TYPE relationType = currentReference.getRelationType();
                            if (relationTypeToBeRemoved.equals(relationType)
                                    && Objects.equals(selectedNodeUserObject.getPackNo(), currentReference.getPackNo())) { //remove just the equals
                                switch (relationTypeToBeRemoved) {
                                    case PART:
                                        if (selectedNodeUserObject.getObjectId().equals(currentReference.getObjectId())) {
                                            found.add(i);
                                        }
                                        break;
                                    case PART_GROUP:
                                        if (selectedNodeUserObject.getArtgrpId().equals(currentReference.getArtgrpId())) {
                                            found.add(i);
                                        }
                                        break;
                                    case PACK_NO:
                                        if (selectedNodeUserObject.getAdisRefChildId().equals(currentReference.getAdisRefChildId())) {
                                            found.add(i);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // This loop stops at the first matching entry, so this branch removes
                            // at most one reference. The pack-no branch below removes every
                            // reference that carries the pack no.
                            if (!found.isEmpty()) {
                                break;
                            }
                            i++;
                        }
                    }
                } else if (selectedNode.isPackNo) { // packNo selected
                    for (GloAdisRefDO currentReference : adisRefList) {
                        if (selectedNode.packNo.equals(currentReference.getPackNo())) {
                            found.add(i);
                        }
                        i++;
                    }
                }
            }
            if (!found.isEmpty()) {
                // Removal runs in descending order because List.remove(int) shifts every later
                // element down by one.
                for (Integer f : found.descendingSet()) { //remove the numbers wise down
                    adisRefList.remove(f.intValue());
                }
            }
            // The tree is rebuilt even when the user declines or nothing matched, so the view
            // always reflects adisRefList.
            reload();
        } else if (action.equals(createPackNoAction)) {
            AdisRefCreatePackNoDialog packNoDialog = new AdisRefCreatePackNoDialog(this);
            packNoDialog.setVisible(true);
            String packNo = packNoDialog.getPackNo();
            // A null result means the dialog was cancelled. In that case super.doAction is not
            // reached either.
            if (packNo == null) {
                return; //Abbrechen
            }
            // Check packno for duplicating 
            for (GloAdisRefDO existing : adisRefList) {
                if (packNo.equals(existing.getPackNo())) {
                    return; // pack no already exists
                }
            }
            // A reference built only from a pack no stands for the new pack-no folder. getData and
            // the dummy filter in showForPackNoSelection filter out dummy entries.
            GloAdisRefDO newAdisRef = new GloAdisRefDO(packNo);
            adisRefList.add(newAdisRef);
            reload();
        }
        super.doAction(action);
    }

    /**
     * Checks if a pack no is already part of the adis-ref-structure on the selected node (or ref-root).
     * 
     * @return True if the pack no may be added. False if it is already part on the given position or would bind the parent part into its own tree.
     */
    protected boolean mayAddPackNo(AdisRefNode selectedNode, Long id, List<GloAdisRefDO> selectedAdisRefList) {		
        boolean mayAdd = true;
        for (GloAdisRefDO currentReference : adisRefList) {
            boolean isPackNoAlreadyPresent;
            if (selectedNode.isPackNo) {
                // Duplicates are checked per position. Under a pack-no node only references with
                // that pack no count. Directly under the root only references without a pack no
                // count.
                isPackNoAlreadyPresent = (selectedNode.packNo).equals(currentReference.getPackNo());
            } else {
                isPackNoAlreadyPresent = currentReference.getPackNo() == null;
            }
            if (id.equals(currentReference.getAdisRefChildId())
                    && isPackNoAlreadyPresent) {		  
                mayAdd = false;
                break;
            }
        }
        //-- the same packno can't be added twice on the same position!
        // check now, if there are some references, which try to bind the parent into the tree again:
        // Wizard within the wizard is forbidden..		
        if (selectedAdisRefList != null && !selectedAdisRefList.isEmpty()) {
            for (GloAdisRefDO aRefDo : selectedAdisRefList) {
                if (aRefDo.getObjectIdRef() != null
                        && aRefDo.getObjectIdRef().equals(parentPart.getObjectId())) {
                    mayAdd = false;
                    break;
                }
                if (aRefDo.getObjectId() != null
                        && aRefDo.getObjectId().equals(parentPart.getObjectId())) {
                    mayAdd = false;
                    break;
                }
                // This recursive check refuses a pack no whose nested child references anywhere
                // lead back to the parent part. Without it a part could end up inside its own
                // tree.
                boolean containsParentObjectId = containsObjectId(parentPart.getObjectId(), aRefDo.getChildAdisRefList());
                System.out.println("contains " + containsParentObjectId);
                if (containsParentObjectId) {
                    mayAdd = false;
                    GuiOptionPane.showInfoDialog(this, 88394, new ResourceString(ResourcePool.getInstance().getMessage(88393, new Object[]{parentPart.getArtikel()})));
                    break;
                }
            }

        }
        return mayAdd;
    }

    /**
     * Checks if a given childList contains a reference of an gloAdis with the given objectId.
     * The childList is searched recursively.
     *
     * @param anObjectId The object id of the part to search for.
     * @param children The references to search in.
     * @return True if the object id was found.
     */
    private boolean containsObjectId(Long anObjectId, List<GloAdisRefDO> children) {
        // A null or empty list yields false, so a leaf reference ends the recursion.
        if (children != null && !children.isEmpty()) {
            for (GloAdisRefDO gloAdisRefDO : children) {

                // A reference counts as a hit when either its own object id or its parent object
                // id equals the searched id.
                if (gloAdisRefDO.getObjectId() != null && (gloAdisRefDO.getObjectId().equals(anObjectId))) {
                    return true;
                }
                if (gloAdisRefDO.getObjectIdRef() != null && (gloAdisRefDO.getObjectIdRef().equals(anObjectId))) {
                    return true;
                }
                if (gloAdisRefDO.getChildAdisRefList() != null && !gloAdisRefDO.getChildAdisRefList().isEmpty()
                        && containsObjectId(anObjectId, gloAdisRefDO.getChildAdisRefList())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks if a partgroup is already part of the adis-ref-structure on the selected node (or ref-root).
     * 
     * @return True if the partgroup may be added. False if it is already part on the given position.
     */
    protected boolean mayAddPartGroup(AdisRefNode selectedNode, GloArtgrpDO artgrp) {
        boolean mayAdd = true;
        for (GloAdisRefDO currentReference : adisRefList) {
            boolean isPackNoAlreadyPresent;
            if (selectedNode.isPackNo) {
                isPackNoAlreadyPresent = (selectedNode.packNo).equals(currentReference.getPackNo());
            } else {
                isPackNoAlreadyPresent = currentReference.getPackNo() == null;
            }
            // The same part group may appear again, but only at a different position, meaning a
            // different pack no.
            if (artgrp.getArtgrpId().equals(currentReference.getArtgrpId())
                    && isPackNoAlreadyPresent) {
                mayAdd = false;
                break;
            }
        }
        return mayAdd;
    }

    /**
     * Checks if a part is already part of the adis-ref-structure on the selected node (or ref-root).
     * 
     * @return True if the part may be added. False if it is already part on the given position.
     */
    protected boolean mayAddPart(AdisRefNode selectedNode, GloAdisDO part) {
        boolean mayAdd = true;
        for (GloAdisRefDO currentReference : adisRefList) {
            boolean isPackNoAlreadyPresent;
            if (selectedNode.isPackNo) {
                isPackNoAlreadyPresent = (selectedNode.packNo).equals(currentReference.getPackNo());
            } else { //No pack no selected
                isPackNoAlreadyPresent = currentReference.getPackNo() == null;
            }
            // A part is a duplicate only when its object id matches at the same position, so the
            // same part may appear both at the root and inside a pack no.
            if (part.getObjectId().equals(currentReference.getObjectId())
                    && isPackNoAlreadyPresent) {
                mayAdd = false;
                break;
            }
        }
        return mayAdd;
    }

    /**
     * Returns a proper new adisRef-instance to add to the structure (depending on the selected node).
     * The creator has to choose the relationtype later.
     *
     */
    protected GloAdisRefDO createAdisRef(AdisRefNode aSelectedNode) {
        GloAdisRefDO newAdisRef = new GloAdisRefDO();
        newAdisRef.setMenge(1.0);
        // Every new reference is attached to the parent part being edited. This is the object id
        // that the remove condition in updatePopupMenu checks.
        newAdisRef.setObjectIdRef(parentPart.getObjectId());
        newAdisRef.setRefTyp(parentRefTyp);
        newAdisRef.setWerkId(MesContext.instance().getWerkId());
        newAdisRef.setUserId(MesContext.instance().getPersId());
        // New references start with quantity 1 and check mode NO. The plant and user come from the
        // current MES context.
        newAdisRef.setCheckMode(GloAdisRefDO.CHECKMODE.NO);

        // A reference created under a pack-no node inherits that pack no. Otherwise it belongs
        // directly to the parent part.
        if (aSelectedNode != null && aSelectedNode.isPackNo) {
            newAdisRef.setPackNo(aSelectedNode.packNo);
        }
        return newAdisRef;
    }
 

    public static void main(String[] args) {
        BdeWerkDO werk = new BdeWerkDO();
        werk.setWerkId_2(798L);
        MesContext.instance().setWerk(werk);

        // The sample tree contains a pack no holding two references with the same id, and two
        // referenced pack nos whose children belong to a different parent part.
        long parentObjectId = -99L;
        GloAdisDO parentPart = new GloAdisDO();
        parentPart.setObjectId(parentObjectId);
        parentPart.setArtikel("Palette");
        parentPart.setArtbez("Eine tolle Test-Palette");

        GloAdisRefDO partRef = new GloAdisRefDO();
        partRef.setId(1L);
        partRef.setSeqNo(1);
        partRef.setObjectId(99L);
        GloAdisDO part1 = new GloAdisDO();
        part1.setArtikel("Kleine Kiste");
        partRef.setChildPart(part1);
        partRef.setMenge(5.0);
        partRef.setUserId(789L);
        partRef.setObjectIdRef(parentObjectId);
        partRef.setPart(parentPart);

        GloAdisRefDO partRef2 = new GloAdisRefDO();
        partRef2.setId(2L);
        partRef2.setSeqNo(1);
        partRef2.setObjectId(100L);
        GloAdisDO part2 = new GloAdisDO();
        part2.setArtikel("Große Kiste");
        part2.setArtbez("Große Kiste Bez");
        partRef2.setChildPart(part2);
        partRef2.setMenge(5.0);
        partRef2.setUserId(789L);
        partRef2.setObjectIdRef(parentObjectId);
        partRef2.setPart(parentPart);

        GloAdisRefDO partGroupRef = new GloAdisRefDO();
        partGroupRef.setId(3L);
        partGroupRef.setSeqNo(1);
        partGroupRef.setArtgrpId(99L);
        GloArtgrpDO grp1 = new GloArtgrpDO();
        grp1.setArtgrp("Boxen");
        grp1.setBezeichnung("BoxenBez");
        partGroupRef.setChildPartGroup(grp1);
        partGroupRef.setMenge(6.0);
        partGroupRef.setUserId(789L);
        partGroupRef.setObjectIdRef(parentObjectId);
        partGroupRef.setPart(parentPart);

        GloAdisRefDO partGroupRef2 = new GloAdisRefDO();
        partGroupRef2.setId(4L);
        partGroupRef2.setSeqNo(1);
        partGroupRef2.setArtgrpId(99L);
        GloArtgrpDO grp2 = new GloArtgrpDO();
        grp2.setArtgrp("Rote Kisten");
        partGroupRef2.setChildPartGroup(grp2);
        partGroupRef2.setMenge(6.0);
        partGroupRef2.setUserId(789L);
        partGroupRef2.setObjectIdRef(parentObjectId);
        partGroupRef2.setPart(parentPart);

        String kartons_auf_Palletten = "Kartons auf Palletten";
        GloAdisRefDO ownPackNoRef_p1 = new GloAdisRefDO();
        ownPackNoRef_p1.setId(100L);
        ownPackNoRef_p1.setSeqNo(1);
        ownPackNoRef_p1.setPackNo(kartons_auf_Palletten);
        ownPackNoRef_p1.setMenge(4.0);
        ownPackNoRef_p1.setUserId(789L);
        ownPackNoRef_p1.setObjectIdRef(parentObjectId);
        ownPackNoRef_p1.setPart(parentPart);	  	 
        ownPackNoRef_p1.setObjectId(879L);
	GloAdisDO part_11 = new GloAdisDO();
	part_11.setArtikel("Gelber Karton");
        ownPackNoRef_p1.setChildPart(part_11);
        
        GloAdisRefDO ownPackNoRef_p2 = new GloAdisRefDO();
        ownPackNoRef_p2.setId(100L);
        ownPackNoRef_p2.setSeqNo(2);
        ownPackNoRef_p2.setPackNo(kartons_auf_Palletten);
        ownPackNoRef_p2.setMenge(3.0);
        ownPackNoRef_p2.setUserId(789L);
        ownPackNoRef_p2.setObjectIdRef(parentObjectId);
        ownPackNoRef_p2.setPart(parentPart);	
        ownPackNoRef_p2.setObjectId(880L); //not null!
	GloAdisDO part_12 = new GloAdisDO();
	part_12.setArtikel("Grüner Karton");
        ownPackNoRef_p2.setChildPart(part_12);
 

        GloAdisRefDO childPackNoRef1 = new GloAdisRefDO();
        childPackNoRef1.setId(200L);
        childPackNoRef1.setSeqNo(1);
        childPackNoRef1.setMenge(7.0);
        childPackNoRef1.setUserId(789L);
        childPackNoRef1.setObjectIdRef(parentObjectId);
        childPackNoRef1.setPart(parentPart);
        Long childId1 = 159L;
        childPackNoRef1.setAdisRefChildId(childId1);

        GloAdisDO karton = new GloAdisDO();
        Long kartonId = 9999999L;
        karton.setArtikel("Karton");
        karton.setObjectId(kartonId);

        String redAppleInKartons = "Rote Äpfel in Kartons";
        GloAdisRefDO redAppleInKarton_apple = new GloAdisRefDO();
        redAppleInKarton_apple.setId(childId1);
        redAppleInKarton_apple.setSeqNo(1);
        redAppleInKarton_apple.setPackNo(redAppleInKartons);
        redAppleInKarton_apple.setMenge(10.0);
        redAppleInKarton_apple.setUserId(789L);
        redAppleInKarton_apple.setObjectIdRef(kartonId);
        redAppleInKarton_apple.setPart(karton);
        redAppleInKarton_apple.setObjectId(74L);

        GloAdisDO redApple = new GloAdisDO();
        redApple.setArtikel("Roter Apfel");
        redAppleInKarton_apple.setChildPart(redApple);


        GloAdisRefDO childPackNoRef2 = new GloAdisRefDO();
        childPackNoRef2.setId(201L);
        childPackNoRef2.setSeqNo(1);
        childPackNoRef2.setMenge(14.0);
        childPackNoRef2.setUserId(789L);
        childPackNoRef2.setObjectIdRef(parentObjectId);
        childPackNoRef2.setPart(parentPart);
        Long childId2 = 160L;
        childPackNoRef2.setAdisRefChildId(childId2);

        String greeAppleInKartons = "Grüne Äpfel in Kartons";
        GloAdisRefDO greenAppleInKarton_apple = new GloAdisRefDO();
        greenAppleInKarton_apple.setId(childId2);
        greenAppleInKarton_apple.setSeqNo(1);
        greenAppleInKarton_apple.setPackNo(greeAppleInKartons);
        greenAppleInKarton_apple.setMenge(20.0);
        greenAppleInKarton_apple.setUserId(789L);
        greenAppleInKarton_apple.setObjectIdRef(kartonId);
        greenAppleInKarton_apple.setPart(karton);
        greenAppleInKarton_apple.setObjectId(75L);

        GloAdisDO greenApple = new GloAdisDO();
        greenApple.setArtikel("Grüner Apfel");
        greenAppleInKarton_apple.setChildPart(greenApple);

        childPackNoRef1.setChildAdisRefList(Arrays.asList(redAppleInKarton_apple));
        childPackNoRef2.setChildAdisRefList(Arrays.asList(greenAppleInKarton_apple));

        String greenPearInBag = "Grüne Birne in Tüte";
        GloAdisDO bag = new GloAdisDO();
        bag.setArtikel("Tüte");
        Long bagId = 1111L;
        bag.setObjectId(bagId);
        GloAdisRefDO greenPearInBag_pear = new GloAdisRefDO();
        greenPearInBag_pear.setId(789798L);
        greenPearInBag_pear.setSeqNo(1);
        greenPearInBag_pear.setPackNo(greenPearInBag);
        greenPearInBag_pear.setMenge(44.0);
        greenPearInBag_pear.setUserId(789L);
        greenPearInBag_pear.setObjectIdRef(bagId);
        greenPearInBag_pear.setPart(bag);
        greenPearInBag_pear.setObjectId(75L);

        GloAdisDO greenPear = new GloAdisDO();
        greenPear.setArtikel("Grüne Birne");
        greenPearInBag_pear.setChildPart(greenPear);


        JFrame frame = new JFrame("AdisRefPanelTestFrame");

        AdisRefTreeTable testee = new AdisRefTreeTable();

        testee.edit(parentPart, GloAdisRefDO.REFTYP.SHIPPING,
                new ArrayList<GloAdisRefDO>(Arrays.asList(partRef, childPackNoRef2, partRef2, childPackNoRef1,
                ownPackNoRef_p1, ownPackNoRef_p2, partGroupRef, partGroupRef2)));
        
        frame.add(testee);

        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setLocationRelativeTo(null);
        frame.pack();
        frame.setVisible(true);

    }
}
