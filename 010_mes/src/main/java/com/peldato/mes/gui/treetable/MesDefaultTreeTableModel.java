package com.peldato.mes.gui.treetable;

import com.peldato.gui.table.GuiDefaultColumnModel;
import com.peldato.gui.treetable.GuiDefaultTreeTableModel;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.gui.table.MesDefaultColumnModel;

import java.util.Arrays;
import java.util.Collection;

/**
 * The tree table model of the suite: like {@link com.peldato.mes.gui.table.MesDefaultTableModel}
 * it uses the suite's column model and translates the values it is given.
 *
 * @param <T> the type of the rows
 * @param <Child> the type of the children of a row
 */
public class MesDefaultTreeTableModel<T, Child> extends GuiDefaultTreeTableModel<T, Child> {

	private static final long serialVersionUID = 1L;

	public MesDefaultTreeTableModel(String id) {
		super(id);
	}

	@Override
	protected GuiDefaultColumnModel createDefaultColumnModel() {
		return new MesDefaultColumnModel();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void setValues(Collection values) {
		I18nTranslationCache.translate(values);
		super.setValues(values);
	}

	@Override
	public void setValues(Object... values) {
		if (values != null && values.length != 0) {
			I18nTranslationCache.translate(Arrays.asList(values));
		}
		super.setValues(values);
	}
}
