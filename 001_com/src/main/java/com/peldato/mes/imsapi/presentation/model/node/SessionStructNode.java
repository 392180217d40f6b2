/*
 * Stands for the session context parameter of a function. createObject always returns the current
 * session context held by IMSApiMainPanel instead of building a value from children, so nothing
 * entered in the tree changes it.
 */
package com.peldato.mes.imsapi.presentation.model.node;

import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.presentation.model.IMSApiFunctionTreeModel;
import com.peldato.mes.imsapi.presentation.view.IMSApiMainPanel;

/**
 * Parameter node which contains session information
 * gets information from current context, no possiblity
 * to change values 
 */
public class SessionStructNode extends TypeNode 
{
	/**
	 * Node containing session id
	 */
	SimpleNode sessionIdNode;
	/**
	 * Node containing session locale
	 */
	SimpleNode localeNode;

	/**
	 * Create session structure node
	 * @param model owning model
	 * @param name node name
	 */
	public SessionStructNode(IMSApiFunctionTreeModel model, String name) {
		super(model, name, IMSApiSessionContextStruct.class);
	}

	@Override
	public Object createObject() {
		return IMSApiMainPanel.getSessionContext();
	}
	
}
