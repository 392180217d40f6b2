/*
 * Stand-in for the MyDoggy docking library (org.noos.xing.mydoggy), which Maven Central does not
 * serve: a plain Swing replacement with only the members the parts call.
 */
package org.noos.xing.mydoggy.plaf;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPopupMenu;
import javax.swing.WindowConstants;

import org.noos.xing.mydoggy.AggregationPosition;
import org.noos.xing.mydoggy.Content;
import org.noos.xing.mydoggy.ContentManager;
import org.noos.xing.mydoggy.ContentManagerListener;
import org.noos.xing.mydoggy.ContentManagerUI;
import org.noos.xing.mydoggy.ContentUI;
import org.noos.xing.mydoggy.MultiSplitConstraint;
import org.noos.xing.mydoggy.event.ContentManagerEvent;
import org.noos.xing.mydoggy.plaf.ui.cmp.ContentFrame;
import org.noos.xing.mydoggy.plaf.ui.content.MyDoggyMultiSplitContentManagerUI;

/**
 * Keeps the contents of a {@link MyDoggyToolWindowManager} in the order they were added. A
 * content is docked on the manager UI's area, detached into its own {@link ContentFrame}, or
 * minimized to a button on the manager's bar that brings it back.
 */
public class MyDoggyContentManager implements ContentManager {

	private final MyDoggyToolWindowManager manager;
	private final List<DoggyContent> contents = new ArrayList<>();
	private final List<ContentManagerListener> listeners = new ArrayList<>();
	private MyDoggyMultiSplitContentManagerUI ui;

	MyDoggyContentManager(MyDoggyToolWindowManager manager) {
		this.manager = manager;
		setContentManagerUI(new MyDoggyMultiSplitContentManagerUI());
	}

	/** Contents shown elsewhere stay where they are; the new UI shows the docked ones. */
	@Override
	public void setContentManagerUI(ContentManagerUI contentManagerUI) {
		MyDoggyMultiSplitContentManagerUI old = ui;
		// Only a MyDoggyMultiSplitContentManagerUI is accepted here; any other ContentManagerUI
		// fails this cast with a ClassCastException. MyDoggy itself also takes its other content
		// manager UIs, such as the tabbed and desktop ones.
		ui = (MyDoggyMultiSplitContentManagerUI)contentManagerUI;
		for (DoggyContent content : contents) {
			if (content.isDocked()) {
				old.hide(content);
				ui.show(content, content.title, content.icon, content.tip, null);
			}
		}
		manager.setContentArea(ui.getComponent());
	}

	@Override
	public int getContentCount() {
		return contents.size();
	}

	@Override
	public Content addContent(String id, String title, Icon icon, Component component, String tip, Object constraint) {
		DoggyContent content = new DoggyContent(id, title == null || title.isEmpty() ? id : title, icon, component, tip);
		content.minimizable = ui.isMinimizable();
		contents.add(content);
		ui.show(content, content.title, icon, tip, constraint);
		fire(content, 0);
		return content;
	}

	@Override
	public Content getContent(int index) {
		return contents.get(index);
	}

	@Override
	public Content getContent(Object id) {
		for (DoggyContent content : contents) {
			if (content.id.equals(id)) {
				return content;
			}
		}
		return null;
	}

	public List<Content> getContents() {
		return new ArrayList<>(contents);
	}

	@Override
	public boolean removeContent(Content content) {
		if (!contents.contains(content) || !ui.fireContentUIRemoving(content.getContentUI())) {
			return false;
		}
		DoggyContent doggyContent = (DoggyContent)content;
		doggyContent.setDetached(false);
		doggyContent.setMinimized(false);
		ui.hide(doggyContent);
		contents.remove(doggyContent);
		fire(doggyContent, 1);
		return true;
	}

	@Override
	public void addContentManagerListener(ContentManagerListener listener) {
		listeners.add(listener);
	}

	private void fire(Content content, int kind) {
		ContentManagerEvent event = new ContentManagerEvent(this, content);
		for (ContentManagerListener listener : new ArrayList<>(listeners)) {
			if (kind == 0) {
				listener.contentAdded(event);
			} else if (kind == 1) {
				listener.contentRemoved(event);
			} else {
				listener.contentSelected(event);
			}
		}
	}

