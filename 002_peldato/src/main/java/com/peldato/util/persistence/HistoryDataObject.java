package com.peldato.util.persistence;

import java.util.Date;

/**
 * Basis interface to be implemented in order to be recognized as historic 
 * data object.
 * 
 *
 */
public interface HistoryDataObject extends DO  {

	
	/**
	 * Audit fields of a historic record; this interface only declares them and places no rule on
	 * null values or on order of setting.
	 */
	void setChangeStamp ( Date changeStamp );
	Date getChangeStamp ();
	
	void setChangeUserId ( Long changeUserId );
	Long getChangeUserId ();
	
	void setChangeComment ( String changeComment );
	String getChangeComment ();
	
}
