package com.peldato.util.persistence;

import java.util.Date;

/**
 * History entity holding the change stamp, change user, change comment and deleted stamp of an entry.
 */
public interface HistoryDataObject extends DO {

	/**
	 * Setters return the object itself, so calls can be chained.
	 */
	public HistoryDataObject setChangeStamp(Date changeStamp);

	Date getChangeStamp();

	public HistoryDataObject setChangeUserId(Long changeUserId);

	Long getChangeUserId();

	public HistoryDataObject setChangeComment(String changeComment);

	String getChangeComment();

	public HistoryDataObject setDeletedStamp(Date deletedStamp);

	Date getDeletedStamp();

}
