package com.peldato.gui.listener;

/**
 * Is told when the user pages through a result that is loaded page by page.
 */
public interface PageingListener {

	void prevoiusPage();

	void nextPage();
}
