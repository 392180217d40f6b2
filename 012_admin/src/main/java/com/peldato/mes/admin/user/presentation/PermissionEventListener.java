package com.peldato.mes.admin.user.presentation;

import java.util.EventListener;

import javax.swing.event.EventListenerList;

/**
 * Listener for permission dialog events; the constants are consecutive event codes from 0 to 4.
 */
public interface PermissionEventListener extends EventListener{
	public static final int PERSON_SELECTED = 0;
	public static final int GROUP_SELECTED = PERSON_SELECTED + 1;
	public static final int SET_MASTER_PERMISSIONS = GROUP_SELECTED + 1;
	public static final int SAVE = SET_MASTER_PERMISSIONS + 1;
	public static final int UNDO = SAVE + 1;


	/**
	 * The argument's type depends on the event code.
	 */
	public void permissionEvent(int event, Object argument);


/**
 * Manages the registered listeners.
 */
	static class Handler extends EventListenerList
		{

		  /**
		   * Registers a listener.
		   */
		  
		public void addPermissionEventListener(PermissionEventListener pcl) 
			{
			add (PermissionEventListener.class, pcl);
   			}


		/**
		* Informs all registered listeners about the event.
		* 
		* @param event event type
		* @param argument event argument
		*/
		
		public void firePermissionEvent(int event, Object argument){
			// Listeners are called in the order returned by getListeners; one that throws stops
			// the rest.
			Object[] pcls = getListeners(PermissionEventListener.class);
			for (int l=0; l < pcls.length; l++) {
				((PermissionEventListener)pcls[l]).permissionEvent(event, argument);
   			}
		}
	}

}
