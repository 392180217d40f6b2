/*
 * Backs a table cell that marks an attribute code, or a history record of one, as a member of a
 * condition group. It shows the active info icon for members and the inactive one otherwise, and
 * on double click opens an AssignedConditionsDialog with that code's conditions. Each constructor
 * fills only one of the two codes, and both onDoubleClick and getImageIcon check the live code
 * before the history record. Conditions come from the code itself when it already holds some;
 * otherwise they are fetched from AttributeAdminService through ServiceLocator.
 */
package com.peldato.mes.gui.basic.attribute;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloAttributeConditionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeCodeHistDataObject;

import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.swing.ImageIcon;

public class AttributeCodeConditionCellMarker implements EasyWorksDefaultCellMarker {

	private ImageIcon infoIcon;
	private ImageIcon infoIconInactive;
	
	private AttributeCodeDataObject code = null;
	private AttributeCodeHistDataObject histCode = null;
	private MesAttributeType attributeType;
	
	/**
	 * Constructor.
	 */
	public AttributeCodeConditionCellMarker(AttributeCodeDataObject code) {
		this.infoIcon = new ImageIcon(ResourcePool.getInstance().getImage(66451));
		this.infoIconInactive = new ImageIcon(ResourcePool.getInstance().getImage(66452));
		this.code = code;
		// The type is read from the code's own flag, while the history constructor has to be given
		// it.
		this.attributeType = MesAttributeType.getForFlag(code.getMesAttributeTypFlag());
	}

	
	/**
	 * Constructor.
	 */
	public AttributeCodeConditionCellMarker(AttributeCodeHistDataObject histCode, MesAttributeType attributeType) {
		this.infoIcon = new ImageIcon(ResourcePool.getInstance().getImage(66451));
		this.infoIconInactive = new ImageIcon(ResourcePool.getInstance().getImage(66452));
		this.histCode = histCode;
		this.attributeType = attributeType;
	}
	
	
	@Override
	public void onDoubleClick(MouseEvent mouseEvent) {
		AssignedConditionsDialog dialog = null;
		// isConditionGroupMember returns a Boolean, so the null check comes before unboxing; a
		// null flag counts as not a member and no dialog opens.
		if (this.code != null && this.code.isConditionGroupMember() != null && this.code.isConditionGroupMember()) {
			if (this.code.getAttributeConditions() != null && !this.code.getAttributeConditions().isEmpty()) {
				dialog = new AssignedConditionsDialog(this.code);
			} else {
				// If the code holds no loaded conditions, the server is asked, with the current
				// time as the change stamp.
				dialog = new AssignedConditionsDialog(this.fetchAssignedConditions(this.code.getId(), new Date()));
			}
		} else if (histCode != null && histCode.isConditionGroupMember() != null && histCode.isConditionGroupMember()) {
			try {
				// For a history record, the record's own change stamp is passed instead of the
				// current time.
				List<GloAttributeConditionDO> assignedConditions = ServiceLocator.getService(AttributeAdminService.class)
						.getAttributeConditions(MesContext.instance().getSessionContext(), 
								attributeType, 
								histCode.getId(),
								histCode.getChangeStamp());
				dialog = new AssignedConditionsDialog(assignedConditions);
			} catch (LookupException e) {
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}
		}
		if (dialog != null) {
			dialog.setVisible(true);
		}
	}

	/**
	 * Returns an empty list when the service lookup fails, so the dialog then opens with no
	 * conditions.
	 */
	private List<GloAttributeConditionDO> fetchAssignedConditions(Long attributeCodeId, Date changeStamp) {
		List<GloAttributeConditionDO> assignedConditions = new LinkedList<>();
		try {
			assignedConditions = ServiceLocator.getService(AttributeAdminService.class)
					.getAttributeConditions(MesContext.instance().getSessionContext(), 
							attributeType, 
							attributeCodeId, 
							changeStamp);
		} catch (LookupException e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		
		return assignedConditions;
	}

	@Override
	public ImageIcon getImageIcon() {
		boolean isGroupMember = false;
		// A null flag leaves isGroupMember false, which selects the inactive icon.
		if (code != null && this.code.isConditionGroupMember() != null) {
			isGroupMember = this.code.isConditionGroupMember();
		} else if (histCode != null && this.histCode.isConditionGroupMember() != null) {
			isGroupMember = this.histCode.isConditionGroupMember();
		}

		return isGroupMember ? this.infoIcon : this.infoIconInactive;
	}

	@Override
	public String getPrintOutput() {
		return this.toString();
	}

	@Override
	public String toString() {
		// The single space makes the printed cell look blank.
		return " ";
	}

}