	private void dock(DoggyContent content) {
		ui.show(content, content.title, content.icon, content.tip, new MultiSplitConstraint(AggregationPosition.DEFAULT));
		ui.setPopupMenu(content, content.popupMenu);
	}

	/** One content, which is also its own presentation flags. */
	private class DoggyContent implements Content, ContentUI {

		final String id;
		final String title;
		final Icon icon;
		final Component component;
		final String tip;
		JPopupMenu popupMenu;
		boolean closeable = true;
		boolean detachable = true;
		boolean minimizable = true;
		boolean addToTaskBar;
		ContentFrame frame;
		JButton minimizedButton;

		DoggyContent(String id, String title, Icon icon, Component component, String tip) {
			this.id = id;
			this.title = title;
			this.icon = icon;
			this.component = component;
			this.tip = tip;
		}

		boolean isDocked() {
			return frame == null && minimizedButton == null;
		}

		@Override
		public String getId() {
			return id;
		}

		@Override
		public Component getComponent() {
			return component;
		}

		@Override
		public ContentUI getContentUI() {
			return this;
		}

		@Override
		public Content getContent() {
			return this;
		}

		@Override
		public void setPopupMenu(JPopupMenu popupMenu) {
			this.popupMenu = popupMenu;
			ui.setPopupMenu(this, popupMenu);
		}

		@Override
		public void setSelected(boolean selected) {
			if (selected) {
				if (frame != null) {
					frame.toFront();
				}
				ui.select(this);
				fire(this, 2);
			}
		}

		boolean isDetached() {
			return frame != null;
		}

		@Override
		public void setDetached(boolean detached) {
			if (detached == isDetached() || !contents.contains(this)) {
				return;
			}
			if (detached) {
				setMinimized(false);
				ui.hide(this);
				frame = new ContentFrame(title, component);
				frame.setType(addToTaskBar ? Window.Type.NORMAL : Window.Type.UTILITY);
				frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
				frame.addWindowListener(new WindowAdapter() {
					@Override
					public void windowClosing(WindowEvent e) {
						setDetached(false);
					}
				});
				frame.pack();
				frame.setLocationRelativeTo(manager);
				frame.setVisible(true);
				ui.fireContentUIDetached(this);
			} else {
				ContentFrame old = frame;
				frame = null;
				old.getContentPane().remove(component);
				old.dispose();
				dock(this);
			}
		}

		boolean isMinimized() {
			return minimizedButton != null;
		}

		@Override
		public void setMinimized(boolean minimized) {
			if (minimized == isMinimized() || !contents.contains(this)) {
				return;
			}
			if (minimized) {
				setDetached(false);
				ui.hide(this);
				minimizedButton = new JButton(title, icon);
				minimizedButton.setToolTipText(tip);
				minimizedButton.addActionListener(e -> setMinimized(false));
				manager.addMinimized(minimizedButton);
			} else {
				manager.removeMinimized(minimizedButton);
				minimizedButton = null;
				dock(this);
			}
		}

		@Override
		public boolean isCloseable() {
			return closeable;
		}

		@Override
		public void setCloseable(boolean closeable) {
			this.closeable = closeable;
		}

		@Override
		public boolean isDetachable() {
			return detachable;
		}

		@Override
		public void setDetachable(boolean detachable) {
			this.detachable = detachable;
		}

		@Override
		public boolean isMinimizable() {
			return minimizable;
		}

		@Override
		public void setMinimizable(boolean minimizable) {
			this.minimizable = minimizable;
		}

		@Override
		public void setAddToTaskBarWhenDetached(boolean addToTaskBar) {
			this.addToTaskBar = addToTaskBar;
		}
	}

	/** Answers the state the persistence delegate writes: "docked", "detached" or "minimized". */
	String stateOf(Content content) {
		DoggyContent doggyContent = (DoggyContent)content;
		return doggyContent.isDetached() ? "detached" : doggyContent.isMinimized() ? "minimized" : "docked";
	}

	/** The window a detached content lives in, or null. */
	ContentFrame frameOf(Content content) {
		return ((DoggyContent)content).frame;
	}
}
