/*
 * Supplies table rows for single test plan criteria, laid out and rendered the same way as the
 * group model. It has seven columns whose order in initColumns matches the cases of getValueAt.
 * The state column is shown as an icon with a label.
 */
package com.peldato.mes.admin.tp.criterion.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpCriterionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

import javax.swing.ImageIcon;

public class TestplanCriterionTableModel  extends MesDefaultTableModel<GloTpCriterionDO> implements Resources {

	private static final long serialVersionUID = 6430577150779293749L;
	
	/**
	 * Protected, so it is visible to subclasses and the package. It prefixes each column key and
	 * names the base model.
	 */
	protected static final String name = "TestplanCriterionTableModel";
	
	/**
	 * State icons are fetched once for each model instance.
	 */
	private final ImageIcon STATE_INITIAL = resPool.getImageIcon ( 69886 );

	private final ImageIcon STATE_STARTED = resPool.getImageIcon ( 67241 );

	private final ImageIcon STATE_LOCKED = resPool.getImageIcon ( 74960 );

	private final ImageIcon STATE_DELETED = resPool.getImageIcon ( 67242 );
	
	public TestplanCriterionTableModel (   ) {
		super ( name );
	}
	
	@Override
	public void initColumns () {
		super.initColumns ();
		int i = 0;
		// Indices 0 to 6 come from i++, and the switch in getValueAt relies on this order.
		addColumn ( name + "name" , new ResourceString ( 58672 ) , i++ , 100   );
			    addColumn ( name + "seqNo" , new ResourceString ( 57846 ) , i++ , 100   );
		addColumn ( name + "state" , new ResourceString ( 56785 ) , i++ , 100   );
		addColumn ( name + "desc" , new ResourceString ( 68162 ) , i++ , 200   );
		addColumn ( name + "created" , new ResourceString ( 75361) , i++ , 150   );
		addColumn ( name + "stamp" , new ResourceString ( 56225) , i++ , 150   );
		addColumn ( name + "user" , new ResourceString ( 80985 ) , i++ , 150   );
	}
	
	@Override
	public Object getValueAt (final GloTpCriterionDO  object , final int col ) {
		
		switch ( col ) {
		case 0:
			return object.getName ();
		case 1:
			return object.getSeqNo ();
		case 2:
	        // For example, a criterion in state INVALID shows STATE_LOCKED with the text of
	        // resource 81834, while INIT shows STATE_INITIAL labelled with INIT's toString. An
	        // unlisted state falls through to the raw enum value.
	        if ( object.getState ().equals ( GloRcCatalogDO.STATE.INIT ) ) {
	            return new ImageIconData ( STATE_INITIAL , GloRcCatalogDO.STATE.INIT.toString () , GloRcCatalogDO.STATE.INIT.toString ());
	        } else if ( object.getState ().equals ( GloRcCatalogDO.STATE.RELEASED )) {
	            return new ImageIconData ( STATE_STARTED , GloRcCatalogDO.STATE.RELEASED.toString () , GloRcCatalogDO.STATE.RELEASED.toString ());
	        }  else if (object.getState ().equals ( GloRcCatalogDO.STATE.INVALID ))  {	            
	        	 return new ImageIconData( STATE_LOCKED , resPool.getString ( 81834 ) , resPool.getString ( 81834 ));
	        } else if (object.getState ().equals ( GloRcCatalogDO.STATE.DELETED ))  {
	        	return new ImageIconData( STATE_DELETED , GloRcCatalogDO.STATE.DELETED.toString () , GloRcCatalogDO.STATE.DELETED.toString ());
	        } else {
	            return object.getState ();
	        }
			
		case 3:
			return object.getDescription ();
		case 4:
			return object.getCreated ();
		case 5:
			return object.getStamp ();
		case 6:
			// getUserId is unboxed with longValue before the person marker is built.
			return new PersonCellMarker( MesContext.instance ().getFrame () , object.getUserId ().longValue () );
		
		default:
			// Out-of-range columns get the criterion object itself.
			return object;
		}
	}
}
