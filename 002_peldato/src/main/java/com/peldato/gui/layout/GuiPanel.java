package com.peldato.gui.layout;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * The base panel of the toolkit: it creates actions that report to a listener, receives
 * actions itself, and shows a popup menu that subclasses fill in
 * {@link #createPopupMenu(GuiPopupMenu)} and update before each showing in
 * {@link #updatePopupMenu(GuiPopupMenu)}.
 */
public class GuiPanel extends JPanel implements GuiActionListener, PopupMenuEnabled {

	private static final long serialVersionUID = 1L;

	protected static ResourcePool resPool = ResourcePool.getInstance();

	protected GuiPopupMenu popupMenu;

	/** Who updates the popup menu before it shows; this panel when null. */
	protected PopupMenuEnabled popupMenuHandler;

	public GuiPanel() {
		this(new FlowLayout());
	}

	public GuiPanel(LayoutManager layout) {
		super(layout);
		installPopupMenu(this);
	}

	public GuiAction createAction(GuiActionId actionId, GuiActionListener listener) {
		return new GuiAction(actionId, listener);
	}

	public GuiAction createAction(GuiActionId actionId) {
		return createAction(actionId, this);
	}

	/**
	 * Creates an action for the id whose key strokes work anywhere in the panel's window,
	 * and returns it.
	 */
	public GuiAction createAddAction(GuiActionId actionId, GuiActionListener listener) {
		GuiAction action = createAction(actionId, listener);
		for (KeyStroke keyStroke : actionId.getKeyStrokes()) {
			getInputMap(WHEN_IN_FOCUSED_WINDOW).put(keyStroke, action);
			getActionMap().put(action, action);
		}
		return action;
	}

	public GuiAction createAddAction(GuiActionId actionId) {
		return createAddAction(actionId, this);
	}

	@Override
	public void doAction(GuiAction action) {
	}

	/** Fills the popup menu once, before it is first shown. */
	public void createPopupMenu(GuiPopupMenu popupMenu) {
	}

	@Override
	public void updatePopupMenu(GuiPopupMenu popupMenu) {
	}

	/** The popup menu, created and filled on first use. */
	public GuiPopupMenu getPopupMenu() {
		if (popupMenu == null) {
			popupMenu = new GuiPopupMenu();
			createPopupMenu(popupMenu);
		}
		return popupMenu;
	}

	/** Opens the popup menu on the component on the platform's popup trigger. */
	protected void installPopupMenu(Component component) {
		component.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				maybeShowPopup(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				maybeShowPopup(e);
			}
		});
	}

	private void maybeShowPopup(MouseEvent e) {
		if (!e.isPopupTrigger()) {
			return;
		}
		JPopupMenu menu = getPopupMenu();
		if (menu == null) {
			return;
		}
		if (menu instanceof GuiPopupMenu) {
			(popupMenuHandler != null ? popupMenuHandler : this).updatePopupMenu((GuiPopupMenu) menu);
		}
		if (menu.getComponentCount() > 0) {
			menu.show(e.getComponent(), e.getX(), e.getY());
		}
	}
}
