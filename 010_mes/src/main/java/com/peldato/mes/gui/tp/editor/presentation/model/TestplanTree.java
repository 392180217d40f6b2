/*
 * Shows a test plan's worksteps, functions, funcsteps and their variable (RcData) and attributive
 * (TpaData) test steps as a Swing tree, and carries out moves of those items between nodes. The
 * model is always built from the owning TestplanEditorDialog. Each reload installs a fresh model,
 * and the old selection is carried over by finding the node that holds an equivalent data object.
 * Each move method finds the node by scanning rows and checks the rules for moving across recipes.
 * It then re-points ids, persists through RecipeEditorController, relocates the node and calls
 * refreshCompletely, which reloads the dialog data before the tree is rebuilt. Selecting a node
 * pushes the data below it into the dialog's value panels.
 */
package com.peldato.mes.gui.tp.editor.presentation.model;

import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.domain.entity.GloRcDataEditDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureEditDO;
import com.peldato.mes.core.domain.entity.GloRcFuncstepBaseDO;
import com.peldato.mes.core.domain.entity.GloRcFuncstepEditDO;
import com.peldato.mes.core.domain.entity.GloRcFunctionBaseDO;
import com.peldato.mes.core.domain.entity.GloRcFunctionEditDO;
import com.peldato.mes.core.domain.entity.GloRcRevisionDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDO;
import com.peldato.mes.core.domain.entity.GloTpaDataBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaDataEditDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueEditDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueFailureEditDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.control.RecipeEditorController;
import com.peldato.mes.gui.basic.mda.recipe.model.FuncStepTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.FunctionTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.NotAssignedTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.TpaDataTreeNode;
import com.peldato.mes.gui.tp.editor.presentation.view.TestplanEditorDialog;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.DataObjectUtility;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.jdesktop.swingx.JXTree;

/**
 * A JXTree for a Recipe or Recipe Revision and all of its values
 */
public class TestplanTree extends JXTree implements Serializable, TreeSelectionListener {

  private static final long serialVersionUID = -984154594207836276L;
  /**
   * Context menu created in init for the same dialog and tree; the mouse listener shows it at the
   * clicked position.
   */
  private TestplanTreePopUp testplanTreePopUp;
  /**
   * Owning editor dialog. It supplies the view mode, the data the model is built from, the value
   * panels that valueChanged fills and the head version. It is null only when the protected
   * constructor is used.
   */
  private final TestplanEditorDialog testplanEditorDialog;
  /**
   * Node read by the latest getSelectedObject call; it is written there and not read anywhere else
   * in this class.
   */
  private DefaultMutableTreeNode selectedSource;

  /**
   * Creates a bare tree without a dialog and without running init. It gets no listeners, renderer,
   * transfer handler, popup or dialog-based model, and any method that reaches the dialog fails
   * with a NullPointerException.
   */
  protected TestplanTree() {
    testplanEditorDialog = null;
  }

  /**
   * Constructor
   */
  public TestplanTree(TestplanEditorDialog aTestplanEditorDialog) {
    // The dialog must be assigned before init runs, because init reads its mode and builds the
    // popup and the model from it.
    testplanEditorDialog = aTestplanEditorDialog;
    init();
  }

