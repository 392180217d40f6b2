package com.peldato.gui.layout;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourcesGUI;
import com.peldato.resource.ResourcesImages;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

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

	/** Fired when a value is chosen, e.g. by Enter in a field or a click on a button. */
	public static final GuiActionId SELECT_ACTION = new GuiActionId(ResourcesGUI.SELECTION_ACTION);
	public static final GuiActionId NEW_ACTION = new GuiActionId(ResourcesGUI.NEW_DOT);
	public static final GuiActionId EDIT_ACTION = new GuiActionId(ResourcesGUI.EDIT_DOT);
	public static final GuiActionId RELOAD_ACTION = new GuiActionId(ResourcesGUI.TXT_DATEN_LADEN);
	public static final GuiActionId LOAD_ACTION = new GuiActionId(ResourcesGUI.TXT_DATEN_LADEN, ResourcesImages.ICON_DATEN_NEU_LADEN);

	protected GuiPopupMenu popupMenu;

	private final List<GuiActionListener> listeners = new ArrayList<GuiActionListener>();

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

	/** The listener receives the actions this panel receives. */
	public void addGuiActionListener(GuiActionListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeGuiActionListener(GuiActionListener listener) {
		listeners.remove(listener);
	}

	/** Hands the action on to the listeners of this panel. */
	@Override
	public void doAction(GuiAction action) {
		for (GuiActionListener listener : new ArrayList<GuiActionListener>(listeners)) {
			listener.doAction(action);
		}
	}

	/** @param handler fills the popup menu and updates it before it is shown, instead of this panel */
	public void setPopupMenuHandler(PopupMenuEnabled handler) {
		this.popupMenuHandler = handler;
	}

	/** Fills the popup menu once, before it is first shown. */
	public void createPopupMenu(GuiPopupMenu popupMenu) {
	}

	@Override
	public void updatePopupMenu(GuiPopupMenu popupMenu) {
	}

	/** The popup menu, created and filled on first use by the popup menu handler, else by this panel. */
	public GuiPopupMenu getPopupMenu() {
		if (popupMenu == null) {
			popupMenu = new GuiPopupMenu();
			(popupMenuHandler != null ? popupMenuHandler : this).createPopupMenu(popupMenu);
		}
		return popupMenu;
	}

	/**
	 * Opens the popup menu on the component on the platform's popup trigger. This panel itself takes
	 * the listener directly, as the constructor calls this before a subclass's addMouseListener could
	 * use its own fields.
	 */
	protected void installPopupMenu(Component component) {
		MouseAdapter trigger = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				maybeShowPopup(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				maybeShowPopup(e);
			}
		};
		if (component == this) {
			super.addMouseListener(trigger);
		} else {
			component.addMouseListener(trigger);
		}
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
