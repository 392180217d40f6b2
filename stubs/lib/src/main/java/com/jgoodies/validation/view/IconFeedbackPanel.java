/*
 * Stand-in for the class com.jgoodies.validation.view.IconFeedbackPanel of JGoodies Validation,
 * which the served jgoodies-validation 2.5.1 does not hold: only the member the parts call.
 */
package com.jgoodies.validation.view;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLayer;
import javax.swing.SwingUtilities;
import javax.swing.plaf.LayerUI;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.ValidationResultModel;

/**
 * Wraps a panel so that every component that has message keys (see
 * {@link ValidationComponentUtils#setMessageKeys}) and messages in the current validation result
 * shows the small severity icon at its lower left corner. The icons follow the result model.
 */
public final class IconFeedbackPanel {

	private IconFeedbackPanel() {
	}

	public static JComponent getWrappedComponentTree(final ValidationResultModel model, JComponent content) {
		final JLayer<JComponent> layer = new JLayer<>(content, new LayerUI<JComponent>() {
			private static final long serialVersionUID = 1L;

			@Override
			public void paint(Graphics g, JComponent c) {
				super.paint(g, c);
				ValidationResult result = model.getResult();
				if (result != null && !result.isEmpty()) {
					paintIcons(g, c, ((JLayer<?>)c).getView(), result);
				}
			}
		});
		model.addPropertyChangeListener(ValidationResultModel.PROPERTY_RESULT, e -> layer.repaint());
		return layer;
	}

	private static void paintIcons(Graphics g, JComponent layer, Component component, ValidationResult result) {
		if (!component.isShowing()) {
			return;
		}
		if (component instanceof JComponent) {
			Object[] keys = ValidationComponentUtils.getMessageKeys((JComponent)component);
			if (keys != null) {
				ValidationResult subResult = result.subResult(keys);
				if (!subResult.isEmpty()) {
					Icon icon = ValidationResultViewFactory.getSmallIcon(subResult.getSeverity());
					if (icon != null) {
						Point p = SwingUtilities.convertPoint(component.getParent(), component.getLocation(), layer);
						icon.paintIcon(layer, g, p.x - icon.getIconWidth() / 2,
							p.y + component.getHeight() - icon.getIconHeight() / 2 - 1);
					}
				}
			}
		}
		if (component instanceof Container) {
			for (Component child : ((Container)component).getComponents()) {
				paintIcons(g, layer, child, result);
			}
		}
	}
}
