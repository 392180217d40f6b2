/*
 * Table model for a tree table of serial-number generator head assignments, one row per
 * article-group or article assignment. The chosen Mode changes only the header of the first
 * column, which names the group or the article first. Each row's values come from the node's
 * domain object through getValueAt, and the column order set up in initColumns must match the
 * cases there. The eight columns added in initColumns are the count that getColumnCount reports.
 */
package com.peldato.mes.admin.identifier.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.admin.identifier.presentation.view.IdentGenHeadCellMarker;
import com.peldato.mes.core.domain.entity.GloAdisUknDO;
import com.peldato.mes.core.domain.entity.GloArtgrpUknDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

/**
 * Tree table model for the UKN Artikel assignments.
 * Either the assignment tree structure is shown with Artikelgruppen as root or with Artikel as root nodes.
 * @packageName com.peldato.mes.admin.identifier.presentation.model
 */

public class IdentGenHeadAssignmentTreeTableModel extends MesDefaultTreeTableModel {
	private static final long serialVersionUID = -6914072988809339774L;

	/**
	 * Decides which label comes first in the header of column 0; getValueAt reads the same cells
	 * in both modes.
	 */
	public static enum Mode { ARTGRP_PART, PART_ARTGRP }

	private Mode mode = Mode.ARTGRP_PART;

	/**
	 * The mode is stored before initColumns runs, because initColumns picks the first header from
	 * it. A null mode leaves the model with no columns.
	 */
	public IdentGenHeadAssignmentTreeTableModel(Mode aMode) {
		super("IdentGenHeadAssignmentTreeTableModel");
        mode = aMode;
        initColumns();
	}

	@Override
	public int getColumnCount() {
		return 8;
	}

	@Override
	public Object getValueAt(Object node, int column) {
		if (node instanceof IdentGenArtgrpUknNode) {
			IdentGenArtgrpUknNode defNode = (IdentGenArtgrpUknNode) node;
			GloArtgrpUknDO artgrpUkn = defNode.getUserObject();

			switch (column) {
			case 0:
				return artgrpUkn.getArtgrp();
			case 1:
				// Group rows have no active flag of their own, so their Aktiv column is left
				// blank.
				return "";
			case 2:
				return artgrpUkn.getUkn();
			case 3:
				// The head cell marker is wrapped together with the head's validity colour, so the
				// cell is drawn in the colour of its current validity.
				return new ColorValue(
						new IdentGenHeadCellMarker(super.getTable(), artgrpUkn.getSnrIdentGenHead()),
						artgrpUkn.getSnrIdentGenHead().getValidity().getColor());
			case 4:
				return artgrpUkn.isAutoCreateSnr();
			case 5:
				return new PersonCellMarker(super.getTable(), artgrpUkn.getUserId());
			case 6:
				return artgrpUkn.getCreated();
			case 7:
				return artgrpUkn.getStamp();
			}
		}
		else if (node instanceof IdentGenAdisUknNode) {
			IdentGenAdisUknNode defNode = (IdentGenAdisUknNode) node;
			GloAdisUknDO adisUkn = defNode.getUserObject();

			switch (column) {
			case 0:
				return adisUkn.getArtikel();
			case 1:
				return adisUkn.isActive();
			case 2:
				return adisUkn.getUkn();
			case 3:
				return new ColorValue(
						new IdentGenHeadCellMarker(super.getTable(), adisUkn.getSnrIdentGenHead()),
						adisUkn.getSnrIdentGenHead().getValidity().getColor()
					);
			case 4:
				return adisUkn.isAutoCreateSnr();
			case 5:
				return new PersonCellMarker(super.getTable(), adisUkn.getUserId());
			case 6:
				return adisUkn.getCreated();
			case 7:
				return adisUkn.getStamp();
			}
		}
		// Any other node type, or a column index outside 0 to 7, gives the placeholder "?".
		return "?";
	}
	
	public final void initColumns() {
		// Without a mode the header of column 0 can't be chosen, so no columns are added at all.
		if (this.mode == null) return;

		int column = 0;
        int colWidth = 80;

        
        switch (this.mode) {
        case ARTGRP_PART:
    		// The header joins the two resource texts with "/", and the column is twice the
    		// default width (2 × 80 = 160).
    		super.addColumn("Artiklegruppe/Artikel", new ResourceString(new ResourceString(56792)+"/"+new ResourceString(61830)), column++, 2*colWidth);
        	break;
        case PART_ARTGRP:
    		super.addColumn("Artikel/Artiklegruppe", new ResourceString(new ResourceString(61830)+"/"+new ResourceString(56792)), column++, 2*colWidth);
        	break;
        default:
        	break;
        }
		super.addColumn("Aktiv", new ResourceString(58647), column++, colWidth);
		super.addColumn("UKN", new ResourceString(57574), column++, colWidth);
		super.addColumn("Snr-ID-Generator-Kopf", new ResourceString(84301), column++, colWidth);
		super.addColumn("AutoCreateSnr", new ResourceString(84303), column++, colWidth);
		super.addColumn("User", new ResourceString(69606), column++, colWidth);
		super.addColumn("created", new ResourceString(77851), column++, colWidth);
		super.addColumn("stamp", new ResourceString(56225), column++, colWidth);
	}

}
