package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import javax.swing.tree.ExpandVetoException;

/**
 * Class <code>CBTreeListener</code><br>
 * interface-description for classes which use the ComponentBrowserListener
 * ---<br>
 */
public interface CBTreeListener extends CBViewListener
{
	/**
	 * treeActionPerformed
	 * 
	 * @param cbTreeEvent
	 * @throws ExpandVetoException
	 */
	void treeActionPerformed(CBTreeEvent cbTreeEvent) throws ExpandVetoException;

}
