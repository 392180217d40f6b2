/*
 * Stand-in for the MyDoggy docking library (org.noos.xing.mydoggy), which Maven Central does not
 * serve: a plain Swing replacement with only the members the parts call.
 */
package org.noos.xing.mydoggy.plaf.ui.content;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

import org.noos.xing.mydoggy.AggregationPosition;
import org.noos.xing.mydoggy.Content;
import org.noos.xing.mydoggy.ContentManagerUIListener;
import org.noos.xing.mydoggy.ContentUI;
import org.noos.xing.mydoggy.MultiSplitConstraint;
import org.noos.xing.mydoggy.MultiSplitContentManagerUI;
import org.noos.xing.mydoggy.event.ContentManagerUIEvent;

/**
 * Lays contents out in tab groups (one JTabbedPane each) that are split against each other with
 * JSplitPanes: DEFAULT joins a group as a tab, LEFT/RIGHT/TOP/BOTTOM split the named content's group
 * (or the whole area when none is named) and put the new content on that side.
 */
public class MyDoggyMultiSplitContentManagerUI implements MultiSplitContentManagerUI {

	private final JPanel area = new JPanel(new BorderLayout());
	private final List<ContentManagerUIListener> listeners = new ArrayList<>();
	private final Map<Component, JPopupMenu> popups = new HashMap<>();
	private int tabPlacement = JTabbedPane.TOP;
	private boolean minimizable = true;

	/** The component that shows all docked contents. */
	public JComponent getComponent() {
		return area;
	}

	@Override
	public void setTabPlacement(TabPlacement placement) {
		switch (placement) {
			case LEFT: tabPlacement = JTabbedPane.LEFT; break;
			case BOTTOM: tabPlacement = JTabbedPane.BOTTOM; break;
			case RIGHT: tabPlacement = JTabbedPane.RIGHT; break;
			default: tabPlacement = JTabbedPane.TOP;
		}
		for (JTabbedPane group : groups(area, new ArrayList<>())) {
			group.setTabPlacement(tabPlacement);
		}
	}

	/** The stand-in always shows the tabs, also for a group of one, as true asks. */
	@Override
	public void setShowAlwaysTab(boolean showAlwaysTab) {
		// tab groups are JTabbedPanes, which always show their tabs
	}

	/** Whether new contents may be minimized; each content keeps its own flag after that. */
	@Override
	public void setMinimizable(boolean minimizable) {
		this.minimizable = minimizable;
	}

	@Override
	public boolean isMinimizable() {
		return minimizable;
	}

	@Override
	public void addContentManagerUIListener(ContentManagerUIListener listener) {
		listeners.add(listener);
	}

	/** Asks the listeners whether the content may go; any one of them can keep it. */
	public boolean fireContentUIRemoving(ContentUI contentUI) {
		ContentManagerUIEvent event = new ContentManagerUIEvent(this, contentUI);
		for (ContentManagerUIListener listener : new ArrayList<>(listeners)) {
			if (!listener.contentUIRemoving(event)) {
				return false;
			}
		}
		return true;
	}

	public void fireContentUIDetached(ContentUI contentUI) {
		ContentManagerUIEvent event = new ContentManagerUIEvent(this, contentUI);
		for (ContentManagerUIListener listener : new ArrayList<>(listeners)) {
			listener.contentUIDetached(event);
		}
	}

	/** Shows the content at the place its constraint names. */
	public void show(Content content, String title, Icon icon, String tip, Object constraint) {
		MultiSplitConstraint split = constraint instanceof MultiSplitConstraint
			? (MultiSplitConstraint)constraint : new MultiSplitConstraint(AggregationPosition.DEFAULT);
		JTabbedPane anchor = split.getContent() != null ? groupOf(split.getContent()) : null;
		if (anchor == null) {
			List<JTabbedPane> groups = groups(area, new ArrayList<>());
			anchor = groups.isEmpty() ? null : groups.get(0);
		}
		JTabbedPane group;
		if (anchor == null) {
			group = createGroup();
			area.add(group, BorderLayout.CENTER);
		} else if (split.getAggregationPosition() == AggregationPosition.DEFAULT) {
			group = anchor;
		} else {
			group = createGroup();
			Component target = split.getContent() != null ? anchor : area.getComponent(0);
			splitAt(target, group, split.getAggregationPosition());
		}
		group.addTab(title, icon, content.getComponent(), tip);
		area.revalidate();
		area.repaint();
	}

