package com.peldato.gui.apptoolkit.mvc.event;

import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.DefaultContext;

import java.awt.event.ActionEvent;

/**
 * A request of a controller, named by its action command, with parameters and, once done, a
 * result. Its state tells whether it still runs.
 */
public class RequestEvent extends ActionEvent implements Context {

	private static final long serialVersionUID = 1L;

	/** The request runs (or waits, when interrupted, for the user). */
	public static final int STATE_RUNNING = 0;
	/** The request was interrupted and the interruption has been dealt with. */
	public static final int STATE_INTERRUPTED = 1;
	/** The request failed. */
	public static final int STATE_FAILED = 2;
	/** The request is done. */
	public static final int STATE_COMPLETED = 3;

	private final DefaultContext parameters = new DefaultContext();
	private Context result;
	private volatile int state = STATE_RUNNING;
	private volatile int flag;

	/**
	 * @param controller the requesting controller
	 * @param command the name of the request
	 */
	public RequestEvent(Controller controller, String command) {
		super(controller, ACTION_PERFORMED, command);
	}

	/** Returns the requesting controller. */
	public Controller getController() {
		return (Controller) getSource();
	}

	public void putParameter(String name, Object value) {
		parameters.putParameter(name, value);
	}

	public Object getParameter(String name) {
		return parameters.getParameter(name);
	}

	/** Returns the result, or null while there is none. */
	public Context getResult() {
		return result;
	}

	public void setResult(Context result) {
		this.result = result;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	/** Returns the flag a handler may set to tell the controller something about the result. */
	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	/**
	 * Returns a copy of this request for another controller: same name, parameters, result and
	 * flag, and a new (running) state.
	 */
	public RequestEvent copy(Controller controller) {
		RequestEvent copy = new RequestEvent(controller, getActionCommand());
		copy.parameters.putAll(parameters);
		copy.result = result;
		copy.flag = flag;
		return copy;
	}
}
