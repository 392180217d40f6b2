/*
 * Callback that handles a DTBActionEvent, returns DTBNodeInfo results and may throw any exception.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.control;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;

public interface DTBActionListener {
	
	public DTBNodeInfo[] dtbActionPerformed(DTBActionEvent e) throws Exception;

}
