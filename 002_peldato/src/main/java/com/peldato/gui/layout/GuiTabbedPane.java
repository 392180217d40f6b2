/*
 * Wraps a Swing JTabbedPane in a GuiComponent and passes the tab operations straight through to
 * it. Any change of the selected tab becomes a GUI action for this component's listeners. Titles
 * given by id are looked up through resPool. A null ResourceString gives an empty title.
 */
package com.peldato.gui.layout;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.event.GuiActionId;
import com.peldato.resource.ResourceString;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Tabs titled with resource texts; selecting a tab fires {@link #TAB_SELECTED_ACTION}.
 */
public class GuiTabbedPane extends GuiComponent {

	private static final long serialVersionUID = 1L;

	public static final GuiActionId TAB_SELECTED_ACTION = new GuiActionId();

	private final JTabbedPane tabbedPane = new JTabbedPane();

	public GuiTabbedPane() {
		setWrappedComponent(tabbedPane);
		tabbedPane.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				// This runs on every change of the selected tab, including changes made by code
				// such as setSelectedIndex, not only on user clicks.
				fireAction(TAB_SELECTED_ACTION);
			}
		});
	}

	/**
	 * The return type is narrowed to JTabbedPane, so callers can reach the Swing pane without a
	 * cast.
	 */
	@Override
	public JTabbedPane getWrappedComponent() {
		return tabbedPane;
	}

	public void addTab(String title, Component component) {
		tabbedPane.addTab(title, component);
	}

	public void addTab(String title, Icon icon, Component component) {
		tabbedPane.addTab(title, icon, component);
	}

	public void addTab(int titleId, Component component) {
		// The title text is looked up once, when the tab is added.
		addTab(resPool.getString(titleId), component);
	}

	public void addTab(int titleId, int iconId, Component component) {
		addTab(resPool.getString(titleId), resPool.getImageIcon(iconId), component);
	}

	public void addTab(ResourceString title, Component component) {
		// A null title becomes an empty string, so the tab still gets a text.
		addTab(title == null ? "" : title.toString(), component);
	}

	public int getSelectedIndex() {
		return tabbedPane.getSelectedIndex();
	}

	public void setSelectedIndex(int index) {
		tabbedPane.setSelectedIndex(index);
	}

	public JComponent getSelectedComponent() {
		// This is null when no tab is selected. It works only if the tabs hold JComponents, or the
		// cast fails.
		return (JComponent) tabbedPane.getSelectedComponent();
	}

	public void setSelectedComponent(Component component) {
		tabbedPane.setSelectedComponent(component);
	}

	public void setEnabledAt(int index, boolean enabled) {
		tabbedPane.setEnabledAt(index, enabled);
	}

	public int getTabCount() {
		return tabbedPane.getTabCount();
	}

	public Component getComponentAt(int index) {
		return tabbedPane.getComponentAt(index);
	}

	public void removeTabAt(int index) {
		tabbedPane.removeTabAt(index);
	}

	public void setTitleAt(int index, String title) {
		tabbedPane.setTitleAt(index, title);
	}

	public void setTitleAt(int index, ResourceString title) {
		setTitleAt(index, title == null ? "" : title.toString());
	}

	/**
	 * The listener goes on the inner pane, so its events have the JTabbedPane as source, not this
	 * component.
	 */
	public void addChangeListener(ChangeListener listener) {
		tabbedPane.addChangeListener(listener);
	}
}
