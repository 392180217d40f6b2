/*
 * Subclass of DefaultMiMoTableComp that implements Resources, holding one ResourcePool, obtained
 * from ResourcePool.getInstance(), shared by the whole class.
 */
package com.peldato.mes.admin.tool.presentation;

import com.peldato.mes.gui.appletClient.tools.DefaultMiMoTableComp;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

public class DefaultMiMoTablePanel extends DefaultMiMoTableComp implements Resources
{
	protected static ResourcePool resPool = ResourcePool.getInstance();
	
}
