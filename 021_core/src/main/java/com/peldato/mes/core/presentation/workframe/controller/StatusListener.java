/*
 * Supplies the status text, module name and address, together with the controller that the status
 * manager matches against the active controller. It also defines string keys for the default,
 * create, display and process label states.
 */
package com.peldato.mes.core.presentation.workframe.controller;

public interface StatusListener {
	public ContentController getStatusController();
    public String getModulName();
    public String getAdresse();
    public String getStatus();
    
    
    public final static String DEFAULT = "JLabel_STATE_DEFAULT"; //$NON-NLS-1$
    public final static String CREATE = "JLabel_STATE_CREATE"; //$NON-NLS-1$
    public final static String READONLY = "JLabel_STATE_DISPLAY"; //$NON-NLS-1$
    public final static String READWRITE = "JLabel_STATE_PROCESS"; //$NON-NLS-1$
}
