package com.peldato.mes.admin.bom.compbrowser.presentation.control;

/**
 * Class <code>CBViewListener</code><br>
 * listener implemented by classes which use CB-view-classes so that they
 * can react on actions with the CB-view
 * ---<br>
 */
public interface CBViewListener
{
	/**
	 * viewActionPerformed
	 * 
	 * @param cbViewEvent
	 */
	void viewActionPerformed(CBViewEvent cbViewEvent);

	/**
	 * mouseActionPerformed
	 *  
	 * @param cbViewEvent
	 */
	void mouseActionPerformed(CBViewEvent cbViewEvent);

	/**
	 * keyActionPerformed
	 * 
	 * @param cbViewEvent
	 */
	void keyActionPerformed(CBViewEvent cbViewEvent);
}
