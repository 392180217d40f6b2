/*
 * Builds a two-level tree for one repair order. A single root node is labelled with the order's
 * external charge value, and its children are the external serial numbers read for the order's
 * charge number. The constructor stores the main panel and the order, and loads the tree only when
 * an order is given. loadTree first builds the child model through getSnrModel, which fetches the
 * list through the main panel's services, and then attaches the root to the tree model. A failure
 * in either step is logged and passed to the exception handler rather than thrown on.
 */
package com.peldato.mes.admin.repairorder.presentation;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class RepOrderSnrTree extends GuiTree {
	
	//-----------------------------------------------------------------------------	
	private static final long serialVersionUID = -6610686707468357014L;
	//-----------------------------------------------------------------------------	
	private RepOrderMainPanel mainPanel;
	private BdeVAuftDO vAuftDO;
	//-----------------------------------------------------------------------------	
	
	public RepOrderSnrTree(RepOrderMainPanel mainPanel, BdeVAuftDO vAuftDO){
		super();
		LogHandler.debug("Calling ServiceRepSnrTree", new Object[0]);
		
		this.mainPanel = mainPanel;
		this.vAuftDO = vAuftDO;
		
		// With a null order nothing is loaded and the tree stays empty.
		if (vAuftDO != null) {
			loadTree();			
		}
	}
	
	//-----------------------------------------------------------------------------

	public void loadTree(){	
		LogHandler.debug("ServiceRepSnrTree.loadTree", new Object[0]);
		try {
			MultiValueModel<GuiTreeNode> chargeModel = getSnrModel();
			GuiTreeNode rootnode = new GuiTreeNode(vAuftDO.getChargeExt(), chargeModel);
			getModel().addValue(rootnode);
		} catch (Throwable th){
			LogHandler.error("ServiceRepSnrTree.loadTree() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}		
	}
	
	//-----------------------------------------------------------------------------
	
	private MultiValueModel<GuiTreeNode> getSnrModel() {
		LogHandler.debug("ServiceRepSnrTree.getSnrModel", new Object[0]);
		
		MultiValueModel<GuiTreeNode>  snrModel = new MultiValueModel<GuiTreeNode>();
		try {	
			List<GloChargeSnrDO> snrList = getSerialnumbersForCharge(vAuftDO.getChargeNr());
			// A null or empty result gives a model without children, so the root still appears
			// with nothing under it.
			if (snrList != null && snrList.size() > 0) {
				for (int i = 0; i < snrList.size(); i++) {
					GloChargeSnrDO snrDo = snrList.get(i);
					// Null entries are skipped, so for example a list of three entries with one
					// null gives the root two children.
					if (snrDo != null) {
						snrModel.addValue(new GuiTreeNode(snrDo.getSnrExt()));
					}
				}
			}
			return snrModel;
		} catch (Throwable th){
			LogHandler.error("ServiceRepSnrTree.getSnrModel() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		// Reached only after an exception, and returns whatever children were added before it.
		return snrModel;
	}

	//-----------------------------------------------------------------------------

	private List<GloChargeSnrDO> getSerialnumbersForCharge (long chargeNo) {
		LogHandler.debug("ServiceRepSnrTree.getSerialnumbersForCharge", new Object[0]);
		return mainPanel.getServices().readSerialnumbersForWorkOrder(chargeNo);
	}

	//-----------------------------------------------------------------------------
	
}
