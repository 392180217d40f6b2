/*
 * Stand-in for the JGo diagram library (com.nwoods.jgo), which Maven Central does not serve.
 * Own code, written from the project's callers: a plain Swing diagram of nodes, ports and links.
 * A Swing component that shows a document, scaled and scrolled, with its own scroll bars. Clicking selects an
 * object, dragging moves the selected objects, a double click is handed to doMouseDblClick and keys to onKeyEvent.
 */
package com.nwoods.jgo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Window;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.print.PageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;

public class JGoView extends JComponent implements JGoDocumentListener {

	private static final long serialVersionUID = 1L;

	private JGoDocument document;
	private double scale = 1.0;
	private final Point origin = new Point();
	private final List<JGoObject> selection = new ArrayList<JGoObject>();
	private final List<JGoViewListener> viewListeners = new ArrayList<JGoViewListener>();
	private final JScrollBar horizontalBar = new JScrollBar(JScrollBar.HORIZONTAL);
	private final JScrollBar verticalBar = new JScrollBar(JScrollBar.VERTICAL);
	private boolean hidingDisabledScrollbars;
	private boolean adjusting;
	private Point dragStart;
	private Point dragLocation;
	private JGoObject dragObject;

	public JGoView() {
		this(null);
	}

	public JGoView(JGoDocument aDocument) {
		setLayout(null);
		setOpaque(true);
		setBackground(Color.white);
		setFocusable(true);
		add(horizontalBar);
		add(verticalBar);
		horizontalBar.addAdjustmentListener(e -> scrolled());
		verticalBar.addAdjustmentListener(e -> scrolled());
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				pressed(e);
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				dragged(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				released(e);
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					Point dc = new Point(e.getPoint());
					convertViewToDoc(dc);
					doMouseDblClick(e.getModifiersEx(), dc, e.getPoint());
				}
			}

