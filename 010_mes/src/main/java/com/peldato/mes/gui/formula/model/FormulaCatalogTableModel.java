/*
 * Presents formula catalog entries as table rows with seven columns: a state icon, name, formula,
 * description, creation time, stamp and user. Column keys are built from the model name plus a
 * suffix. getValueAt picks each cell value by column index, in the same order that initColumns
 * defines the columns. Known states are shown as icons paired with text, and the user column is
 * wrapped in a PersonCellMarker tied to the main frame.
 */
package com.peldato.mes.gui.formula.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.GloFormulaCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import javax.swing.ImageIcon;

public class FormulaCatalogTableModel extends MesDefaultTableModel<GloFormulaCatalogDO> {

	protected final static String name = "FormulaCatalogTableModel";

	private static final long serialVersionUID = 2352766541617003104L;

	/**
	 * Icons are loaded once per model instance from the inherited resource pool and reused for
	 * every row.
	 */
	final private ImageIcon STATE_INITIAL = resPool.getImageIcon(69886);
	final private ImageIcon STATE_STARTED = resPool.getImageIcon(67241);
	final private ImageIcon STATE_LOCKED = resPool.getImageIcon(74960);
	final private ImageIcon STATE_DELETED = resPool.getImageIcon(67242);

	public FormulaCatalogTableModel() {
		super(name);
	}

	@Override
	public void initColumns() {

		super.initColumns();

		int i = 0;
		// Keys come out as "FormulaCatalogTableModelstate", "FormulaCatalogTableModelname" and so
		// on, with indexes 0 to 6.
		addColumn(name + "state", new ResourceString(56785), i++, 50);
		addColumn(name + "name", new ResourceString(58672), i++, 100);
		addColumn(name + "formula", new ResourceString(82467), i++, 100);
		addColumn(name + "desc", new ResourceString(68162), i++, 200);
		addColumn(name + "created", new ResourceString(75361), i++, 150);
		addColumn(name + "stamp", new ResourceString(56225), i++, 150);
		addColumn(name + "user", new ResourceString(80985), i++, 150);
	}

	@Override
	public Object getValueAt(GloFormulaCatalogDO object, int col) {

		switch (col) {
		case 0:

			ImageIconData iid = null;

			// Each state check runs on its own, comparing against GloRcCatalogDO.STATE values.
			// Only INVALID takes its text from the resource pool instead of the enum name.
			if (object.getState().equals(GloRcCatalogDO.STATE.INIT)) {
				iid = new ImageIconData(STATE_INITIAL, GloRcCatalogDO.STATE.INIT.toString(), GloRcCatalogDO.STATE.INIT.toString());
			}
			if (object.getState().equals(GloRcCatalogDO.STATE.RELEASED)) {
				iid = new ImageIconData(STATE_STARTED, GloRcCatalogDO.STATE.RELEASED.toString(), GloRcCatalogDO.STATE.RELEASED.toString());
			}
			if (object.getState().equals(GloRcCatalogDO.STATE.INVALID)) {
				iid = new ImageIconData(STATE_LOCKED, resPool.getString(81834), resPool.getString(81834));
			}
			if (object.getState().equals(GloRcCatalogDO.STATE.DELETED)) {
				iid = new ImageIconData(STATE_DELETED, GloRcCatalogDO.STATE.DELETED.toString(), GloRcCatalogDO.STATE.DELETED.toString());
			}
			if (iid != null) {
				return iid;
			} else {
				// A state outside the four known values is returned as is.
				return object.getState();
			}
		case 1:
			return object.getName();
		case 2:
			return object.getFormula();
		case 3:
			return object.getDescription();
		case 4:
			return object.getCreated();
		case 5:
			return object.getStamp();
		case 6:
			// Builds a PersonCellMarker from the main frame and the user id instead of returning
			// the raw id.
			return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId().longValue());
		}

		// Reached only for a column index outside 0 to 6, in which case the row object itself is
		// returned.
		return object;
	}

}