	/** Takes the content off the area, closing up a group left empty. */
	public void hide(Content content) {
		JTabbedPane group = groupOf(content);
		if (group == null) {
			return;
		}
		group.remove(content.getComponent());
		if (group.getTabCount() == 0) {
			Container parent = group.getParent();
			if (parent instanceof JSplitPane) {
				JSplitPane splitPane = (JSplitPane)parent;
				Component other = splitPane.getLeftComponent() == group
					? splitPane.getRightComponent() : splitPane.getLeftComponent();
				splitPane.removeAll();
				replace(splitPane, other);
			} else {
				area.remove(group);
			}
		}
		area.revalidate();
		area.repaint();
	}

	/** The menu shown on a right click on the content's tab. */
	public void setPopupMenu(Content content, JPopupMenu popupMenu) {
		popups.put(content.getComponent(), popupMenu);
	}

	/** Brings the content's tab to the front. */
	public void select(Content content) {
		JTabbedPane group = groupOf(content);
		if (group != null) {
			group.setSelectedComponent(content.getComponent());
		}
	}

	/** The tab group the content is shown in, or null when it is not on the area. */
	public JTabbedPane groupOf(Content content) {
		Container parent = content.getComponent().getParent();
		return parent instanceof JTabbedPane && area.isAncestorOf(parent) ? (JTabbedPane)parent : null;
	}

	private JTabbedPane createGroup() {
		final JTabbedPane group = new JTabbedPane(tabPlacement);
		group.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				showPopup(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				showPopup(e);
			}

			private void showPopup(MouseEvent e) {
				int index = group.indexAtLocation(e.getX(), e.getY());
				if (!e.isPopupTrigger() || index < 0) {
					return;
				}
				JPopupMenu popup = popups.get(group.getComponentAt(index));
				if (popup != null) {
					popup.show(group, e.getX(), e.getY());
				}
			}
		});
		return group;
	}

	private void splitAt(Component target, JTabbedPane group, AggregationPosition position) {
		boolean horizontal = position == AggregationPosition.LEFT || position == AggregationPosition.RIGHT;
		boolean groupFirst = position == AggregationPosition.LEFT || position == AggregationPosition.TOP;
		JSplitPane splitPane = new JSplitPane(horizontal ? JSplitPane.HORIZONTAL_SPLIT : JSplitPane.VERTICAL_SPLIT);
		splitPane.setResizeWeight(0.5);
		splitPane.setContinuousLayout(true);
		replace(target, splitPane);
		splitPane.setLeftComponent(groupFirst ? group : target);
		splitPane.setRightComponent(groupFirst ? target : group);
	}

	private void replace(Component old, Component replacement) {
		Container parent = old.getParent();
		if (parent instanceof JSplitPane) {
			JSplitPane splitPane = (JSplitPane)parent;
			if (splitPane.getLeftComponent() == old) {
				splitPane.setLeftComponent(replacement);
			} else {
				splitPane.setRightComponent(replacement);
			}
		} else {
			if (parent != null) {
				parent.remove(old);
			}
			area.add(replacement, BorderLayout.CENTER);
		}
	}

	private static List<JTabbedPane> groups(Container container, List<JTabbedPane> found) {
		for (Component child : container.getComponents()) {
			if (child instanceof JTabbedPane) {
				found.add((JTabbedPane)child);
			} else if (child instanceof JSplitPane) {
				groups((Container)child, found);
			}
		}
		return found;
	}
}
