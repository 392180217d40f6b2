package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.HistorieObject;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 *
 * Diese Klasse dient der Speicherung von historischen Daten eines Auftrags.
 * Zusätzlich zu den Auftragsdaten werden der ändernde Benutzer, der Zeitstempel
 * und ein Kommentar zur Historisierung gehalten.
 *
 */
public class PpsAuftHist extends PpsAuft implements DataObject, HistorieObject
{

	/**
	 * Module name constant; it is not referenced anywhere in this class.
	 */
	static final String MODUL_NAME = "PpsAuftHist";

	/** SerialVersionUID */
	private static final long serialVersionUID = 7359593206927267823L;

	/** Benutzer-ID des Erzeugers der Historie */
	protected long changeUserId;

	/** Aktueller Zeitstempel bei Historisierung */
	protected Date changeStamp;

	/** Kommentar zur Historisierung */
	protected String changeComment;

	/**
	 * Liefert den Kommentar, der der Historie beigefügt ist.
	 * @return Ein beliebiger Text
	 */
	@Override
	public String getChangeComment()
	{
		return changeComment;
	}

	/**
	 * Gibt die ID des historisierenden Users wieder.
	 * @return Die ID vom Typ long.
	 */
	@Override
	public long getChangeUserId()
	{
		return changeUserId;
	}

	/**
	 * Gibt den beigefügten Zeitstempel des historisierenden Objektes wieder.
	 * @return Ein Timestamp vom Typ Date
	 */
	@Override
	public Date getChangeStamp()
	{
		return changeStamp;
	}

	/**
	 * Setzt den Kommentar zur Historisierung; längere Texte werden auf 80 Zeichen gekürzt.
	 *
	 * @param _comment
	 */
	@Override
	public void setChangeComment(String _comment)
	{
		// A null comment throws NullPointerException here; an 80-character comment is kept whole,
		// 85 characters become the first 80.
		if (_comment.length() > 80)
		{
			changeComment = _comment.substring(0, 80);
		}
		else
		{
			changeComment = _comment;
		}
	}

	/**
	 * Setzt die ID des historisierenden Users.
	 *
	 * @param _userId
	 */
	@Override
	public void setChangeUserId(long _userId)
	{
		changeUserId = _userId;
	}

	/**
	 * Setzt den Zeitstempel der Historisierung.
	 *
	 * @param _changeStamp
	 */
	@Override
	public void setChangeStamp(Date _changeStamp)
	{
		changeStamp = _changeStamp;
	}

}
