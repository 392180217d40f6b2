/*
 * Builds the Swing tree model for the test plan editor: a workplan root holds one node per
 * workstep, and each workstep with a test plan item gets its recipe revision's content. That
 * content is a not-assigned node for data tied to no function step, then function nodes with their
 * step nodes and each step's data. Data naming a step is first buffered in two maps keyed by step
 * id, which the step builders drain. Buffered data of the same recipe that no step claims is
 * detached from its step, persisted, placed under the not-assigned node and reported to the
 * dialog.
 */
package com.peldato.mes.gui.tp.editor.presentation.model;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.domain.entity.GloRcDataEditDO;
import com.peldato.mes.core.domain.entity.GloRcFuncstepBaseDO;
import com.peldato.mes.core.domain.entity.GloRcFunctionBaseDO;
import com.peldato.mes.core.domain.entity.GloRcRevisionDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDO;
import com.peldato.mes.core.domain.entity.GloTpaDataBaseDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.control.RecipeEditorController;
import com.peldato.mes.gui.basic.mda.recipe.model.FuncStepTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.FunctionTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.NotAssignedTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.TpaDataTreeNode;
import com.peldato.mes.gui.tp.editor.presentation.control.TestplanEditorController;
import com.peldato.mes.gui.tp.editor.presentation.view.TestplanEditorDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultTreeModel;

public class TestplanTreeModel extends DefaultTreeModel {
	private static final long serialVersionUID = 3108664983973721316L;

	/**
	 * Step id to buffered data records. They are filled in addRecipeData before the functions are
	 * built, and an entry is removed when a step node claims it. Both maps live for the whole
	 * build, so entries left from one workstep are still present for the next.
	 */
	private final Map<Long, List<GloRcDataBaseDO>> funcstepId2RcDataMap;
	private final Map<Long, List<GloTpaDataBaseDO>> funcstepId2TpaDataMap;

	/**
	 * Null when the model is built without a dialog; then the error flag and the reload after a
	 * failed update are skipped.
	 */
	private TestplanEditorDialog dialog;

	public TestplanTreeModel(TestplanEditorDialog aDlg) {
		this(aDlg.getWorkplan(), aDlg.getTpHeadVersionItemMap(), aDlg);
		
	}

	public TestplanTreeModel(BdeWdupRefDO aWorkplan, Map<Long, GloTpHeadVersionItemDO> aTpHeadVersionItemMap) {
		this(aWorkplan, aTpHeadVersionItemMap, null);
	}

	private TestplanTreeModel(BdeWdupRefDO aWorkplan, Map<Long, GloTpHeadVersionItemDO> aTpHeadVersionItemMap, TestplanEditorDialog aDlg) {
		// Placeholder root that stays only when no workplan is given.
		super(new GuiTreeNode("<root>"));
		dialog = aDlg;
		
		// Cleared before any revision is looked up below.
		TestplanEditorController.getInstance().clearCache();

		funcstepId2RcDataMap = new HashMap<Long, List<GloRcDataBaseDO>>();
		funcstepId2TpaDataMap = new HashMap<Long, List<GloTpaDataBaseDO>>();

		if (aWorkplan != null) {
			WorkplanTreeNode myRoot = new WorkplanTreeNode(aWorkplan);

			if (myRoot.getParent() == null) {
				if (aWorkplan.getWdupPosList() != null) {
					for (BdeWdupPosDO workstep : aWorkplan.getWdupPosList()) {
						WorkstepTreeNode workstepTreeNode = new WorkstepTreeNode(workstep);
						// Only worksteps found in the item map by their id get recipe content; the
						// rest are added empty. The map must be non-null whenever the workplan has
						// worksteps.
						if (aTpHeadVersionItemMap.containsKey(workstep.getId())) {
							GloTpHeadVersionItemDO gloTpHeadVersionItemDO = aTpHeadVersionItemMap.get(workstep.getId());
							GloRcRevisionDO gloRcRevisionDO = TestplanEditorController.getInstance().getGloRcRevisionDO(gloTpHeadVersionItemDO.getRcRevId());
							workstepTreeNode.setGloTpHeadVersionItem(gloTpHeadVersionItemDO);
							workstepTreeNode.setGloRcRevisionDO(gloRcRevisionDO);	
							// Runs after both setters, because addRecipeData reads the item's PVO
							// name and the revision's rc id back from this node.
							addRecipeData(workstepTreeNode, gloRcRevisionDO);
						}
						workstepTreeNode.setParent(myRoot);
						myRoot.add(workstepTreeNode);
					}
				}
			}
			setRoot(myRoot);
		}
	}
	
