/*
 * Stand-in for the JGoodies Framework library (com.jgoodies.framework), which Maven Central does
 * not serve: only the members the parts call.
 */
package com.jgoodies.framework.handler;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeListener;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionListener;

import com.jgoodies.common.bean.ObservableBean2;

/**
 * Turns a method into a listener and adds it to a target: actionListener(this::onSave).addTo(button).
 */
public final class ObjectHandler {

	public ActionTarget actionListener(ActionListener listener) {
		return new ActionTarget(listener);
	}

	public SelectionTarget listSelectionListener(ListSelectionListener listener) {
		return new SelectionTarget(listener);
	}

	/** Tells the handler about double clicks with the left button. */
	public MouseTarget mouseDoubleClickedListener(Consumer<MouseEvent> handler) {
		return new MouseTarget(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e)) {
					handler.accept(e);
				}
			}
		});
	}

	/**
	 * Tells the handler when a context menu is asked for. On a table or list the row under the mouse
	 * is selected first, unless it is selected already.
	 */
	public MouseTarget contextMenuListener(Consumer<MouseEvent> handler) {
		return new MouseTarget(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				check(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				check(e);
			}

			private void check(MouseEvent e) {
				if (!e.isPopupTrigger()) {
					return;
				}
				Object source = e.getSource();
				if (source instanceof JTable) {
					JTable table = (JTable)source;
					int row = table.rowAtPoint(e.getPoint());
					if (row >= 0 && !table.isRowSelected(row)) {
						table.setRowSelectionInterval(row, row);
					}
				} else if (source instanceof JList) {
					JList<?> list = (JList<?>)source;
					int index = list.locationToIndex(e.getPoint());
					if (index >= 0 && !list.isSelectedIndex(index)) {
						list.setSelectedIndex(index);
					}
				}
				handler.accept(e);
			}
		});
	}

	public PropertyTarget propertyChangeListener(String propertyName, PropertyChangeListener listener) {
		return new PropertyTarget(propertyName, listener);
	}

	public static final class ActionTarget {

		private final ActionListener listener;

		ActionTarget(ActionListener listener) {
			this.listener = listener;
		}

		public ActionTarget addTo(AbstractButton target) {
			target.addActionListener(listener);
			return this;
		}

		public ActionTarget addTo(JTextField target) {
			target.addActionListener(listener);
			return this;
		}

		public ActionTarget addTo(JComboBox<?> target) {
			target.addActionListener(listener);
			return this;
		}
	}

	public static final class SelectionTarget {

		private final ListSelectionListener listener;

		SelectionTarget(ListSelectionListener listener) {
			this.listener = listener;
		}

		public SelectionTarget addTo(JTable target) {
			return addTo(target.getSelectionModel());
		}

		public SelectionTarget addTo(JList<?> target) {
			target.addListSelectionListener(listener);
			return this;
		}

		public SelectionTarget addTo(ListSelectionModel target) {
			target.addListSelectionListener(listener);
			return this;
		}
	}

	public static final class MouseTarget {

		private final MouseListener listener;

		MouseTarget(MouseListener listener) {
			this.listener = listener;
		}

		public MouseTarget addTo(Component target) {
			target.addMouseListener(listener);
			return this;
		}
	}

	public static final class PropertyTarget {

		private final String propertyName;
		private final PropertyChangeListener listener;

		PropertyTarget(String propertyName, PropertyChangeListener listener) {
			this.propertyName = propertyName;
			this.listener = listener;
		}

		public PropertyTarget addTo(Component target) {
			target.addPropertyChangeListener(propertyName, listener);
			return this;
		}

		public PropertyTarget addTo(ObservableBean2 target) {
			target.addPropertyChangeListener(propertyName, listener);
			return this;
		}
	}
}
