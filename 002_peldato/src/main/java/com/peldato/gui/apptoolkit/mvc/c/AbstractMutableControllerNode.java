package com.peldato.gui.apptoolkit.mvc.c;

import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.RequestResultView;
import com.peldato.gui.apptoolkit.mvc.v.View;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the controllers of a controller tree. It listens to the actions of its view, turns
 * them into requests ({@link #createRequest(ActionEvent)}) and hands them to its request handler.
 * When a request of this controller completes, {@link #updateModel(RequestEvent)} writes the
 * result into the model. Every controller of the tree and its view (when it is a
 * {@link RequestResultView}) hear of the course of every request.
 */
public abstract class AbstractMutableControllerNode implements MutableControllerNode {

	protected Model model;
	protected View view;
	/** The last request this controller started. */
	protected RequestEvent request;
	protected RequestHandler requestHandler;
	protected ControllerNode superController;
	protected final List<ControllerNode> subControllers = new ArrayList<ControllerNode>();

	/** Returns the request for the action, or null when the action needs none. */
	protected abstract RequestEvent createRequest(ActionEvent ae);

	/** Writes the result of a completed request of this controller into the model. */
	protected abstract void updateModel(RequestEvent re);

	public Model getModel() {
		return model;
	}

	/** Sets the model; the view stops showing the old one and shows the new one. */
	public void setModel(Model model) {
		if (view != null && this.model != null) {
			view.disconnect(this.model);
		}
		this.model = model;
		if (view != null && model != null) {
			view.connect(model);
		}
	}

	public View getView() {
		return view;
	}

	/** Sets the view: this controller listens to its actions, and it shows the model. */
	public void setView(View view) {
		if (this.view != null) {
			this.view.removeActionListener(this);
			if (model != null) {
				this.view.disconnect(model);
			}
		}
		this.view = view;
		if (view != null) {
			view.addActionListener(this);
			if (model != null) {
				view.connect(model);
			}
		}
	}

	public void setRequestHandler(RequestHandler requestHandler) {
		this.requestHandler = requestHandler;
	}

	public ControllerNode getSuperController() {
		return superController;
	}

	public void setSuperController(ControllerNode superController) {
		this.superController = superController;
	}

	public List<ControllerNode> getSubControllers() {
		return subControllers;
	}

	/** Adds a controller below this one; adding one twice has no effect. */
	public void addSubController(ControllerNode subController) {
		if (subController != null && !subControllers.contains(subController)) {
			subControllers.add(subController);
		}
	}

	/**
	 * Turns the action into a request and starts it with the request handler. When the handler
	 * refuses the request, the former request stays the current one.
	 */
	public void actionPerformed(ActionEvent ae) {
		RequestEvent re = createRequest(ae);
		if (re == null || requestHandler == null) {
			return;
		}
		RequestEvent former = request;
		request = re;
		if (!requestHandler.startRequest(re) && request == re) {
			request = former;
		}
	}

	public void requestStarted(RequestEvent re) {
		if (re.getController() == this) {
			notifyView(re, 0, null);
			notifyTree(re, 0, null);
		} else {
			notifyView(re, 0, null);
		}
	}

	/**
	 * An interruption the views leave running is marked as dealt with, so that the handler takes
	 * further requests.
	 */
	public void requestInterrupted(RequestEvent re, Object reason) {
		notifyView(re, 1, reason);
		if (re.getController() == this) {
			notifyTree(re, 1, reason);
			if (re.getState() == RequestEvent.STATE_RUNNING) {
				re.setState(RequestEvent.STATE_INTERRUPTED);
			}
		}
	}

	public void requestFailed(RequestEvent re, Object reason) {
		if (re.getController() == this) {
			re.setState(RequestEvent.STATE_FAILED);
			notifyView(re, 2, reason);
			notifyTree(re, 2, reason);
		} else {
			notifyView(re, 2, reason);
		}
	}

	public void requestCompleted(RequestEvent re) {
		if (re.getController() == this) {
			re.setState(RequestEvent.STATE_COMPLETED);
			updateModel(re);
			notifyView(re, 3, null);
			notifyTree(re, 3, null);
		} else {
			notifyView(re, 3, null);
		}
	}

	private void notifyView(RequestEvent re, int kind, Object reason) {
		if (view instanceof RequestResultView) {
			RequestResultView resultView = (RequestResultView) view;
			switch (kind) {
				case 0: resultView.requestStarted(re); break;
				case 1: resultView.requestInterrupted(re, reason); break;
				case 2: resultView.requestFailed(re, reason); break;
				default: resultView.requestCompleted(re);
			}
		}
	}

	/** Tells every other controller of the tree this one belongs to. */
	private void notifyTree(RequestEvent re, int kind, Object reason) {
		ControllerNode root = this;
		while (root.getSuperController() != null && root.getSuperController() != this) {
			root = root.getSuperController();
		}
		notifyNode(root, re, kind, reason, new ArrayList<ControllerNode>());
	}

	private void notifyNode(ControllerNode node, RequestEvent re, int kind, Object reason, List<ControllerNode> done) {
		if (done.contains(node)) {
			return;
		}
		done.add(node);
		if (node != this) {
			switch (kind) {
				case 0: node.requestStarted(re); break;
				case 1: node.requestInterrupted(re, reason); break;
				case 2: node.requestFailed(re, reason); break;
				default: node.requestCompleted(re);
			}
		}
		for (ControllerNode sub : new ArrayList<ControllerNode>(node.getSubControllers())) {
			notifyNode(sub, re, kind, reason, done);
		}
	}
}
