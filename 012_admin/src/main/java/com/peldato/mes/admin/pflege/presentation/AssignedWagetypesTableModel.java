/*
 * Table model that shows one BdeLohnartDO per row in five columns: an active/inactive icon, a type
 * marker and a group marker built from the row's wage type group, the number, and a translatable
 * description. initColumns registers the columns, and getValueAt produces each cell, so its case
 * numbers must stay aligned with the order in which initColumns adds them.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.gui.basic.controlling.WagetypeGroupCellMarker;
import com.peldato.mes.gui.basic.controlling.WagetypeTypeCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import javax.swing.ImageIcon;

public class AssignedWagetypesTableModel extends MesDefaultTableModel<BdeLohnartDO> {

	private static final long serialVersionUID = -1315915945331596158L;
	/**
	 * Both status icons are fetched once per instance from the inherited resPool; getValueAt then
	 * only picks one of them per row instead of loading it again.
	 */
	private ImageIcon STATE_ACTIV	  = resPool.getImageIcon(67241);
	private ImageIcon STATE_DEACTIV	  = resPool.getImageIcon(67242);

	public AssignedWagetypesTableModel() {
		super("AssignedWagetypesTableModel");
	}

	@Override
	public void initColumns() {
		super.initColumns();
		// i is both the column id (as text, "0" to "4") and the index, post-incremented per call,
		// so each column's id equals the case number getValueAt handles for it; inserting a column
		// here shifts every later case.
		int i = 0;

		addColumn("" + i, new ResourceString(56986), i++, 50);
		addColumn("" + i, new ResourceString(70322), i++, 120);
		addColumn("" + i, new ResourceString(94407), i++, 200);
		addColumn("" + i, new ResourceString(70321), i++, 200);
		addColumn("" + i, new ResourceString(70338), i++, 200);
	}

	@Override
	public Object getValueAt(BdeLohnartDO bdeLohnartDO, int col) {
		switch (col) {
			case 0:
				if (bdeLohnartDO.isActive()) {
					return new ImageIconData(STATE_ACTIV, resPool.getString(56986), resPool.getString(56986));
				} else {
					return new ImageIconData(STATE_DEACTIV, resPool.getString(74191), resPool.getString(74191));
				}
			case 1:
				// Both marker columns go through getLohnartGrp(), so a row must carry a group for
				// columns 1 and 2 to be built.
				return new WagetypeTypeCellMarker(bdeLohnartDO.getLohnartGrp().getLohnartType());
			case 2:
				return new WagetypeGroupCellMarker(bdeLohnartDO.getLohnartGrp());
			case 3:
				return bdeLohnartDO.getLaKaNr();
			case 4:
				return new I18nText(bdeLohnartDO::getLaKaBez);
		}
		// Any index outside 0 to 4 yields an empty string rather than null.
		return "";
	}
}