	/**
	 * Fills one workstep node in a fixed order: not-assigned node, placing or buffering the data,
	 * functions, then unclaimed leftovers.
	 */
	private void addRecipeData(WorkstepTreeNode workstepTreeNode, GloRcRevisionDO aGloRcRevisionDO) {
		NotAssignedTreeNode natn = new NotAssignedTreeNode(aGloRcRevisionDO);
		workstepTreeNode.add(natn);

		List<GloRcDataBaseDO> datas = RecipeEditorController.instance().getGloRcData(aGloRcRevisionDO);
		if (datas != null) {
			for (GloRcDataBaseDO d : datas) {
				d.setPvoName(workstepTreeNode.getGloTpHeadVersionItemDO().getPvoName());
				// Only the two known data subtypes carry a step id; records of any other subtype
				// keep null and go under the not-assigned node.
				Long rcFuncstepId = null;
				if (d instanceof GloRcDataDO){
					rcFuncstepId = ((GloRcDataDO) d).getRcFuncstepId();
				}
				if (d instanceof GloRcDataEditDO){
					rcFuncstepId = ((GloRcDataEditDO) d).getRcFuncstepId();
				}
				
				// A null or zero step id means no step. Step id 0 puts the record straight under
				// the not-assigned node, while step id 17 appends it to the list under key 17 for
				// that step's node to take.
				if (rcFuncstepId == null || rcFuncstepId == 0L) {
					// sonst rc daten
					RcDataTreeNode childNode = new RcDataTreeNode(d);
					natn.add(childNode);
				} else {
					if (funcstepId2RcDataMap.containsKey(rcFuncstepId)) {
						funcstepId2RcDataMap.get(rcFuncstepId).add(d);
					} else {
						List<GloRcDataBaseDO> list = new ArrayList<GloRcDataBaseDO>();
						list.add(d);
						funcstepId2RcDataMap.put(rcFuncstepId, list);
					}
				}
			}
		}

		List<GloTpaDataBaseDO> tpaDatas = RecipeEditorController.instance().getGloTpaData(aGloRcRevisionDO);
		if (tpaDatas != null) {
			for (GloTpaDataBaseDO d : tpaDatas) {
				d.setPvoName(workstepTreeNode.getGloTpHeadVersionItemDO().getPvoName());
				// Same rule as for rc data: null or zero goes under the not-assigned node, and any
				// other id is buffered.
				if (d.getRcFuncstepId() == null || d.getRcFuncstepId() == 0) {
					// sonst tpa daten
					TpaDataTreeNode childNode = new TpaDataTreeNode(d);
					natn.add(childNode);
				} else {
					if (funcstepId2TpaDataMap.containsKey(d.getRcFuncstepId())) {
						funcstepId2TpaDataMap.get(d.getRcFuncstepId()).add(d);
					} else {
						List<GloTpaDataBaseDO> list = new ArrayList<GloTpaDataBaseDO>();
						list.add(d);
						funcstepId2TpaDataMap.put(d.getRcFuncstepId(), list);
					}
				}
			}
		}

		// Functions are built only after both maps are filled, so each step node can take its
		// buffered data instead of querying again.
		List<GloRcFunctionBaseDO> functions = RecipeEditorController.instance().getGloRcFuntions(aGloRcRevisionDO);
		if (functions != null) {
			for (GloRcFunctionBaseDO func : functions) {
				FunctionTreeNode child = new FunctionTreeNode(func);
				addFuncSteps(child, aGloRcRevisionDO);
				workstepTreeNode.add(child);
			}
		}
		
		// Whatever remains names a step that no function step of this revision claimed.
		if(funcstepId2RcDataMap != null && funcstepId2RcDataMap.size() > 0) {
			for(List<GloRcDataBaseDO> rcdatas : funcstepId2RcDataMap.values()) {
				for(Iterator<GloRcDataBaseDO> it = rcdatas.iterator(); it.hasNext();) {
					GloRcDataBaseDO base = it.next();
					Long rcId = 0L;
					if(base instanceof GloRcDataDO) {
						((GloRcDataDO) base).setRcFuncstepId(null);
						rcId = ((GloRcDataDO) base).getRcId();
					}
					if(base instanceof GloRcDataEditDO) {
						((GloRcDataEditDO) base).setRcFuncstepId(null);
						rcId = ((GloRcDataEditDO) base).getRcId();
					}
					// Only leftovers whose rc id equals this workstep's revision rc id are moved;
					// the others stay buffered and are checked again for the next workstep.
					if(workstepTreeNode.getGloRcRevisionDO() != null && rcId.equals(workstepTreeNode.getGloRcRevisionDO().getRcId())) {
						// Removed through the iterator so the walk over the same list can
						// continue; the list itself stays in the map.
						it.remove();
						try{
							// The cleared step id is persisted first. Only when that succeeds is
							// the record shown under the not-assigned node and the dialog's error
							// flag set.
							RecipeEditorController.instance().setRcFuncstepIdToNull(base);
							RcDataTreeNode childNode = new RcDataTreeNode(base);
							natn.add(childNode);
							if(dialog != null){
								dialog.setErrorOccured(83719);
							}
							
						}catch(Exception ex){
							// On failure the record is already out of the buffer but not in the
							// tree. The error is reported as a server error, and the dialog, if
							// any, reloads its data and view.
							MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
							if(dialog != null){
								dialog.reloadData();
								dialog.reload();
							}
						}
					}					
				}
			}			
		}
		
		if(funcstepId2TpaDataMap != null && funcstepId2TpaDataMap.size() > 0) {
			for(List<GloTpaDataBaseDO> tpadatas : funcstepId2TpaDataMap.values()) {
				for(Iterator<GloTpaDataBaseDO> it = tpadatas.iterator(); it.hasNext();) {
					GloTpaDataBaseDO base = it.next();
					base.setRcFuncstepId(null);
					// The record's rc id must be non-null, because equals is called on it.
					if(workstepTreeNode.getGloRcRevisionDO() != null && base.getRcId().equals(workstepTreeNode.getGloRcRevisionDO().getRcId())) {
						it.remove();
						try{
							RecipeEditorController.instance().setRcFuncstepIdToNull(base);
							TpaDataTreeNode childNode = new TpaDataTreeNode(base);
							natn.add(childNode);
							if(dialog != null){
								dialog.setErrorOccured(83719);
							}
						}catch(Exception ex){
							MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
							if(dialog != null){
								dialog.reloadData();
								dialog.reload();
							}
						}
					}					
				}
			}			
		}
	}

