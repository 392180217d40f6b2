/*
 * Carries product-version data as a serializable holder: ids, texts and codes set through plain
 * setters, a bill-of-materials object, two timestamps and a table of Leiterplatte objects indexed
 * by an integer lage. Only the two Date fields are copied on the way in and out; all other objects
 * are stored and returned by reference. getStkl returns null when no Stueckliste was set and
 * writes a warning to the log first.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.logging.LogHandler;

import java.io.Serializable;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

public class ProduktStand implements Serializable
{
	private long prodStandId;
	private long artikelId;
	private String artikel;
	private String artBez;
	private int artFart;
	private int artStkVers;
	private String hostArtVer;
	private long artGrpId;
	private String artGrpBez;
	private String lp;
	private long lpId;
	private String lpBez;
	/**
	 * Maps the lage passed to addLeiterplatte, boxed to Integer, to its Leiterplatte; a Hashtable
	 * rejects null values, so adding a null Leiterplatte throws NullPointerException.
	 */
	private Hashtable leiterplatte = new Hashtable();
	private Stueckliste stkl;
	private long fartArtStg;
	private long skslArtStg;
	
	private Date updated;
	private Date created;
	private String produktArt;
	private String waTyp;
	private String sagArtikel;

	public long getProdStandId()
	{
		return prodStandId;
	}
	
	public void setProdStandId(long newProdStandId)
	{
		prodStandId = newProdStandId;
	}
	
	
	public void setArtikelId(long newArtikelId)
	{
		artikelId = newArtikelId;
	}

	public long getArtikelId()
	{
		return artikelId;
	}

	public void setArtikel(String newArtikel)
	{
		artikel = newArtikel;
	}

	public String getArtikel()
	{
		return artikel;
	}
	
	public void setArtBez(String newArtBez)
	{
		artBez = newArtBez;
	}
	
	public String getArtBez()
	{
		return artBez;
	}

	public void setArtGrpBez(String newArtBez)
	{
		artGrpBez = newArtBez;
	}
	
	public String getArtGrpBez()
	{
		return artGrpBez;
	}


	public void setArtFart(int newArtFart)
	{
		artFart = newArtFart;
	}

	public int getArtFart()
	{
		return artFart;
	}

	public void setArtStkVers(int newArtStkVers)
	{
		artStkVers = newArtStkVers;
	}

	public int getArtStkVers()
	{
		return artStkVers;
	}

	public void setHostArtVer(String newHostArtVer)
	{
		hostArtVer = newHostArtVer;
	}

	public String getHostArtVer()
	{
		return hostArtVer;
	}
	
	/**
	 * A second call with the same lage replaces the earlier entry rather than adding another one.
	 */
	public void addLeiterplatte(int lage, Leiterplatte newLeiterplatte)
	{
		leiterplatte.put(lage, newLeiterplatte);
	}

	/**
	 * Returns null when nothing was added for this lage.
	 */
	public Leiterplatte getLeiterplatte(int lage)
	{
		return (Leiterplatte)leiterplatte.get(lage);
	}

	/**
	 * Element order comes from the Hashtable enumeration, not from lage order; after adding lage 1
	 * and lage 2, index 0 may hold either one. Returns an empty array when nothing was added.
	 */
	public Leiterplatte[] getLeiterplatte()
	{
		Leiterplatte[] lp = new Leiterplatte[leiterplatte.size()];
		Enumeration enume = leiterplatte.elements();
		int count = 0;
		while (enume.hasMoreElements())
		{
			lp[count++] = (Leiterplatte)enume.nextElement();
		}
		
		return lp;
	}
	
	public void setArtGrpId(long newArtGrpId)
	{
		artGrpId = newArtGrpId;
	}

	public long getArtGrpId()
	{
		return artGrpId;
	}


	public void setSkslArtStg(long newSkslArtStg)
	{
		skslArtStg = newSkslArtStg;
	}

	public long getSkslArtStg()
	{
		return skslArtStg;
	}

	public void setFartArtStg(long newFartArtStg)
	{
		fartArtStg = newFartArtStg;
	}

	public long getFartArtStg()
	{
		return fartArtStg;
	}
	
	public void setStkl(Stueckliste newStkl)
	{
		stkl = newStkl;
	}

	public Stueckliste getStkl()
	{
		// A null stkl is not treated as an error here: the warning with artikelId and artStkVers
		// is logged and null is still returned, so callers must check the result.
		if (stkl == null)
		{
			LogHandler.warn(getClass().getSimpleName() + "getStkl::No BOM data was loaded, because Call to getProductDataWitoutBOM, for object_id:"
			    + artikelId + ", StkVers:" + artStkVers );
		}
		
		return stkl;
	}
	
	public void setUpdated(Date newUpdated)
	{
		// Stores a copy so later changes to the caller's Date do not alter this object; the
		// getters copy again for the same reason.
		updated = newUpdated != null ? new Date(newUpdated.getTime()) : null;
	}

	public Date getUpdated()
	{
		return updated != null ? new Date(updated.getTime()) : null;
	}

	public void setCreated(Date newCreated)
	{
		created = newCreated != null ? new Date(newCreated.getTime()) : null;
	}

	public Date getCreated()
	{
		return created != null ? new Date(created.getTime()) : null;
	}
	
	public void setLp(String newLp)
	{
		lp = newLp;
	}

	public String getLp()
	{
		return lp;
	}
	
	public void setLpId(long newLpId)
	{
		lpId = newLpId;
	}

	public long getLpId()
	{
		return lpId;
	}
	
	public void setLpBez(String newLpBez)
	{
		lpBez = newLpBez;
	}

	public String getLpBez()
	{
		return lpBez;
	}
	
	public void setProduktArt(String newProduktArt)
	{
		produktArt = newProduktArt;
	}

	public String getProduktArt()
	{
		return produktArt;
	}
	
	public void setWaTyp(String newWaTyp)
	{
		waTyp = newWaTyp;
	}

	public String getWaTyp()
	{
		return waTyp;
	}

	public void setSagArtikel(String newSagArtikel)
	{
		sagArtikel = newSagArtikel;
	}

	public String getSagArtikel()
	{
		return sagArtikel;
	}

}
