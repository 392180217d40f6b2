package com.peldato.gui.layout;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;

import java.awt.Component;
import java.awt.Point;

import javax.swing.AbstractButton;
import javax.swing.JPopupMenu;

/**
 * A popup menu that takes actions and remembers the point it was opened at.
 */
public class GuiPopupMenu extends JPopupMenu implements GuiActionListener {

	private static final long serialVersionUID = 1L;

	private Point lastPoint;

	public GuiPopupMenu() {
		super();
	}

	/** Adds a menu item that fires the id to the listener. */
	public GuiMenuItem add(GuiActionId actionId, GuiActionListener listener) {
		GuiMenuItem item = new GuiMenuItem(new GuiAction(actionId, listener));
		add(item);
		return item;
	}

	/** Adds a menu item that fires the id to this menu's {@link #doAction(GuiAction)}. */
	public GuiMenuItem add(GuiActionId actionId) {
		return add(actionId, this);
	}

	public GuiMenuItem add(GuiAction action) {
		GuiMenuItem item = new GuiMenuItem(action);
		add(item);
		return item;
	}

	@Override
	public void show(Component invoker, int x, int y) {
		lastPoint = new Point(x, y);
		for (Component item : getComponents()) {
			if (item instanceof AbstractButton && ((AbstractButton) item).getAction() instanceof GuiAction) {
				((GuiAction) ((AbstractButton) item).getAction()).updateAction();
			}
		}
		super.show(invoker, x, y);
	}

	public Point getLastPoint() {
		return lastPoint;
	}

	public void setLastPoint(Point lastPoint) {
		this.lastPoint = lastPoint;
	}

	/** Removes the menu items that perform the action. */
	public void remove(GuiAction action) {
		for (int i = getComponentCount() - 1; i >= 0; i--) {
			if (getComponent(i) instanceof AbstractButton && ((AbstractButton) getComponent(i)).getAction() == action) {
				remove(i);
			}
		}
	}

	/** Removes the menu items that perform an action for the id. */
	public void remove(GuiActionId actionId) {
		for (int i = getComponentCount() - 1; i >= 0; i--) {
			if (getComponent(i) instanceof AbstractButton) {
				javax.swing.Action action = ((AbstractButton) getComponent(i)).getAction();
				if (action instanceof GuiAction && ((GuiAction) action).hasActionId(actionId)) {
					remove(i);
				}
			}
		}
	}

	/** Tidies the separators: none at the top or bottom, and never two in a row. */
	public void alignPopupMenu() {
		boolean lastWasSeparator = true;
		for (int i = 0; i < getComponentCount(); i++) {
			boolean separator = getComponent(i) instanceof Separator;
			if (separator && lastWasSeparator) {
				remove(i--);
				continue;
			}
			lastWasSeparator = separator;
		}
		while (getComponentCount() > 0 && getComponent(getComponentCount() - 1) instanceof Separator) {
			remove(getComponentCount() - 1);
		}
	}

	@Override
	public void doAction(GuiAction action) {
	}
}
