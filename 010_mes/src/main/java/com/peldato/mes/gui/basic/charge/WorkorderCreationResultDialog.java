/*
 * Shows the result of a work order creation done by a stored procedure. The constructor passes the
 * procedure's return code, its message and the generated charge extension to setWoCreationResult.
 * That method turns them into a window title, a result state, up to three message lines and one
 * detail entry, then hands them to ResultDetailDialog.setResultData.
 */
package com.peldato.mes.gui.basic.charge;

import com.peldato.mes.gui.basic.templates.dialog.ResultDetailDialog;
import com.peldato.resource.ResourcePool;

import java.awt.Frame;

public class WorkorderCreationResultDialog extends ResultDetailDialog {
	
	private static final long	serialVersionUID	= -3576569157173122046L;
	/*------------------------------------------------------------------------------
	 *  Constructs a new instance.
	 *----------------------------------------------------------------------------*/
	public WorkorderCreationResultDialog(Frame owner, int returnCodeOfStoredProc, String msgOfStoredProc, String generatedChargeExt)
	{
		super(owner, "Result of Workorder Creation");
		setWoCreationResult(returnCodeOfStoredProc, msgOfStoredProc, generatedChargeExt);
	}
	/*------------------------------------------------------------------------------
	 *  set result data
	 *----------------------------------------------------------------------------*/
	private void setWoCreationResult(int retCode, String detail, String newChargeExt) {
		int restState = RESULT_STATE_UNDEFINED;
		String msgTitle = "";
		String msgLine1 = "";
		String msgLine2 = "";
		String msgLine3 = "";
		// Normalising null to an empty string lets the length check in the success case run
		// without a null test.
		if (newChargeExt == null) {
			newChargeExt = "";
		}
		// Title and state depend only on zero versus non-zero, so every non-zero code, listed or
		// not, gets the error state.
		if (retCode == 0) {
			msgTitle = ResourcePool.getInstance().getString(70434, "Workorder successfully created");
			setTitle(msgTitle);
			restState = RESULT_STATE_OK;
		} else {
			msgTitle = ResourcePool.getInstance().getString(70435, "Workorder could not be created");
			setTitle(msgTitle);
			restState = RESULT_STATE_ERROR;
		}
		switch (retCode) {
			case -2050:
				msgLine1 = ResourcePool.getInstance().getString(70456);
				msgLine2 = ResourcePool.getInstance().getString(70437, "See details for more Information");
				break;
			case -2040:
				msgLine1 = ResourcePool.getInstance().getString(70455);
				msgLine2 = ResourcePool.getInstance().getString(70437, "See details for more Information");
				break;
			case -2030:
				msgLine1 = ResourcePool.getInstance().getString(70454);
				break;
			case -2020:
				msgLine1 = ResourcePool.getInstance().getString(70372);
				msgLine2 = ResourcePool.getInstance().getString(70437, "See details for more Information");
				break;
			case -2010:
				msgLine1 = ResourcePool.getInstance().getString(70306);
				msgLine2 = ResourcePool.getInstance().getString(70437, "See details for more Information");
				break;
			case -2004:
				msgLine1 = ResourcePool.getInstance().getString(70458);
				msgLine2 = ResourcePool.getInstance().getString(70437, "See details for more Information");
				break;
			case -2003:
				msgLine1 = ResourcePool.getInstance().getString(70449);
				msgLine2 = ResourcePool.getInstance().getString(70437, "See details for more Information");
				break;
			case -2002:
				msgLine1 = ResourcePool.getInstance().getString(70448);
				msgLine2 = ResourcePool.getInstance().getString(70437, "See details for more Information");
				break;
			case -2001:
				msgLine1 = ResourcePool.getInstance().getString(70436);
				msgLine2 = ResourcePool.getInstance().getString(70437, "See details for more Information");
				break;
			case 0:
				if (newChargeExt.length() > 1) {
					msgLine2 = ResourcePool.getInstance().getString(58460) + " :" + newChargeExt;
				}
				break;
			default:
				msgLine1 = ResourcePool.getInstance().getString(70436);
				msgLine2 = "Returncode: [" + retCode + "] is unknown";
				msgLine3 = ResourcePool.getInstance().getString(70437, "See details for more Information");
				break;
		}
		// The procedure's message becomes the only entry of the detail array, even when it is
		// null.
		super.setResultData(restState, msgTitle, msgLine1, msgLine2, msgLine3, new String[] { detail });
	}
	
	/**
	 * Opens the dialog with no owner frame, return code 0 and charge extension "120100", so it
	 * shows the success path with the charge line filled.
	 */
	public static void main(String[] args) {
		WorkorderCreationResultDialog dialog = new WorkorderCreationResultDialog(null, 0, "dcdsfsddsfdsf\ndflfffdfldfsf", "120100");
		dialog.setVisible(true);
	}

}
