package com.peldato.gui.listener;

/**
 * A {@link PageingListener} of attribute views.
 */
public interface PageingAttributeListener extends PageingListener {
}
