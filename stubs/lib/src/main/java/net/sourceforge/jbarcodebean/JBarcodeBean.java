/*
 * Stand-in for the barcode bean library JBarcodeBean (net.sourceforge.jbarcodebean), which Maven Central does not serve.
 * Own code, written from the project's callers; the bar patterns come from ZXing (com.google.zxing:core).
 * A component that draws the barcode of its code, with the code as text below or above the bars.
 */
package net.sourceforge.jbarcodebean;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

import net.sourceforge.jbarcodebean.model.BarcodeModel;
import net.sourceforge.jbarcodebean.model.Code39;

public class JBarcodeBean extends JComponent {

	private static final long serialVersionUID = 1L;

	public static final int LABEL_NONE = 0;
	public static final int LABEL_TOP = 1;
	public static final int LABEL_BOTTOM = 2;

	private static final int QUIET_MODULES = 10;

	private String code = "";
	private BarcodeModel codeType = new Code39();
	private boolean checkDigit;
	private int barcodeHeight = 40;
	/**
	 * The module width is fixed at two pixels in this stub and has no setter, unlike JBarcodeBean,
	 * whose narrowest bar width can be set.
	 */
	private int moduleWidth = 2;
	private int labelPosition = LABEL_BOTTOM;

	public JBarcodeBean() {
		setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
		setBackground(Color.WHITE);
		setForeground(Color.BLACK);
	}

	public String getCode() {
		return code;
	}

	public void setCode(String aCode) {
		code = aCode == null ? "" : aCode;
		revalidate();
		repaint();
	}

	public BarcodeModel getCodeType() {
		return codeType;
	}

	public void setCodeType(BarcodeModel aCodeType) {
		codeType = aCodeType;
		revalidate();
		repaint();
	}

	public boolean isCheckDigit() {
		return checkDigit;
	}

	public void setCheckDigit(boolean aCheckDigit) {
		checkDigit = aCheckDigit;
		revalidate();
		repaint();
	}

	public int getBarcodeHeight() {
		return barcodeHeight;
	}

	public void setBarcodeHeight(int aHeight) {
		barcodeHeight = aHeight;
		revalidate();
		repaint();
	}

	public int getLabelPosition() {
		return labelPosition;
	}

	/** One of LABEL_NONE, LABEL_TOP, LABEL_BOTTOM. */
	public void setLabelPosition(int aPosition) {
		labelPosition = aPosition;
		revalidate();
		repaint();
	}

	private boolean[] modules() {
		return codeType.encode(code, checkDigit);
	}

	private int labelHeight() {
		if (labelPosition == LABEL_NONE) {
			return 0;
		}
		FontMetrics fm = getFontMetrics(getFont());
		return fm.getHeight() + 2;
	}

	@Override
	public Dimension getMinimumSize() {
		if (isMinimumSizeSet()) {
			return super.getMinimumSize();
		}
		int count;
		try {
			count = code.isEmpty() ? 0 : modules().length;
		} catch (IllegalArgumentException ex) {
			count = 0;
		}
		return new Dimension((count + 2 * QUIET_MODULES) * moduleWidth, barcodeHeight + labelHeight());
	}

	@Override
	public Dimension getPreferredSize() {
		return isPreferredSizeSet() ? super.getPreferredSize() : getMinimumSize();
	}

	/**
	 * Draws the barcode into the image, from its top left corner, and returns the image.
	 *
	 * @throws IllegalArgumentException if the code cannot be written in the barcode type
	 */
	public BufferedImage draw(BufferedImage anImage) {
		Graphics2D g = anImage.createGraphics();
		try {
			g.setColor(getBackground());
			g.fillRect(0, 0, anImage.getWidth(), anImage.getHeight());
			paintBarcode(g, modules());
		} finally {
			g.dispose();
		}
		return anImage;
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (isOpaque()) {
			g.setColor(getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
		}
		if (code.isEmpty()) {
			return;
		}
		try {
			paintBarcode(g, modules());
		} catch (IllegalArgumentException ex) {
			g.setColor(Color.RED);
			g.drawString(ex.getMessage() == null ? "Invalid code" : ex.getMessage(), 2, getFontMetrics(getFont()).getAscent());
		}
	}

	private void paintBarcode(Graphics g, boolean[] aModules) {
		int labelHeight = labelHeight();
		int barsTop = labelPosition == LABEL_TOP ? labelHeight : 0;
		g.setColor(getForeground());
		int x = QUIET_MODULES * moduleWidth;
		for (boolean dark : aModules) {
			if (dark) {
				g.fillRect(x, barsTop, moduleWidth, barcodeHeight);
			}
			x += moduleWidth;
		}
		if (labelPosition != LABEL_NONE) {
			g.setFont(getFont());
			FontMetrics fm = g.getFontMetrics();
			int width = (aModules.length + 2 * QUIET_MODULES) * moduleWidth;
			int textX = Math.max(0, (width - fm.stringWidth(code)) / 2);
			int textY = (labelPosition == LABEL_TOP ? 0 : barcodeHeight + 2) + fm.getAscent();
			g.drawString(code, textX, textY);
		}
	}
}
