package com.peldato.gui;

import java.awt.Color;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Checks that the whole numbers typed into two fields lie between a minimum and a maximum and
 * stand in a relation, e.g. the first lower than or equal to the second; fields that break the
 * check are marked with {@link GuiConstants#COLOR_INVALID}.
 */
public class TextComponentNumberRelationChecker {

	/** How the first number must relate to the second. */
	public enum Relation {
		LOWER_THAN, LOWER_EQUAL_THAN, EQUAL, GREATER_EQUAL_THAN, GREATER_THAN;

		public boolean holds(long first, long second) {
			switch (this) {
			case LOWER_THAN:
				return first < second;
			case LOWER_EQUAL_THAN:
				return first <= second;
			case EQUAL:
				return first == second;
			case GREATER_EQUAL_THAN:
				return first >= second;
			default:
				return first > second;
			}
		}
	}

	private final JTextComponent first;
	private final JTextComponent second;
	private final Relation relation;
	private final Color firstBackground;
	private final Color secondBackground;
	private long minimum = Long.MIN_VALUE;
	private long maximum = Long.MAX_VALUE;

	public TextComponentNumberRelationChecker(JTextComponent first, JTextComponent second, Relation relation) {
		this.first = first;
		this.second = second;
		this.relation = relation;
		this.firstBackground = first.getBackground();
		this.secondBackground = second.getBackground();
	}

	public TextComponentNumberRelationChecker min(long min) {
		minimum = min;
		return this;
	}

	public TextComponentNumberRelationChecker max(long max) {
		maximum = max;
		return this;
	}

	/** Checks the fields on every change from now on. */
	public TextComponentNumberRelationChecker build() {
		DocumentListener listener = new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				check();
			}

			public void removeUpdate(DocumentEvent e) {
				check();
			}

			public void changedUpdate(DocumentEvent e) {
			}
		};
		first.getDocument().addDocumentListener(listener);
		second.getDocument().addDocumentListener(listener);
		return this;
	}

	/** Marks the fields and tells whether both numbers are in range and in relation. */
	public boolean check() {
		Long a = read(first);
		Long b = read(second);
		boolean firstOk = a != null;
		boolean secondOk = b != null;
		if (firstOk && secondOk && !relation.holds(a.longValue(), b.longValue())) {
			firstOk = false;
			secondOk = false;
		}
		first.setBackground(firstOk ? firstBackground : GuiConstants.COLOR_INVALID);
		second.setBackground(secondOk ? secondBackground : GuiConstants.COLOR_INVALID);
		return firstOk && secondOk;
	}

	private Long read(JTextComponent field) {
		try {
			long value = Long.parseLong(field.getText().trim());
			return value >= minimum && value <= maximum ? Long.valueOf(value) : null;
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
