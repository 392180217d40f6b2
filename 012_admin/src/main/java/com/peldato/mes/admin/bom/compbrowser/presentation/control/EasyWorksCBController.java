/*
 * Lets the component browser pick and connect to a DB-Corba stock-info server and load
 * material-charge details for component nodes when they are clicked. Every public entry point
 * except setMatChargeComp first claims the shared busy flag through setBusy(true), and leaves with
 * a busy message if another action holds it. Address entry and material-charge loading only go
 * ahead when the DB-Corba server type is involved. A material-charge request leaves the flag set
 * once it is handed to the server. setMatChargeComp stores the result on the node and fires a "CB
 * Detail Node" property change for listeners.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBData;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBServerAddress;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.DBCorbaServerAddress;
import com.peldato.mes.admin.bom.compbrowser.presentation.view.CBServerAddressDialog;
import com.peldato.mes.admin.domain.mig.MatChargeComp;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;

import java.beans.PropertyChangeEvent;

public class EasyWorksCBController extends CBController {

	/**
	 * Returns null in three cases: the browser is busy, serverClass is not DBStkInfoServer, or the
	 * dialog yields no address.
	 */
	public CBServerAddress getCBStkInfoServerAddress(Class serverClass) {
		CBServerAddress cbServerAddress = null;
		if(!setBusy(true)) {
			setCBUserMessage(new CBUserMessage(1, "EasyWorks Component Browser busy..."));
			return null;
		}
		// The class is matched by its fully qualified name string. Any other class skips the
		// dialog and returns null without a message.
		if(serverClass.getName().equals("com.peldato.mes.admin.bom.compbrowser.presentation.control.DBStkInfoServer")) {
			setCBUserMessage(new CBUserMessage(0, "enter new DB-Corba-server address"));
			CBServerAddressDialog SERVER_ADDRESS_DIALOG = new CBServerAddressDialog();
			cbServerAddress = SERVER_ADDRESS_DIALOG.getDBCorbaServerAddress();
			// A null from the dialog gets a level-2 message, the highest level used in this class.
			if(cbServerAddress == null) {
				setCBUserMessage(new CBUserMessage(2, "invalid server address!"));
			}
		}
		// The flag is released on every path that got past the busy check, including a failed
		// dialog.
		setBusy(false);
		return cbServerAddress;
	} //getCBStkInfoServerAddress

	/**
	 * The busy flag is not released here; the connection thread started below takes over the busy
	 * state. Any other address type releases it at once.
	 */
	public void initCBStkInfoServer(CBServerAddress serverAddress) {
		if(!setBusy(true)) {
			setCBUserMessage(new CBUserMessage(1, "EasyWorks Component Browser busy..."));
			return;
		}
		if(serverAddress instanceof DBCorbaServerAddress) {
			setCBUserMessage(new CBUserMessage(0, "connecting to DB-Corba-server..."));
			new CBInitDBStkInfoServerThread(this, (DBCorbaServerAddress)serverAddress);
			return;
		}
		setBusy(false);
	} //initCBStkInfoServer

	/**
	 * A mouse press on a component node shows details when the material charge is cached and fetches
	 * it otherwise. All other events go to the base class.
	 */
	public synchronized void mouseActionPerformed(CBViewEvent cbve) {
		// Only mouse presses on tree events are handled here. Any other event, or a press on a
		// node that is not a CompNode, goes to the base class.
		if(cbve instanceof CBTreeEvent && cbve.getActionID() == CBViewEvent.MOUSE_PRESSED) {
			CBTreeNode NODE = ((CBTreeEvent)cbve).getCBTreeNode();
			if(NODE instanceof CompNode) {
				CompNode COMP_NODE = (CompNode) NODE;
				// A cached material charge is shown at once. Otherwise a fetch is started and no
				// details are shown yet.
				if(COMP_NODE.getMatChargeComp() != null) {
					showNodeDetails(COMP_NODE);
				} else {
					getMatChargeComp(COMP_NODE);
				}
			} else {
				super.mouseActionPerformed(cbve);
			}
		} else {
			super.mouseActionPerformed(cbve);
		}
	} //mouseActionPerformed

	public void getMatChargeComp(CompNode compNode) {
		if(!setBusy(true)) {
			setCBUserMessage(new CBUserMessage(1, "EasyWorks Component Browser busy..."));
			return;
		}
		// Without a connected DB server, the displayed data is replaced by an empty StkHeaderInfo
		// array and the busy flag is released.
		if(!(cbStkInfoServer instanceof DBStkInfoServer)) {
			setCBData(new CBData(new StkHeaderInfo[0]));
			setCBUserMessage(new CBUserMessage(1, "no data source available!"));
			setBusy(false);
			return;
		}
		DBStkInfoServer SERVER = (DBStkInfoServer)cbStkInfoServer;
		String COMP_NODE_TEXT = compNode.getSkslData().KOMP_NAME + " " + compNode.getSkslData().getARTBEZ(true);
		setCBUserMessage(new CBUserMessage(0, "loading Material-Charge for: " + COMP_NODE_TEXT));
		// The busy flag is still held here. This controller is passed to the server together with
		// the node.
		SERVER.getMatChargeComp(this, compNode);
	} //getMatChargeComp

	public void setMatChargeComp(CompNode compNode, MatChargeComp matChargeComp) {
		compNode.setMatChargeComp(matChargeComp);
		setCBUserMessage(new CBUserMessage(0, "showing node details"));
		// The same node is passed as both the old and the new value, so listeners must read the
		// node rather than compare the two values.
		firePropertyChange(new PropertyChangeEvent(this, "CB Detail Node", compNode, compNode));
	}

} //end of class EasyWorksCBController
