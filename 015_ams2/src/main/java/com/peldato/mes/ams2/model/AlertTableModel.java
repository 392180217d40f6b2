/*
 * Shows alerts in ten table columns: observer name, level, execution settings, active flag,
 * trigger stamp, creation data and user. The level cell reuses the static icons of
 * AlertMessageProtocolTableModel, so both tables show the same icon for a given level.
 */
package com.peldato.mes.ams2.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.ams.domain.entity.AmsAlertBaseDO;
import com.peldato.mes.ams.domain.entity.AmsAlertDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class AlertTableModel extends MesDefaultTableModel<AmsAlertDO> {
	
	private static final long serialVersionUID = 8554992533079568583L;

	public AlertTableModel() {
		super("AlertTableModel");
		initMyColumns();
	}

	private void initMyColumns() {
		super.initColumns();
		int i = 0;
		// Each column key takes i before the increment, so AlertTableModel0 to AlertTableModel9
		// line up with indices 0 to 9 in getValueAt.
		addColumn("AlertTableModel"+i, new ResourceString(92453), i++, 150);
		addColumn("AlertTableModel"+i, new ResourceString(92466), i++, 50);
		addColumn("AlertTableModel"+i, new ResourceString(68162), i++, 100);
		addColumn("AlertTableModel"+i, new ResourceString(92480), i++, 100);
		addColumn("AlertTableModel"+i, new ResourceString(92481), i++, 100);
		addColumn("AlertTableModel"+i, new ResourceString(92465), i++, 100);
		addColumn("AlertTableModel"+i, new ResourceString(92482), i++, 100);
		addColumn("AlertTableModel"+i, new ResourceString(75361), i++, 150);
		addColumn("AlertTableModel"+i, new ResourceString(56225), i++, 150);
		addColumn("AlertTableModel"+i, new ResourceString(57862), i++, 150);
	}

	public Object getValueAt(AmsAlertDO  object, int col) {
		switch (col) {
		case 0:
			return object.getObserverName();
		case 1:
			AmsAlertBaseDO.LEVEL level = object.getLevel();
			switch (level) {
        case INFO:
          // Unlike the protocol table, this passes null rather than a space as the second
          // ImageIconData argument.
          return new ImageIconData(AlertMessageProtocolTableModel.ICON_GREEN, null, level.toString());
        case WARN:
          return new ImageIconData(AlertMessageProtocolTableModel.ICON_YELLOW, null, level.toString());
        case ERROR:
          return new ImageIconData(AlertMessageProtocolTableModel.ICON_RED, null, level.toString());
			  // Levels other than INFO, WARN and ERROR are returned as the bare enum value.
			  default:
          return level;
      }
		case 2:
			return object.getDescription();
		case 3:
			return object.getExecutionInterval();
		case 4:
			return object.getExecutionTimeBase();
		case 5:
			// Returned as the boolean itself; how it is drawn is left to the table's renderer.
			return object.isActive();
    case 6:
      return object.getTriggerStamp();			
		case 7:
			return object.getCreated();
		case 8:
			return object.getStamp();
		case 9:
			return new PersonCellMarker(MesContext.instance().getFrame() , object.getUserId());
		default:
			return object;
		}
	}
}
