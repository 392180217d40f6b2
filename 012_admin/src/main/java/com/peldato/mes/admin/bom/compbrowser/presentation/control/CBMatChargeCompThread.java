/*
 * Fetches the material charge data of one component node on a background thread started by the
 * constructor. It finds the owning BOM node by walking up the tree and queries AdminService with
 * that BOM's header info and the component's id and name. A result is handed to the EasyWorks
 * controller, and busy is cleared on every exit.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompNode;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmSkslData;
import com.peldato.mes.admin.domain.mig.MatChargeComp;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

public class CBMatChargeCompThread extends Thread {

  protected EasyWorksCBController ewCBController;
  protected CompNode              compNode;


	/**
	 * Starts CBMatChargeCompThread.
	 */
	public CBMatChargeCompThread(EasyWorksCBController ewCBController, CompNode compNode) {
		this.ewCBController = ewCBController;
		this.compNode = compNode;

		start();
	}


	/**
	 * Retrieves MatChargeComp of compNode from the server.
	 */
	public void run() {
		setPriority(Thread.NORM_PRIORITY);

		// get BOMNode of compNode...
		BOMNode bomNode = getParentBOMNode(compNode);
		// A component with no BOM ancestor cannot be queried, so the thread only releases busy.
		if (bomNode == null) {
			ewCBController.setBusy(false);
			return;
		}
		StkHeaderInfo parentStkInfo = bomNode.getStkHeaderInfo();
		AdmSkslData compInfo = compNode.getSkslData();
		MatChargeComp matChargeComp = null;

		try{
			// Only the first element of the returned array is used. An empty array throws, and
			// that error lands in the Throwable handler below like any server failure.
			matChargeComp = ServiceLocator.getService(AdminService.class).getMatChargeComp(
			MesContext.instance().getSessionContext(),
			parentStkInfo.snrId[0],
			parentStkInfo.snrType,
			Long.toString(compInfo.KOMPONENTE_ID),
			compInfo.KOMP_NAME) [0];
		}
		catch(Throwable th){
			// GUI handling
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);

			ewCBController.setBusy(false);
			return;
		}

		if (matChargeComp != null) {
			ewCBController.setMatChargeComp(compNode, matChargeComp);
		}

		ewCBController.setBusy(false);
	}

	/**
	 * Climbs parent links past any non-BOM nodes, such as a component-list or variant node, and
	 * returns the first BOMNode found. It returns null when the root is passed without finding
	 * one.
	 */
	private BOMNode getParentBOMNode(CompNode aCompNode) {
		CBTreeNode parentNode = (CBTreeNode)aCompNode.getParent();
		while (parentNode != null && !(parentNode instanceof BOMNode)) {
			parentNode = (CBTreeNode)parentNode.getParent();
		}
		return (BOMNode)parentNode;
	}

}