	/**
	 * Each step node is attached to its function before its data is added, because the data
	 * builders read the step's parent for the function name.
	 */
	private void addFuncSteps(FunctionTreeNode aNode, GloRcRevisionDO agGloRcRevisionDO) {
		if (aNode != null) {
			GloRcFunctionBaseDO func = aNode.getGloRcFunctionBaseDO();
			List<GloRcFuncstepBaseDO> children = RecipeEditorController.instance().getGloRcFuncsteps(agGloRcRevisionDO, func);

			if (children != null && children.size() > 0) {
				for (GloRcFuncstepBaseDO child : children) {
					FuncStepTreeNode childNode = new FuncStepTreeNode(child);
					aNode.add(childNode);

					// add rc daten
					addRcData(childNode, agGloRcRevisionDO);

					// add Tpa Daten
					addTpaData(childNode, agGloRcRevisionDO);
				}
			}
		}
	}

	/**
	 * A buffered list for the step id is taken and its key removed, so only the first step node
	 * with that id gets it; otherwise the controller is queried. Each record gets the function
	 * name (null when the parent is no function node) and the step name.
	 */
	private void addRcData(FuncStepTreeNode aNode, GloRcRevisionDO agGloRcRevisionDO) {
		if (aNode != null) {
			String functionName = null;
			if (aNode.getParent() instanceof FunctionTreeNode) {
				FunctionTreeNode func = (FunctionTreeNode) aNode.getParent();
				functionName = func.getGloRcFunctionBaseDO().getName();
			}

			GloRcFuncstepBaseDO funcstep = aNode.getGloRcFuncstepDO();
			List<GloRcDataBaseDO> children;
			if(this.funcstepId2RcDataMap.containsKey(funcstep.getRcFuncstepId())){
				children = this.funcstepId2RcDataMap.get(funcstep.getRcFuncstepId());
				this.funcstepId2RcDataMap.remove(funcstep.getRcFuncstepId());
			}else{
				children = RecipeEditorController.instance().getGloRcData(agGloRcRevisionDO, funcstep);
			}
			
			if (children != null && children.size() > 0) {

				for (GloRcDataBaseDO child : children) {
					child.setGroupName(functionName);
					child.setGroupStepName(funcstep.getName());

					RcDataTreeNode childNode = new RcDataTreeNode(child);
					aNode.add(childNode);
				}
			}
		}
	}

	/**
	 * Mirrors addRcData for tpa data, using the tpa buffer and query.
	 */
	private void addTpaData(FuncStepTreeNode aNode, GloRcRevisionDO agGloRcRevisionDO) {
		if (aNode != null) {
			String functionName = null;
			if (aNode.getParent() instanceof FunctionTreeNode) {
				FunctionTreeNode func = (FunctionTreeNode) aNode.getParent();
				functionName = func.getGloRcFunctionBaseDO().getName();
			}

			GloRcFuncstepBaseDO funcstep = aNode.getGloRcFuncstepDO();
			List<GloTpaDataBaseDO> children;
			if(this.funcstepId2TpaDataMap.containsKey(funcstep.getRcFuncstepId())){
				children = this.funcstepId2TpaDataMap.get(funcstep.getRcFuncstepId());
				this.funcstepId2TpaDataMap.remove(funcstep.getRcFuncstepId());
			}else{				
				children = RecipeEditorController.instance().getGloTpaData(agGloRcRevisionDO, funcstep);
			}
			
			if (children != null && children.size() > 0) {

				for (GloTpaDataBaseDO child : children) {
					child.setGroupName(functionName);
					child.setGroupStepName(funcstep.getName());

					TpaDataTreeNode childNode = new TpaDataTreeNode(child);
					aNode.add(childNode);
				}
			}
		}
	}
}
