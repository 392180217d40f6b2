/*
 * Serializable record for one article entry: article number and name, versions, index, revision,
 * host, level, machine groups, alternative, position and the id of its parent. Fields are public
 * and assigned directly by the constructor. An optional transient i18n object can supply a
 * translated article name through getArtBez.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

public final class AuftragsAnlageInnerDaten implements Serializable
{
    private static final long serialVersionUID = 4554779809347755876L;
    
    /**
     * Transient, so it is lost on serialization. After deserialization getArtBez falls back to the
     * raw artbez.
     */
    @I18nTranslatable
    private transient GloAdisI18nDO i18nAdis;
    
    /**
     * Translates only when asked to and when i18nAdis has been set; otherwise it returns artbez
     * unchanged.
     */
    public String getArtBez(boolean i18nTranslated) {
		return (i18nTranslated && i18nAdis != null) ? i18nAdis.getArtbez(this.artbez) : this.artbez;
	}
	 
	@I18nColumn(name = "id")
	public long objectId	= 0L;	// id
	public String artikel	= null; // Artikelnummer
	public String artbez	= null; // Artikelbezeichnung
	public String stkvers	= null;	// Stk-Version
	public String fart		= null;	// FA-Version
	public String stkindex	= null; // Index
	public String stkinfo	= null;	//Revision
	public String stkhost	= null; // Host
	public long stkstg		= 0L;	// L4 oder L3
	/**
	 * Stored by reference from the constructor argument, and null by default.
	 */
	public long[] maGrpId	= null;	// machine groups
	public int childAlternativ = 0; 
	public int childPos 	= 0;	// Position
	/**
	 * Holds the parent's id as a plain long; 0 by default.
	 */
	public long parentObjectId = 0L; // Id of parent

	public AuftragsAnlageInnerDaten()
	{
		// default c'tor
	}
	
	/**
	 * @param _objectId the id
	 * @param _artikel the artikel
	 * @param _artbez the artikel name
	 * @param _stkvers the cad version
	 * @param _fart the fart version
	 * @param _stkindex the index
	 * @param _stkinfo the revision
	 * @param _stkhost the host
	 * @param _stkstg the level (3 or 4)
	 * @param _maGrpId the machine groups
	 * @param _childPos the position
	 * @param _parentObjectId the id of parent
	 */
	public AuftragsAnlageInnerDaten( long _objectId, String _artikel, String _artbez, String _stkvers,
							 String _fart, String _stkindex, String _stkinfo, String _stkhost, long _stkstg, long[] _maGrpId,
							 int _childAlternativ, int _childPos, long _parentObjectId)
	{
		objectId	= _objectId;
		artikel 	= _artikel;
		artbez 		= _artbez;
		stkvers		= _stkvers;
		fart		= _fart;
		stkindex	= _stkindex;
		stkinfo		= _stkinfo;
		stkhost		= _stkhost;
		stkstg		= _stkstg;
		maGrpId		= _maGrpId;
		childAlternativ = _childAlternativ;
		childPos 	= _childPos;
		parentObjectId = _parentObjectId;
	}
}
