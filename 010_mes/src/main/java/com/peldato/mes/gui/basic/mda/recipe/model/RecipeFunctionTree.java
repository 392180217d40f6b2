/*
 * Shows one recipe revision as a tree: a root whose first child gathers data items without a valid
 * function step, then one node per function holding its steps, each step holding its data items.
 * The model is built from controller queries and rebuilt by reloadTree, and each selection change
 * pushes the data items under the chosen node into the dialog's data panel. The move methods first
 * find nodes with a row-based search that expands collapsed rows as needed and selects the hit,
 * then change and save the data object and relink the node. Because every search hit selects a
 * row, it also runs the selection listener.
 */
package com.peldato.mes.gui.basic.mda.recipe.model;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.domain.entity.GloRcDataEditDO;
import com.peldato.mes.core.domain.entity.GloRcFuncstepBaseDO;
import com.peldato.mes.core.domain.entity.GloRcFuncstepEditDO;
import com.peldato.mes.core.domain.entity.GloRcFunctionBaseDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.control.RecipeEditorController;
import com.peldato.mes.gui.basic.mda.recipe.view.FunctionTreePopUp;
import com.peldato.mes.gui.basic.mda.recipe.view.RecipeEditorDialog;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.jdesktop.swingx.JXTree;

/**
 * The tree listens to its own selection so the value panel follows whatever node is chosen,
 * including selections made by the searches below.
 */
public class RecipeFunctionTree extends JXTree implements Serializable, TreeSelectionListener {

  /**
   * Context menu opened on right click; it is built with the dialog and this tree.
   */
  private              FunctionTreePopUp   functionTreePopUp;

  private final RecipeEditorDialog recipeEditorDialog;

  /**
   * Last node looked up by getSelectedObject.
   */
  private DefaultMutableTreeNode selectedSource;

  /**
   * Scratch map used only while a model is built: every loaded data item is put in by id and
   * removed once it is attached to a node, so what is left are items whose step was not found.
   */
  private Map<Long, GloRcDataBaseDO> rcDataMap = new HashMap<Long, GloRcDataBaseDO>();

  // constructor
  // -------------
  public RecipeFunctionTree(RecipeEditorDialog aRecipeEditorDialog) {
    // init runs after the dialog is stored because it reads the dialog's mode and revision.
    super();
    recipeEditorDialog = aRecipeEditorDialog;
    init();
  }

  // helpers
  // -------------

