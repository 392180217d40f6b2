/*
 * Runs a node action on the data server in its own thread and shows the results in the browser
 * model. The loop starts with the action given to the constructor and repeats while the inherited
 * getNextNodeAction() returns another one. When a pass returns exactly one BEDialogInfo, the
 * dialog takes over and the run ends at once. Otherwise each returned info is loaded through
 * loadNodesForInfoData, the model's old infos are detached and the new ones are attached. Any
 * failure shows an error message at level 2, clears the busy flag and stops the loop.
 */
package com.peldato.mes.admin.bom.presentation.control;

import com.peldato.gui.apptoolkit.exceptions.AppError;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBMessage;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBNodeInfoLoader;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBNodeServer;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.presentation.model.BEDialogInfo;
import com.peldato.mes.admin.bom.presentation.model.BEModel;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

public class BENodeInfoLoader extends DTBNodeInfoLoader
{

//-------------------------------------------------------------------------------------------------
//	Constructors
    public BENodeInfoLoader(DTBNodeServer dtbNodeServer,
            DTBActionEvent nodeAction)
    {
        super(dtbNodeServer,nodeAction);	
    }



//--------------------------------------------------------------------------------------------------
//	Thread Interface

	
    /**
     * Hole Daten von Server und erzeuge BOMDaten
     */
    public void run()
    {
        // The inherited Thread API is used here, so this code runs on the loader's own thread and
        // not on the caller's.
        setPriority(Thread.NORM_PRIORITY);
        dtbNodeServer.getDTBController().showMessage(
                new DTBMessage(0, "Execute action [" + nodeAction.getActionCommand() + "]"));

        DTBNodeInfo[] nodeInfos = null;
        // The first pass uses the constructor's action; each later pass uses whatever
        // getNextNodeAction() hands back, and null ends the loop.
        DTBActionEvent nextNodeAction = nodeAction;

        while (nextNodeAction != null) {

            nodeInfos = null;
            try {

                // An AppError is shown with its own message; any other exception shows its class
                // name and message, or toString() when the message is null or empty.
                nodeInfos = dtbNodeServer.getDTBNodeDataServer().dtbActionPerformed(
                        nextNodeAction);

            } catch (AppError ae) {

                dtbNodeServer.getDTBController().showMessage(
                        new DTBMessage(2, ae.getMessage()));
                dtbNodeServer.getDTBController().setBusy(false);
                return;

            } catch (Exception e) {

                String errorMessage = "";
                if ((e.getMessage() != null) && (e.getMessage().length() > 0))
                    errorMessage = e.getClass().getName() + ":\n"
                            + e.getMessage();
                else
                    errorMessage = e.toString();
                dtbNodeServer.getDTBController().showMessage(
                        new DTBMessage(2, errorMessage));

                dtbNodeServer.getDTBController().setBusy(false);
                return;
            }

            // A null result means there is nothing to show, so the model keeps its current infos
            // and the loop moves straight to the next action.
            if (nodeInfos == null) {
                nextNodeAction = getNextNodeAction();
                continue;
            }

            int INFO_DATA_COUNT = nodeInfos.length;

            // Ist das Ergebnis ein Dialog?
            if (INFO_DATA_COUNT == 1 && nodeInfos[0] instanceof BEDialogInfo) {
                // This path returns without the ready message, and the busy flag is cleared only
                // for a non-modal dialog (see processBEDialogInfo).
                processBEDialogInfo((BEDialogInfo) nodeInfos[0]);
                return;
            }

            try {
                // Every info is loaded before the model is touched, so a failure part way through
                // leaves the model's old infos attached and unchanged.
                for (int ni = 0; ni < INFO_DATA_COUNT; ni++) {
                    loadNodesForInfoData(nodeInfos[ni]);
                }
            } catch (AppError ae) {
                dtbNodeServer.getDTBController().showMessage(
                        new DTBMessage(2, ae.getMessage()));

                dtbNodeServer.getDTBController().setBusy(false);
                return;

            } catch (Exception e) {
                String errorMessage = "";
                if ((e.getMessage() != null) && (e.getMessage().length() > 0))
                    errorMessage = e.getClass().getName() + ":\n"
                            + e.getMessage();
                else
                    errorMessage = e.toString();
                dtbNodeServer.getDTBController().showMessage(
                        new DTBMessage(2, errorMessage));

                dtbNodeServer.getDTBController().setBusy(false);
                return;
            }

            // Alte NodeInfos vom Model loesen
            Enumeration OLD_INFO_DATA_LIST = dtbNodeServer.getDTBController().getDTBModel().getDTBNodeInfos().elements();
            // Old infos are cut from the model before the new list is set, so none of them keeps a
            // reference to the model after the swap.
            while (OLD_INFO_DATA_LIST.hasMoreElements()) {
                DTBNodeInfo DTB_NI = (DTBNodeInfo) OLD_INFO_DATA_LIST.nextElement();
                DTB_NI.setDTBModel(null);
            }

			
            // The array is wrapped in a Vector because the model stores its infos as a Vector,
            // matching the getDTBNodeInfos().elements() call above.
            Vector NODE_INFOS = new Vector(Arrays.asList(nodeInfos));			
            // Neue NodeInfos mit dem Model verbinden
			Enumeration NEW_INFO_DATA_LIST = NODE_INFOS.elements();
			while (NEW_INFO_DATA_LIST.hasMoreElements()) {
				DTBNodeInfo DTB_NI = (DTBNodeInfo) NEW_INFO_DATA_LIST.nextElement();
				DTB_NI.setDTBModel(dtbNodeServer.getDTBController().getDTBModel());
			}

			dtbNodeServer.getDTBController().getDTBModel().setDTBNodeInfos(NODE_INFOS);

            nextNodeAction = getNextNodeAction();
        }
        // This is reached only when the loop ends normally, i.e. getNextNodeAction() returned null
        // after a pass.
        dtbNodeServer.getDTBController().showMessage(dtbNodeServer.getDTBController().getReadyMessage());
        dtbNodeServer.getDTBController().setBusy(false);
    }

    /**
     * The dialog info replaces the previous one only when the model is a BEModel, and the previous
     * one is detached first. For any other model the dialog info is neither attached nor stored.
     * After a modal dialog the busy flag stays set.
     */
    protected void processBEDialogInfo(BEDialogInfo beDialogInfo)
    {
        DTBModel DTB_MODEL = dtbNodeServer.getDTBController().getDTBModel();
        if (DTB_MODEL instanceof BEModel) {
            BEModel BE_MODEL = (BEModel) DTB_MODEL;
            BEDialogInfo BE_DIALOG_INFO = BE_MODEL.getBEDialogInfo();
            // Bisherige DialogInfo vom Model loesen
            if (BE_DIALOG_INFO != null)
                BE_DIALOG_INFO.setDTBModel(null);

            beDialogInfo.setDTBModel(dtbNodeServer.getDTBController().getDTBModel());
            BE_MODEL.setBEDialogInfo(beDialogInfo);
        }

        if (!beDialogInfo.isModal())
            dtbNodeServer.getDTBController().setBusy(false);
    }
}
