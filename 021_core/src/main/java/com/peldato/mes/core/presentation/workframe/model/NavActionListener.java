/*
 * Lets a navigation action listener return its content controller, so ContentControllerNavInfo can
 * set the help id before firing it.
 */
package com.peldato.mes.core.presentation.workframe.model;

import com.peldato.mes.core.presentation.workframe.controller.ContentController;

import java.awt.event.ActionListener;

/**
 * Interface for listeners that need a reference to their controller.
 */
public interface NavActionListener
    extends ActionListener
{
  abstract public ContentController getContentController ();
}
