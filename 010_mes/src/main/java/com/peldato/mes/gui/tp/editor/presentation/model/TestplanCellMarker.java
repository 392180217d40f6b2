/*
 * Table-cell marker for a test plan version item that shows the item's name; on double-click it
 * opens a modal dialog with a tree of the recipe revision behind the item. The inner tree class
 * builds its model once, in its constructor. It loads the revision by the item's revision id, puts
 * a workstep node at the root, then adds a not-assigned node and one node per recipe function
 * below it, with function steps under functions and recipe and tpa data under steps. Data tied to
 * a function step is first grouped into two maps keyed by step id, which the per-step methods read
 * before asking the controller.
 */
package com.peldato.mes.gui.tp.editor.presentation.model;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.domain.entity.GloRcDataEditDO;
import com.peldato.mes.core.domain.entity.GloRcFuncstepBaseDO;
import com.peldato.mes.core.domain.entity.GloRcFunctionBaseDO;
import com.peldato.mes.core.domain.entity.GloRcRevisionDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDO;
import com.peldato.mes.core.domain.entity.GloTpaDataBaseDO;
import com.peldato.mes.gui.basic.mda.recipe.control.RecipeEditorController;
import com.peldato.mes.gui.basic.mda.recipe.model.FuncStepTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.FunctionTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.NotAssignedTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.TpaDataTreeNode;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.tp.editor.presentation.control.TestplanEditorController;
import com.peldato.resource.ResourcePool;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultTreeModel;

import org.jdesktop.swingx.JXTree;

public class TestplanCellMarker implements EasyWorksDefaultCellMarker {

    private GloTpHeadVersionItemDO gloTpHeadVersionItemDO;
    private Frame frame;
    private static ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(66451);
    private static ImageIcon iconOff = ResourcePool.getInstance().getImageIcon(66452);

    /**
     * Creates a new TestplanCellMarker object.
     *
     */
    public TestplanCellMarker(Frame aFrame, GloTpHeadVersionItemDO aGloTpHeadVersionItemDO) {

        this.frame = aFrame;
        this.gloTpHeadVersionItemDO = aGloTpHeadVersionItemDO;

    }

    @Override
    public ImageIcon getImageIcon() {
        // Both the icon and the text depend only on whether an item was given; without one the
        // cell shows the second icon and an empty string.
        if (gloTpHeadVersionItemDO != null) {
            return iconOn;
        } else {
            return iconOff;
        }
    }

    @Override
    public String getPrintOutput() {
        if (gloTpHeadVersionItemDO != null) {
            return gloTpHeadVersionItemDO.getPvoName();
        } else {
            return "";
        }
    }

    public String toString() {
        if (gloTpHeadVersionItemDO != null) {
            return gloTpHeadVersionItemDO.getPvoName();
        } else {
            return "";
        }

    }

    /**
     * Shows the recipe structure of the test plan item in a modal dialog.
     *
     */
    public void onDoubleClick(MouseEvent mouseEvent) {

        // The event is consumed before the null check, so it is marked consumed even when the cell
        // has no item.
        mouseEvent.consume();
        // The tree reads the item's revision id, so a marker built with a null item opens no
        // dialog.
        if (gloTpHeadVersionItemDO == null) {
            return;
        }
        TestplanCellMarkerTree tree = new TestplanCellMarkerTree(gloTpHeadVersionItemDO);

        GuiDialog dialog = new GuiDialog(frame);
        dialog.setTitleTitle(56932);
        dialog.setTitleText(82516);
        dialog.setModal(true);

        GuiGridBagPanel panel = new GuiGridBagPanel(1);

        // The tree takes all extra space of the one-column panel in both directions.
        panel.add(tree, panel.weight(1.0, 1.0));
        dialog.addButton(GuiButton.CLOSE_ACTION_ID);
        dialog.add(panel);
        // pack sizes the dialog to the fully expanded tree, which was built and expanded in the
        // tree's constructor.
        dialog.pack();
        dialog.setVisible(true);
    }

    private class TestplanCellMarkerTree extends JXTree {

