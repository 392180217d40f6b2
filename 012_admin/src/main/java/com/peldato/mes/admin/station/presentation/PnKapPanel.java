/*
 * Shared grid constants and default helpers for the form panels that implement this interface. The
 * helpers build a boolean choice model, radio-button rows, label-over-component placement, form
 * layouts, bounded number fields, service lookups and a borderless scroll wrapper. Implementers
 * supply only `setUnEditable`.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.clientapi.domain.ClientApiService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.awt.FlowLayout;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public interface PnKapPanel {
	String	COLUMN_WIDTH	= "200dlu";
	int		COLUMN01		= 0;
	/**
	 * Content columns use even indices 0, 2 and 4, leaving columns 1 and 3 between them.
	 */
	int		COLUMN02		= 2;
	int		COLUMN03		= 4;
	/**
	 * `addComponentWithLabel` fills `row` and `row + 1`, so stepping by 3 leaves one row free
	 * after each pair.
	 */
	int		ROW_INTERVAL	= 3;

	void setUnEditable();

	/**
	 * Adds TRUE first, then FALSE, each labelled from the resource pool.
	 */
	default MultiValueModel<Value2StringPair<Boolean>> getBooleanModel(final int resourceIdTrue, final int resourceIdFalse) {
		MultiValueModel<Value2StringPair<Boolean>> model = new MultiValueModel<>();
		model.addValue(new Value2StringPair<>(Boolean.TRUE, ResourcePool.getInstance().getString(resourceIdTrue)));
		model.addValue(new Value2StringPair<>(Boolean.FALSE, ResourcePool.getInstance().getString(resourceIdFalse)));
		return model;
	}

	/**
	 * Buttons are laid out left-aligned in the order passed.
	 */
	default JComponent buildRadioPanel(final GuiRadioButton<?>... buttons) {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		Arrays.asList(buttons).forEach(button -> panel.add(button));
		return panel;
	}

	/**
	 * Places the label at `row` and the component at `row + 1`, both spanning `span` columns from
	 * `column`. For example, column 2, row 3 and span 1 put the label at (2,3) and the component
	 * at (2,4). A null label leaves its row empty. The new `GuiFormPanel` serves only to build the
	 * constraints.
	 */
	default void addComponentWithLabel(final JComponent container, final JComponent label, final JComponent component, final int column, final int row, final int span) {
		if (label != null) {
			container.add(label, new GuiFormPanel().xyw(column, row, span));
		}
		container.add(component, new GuiFormPanel().xyw(column, row + 1, span));
	}

	default GuiFormLayout buildGuiFormLayout(final ColumnSpec[] columnSpecs, final RowSpec[] rowSpecs) {
		return new GuiFormLayout().addColumns(columnSpecs).addRows(rowSpecs).finishLayout();
	}

	/**
	 * Range 0 to 100, with at most 5 characters, e.g. "99.99".
	 */
	default GuiNumberDoubleField createPercentField() {
		GuiNumberDoubleField field = new GuiNumberDoubleField();
		field.setMinimum(0.0);
		field.setMaximum(100.0);
		field.setMaxLength(5);
		return field;
	}

	/**
	 * Range 0 to 1,000,000.
	 */
	default GuiNumberIntegerField createIntegerField() {
		GuiNumberIntegerField field = new GuiNumberIntegerField();
		field.setMinimum(0);
		field.setMaximum(1000000);
		return field;
	}

	default AdminService getAdminService() throws LookupException {
		return ServiceLocator.getService(AdminService.class);
	}

	default ClientApiService getClientApiService() throws LookupException {
		return ServiceLocator.getService(ClientApiService.class);
	}

	default ItacMesSessionContext getSessionContext() {
		return MesContext.instance().getSessionContext();
	}

	/**
	 * Minimum and preferred size are copied from the component at call time, so the pane is never
	 * laid out smaller than its content then was. Later growth of the component does not change
	 * them.
	 */
	static Component wrapInScrollPane(final Component component) {
		JScrollPane scrollPane = new JScrollPane(component, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setMinimumSize(component.getPreferredSize());
		scrollPane.setPreferredSize(component.getPreferredSize());
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		return scrollPane;
	}
}
