package com.peldato.gui;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionHandler;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.GuiWrappedComponent;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagLayout;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.resource.ResourcesGUI;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 * The base of the toolkit's components. It wraps a Swing component, placed in the first cell
 * of a grid bag so that further components can be added beside it, and fires
 * {@link GuiAction}s to the actions and listeners added to it.
 */
public class GuiComponent extends GuiPanel implements GuiWrappedComponent {

	private static final long serialVersionUID = 1L;

	public static final GuiActionId SELECTION_ACTION = SingleSelectionModel.SELECTION_ACTION;
	public static final GuiActionId PASTE_ACTION = new GuiActionId(ResourcesGUI.PASTE_ACTION);
	public static final GuiActionId COPY_ACTION = new GuiActionId(ResourcesGUI.COPY_ACTION);
	public static final GuiActionId CUT_ACTION = new GuiActionId(ResourcesGUI.CUT_ACTION);
	public static final GuiActionId VIEW_ACTION = new GuiActionId(ResourcesGUI.SHOW_DOT);
	public static final GuiActionId DELETE_ACTION = new GuiActionId(ResourcesGUI.DELETE_ACTION);

	private static boolean showReflectionInfoInToolTip;
	private static boolean skipReflectionFrameworkObjects = true;

	private final List<GuiAction> actions = new ArrayList<GuiAction>();
	private final List<GuiActionListener> listeners = new ArrayList<GuiActionListener>();
	private JComponent wrapped;
	private JComponent wrappedView;
	private boolean mandatory;
	private boolean editable = true;
	private ResourceString toolTip;
	private boolean autoFilled;

	public GuiComponent() {
		super(new GuiGridBagLayout(1000));
		setOpaque(false);
	}

	protected GuiComponent(JComponent wrapped) {
		this();
		setWrappedComponent(wrapped);
	}

	public static boolean isShowReflectionInfoInToolTip() {
		return showReflectionInfoInToolTip;
	}

	public static void setShowReflectionInfoInToolTip(boolean show) {
		showReflectionInfoInToolTip = show;
	}

	public static boolean isSkipReflectionFrameworkObjects() {
		return skipReflectionFrameworkObjects;
	}

	public static void setSkipReflectionFrameworkObjects(boolean skip) {
		skipReflectionFrameworkObjects = skip;
	}

	protected static ResourcePool getResPool() {
		return resPool;
	}

	/** Puts the wrapped component in the first cell, filling it. */
	protected void setWrappedComponent(JComponent component) {
		setWrappedComponent(component, component);
	}

	/** Wraps the component, showing it through the view (e.g. a scroll pane around it). */
	protected void setWrappedComponent(JComponent component, JComponent view) {
		if (wrappedView != null) {
			remove(wrappedView);
		}
		wrapped = component;
		wrappedView = view;
		if (view != null) {
			add(view, new GuiGridBagConstraints(0, 0).weight(1, 1).noInsets());
			installPopupMenu(component);
		}
	}

	@Override
	public JComponent getWrappedComponent() {
		return wrapped;
	}

	/** Creates an action for the id and adds it, so that it fires with this component. */
	public GuiAction createAddAction(GuiActionId actionId, GuiActionListener listener) {
		GuiAction action = createAction(actionId, listener);
		addAction(action);
		return action;
	}

	public void addAction(GuiAction action) {
		actions.add(action);
	}

	public void removeAction(GuiAction action) {
		actions.remove(action);
	}

	/** Adds a handler that runs on every action of this component. */
	public GuiComponent addAction(GuiActionHandler handler) {
		addGuiActionListener(handler);
		return this;
	}

	/** Creates an action for the id that reports to this component, and adds it. */
	public GuiAction createAddAction(GuiActionId actionId) {
		return createAddAction(actionId, this);
	}

	public List<GuiAction> getActions() {
		return actions;
	}

	public void addGuiActionListener(GuiActionListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeGuiActionListener(GuiActionListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Fires the id: every enabled action added for it is performed, and every listener
	 * receives the first of them (or a fresh action for the id).
	 */
	protected void fireAction(GuiActionId actionId) {
		GuiAction fired = null;
		for (GuiAction action : new ArrayList<GuiAction>(actions)) {
			if (action.hasActionId(actionId)) {
				if (fired == null) {
					fired = action;
				}
				if (action.isEnabled()) {
					action.fire();
				}
			}
		}
		if (listeners.isEmpty()) {
			return;
		}
		if (fired == null) {
			fired = new GuiAction(actionId);
		}
		for (GuiActionListener listener : new ArrayList<GuiActionListener>(listeners)) {
			listener.doAction(fired);
		}
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public boolean isEditable() {
		return editable;
	}

	public void setMandatory(boolean mandatory) {
		this.mandatory = mandatory;
	}

	public boolean isMandatory() {
		return mandatory;
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if (wrapped != null) {
			wrapped.setEnabled(enabled);
		}
	}

	public void setToolTip(ResourceString toolTip) {
		this.toolTip = toolTip;
		setToolTipText(toolTip == null ? null : toolTip.toString());
	}

	public String getToolTip() {
		return toolTip == null ? getToolTipText() : toolTip.toString();
	}

	public void setToolTipText(int textId) {
		setToolTipText(resPool.getString(textId));
	}

	@Override
	public void setToolTipText(String text) {
		super.setToolTipText(text);
		if (wrapped != null) {
			wrapped.setToolTipText(text);
		}
	}

	@Override
	public void setBackground(Color color) {
		super.setBackground(color);
		if (wrapped != null) {
			wrapped.setBackground(color);
		}
	}

	@Override
	public void setForeground(Color color) {
		super.setForeground(color);
		if (wrapped != null) {
			wrapped.setForeground(color);
		}
	}

	@Override
	public void setFont(Font font) {
		super.setFont(font);
		if (wrapped != null) {
			wrapped.setFont(font);
		}
	}

	@Override
	public Font getFont() {
		return wrapped != null ? wrapped.getFont() : super.getFont();
	}

	@Override
	public void requestFocus() {
		if (wrapped != null) {
			wrapped.requestFocus();
		} else {
			super.requestFocus();
		}
	}

	@Override
	public boolean requestFocusInWindow() {
		return wrapped != null ? wrapped.requestFocusInWindow() : super.requestFocusInWindow();
	}

	/** Sets the border of the wrapped component. */
	public void setComponentBorder(Border border) {
		if (wrapped != null) {
			wrapped.setBorder(border);
		}
	}

	public Border getWrappedBorder() {
		return wrapped != null ? wrapped.getBorder() : getBorder();
	}

	/**
	 * A component that fills its values by itself ({@link AutoFillValueEnabled}) does so once, when
	 * its values are first asked for or it is first shown.
	 */
	protected void fillOnce() {
		if (!autoFilled && this instanceof AutoFillValueEnabled) {
			autoFilled = true;
			((AutoFillValueEnabled) this).fillValue();
		}
	}
}
