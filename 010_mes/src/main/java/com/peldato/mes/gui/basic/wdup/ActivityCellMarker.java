/*
 * Cell marker for one workplan position's activities, which the constructor looks up once in a map
 * keyed by position id. The icon, the text, the print output and the double-click handler all test
 * the same thing: a list that is non-null and not empty. A null map, a missing key or an empty
 * list therefore give the off icon, a single-space text and no dialog.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.mes.core.domain.entity.BdeWpActivityDO;
import com.peldato.mes.core.workplan.domain.DynamicWorkplanItem;
import com.peldato.mes.gui.activity.WpActivityDialog;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Cell marker showing the activities of a workplan position.
 */
public class ActivityCellMarker implements EasyWorksDefaultCellMarker {

	/**
	 * Both icons are loaded once per class from the shared resource pool, and every marker of this
	 * class uses them.
	 */
	private static final ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(
			66451);
	private static final ImageIcon iconOff = ResourcePool.getInstance().getImageIcon(
			66452);

	private List<BdeWpActivityDO> activityList;
	private DynamicWorkplanItem[] workplanItems;
	
	/**
	 * @param activityMap
	 * @param wdupPosId
	 * @param workplanItems 
	 */
	public ActivityCellMarker(Map<Long, List<BdeWpActivityDO>> activityMap, Long wdupPosId, DynamicWorkplanItem[] workplanItems) {
		// With a null map both fields stay null, and every other method reads that as having no
		// activities.
		if (activityMap != null) {
			this.activityList = activityMap.get(wdupPosId);
			this.workplanItems = workplanItems;
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getImageIcon()
	 */
	@Override
	public ImageIcon getImageIcon() {
		if (activityList != null && !activityList.isEmpty()) {
			return iconOn;
		} else {
			return iconOff;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#toString()
	 */
	@Override
	public String toString() {
		if (activityList != null && !activityList.isEmpty()) {
			// The text is the activity count; for example, a list of three entries gives "3".
			return activityList.size() + "";
		} else {
			return " ";
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getPrintOutput()
	 */
	@Override
	public String getPrintOutput() {
		return this.toString();
	}

	/*
	 * (non-Javadoc)
	 * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#onDoubleClick(java.awt.event.MouseEvent)
	 */
	@Override
	public void onDoubleClick(MouseEvent mouseEvent) {
		if (activityList != null && !activityList.isEmpty()) {
			// The dialog gets this position's activities together with the workplan items passed
			// to the constructor.
			WpActivityDialog activityDialog = new WpActivityDialog(activityList, this.workplanItems);
			activityDialog.setVisible(true);
		}
	}

}
