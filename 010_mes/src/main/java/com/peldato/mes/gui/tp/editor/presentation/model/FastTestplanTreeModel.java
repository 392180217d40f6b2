/*
 * Builds a Swing tree model of a workplan and the testplan recipes assigned to its worksteps.
 * Below a WorkplanTreeNode root, each workplan position becomes a WorkstepTreeNode. A workstep
 * whose id has an entry in the item map also receives that item, its recipe revision and a recipe
 * subtree built by addNodes. While it builds the subtree, addNodes writes the PVO name and group
 * names into the recipe data objects themselves, so the tree labels depend on the data it shares
 * with the caller. Without a workplan, the model keeps a placeholder root labelled "<root>".
 */
package com.peldato.mes.gui.tp.editor.presentation.model;

import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloRcFuncstepBaseDO;
import com.peldato.mes.core.domain.entity.GloRcFunctionBaseDO;
import com.peldato.mes.core.domain.entity.GloRcRevisionDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDO;
import com.peldato.mes.core.domain.entity.GloTpaDataBaseDO;
import com.peldato.mes.gui.basic.mda.recipe.model.FuncStepTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.FunctionTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.NotAssignedTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.TpaDataTreeNode;
import com.peldato.mes.gui.tp.editor.presentation.view.TestplanEditorDialog;

import java.util.Map;

import javax.swing.tree.DefaultTreeModel;

public class FastTestplanTreeModel extends DefaultTreeModel {

   private static final long serialVersionUID = -5729789480741628276L;

   public FastTestplanTreeModel(TestplanEditorDialog aTestplanEditorDialog) {
      // Reads the workplan and the map of items keyed by workstep id from the dialog.
      this(aTestplanEditorDialog.getWorkplan(), aTestplanEditorDialog.getTpHeadVersionItemMap());

   }

   public FastTestplanTreeModel(BdeWdupRefDO aWorkplan, Map<Long, GloTpHeadVersionItemDO> aTpHeadVersionItemMap) {
      super(new GuiTreeNode("<root>"));
      if (aWorkplan != null) {
         WorkplanTreeNode myRoot = new WorkplanTreeNode(aWorkplan);
         // Worksteps are only added when the workplan has a position list. If it has none, the
         // root is set without children.
         if (myRoot.getParent() == null && aWorkplan.getWdupPosList() != null) {
            for (BdeWdupPosDO workstep : aWorkplan.getWdupPosList()) {
               WorkstepTreeNode workstepTreeNode = new WorkstepTreeNode(workstep);
               // The map is keyed by workstep id, and it must be non-null whenever the workplan
               // has positions. Worksteps without an entry stay leaf nodes.
               if (aTpHeadVersionItemMap.containsKey(workstep.getId())) {

                  GloTpHeadVersionItemDO gloTpHeadVersionItemDO = aTpHeadVersionItemMap.get(workstep.getId());
                  workstepTreeNode.setGloTpHeadVersionItem(gloTpHeadVersionItemDO);
                  // addNodes reads this revision's data lists without a null check, so an item
                  // placed in the map needs a revision with non-null rcDatas and tpaDatas lists.
                  workstepTreeNode.setGloRcRevisionDO(gloTpHeadVersionItemDO.getRcRevision());
                  // build the recipe subtree below the workstep node
                  addNodes(workstepTreeNode);
               }
               workstepTreeNode.setParent(myRoot);
               myRoot.add(workstepTreeNode);
            }
         }
         // Replaces the placeholder root that was given to the super constructor.
         setRoot(myRoot);
      }
   }

   private void addNodes(WorkstepTreeNode aWorkstepTreeNode) {
      GloRcRevisionDO rcRevision = aWorkstepTreeNode.getGloRcRevisionDO();
      // The not-assigned node is added before any function node, so it is always the workstep's
      // first child. It groups the revision-level data that belongs to no function.
      final NotAssignedTreeNode natn = new NotAssignedTreeNode(rcRevision);
      aWorkstepTreeNode.add(natn);
      // add nodes from rcData and tpaData
      for (final GloRcDataBaseDO rcData : rcRevision.getRcDatas()) {
         rcData.setPvoName(aWorkstepTreeNode.getGloTpHeadVersionItemDO().getPvoName());
         // Group and step names are cleared because this data sits outside any function.
         rcData.setGroupName(null);
         rcData.setGroupStepName(null);
         natn.add(new RcDataTreeNode(rcData));
      }
      for (final GloTpaDataBaseDO tpaData : rcRevision.getTpaDatas()) {
         tpaData.setPvoName(aWorkstepTreeNode.getGloTpHeadVersionItemDO().getPvoName());
         tpaData.setGroupName(null);
         tpaData.setGroupStepName(null);
         natn.add(new TpaDataTreeNode(tpaData));
      }

      // add nodes from functions
      if (rcRevision.getFunctions() != null) {
         for (final GloRcFunctionBaseDO function : rcRevision.getFunctions()) {
            FunctionTreeNode functionTreeNode = new FunctionTreeNode(function);
            for (final GloRcFuncstepBaseDO funcstep : function.getFuncsteps()) {
               FuncStepTreeNode funcstepTreeNode = new FuncStepTreeNode(funcstep);
               for (final GloRcDataBaseDO rcData : funcstep.getRcDatas()) {
                  rcData.setPvoName(aWorkstepTreeNode.getGloTpHeadVersionItemDO().getPvoName());
                  // Data is labelled with its function and step, so data in function "F", step "S"
                  // gets groupName F and groupStepName S.
                  rcData.setGroupName(function.getName());
                  rcData.setGroupStepName(funcstep.getName());
                  funcstepTreeNode.add(new RcDataTreeNode(rcData));
               }
               if (funcstep.getTpaDatas() != null) {
                  for (final GloTpaDataBaseDO tpaData : funcstep.getTpaDatas()) {
                     tpaData.setPvoName(aWorkstepTreeNode.getGloTpHeadVersionItemDO().getPvoName());
                     tpaData.setGroupName(function.getName());
                     tpaData.setGroupStepName(funcstep.getName());
                     funcstepTreeNode.add(new TpaDataTreeNode(tpaData));
                  }
               }
               functionTreeNode.add(funcstepTreeNode);
            }
            aWorkstepTreeNode.add(functionTreeNode);
         }
      }
   }
}
