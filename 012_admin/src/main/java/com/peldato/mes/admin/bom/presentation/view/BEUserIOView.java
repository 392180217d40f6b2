package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBMessage;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBUserIOView;

/**
 *  This class provides few extensions to <code>DTBUserIOView</code>.<br>
 *  It replaces the type of every <code>DTBMessage</code> by type 0.<br>
 *
 */
public class BEUserIOView extends DTBUserIOView{
	/** Create a new instance of <code>BEUserIOView</code>. */
	public BEUserIOView(){
		super();
	}//BEUserIOView()

	/**
	 *  Create a new instance of <code>BEUserIOView</code> for specified <code>DTBController</code>.<br>
	 *
	 *  @param aDTBController a <code>DTBController</code> to control this view
	 */
	public BEUserIOView(DTBController aDTBController){
		super(aDTBController);
	}//BEUserIOView(DTBController)

	/**
	 *  Allow to set an user message.<br>
	 *  <i><b>NOTE:</b> only the message text is kept, the message type is always set to 0</i>.<br>
	 *
	 *  @param message a <code>DTBMessage</code>-Object, which provides the message text
	 */
	public synchronized void setUserMessage(DTBMessage message){
		int type = 0;
		// The type of the passed message is dropped, so every message is shown with type 0; a null
		// message fails here before the superclass is reached.
		DTBMessage MESSAGE = new DTBMessage(type, message.getMessageText());
		super.setUserMessage(MESSAGE);
	}//setUserMessage(DTBMessage)
}//BEUserIOView
