package com.peldato.gui.layout;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * A form layout built column by column and row by row. Components are placed with cells
 * counted from 0 over the columns and rows added; with gaps (the default) a gap is put between
 * the columns and rows given to {@link #addColumns} and {@link #addRows}, and the cells skip it.
 * {@link #addRealColumns} and {@link #addRealRows} add their specs as they are, gaps included.
 */
public class GuiFormLayout implements GuiLayout, java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private final FormLayout form = new FormLayout();

	private final boolean withGaps;
	/** Logical column (index) to column of the form layout (1-based). */
	private final List<Integer> columnMap = new ArrayList<Integer>();
	private final List<Integer> rowMap = new ArrayList<Integer>();

	public GuiFormLayout() {
		this(true);
	}

	public GuiFormLayout(boolean withGaps) {
		this.withGaps = withGaps;
	}

	public GuiFormLayout addColumns(ColumnSpec... specs) {
		for (ColumnSpec spec : specs) {
			if (withGaps && form.getColumnCount() > 0) {
				form.appendColumn(FormSpecs.RELATED_GAP_COLSPEC);
			}
			form.appendColumn(spec);
			columnMap.add(Integer.valueOf(form.getColumnCount()));
		}
		return this;
	}

	public GuiFormLayout addRealColumns(ColumnSpec... specs) {
		for (ColumnSpec spec : specs) {
			form.appendColumn(spec);
			columnMap.add(Integer.valueOf(form.getColumnCount()));
		}
		return this;
	}

	public GuiFormLayout addRows(RowSpec... specs) {
		for (RowSpec spec : specs) {
			if (withGaps && form.getRowCount() > 0) {
				form.appendRow(FormSpecs.LINE_GAP_ROWSPEC);
			}
			form.appendRow(spec);
			rowMap.add(Integer.valueOf(form.getRowCount()));
		}
		return this;
	}

	public GuiFormLayout addRealRows(RowSpec... specs) {
		for (RowSpec spec : specs) {
			form.appendRow(spec);
			rowMap.add(Integer.valueOf(form.getRowCount()));
		}
		return this;
	}

	/** Ends building; the layout is ready to use. */
	public GuiFormLayout finishLayout() {
		return this;
	}

	public CellConstraints xy(int x, int y) {
		return xywh(x, y, 1, 1);
	}

	public CellConstraints xyw(int x, int y, int width) {
		return xywh(x, y, width, 1);
	}

	/** The cell at column x and row y (from 0) spanning width columns and height rows. */
	public CellConstraints xywh(int x, int y, int width, int height) {
		return new CellConstraints(x + 1, y + 1, Math.max(1, width), Math.max(1, height));
	}

	public void addLayoutComponent(Component comp, Object constraints) {
		if (constraints instanceof CellConstraints) {
			CellConstraints logical = (CellConstraints) constraints;
			CellConstraints cc = (CellConstraints) logical.clone();
			int x = map(columnMap, logical.gridX);
			int y = map(rowMap, logical.gridY);
			cc.gridX = x;
			cc.gridY = y;
			cc.gridWidth = map(columnMap, logical.gridX + logical.gridWidth - 1) - x + 1;
			cc.gridHeight = map(rowMap, logical.gridY + logical.gridHeight - 1) - y + 1;
			form.addLayoutComponent(comp, cc);
		} else {
			form.addLayoutComponent(comp, constraints);
		}
	}

	/** The cell with the alignments, e.g. "right", "top". */
	public CellConstraints xy(int x, int y, String horizontal, String vertical) {
		return xywh(x, y, 1, 1, horizontal, vertical);
	}

	/** The cell with the alignments encoded, e.g. "right, top". */
	public CellConstraints xy(int x, int y, String alignments) {
		CellConstraints cc = xy(x, y);
		return cc.xy(cc.gridX, cc.gridY, alignments);
	}

	public CellConstraints xyw(int x, int y, int width, String horizontal, String vertical) {
		return xywh(x, y, width, 1, horizontal, vertical);
	}

	public CellConstraints xyw(int x, int y, int width, String alignments) {
		CellConstraints cc = xyw(x, y, width);
		return cc.xyw(cc.gridX, cc.gridY, cc.gridWidth, alignments);
	}

	public CellConstraints xywh(int x, int y, int width, int height, String horizontal, String vertical) {
		CellConstraints cc = xywh(x, y, width, height);
		return cc.xywh(cc.gridX, cc.gridY, cc.gridWidth, cc.gridHeight, horizontal + "," + vertical);
	}

	/** Makes the columns (counted from 0) of each group equally wide. */
	public GuiFormLayout setColumnGroups(int[][] groups) {
		form.setColumnGroups(mapGroups(columnMap, groups));
		return this;
	}

	/** Makes the rows (counted from 0) of each group equally high. */
	public GuiFormLayout setRowGroups(int[][] groups) {
		form.setRowGroups(mapGroups(rowMap, groups));
		return this;
	}

	private static int[][] mapGroups(List<Integer> indexes, int[][] groups) {
		int[][] mapped = new int[groups.length][];
		for (int i = 0; i < groups.length; i++) {
			mapped[i] = new int[groups[i].length];
			for (int j = 0; j < groups[i].length; j++) {
				mapped[i][j] = map(indexes, groups[i][j] + 1);
			}
		}
		return mapped;
	}

	/** The form layout's index for a logical 1-based index; beyond the map indexes are kept. */
	private static int map(List<Integer> indexes, int logical) {
		if (logical >= 1 && logical <= indexes.size()) {
			return indexes.get(logical - 1).intValue();
		}
		if (indexes.isEmpty()) {
			return logical;
		}
		return indexes.get(indexes.size() - 1).intValue() + (logical - indexes.size());
	}

	/** The JGoodies form layout doing the work. */
	public FormLayout getFormLayout() {
		return form;
	}

	public void addLayoutComponent(String name, Component comp) {
		form.addLayoutComponent(name, comp);
	}

	public void removeLayoutComponent(Component comp) {
		form.removeLayoutComponent(comp);
	}

	public Dimension preferredLayoutSize(Container parent) {
		return form.preferredLayoutSize(parent);
	}

	public Dimension minimumLayoutSize(Container parent) {
		return form.minimumLayoutSize(parent);
	}

	public Dimension maximumLayoutSize(Container target) {
		return form.maximumLayoutSize(target);
	}

	public void layoutContainer(Container parent) {
		form.layoutContainer(parent);
	}

	public float getLayoutAlignmentX(Container target) {
		return form.getLayoutAlignmentX(target);
	}

	public float getLayoutAlignmentY(Container target) {
		return form.getLayoutAlignmentY(target);
	}

	public void invalidateLayout(Container target) {
		form.invalidateLayout(target);
	}
}
