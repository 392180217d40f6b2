/*
 * Lists the events that can trigger archiving, each with a numeric code, a resource id for its
 * label, required parameters and the archive item it applies to, and offers lookups by item and by
 * code.
 */
package com.peldato.mes.admin.archiv.domain;

import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO.ARCHIVITEM;

import java.util.ArrayList;
import java.util.List;

public enum ArchivTriggerEvent implements IArchivTriggerEvent {
	WORKORDER_FINISHED(1, 77153, null, BdeArchivPolicyDO.ARCHIVITEM.WORKORDER),
	SERIALUNIT(5, 77999, null, BdeArchivPolicyDO.ARCHIVITEM.SERIALUNIT),
	SERIALUNIT_IN_LOT(11, 77157, null, BdeArchivPolicyDO.ARCHIVITEM.SERIALUNIT);

	int code;
	int resourceId;
	/**
	 * Every constant passes null here, so getParameter returns null for all of them.
	 */
	ArchivTriggerParam requiredParams[];
	ARCHIVITEM archivItem;

	private ArchivTriggerEvent(int aCode, int aResourceId, ArchivTriggerParam theRequiredParams[], ARCHIVITEM aArchivItem) {
		code = aCode;
		resourceId = aResourceId;
		requiredParams = theRequiredParams;
		archivItem = aArchivItem;
	}

	@Override
	public int getCode() {
		return this.code;
	}

	@Override
	public ArchivTriggerParam[] getParameter() {
		return this.requiredParams;
	}

	@Override
	public int getResourceId() {
		return this.resourceId;
	}

	@Override
	public String getName() {
		return this.name();
	}

	@Override
	public ARCHIVITEM getArchivItem() {
		return this.archivItem;
	}

	/**
	 * Scans all constants in declaration order; SERIALUNIT yields SERIALUNIT and
	 * SERIALUNIT_IN_LOT, and a null item matches none and gives an empty list.
	 */
	public static List<ArchivTriggerEvent> getEventsForArchivItem(ARCHIVITEM aItem) {
		List<ArchivTriggerEvent> events = new ArrayList<>();
		for (ArchivTriggerEvent event : values()) {
			if (event.archivItem.equals(aItem)) {
				events.add(event);
			}
		}

		return events;
	}

	/**
	 * Searches the constants one by one for a matching code; an unknown code such as 2 returns
	 * null instead of throwing.
	 */
	public static ArchivTriggerEvent getTriggerEventForCode(int code) {
		for (ArchivTriggerEvent event : values()) {
			if (event.code == code) {
				return event;
			}
		}

		return null;

	}
}
