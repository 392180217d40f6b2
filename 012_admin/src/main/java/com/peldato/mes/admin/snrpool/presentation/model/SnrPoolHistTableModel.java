/*
 * Table model for a serial pool's history entries, one GloSnrPoolHistDO per row across nine
 * columns whose order in initColumns matches the cases in getValueAt. Pool states map to icons,
 * charges and users to cell markers, and the remaining columns show the record's fields directly.
 */
package com.peldato.mes.admin.snrpool.presentation.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO;
import com.peldato.mes.core.domain.entity.GloSnrPoolHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import javax.swing.ImageIcon;

public class SnrPoolHistTableModel extends MesDefaultTableModel<GloSnrPoolHistDO> {

	private static final long serialVersionUID = -4219086366871081016L;
	
	/**
	 * Icons per pool state, loaded once per instance; STATE_ASSIGNED is the one shown for the
	 * PREPARED state.
	 */
	private ImageIcon STATE_INITIAL = resPool.getImageIcon(69886);
	private ImageIcon STATE_STARTED  = resPool.getImageIcon(67241);
	private ImageIcon STATE_ASSIGNED = resPool.getImageIcon(74960);
	private ImageIcon STATE_FINISHED = resPool.getImageIcon(67242);
	
	
	public SnrPoolHistTableModel() {
		super("SnrPoolTableModel");
	}
	
	@Override
	public void initColumns() {
		super.initColumns();

		int i = 0;
		addColumn("" + i, new ResourceString(56785), i++, 50); // state
		addColumn("" + i, new ResourceString(80983), i++, 200); // name
		addColumn("" + i, new ResourceString(80984), i++, 200); // description
		addColumn("" + i, new ResourceString(70170), i++, 200); // charge
		addColumn("" + i, new ResourceString(80985), i++, 150); // created by
		addColumn("" + i, new ResourceString(57216), i++, 150); // created
		addColumn("" + i, new ResourceString(69986), i++, 100); // changed by
		addColumn("" + i, new ResourceString(75515), i++, 200); // change comment
		addColumn("" + i, new ResourceString(56225), i++, 150); // changed
	}

	@SuppressWarnings("deprecation")
	@Override
	public Object getValueAt(GloSnrPoolHistDO aData, int col) {
		switch (col) {
			case 0:
				// Known states become icon data whose two text arguments both use the state's
				// string form; an unmatched state is returned as the raw state value.
				if (aData.getSnrPoolState().equals(GloSnrPoolDO.SNRPOOLSTATE.INITIAL_STATE)) { 
					return new ImageIconData(STATE_INITIAL, GloSnrPoolDO.SNRPOOLSTATE.INITIAL_STATE.toString(), GloSnrPoolDO.SNRPOOLSTATE.INITIAL_STATE.toString());
				}
				if (aData.getSnrPoolState().equals(GloSnrPoolDO.SNRPOOLSTATE.FINISHED)) { 
					return new ImageIconData(STATE_FINISHED, GloSnrPoolDO.SNRPOOLSTATE.FINISHED.toString(), GloSnrPoolDO.SNRPOOLSTATE.FINISHED.toString());
				}				
				if (aData.getSnrPoolState().equals(GloSnrPoolDO.SNRPOOLSTATE.STARTED)) { 
					return new ImageIconData(STATE_STARTED, GloSnrPoolDO.SNRPOOLSTATE.STARTED.toString(), GloSnrPoolDO.SNRPOOLSTATE.STARTED.toString());
				}
				if (aData.getSnrPoolState().equals(GloSnrPoolDO.SNRPOOLSTATE.PREPARED)) { 
					return new ImageIconData(STATE_ASSIGNED, GloSnrPoolDO.SNRPOOLSTATE.PREPARED.toString(), GloSnrPoolDO.SNRPOOLSTATE.PREPARED.toString());
				}
				return aData.getSnrPoolState();
				
			case 1:
				return aData.getSnrPoolName();
				
			case 2:
				return aData.getSnrPoolDesc();
				
			case 3:
				// Only a positive charge number gets a charge marker; zero or negative shows an
				// empty cell.
				if (aData.getChargeNr() > 0) {
					return new ChargeCellMarker("" + aData.getChargeExt(), aData.getChargeNr(), MesContext.instance().getWerkId());
				}
				else {
					return "";
				}
				
			case 4:
				// Both person columns render a user id through a PersonCellMarker tied to the main
				// frame.
				return new PersonCellMarker(MesContext.instance().getFrame(), aData.getUserId());
				
			case 5:
				return aData.getCreated();
				
			case 6:
				return new PersonCellMarker(MesContext.instance().getFrame(), aData.getChangeUserId());
				
			case 7:
				return aData.getChangeComment();	
				
			case 8:
				return aData.getChangeStamp();
				
			default:
				// Columns past the ninth return the row object.
				return(aData);
		}
	}
}
