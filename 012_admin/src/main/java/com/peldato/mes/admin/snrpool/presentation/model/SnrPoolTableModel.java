/*
 * Maps each GloSnrPoolDO row onto twelve table columns: initColumns registers the columns and
 * getValueAt returns the cell value for a row and a column index, so the order of the two must
 * match. The state column becomes an icon with text for four known states. The charge, text and
 * user columns return marker objects that render and react to clicks themselves. The state icons
 * are loaded through resPool once per model instance.
 */
package com.peldato.mes.admin.snrpool.presentation.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import javax.swing.ImageIcon;

public class SnrPoolTableModel extends MesDefaultTableModel<GloSnrPoolDO> {

	private static final long serialVersionUID = -4219086366871081016L;
	
	/**
	 * These are instance fields despite their upper-case names, so every new model loads the four
	 * icons again.
	 */
	private ImageIcon STATE_INITIAL 	= resPool.getImageIcon ( 69886 );
	private ImageIcon STATE_STARTED 	= resPool.getImageIcon ( 67241 );
	private ImageIcon STATE_ASSIGNED 	= resPool.getImageIcon ( 74960 );
	private ImageIcon STATE_FINISHED 	= resPool.getImageIcon ( 67242 );

	public SnrPoolTableModel () {

		super ( "SnrPoolTableModel" );
	}

	@Override
  public void initColumns () {
		
		super.initColumns ();
		
		// i serves as both the column key and the column index. Java evaluates arguments left to
		// right, so "" + i reads i before i++ raises it. For example, the first call adds key "0"
		// at index 0 with width 50 and leaves i at 1; the last call adds key "11" at index 11.
		int i = 0;
		addColumn ( "" + i, new ResourceString ( 56785 ), i++, 50 );
		addColumn ( "" + i, new ResourceString ( 56542 ), i++, 100 );
		addColumn ( "" + i, new ResourceString ( 80983 ), i++, 200 );
		addColumn ( "" + i, new ResourceString ( 80984 ), i++, 200 );
		addColumn ( "" + i, new ResourceString ( 93815 ), i++, 200 );
		addColumn ( "" + i, new ResourceString ( 56932 ), i++, 100 );
		addColumn ( "" + i, new ResourceString ( 64991 ), i++, 100 );
		addColumn ( "" + i, new ResourceString ( 81063 ), i++, 100 );
		addColumn ( "" + i, new ResourceString ( 81064 ), i++, 100 );
		addColumn ( "" + i, new ResourceString ( 80985 ), i++, 150 );
		addColumn ( "" + i, new ResourceString ( 57216 ), i++, 150 );
		addColumn ( "" + i, new ResourceString ( 56225 ), i++, 150 );
	}

	@Override
  public Object getValueAt ( GloSnrPoolDO object, int col ) {
		
		switch ( col ) {
			case 0 : {
				// The state must not be null. A state outside the four checked here falls through
				// to the else branch and is returned as the raw state object without an icon.
				if ( object.getSnrPoolState().equals ( GloSnrPoolDO.SNRPOOLSTATE.INITIAL_STATE ) ) {

					return new ImageIconData ( STATE_INITIAL, GloSnrPoolDO.SNRPOOLSTATE.INITIAL_STATE.toString(), GloSnrPoolDO.SNRPOOLSTATE.INITIAL_STATE.toString() );
				} else if ( object.getSnrPoolState().equals ( GloSnrPoolDO.SNRPOOLSTATE.FINISHED ) ) {

					return new ImageIconData ( STATE_FINISHED, GloSnrPoolDO.SNRPOOLSTATE.FINISHED.toString(), GloSnrPoolDO.SNRPOOLSTATE.FINISHED.toString() );
				} else if ( object.getSnrPoolState().equals ( GloSnrPoolDO.SNRPOOLSTATE.STARTED ) ) {

					return new ImageIconData ( STATE_STARTED, GloSnrPoolDO.SNRPOOLSTATE.STARTED.toString(), GloSnrPoolDO.SNRPOOLSTATE.STARTED.toString() );
				} else if ( object.getSnrPoolState().equals ( GloSnrPoolDO.SNRPOOLSTATE.PREPARED ) ) {

					// The PREPARED state is shown with the STATE_ASSIGNED icon.
					return new ImageIconData ( STATE_ASSIGNED, GloSnrPoolDO.SNRPOOLSTATE.PREPARED.toString(), GloSnrPoolDO.SNRPOOLSTATE.PREPARED.toString() );
				} else {
					
					return object.getSnrPoolState();
				}
			}
			case 1 : {

				return object.getSnrPoolTyp();
			}
			case 2 : {

				return object.getSnrPoolName();
			}
			case 3 : {

				return object.getSnrPoolDesc();
			}
			case 4 : {
				// A charge number of 0 or below gives an empty cell instead of a charge marker.
				// The Long is unboxed here, so a charge number must be present.
				if ( object.getChargeNr() > 0L ) {
					
					return new ChargeCellMarker ( "" + object.getChargeExt(), object.getChargeNr().longValue(),	MesContext.instance().getWerkId() );
				} else {
					
					return "";
				}
			}
			case 5 : {

				// The marker shows an "on" icon only when the text id is greater than 0.
				return new SnrPoolTxtCellMarker ( object.getSnrPoolTxtId() );
			}
			case 6 : {

				return object.getQtyAssignedSnrs();
			}
			case 7 : {

				return object.getQtyIdentified ();
			}
			case 8 : {

				return object.getQtyCoAssigned ();
			}
			case 9 : {

				return new PersonCellMarker ( MesContext.instance().getFrame(), object.getUserId().longValue() );
			}
			case 10 : {

				return object.getCreated();
			}
			case 11 : {

				return object.getStamp();
			}
			// Any column index outside 0 to 11 returns the row object itself.
			default : {

				return object;
			}
		}
	}
}
