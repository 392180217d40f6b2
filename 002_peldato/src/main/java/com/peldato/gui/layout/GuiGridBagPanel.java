package com.peldato.gui.layout;

import com.peldato.gui.GuiConstants;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * A panel that fills a number of columns row by row; its {@link #next()}, {@link #weight},
 * {@link #fill}, {@link #span} and {@link #cell} give the constraints for the next component.
 */
public class GuiGridBagPanel extends GuiPanel implements GuiConstants {

	private static final long serialVersionUID = 1L;

	public GuiGridBagPanel() {
		this(1);
	}

	public GuiGridBagPanel(int columns) {
		super(new GuiGridBagLayout(columns));
	}

	public GuiGridBagPanel(GuiGridBagLayout layout) {
		super(layout);
	}

	public GuiGridBagConstraints next() {
		return new GuiGridBagConstraints();
	}

	public GuiGridBagConstraints weight(double weightX, double weightY) {
		return next().weight(weightX, weightY);
	}

	public GuiGridBagConstraints fill(int fill) {
		return next().fill(fill);
	}

	public GuiGridBagConstraints span(int width, int height) {
		return next().span(width, height);
	}

	public GuiGridBagConstraints cell(int x, int y) {
		return next().cell(x, y);
	}

	/** Continues in the first column of the next row; returns the constraints for that cell. */
	public GuiGridBagConstraints newline() {
		if (getLayout() instanceof GuiGridBagLayout) {
			((GuiGridBagLayout) getLayout()).newline();
		}
		return next();
	}

	/** Draws the border around the cells from x, y spanning width columns and height rows. */
	public void addBorder(Border border, int x, int y, int width, int height) {
		JPanel frame = new JPanel();
		frame.setOpaque(false);
		frame.setBorder(border);
		frame.putClientProperty(GuiGridBagLayout.OVERLAY, Boolean.TRUE);
		// added last, so it is painted beneath the components of its cells
		add(frame, new GuiGridBagConstraints(x, y, width, height).noInsets(), -1);
	}

	@Override
	public void removeAll() {
		super.removeAll();
		if (getLayout() instanceof GuiGridBagLayout) {
			((GuiGridBagLayout) getLayout()).reset();
		}
	}
}
