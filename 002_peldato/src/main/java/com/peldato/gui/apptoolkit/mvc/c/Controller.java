package com.peldato.gui.apptoolkit.mvc.c;

import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.View;

import java.awt.event.ActionListener;

/**
 * Turns the actions of its view (it listens to them) into requests, and the results of the requests into changes of
 * its model. A request handler tells it how its requests go.
 */
public interface Controller extends ActionListener {

	Model getModel();

	View getView();

	void requestStarted(RequestEvent re);

	/** The request stopped and waits for something, e.g. a confirmation; reason tells what. */
	void requestInterrupted(RequestEvent re, Object reason);

	void requestFailed(RequestEvent re, Object reason);

	void requestCompleted(RequestEvent re);
}
