/*
 * Stand-in for the JGoodies Components library (com.jgoodies.components), which Maven Central
 * does not serve: plain Swing, with only the members the parts call.
 */
package com.jgoodies.components;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

/**
 * A list whose items each show a check box. A click on an item or the space key toggles whether
 * the item is included; the included items are answered in list order.
 */
public class JGCheckBoxList<E> extends JList<E> {

	private static final long serialVersionUID = 1L;

	private final Set<E> included = new HashSet<>();

	public JGCheckBoxList(E[] items) {
		super(items);
		setCellRenderer(new CheckBoxRenderer());
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				int index = locationToIndex(e.getPoint());
				if (index >= 0 && getCellBounds(index, index).contains(e.getPoint())) {
					toggle(index);
				}
			}
		});
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_SPACE) {
					for (int index : getSelectedIndices()) {
						toggle(index);
					}
				}
			}
		});
	}

	private void toggle(int index) {
		E item = getModel().getElementAt(index);
		if (!included.remove(item)) {
			included.add(item);
		}
		repaint(getCellBounds(index, index));
	}

	/** Includes exactly the given items. */
	@SafeVarargs
	public final void setIncludedItems(E... items) {
		included.clear();
		included.addAll(Arrays.asList(items));
		repaint();
	}

	public List<E> getIncludedItems() {
		List<E> result = new ArrayList<>();
		for (int i = 0; i < getModel().getSize(); i++) {
			E item = getModel().getElementAt(i);
			if (included.contains(item)) {
				result.add(item);
			}
		}
		return result;
	}

	private class CheckBoxRenderer extends JCheckBox implements ListCellRenderer<E> {

		private static final long serialVersionUID = 1L;

		@Override
		public Component getListCellRendererComponent(JList<? extends E> list, E value, int index, boolean isSelected,
			boolean cellHasFocus) {
			setText(String.valueOf(value));
			setSelected(included.contains(value));
			setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
			setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
			setFont(list.getFont());
			setEnabled(list.isEnabled());
			setBorder(cellHasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") : null);
			setBorderPainted(cellHasFocus);
			return this;
		}
	}
}
