package com.peldato.gui.apptoolkit.mvc.v;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Arrays;

import javax.swing.JPopupMenu;

/**
 * A popup that shows some content. A click into the popup sends an action event (command
 * {@link #CLOSE}) to its action listeners; {@link #DEFAULT_CLOSE_ACTION} then hides it.
 */
public class PopupView extends JPopupMenu {

	private static final long serialVersionUID = 1L;

	/** The command of the event sent when the popup is clicked. */
	public static final String CLOSE = "PopupView.CLOSE";

	/** Hides the popup that sent the event. */
	public static final ActionListener DEFAULT_CLOSE_ACTION = new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
			if (ae.getSource() instanceof Component) {
				((Component) ae.getSource()).setVisible(false);
			}
		}
	};

	private final MouseListener clickListener = new MouseAdapter() {
		@Override
		public void mouseClicked(MouseEvent me) {
			fireActionEvent(new ActionEvent(PopupView.this, ActionEvent.ACTION_PERFORMED, CLOSE));
		}
	};

	public PopupView() {
		setLayout(new BorderLayout());
	}

	public void addActionListener(ActionListener listener) {
		listenerList.add(ActionListener.class, listener);
	}

	protected void fireActionEvent(ActionEvent ae) {
		for (ActionListener listener : listenerList.getListeners(ActionListener.class)) {
			listener.actionPerformed(ae);
		}
	}

	@Override
	public void show(Component invoker, int x, int y) {
		listenClicks(this);
		super.show(invoker, x, y);
	}

	private void listenClicks(Component component) {
		if (!Arrays.asList(component.getMouseListeners()).contains(clickListener)) {
			component.addMouseListener(clickListener);
		}
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				listenClicks(child);
			}
		}
	}
}
