/*
 * Presents alert messages as seven-column table rows. The linked alert, the linked message and the
 * user are wrapped in view-mode cell markers, while level, type and dates pass through unchanged.
 */
package com.peldato.mes.ams2.model;

import com.peldato.mes.ams.domain.entity.AmsAlertMessageDO;
import com.peldato.mes.ams.domain.entity.AmsMessageBaseDO;
import com.peldato.mes.ams2.presentation.AlertCellMarker;
import com.peldato.mes.ams2.presentation.Ams2DialogMode;
import com.peldato.mes.ams2.presentation.MessageBaseCellMarker;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class AlertMessageTableModel extends MesDefaultTableModel<AmsAlertMessageDO> {
  
	private static final long serialVersionUID = 8554992533079568583L;

	public AlertMessageTableModel() {
		super("AlertMessageTableModel");
	  initMyColumns();
	}

	private void initMyColumns() {
		super.initColumns();
		int i = 0;
		// Key and index both take i before it is incremented, giving AlertMessageTableModel0 at
		// index 0 up to AlertMessageTableModel6 at index 6.
		addColumn("AlertMessageTableModel"+i, new ResourceString(92468), i++, 150);
		addColumn("AlertMessageTableModel"+i, new ResourceString(92497), i++, 150);
		addColumn("AlertMessageTableModel"+i, new ResourceString(92466), i++, 100);
		addColumn("AlertMessageTableModel"+i, new ResourceString(92479), i++, 150);
		addColumn("AlertMessageTableModel"+i, new ResourceString(75361), i++, 150);
		addColumn("AlertMessageTableModel"+i, new ResourceString(56225), i++, 150);
		addColumn("AlertMessageTableModel"+i, new ResourceString(57862), i++, 150);
	}

	public Object getValueAt(AmsAlertMessageDO  object, int col) {
		switch (col) {
		case 0:
      return new AlertCellMarker( object.getAlert(), Ams2DialogMode.VIEW);
		case 1:		
		  // Unlike AlertMessageProtocolTableModel, a null message is not replaced by an empty
		  // string; it goes into the marker as is.
		  AmsMessageBaseDO message = object.getMessage();
		  return  new MessageBaseCellMarker(message, Ams2DialogMode.VIEW);
		case 2:
		  return object.getLevel();
    case 3:
      return object.getMessageTyp();
		case 4:
			return object.getCreated();
		case 5:
			return object.getStamp();
		case 6:
			return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());
		default:
			// Any column index outside 0 to 6 yields the row object itself.
			return object;
		}
	}
}
