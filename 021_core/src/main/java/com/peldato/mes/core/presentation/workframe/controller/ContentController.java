/*
 * Contract that every workframe content area fulfils. It supplies its internal frame view,
 * navigation nodes, help id and its action and status adapters, and it reacts to user changes. It
 * also returns localized strings, messages and icons by numeric id. AbstractContentController is
 * the base implementation in this package.
 */
package com.peldato.mes.core.presentation.workframe.controller;

import com.peldato.resource.ResourcePool;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.tree.DefaultMutableTreeNode;

public interface ContentController
{

	/**
	 * Give the View with the operating area based on this controller object.
	 */

	public JInternalFrame getView();

	/**
	 * May return null; AbstractContentController does so by default.
	 */
	public DefaultMutableTreeNode[] getNavigationHandler();
			

	/**
	 * AbstractContentController returns 0 by default, which ActionAdapter treats as no context
	 * help.
	 */
	public int getHelpID();

	/**
	 * Called if the user has been changed.
	 */
	public void onUserChange(Object user);

	/**
	 * Use this method instead of setVisible(false) or dispose()
	 */
	public void disposeView();

	/**
	 * The action manager queries this adapter for the controller's enable flags and action
	 * handlers.
	 */
	public ActionAdapter getActionAdapter();

	/**
	 * The status manager uses this adapter to show messages for the controller.
	 */
	public StatusAdapter getStatusAdapter();

	/**
	 * Optional use this method for releasing resources like channels etc.
	 */
	public void release();

/**
   * Liefert das Ressource-Objekt mit den nationalisierten Ressourcen.
   * @return
   */
  public ResourcePool getRes();
  /**
   * Ressource-Objekt liefert in Abhängigkeit von der Schlüssel-ID das
   * entsprechende String-Objekt mit den nationalisierten Ressourcen.
   * @param txtId
   * @return
   */
  public String getString(int txtId);
  /**
   * Ressource-Objekt liefert in Abhängigkeit von der Schlüssel-ID das
   * entsprechende String-Objekt mit den nationalisierten Ressourcen.
   * @param txtId
   * @return
   */
  public String getString(int txtId, String defaultValue);
  /**
   * Ressource-Objekt liefert in Abhängigkeit von der Schlüssel-ID das
   * entsprechende String-Objekt mit den nationalisierten Ressourcen.
   * @param txtId
   * @return
   */
  public String getMessage(int txtId, Object[] values);
  /**
   * Ressource-Objekt liefert in Abhängigkeit von der Schlüssel-ID das
   * entsprechende String-Objekt mit den nationalisierten Ressourcen.
   * @param txtId
   * @return
   */
  public String getMessage(int txtId, Object value);
  /**
   * Ressource-Objekt liefert in Abhängigkeit von der Schlüssel-ID das
   * entsprechende String-Objekt mit den nationalisierten Ressourcen.
   * @param txtId
   * @return
   */
  public String getMessage(int txtId, Object value1, Object value2);
  /**
   * Ressource-Objekt liefert in Abhängigkeit von der Schlüssel-ID das
   * entsprechende Icon-Objekt mit den nationalisierten Ressourcen.
   * @param imageId
   * @return
   */
  public ImageIcon getIcon(int imageId);
}
