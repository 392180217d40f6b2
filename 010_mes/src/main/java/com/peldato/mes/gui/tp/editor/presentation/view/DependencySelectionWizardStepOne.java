/*
 * Shows a tree of the testplan's worksteps whose AsNr does not exceed that of the master node's
 * workstep, and lets the user pick one RcDataTreeNode or TpaDataTreeNode beneath them. The nodes
 * come from the wizard's testplan tree. A custom model lists the filtered worksteps under a
 * private root, while each workstep's own subtree comes through unchanged. Every selection change
 * asks the wizard to revalidate this step. isValidStep rejects the master node itself and any node
 * already targeted by a dependency in the main dialog's table.
 */
package com.peldato.mes.gui.tp.editor.presentation.view;

import com.peldato.gui.dialog.GuiWizardStep;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloTpDependencyDO;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.TpaDataTreeNode;
import com.peldato.mes.gui.tp.editor.presentation.model.TestplanTreeCellRenderer;
import com.peldato.mes.gui.tp.editor.presentation.model.WorkstepTreeNode;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXTree;

public class DependencySelectionWizardStepOne extends GuiWizardStep implements TreeSelectionListener {
  private static final long  serialVersionUID = -6322556427669091145L;

  private final DependencySelectionWizard wizard;

  private JXTree tree;

  private GuiGridBagPanel panel;

  public DependencySelectionWizardStepOne(DependencySelectionWizard aWizard) {
    super(new GuiBorderLayout());
    wizard = aWizard;
    // initTree must run before initPanel, which wraps the tree in a scroll pane.
    initTree();
    initPanel();
  }

  private void initTree() {
    WorkstepTreeNode wsTreeNode =
        wizard.getTestplanTree().getWorkstepTreeNode(wizard.getMasterNode());
    tree = new JXTree();
    tree.addTreeSelectionListener(this);
    tree.setCellRenderer(new TestplanTreeCellRenderer());
    final GuiTreeNode root = new GuiTreeNode(null);
    final List<TreeNode> shown = new ArrayList<TreeNode>();
    // Only for the root do children come from the shown list; for any other node the super methods
    // read the node's own children. The filtered worksteps therefore appear under this root
    // without being added to it as children.
    DefaultTreeModel model = new DefaultTreeModel(root) {
      @Override
      public Object getChild(Object parent, int index) {
        return parent == root ? shown.get(index) : super.getChild(parent, index);
      }

      @Override
      public int getChildCount(Object parent) {
        return parent == root ? shown.size() : super.getChildCount(parent);
      }

      @Override
      public int getIndexOfChild(Object parent, Object child) {
        return parent == root ? shown.indexOf(child) : super.getIndexOfChild(parent, child);
      }

      @Override
      public boolean isLeaf(Object node) {
        // An empty shown list makes the root a leaf.
        return node == root ? shown.isEmpty() : super.isLeaf(node);
      }
    };
    GuiTreeNode node = (GuiTreeNode) wizard.getTestplanTree().getModel().getRoot();
    for (TreeNode cn : node.getChildren()) {
      if (cn instanceof WorkstepTreeNode) {
        WorkstepTreeNode ws = (WorkstepTreeNode) cn;
        // Keeps worksteps with an AsNr at or below the master's: with the master at 30, worksteps
        // 10, 20 and 30 are shown and 40 is not. Children that are not WorkstepTreeNode, or that
        // have no workstep, are skipped.
        if (ws.getWorkstep() != null && ws.getWorkstep().getAsNr().intValue() <= wsTreeNode.getGloTpHeadVersionItemDO().getAsNr().intValue())
          shown.add(cn);
      }
    }
    tree.setModel(model);
    tree.expandAll();
  }

  private void initPanel() {
    panel = new GuiGridBagPanel(1);
    panel.add(new JScrollPane(tree), panel.weight(1, 1));
    add(panel);
  }

  public GuiTreeNode getSelectedNode() {
    GuiTreeNode selectedNode = null;
    TreePath selPath = tree.getSelectionPath();
    if (selPath != null) {
      selectedNode = (GuiTreeNode) selPath.getLastPathComponent();
    }
    return selectedNode;
  }

  /**
   * Only an RcDataTreeNode or TpaDataTreeNode other than the master node can be chosen, and only
   * if no existing dependency already points to its data.
   */
  public boolean isValidStep() {
    GuiTreeNode selectedNode = getSelectedNode();
    if (selectedNode != null) {
      if (selectedNode.equals(wizard.getMasterNode()))
        return false;
      if (selectedNode instanceof RcDataTreeNode || selectedNode instanceof TpaDataTreeNode) {
        return !checkAlreadyExisting(selectedNode);
      }
    }
    return false;
  }

  /**
   * Compares the RcData or TpaData target of each dependency in the main dialog's table with the
   * node's data object via equals; one match is enough.
   */
  private boolean checkAlreadyExisting(GuiTreeNode aTreeNode) {
    boolean existing = false;
    List<GloTpDependencyDO> actualTpDs =
        wizard.getMainDialog().getTableModel().getValueList();
    if (aTreeNode instanceof RcDataTreeNode) {
      RcDataTreeNode rcd = (RcDataTreeNode) aTreeNode;
      for (GloTpDependencyDO gloTpDependencyDO : actualTpDs) {
        if (gloTpDependencyDO.getDependOnRcData() != null
            && gloTpDependencyDO.getDependOnRcData().equals(rcd.getGloRcDataBaseDO()))
          existing = true;
      }
    }
    if (aTreeNode instanceof TpaDataTreeNode) {
      TpaDataTreeNode rcd = (TpaDataTreeNode) aTreeNode;
      for (GloTpDependencyDO gloTpDependencyDO : actualTpDs) {
        if (gloTpDependencyDO.getDependOnTpaData() != null
            && gloTpDependencyDO.getDependOnTpaData().equals(rcd.getGloTpaDataBaseDO()))
          existing = true;
      }
    }

    return existing;
  }

  @Override
  public void valueChanged(TreeSelectionEvent e) {
    // Any selection change, clearing included, makes the wizard revalidate this step.
    wizard.validateStep(this);
  }

}