        /**
         * Shadows the outer field and holds the same item passed in.
         */
        private GloTpHeadVersionItemDO gloTpHeadVersionItemDO;
        /**
         * Both maps are recreated in getTreeModel and filled by addRecipeData; addRcData and
         * addTpaData read them afterwards, so building must run in that order.
         */
        private Map<Long, List<GloRcDataBaseDO>> funcstepId2RcDataMap;
        private Map<Long, List<GloTpaDataBaseDO>> funcstepId2TpaDataMap;

        /**
         * Creates a new TestplanCellMarkerTree object.
         *
         */
        public TestplanCellMarkerTree(GloTpHeadVersionItemDO aGloTpHeadVersionItemDO) {
            this.gloTpHeadVersionItemDO = aGloTpHeadVersionItemDO;
            init();
        }

        private void init() {
            // The renderer is set before the model, and expandAll runs last, so every node of the
            // finished tree starts expanded.
            this.setCellRenderer(new TestplanTreeCellRenderer());
            this.setModel(getTreeModel());
            expandAll();
        }

        private DefaultTreeModel getTreeModel() {
            funcstepId2RcDataMap = new HashMap<Long, List<GloRcDataBaseDO>>();
            funcstepId2TpaDataMap = new HashMap<Long, List<GloTpaDataBaseDO>>();
            // Only the item's revision id is used to find the revision through the controller.
            GloRcRevisionDO gloRcRevisionDO = TestplanEditorController.getInstance().getGloRcRevisionFoRcRevId(gloTpHeadVersionItemDO.getRcRevId());
            WorkstepTreeNode root = new WorkstepTreeNode(gloTpHeadVersionItemDO);
            if (root.getParent() == null) {
                addRecipeData(root, gloRcRevisionDO);
            }
            return new DefaultTreeModel(root);
        }

        /**
         * Adds the functions of the revision below the workstep node. Data without a
         * function step goes below a "not assigned" node, the rest is grouped by
         * function step id for later use.
         *
         * @param workstepTreeNode
         * @param aGloRcRevisionDO
         *
         */
        private void addRecipeData(WorkstepTreeNode workstepTreeNode, GloRcRevisionDO aGloRcRevisionDO) {

            // The not-assigned node is added first, so it sits above all function nodes under the
            // workstep.
            NotAssignedTreeNode natn = new NotAssignedTreeNode(aGloRcRevisionDO);
            workstepTreeNode.add(natn);

            List<GloRcDataBaseDO> datas = RecipeEditorController.instance().getGloRcData(aGloRcRevisionDO);
            if (datas != null) {
                for (GloRcDataBaseDO d : datas) {
                    // Only the two concrete data types carry a step id; any other subtype keeps
                    // null and lands under the not-assigned node.
                    Long rcFuncstepId = null;

                    if (d instanceof GloRcDataDO) {
                        rcFuncstepId = ((GloRcDataDO) d).getRcFuncstepId();
                    }

                    if (d instanceof GloRcDataEditDO) {
                        rcFuncstepId = ((GloRcDataEditDO) d).getRcFuncstepId();
                    }

                    // Example: data with step ids null, 0, 7 and 7 puts two nodes under the
                    // not-assigned node and a two-element list under key 7; the step node with id
                    // 7, built later, takes that list.
                    if (rcFuncstepId == null || rcFuncstepId == 0L) {
                        RcDataTreeNode childNode = new RcDataTreeNode(d);
                        natn.add(childNode);

                    } else if (funcstepId2RcDataMap.containsKey(rcFuncstepId)) {
                        funcstepId2RcDataMap.get(rcFuncstepId).add(d);
                    } else {
                        List<GloRcDataBaseDO> list = new ArrayList<GloRcDataBaseDO>();
                        list.add(d);
                        funcstepId2RcDataMap.put(rcFuncstepId, list);
                    }
                }
            }

            List<GloTpaDataBaseDO> tpaDatas = RecipeEditorController.instance().getGloTpaData(aGloRcRevisionDO);
            if (tpaDatas != null) {
                for (GloTpaDataBaseDO d : tpaDatas) {

                    // Same split as for recipe data: a null or zero step id goes below the
                    // not-assigned node, and any other id is grouped in the tpa map.
                    if ((d.getRcFuncstepId() != null && d.getRcFuncstepId() == 0L)
                            || (d.getRcFuncstepId() == null)) {
                        TpaDataTreeNode childNode = new TpaDataTreeNode(d);
                        natn.add(childNode);
                    } else if (funcstepId2TpaDataMap.containsKey(d.getRcFuncstepId())) {
                        funcstepId2TpaDataMap.get(d.getRcFuncstepId()).add(d);
                    } else {
                        List<GloTpaDataBaseDO> list = new ArrayList<GloTpaDataBaseDO>();
                        list.add(d);
                        funcstepId2TpaDataMap.put(d.getRcFuncstepId(), list);
                    }
                }
            }

            // Functions are handled only after both maps are filled, because addFuncSteps reaches
            // addRcData and addTpaData, which read the maps.
            List<GloRcFunctionBaseDO> functions = RecipeEditorController.instance().getGloRcFuntions(aGloRcRevisionDO);
            if (functions != null) {
                for (GloRcFunctionBaseDO func : functions) {
                    FunctionTreeNode child = new FunctionTreeNode(func);
                    // Steps are attached to the function node before that node joins the workstep
                    // node.
                    addFuncSteps(child, aGloRcRevisionDO);
                    workstepTreeNode.add(child);
                }
            }
        }