  private void init() {

    addTreeSelectionListener(this);
    setCellRenderer(new RecipeFunctionTreeCellRenderer());
    // Drag and drop goes through the transfer handler, which gets this tree so it can call the
    // move methods.
    setTransferHandler(new FunctionTreeTransferHandler(this));

    // mode 0: view only, no drag and drop
    if (recipeEditorDialog.getMode() == 0){
      setDragEnabled(false);
    } else {
      setDragEnabled(true);
    }
    // The popup needs the dialog, so it can only be created here, after the dialog field is set.
    functionTreePopUp = new FunctionTreePopUp(recipeEditorDialog,this);

    // The model must be set before expandAll, or there would be nothing to expand.
    setModel(getTreeModel());
    setSearchable(null);

    // The TreeSelectionModel controls what is selectable in the tree.
    TreeSelectionModel tsm = new DefaultTreeSelectionModel();
    tsm.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

    addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        // Accepts either the platform popup trigger or a plain third-button click, so the menu
        // opens on systems where the trigger is not reported on click.
        if (e.isPopupTrigger() || e.getButton() == MouseEvent.BUTTON3) {

          functionTreePopUp.show(e.getComponent(), e.getX(), e.getY());
        }
      }
    });

    setSelectionModel(tsm);
    expandAll();
  }

  /**
   * Rebuilds the whole model from the controller, so any unsaved change that lives only in the
   * tree nodes is lost.
   */
  public void reloadTree() {
    setModel(getTreeModel());
    updateUI();
    expandAll();
    setSelectionPath(new TreePath(getModel().getRoot()));
    // Called directly with null so the data panel is refilled for the root; the event argument is
    // not read.
    valueChanged(null);
  }

  /**
   * Order matters: data items are loaded and recorded first, function and step nodes then remove
   * the items they claim, and the leftovers are added last. For example, with items 1 (step 0), 2
   * (step 10, loaded) and 3 (step 99, not loaded), item 1 goes to the not-assigned node, item 2
   * under step 10, and item 3 stays in the map, is logged and added to the not-assigned node.
   */
  private DefaultTreeModel getTreeModel() {

    // Clearing is needed because the map is a field and keeps its leftovers from the previous
    // build.
    rcDataMap.clear();
    FunctionTreeNode root = new FunctionTreeNode();
    NotAssignedTreeNode natn = null;
    if (root.getParent() == null) {
      natn = new NotAssignedTreeNode(recipeEditorDialog.getGloRcRevisionDO());
      root.add(natn);

      List<GloRcDataBaseDO> datas =
          RecipeEditorController.instance().getGloRcData(recipeEditorDialog.getGloRcRevisionDO());

      if (datas != null) {
        for (GloRcDataBaseDO d : datas) {
          Long rcFuncstepId = null;
          Long rcDataId = null;

          // Only these two data types carry ids; for any other type both ids stay null.
          if (d instanceof GloRcDataDO) {
            rcFuncstepId = ((GloRcDataDO) d).getRcFuncstepId();
            rcDataId = ((GloRcDataDO) d).getRcDataId();
          }

          if (d instanceof GloRcDataEditDO) {
            rcFuncstepId = ((GloRcDataEditDO) d).getRcFuncstepId();
            rcDataId = ((GloRcDataEditDO) d).getRcDataId();
          }

          // Items with equal ids share one map entry, so only the last one is tracked for the
          // leftover check.
          rcDataMap.put(rcDataId, d);
          // A null or zero step id counts as unassigned; such items go straight to the
          // not-assigned node and leave the map at once.
          if (rcFuncstepId == null || rcFuncstepId.longValue() == 0) {
            RcDataTreeNode  childNode = new RcDataTreeNode(d);
            rcDataMap.remove(rcDataId);
            natn.add(childNode);
          }
        }
      }
    }

    List<GloRcFunctionBaseDO> functions =
        RecipeEditorController.instance().getGloRcFuntions(recipeEditorDialog.getGloRcRevisionDO());
    if (functions != null) {
      for (GloRcFunctionBaseDO func : functions) {

        if (root.getParent() == null) {
          FunctionTreeNode child = new FunctionTreeNode(func);
          addFuncSteps(child);
          root.add(child);
        }
      }
    }

    for (Map.Entry<Long, GloRcDataBaseDO> entry : rcDataMap.entrySet()) {
      LogHandler.error("Invalid Data in DB. (Funcstep,Function ID matching not valid) - Add Entry to NotAssignedNode!!!");
      GloRcDataBaseDO gloRcDataBaseDO = entry.getValue();
      RcDataTreeNode  childNode = new RcDataTreeNode(gloRcDataBaseDO);
      natn.add(childNode);
    }
    return new DefaultTreeModel(root);
  }

  /**
   * Adds one node per step of the given function, and under each step its data items, so every
   * function is loaded down to the data level.
   */
  private void addFuncSteps(FunctionTreeNode aNode) {
    if (aNode != null) {
      GloRcFunctionBaseDO func = aNode.getGloRcFunctionBaseDO();
      List<GloRcFuncstepBaseDO> children =
          RecipeEditorController.instance().getGloRcFuncsteps(recipeEditorDialog.getGloRcRevisionDO(), func);
      if (children != null && children.size() > 0) {
        for (GloRcFuncstepBaseDO child : children) {
          FuncStepTreeNode childNode = new FuncStepTreeNode(child);
          aNode.add(childNode);
          addRcData(childNode);
        }
      }
    }
  }

  private void addRcData(FuncStepTreeNode aNode) {
    if (aNode != null) {
      GloRcFuncstepBaseDO funcstep = aNode.getGloRcFuncstepDO();
      List<GloRcDataBaseDO> children =
          RecipeEditorController.instance().getGloRcData(recipeEditorDialog.getGloRcRevisionDO(), funcstep);
      if (children != null && children.size() > 0) {
        for (GloRcDataBaseDO child : children) {
          RcDataTreeNode childNode = new RcDataTreeNode(child);
          Long           rcDataId  = null;
          if (child instanceof GloRcDataDO) {
            rcDataId = ((GloRcDataDO) child).getRcDataId();
          }
          if (child instanceof GloRcDataEditDO) {
            rcDataId = ((GloRcDataEditDO) child).getRcDataId();
          }
          // Removing the id marks the item as placed, so the leftover loop in getTreeModel does
          // not add it to the not-assigned node a second time.
          rcDataMap.remove(rcDataId);
          aNode.add(childNode);
        }
      }
    }
  }

  /**
   * Returns null when nothing is selected.
   */
  public DefaultMutableTreeNode getSelectedNode() {
    DefaultMutableTreeNode selectedNode = null;
    TreePath               selPath      = getSelectionPath();
    if (selPath != null) {
      selectedNode = (DefaultMutableTreeNode) selPath.getLastPathComponent();
    }
    return selectedNode;
  }

  /**
   * Maps the selected node to its domain object; the not-assigned node, which has none, is
   * returned itself, and any other node or no selection gives null.
   */
  public Serializable getSelectedObject() {

    try {

      selectedSource = getSelectedNode();

      if (selectedSource instanceof RcDataTreeNode) {
        RcDataTreeNode malNode = (RcDataTreeNode) selectedSource;
        return malNode.getGloRcDataBaseDO();
      } else if (selectedSource instanceof FuncStepTreeNode) {
        FuncStepTreeNode malNode = (FuncStepTreeNode) selectedSource;
        return malNode.getGloRcFuncstepDO();
      } else if (selectedSource instanceof FunctionTreeNode) {
        FunctionTreeNode malNode = (FunctionTreeNode) selectedSource;
        return malNode.getGloRcFunctionBaseDO();
      } else {
        if(selectedSource instanceof NotAssignedTreeNode) {
          return (NotAssignedTreeNode) selectedSource;
        }
      }

    } catch (Exception ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
    }

    return null;

  }

  /**
   * Called for a step dropped on a function. The step object gets the new function id and is saved
   * only if it is an edit object; the node is then moved under the function's node. Both lookups
   * select rows, so valueChanged fires twice on the way.
   */
  void moveFuncStep(GloRcFuncstepBaseDO aRcFuncstepDO, GloRcFunctionBaseDO aRcFunctionDO) {

    try {

      // save changes
      GloRcFuncstepBaseDO rcFuncstepDO = aRcFuncstepDO;

      FuncStepTreeNode searchNode = getFuncstepNode(aRcFuncstepDO);

      if (searchNode == null) {
        return;
      }

      // The cast assumes a step's parent is always a function node; any other parent throws and
      // ends up in the catch block.
      FunctionTreeNode oldParentNode = (FunctionTreeNode) searchNode.getParent();

      FunctionTreeNode newParentNode = getFunctionNode(aRcFunctionDO);

      rcFuncstepDO.setRcFunctionId(aRcFunctionDO.getRcFunctionId());

      if (rcFuncstepDO instanceof GloRcFuncstepEditDO) {
        RecipeEditorController.instance().createOrUpdateGloRcFuncstepDO((GloRcFuncstepEditDO) rcFuncstepDO);
      }

      // move the nodes
      moveNodes(oldParentNode, newParentNode, searchNode);

      // The nodes were relinked directly, so updateUI is called to redraw the tree.
      updateUI();

    } catch (Exception ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
    }

  }

  /**
   * Called for a data item dropped on a step: the item's step id is set, the item is saved, and
   * only then is its node moved. If the save throws, the node move is skipped, though the step id
   * on the object is already changed.
   */
  void moveRcData(GloRcDataBaseDO aRcDataDO, GloRcFuncstepBaseDO aFuncstepDO) {

    try {

      // save changes
      GloRcDataBaseDO rcDataDO = aRcDataDO;

      RcDataTreeNode searchNode = getRcDataTreeNode(aRcDataDO);

      if (searchNode == null) {
        return;
      }

      GuiTreeNode oldParentNode = (GuiTreeNode) searchNode.getParent();

      // If the target step has no node, moveNodes only removes the data node from its old parent.
      FuncStepTreeNode newParentNode = getFuncstepNode(aFuncstepDO);

      if (rcDataDO instanceof GloRcDataDO) {
        ((GloRcDataDO) rcDataDO).setRcFuncstepId(aFuncstepDO.getRcFuncstepId());
      }

      if (rcDataDO instanceof GloRcDataEditDO) {
        ((GloRcDataEditDO) rcDataDO).setRcFuncstepId(aFuncstepDO.getRcFuncstepId());
      }

      RecipeEditorController.instance().createUpdateGloRcData(rcDataDO, null);

      // move the nodes
      moveNodes(oldParentNode, newParentNode, searchNode);

      updateUI();

    } catch (Exception ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
    }
  }

  /**
   * Either parent may be null; the node is then only removed or only added.
   */
  private void moveNodes(GuiTreeNode oldParentNode, GuiTreeNode newParentNode, GuiTreeNode searchNode) {

    if (oldParentNode != null) {
      oldParentNode.remove(searchNode);
    }
    if (newParentNode != null) {
      newParentNode.add(searchNode);
    }

  }

  private RcDataTreeNode getRcDataTreeNode(GloRcDataBaseDO aRcDataDO) {
    RcDataTreeNode equalNode = null;
    try {
      // The search starts at row 0 with no rows excluded, so it covers the whole visible tree and
      // every collapsed subtree.
      equalNode = searchRcDataObj(0, 0, aRcDataDO, equalNode);
    } catch (Exception ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
    }

    return equalNode;
  }

  /**
   * Recursive row-based search that matches a data node with equals() on the data object.
   * Collapsed inner nodes are expanded, their new rows are searched, and
   * they are collapsed again on a miss, so the tree's expansion state is left unchanged unless a
   * hit is found.
   */
  private RcDataTreeNode searchRcDataObj(int idx1, int redux, GloRcDataBaseDO aRcDataDO, RcDataTreeNode equalNode) throws Exception {

    RcDataTreeNode rt = null;
    // The bound getRowCount() - redux is checked again on each pass, because expanding a row
    // inserts rows right after it.
    for (; idx1 < getRowCount() - redux; ++idx1) {

      Object treeObject = getPathForRow(idx1).getLastPathComponent();
      boolean hit = false;
      if (treeObject instanceof RcDataTreeNode) {
        rt = (RcDataTreeNode) treeObject;
        hit = rt.getGloRcDataBaseDO().equals(aRcDataDO);
      }
      if (hit) {
        equalNode = (RcDataTreeNode) treeObject;
        setSelectionPath(getPathForRow(idx1));
        return equalNode;
      } else {
        if (!((GuiTreeNode) getPathForRow(idx1).getLastPathComponent()).isLeaf()) {
          if (!isExpanded(idx1)) {
            // test if the subtree contains the value after expanding
            int lastRowcount = getRowCount() - idx1 - 1;
            expandRow(idx1);
            equalNode = searchRcDataObj(idx1 + 1, lastRowcount, aRcDataDO, equalNode);
            if (hit | equalNode != null) {
              return equalNode;
            }
            collapseRow(idx1);
          }
        }
      }
    }
    return null;
  }

  private FuncStepTreeNode getFuncstepNode(GloRcFuncstepBaseDO aFuncstepDO) {
    FuncStepTreeNode equalNode = null;
    try {
      equalNode = searchFuncStepObj(0, 0, aFuncstepDO, equalNode);
    } catch (Exception ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
    }

    return equalNode;
  }

  /**
   * Same expand-search-collapse walk as the data search; it matches step nodes with equals()
   * on the step object.
   */
  private FuncStepTreeNode searchFuncStepObj(int idx1, int redux, GloRcFuncstepBaseDO aRcFuncstepDO, FuncStepTreeNode equalNode) throws Exception {

    FuncStepTreeNode fs = null;
    for (; idx1 < getRowCount() - redux; ++idx1) {

      Object treeObject = getPathForRow(idx1).getLastPathComponent();
      boolean hit = false;
      if (treeObject instanceof FuncStepTreeNode) {
        fs = (FuncStepTreeNode) treeObject;
        hit = fs.getGloRcFuncstepDO().equals(aRcFuncstepDO);
      }
      if (hit) {
        equalNode = (FuncStepTreeNode) treeObject;
        setSelectionPath(getPathForRow(idx1));
        return equalNode;
      } else {
        if (!((GuiTreeNode) getPathForRow(idx1).getLastPathComponent()).isLeaf()) {
          if (!isExpanded(idx1)) {
            // test if the subtree contains the value after expanding
            int lastRowcount = getRowCount() - idx1 - 1;
            expandRow(idx1);
            equalNode = searchFuncStepObj(idx1 + 1, lastRowcount, aRcFuncstepDO, equalNode);
            if (hit | equalNode != null) {
              return equalNode;
            }
            collapseRow(idx1);
          }
        }
      }
    }
    return null;
  }

  /**
   * The search ends at the first function whose object equals the argument; that row is selected.
   */
  private FunctionTreeNode getFunctionNode(GloRcFunctionBaseDO functionDO) {
    FunctionTreeNode equalNode = null;
    try {
      equalNode = searchFunctionObj(0, 0, functionDO, equalNode);
    } catch (Exception ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
    }

    return equalNode;
  }

  private FunctionTreeNode searchFunctionObj(int idx1, int redux, GloRcFunctionBaseDO rcFunctionDO, FunctionTreeNode equalNode) throws Exception {

    FunctionTreeNode f = null;
    for (; idx1 < getRowCount() - redux; ++idx1) {

      Object  treeObject = getPathForRow(idx1).getLastPathComponent();
      boolean hit        = false;
      if (treeObject instanceof FunctionTreeNode) {
        f = (FunctionTreeNode) treeObject;
        // Function nodes whose function object is null, which may include the root, can never be a
        // hit.
        if (f.getGloRcFunctionBaseDO() != null) {
          hit = f.getGloRcFunctionBaseDO().equals(rcFunctionDO);
        }
      }
      if (hit) {

        equalNode = (FunctionTreeNode) treeObject;
        setSelectionPath(getPathForRow(idx1));
        return equalNode;
      } else {
        if (!((GuiTreeNode) getPathForRow(idx1).getLastPathComponent()).isLeaf()) {
          if (!isExpanded(idx1)) {
            // test if the subtree contains the value after expanding
            int lastRowcount = getRowCount() - idx1 - 1;
            expandRow(idx1);
            equalNode = searchFunctionObj(idx1 + 1, lastRowcount, rcFunctionDO, equalNode);
            if (hit | equalNode != null) {
              return equalNode;
            }
            collapseRow(idx1);
          }
        }
      }
    }
    return null;
  }

  @Override
  public void valueChanged(TreeSelectionEvent e) {

    DefaultMutableTreeNode node = getSelectedNode();
    List<GloRcDataBaseDO> res = new ArrayList<GloRcDataBaseDO>();
    // For any node that is not a data item, the panel shows every data item in that node's
    // subtree, so the root shows all of them.
    if (!(node instanceof RcDataTreeNode)){
      getRcData((GuiTreeNode) node, res);
      recipeEditorDialog.getRecipeEditorValuePanel().getRecipeEditorDataPanel().setValues(res);
    }

    // For a data item, the panel lists its siblings under the same parent, and the item itself is
    // then selected in the table.
    if (node instanceof RcDataTreeNode){
      RcDataTreeNode rc = (RcDataTreeNode) node;
      Object o = rc.getParent();
      if (o != null){
        if (o instanceof GuiTreeNode) {
          getRcData((GuiTreeNode) o, res);
          recipeEditorDialog.getRecipeEditorValuePanel().getRecipeEditorDataPanel().setValues(res);
        }
      }
      recipeEditorDialog.getRecipeEditorValuePanel().getRecipeEditorDataPanel().getTable().setSelectedValue(rc.getGloRcDataBaseDO());
    }


  }

  /**
   * Walks the subtree depth first in child order and adds data items in the order they are met;
   * every child that is not a data item is cast to GuiTreeNode and searched too.
   */
  private void getRcData(GuiTreeNode node, List<GloRcDataBaseDO> aList) {

    if (node != null && node.getChildren().size() > 0) {
      for (Object o : node.getChildren()) {
        if (o instanceof RcDataTreeNode) {
          RcDataTreeNode rcdtn = (RcDataTreeNode) o;
          aList.add(rcdtn.getGloRcDataBaseDO());
        } else {
          getRcData((GuiTreeNode) o, aList);
        }
      }
    }
  }

  /**
   * Clears the item's step id, which getTreeModel treats as unassigned, saves the item and moves
   * its node under the given not-assigned node.
   */
  void moveRcDataToNotAssigned(GloRcDataBaseDO gloRcDataDO, NotAssignedTreeNode notAssignedTreeNode) {
    try {

      // save changes
      GloRcDataBaseDO rcDataDO = gloRcDataDO;

      RcDataTreeNode searchNode = getRcDataTreeNode(gloRcDataDO);
      if (searchNode == null) {
        return;
      }
      GuiTreeNode oldParentNode = (GuiTreeNode) searchNode.getParent();

      if (rcDataDO instanceof GloRcDataDO) {
        ((GloRcDataDO) rcDataDO).setRcFuncstepId(null);
      }

      if (rcDataDO instanceof GloRcDataEditDO) {
        ((GloRcDataEditDO) rcDataDO).setRcFuncstepId(null);
      }

      RecipeEditorController.instance().createUpdateGloRcData(rcDataDO, null);

      // move the nodes
      moveNodes(oldParentNode, notAssignedTreeNode, searchNode);

      updateUI();

    } catch (Exception ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
    }
    
  }

  /**
   * Selecting the root fires valueChanged, so the panel then lists every data item in the tree.
   */
  public void selectRootNode() {
    setSelectionPath(new TreePath(getModel().getRoot()));
  }
}
