/*
 * Abstract base for panels that react to permission events: passing a non-null PermissionManager
 * to the constructor registers the panel as its listener, so subclasses receive permissionEvent
 * for every event that manager fires. A null manager leaves the panel unregistered.
 */
package com.peldato.mes.admin.user.presentation;

import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import javax.swing.JPanel;

public abstract class PermissionPanel extends JPanel
	implements PermissionEventListener, CoreElementProducer, Resources {
	//Ref to the entire usages of the ResourcePool
	protected static ResourcePool resPool = ResourcePool.getInstance();
	protected PermissionManager manager;
	
	PermissionPanel(PermissionManager manager) {
		this.manager = manager;
		if (manager!=null) {
			manager.addPermissionChangeListener(this);		
		}
	}
		
	public abstract void permissionEvent(int eventId, Object source);
}
