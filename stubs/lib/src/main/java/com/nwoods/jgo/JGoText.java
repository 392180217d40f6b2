/*
 * Stand-in for the JGo diagram library (com.nwoods.jgo), which Maven Central does not serve.
 * Own code, written from the project's callers: a plain Swing diagram of nodes, ports and links.
 * A line of text; its size follows the text and font.
 */
package com.nwoods.jgo;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

public class JGoText extends JGoObject {

	public static final int ALIGN_LEFT = 1;
	public static final int ALIGN_CENTER = 2;
	public static final int ALIGN_RIGHT = 3;

	private static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);

	private String text;
	private int alignment = ALIGN_LEFT;
	private boolean transparent;
	private Font font = new Font(getDefaultFontFaceName(), Font.PLAIN, 10);
	private Color textColor = Color.black;
	private Color backgroundColor = Color.white;

	public JGoText(String aText) {
		text = aText == null ? "" : aText;
		fitSize();
	}

	public static String getDefaultFontFaceName() {
		return Font.SANS_SERIF;
	}

	public String getText() {
		return text;
	}

	public void setText(String aText) {
		text = aText == null ? "" : aText;
		fitSize();
	}

	public int getAlignment() {
		return alignment;
	}

	/** Which side keeps its place when the text changes: ALIGN_LEFT, ALIGN_CENTER or ALIGN_RIGHT. */
	public void setAlignment(int anAlignment) {
		alignment = anAlignment;
		update();
	}

	public boolean isTransparent() {
		return transparent;
	}

	public void setTransparent(boolean aTransparent) {
		transparent = aTransparent;
		update();
	}

	public Font getFont() {
		return font;
	}

	public void setFont(Font aFont) {
		font = aFont;
		fitSize();
	}

	public void setTextColor(Color aColor) {
		textColor = aColor;
		update();
	}

	public void setBkColor(Color aColor) {
		backgroundColor = aColor;
		update();
	}

	private void fitSize() {
		Rectangle2D size = font.getStringBounds(text.length() == 0 ? " " : text, CONTEXT);
		int width = (int) Math.ceil(size.getWidth()) + 2;
		int height = (int) Math.ceil(size.getHeight());
		Rectangle r = getBoundingRect();
		int x = r.x;
		if (alignment == ALIGN_CENTER) {
			x = r.x + (r.width - width) / 2;
		} else if (alignment == ALIGN_RIGHT) {
			x = r.x + r.width - width;
		}
		setBoundingRect(new Rectangle(x, r.y, width, height));
	}

	@Override
	public void paint(Graphics2D g, JGoView view) {
		Rectangle r = getBoundingRect();
		if (!transparent && backgroundColor != null) {
			g.setColor(backgroundColor);
			g.fill(r);
		}
		g.setFont(font);
		g.setColor(textColor);
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text, r.x + 1, r.y + fm.getAscent());
	}
}
