/*
 * Chooses the icon for each row of a Swing tree of test plan nodes, on top of the default
 * renderer's text, colours and icon. The tree root always gets the root icon. Otherwise the node's
 * class picks an icon family, and within most families a sample definition id above zero picks the
 * sample-definition variant. Nodes of other classes, and worksteps without a PVO, keep the icon
 * the default renderer chose.
 */
package com.peldato.mes.gui.tp.editor.presentation.model;

import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.gui.basic.mda.recipe.model.FuncStepTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.FunctionTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.NotAssignedTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.TpaDataTreeNode;
import com.peldato.resource.ResourcePool;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class TestplanTreeCellRenderer extends DefaultTreeCellRenderer {
	
	/**
	 * Loaded once when the class is initialised and shared by every renderer instance; each icon
	 * comes from the shared resource pool by its numeric key.
	 */
	private static final Icon iconFunction = ResourcePool.getInstance().getImageIcon(76693); // normal
	private static final Icon iconFuncstep = ResourcePool.getInstance().getImageIcon(76877); // normal
	private static final Icon iconRcData = ResourcePool.getInstance().getImageIcon(76683); // normal
	private static final Icon iconTpaData = ResourcePool.getInstance().getImageIcon(76699); // normal
	private static final Icon iconNotAssigned = ResourcePool.getInstance().getImageIcon(76696); // nicht zugeordnet
	private static final Icon iconRoot = ResourcePool.getInstance().getImageIcon(76118); // Root node
	private static final Icon iconPVO = ResourcePool.getInstance().getImageIcon(76458); // Produktionsvorgang normal
	/**
	 * Variants shown when the node's record has a positive sample definition id.
	 */
	private static final Icon iconRcDataSampleDef = ResourcePool.getInstance().getImageIcon(76691);
	private static final Icon iconTpaDataSampleDef = ResourcePool.getInstance().getImageIcon(76701);
	private static final Icon iconPVOSampleDef = ResourcePool.getInstance().getImageIcon(76460);
	private static final Icon iconFunctionSampleDef = ResourcePool.getInstance().getImageIcon(76694);
	private static final Icon iconFuncstepSampleDef = ResourcePool.getInstance().getImageIcon(76878);
	private static final Icon iconFormulaParameter = ResourcePool.getInstance().getImageIcon(76175);
	private static final Icon iconFormulaResult = ResourcePool.getInstance().getImageIcon(76170);
	private static final Icon iconFormulaResultSampleDef = ResourcePool.getInstance().getImageIcon(76171);

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf,
			int row, boolean hasFocus) {
		// Sets the label text, the selection colours and the default leaf or folder icon. The
		// branches below only replace the icon, so unmatched nodes keep this default.
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

		if (value instanceof GuiTreeNode) {
			GuiTreeNode node = (GuiTreeNode) value;
			// Checked before any class test, so the root shows the root icon whatever node class
			// it is.
			if (node.isRoot()) {
				super.setIcon(iconRoot);
				return this;
			}
		}

		if (value instanceof NotAssignedTreeNode) {			
			super.setIcon(iconNotAssigned);
		}else if (value instanceof FunctionTreeNode) {
			FunctionTreeNode o = (FunctionTreeNode) value;
			// A null id, or one of zero or less, counts as no sample definition: id 5 gives the
			// sample variant, while null or 0 gives the normal icon. The same test recurs in each
			// branch below.
			if(o.getGloRcFunctionBaseDO().getSampleDefinitionId() != null && o.getGloRcFunctionBaseDO().getSampleDefinitionId()>0){
				super.setIcon(iconFunctionSampleDef);
			}else{
				super.setIcon(iconFunction);
			}
		} else if (value instanceof FuncStepTreeNode) {
			FuncStepTreeNode o = (FuncStepTreeNode) value;
			if(o.getGloRcFuncstepDO().getSampleDefinitionId() != null && o.getGloRcFuncstepDO().getSampleDefinitionId()>0){
				super.setIcon(iconFuncstepSampleDef);
			}else{
				super.setIcon(iconFuncstep);
			}
		} else if (value instanceof RcDataTreeNode) {
			RcDataTreeNode o = (RcDataTreeNode)value;
			//FIXME handling of formula typs correct???
			if(o.getGloRcDataBaseDO().getTyp().equals(GloRcDataBaseDO.TYP.FOMULA_PARAMETER)){
				super.setIcon(iconFormulaParameter);
			}else if(o.getGloRcDataBaseDO().getTyp().equals(GloRcDataBaseDO.TYP.FORMULA_RESULT)){
				if(o.getGloRcDataBaseDO().getSampleDefinitionId() != null && o.getGloRcDataBaseDO().getSampleDefinitionId()>0){
					super.setIcon(iconFormulaResultSampleDef);
				}else{
					super.setIcon(iconFormulaResult);
				}				
			}else{
				if(o.getGloRcDataBaseDO().getSampleDefinitionId() != null && o.getGloRcDataBaseDO().getSampleDefinitionId()>0){
					super.setIcon(iconRcDataSampleDef);
				}else{
					super.setIcon(iconRcData);
				}
			}
		} else if (value instanceof TpaDataTreeNode) {
			TpaDataTreeNode o = (TpaDataTreeNode) value;
			if(o.getGloTpaDataBaseDO().getSampleDefinitionId() != null && o.getGloTpaDataBaseDO().getSampleDefinitionId()>0){
				super.setIcon(iconTpaDataSampleDef);
			}else{
				super.setIcon(iconTpaData);
			}			
		} else if (value instanceof WorkstepTreeNode) {
			WorkstepTreeNode o = (WorkstepTreeNode) value;
			// A workstep without a PVO keeps the default icon; only one with a PVO reads its
			// revision's sample definition id.
			if(o.hasPVO()) {
				if(o.getGloRcRevisionDO().getSampleDefinitionId() != null && o.getGloRcRevisionDO().getSampleDefinitionId()>0){
					super.setIcon(iconPVOSampleDef);
				}else{
					super.setIcon(iconPVO);
				}				
			}
		}
		return this;
	}

	/**
	 * Only delegates to the inherited tooltip handling, so behaviour is unchanged.
	 */
	@Override
	public void setToolTipText(String text) {
		super.setToolTipText(text);
	}

	@Override
	public String getToolTipText() {
		return super.getToolTipText();
	}		
}
