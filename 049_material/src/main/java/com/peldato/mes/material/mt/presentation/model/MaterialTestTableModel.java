/*
 * Turns MlMatTestDO rows into table cells. initColumns declares eleven columns in a fixed order,
 * and getValueAt maps each column index to a field of the row object. Column 0 folds the QS state
 * into one of three icons, and the part, test plan and person columns return cell marker objects
 * rather than plain values.
 */
package com.peldato.mes.material.mt.presentation.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.MlMatTestDO;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.tp.editor.presentation.model.TestplanEditorCellMarker;
import com.peldato.resource.ResourceString;

import javax.swing.ImageIcon;

public class MaterialTestTableModel extends MesDefaultTableModel<MlMatTestDO> {

	private static final long serialVersionUID = 8500463893302443869L;

	/**
	 * The three state icons are loaded once for each model instance from the inherited resPool and
	 * are then reused for every row.
	 */
	private ImageIcon STATE_INITIAL = resPool.getImageIcon(69886);
	private ImageIcon STATE_ACCEPTED = resPool.getImageIcon(67241);
	private ImageIcon STATE_REFUSED = resPool.getImageIcon(67242);

	public MaterialTestTableModel() {
		super("IncomingGoodPosTableModel");
	}

	@Override
	public void initColumns() {
		super.initColumns();
		// i serves both as the suffix of the column key and as the column index, and it is
		// incremented after use. For example, "unit" gets the key "unit3" and index 3, which
		// matches case 3 in getValueAt. Reordering these lines therefore shifts every column away
		// from its case.
		int i = 0;
		addColumn("status"+ i, new ResourceString(61518), i++, 100);
		addColumn("mtnr"+  i, new ResourceString(86376), i++, 100);
		addColumn("part"+  i, new ResourceString(62413), i++, 100);
		addColumn("unit"+i, new ResourceString(78099), i++, 100);
		addColumn("delivered"+i, new ResourceString(62053), i++, 100);
		addColumn("acceptance qty"+i, new ResourceString(83474), i++, 100);
		addColumn("info"+i, new ResourceString(62255), i++, 100);
		addColumn("testplan"+i, new ResourceString(82482), i++, 100);
		addColumn("created"+i, new ResourceString(75361), i++, 150);
		addColumn("stamp"+i, new ResourceString(56225), i++, 150);
		addColumn("created by"+i, new ResourceString(80985), i++, 150);
	}

	@Override
	public Object getValueAt(MlMatTestDO object, int col) {

		switch (col) {
		case 0:
			// When the state is null, the cell holds the plain string "unknown" instead of an
			// icon.
			if (object.getQsState() != null) {
				// REFUSED, QS_FAILED and QS_FAILED_ADJUST_MAN show the refused icon. ACCEPTED and
				// QS_FAILED_BUT_ACEPTED show the accepted icon, and every other state falls
				// through to the initial icon. The state's toString is used for both text
				// arguments.
				if( object.getQsState().equals(MlWePosDO.QSSTATE.REFUSED) || object.getQsState().equals(MlWePosDO.QSSTATE.QS_FAILED) || object.getQsState().equals(MlWePosDO.QSSTATE.QS_FAILED_ADJUST_MAN)){
				return new ImageIconData(STATE_REFUSED, object.getQsState().toString(), object.getQsState().toString());
				}else if(object.getQsState().equals(MlWePosDO.QSSTATE.ACCEPTED) || object.getQsState().equals(MlWePosDO.QSSTATE.QS_FAILED_BUT_ACEPTED)){
					return new ImageIconData(STATE_ACCEPTED, object.getQsState().toString(), object.getQsState().toString());				
				}
				return new ImageIconData(STATE_INITIAL, object.getQsState().toString(), object.getQsState().toString());
			}
			return "unknown";

		case 1:
			return object.getName();
		case 2:
			// Requires a non-null part. Both the article and the werk id come from that part.
			return new ArtikelCellMarker(object.getPart().getArtikel(), object.getPart().getWerkId());
		case 3:
			// Requires a non-null unit on the row.
			return object.getUnit().getEinheit();
		case 4:
			return object.getQuantity();
		case 5:
			return object.getQuantityAccepted();
		case 6:
			return object.getDescription();
		case 7:
			return new TestplanEditorCellMarker(object.getTpHeadId());
		case 8:
			return object.getCreated();
		case 9:
			return object.getStamp();
		case 10:
			// The person cell is built from the user id stored on the row, with the main frame
			// from MesContext.
			return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());
		}
		// Any column index outside 0 to 10 returns the row object itself.
		return object;
	}
}