			@Override
			public void mouseWheelMoved(MouseWheelEvent e) {
				if (verticalBar.isVisible() && verticalBar.isEnabled()) {
					verticalBar.setValue(verticalBar.getValue() + e.getWheelRotation() * verticalBar.getUnitIncrement());
				}
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
		addMouseWheelListener(mouse);
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				onKeyEvent(e);
			}
		});
		setDocument(aDocument != null ? aDocument : createDefaultModel());
	}

	/** The document a view shows when it is made without one. */
	public JGoDocument createDefaultModel() {
		return new JGoDocument();
	}

	public JGoDocument getDocument() {
		return document;
	}

	public void setDocument(JGoDocument aDocument) {
		if (document != null) {
			document.removeDocumentListener(this);
		}
		document = aDocument;
		selection.clear();
		if (document != null) {
			document.addDocumentListener(this);
		}
		updateScrollbars();
		repaint();
	}

	public void documentChanged(JGoDocumentEvent evt) {
		if (evt.getHint() == JGoDocumentEvent.REMOVED) {
			selection.remove(evt.getJGoObject());
		}
		updateScrollbars();
		repaint();
	}

	public void addViewListener(JGoViewListener aListener) {
		if (!viewListeners.contains(aListener)) {
			viewListeners.add(aListener);
		}
	}

	public void removeViewListener(JGoViewListener aListener) {
		viewListeners.remove(aListener);
	}

	protected void fireViewEvent(int aHint, JGoObject anObject) {
		JGoViewEvent event = new JGoViewEvent(this, aHint, anObject);
		for (JGoViewListener listener : new ArrayList<JGoViewListener>(viewListeners)) {
			listener.viewChanged(event);
		}
	}

	public double getScale() {
		return scale;
	}

	public void setScale(double aScale) {
		if (aScale > 0) {
			scale = aScale;
			updateScrollbars();
			repaint();
		}
	}

	/** The document point shown at the top left corner. */
	public Point getViewPosition() {
		return new Point(origin);
	}

	public void setViewPosition(int anX, int aY) {
		origin.setLocation(anX, aY);
		updateScrollbars();
		repaint();
	}

	public void setViewPosition(Point aPoint) {
		setViewPosition(aPoint.x, aPoint.y);
	}

	private Dimension canvasSize() {
		int width = getWidth() - (verticalBar.isVisible() ? verticalBar.getPreferredSize().width : 0);
		int height = getHeight() - (horizontalBar.isVisible() ? horizontalBar.getPreferredSize().height : 0);
		return new Dimension(Math.max(0, width), Math.max(0, height));
	}

	/** The size of the visible part, in document units. */
	public Dimension getExtentSize() {
		Dimension canvas = canvasSize();
		return new Dimension((int) Math.ceil(canvas.width / scale), (int) Math.ceil(canvas.height / scale));
	}

	/** The size the document needs from its origin: up to the right and bottom edge of its objects. */
	public Dimension getPrintDocumentSize() {
		Rectangle r = document == null ? new Rectangle() : document.computeBounds();
		return new Dimension(Math.max(1, r.x + r.width), Math.max(1, r.y + r.height));
	}

	/** Turns a point of this component into a document point, in place. */
	public void convertViewToDoc(Point aPoint) {
		aPoint.setLocation((int) Math.floor(aPoint.x / scale) + origin.x, (int) Math.floor(aPoint.y / scale) + origin.y);
	}

	/** Turns a document point into a point of this component, in place. */
	public void convertDocToView(Point aPoint) {
		aPoint.setLocation((int) Math.round((aPoint.x - origin.x) * scale), (int) Math.round((aPoint.y - origin.y) * scale));
	}

	/** The object at a document point, see JGoDocument.pickObject. */
	public JGoObject pickDocObject(Point aDocPoint, boolean aSelectableOnly) {
		return document == null ? null : document.pickObject(aDocPoint, aSelectableOnly);
	}

	public List<JGoObject> getSelection() {
		return new ArrayList<JGoObject>(selection);
	}

	public void selectObject(JGoObject anObject) {
		clearSelection();
		if (anObject != null) {
			selection.add(anObject);
			fireViewEvent(JGoViewEvent.SELECTION_GAINED, anObject);
		}
		repaint();
	}

	public void clearSelection() {
		for (JGoObject o : new ArrayList<JGoObject>(selection)) {
			selection.remove(o);
			fireViewEvent(JGoViewEvent.SELECTION_LOST, o);
		}
		repaint();
	}

	/** Removes the selected objects from the document. */
	public void deleteSelection() {
		for (JGoObject o : new ArrayList<JGoObject>(selection)) {
			JGoObject top = o.getTopLevelObject();
			if (document != null) {
				document.removeObject(top);
			}
		}
		clearSelection();
	}

	/** Handles a key: Escape clears the selection. */
	public void onKeyEvent(KeyEvent evt) {
		if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
			clearSelection();
		}
	}

	/** Handles a double click at a document point: tells the view listeners of the object there; true if there was one. */
	public boolean doMouseDblClick(int aModifiers, Point aDocPoint, Point aViewPoint) {
		JGoObject hit = pickDocObject(aDocPoint, true);
		if (hit != null) {
			fireViewEvent(JGoViewEvent.DOUBLE_CLICKED, hit);
			return true;
		}
		return false;
	}

	/** The frame this view is shown in, or null. */
	public Frame getFrame() {
		Window window = SwingUtilities.getWindowAncestor(this);
		return window instanceof Frame ? (Frame) window : null;
	}

	/** Draws extra marks on a printed page; the base view adds none. */
	public void printDecoration(Graphics2D g2, PageFormat pf, int hpnum, int vpnum) {
	}

	public boolean isHidingDisabledScrollbars() {
		return hidingDisabledScrollbars;
	}

	/** When set, a scroll bar that is not needed is hidden rather than disabled. */
	public void setHidingDisabledScrollbars(boolean aHiding) {
		hidingDisabledScrollbars = aHiding;
		updateScrollbars();
	}

	@Override
	public void doLayout() {
		updateScrollbars();
	}

	@Override
	public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
		updateScrollbars();
	}

	private void updateScrollbars() {
		if (adjusting) {
			return;
		}
		adjusting = true;
		try {
			Rectangle doc = document == null ? new Rectangle() : document.computeBounds();
			for (int pass = 0; pass < 2; pass++) {
				Dimension extent = getExtentSize();
				configure(horizontalBar, Math.min(0, doc.x), Math.max(doc.x + doc.width, 0), origin.x, extent.width);
				configure(verticalBar, Math.min(0, doc.y), Math.max(doc.y + doc.height, 0), origin.y, extent.height);
			}
			int barWidth = verticalBar.getPreferredSize().width;
			int barHeight = horizontalBar.getPreferredSize().height;
			horizontalBar.setBounds(0, getHeight() - barHeight, getWidth() - (verticalBar.isVisible() ? barWidth : 0), barHeight);
			verticalBar.setBounds(getWidth() - barWidth, 0, barWidth, getHeight() - (horizontalBar.isVisible() ? barHeight : 0));
		} finally {
			adjusting = false;
		}
	}

	private void configure(JScrollBar aBar, int aMin, int aMax, int aValue, int anExtent) {
		int min = Math.min(aMin, aValue);
		int max = Math.max(aMax, aValue + anExtent);
		boolean needed = aMin < aValue || aMax > aValue + anExtent;
		aBar.setValues(aValue, anExtent, min, max);
		aBar.setUnitIncrement(10);
		aBar.setBlockIncrement(Math.max(10, anExtent - 10));
		aBar.setEnabled(needed);
		aBar.setVisible(needed || !hidingDisabledScrollbars);
	}

	private void scrolled() {
		if (adjusting) {
			return;
		}
		origin.setLocation(horizontalBar.getValue(), verticalBar.getValue());
		updateScrollbars();
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g.create();
		try {
			Dimension canvas = canvasSize();
			g2.setColor(getBackground());
			g2.fillRect(0, 0, getWidth(), getHeight());
			g2.clipRect(0, 0, canvas.width, canvas.height);
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2.scale(scale, scale);
			g2.translate(-origin.x, -origin.y);
			Dimension extent = getExtentSize();
			paintBackgroundDecoration(g2, new Rectangle(origin.x, origin.y, extent.width, extent.height));
			if (document != null) {
				for (JGoObject o : document.getObjects()) {
					if (o.isVisible()) {
						o.paint(g2, this);
					}
				}
			}
			g2.setColor(Color.blue);
			g2.setStroke(new java.awt.BasicStroke(1f));
			for (JGoObject o : selection) {
				Rectangle r = o.getBoundingRect();
				g2.drawRect(r.x - 2, r.y - 2, r.width + 4, r.height + 4);
			}
		} finally {
			g2.dispose();
		}
	}

	/** Draws behind the objects, in document coordinates; the base view draws nothing there. */
	protected void paintBackgroundDecoration(Graphics2D g2, Rectangle aVisibleDocRect) {
	}

	/** Where a dragged object with this top left corner goes; finished tells that the drag ended. */
	protected Point snapLocation(Point aTopLeft, boolean aFinished) {
		return aTopLeft;
	}

	private void pressed(MouseEvent e) {
		requestFocusInWindow();
		Point dc = new Point(e.getPoint());
		convertViewToDoc(dc);
		JGoObject hit = pickDocObject(dc, true);
		if (hit == null) {
			clearSelection();
			dragObject = null;
			return;
		}
		if (!selection.contains(hit)) {
			selectObject(hit);
		}
		dragObject = hit.isDraggable() ? hit : null;
		dragStart = dc;
		dragLocation = hit.getLocation();
	}

	private void dragged(MouseEvent e) {
		moveDragObject(e, false);
	}

	private void released(MouseEvent e) {
		if (dragObject != null) {
			moveDragObject(e, true);
			fireViewEvent(JGoViewEvent.SELECTION_MOVED, dragObject);
		}
		dragObject = null;
	}

	private void moveDragObject(MouseEvent e, boolean aFinished) {
		if (dragObject == null) {
			return;
		}
		Point dc = new Point(e.getPoint());
		convertViewToDoc(dc);
		Point target = new Point(dragLocation.x + dc.x - dragStart.x, dragLocation.y + dc.y - dragStart.y);
		target = snapLocation(target, aFinished);
		dragObject.setLocation(target);
	}
}
