package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.HistorieObject;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * History variant of a charge that adds who changed the record, when, and why.
 */
public class ChargeHist extends Charge implements DataObject, HistorieObject {

	private static final long serialVersionUID = -25673430406110022L;
	
	static final String MODUL_NAME = "ChargeHist";
	
	protected long changeUserId;
	
	protected Date changeStamp;
	
	protected String changeComment;
	
	/**
	 * Gibt den Kommentar zurück, der bei einer Änderung abgespeichert wird.
	 */
	@Override
	public String getChangeComment() {
		return changeComment;
	}
	
	/**
	 * Gibt die UserId (Personalnummer desjenigen, der die Änderung durchgeführt hat) zurück.
	 */
	@Override
	public long getChangeUserId() {
		return changeUserId;
	}
	
	/**
	 * Gibt das Datum/die Uhrzeit der Änderung zurück.
	 */
	@Override
	public Date getChangeStamp() {
		return changeStamp;
	}
	
	/**
	 * Setzt den Kommentar der bei einer Änderung abgespeichert wird.
	 * Ist der Kommentar größer 80 Zeichen wird der Kommentar abgeschnitten
	 * und die ersten 79 Zeichen gespeichert.
	 */
	@Override
	public void setChangeComment(String _comment) {
		// Comments longer than 80 characters are cut to their first 79, e.g. 100 characters become
		// 79. A comment of exactly 80 is kept whole. A null comment throws NullPointerException.
		if (_comment.length() > 80)
			this.changeComment = _comment.substring(0, 79);
		else
			this.changeComment = _comment;
	}
	
	/**
	 * Setzt die UserId desjenigen, der die Änderung durchführt(Personalnummer).
	 */
	@Override
	public void setChangeUserId(long _userId) {
		this.changeUserId = _userId;
	}
	
	/**
	 * Setzt das Datum/die Uhrzeit der Änderung
	 */
	@Override
	public void setChangeStamp(Date _changeStamp) {
		this.changeStamp = _changeStamp;
	}
}
