/*
 * Stand-in for the MyDoggy docking library (org.noos.xing.mydoggy), which Maven Central does not
 * serve: a plain Swing replacement with only the members the parts call.
 */
package org.noos.xing.mydoggy.plaf;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import org.noos.xing.mydoggy.Content;
import org.noos.xing.mydoggy.ContentManager;
import org.noos.xing.mydoggy.PersistenceDelegate;
import org.noos.xing.mydoggy.ToolWindowManager;
import org.noos.xing.mydoggy.plaf.ui.cmp.ContentFrame;

/**
 * A panel that shows the docked contents in its centre and a bar of minimized contents below.
 * Its persistence delegate writes, for each content id, whether it is docked, detached (with the
 * window's bounds) or minimized, and applies that to the contents present when read back.
 */
public class MyDoggyToolWindowManager extends JPanel implements ToolWindowManager {

	private static final long serialVersionUID = 1L;

	private final JToolBar minimizedBar = new JToolBar();
	private final MyDoggyContentManager contentManager;
	private final PersistenceDelegate persistenceDelegate = new PersistenceDelegate() {
		@Override
		public void save(OutputStream out) throws IOException {
			Properties state = new Properties();
			for (Content content : contentManager.getContents()) {
				state.setProperty(content.getId(), contentManager.stateOf(content));
				ContentFrame frame = contentManager.frameOf(content);
				if (frame != null) {
					Rectangle r = frame.getBounds();
					state.setProperty(content.getId() + ".bounds", r.x + "," + r.y + "," + r.width + "," + r.height);
				}
			}
			state.storeToXML(out, "tool window manager");
		}

		@Override
		public void apply(InputStream in) throws IOException {
			Properties state = new Properties();
			state.loadFromXML(in);
			for (Content content : contentManager.getContents()) {
				String value = state.getProperty(content.getId());
				content.setMinimized("minimized".equals(value));
				content.setDetached("detached".equals(value));
				String bounds = state.getProperty(content.getId() + ".bounds");
				ContentFrame frame = contentManager.frameOf(content);
				if (frame != null && bounds != null) {
					String[] b = bounds.split(",");
					frame.setBounds(Integer.parseInt(b[0]), Integer.parseInt(b[1]), Integer.parseInt(b[2]), Integer.parseInt(b[3]));
				}
			}
		}
	};

	public MyDoggyToolWindowManager() {
		super(new BorderLayout());
		minimizedBar.setFloatable(false);
		minimizedBar.setVisible(false);
		add(minimizedBar, BorderLayout.SOUTH);
		contentManager = new MyDoggyContentManager(this);
	}

	@Override
	public ContentManager getContentManager() {
		return contentManager;
	}

	@Override
	public PersistenceDelegate getPersistenceDelegate() {
		return persistenceDelegate;
	}

	void setContentArea(JComponent area) {
		BorderLayout layout = (BorderLayout)getLayout();
		Component old = layout.getLayoutComponent(BorderLayout.CENTER);
		if (old != null) {
			remove(old);
		}
		add(area, BorderLayout.CENTER);
		revalidate();
	}

	void addMinimized(JButton button) {
		minimizedBar.add(button);
		minimizedBar.setVisible(true);
		revalidate();
		repaint();
	}

	void removeMinimized(JButton button) {
		minimizedBar.remove(button);
		minimizedBar.setVisible(minimizedBar.getComponentCount() > 0);
		revalidate();
		repaint();
	}
}
