/*
 * Cell marker for a workflow user group's member column. It prints the member count and shows the
 * on icon only when the group has members and the current user holds the view permission. On a
 * double click, it opens a read-only view dialog under exactly that same condition, so the icon
 * tells whether a double click will do anything.
 */
package com.peldato.mes.admin.workflow.presentation;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.BdeWfUserGrpDO;
import com.peldato.mes.core.domain.entity.BdeWfUserGrpItemDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.workflow.view.WorkflowUserGroupDialog;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

public class WorkflowUserGroupMemberCellMarker implements GuiCellMarker {

		private static final ImageIcon iconOff = ResourcePool.getInstance().getImageIcon(67038);
		private static final ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(67097);
		
		private BdeWfUserGrpDO userGroupDO;
		
		public WorkflowUserGroupMemberCellMarker(BdeWfUserGrpDO userGroupDO) {
			this.userGroupDO = userGroupDO;
		}
		
		@Override
		public void onDoubleClick(MouseEvent mouseEvent) {
			
			// The item list is fetched from the group on every call, so membership changes show on
			// the next call.
			List<BdeWfUserGrpItemDO> items = this.userGroupDO.getUserGrpItems();
			if (items!= null && items.size() > 0) {
				if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_VIEW_GRP_USER)){
					WorkflowUserGroupDialog dialog = new WorkflowUserGroupDialog(WorkflowUserGroupDialog.Mode.VIEW,this.userGroupDO);
					dialog.setVisible(true);
				}
			}
			// The event is consumed whether or not the dialog was opened.
			mouseEvent.consume();
		}

		@Override
		public ImageIcon getImageIcon() {
			List<BdeWfUserGrpItemDO> items = this.userGroupDO.getUserGrpItems();
			if (items!= null && items.size() > 0 && MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_VIEW_GRP_USER)) return iconOn;
			return iconOff;
		}

		@Override
		public String getPrintOutput() {
			return toString();
		}

		@Override
		public String toString() {
			List<BdeWfUserGrpItemDO> items = this.userGroupDO.getUserGrpItems();
			if (items != null) return String.valueOf(items.size());
			// A null item list counts as zero members.
			return "0";
		}
	}
