/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart), which Maven Central does not serve.
 * Own code, written from the project's callers; charts are drawn by JFreeChart.
 * How one series is drawn: line colour, width and pattern (0 solid, 1 dashed, 2 dotted), fill colour or fill image,
 * and symbol.
 */
package com.klg.jclass.chart;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;

public class JCChartStyle {

	public static final int LINE_SOLID = 0;
	public static final int LINE_DASH = 1;
	public static final int LINE_DOT = 2;

	private Color lineColor;
	private int lineWidth = 1;
	private int linePattern = LINE_SOLID;
	private Color fillColor;
	private Image fillImage;
	private int fillPattern;
	private JCSymbolStyle symbolStyle = new JCSymbolStyle();

	public Color getLineColor() {
		return lineColor;
	}

	public void setLineColor(Color aColor) {
		lineColor = aColor;
	}

	public int getLineWidth() {
		return lineWidth;
	}

	public void setLineWidth(int aWidth) {
		lineWidth = aWidth;
	}

	public int getLinePattern() {
		return linePattern;
	}

	public void setLinePattern(int aPattern) {
		linePattern = aPattern;
	}

	public Color getFillColor() {
		return fillColor;
	}

	public void setFillColor(Color aColor) {
		fillColor = aColor;
	}

	public Image getFillImage() {
		return fillImage;
	}

	/** An image that fills bars and areas in place of the fill colour. */
	public void setFillImage(Image anImage) {
		fillImage = anImage;
	}

	public int getFillPattern() {
		return fillPattern;
	}

	public void setFillPattern(int aPattern) {
		fillPattern = aPattern;
	}

	public JCSymbolStyle getSymbolStyle() {
		return symbolStyle;
	}

	public void setSymbolStyle(JCSymbolStyle aStyle) {
		symbolStyle = aStyle == null ? new JCSymbolStyle(JCSymbolStyle.NONE, null, 6) : aStyle;
	}

	public Color getSymbolColor() {
		return symbolStyle.getColor();
	}

	public void setSymbolColor(Color aColor) {
		symbolStyle.setColor(aColor);
	}

	public int getSymbolShape() {
		return symbolStyle.getShape();
	}

	public void setSymbolShape(int aShape) {
		symbolStyle.setShape(aShape);
	}

	public int getSymbolSize() {
		return symbolStyle.getSize();
	}

	public void setSymbolSize(int aSize) {
		symbolStyle.setSize(aSize);
	}

	Stroke createStroke() {
		float width = Math.max(1, lineWidth);
		if (linePattern == LINE_DASH) {
			return new BasicStroke(width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[] { 6f, 4f }, 0f);
		}
		if (linePattern == LINE_DOT) {
			return new BasicStroke(width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[] { 1f, 3f }, 0f);
		}
		return new BasicStroke(width);
	}

	/** Paint of bars and areas: the fill image as a texture, else the fill colour, else the given colour. */
	Paint createFillPaint(Color aDefault) {
		if (fillImage != null && fillImage.getWidth(null) > 0 && fillImage.getHeight(null) > 0) {
			BufferedImage tile = new BufferedImage(fillImage.getWidth(null), fillImage.getHeight(null), BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = tile.createGraphics();
			g.drawImage(fillImage, 0, 0, null);
			g.dispose();
			return new TexturePaint(tile, new Rectangle(0, 0, tile.getWidth(), tile.getHeight()));
		}
		return fillColor != null ? fillColor : aDefault;
	}
}