        /**
         * addFuncSteps.
         *
         * @param aNode
         * @param agGloRcRevisionDO
         *
         */
        private void addFuncSteps(FunctionTreeNode aNode, GloRcRevisionDO agGloRcRevisionDO) {
            if (aNode != null) {
                GloRcFunctionBaseDO func = aNode.getGloRcFunctionBaseDO();
                List<GloRcFuncstepBaseDO> children = RecipeEditorController.instance().getGloRcFuncsteps(agGloRcRevisionDO, func);
                // A null or empty step list leaves the function node as a leaf.
                if (children != null && children.size() > 0) {
                    for (GloRcFuncstepBaseDO child : children) {
                        FuncStepTreeNode childNode = new FuncStepTreeNode(child);
                        aNode.add(childNode);

                        // Recipe data nodes are added before tpa data nodes, so they appear first
                        // under each step.
                        addRcData(childNode, agGloRcRevisionDO);
                        addTpaData(childNode, agGloRcRevisionDO);
                    }
                }
            }
        }

        /**
         * addRcData.
         *
         * @param aNode aNode
         * @param agGloRcRevisionDO
         *
         */
        private void addRcData(FuncStepTreeNode aNode, GloRcRevisionDO agGloRcRevisionDO) {
            if (aNode != null) {
                GloRcFuncstepBaseDO funcstep = aNode.getGloRcFuncstepDO();
                List<GloRcDataBaseDO> children;
                // A step with grouped data uses the list from the map; a step missing from the map
                // asks the controller for that step's data instead. Example: step 8 with no
                // grouped entry leads to getGloRcData(revision, step 8).
                if (funcstepId2RcDataMap.containsKey(funcstep.getRcFuncstepId())) {
                    children = funcstepId2RcDataMap.get(funcstep.getRcFuncstepId());
                } else {
                    children = RecipeEditorController.instance().getGloRcData(agGloRcRevisionDO, funcstep);
                }
                if (children != null && children.size() > 0) {
                    for (GloRcDataBaseDO child : children) {
                        RcDataTreeNode childNode = new RcDataTreeNode(child);
                        aNode.add(childNode);
                    }
                }
            }
        }

        /**
         * addTpaData.
         *
         * @param aNode aNode
         * @param agGloRcRevisionDO
         *
         */
        private void addTpaData(FuncStepTreeNode aNode, GloRcRevisionDO agGloRcRevisionDO) {
            if (aNode != null) {
                GloRcFuncstepBaseDO funcstep = aNode.getGloRcFuncstepDO();
                List<GloTpaDataBaseDO> children;
                // Same lookup as in addRcData, using the tpa map and the controller's per-step tpa
                // query.
                if (funcstepId2TpaDataMap.containsKey(funcstep.getRcFuncstepId())) {
                    children = funcstepId2TpaDataMap.get(funcstep.getRcFuncstepId());
                } else {
                    children = RecipeEditorController.instance().getGloTpaData(agGloRcRevisionDO, funcstep);
                }
                if (children != null && children.size() > 0) {
                    for (GloTpaDataBaseDO child : children) {
                        TpaDataTreeNode childNode = new TpaDataTreeNode(child);
                        aNode.add(childNode);
                    }
                }
            }
        }
    }

}
