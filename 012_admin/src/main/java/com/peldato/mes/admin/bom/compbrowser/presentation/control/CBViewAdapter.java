package com.peldato.mes.admin.bom.compbrowser.presentation.control;

/**
 * Class <code>CBViewAdapter</code><br>
 * Adapter for controllers to provide an event-handling
 * ---<br>
 */
public class CBViewAdapter implements CBViewListener
{
	/* (non-Javadoc)
	 * @see com.peldato.mes.admin.bom.compbrowser.presentation.control.CBViewListener#viewActionPerformed(com.peldato.mes.admin.bom.compbrowser.presentation.control.CBViewEvent)
	 */
	public void viewActionPerformed(CBViewEvent cbViewEvent)
	{
		// by default there is no reaction for any action
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.admin.bom.compbrowser.presentation.control.CBViewListener#mouseActionPerformed(com.peldato.mes.admin.bom.compbrowser.presentation.control.CBViewEvent)
	 */
	public void mouseActionPerformed(CBViewEvent cbViewEvent)
	{
		// by default there is no reaction for any action
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.admin.bom.compbrowser.presentation.control.CBViewListener#keyActionPerformed(com.peldato.mes.admin.bom.compbrowser.presentation.control.CBViewEvent)
	 */
	public void keyActionPerformed(CBViewEvent cbViewEvent)
	{
		// by default there is no reaction for any action
	}

}
