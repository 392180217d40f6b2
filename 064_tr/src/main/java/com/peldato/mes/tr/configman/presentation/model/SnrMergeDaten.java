/*
 * Describes one component of a configuration: article, description, serial number, its
 * bill-of-materials versions, and merge info and date. It is filled either from a
 * bill-of-materials header, with an empty serial number, or from a module panel plus serial info
 * data, taking the serial number from the panel. baseObject keeps whichever source was used.
 */
package com.peldato.mes.tr.configman.presentation.model;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;
import com.peldato.mes.tr.configman.presentation.view.ConfigModulPanel;
import com.peldato.mes.tr.domain.mig.TrSnrInfoData;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.util.ArrayList;
import java.util.List;

public class SnrMergeDaten
{
	
	public String getArtBez( boolean i18n )
	{
		// Returns the translated description only when it is requested and a translation object
		// has been attached. Otherwise it returns the raw description.
		return ( i18n && i18nAdis != null ) ? i18nAdis.getArtbez(artikelBez) : artikelBez;
	}
	
	@I18nTranslatable
	private transient GloAdisI18nDO i18nAdis;

	@I18nColumn(name="id")
	private long objectId = 0;

	private String serienNr;


	private String artikelNr;

	private String artikelBez;

	/**
	 * Each entry has the form "version-fart". For example, stk_vers 3 and fart 1 give "3-1".
	 */
	private List<String> bomVers = new ArrayList<String>();

	private String mergeInfo = "";


	private int stkVers = 0;

	private int fart = 0;

	/**
	 * -1 marks "no merge date", and the table shows it as "-".
	 */
	private long mergeDate = -1;

	private Object baseObject = null;


	public SnrMergeDaten( StkHeaderInfo stkHeader )
	{
		this.baseObject = stkHeader;
		artikelNr = stkHeader.artikel;
		artikelBez = stkHeader.artikel_bez;
		serienNr = "";
		bomVers.add( stkHeader.stk_vers + "-" + stkHeader.fart );
		stkVers = stkHeader.stk_vers;
		fart = stkHeader.fart;
		objectId = stkHeader.object_id;
	}


	public SnrMergeDaten( ConfigModulPanel cmPanel, TrSnrInfoData snrInfoData )
	{
		this.baseObject = cmPanel;
		objectId = snrInfoData.objectId;
		artikelNr = snrInfoData.artikel;
		artikelBez = snrInfoData.artBez;
		serienNr = cmPanel.getSerialNo();
		bomVers.add( snrInfoData.stkVers + "-" + snrInfoData.fart );
		stkVers = snrInfoData.stkVers;
		fart = snrInfoData.fart;
	}

	/**
	 * Leaves serial number, article number and description null until the setters are called.
	 */
	public SnrMergeDaten()
	{
	}

	public void setMergeDate( long mergeDate )
	{
		this.mergeDate = mergeDate;
	}


	public void setInfo( String info )
	{
		mergeInfo = info;
	}


	public void setSerienNr( String serienNr )
	{
		this.serienNr = serienNr;
	}


	public void setArtikelNr( String artikelNr )
	{
		this.artikelNr = artikelNr;
	}


	public void setArtikelBez( String artikelBez )
	{
		this.artikelBez = artikelBez;
	}


	public long getMergeDate()
	{
		return mergeDate;
	}


	/**
	 * getInfo and getMergeInfo read the same field, as do setInfo and setMergeInfo.
	 */
	public String getInfo()
	{
		return mergeInfo;
	}

	public String getSerienNr()
	{
		return serienNr;
	}


	public String getArtikelNr()
	{
		return artikelNr;
	}


	public String getArtikelBez()
	{
		return artikelBez;
	}


	public String[] getBomVers()
	{

		// Returns a new array on each call, so changing it does not alter the record.
		return bomVers.toArray( new String[bomVers.size()] );

	}

	public boolean addBomVers( int vers, int fart )
	{
		// Adds nothing and returns false when the pair is already present. For example,
		// addBomVers(3, 1) on a record built with "3-1" returns false.
		String newbomVers = vers + "-" + fart;
		if ( !bomVers.contains( newbomVers ) )
		{
			bomVers.add( newbomVers );
			return true;
		}

		return false;
	}


	public String getMergeInfo()
	{
		return mergeInfo;
	}


	public void setMergeInfo( String mergeInfo )
	{
		this.mergeInfo = mergeInfo;
	}


	public int getFart()
	{
		return fart;
	}


	public int getStkVers()
	{
		return stkVers;
	}



}
