/*
 * Stand-in for the JGo diagram library (com.nwoods.jgo), which Maven Central does not serve.
 * Own code, written from the project's callers: a plain Swing diagram of nodes, ports and links.
 * A view with a grid behind the objects (dots, crosses or lines) and moving that snaps objects to it.
 */
package com.nwoods.jgo;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

public class JGoGridView extends JGoView {

	private static final long serialVersionUID = 1L;

	public static final int GridInvisible = 0;
	public static final int GridDots = 1;
	public static final int GridCross = 2;
	public static final int GridLines = 3;

	public static final int NoSnap = 0;
	public static final int SnapJump = 1;
	public static final int SnapAfter = 2;

	private int gridWidth = 10;
	private int gridHeight = 10;
	private int gridStyle = GridInvisible;
	private JGoPen gridPen = JGoPen.lightGray;
	private int snapMove = NoSnap;

	public JGoGridView() {
		super();
	}

	public JGoGridView(JGoDocument aDocument) {
		super(aDocument);
	}

	public int getGridWidth() {
		return gridWidth;
	}

	public void setGridWidth(int aWidth) {
		if (aWidth > 0) {
			gridWidth = aWidth;
			repaint();
		}
	}

	public int getGridHeight() {
		return gridHeight;
	}

	public void setGridHeight(int aHeight) {
		if (aHeight > 0) {
			gridHeight = aHeight;
			repaint();
		}
	}

	public int getGridStyle() {
		return gridStyle;
	}

	public void setGridStyle(int aStyle) {
		gridStyle = aStyle;
		repaint();
	}

	public JGoPen getGridPen() {
		return gridPen;
	}

	public void setGridPen(JGoPen aPen) {
		gridPen = aPen;
		repaint();
	}

	public int getSnapMove() {
		return snapMove;
	}

	/** NoSnap, SnapJump (objects jump from grid point to grid point while dragged) or SnapAfter (on drop). */
	public void setSnapMove(int aSnap) {
		snapMove = aSnap;
	}

	@Override
	protected Point snapLocation(Point aTopLeft, boolean aFinished) {
		if (snapMove == SnapJump || (snapMove == SnapAfter && aFinished)) {
			return new Point(Math.round((float) aTopLeft.x / gridWidth) * gridWidth,
					Math.round((float) aTopLeft.y / gridHeight) * gridHeight);
		}
		return aTopLeft;
	}

	@Override
	protected void paintBackgroundDecoration(Graphics2D g2, Rectangle aVisible) {
		if (gridStyle == GridInvisible || gridPen == null || gridWidth * getScale() < 4 || gridHeight * getScale() < 4) {
			return;
		}
		g2.setColor(gridPen.getColor());
		g2.setStroke(gridPen.getStroke());
		int startX = (int) Math.floor((double) aVisible.x / gridWidth) * gridWidth;
		int startY = (int) Math.floor((double) aVisible.y / gridHeight) * gridHeight;
		int endX = aVisible.x + aVisible.width;
		int endY = aVisible.y + aVisible.height;
		if (gridStyle == GridLines) {
			for (int x = startX; x <= endX; x += gridWidth) {
				g2.drawLine(x, aVisible.y, x, endY);
			}
			for (int y = startY; y <= endY; y += gridHeight) {
				g2.drawLine(aVisible.x, y, endX, y);
			}
			return;
		}
		for (int x = startX; x <= endX; x += gridWidth) {
			for (int y = startY; y <= endY; y += gridHeight) {
				if (gridStyle == GridCross) {
					g2.drawLine(x - 2, y, x + 2, y);
					g2.drawLine(x, y - 2, x, y + 2);
				} else {
					g2.drawLine(x, y, x, y);
				}
			}
		}
	}
}
