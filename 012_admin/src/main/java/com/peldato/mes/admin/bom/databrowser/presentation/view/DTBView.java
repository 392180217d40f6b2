package com.peldato.mes.admin.bom.databrowser.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBMessage;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBModelListener;

import java.awt.Component;

/**
 *	DTB View (MVC) Interface
 *	Data Tree Browser
 */
public interface DTBView extends DTBModelListener {
	
	/**
	 * sets view name
	 */
	public void setViewName( String name );
	
	/**
	 * returns view name
	 */
	public String getViewName();
	
	/**
	 * update view
	 */
	public void updateDTBModel();
	
	/**
	 * set view exclusive
	 */
	public void setViewLocked( boolean locked );
	
	/**
	 * is view locked ?
	 */
	public boolean isLocked();
	
	/**
	 * returns the view's graphical component
	 */
	public Component getViewComponent();
	
	/**
	 * sets the view's associated controller
	 */
	public void setController( DTBController controller );
	
	/**
	 * returns the view's associated controller
	 */
	public DTBController getController();
	
	/**
	 * returns the view's associated User I/O view
	 */
	public DTBView getUserIOView();
	
	/**
	 * shows a system message
	 */
	public void showMessage( DTBMessage message );
	
}

// interface DTBView