  /**
   * Initialises the JXTree
   */
  private void init() {
    // The tree listens to its own selection, so each selection change refills the value panels
    // through valueChanged.
    this.addTreeSelectionListener(this);
    this.setCellRenderer(new TestplanTreeCellRenderer());
    this.setTransferHandler(new TestplanTreeTransferHandler(this));
    // Dragging is disabled in VIEW and EDIT_LIGHT modes and enabled in any other mode.
    if (testplanEditorDialog.getMode().equals(ViewMode.VIEW) || testplanEditorDialog.getMode().equals(ViewMode.EDIT_LIGHT)) {
      this.setDragEnabled(false);
    }
    else {
      this.setDragEnabled(true);
    }
    testplanTreePopUp = new TestplanTreePopUp(testplanEditorDialog, this);
    // The first model is built from the dialog's current data; reloadTree later replaces it in the
    // same way.
    this.setModel(new FastTestplanTreeModel(testplanEditorDialog));
    this.setSearchable(null);
    // Single selection keeps getSelectedNode and getSelectedObject unambiguous, because both read
    // only one selection path.
    TreeSelectionModel tsm = new DefaultTreeSelectionModel();
    tsm.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    // The popup opens when the click is the platform popup trigger or uses the third mouse button.
    this.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        if (e.isPopupTrigger() || e.getButton() == MouseEvent.BUTTON3) {
          testplanTreePopUp.show(e.getComponent(), e.getX(), e.getY());
        }
      }
    });
    this.setSelectionModel(tsm);
    // Every row starts expanded. The row-based searches below only open nodes that are still
    // collapsed, so they have fewer rows to expand.
    expandAll();
  }


  /**
   * Reloads the JxTree with new TreeNodes
   */
  public void reloadTree() {
    // The path is taken before setModel because its nodes belong to the old model. selectNode
    // later maps its last node to the equivalent node in the rebuilt model.
    TreePath tp = this.getSelectionPath();
    this.setModel(new FastTestplanTreeModel(testplanEditorDialog));
    this.updateUI();
    this.expandAll();
    // valueChanged is called directly after restoring the selection, so the value panels are
    // refilled even if setting the path fires no selection event.
    selectNode(tp);
    valueChanged(null);
  }

  /**
   * Marks a Node
   */
  public void selectNode(TreePath tp) {
    if (tp != null) {
      Object target = null;
      Object lastComponent = tp.getLastPathComponent();

      // Each node type is matched through its data object. RcData and TpaData match by name and
      // PVO name, funcsteps and functions by equals on their data object.
      if (lastComponent instanceof RcDataTreeNode) {
        RcDataTreeNode malNode = (RcDataTreeNode) lastComponent;
        target = this.getRcDataTreeNode(malNode.getGloRcDataBaseDO());
      }
      else if (lastComponent instanceof TpaDataTreeNode) {
        TpaDataTreeNode malNode = (TpaDataTreeNode) lastComponent;
        target = this.getTpaDataTreeNode(malNode.getGloTpaDataBaseDO());
      }
      else if (lastComponent instanceof FuncStepTreeNode) {
        FuncStepTreeNode malNode = (FuncStepTreeNode) lastComponent;
        target = this.getFuncstepNode(malNode.getGloRcFuncstepDO());
      }
      else if (lastComponent instanceof FunctionTreeNode) {
        FunctionTreeNode malNode = (FunctionTreeNode) lastComponent;
        target = this.getFunctionNode(malNode.getGloRcFunctionBaseDO());
      }
      else if (lastComponent instanceof WorkstepTreeNode) {
        WorkstepTreeNode malNode = (WorkstepTreeNode) lastComponent;
        // A workstep with a PVO is found again by its revision's recipe id, one without a PVO by
        // its WdupPos id. If neither condition holds, target stays null and the root is selected.
        if (malNode.getGloRcRevisionDO() != null && malNode.hasPVO()) {
          target = this.getWorkstepTreeNodeForRcId(malNode.getGloRcRevisionDO().getRcId());
        }
        if (malNode.getWorkstep() != null && !malNode.hasPVO()) {
          target = this.getWorkstepTreeNodeForWdupPos(malNode.getWorkstep());
        }
      }
      else if (lastComponent instanceof NotAssignedTreeNode) {
        // A NotAssigned node has no key of its own. Its replacement is found through the parent
        // workstep's recipe id, then as the NotAssigned child of the matching new workstep; if
        // there are several, the last one wins.
        NotAssignedTreeNode malNode = (NotAssignedTreeNode) lastComponent;
        if (malNode.getParent() != null && malNode.getParent() instanceof WorkstepTreeNode) {
          WorkstepTreeNode wstn = (WorkstepTreeNode) malNode.getParent();
          if (wstn.getGloRcRevisionDO() != null) {
            WorkstepTreeNode newWstn = this.getWorkstepTreeNodeForRcId(wstn.getGloRcRevisionDO().getRcId());
            for (TreeNode child : newWstn.getChildren()) {
              if (child instanceof NotAssignedTreeNode) {
                target = (DefaultMutableTreeNode) child;
              }
            }
          }
        }
      }
      // When no equivalent node is found, or when tp is null, the selection falls back to the
      // root.
      if (target != null) {
        this.setSelectionPath(new TreePath(((DefaultMutableTreeNode) target).getPath()));
      }
      else {
        this.setSelectionPath(new TreePath(this.getModel().getRoot()));
      }
    }
    else {
      this.setSelectionPath(new TreePath(this.getModel().getRoot()));
    }
  }

  /**
   * Returns the selected TreeNode
   *
   * @return Selected node
   */
  public DefaultMutableTreeNode getSelectedNode() {
    // With no selection the result is null. Otherwise the cast assumes every node in the model is
    // a DefaultMutableTreeNode.
    DefaultMutableTreeNode selectedNode = null;
    TreePath selPath;
    selPath = this.getSelectionPath();
    if (selPath != null) {
      selectedNode = (DefaultMutableTreeNode) selPath.getLastPathComponent();
    }
    return selectedNode;
  }

  /**
   * Returns the currently selected object
   * typically a Data object
   *
   * @return the selected Object
   */
  public Serializable getSelectedObject() {
    try {
      // Side effect: the selected node is stored in selectedSource before its type is examined.
      this.selectedSource = this.getSelectedNode();
      // Data, funcstep and function nodes yield their data object. A NotAssigned node is returned
      // itself, and a workstep yields its head version item, which may be null. Any other node
      // type, or no selection, yields null.
      if (this.selectedSource instanceof RcDataTreeNode) {
        RcDataTreeNode malNode = (RcDataTreeNode) this.selectedSource;
        return malNode.getGloRcDataBaseDO();
      }
      else if (this.selectedSource instanceof TpaDataTreeNode) {
        TpaDataTreeNode malNode = (TpaDataTreeNode) this.selectedSource;
        return malNode.getGloTpaDataBaseDO();
      }
      else if (this.selectedSource instanceof FuncStepTreeNode) {
        FuncStepTreeNode malNode = (FuncStepTreeNode) this.selectedSource;
        return malNode.getGloRcFuncstepDO();
      }
      else if (this.selectedSource instanceof FunctionTreeNode) {
        FunctionTreeNode malNode = (FunctionTreeNode) this.selectedSource;
        return malNode.getGloRcFunctionBaseDO();
      }
      else if (this.selectedSource instanceof NotAssignedTreeNode) {
        return (NotAssignedTreeNode) this.selectedSource;
      }
      else if (this.selectedSource instanceof WorkstepTreeNode) {
        WorkstepTreeNode malNode = (WorkstepTreeNode) this.selectedSource;
        return malNode.getGloTpHeadVersionItemDO();
      }
      else {
        return null;
      }
    } catch (Exception e) {
      // Failures are reported through the exception handler and become a null result instead of
      // being thrown.
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
      return null;
    }
  }

  /**
   * Moves the source node (a RcFunction)  to the target node (Workstep)
   *
   * @param source Function
   * @param target Testplanhead
   */
  void moveFunction(GloRcFunctionEditDO source, GloTpHeadVersionItemDO target) {
    try {
      // The node is found by equals on the function data object. If the tree has no such node, the
      // move is skipped without any message.
      FunctionTreeNode searchNode = this.getFunctionNode(source);
      if (searchNode == null) {
        return;
      }
      // The function's current parent must be a workstep node. Any other parent type raises a
      // ClassCastException, which the catch below reports.
      WorkstepTreeNode oldParentNode = (WorkstepTreeNode) searchNode.getParent();
      WorkstepTreeNode newParentNode = this.getWorkstepNode(target);
      // newParentNode is already a WorkstepTreeNode, so this lookup returns it unchanged. The
      // target revision comes from its head version item.
      WorkstepTreeNode wstn = this.getWorkstepTreeNode(newParentNode);
      GloRcRevisionDO rcRevisionDO = wstn.getGloTpHeadVersionItemDO().getRcRevision();
      // Different revision ids mean the function is moving into another recipe revision. Example:
      // a source revision id of 7 and a target item revision id of 9 take the copy branch below,
      // while equal ids only persist the function as it is.
      if (!source.getRcRevId().equals(wstn.getGloTpHeadVersionItemDO().getRcRevId())) { //Copy rcDatas tpaDatas etc
        LogHandler.debug("Data will be moved from Recipe to another Recipe");
        // A clash with any test step already in the target revision aborts the move before
        // anything is changed, and the warning shows the clashing name.
        String violatingTest = this.checkFunctionMove(rcRevisionDO, source);
        if (violatingTest != null) {
          GuiOptionPane.showWarnDialog(testplanEditorDialog, 83066, new ResourceString(new ResourceString(80688) + ": " + violatingTest));
          return;
        }
        // Second gate: if any RcData or TpaData under any funcstep of the function is dependant,
        // or has a positive TpDependency id, the whole move is refused and that data's name is
        // shown.
        for (Object child : searchNode.getChildren()) {
          if (child instanceof FuncStepTreeNode) {
            FuncStepTreeNode fstn = (FuncStepTreeNode) child;
            for (Object f : fstn.getChildren()) { //If any Data is dependend a move is not allowed
              if (f instanceof RcDataTreeNode) {
                RcDataTreeNode rctn = (RcDataTreeNode) f;
                GloRcDataEditDO dataEditDO = (GloRcDataEditDO) rctn.getGloRcDataBaseDO();
                if (dataEditDO.isDependant() || (dataEditDO.getTpDependencyId() != null && dataEditDO.getTpDependencyId() > 0)) {
                  GuiOptionPane.showWarnDialog(testplanEditorDialog, 83066, new ResourceMessage(83067, new Object[] { dataEditDO.getName() }));
                  return;
                }
              }
              else if (f instanceof TpaDataTreeNode) {
                TpaDataTreeNode ttn = (TpaDataTreeNode) f;
                GloTpaDataBaseDO dataEditDO = ttn.getGloTpaDataBaseDO();
                if (dataEditDO.isDependant() || (dataEditDO.getTpDependencyId() != null && dataEditDO.getTpDependencyId() > 0)) {
                  GuiOptionPane.showWarnDialog(testplanEditorDialog, 83066, new ResourceMessage(83067, new Object[] { dataEditDO.getName() }));
                  return;
                }
              }
            }
          }
        }
        // From here the move is carried out. The function is removed through the controller and
        // moved between the two revisions' function lists. A new copy is then keyed to the target
        // recipe and revision and persisted, and the node takes the persisted copy.
        RecipeEditorController.instance().removeGloRcFunction(source);
        oldParentNode.getGloRcRevisionDO().getFunctions().remove(source);
        newParentNode.getGloRcRevisionDO().getFunctions().add(source);
        source = new DataObjectUtility().createNewCopy(source);
        source.setRcRevId(rcRevisionDO.getRcRevId());
        source.setRcId(rcRevisionDO.getRcId());
        GloRcFunctionEditDO newRcFunctionEditDO = RecipeEditorController.instance().createOrUpdateGloRcFunctionDO(source);
        searchNode.setUserObject(newRcFunctionEditDO);
        // Each funcstep is handled the same way: it is removed, copied, pointed at the new
        // function id and the target ids, persisted, and set back into its node. Its data objects
        // are re-pointed at the new funcstep id rather than copied.
        for (Object child : searchNode.getChildren()) {
          if (child instanceof FuncStepTreeNode) {
            FuncStepTreeNode fstn = (FuncStepTreeNode) child;
            GloRcFuncstepEditDO funcstepEditDO = (GloRcFuncstepEditDO) fstn.getGloRcFuncstepDO();
            RecipeEditorController.instance().removeGloRcFuncstep(funcstepEditDO);
            funcstepEditDO = new DataObjectUtility().createNewCopy(funcstepEditDO);
            funcstepEditDO.setRcFunctionId(newRcFunctionEditDO.getRcFunctionId());
            funcstepEditDO.setRcId(rcRevisionDO.getRcId());
            funcstepEditDO.setRcRevId(wstn.getGloTpHeadVersionItemDO().getRcRevId());
            GloRcFuncstepEditDO rcFuncstepEdit = RecipeEditorController.instance().createOrUpdateGloRcFuncstepDO(funcstepEditDO);
            fstn.setUserObject(rcFuncstepEdit);
            for (Object f : fstn.getChildren()) {
              if (f instanceof RcDataTreeNode) {
                RcDataTreeNode rctn = (RcDataTreeNode) f;
                GloRcDataEditDO dataEditDO = (GloRcDataEditDO) rctn.getGloRcDataBaseDO();
                dataEditDO.setRcFuncstepId(rcFuncstepEdit.getRcFuncstepId());
                dataEditDO.setRcId(rcRevisionDO.getRcId());
                dataEditDO.setRcRevId(wstn.getGloTpHeadVersionItemDO().getRcRevId());
                // The data's failure records carry their own recipe and revision ids, so they are
                // rewritten before the data is saved.
                this.setRcIdRcRevId(dataEditDO, rcRevisionDO.getRcId(), rcRevisionDO.getRcRevId());
                dataEditDO = (GloRcDataEditDO) RecipeEditorController.instance().createUpdateGloRcData(dataEditDO, null);
                // The PVO name is set after saving, from the target workstep item. The saved
                // object then joins the new funcstep's RcData list and replaces the node's object.
                dataEditDO.setPvoName(target.getPvoName());
                rcFuncstepEdit.getRcDatas().add(dataEditDO);
                rctn.setUserObject(dataEditDO);
              }
              else if (f instanceof TpaDataTreeNode) {
                TpaDataTreeNode ttn = (TpaDataTreeNode) f;
                GloTpaDataEditDO dataEditDO = (GloTpaDataEditDO) ttn.getGloTpaDataBaseDO();
                dataEditDO.setRcFuncstepId(rcFuncstepEdit.getRcFuncstepId());
                dataEditDO.setRcId(rcRevisionDO.getRcId());
                dataEditDO.setRcRevId(wstn.getGloTpHeadVersionItemDO().getRcRevId());
                this.setRcIdRcRevId(dataEditDO, rcRevisionDO.getRcId(), rcRevisionDO.getRcRevId());
                dataEditDO = RecipeEditorController.instance().updateOrCreateTpaDataEdit(dataEditDO, null);
                // A null result from the TpaData save ends the method at once. No node is moved
                // and the tree is not refreshed.
                if (dataEditDO == null) {
                  return;
                }
                dataEditDO.setPvoName(target.getPvoName());
                rcFuncstepEdit.getTpaDatas().add(dataEditDO);
                ttn.setUserObject(dataEditDO);
              }
            }
          }
        }
      }
      else {
        // Same revision: only the function is saved again, and its funcsteps and data keep their
        // ids.
        RecipeEditorController.instance().createOrUpdateGloRcFunctionDO(source);
      }
      // moveNodes relocates the node and then triggers a full reload of the dialog data and the
      // tree.
      this.moveNodes(oldParentNode, newParentNode, searchNode);
      this.updateUI();
    } catch (Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
    }
  }

  /**
   * Moves the source Node to the target node
   *
   * @param source Funcstep
   * @param target Function
   */
  void moveFuncStep(GloRcFuncstepEditDO source, GloRcFunctionBaseDO target) {
    try {
      // Lookup by equals on the funcstep data object; if no node is found, nothing is moved.
      FuncStepTreeNode searchNode = this.getFuncstepNode(source);
      if (searchNode == null) {
        return;
      }
      // The funcstep's parent must be a function node. Here the revision is taken directly from
      // the target workstep, not from its head version item.
      FunctionTreeNode oldParentNode = (FunctionTreeNode) searchNode.getParent();
      FunctionTreeNode newParentNode = this.getFunctionNode(target);
      WorkstepTreeNode wstn = this.getWorkstepTreeNode(newParentNode);
      GloRcRevisionDO rcRevisionDO = wstn.getGloRcRevisionDO();
      source.setRcFunctionId(target.getRcFunctionId());
      // A move across revisions runs the clash check, then the dependency check on the funcstep's
      // direct data children, before any data is changed.
      if (!source.getRcRevId().equals(rcRevisionDO.getRcRevId())) { //Copy
        LogHandler.debug("Data will be moved from Recipe to another Recipe");
        String violatingTest = this.checkFuncstepMove(rcRevisionDO, source);
        if (violatingTest != null) {
          GuiOptionPane.showWarnDialog(testplanEditorDialog, 83066, new ResourceString(new ResourceString(80688) + ": " + violatingTest));
          return;
        }
        for (Object node : searchNode.getChildren()) {
          if (node instanceof RcDataTreeNode) {
            RcDataTreeNode rctn = (RcDataTreeNode) node;
            GloRcDataEditDO dataEditDO = (GloRcDataEditDO) rctn.getGloRcDataBaseDO();
            if (dataEditDO.isDependant() || (dataEditDO.getTpDependencyId() != null && dataEditDO.getTpDependencyId() > 0)) {
              GuiOptionPane.showWarnDialog(testplanEditorDialog, 83066, new ResourceMessage(83067, new Object[] { dataEditDO.getName() }));
              return;
            }
          }
          else if (node instanceof TpaDataTreeNode) {
            TpaDataTreeNode ttn = (TpaDataTreeNode) node;
            GloTpaDataEditDO dataEditDO = (GloTpaDataEditDO) ttn.getGloTpaDataBaseDO();
            if (dataEditDO.isDependant() || (dataEditDO.getTpDependencyId() != null && dataEditDO.getTpDependencyId() > 0)) {
              GuiOptionPane.showWarnDialog(testplanEditorDialog, 83066, new ResourceMessage(83067, new Object[] { dataEditDO.getName() }));
              return;
            }
          }
        }
        ((GloRcFunctionEditDO) newParentNode.getGloRcFunctionBaseDO()).getFuncsteps().add(source);
        RecipeEditorController.instance().removeGloRcFuncstep(source);
        oldParentNode.getGloRcFunctionBaseDO().getFuncsteps().remove(source);
        source = new DataObjectUtility().createNewCopy(source);
        source.setRcId(rcRevisionDO.getRcId());
        source.setRcRevId(rcRevisionDO.getRcRevId());
        source = RecipeEditorController.instance().createOrUpdateGloRcFuncstepDO(source);
        searchNode.setUserObject(source);
        for (Object child : searchNode.getChildren()) {
          if (child instanceof RcDataTreeNode) {
            RcDataTreeNode rctn = (RcDataTreeNode) child;
            GloRcDataEditDO dataEditDO = (GloRcDataEditDO) rctn.getGloRcDataBaseDO();
            // The data node is looked up again by name and PVO name. That node's data object gets
            // the target PVO name, the new function's name as group name and the funcstep's name
            // as group step name.
            RcDataTreeNode rcNode = this.getRcDataTreeNode(dataEditDO);
            rcNode.getGloRcDataBaseDO().setPvoName(wstn.getGloTpHeadVersionItemDO().getPvoName());
            rcNode.getGloRcDataBaseDO().setGroupName(newParentNode.getGloRcFunctionBaseDO().getName());
            rcNode.getGloRcDataBaseDO().setGroupStepName(source.getName());
            // The data itself is re-pointed at the copied funcstep's id and the target ids,
            // together with its failures. It is then saved and added to the copy's RcData list.
            dataEditDO.setRcFuncstepId(source.getRcFuncstepId());
            dataEditDO.setRcId(rcRevisionDO.getRcId());
            dataEditDO.setRcRevId(rcRevisionDO.getRcRevId());
            this.setRcIdRcRevId(dataEditDO, rcRevisionDO.getRcId(), rcRevisionDO.getRcRevId());
            dataEditDO = (GloRcDataEditDO) RecipeEditorController.instance().createUpdateGloRcData(dataEditDO, null);
            dataEditDO.setPvoName(wstn.getGloTpHeadVersionItemDO().getPvoName());
            source.getRcDatas().add(dataEditDO);
            rctn.setUserObject(dataEditDO);
          }
          else if (child instanceof TpaDataTreeNode) {
            TpaDataTreeNode ttn = (TpaDataTreeNode) child;
            GloTpaDataEditDO dataEditDO = (GloTpaDataEditDO) ttn.getGloTpaDataBaseDO();
            dataEditDO.setRcFuncstepId(source.getRcFuncstepId());
            dataEditDO.setRcId(rcRevisionDO.getRcId());
            dataEditDO.setRcRevId(rcRevisionDO.getRcRevId());
            this.setRcIdRcRevId(dataEditDO, rcRevisionDO.getRcId(), rcRevisionDO.getRcRevId());
            dataEditDO = RecipeEditorController.instance().updateOrCreateTpaDataEdit(dataEditDO, null);
            // As in moveFunction, a null TpaData save stops the move before the node is moved or
            // the tree is reloaded.
            if (dataEditDO == null) {
              return;
            }
            dataEditDO.setPvoName(wstn.getGloTpHeadVersionItemDO().getPvoName());
            source.getTpaDatas().add(dataEditDO);
            ttn.setUserObject(dataEditDO);
          }
        }
      }
      else {
        // Same revision: only the funcstep is saved, and its data keeps its ids.
        RecipeEditorController.instance().createOrUpdateGloRcFuncstepDO(source);
      }
      // Both paths end by taking the funcstep out of the old function's list and adding it to the
      // new function's list before the node is moved.
      oldParentNode.getGloRcFunctionBaseDO().getFuncsteps().remove(source);
      ((GloRcFunctionEditDO) newParentNode.getGloRcFunctionBaseDO()).getFuncsteps().add(source);
      this.moveNodes(oldParentNode, newParentNode, searchNode);
      this.updateUI();
    } catch (Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
    }
  }

  /**
   * Checks if there is any TestStep that is contained in the target Recipe
   * if so it stops the Move Process.
   *
   * @param target   the target recipe
   * @param function the function about to be moved
   */
  protected String checkFunctionMove(GloRcRevisionDO target, GloRcFunctionEditDO function) {
    // Runs checkFuncstepMove for each funcstep in order and returns the first clashing name. It
    // returns null when every funcstep passes or the function has none.
    String violatingTest = null;
    for (GloRcFuncstepEditDO funcstep : function.getFuncsteps()) {
      violatingTest = this.checkFuncstepMove(target, funcstep);
      if (violatingTest != null) {
        LogHandler.warn("TestplanTree.checkFunctionMove: Unable to move function " + function.getName() + ". Teststep " + violatingTest
            + " already exists in target-recipe!");
        break;
      }
    }
    return violatingTest;
  }


  /**
   * Checks if there is any TestStep that is contained in the target Recipe
   * if so it stops the Move Process.
   *
   * @param target   the target recipe
   * @param funcstep the funcstep about to be moved
   */
  protected String checkFuncstepMove(GloRcRevisionDO target, GloRcFuncstepEditDO funcstep) {
    String violatingTest = null;
    // A funcstep with no RcData and no TpaData cannot clash, so null is returned without looking
    // at the target.
    if (!funcstep.getRcDatas().isEmpty() || !funcstep.getTpaDatas().isEmpty()) {
      // Collects every test step of the target revision: its unassigned lists plus the data of
      // each funcstep of each function. The sets drop repeats by equals.
      Set<GloRcDataBaseDO> variableTeststepsOfTarget = new HashSet<GloRcDataBaseDO>(target.getRcDatas());
      Set<GloTpaDataBaseDO> attributiveTeststepsOfTarget = new HashSet<GloTpaDataBaseDO>(target.getTpaDatas());
      for (GloRcFunctionBaseDO function : target.getFunctions()) {
        for (GloRcFuncstepBaseDO funcstep2 : function.getFuncsteps()) {
          variableTeststepsOfTarget.addAll(funcstep2.getRcDatas());
          attributiveTeststepsOfTarget.addAll(funcstep2.getTpaDatas());
        }
      }
      // RcData clash on equal names. Example: moving a funcstep that holds "A" into a revision
      // whose function already has "A" returns "A". With several clashes, which one is reported
      // depends on HashSet iteration order.
      for (GloRcDataBaseDO existingRcData : variableTeststepsOfTarget) {
        for (GloRcDataEditDO rcDataToBeMoved : funcstep.getRcDatas()) {
          if (existingRcData.getName().equals(rcDataToBeMoved.getName())) {
            violatingTest = existingRcData.getName();
            LogHandler.warn("TestplanTree.checkFuncstepMove: Unable to move funcstep " + funcstep.getName() + ". Variable Teststep " + violatingTest
                + " already exists in target-recipe!");
            break;
          }
        }
        if (violatingTest != null) {
          break;
        }
      }

      // TpaData are checked only when no RcData clash was found. They clash on equal TpaParam ids
      // rather than names, but the returned text is still the existing data's name.
      if (violatingTest == null) {
        for (GloTpaDataBaseDO existingTpaData : attributiveTeststepsOfTarget) {
          for (GloTpaDataEditDO tpaDataToBeMoved : funcstep.getTpaDatas()) {
            if (existingTpaData.getTpaParamId().equals(tpaDataToBeMoved.getTpaParamId())) {
              violatingTest = existingTpaData.getName();
              LogHandler.warn("TestplanTree.checkFuncstepMove: Unable to move funcstep " + funcstep.getName() + ". Attributive Teststep "
                  + violatingTest + " already exists in target-recipe!");
              break;
            }
          }
          if (violatingTest != null) {
            return violatingTest;
          }
        }
      }
    }
    return violatingTest;
  }

  /**
   * Get the Workstep TreeNode above the source
   *
   * @param n the TreeNode to start at
   * @return the closest WorkstepTreeNode above
   */
  public WorkstepTreeNode getWorkstepTreeNode(TreeNode n) {
    // Follows parent links upward and returns the first WorkstepTreeNode, which is n itself when n
    // is one. The argument must lie below a workstep: null, or a node without a workstep ancestor,
    // ends in a NullPointerException once the walk passes the root.
    if (n instanceof WorkstepTreeNode) {
      return (WorkstepTreeNode) n;
    }
    return this.getWorkstepTreeNode(n.getParent());
  }

  /**
   * Moves a TreeNode with  its Data (assigned DO) to another Workstep
   * The source and target could be located in diferent Recipes.
   * In this case the source Recipedata is copied into the new Recipe
   * and assigned to the Workstep
   *
   * @param source The GloRcDataEditDO about to be moved
   * @param target The target GloRcFuncstepEditDO to be moved to
   */
  void moveRcData(GloRcDataEditDO source, GloRcFuncstepEditDO target) {
    try {
      // The node is found by the source's name and PVO name; if none is found, nothing is moved.
      RcDataTreeNode searchNode = this.getRcDataTreeNode(source);
      if (searchNode == null) {
        return;
      }
      // The old parent may be a funcstep or a NotAssigned node. The data is removed from whichever
      // list that parent owns: the funcstep's RcData or the recipe's unassigned RcData.
      GuiTreeNode oldParentNode = (GuiTreeNode) searchNode.getParent();
      FuncStepTreeNode newParentNode = this.getFuncstepNode(target);
      WorkstepTreeNode wstn = this.getWorkstepTreeNode(newParentNode);
      GloRcRevisionDO rcRevisionDO = wstn.getGloTpHeadVersionItemDO().getRcRevision();
      if (oldParentNode instanceof FuncStepTreeNode) {
        ((FuncStepTreeNode) oldParentNode).getGloRcFuncstepDO().getRcDatas().remove(source); // dnt forget to remove it from the old assigned part.
      }
      if (oldParentNode instanceof NotAssignedTreeNode) {
        ((NotAssignedTreeNode) oldParentNode).getRecipe().getRcDatas().remove(source); // dnt forget to remove it from the old assigned part.
      }
      // The funcstep id is set on both the given object and the node's object, because the node
      // was found by name and may hold a different instance.
      source.setRcFuncstepId(target.getRcFuncstepId());
      ((GloRcDataEditDO) searchNode.getGloRcDataBaseDO()).setRcFuncstepId(target.getRcFuncstepId());
      // Across revisions, dependant data or data with a positive TpDependency id is refused. Other
      // data, with its failures, is re-keyed to the target recipe and revision.
      if (!source.getRcRevId().equals(rcRevisionDO.getRcRevId())) { //Copy
        if (source.isDependant() || (source.getTpDependencyId() != null && source.getTpDependencyId() > 0)) {
          GuiOptionPane.showWarnDialog(testplanEditorDialog, 83066, new ResourceMessage(83067, new Object[] { source.getName() }));
          return;

        }
        LogHandler.debug("Data will be moved from Recipe to another Recipe");
        source.setRcId(rcRevisionDO.getRcId());
        source.setRcRevId(rcRevisionDO.getRcRevId());
        this.setRcIdRcRevId(source, rcRevisionDO.getRcId(), rcRevisionDO.getRcRevId());
      }
      // The data is saved in both cases, and the returned object replaces source from here on.
      source = (GloRcDataEditDO) RecipeEditorController.instance().createUpdateGloRcData(source, null);
      // Group name comes from the enclosing function, group step name from the target funcstep and
      // PVO name from the target workstep item. All three are set after saving.
      FuncStepTreeNode fs = this.getFuncstepNode(target);
      if (fs != null) {
        FunctionTreeNode f = (FunctionTreeNode) fs.getParent();
        source.setGroupName(f.getGloRcFunctionBaseDO().getName());
      }
      source.setGroupStepName(target.getName());
      source.setPvoName(wstn.getGloTpHeadVersionItemDO().getPvoName());
      ((GloRcFuncstepEditDO) newParentNode.getGloRcFuncstepDO()).getRcDatas().add(source);

      searchNode.setUserObject(source);
      this.moveNodes(oldParentNode, newParentNode, searchNode);
      this.updateUI();
    } catch (Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
    }
  }

  /**
   * Moves a TreeNode with  its Data (assigned DO) to another workstep.
   * The source and target could be located in diferent Recipes.
   * In this case the source Recipedata is copied into the new Recipe revision
   * and assigned to the Workstep
   *
   * @param source The GloTpaDataEditDO about to be moved
   * @param target The target of the move
   */
  void moveTpaData(GloTpaDataEditDO source, GloRcFuncstepEditDO target) {
    try {
      // Same flow as moveRcData, but for TpaData, which is removed from the funcstep's or recipe's
      // TpaData list.
      TpaDataTreeNode searchNode = this.getTpaDataTreeNode(source);
      if (searchNode == null) {
        return;
      }
      GuiTreeNode oldParentNode = (GuiTreeNode) searchNode.getParent();
      FuncStepTreeNode newParentNode = this.getFuncstepNode(target);
      WorkstepTreeNode wstn = this.getWorkstepTreeNode(newParentNode);
      GloRcRevisionDO rcRevisionDO = wstn.getGloTpHeadVersionItemDO().getRcRevision();
      source.setRcFuncstepId(target.getRcFuncstepId());
      if (oldParentNode instanceof FuncStepTreeNode) {
        ((FuncStepTreeNode) oldParentNode).getGloRcFuncstepDO().getTpaDatas().remove(source); // dnt forget to remove it from the old assigned part.
      }
      if (oldParentNode instanceof NotAssignedTreeNode) {
        ((NotAssignedTreeNode) oldParentNode).getRecipe().getTpaDatas().remove(source); // dnt forget to remove it from the old assigned part.
      }
      searchNode.getGloTpaDataBaseDO().setRcFuncstepId(target.getRcFuncstepId());
      if (!source.getRcRevId().equals(rcRevisionDO.getRcRevId())) { //Copy
        if (source.isDependant() || (source.getTpDependencyId() != null && source.getTpDependencyId() > 0)) {
          GuiOptionPane.showWarnDialog(testplanEditorDialog, 83066, new ResourceMessage(83067, new Object[] { source.getName() }));
          return;
        }
        LogHandler.debug("Data will be moved from Recipe to another Recipe");
        source.setRcId(rcRevisionDO.getRcId());
        source.setRcRevId(rcRevisionDO.getRcRevId());
        this.setRcIdRcRevId(source, rcRevisionDO.getRcId(), rcRevisionDO.getRcRevId());
      }
      // A null save result skips every later update, so the node is neither moved nor refreshed.
      source = RecipeEditorController.instance().updateOrCreateTpaDataEdit(source, null);
      if (source != null) {
        FuncStepTreeNode fs = this.getFuncstepNode(target);
        if (fs != null) {
          FunctionTreeNode f = (FunctionTreeNode) fs.getParent();
          source.setGroupName(f.getGloRcFunctionBaseDO().getName());
        }
        source.setGroupStepName(target.getName());
        source.setPvoName(wstn.getGloTpHeadVersionItemDO().getPvoName());
        ((GloRcFuncstepEditDO) newParentNode.getGloRcFuncstepDO()).getTpaDatas().add(source);
        searchNode.setUserObject(source);
        this.moveNodes(oldParentNode, newParentNode, searchNode);
        this.updateUI();
      }
    } catch (Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
    }
  }

  /**
   * Performs the actual Move and refreshes the editor afterwards
   *
   * @param oldParentNode old Parent node
   * @param newParentNode new  Parent Node
   * @param searchNode    Searchnode (Node to be moved)
   */
  private void moveNodes(final GuiTreeNode oldParentNode, final GuiTreeNode newParentNode, final GuiTreeNode searchNode) {
    // Either parent may be null, and that side is then skipped. refreshCompletely afterwards
    // installs a new model, so the tree shown afterwards is built from the dialog, not from these
    // nodes.
    if (oldParentNode != null) {
      oldParentNode.remove(searchNode);
    }
    if (newParentNode != null) {
      newParentNode.add(searchNode);

    }
    refreshCompletely();
  }


  /**
   * Searches the node holding RcData with the same name and PVO name
   *
   * @param aRcDataDO The Data to search for
   * @return the matching node or null
   */
  public RcDataTreeNode getRcDataTreeNode(GloRcDataBaseDO aRcDataDO) {
    // The row search starts at row 0 with no row reduction. Exceptions are reported and give null.
    RcDataTreeNode equalNode = null;
    try {
      equalNode = this.searchRcDataObj(0, 0, aRcDataDO, equalNode);
    } catch (Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
    }
    return equalNode;
  }

  /**
   * Searches the node holding TpaData with the same name and PVO name
   *
   * @param aTpaDataDO The Data to search for
   * @return the matching node or null
   */
  public TpaDataTreeNode getTpaDataTreeNode(GloTpaDataBaseDO aTpaDataDO) {
    TpaDataTreeNode equalNode = null;
    try {
      equalNode = this.searchTpaDataObj(0, 0, aTpaDataDO, equalNode);
    } catch (Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
    }
    return equalNode;
  }


  /**
   * Finds RcData by recipe id and catalog id, ignoring the PVO name. It returns null if the data
   * is absent or the search fails.
   */
  public RcDataTreeNode getRcDataTreeNodeForIds(final long aRcId, final long aRcCatalogId) {
    RcDataTreeNode equalNode = null;
    try {
      equalNode = this.searchRcDataObj(0, 0, aRcId, aRcCatalogId, equalNode);
    } catch (Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
    }
    return equalNode;
  }

  /**
   * Searches by RcId and RcCatalogId, regardless of the PVO
   */
  private RcDataTreeNode searchRcDataObj(int idx1, int redux, final long aRcId, final long aRcCatalogId, RcDataTreeNode equalNode) throws Exception {
    // Scans visible rows from idx1 up to rowCount minus redux. redux is the number of rows that
    // followed the expanded node before it opened, so a nested call covers exactly the rows its
    // expansion added. Example: with 10 rows and a collapsed node at row 3, redux = 10-3-1 = 6;
    // after it opens with 4 children, rowCount is 14 and rows 4 to 7 are scanned.
    for (; idx1 < this.getRowCount() - redux; idx1++) {
      Object treeObject = this.getPathForRow(idx1).getLastPathComponent();
      boolean hit = false;
      if (treeObject instanceof RcDataTreeNode) {
        RcDataTreeNode rt = (RcDataTreeNode) treeObject;
        // Both edit and plain data objects are accepted; either one must match both the recipe id
        // and the catalog id.
        if (rt.getGloRcDataBaseDO() instanceof GloRcDataEditDO) {
          GloRcDataEditDO edit = (GloRcDataEditDO) rt.getGloRcDataBaseDO();
          hit = edit.getRcId() == aRcId && edit.getRcCatalogId() == aRcCatalogId;
        }
        if (rt.getGloRcDataBaseDO() instanceof GloRcDataDO) {
          GloRcDataDO edit = (GloRcDataDO) rt.getGloRcDataBaseDO();
          hit = edit.getRcId() == aRcId && edit.getRcCatalogId() == aRcCatalogId;
        }
      }
      if (hit) {
        equalNode = (RcDataTreeNode) treeObject;//We found it
        return equalNode;
      }
      else {
        // An already expanded node needs no nested call, because its children are later rows of
        // this same loop.
        if (!((GuiTreeNode) this.getPathForRow(idx1).getLastPathComponent()).isLeaf()) {
          if (!this.isExpanded(idx1)) {
            int lastRowcount = getRowCount() - idx1 - 1;
            this.expandRow(idx1);//expand node
            equalNode = this.searchRcDataObj(idx1 + 1, lastRowcount, aRcId, aRcCatalogId, equalNode);
            if (hit | equalNode != null) {
              return equalNode;
            }
            // A node opened here that did not contain the match is closed again. Only the nodes
            // along the path to a match stay expanded, which keeps that match visible.
            this.collapseRow(idx1);//when it doesnt contain the node we collapse again
          }
        }
      }
    }
    return null;
  }

  /**
   * Searches by name and PVO name
   */
  private RcDataTreeNode searchRcDataObj(int idx1, int redux, final GloRcDataBaseDO aRcDataDO, RcDataTreeNode equalNode) throws Exception {
    for (; idx1 < this.getRowCount() - redux; idx1++) {
      Object treeObject = this.getPathForRow(idx1).getLastPathComponent();
      boolean hit = false;
      if (treeObject instanceof RcDataTreeNode) {
        RcDataTreeNode rt = (RcDataTreeNode) treeObject;
        // Matches on equal name and equal PVO name. A null name or PVO name on a scanned node
        // throws a NullPointerException, which getRcDataTreeNode reports and turns into null.
        hit = rt.getGloRcDataBaseDO().getName().equals(aRcDataDO.getName()) && rt.getGloRcDataBaseDO().getPvoName().equals(aRcDataDO.getPvoName());
      }
      if (hit) {
        equalNode = (RcDataTreeNode) treeObject;//We found it
        return equalNode;
      }
      else {
        if (!((GuiTreeNode) this.getPathForRow(idx1).getLastPathComponent()).isLeaf()) {
          if (!this.isExpanded(idx1)) {
            int lastRowcount = getRowCount() - idx1 - 1;
            this.expandRow(idx1);//expand node
            equalNode = this.searchRcDataObj(idx1 + 1, lastRowcount, aRcDataDO, equalNode);
            if (hit | equalNode != null) {
              return equalNode;
            }
            this.collapseRow(idx1);//when it doesnt contain the node we collapse again
          }
        }
      }
    }
    return null;
  }

  /**
   * Same row walk as searchRcDataObj, matching TpaData nodes by name and PVO name.
   */
  private TpaDataTreeNode searchTpaDataObj(int idx1, int redux, final GloTpaDataBaseDO aTpaDataDO, TpaDataTreeNode equalNode) throws Exception {
    for (; idx1 < this.getRowCount() - redux; idx1++) {
      Object treeObject = this.getPathForRow(idx1).getLastPathComponent();
      boolean hit = false;
      if (treeObject instanceof TpaDataTreeNode) {
        TpaDataTreeNode rt = (TpaDataTreeNode) treeObject;
        hit = rt.getGloTpaDataBaseDO().getName().equals(aTpaDataDO.getName()) && rt.getGloTpaDataBaseDO().getPvoName().equals(aTpaDataDO.getPvoName());
      }
      if (hit) {
        equalNode = (TpaDataTreeNode) treeObject;//We found it
        return equalNode;
      }
      else {
        if (!((GuiTreeNode) this.getPathForRow(idx1).getLastPathComponent()).isLeaf()) {
          if (!this.isExpanded(idx1)) {
            int lastRowcount = getRowCount() - idx1 - 1;
            this.expandRow(idx1);//expand node
            equalNode = this.searchTpaDataObj(idx1 + 1, lastRowcount, aTpaDataDO, equalNode);
            if (hit | equalNode != null) {
              return equalNode;
            }
            this.collapseRow(idx1);//when it doesnt contain the node we collapse again
          }
        }
      }
    }
    return null;
  }

  /**
   * Searches for the FuncstepTree Node containing the provided DO
   */
  private FuncStepTreeNode getFuncstepNode(GloRcFuncstepBaseDO aFuncstepDO) {
    // Row search for the node whose funcstep equals the given one; it returns null if absent or on
    // failure.
    FuncStepTreeNode equalNode = null;
    try {
      equalNode = this.searchFuncStepObj(0, 0, aFuncstepDO, equalNode);
    } catch (Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
    }
    return equalNode;
  }

  /**
   * Searches the rows for the FuncStepTreeNode holding an equal funcstep
   */
  private FuncStepTreeNode searchFuncStepObj(int idx1, int redux, final GloRcFuncstepBaseDO aRcFuncstepDO, FuncStepTreeNode equalNode) throws Exception {
    for (; idx1 < this.getRowCount() - redux; idx1++) {
      Object treeObject = this.getPathForRow(idx1).getLastPathComponent();
      boolean hit = false;
      if (treeObject instanceof FuncStepTreeNode) {
        FuncStepTreeNode fs = (FuncStepTreeNode) treeObject;
        // The data object's equals decides the match, so it also decides whether a copied funcstep
        // counts as the same one.
        hit = fs.getGloRcFuncstepDO().equals(aRcFuncstepDO);
      }
      if (hit) {
        equalNode = (FuncStepTreeNode) treeObject;//We found it
        return equalNode;
      }
      else {
        if (!((GuiTreeNode) this.getPathForRow(idx1).getLastPathComponent()).isLeaf()) {
          if (!this.isExpanded(idx1)) {
            int lastRowcount = getRowCount() - idx1 - 1;
            this.expandRow(idx1);//expand node
            equalNode = this.searchFuncStepObj(idx1 + 1, lastRowcount, aRcFuncstepDO, equalNode);
            if (hit | equalNode != null) {
              return equalNode;
            }
            this.collapseRow(idx1);//when it doesnt contain the node we collapse again
          }
        }
      }
    }
    return null;
  }

  /**
   * Searches for the WorkstepTreeNode containt the WorkstepDO
   */
  private WorkstepTreeNode getWorkstepNode(GloTpHeadVersionItemDO gloTpHeadVersionItemDO) {
    WorkstepTreeNode equalNode = null;
    try {
      equalNode = this.searchWorkstepObj(0, 0, gloTpHeadVersionItemDO, equalNode);
    } catch (Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
    }
    return equalNode;
  }

  /**
   * Searches the rows for the WorkstepTreeNode holding an equal head version item.
   */
  private WorkstepTreeNode searchWorkstepObj(int idx1, int redux, final GloTpHeadVersionItemDO gloTpHeadVersionItemDO, WorkstepTreeNode equalNode)
      throws Exception {
    for (; idx1 < this.getRowCount() - redux; idx1++) {
      Object treeObject = this.getPathForRow(idx1).getLastPathComponent();
      boolean hit = false;
      if (treeObject instanceof WorkstepTreeNode) {
        WorkstepTreeNode f = (WorkstepTreeNode) treeObject;
        // Worksteps without a head version item are skipped rather than compared.
        if (f.getGloTpHeadVersionItemDO() != null) {
          hit = f.getGloTpHeadVersionItemDO().equals(gloTpHeadVersionItemDO);
        }
      }
      if (hit) {
        equalNode = (WorkstepTreeNode) treeObject;//We found it
        return equalNode;
      }
      else {
        if (!((GuiTreeNode) this.getPathForRow(idx1).getLastPathComponent()).isLeaf()) {
          if (!this.isExpanded(idx1)) {
            int lastRowcount = getRowCount() - idx1 - 1;
            this.expandRow(idx1);//expand node
            equalNode = this.searchWorkstepObj(idx1 + 1, lastRowcount, gloTpHeadVersionItemDO, equalNode);
            if (hit | equalNode != null) {
              return equalNode;
            }
            this.collapseRow(idx1);//when it doesnt contain the node we collapse again
          }
        }
      }
    }
    return null;
  }

  /**
   * Searches for the FunctionNode the function DO
   */
  private FunctionTreeNode getFunctionNode(GloRcFunctionBaseDO functionDO) {
    FunctionTreeNode equalNode = null;
    try {
      equalNode = this.searchFunctionObj(0, 0, functionDO, equalNode);
    } catch (Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
    }
    return equalNode;
  }

  /**
   * Searches the rows for the FunctionTreeNode holding an equal function
   */
  private FunctionTreeNode searchFunctionObj(int idx1, int redux, final GloRcFunctionBaseDO rcFunctionDO, FunctionTreeNode equalNode) throws Exception {
    for (; idx1 < this.getRowCount() - redux; idx1++) {
      Object treeObject = this.getPathForRow(idx1).getLastPathComponent();
      boolean hit = false;
      if (treeObject instanceof FunctionTreeNode) {
        FunctionTreeNode f = (FunctionTreeNode) treeObject;
        // Function nodes without a data object are skipped rather than compared.
        if (f.getGloRcFunctionBaseDO() != null) {
          hit = f.getGloRcFunctionBaseDO().equals(rcFunctionDO);
        }
      }
      if (hit) {
        equalNode = (FunctionTreeNode) treeObject;//We found it
        return equalNode;
      }
      else {
        if (!((GuiTreeNode) this.getPathForRow(idx1).getLastPathComponent()).isLeaf()) {
          if (!this.isExpanded(idx1)) {
            int lastRowcount = getRowCount() - idx1 - 1;
            this.expandRow(idx1);//expand node
            equalNode = this.searchFunctionObj(idx1 + 1, lastRowcount, rcFunctionDO, equalNode);
            if (hit | equalNode != null) {
              return equalNode;
            }
            this.collapseRow(idx1);//when it doesnt contain the node we collapse again
          }
        }
      }
    }
    return null;
  }

  @Override
  public void valueChanged(TreeSelectionEvent e) {
    // The data panel's second tab is disabled on every selection change, before the panels are
    // refilled.
    this.testplanEditorDialog.getTestplanValuePanel().getTestplanEditorDataPanel().disableSecondTab();
    DefaultMutableTreeNode node = this.getSelectedNode();
    List<GloRcDataBaseDO> res = new ArrayList<GloRcDataBaseDO>();
    List<GloTpaDataBaseDO> resTpa = new ArrayList<GloTpaDataBaseDO>();

    // Any node that is not a data node, including no selection, shows all RcData and TpaData of
    // its subtree and selects the first row of each panel. With no selection the lists stay empty.
    if (!(node instanceof RcDataTreeNode) && !(node instanceof TpaDataTreeNode)) {
      this.getRcData((GuiTreeNode) node, res);
      this.getTpaData((GuiTreeNode) node, resTpa);
      this.testplanEditorDialog.getTestplanValuePanel().getTestplanEditorDataPanel().setValues(res);
      this.testplanEditorDialog.getTestplanValuePanel().getTestplanEditorTPADataPanel().setValues(resTpa);
      this.testplanEditorDialog.getTestplanValuePanel().getTestplanEditorDataPanel().setSelectedIndex(0);
      this.testplanEditorDialog.getTestplanValuePanel().getTestplanEditorTPADataPanel().setSelectedIndex(0);
    }

    // For a single data node, only that item is listed in its own panel, the other panel is
    // cleared, and the item is selected in the table.
    if (node instanceof TpaDataTreeNode) {
      TpaDataTreeNode rc = (TpaDataTreeNode) node;
      resTpa.add(rc.getGloTpaDataBaseDO());
      this.testplanEditorDialog.getTestplanValuePanel().getTestplanEditorDataPanel().setValues(res);
      this.testplanEditorDialog.getTestplanValuePanel().getTestplanEditorTPADataPanel().setValues(resTpa);
      this.testplanEditorDialog.getTestplanValuePanel().getTestplanEditorTPADataPanel().getTpaDataTable().setSelectedValue(rc.getGloTpaDataBaseDO());
    }
    else if (node instanceof RcDataTreeNode) {
      RcDataTreeNode rc = (RcDataTreeNode) node;
      res.add(rc.getGloRcDataBaseDO());
      this.testplanEditorDialog.getTestplanValuePanel().getTestplanEditorTPADataPanel().setValues(resTpa);
      this.testplanEditorDialog.getTestplanValuePanel().getTestplanEditorDataPanel().setValues(res);
      this.testplanEditorDialog.getTestplanValuePanel().getTestplanEditorDataPanel().getTable().setSelectedValue(rc.getGloRcDataBaseDO());
    }
    // New-from-catalog is disabled on workplan nodes, and on worksteps it is enabled only when
    // they hold a head version item. Other node types leave it unchanged.
    if (node instanceof WorkplanTreeNode) {
      testplanEditorDialog.getTestplanValuePanel().getTestplanEditorDataPanel().disableEnableNewFromCatalog(false);
      testplanEditorDialog.getTestplanValuePanel().getTestplanEditorTPADataPanel().disableEnableNewFromCatalog(false);
    }
    if (node instanceof WorkstepTreeNode) {
      WorkstepTreeNode tn = (WorkstepTreeNode) node;
      if (tn.getGloTpHeadVersionItemDO() != null) {
        testplanEditorDialog.getTestplanValuePanel().getTestplanEditorDataPanel().disableEnableNewFromCatalog(true);
        testplanEditorDialog.getTestplanValuePanel().getTestplanEditorTPADataPanel().disableEnableNewFromCatalog(true);
      }
      else {
        testplanEditorDialog.getTestplanValuePanel().getTestplanEditorDataPanel().disableEnableNewFromCatalog(false);
        testplanEditorDialog.getTestplanValuePanel().getTestplanEditorTPADataPanel().disableEnableNewFromCatalog(false);
      }
    }
  }

  /**
   * Collects the RcData below this node into the given list
   *
   * @param node  the node to start at
   * @param aList the list to fill
   */
  public void getRcData(GuiTreeNode node, List<GloRcDataBaseDO> aList) {
    // Depth first: RcData children are collected and every other child is searched recursively, so
    // data below funcsteps and NotAssigned nodes is added in tree order. Children of RcData nodes
    // are not visited, and a null node or a leaf adds nothing.
    if (node != null && node.getChildren().size() > 0) {
      for (Object child : node.getChildren()) {
        if (child instanceof RcDataTreeNode) {
          RcDataTreeNode rcdtn = (RcDataTreeNode) child;
          GloRcDataBaseDO b = rcdtn.getGloRcDataBaseDO();
          aList.add(b);
        }
        else {
          this.getRcData((GuiTreeNode) child, aList); // do recursivly
        }
      }
    }
  }

  /**
   * Collects all Attributive data DOS below the current node
   * into the given list
   */
  public void getTpaData(GuiTreeNode node, List<GloTpaDataBaseDO> aList) {
    // Mirror of getRcData for TpaData nodes. The list is only appended to, never cleared.
    if (node != null && node.getChildren().size() > 0) {
      for (Object child : node.getChildren()) {
        if (child instanceof TpaDataTreeNode) {
          TpaDataTreeNode rcdtn = (TpaDataTreeNode) child;
          aList.add(rcdtn.getGloTpaDataBaseDO());
        }
        else {
          this.getTpaData((GuiTreeNode) child, aList); // do recursivly
        }
      }
    }
  }

  /**
   * Finds the workstep bound to the RcId
   */
  public WorkstepTreeNode getWorkstepTreeNodeForRcId(final Long aRcId) {
    WorkstepTreeNode result = null;
    // Only the root's direct children are examined, so deeper worksteps are not found. If several
    // match, the last one is returned; if none match, the result is null.
    GuiTreeNode node = (GuiTreeNode) this.getModel().getRoot();
    for (TreeNode cn : node.getChildren()) {
      if (cn instanceof WorkstepTreeNode) {
        WorkstepTreeNode wstn = (WorkstepTreeNode) cn;
        if (wstn.getGloRcRevisionDO() != null && wstn.getGloRcRevisionDO().getRcId().equals(aRcId)) {
          result = wstn;
        }
      }
    }
    return result;
  }


  /**
   * Finds the workstep bound to the WdupPos
   */
  public WorkstepTreeNode getWorkstepTreeNodeForWdupPos(final BdeWdupPosDO aWdupPos) {
    WorkstepTreeNode result = null;
    GuiTreeNode node = (GuiTreeNode) this.getModel().getRoot();
    for (TreeNode cn : node.getChildren()) {
      if (cn instanceof WorkstepTreeNode) {
        WorkstepTreeNode wstn = (WorkstepTreeNode) cn;
        // Ids are compared with Objects.equals, so two null ids count as equal.
        if (wstn.getWorkstep() != null && Objects.equals(wstn.getWorkstep().getId(), aWdupPos.getId())) {
          result = wstn;
        }
      }
    }
    return result;
  }


  /**
   * Moves the Data and its children (currently Valuedata) 
   * to the NotAssigned node
   * 
   * @param source              The source data
   * @param notAssignedTreeNode The NotAssigned node
   */
  void moveRcDataToNotAssigned(GloRcDataEditDO source, final NotAssignedTreeNode notAssignedTreeNode) {
    try {
      RcDataTreeNode searchNode = this.getRcDataTreeNode(source);
      if (searchNode == null) {
        return;
      }
      GuiTreeNode oldParentNode = (GuiTreeNode) searchNode.getParent();
      // The workstep above the NotAssigned target supplies the revision that the data will belong
      // to.
      WorkstepTreeNode wstn = this.getWorkstepTreeNode(notAssignedTreeNode);
      GloRcRevisionDO rcRevisionDO = wstn.getGloTpHeadVersionItemDO().getRcRevision();
      if (oldParentNode instanceof FuncStepTreeNode) {
        ((FuncStepTreeNode) oldParentNode).getGloRcFuncstepDO().getRcDatas().remove(source); // dnt forget to remove it from the old assigned part.
      }
      if (oldParentNode instanceof NotAssignedTreeNode) {
        ((NotAssignedTreeNode) oldParentNode).getRecipe().getRcDatas().remove(source); // dnt forget to remove it from the old assigned part.
      }
      // A null funcstep id marks RcData as not assigned to any funcstep.
      source.setRcFuncstepId(null);
      ((GloRcDataEditDO) searchNode.getGloRcDataBaseDO()).setRcFuncstepId(null);
      // Unlike a move to a funcstep, only the dependant flag blocks a move across revisions here;
      // the TpDependency id is not checked.
      if (!source.getRcRevId().equals(wstn.getGloTpHeadVersionItemDO().getRcRevId())) { //Copy
        if (source.isDependant()) {
          GuiOptionPane.showWarnDialog(testplanEditorDialog, 83066, new ResourceMessage(83067, new Object[] { source.getName() }));
          return;
        }
        LogHandler.debug("Data will be moved from Recipe to another Recipe");
        source.setRcId(rcRevisionDO.getRcId());
        source.setRcRevId(rcRevisionDO.getRcRevId());
        this.setRcIdRcRevId(source, rcRevisionDO.getRcId(), rcRevisionDO.getRcRevId());
      }
      // The saved object joins the revision's unassigned RcData list and replaces the node's
      // object. Its PVO name is then taken from the workstep item.
      source = (GloRcDataEditDO) RecipeEditorController.instance().createUpdateGloRcData(source, null);
      rcRevisionDO.getRcDatas().add(source);
      searchNode.setUserObject(source);
      source.setPvoName(wstn.getGloTpHeadVersionItemDO().getPvoName());
      this.moveNodes(oldParentNode, notAssignedTreeNode, searchNode);
      this.updateUI();
    } catch (Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
    }
  }

  /**
   * Moves a TreeNode with  its Data (assigned DO) to the NotAssigned node.
   * The source and target could be located in diferent Recipes.
   * In this case the source Recipedata is copied into the new Recipe
   * 
   * @param source              The Source TpaData
   * @param notAssignedTreeNode The NotAssigned node
   */
  void moveTpaDataToNotAssigned(GloTpaDataEditDO source, final NotAssignedTreeNode notAssignedTreeNode) {
    try {
      TpaDataTreeNode searchNode = this.getTpaDataTreeNode(source);
      if (searchNode == null) {
        return;
      }
      GuiTreeNode oldParentNode = (GuiTreeNode) searchNode.getParent();
      WorkstepTreeNode wstn = this.getWorkstepTreeNode(notAssignedTreeNode);
      GloRcRevisionDO rcRevisionDO = wstn.getGloTpHeadVersionItemDO().getRcRevision();
      // TpaData uses 0 rather than null as the marker for "no funcstep".
      source.setRcFuncstepId(0L);
      if (oldParentNode instanceof FuncStepTreeNode) {
        ((FuncStepTreeNode) oldParentNode).getGloRcFuncstepDO().getTpaDatas().remove(source); // dnt forget to remove it from the old assigned part.
      }
      if (oldParentNode instanceof NotAssignedTreeNode) {
        ((NotAssignedTreeNode) oldParentNode).getRecipe().getTpaDatas().remove(source); // dnt forget to remove it from the old assigned part.
      }
      searchNode.getGloTpaDataBaseDO().setRcFuncstepId(0L);
      if (!source.getRcRevId().equals(rcRevisionDO.getRcRevId())) { //Copy
        if (source.isDependant()) {
          GuiOptionPane.showWarnDialog(testplanEditorDialog, 83066, new ResourceMessage(83067, new Object[] { source.getName() }));
          return;
        }
        LogHandler.debug("Data will be moved from Recipe to another Recipe");
        source.setRcId(rcRevisionDO.getRcId());
        source.setRcRevId(rcRevisionDO.getRcRevId());
        this.setRcIdRcRevId(source, rcRevisionDO.getRcId(), rcRevisionDO.getRcRevId());
      }
      // A null save result leaves the node in place and skips the list update and the refresh.
      source = RecipeEditorController.instance().updateOrCreateTpaDataEdit(source, null);
      if (source != null) {
        rcRevisionDO.getTpaDatas().add(source);
        source.setPvoName(wstn.getGloTpHeadVersionItemDO().getPvoName());
        searchNode.setUserObject(source);
        this.moveNodes(oldParentNode, notAssignedTreeNode, searchNode);
        this.updateUI();
      }
    } catch (Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
    }
  }

  /**
   * Sets the RcId and RcRevId within the values and their failures
   */
  private void setRcIdRcRevId(GloTpaDataEditDO aDataEditDO, final long aRcId, final long aRcRevId) {
    // Writes the given recipe and revision ids into every value and each value's failures,
    // skipping null or empty lists. The TpaData object's own ids are set by the callers.
    if (aDataEditDO.getValues() != null && !aDataEditDO.getValues().isEmpty()) {
      for (GloTpaDataValueEditDO valueEdit : aDataEditDO.getValues()) {
        valueEdit.setRcId(aRcId);
        valueEdit.setRcRevId(aRcRevId);
        if (valueEdit.getFailures() != null && !valueEdit.getFailures().isEmpty()) {
          for (GloTpaDataValueFailureEditDO valueFailures : valueEdit.getFailures()) {
            valueFailures.setRcId(aRcId);
            valueFailures.setRcRevId(aRcRevId);
          }
        }
      }
    }
  }

  private void setRcIdRcRevId(GloRcDataEditDO aDataEditDO, long aRcId, long aRcRevId) {
    // RcData counterpart: only the failure records are rewritten. The data's own ids are set by
    // the callers.
    if (aDataEditDO.getFailures() != null && !aDataEditDO.getFailures().isEmpty()) {
      for (GloRcDataFailureEditDO valueFailures : aDataEditDO.getFailures()) {
        valueFailures.setRcId(aRcId);
        valueFailures.setRcRevId(aRcRevId);
      }
    }
  }

  /**
   * Belongs to the TPHeadVersion not the RC
   */
  public int getTpHeadVersion() {
    // Reads the version number from the dialog's head version, not from any recipe revision.
    return testplanEditorDialog.getGloTpHeadVersionDO().getTpVersion();
  }


  /**
   * Refresh the Editor Data and reloads the tree.
   */
  public void refreshCompletely() {
    // The dialog data is reloaded first, so the new model that reloadTree builds reflects it.
    testplanEditorDialog.reloadData();
    this.reloadTree();
  }
}
