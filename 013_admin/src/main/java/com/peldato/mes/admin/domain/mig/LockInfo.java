/*
 * Reports the lock state of a data object: whether it is already locked, which user holds the lock
 * and since when.
 */
package com.peldato.mes.admin.domain.mig;

/**
 * Struktur Datensperre.
 * <pre>
 * isAlreadyLooked  Markiert das das Objekt schon gesperrt ist
 * userId Primärschlüssel des Benutzers
 * userName Name des Benutzers
 * userKennung Benutzerkennung
 * lockDate Seit wann ist das Datenobjekt gesperrt
 * </pre>
 * 
 */
public final class LockInfo
	{
	/** Objekt schon gesperrt */
	public boolean isAlreadyLooked = false;
	/** Primärschlüssel des Benutzers */
	public long userId = 0;
	/** Name des Benutzers */
	public String userName = null;
	/** Benutzerkennung */
	public String userKennung = null;
	/** Seit wann ist das Datenobjekt gesperrt */
	public long lockDate = 0;
	
	public LockInfo()
		{
		}
	
	/**
	 * The flag and the user data are independent arguments, so nothing here keeps userId, userName
	 * or lockDate consistent with isAlreadyLooked; callers decide what those fields mean when the
	 * flag is false.
	 */
	public LockInfo( final boolean _isAlreadyLooked, final long _userId,final String _userName ,
			final String _userKennung, final long _lockDate)
		{
		isAlreadyLooked = _isAlreadyLooked;
		userId = _userId;
		userName = _userName;
		userKennung = _userKennung;
		lockDate = _lockDate;
		}
}
