/*
 * Holds a mutable set of numeric and text key fields (wdupId, kapId, objectId, werkId, chargeNr,
 * pmId, snrId and others), filled from a GloMdaHeaderDO or through setters.
 * calculateEwTypFromKeyValues derives a numeric type from whichever fields are set and can store
 * it in ewTyp. The isValidFor checks then read ewTyp and the fields to decide whether the key fits
 * recipe, rule, script, DNC or report use. getRootKeyValueKey flattens a chosen field set into a
 * tilde-separated string for map keys, while equals and hashCode compare a different field set.
 * Nested subclasses preset ewTyp and the matching fields for common key kinds.
 */
package com.peldato.mes.core.domain.mig.dataobjects.mda;

import com.peldato.mes.core.domain.entity.GloMdaHeaderDO;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.util.logging.LogHandler;

import java.util.Date;
import java.util.Objects;

/**
 * Every field defaults to zero or null. The derivation and validity checks treat zero, and often
 * any non-positive value, as unset. The boxed fields use null for unset instead.
 */
public class MDARootKey implements DataObject, Cloneable { // NO_UCD: ignore
	final static String MODUL_NAME = MDARootKey.class.getSimpleName();	
	final static Date defDate = new Date(-1L);	
	static final long serialVersionUID = 1897295570117424924L;
	public static final int MISSING_PARAMETER = -75;	
	public static final int WORKORDER_NOT_FOUND = -81;
	public static final int ART_GROUP_NOT_FOUND = -97;	
	private long wdupCatalogId;	
	private long wdupId;	
	private long wdupPosId;	
	private long kapId;	
	private long maGrpId;	
	private long lineId;	
	private long werkId;	
	private long artgrpId;	
	private long objectId;	
	private int stkVers;	
	private int fart;	
	private long custId;	
	private Date created;	
	private long userId;	
	private Date stamp;	
	/**
	 * The validity checks and the type derivation test for the value -999 here. The constructor
	 * stores 0 when the header has no id.
	 */
	private long headerId;	
	private long chargeNr;	
	/**
	 * Null means no host, because the constructor maps an empty string to null.
	 */
	private String stkHost;	
	private long fehlArt;	
	private long rcHeaderId;	
	/**
	 * Element count copied from the header. hasMdaElements returns true only when it is above
	 * zero. It takes part in equals and hashCode but not in the cache key.
	 */
	private int cntElements;	
	/**
	 * Numeric key type, set by the constructor, setEwTyp, the nested subclasses or
	 * calculateEwTypFromKeyValues. The validity checks branch on specific values such as 118, 120
	 * and 124.
	 */
	private int ewTyp;	
	private long adviceId;	
	private long instruktionId;
	private long dynChargeNr;	
	private long snrMatId;	
	private long pmId;	
	private String pmNr;	
	private String pmIndex;	
	private String pmType;	
	private String pmClass;	
	private long weId;	
	private int wePos;	
	private long snrId;	
	/**
	 * componentId and the four fields below are boxed so that null can mean unset. getComponentId
	 * unboxes, so it needs a non-null value.
	 */
	private Long componentId;	
    private Long rcCatalogId;
    private Long tpaParamId;
    private Long rcId;
    private Integer rcRevisionVersion;	
	public MDARootKey() {}		
	/**
	 * Copies every key field from the header. getStkVers and getFart must return non-null because
	 * they are unboxed with intValue. pmType is not set here, and rcHeaderId stays 0.
	 */
	public MDARootKey(GloMdaHeaderDO aMdaHeader ) { // NO_UCD: ignore	
		this.cntElements = aMdaHeader.getMdaElementCount();
		this.wdupCatalogId = aMdaHeader.getWdupCatalogId();
		this.wdupId = aMdaHeader.getWdupId();
		this.wdupPosId = aMdaHeader.getWdupPosId();
		this.kapId = aMdaHeader.getKapId();
		this.maGrpId = aMdaHeader.getMaGrpId();
		this.lineId = aMdaHeader.getLineId();
		this.werkId = aMdaHeader.getWerkId();
		this.artgrpId = aMdaHeader.getArtgrpId();
		this.objectId = aMdaHeader.getObjectId();
		this.stkVers = aMdaHeader.getStkVers().intValue();
		this.fart = aMdaHeader.getFart().intValue();
		this.custId = aMdaHeader.getCustId();
		this.created = aMdaHeader.getCreated();
		this.userId = aMdaHeader.getUserId();
		this.stamp = aMdaHeader.getStamp();
		// A header without an id gives headerId 0, not the -999 marker.
		this.headerId = aMdaHeader.getId()!=null?aMdaHeader.getId().longValue():0L;
		this.chargeNr = aMdaHeader.getChargeNr();
		// Maps an empty host to null, so equals treats it like a key whose host was never set.
		this.stkHost = "".equals(aMdaHeader.getStkHost())?null:aMdaHeader.getStkHost();
		this.fehlArt = aMdaHeader.getFehlart();
		this.ewTyp = aMdaHeader.getEwTyp();
		this.adviceId = aMdaHeader.getAdviceId();
		this.instruktionId = aMdaHeader.getInstruktionId();
		this.dynChargeNr = aMdaHeader.getDynChargeNr();
		this.snrMatId = aMdaHeader.getSnrMatId();
		this.pmId = aMdaHeader.getPmId();
		this.pmNr = aMdaHeader.getPmNr();
		this.pmIndex = aMdaHeader.getPmIndex();	
		// pmClass stays null when the header's class is null or UNDEF; otherwise its flag string
		// is stored.
		if (aMdaHeader.getPmClass()!=null && !GloPmTypeDO.PMCLASS.UNDEF.equals(aMdaHeader.getPmClass())) {
			this.pmClass = aMdaHeader.getPmClass().getFlag();
		}
		this.weId = aMdaHeader.getWeId();
		this.wePos = aMdaHeader.getWePos();
		this.snrId = aMdaHeader.getSnrId();
		this.componentId = aMdaHeader.getComponentId();
        this.rcCatalogId = aMdaHeader.getRcCatalogId();
        this.tpaParamId = aMdaHeader.getTpaParamId();
        this.rcId = aMdaHeader.getRcId();
        this.rcRevisionVersion = aMdaHeader.getRcRevisionVersion();
	}	

    /**
     * These Obj getters box a primitive field, so they never return null, and an unset id comes
     * back as 0.
     */
    public Long getSnrIdObj() {	
		return snrId;
	}	
	
	public long getSnrId() {	
		return snrId;
	}	
	
	public void setSnrId(long snrId) {	
		this.snrId = snrId;
	}	
	
	/**
	 * Returns the boxed field itself, which may be null.
	 */
	public Long getComponentIdObj() {	
	    return componentId;
	}	

	/**
	 * Unboxes componentId, so it throws NullPointerException while componentId is null; use
	 * getComponentIdObj when the field may be unset.
	 */
	public long getComponentId() {	
	    return componentId;
	}	

	public void setComponentId(final long aComponentId) {	
	    this.componentId = aComponentId;
	}	

	public long getWeId() {	
		return weId;
	}
	
	public Long getWeIdObj() {	
		return weId;
	}
	
	public void setWeId(long weId) {	
		this.weId = weId;
	}

    public int getWePos() {	
		return wePos;
	}
	
    public Integer getWePosObj() {	
		return wePos;
	}
	
	public void setWePos(int wePos) {	
		this.wePos = wePos;
	}
	
	public long getArtgrpId() {	
		return artgrpId;
	}	

	public long getFehlArt() {	
		return fehlArt;	
	}	
	public Long getFehlArtObj() {	
		return fehlArt;	
	}	
	public void setFehlArt(long fehlart) {	
		this.fehlArt = fehlart;	
	}	

		
	// contains in general the HEADER_ID of chargeHeader	
	public long getChargeNr() {	
		return chargeNr;	
	}	
	
	public void setChargeNr(long chargeNr) {	
		this.chargeNr = chargeNr;	
	}

	// contains in general the HEADER_ID of chargeHeader
	public Long getChargeNrObj() {
		return chargeNr;
	}

	public long getHeaderId() {	
		return headerId;	
	}	
	public void setHeaderId(long headerId) {	
		this.headerId = headerId;	
	}
	public long getRcHeaderId() {	
		return rcHeaderId;	
	}	
	public void setRcHeaderId(long rcHeaderId) {	
		this.rcHeaderId = rcHeaderId;	
	}
	public int getEwTyp() {	
		return ewTyp;	
	}	
	public void setEwTyp(int ewtyp) {	
		this.ewTyp = ewtyp;	
	}	
	
	/**	
	 * returns not DB Values	
	 * @return	cntElements	
	 * mda informations not equal null	
	 */	
	public int getMdaElementCount() {	
		return cntElements;	
	}	

	
	/**	
	 * set not DB Values	
	 * @param	cnt	
	 * mda informations not equal null	
	 */	
	public void setMdaElementCount(int cnt) {	
		this.cntElements = cnt;	
	}	

	
	public long getWdupCatalogId() {	
		return wdupCatalogId;	
	}	
	public long getWdupId() {	
		return wdupId;	
	}	
	
	public long getWdupPosId() {	
		return wdupPosId;	
	}	
	
	public long getKapId() {	
		return kapId;	
	}	
	
	public long getMaGrpId() {	
		return maGrpId;	
	}	
	
	public long getLineId() {	
		return lineId;	
	}	
	
	public long getWerkId() {	
		return werkId;	
	}	
	
	public long getObjectId() {	
		return objectId;	
	}	
	
	public int getStkVers() {	
		return stkVers;	
	}	
	
	public String getStkHost() {	
		return stkHost;	
	}	
	
	public int getFart() {	
		return fart;	
	}	
	
	public long getCustId() {	
		return custId;	
	}	
	
	public Date getCreated() {	
		return created;	
	}	
	
	public long getUserId() {	
		return userId;	
	}	
	
	public Date getStamp() {	
		return stamp;	
	}	
	
	
	public Long getHeaderIdObj() {	
		return headerId;	
	}	
	public Long getRcHeaderIdObj() {	
		return rcHeaderId;	
	}
	
	public Integer getEwTypObj() {	
		return ewTyp;	
	}	
	
	public Integer getMdaElementCountObject() {	
		return cntElements;	
	}	

	public long getInstruktionId() {	
		return instruktionId;	
	}	
	
	public Long getWdupCatalogIdObj() {	
		return wdupCatalogId;	
	}	
	
	public Long getWdupIdObj() {	
		return wdupId;	
	}	
	
	public Long getWdupPosIdObj() {	
		return wdupPosId;	
	}	
	
	public Long getKapIdObj() {	
		return kapId;	
	}	
	
	public Long getMaGrpIdObj() {	
		return maGrpId;	
	}	
	
	public Long getLineIdObj() {	
		return lineId;	
	}	
	
	public Long getWerkIdObj() {	
		return werkId;	
	}	
	
	public Long getObjectIdObj() {	
		return objectId;	
	}	
	
	/**
	 * Widens the int version to long before boxing, so callers get a Long rather than an Integer.
	 */
	public Long getStkVersObj() {	
		return (long) stkVers;	
	}	
	
	public Long getFartObj() {	
		return (long) fart;	
	}	
	
	public Long getCustIdObj() {	
		return custId;	
	}	
	
	public Long getUserIdObj() {	
		return userId;	
	}	
	
	public Long getArtgrpIdObj() {	
		return artgrpId;	
	}	

	public long getAdviceId() {	
		return adviceId;	
	}	
	
	public Long getAdviceIdObj() {	
		return adviceId;	
	}	

	public Long getInstructionIdObj() {	
		return instruktionId;	
	}	
	
	public void setWdupCatalogId(long wdupCatalogId) {	
		this.wdupCatalogId = wdupCatalogId;	
	}	
	
	public void setWdupId(long wdupId) {	
		this.wdupId = wdupId;	
	}	
	
	public void setWdupPosId(long wdupPosId) {	
		this.wdupPosId = wdupPosId;	
	}	
	
	public void setKapId(long kapId) {	
		this.kapId = kapId;	
	}	
	
	public void setMaGrpId(long maGrpId) {	
		this.maGrpId = maGrpId;	
	}	
	
	public void setLineId(long lineId) {	
		this.lineId = lineId;	
	}	
	
	public void setWerkId(long werkId) {	
		this.werkId = werkId;	
	}	
	
	public void setObjectId(long objectId) {	
		this.objectId = objectId;	
	}	
	
	public void setStkVers(int stkVers) {	
		this.stkVers = stkVers;	
	}	
	
	public void setStkHost(String stkHost) {	
		this.stkHost = stkHost;	
	}	
	
	public void setFart(int fart) {	
		this.fart = fart;	
	}	
	
	public void setCustId(long custId) {	
		this.custId = custId;	
	}	
	
	public void setCreated(Date created) {	
		this.created = created;	
	}	
	
	public void setUserId(long userId) {	
		this.userId = userId;	
	}	
	
	public void setStamp(Date stamp) {	
		this.stamp = stamp;	
	}	
	
	
	public void setArtgrpId(long artgrpId) {	
		this.artgrpId = artgrpId;	
	}	
	
	public void setAdviceId(long adviceID) {	
		this.adviceId = adviceID;	
	}	
	
	public void setInstruktionId(long instructionId) {	
		this.instruktionId = instructionId;	
	}	
		
	/**
	 * Copies the given key's fields into this instance instead of returning a new object. A null
	 * argument leaves this key unchanged. Date and String fields end up shared by reference with
	 * the source.
	 */
	public void clone(MDARootKey clone) throws CloneNotSupportedException {	
		if (clone==null) return;	

		super.clone();	
		this.wdupCatalogId = clone.getWdupCatalogId();	
		this.wdupId = clone.getWdupId();	
		this.wdupPosId = clone.getWdupPosId();	
		this.kapId = clone.getKapId();	
		this.maGrpId = clone.getMaGrpId();	
		this.lineId = clone.getLineId();	
		this.werkId = clone.getWerkId();	
		this.artgrpId = clone.getArtgrpId();	
		this.objectId = clone.getObjectId();	
		this.stkVers = clone.getStkVers();	
		this.stkHost = clone.getStkHost();	
		this.fart = clone.getFart();	
		this.custId = clone.getCustId();	
		this.created = clone.getCreated();	
		this.userId = clone.getUserId();	
		this.stamp = clone.getStamp();	
		this.chargeNr = clone.getChargeNr();	
		this.cntElements = clone.cntElements;	
		this.ewTyp = clone.ewTyp;	
		this.rcHeaderId = clone.rcHeaderId;
		this.adviceId = clone.getAdviceId();	
		this.instruktionId = clone.instruktionId;
		this.dynChargeNr = clone.dynChargeNr;
		this.snrMatId = clone.snrMatId;
		this.weId = clone.weId;
		this.wePos = clone.wePos;
		this.pmId = clone.pmId;
		this.snrId = clone.snrId;
		this.componentId = clone.componentId;
		this.rcCatalogId = clone.getRcCatalogId();
		this.tpaParamId = clone.getTpaParamId();
		this.headerId = clone.getHeaderId();
		this.rcId = clone.getRcId();
		this.rcRevisionVersion = clone.getRcRevisionVersion();
		this.pmNr = clone.getPmNr();
		this.pmIndex = clone.getPmIndex();
		this.fehlArt = clone.fehlArt;
		// pmType and pmClass are copied too, though the constructor never fills pmType.
		this.pmType = clone.pmType;
		this.pmClass = clone.pmClass;
	}	

	/**
	 * Returns false only when all three groups fail: an object with kapId or maGrpId, wdupId with
	 * wdupPosId, and chargeNr with wdupPosId. Example: objectId 9 with kapId 3 passes on the first
	 * group alone. wdupId 5 with wdupPosId 0 and no object fails, since both other groups need
	 * wdupPosId above zero.
	 */
	public boolean isValidForRecipe() {	
		if(((kapId <= 0L && maGrpId <= 0L) || objectId <= 0L)
		 && (wdupId <= 0L || wdupPosId <= 0L)
		 && (chargeNr <= 0L || wdupPosId <= 0L)) {
			return false;
		}
		return true;
	}	

	/**
	 * Fails only when kapId, maGrpId, objectId, stkVers and fart are all non-positive, stkHost is
	 * null and ewTyp is not 120. So a type-120 key passes with every other field empty, and so
	 * does an empty but non-null stkHost.
	 */
	public boolean isValidForRule() {	
		if(kapId <= 0L && maGrpId <= 0L && objectId <= 0L && stkVers <= 0 && fart <= 0 && stkHost == null	&& ewTyp != 120) {
			return false;
		}
		return true;
	}	

	/**
	 * True for ewTyp 118, as set by CrossSite, or for the -999 headerId; every other key returns
	 * false.
	 */
	public boolean isValidForScript() {
		// headerId -999 marks the fake DNC mode key
		if (ewTyp == 118 || this.headerId == -999L) 
			return true;
		return false;
	}

	/**
	 * Returns false only when all the listed conditions hold at once. That means ewTyp is none of
	 * 100, 106, 116, 117, 118, 120, 200 and 201, headerId is not -999, and kapId, maGrpId, pmId
	 * and objectId are all non-positive. A single positive kapId, maGrpId, pmId or objectId makes
	 * the key valid whatever its ewTyp.
	 */
	public boolean isValidForDNC() {	
		if(ewTyp != 118 
		    && this.headerId != -999L
		    && ewTyp != 120
		    && ewTyp != 106
		    && kapId <= 0L && maGrpId <= 0L
		    && ewTyp != 116
		    && ewTyp != 117
		    && pmId <=0L
		    && ewTyp != 200
		    && ewTyp != 201
		    && ewTyp != 100
		    && objectId <= 0) {
			return false;
		}
		return true;
	}	
	
	/**
	 * True when any one case holds. The cases are: artgrpId set with fehlArt 0; a bare object key
	 * with objectId set, fehlArt, maGrpId, kapId, stkVers and fart all zero, and stkHost null or
	 * empty; ewTyp 120, 124 or 125; or headerId -999. Example: objectId 4 with stkVers 2 and no
	 * artgrpId fails the object case and is valid only through ewTyp or headerId.
	 */
	public boolean isValidForReport() {
		if( (artgrpId > 0L && fehlArt == 0) ||
		    (objectId > 0L && fehlArt == 0L && maGrpId == 0L && kapId == 0L && stkVers ==0 && fart == 0 && ((stkHost == null) || (stkHost.length() == 0)) ) ||
		     ewTyp == 120 ||
		     ewTyp == 125 ||
		     ewTyp == 124 ||
		     headerId == -999L){
			return true;
		}
		return false;
	}	
	
	
	public boolean hasMdaElements() {	
		return cntElements > 0;	
	}	
	
	/**
	 * Derives the EwTyp from the key fields that are set and, if requested, stores it in this key.
	 */
	public int calculateEwTypFromKeyValues(boolean doOverrightEwTyp) {	

		int calcEwTyp = 0;

		// rcCatalogId and tpaParamId are checked only for null, so an explicit 0 still selects 125
		// or 124.
		if(this.rcCatalogId!=null) {
			calcEwTyp = 125;
		}

		else if(this.tpaParamId!=null) {
			calcEwTyp = 124;
		}
		
		else if(this.snrId!=0L) {
            calcEwTyp = 122;
        }

         else if(this.componentId!=null && this.componentId!=0L) {
            calcEwTyp = 126;
        }

        else if(this.weId!=0L) {
            calcEwTyp = 121;
        }

		else if(this.kapId > 0 && this.pmId > 0L && this.objectId > 0L) {
			calcEwTyp = 201;
		}

		else if(this.kapId > 0 && this.pmId > 0L) {
			calcEwTyp = 200;
		}

		else if(this.pmId != 0L) {
			calcEwTyp = 116;
		}

		else if(this.pmNr != null) {
			calcEwTyp = 117;
		}

		else if(this.adviceId != 0) {
			calcEwTyp = 114;
		}

		else if(this.instruktionId != 0) {
			calcEwTyp = 113;
		}

		else if(this.wdupId > 0 && this.wdupPosId == 0) {
			calcEwTyp = 101;
		}

		else if(this.wdupId > 0 && this.wdupPosId > 0 && this.chargeNr > 0) {
			calcEwTyp = 119;
		}

		else if(this.wdupId > 0 && this.wdupPosId > 0) {
			calcEwTyp = 102;
		}

		else if(this.objectId > 0 && this.stkVers > 0 && this.fart > 0 	&& (this.kapId > 0 || this.maGrpId > 0  || this.lineId > 0) && this.ewTyp != 105) {
			calcEwTyp = 123;
		}

		else if(this.objectId > 0 && this.stkVers > 0 && this.fart > 0) {
			calcEwTyp = 105;
		}

		else if(this.objectId > 0 && this.stkVers > 0 && this.fart == 0) {
			calcEwTyp = 104;
		}

		else if(this.objectId > 0 && this.stkVers == 0 && this.fart == 0 && this.stkHost != null && this.stkHost.length() > 0) {
			calcEwTyp = 108;
		}

		else if(this.objectId > 0 && this.fehlArt > 0) {
			calcEwTyp = 109;
		}

		else if(this.objectId > 0 && this.stkVers == 0 && this.fart == 0) {
			calcEwTyp = 100;
		}

		else if((this.kapId > 0 || this.maGrpId > 0  || this.lineId > 0) && this.fehlArt > 0) {
			calcEwTyp = 110;
		}

		else if((this.kapId > 0 || this.maGrpId > 0  || this.lineId > 0)) {
			calcEwTyp = 106;
		}

		else if(this.wdupCatalogId != 0) {
			calcEwTyp = 103;
		}

		else if(this.artgrpId > 0 && this.fehlArt > 0) {
			calcEwTyp = 112;
		}

		else if(this.artgrpId > 0 && this.fehlArt <= 0) {
			calcEwTyp = 111;
		}

		else if(this.chargeNr > 0) {
			calcEwTyp = 107;
		}

		else if(this.snrMatId        != 0L
		     && this.snrMatId        != 0L) {
			calcEwTyp = 115;
		}

		else if(this.headerId == -999L) {
			calcEwTyp = 118;
		}

		else if(this.werkId != 0) {
			calcEwTyp = 120;
		}

		// A non-positive ewTyp is simply replaced; a different positive ewTyp is replaced after a
		// warning log. When no branch matched, calcEwTyp is 0, and with doOverrightEwTyp true that
		// 0 also replaces a positive ewTyp after the warning.
		if(this.ewTyp <= 0 && doOverrightEwTyp) {
			this.ewTyp = calcEwTyp;
		}

		else if(this.ewTyp != calcEwTyp && doOverrightEwTyp){
			LogHandler.warn("calculateEwTypFromKeyValues: EwTyp of headerId:[" + this.headerId + "] is [" + this.ewTyp + "] but [" + calcEwTyp+ "] was calculated");
			this.ewTyp = calcEwTyp;
		}

		return calcEwTyp;
	}	

	
	/**	
	 * returns the RootKey Values as intelligent key. Improve time for Cashing HashMap Keys	
	 * @return	String key	
	 */	
	public String getRootKeyValueKey() {	
		// Fields are written in a fixed order, each followed by "~", and the key starts with "~".
		// A null stkHost gives an empty segment, so it matches a stored empty host. pmNr and pmIndex
		// each add a segment only when non-empty, so the segment count varies. Null Long or Integer fields
		// appear as the text "null". Reordering the appends changes every cache key.
		StringBuffer sb = new StringBuffer("~");
		sb.append(this.wdupCatalogId).append("~");
		sb.append(this.wdupId).append("~");
		sb.append(this.wdupPosId).append("~");
		sb.append(this.kapId).append("~");
		sb.append(this.maGrpId).append("~");
		sb.append(this.lineId).append("~");
		sb.append(this.werkId).append("~");
		sb.append(this.artgrpId).append("~");
		sb.append(this.objectId).append("~");
		sb.append(this.stkVers).append("~");
		sb.append(this.fart).append("~");
		sb.append(this.custId).append("~");
		sb.append(this.chargeNr).append("~");
		if (this.stkHost==null) {
			sb.append("").append("~");
		} else {
			sb.append(this.stkHost).append("~");
		}
		sb.append(this.fehlArt).append("~");
		sb.append(this.adviceId).append("~");
		sb.append(this.instruktionId).append("~");
		sb.append(this.snrMatId).append("~");
		sb.append(this.pmId).append("~");
		// Since an absent pmNr or pmIndex drops its segment, pmNr "A" with no pmIndex and pmIndex
		// "A" with no pmNr give the same key text.
		if (this.pmNr!=null && this.pmNr.length()>0) {
			sb.append(this.pmNr).append("~");
		}
		if (this.pmIndex!=null && this.pmIndex.length()>0) {
			sb.append(this.pmIndex).append("~");
		}
		sb.append(this.weId).append("~");
		sb.append(this.wePos).append("~");
		sb.append(this.snrId).append("~");
		sb.append(this.componentId).append("~");
        sb.append(this.rcCatalogId).append("~");
        sb.append(this.tpaParamId).append("~");
        sb.append(this.rcId).append("~");
        sb.append(this.rcRevisionVersion).append("~");
		// ewTyp ends the key without a trailing tilde. created, stamp, userId, headerId,
		// rcHeaderId, cntElements, dynChargeNr, pmType and pmClass are left out, so keys differing
		// only in those share one cache entry.
		sb.append(this.ewTyp);

		return sb.toString();
	}	
	
	@Override //NO_UCD	
	public String toString() {	
		// pmId appears twice in the result, once as the prefix and once inside the key string.
		return this.pmId + "__" + getRootKeyValueKey();	
	}	
	
	public long getDynChargeNr() {	
		return dynChargeNr;	
	}	
	public void setDynChargeNr(long dynChargeNr) {	
		this.dynChargeNr = dynChargeNr;	
	}	
	public Long getDynChargeNrObj() {	
		return dynChargeNr;	
	}	
	
	public long getSnrMatId() {	
		return snrMatId;	
	}	
	
	public Long getSnrMatIdObj() {	
		return snrMatId;	
	}	
	
	public void setSnrMatId(long snrMatId) {	
		this.snrMatId = snrMatId;	
	}	
	
	
	public  long getPmId() {	
		return pmId;	
	}	
	
	
	public Long getPmIdObj() {	
		return pmId;	
	}	
	
	public  void setPmId(long pmId) {	
		this.pmId = pmId;	
	}	
		
	
	/**
	 * Mixes the primitive, Date and String fields that equals compares, folding each long into an
	 * int by xoring its upper and lower halves. rcId and rcRevisionVersion are compared in equals
	 * but not hashed. Equal keys still give equal hashes, because hashing fewer fields cannot tell
	 * them apart.
	 */
	@Override	
	public int hashCode() {	
		final int prime = 31;	
		int result = 1;	
		result = prime * result + (int) (adviceId ^ (adviceId >>> 32));	
		result = prime * result + (int) (artgrpId ^ (artgrpId >>> 32));	
		result = prime * result + (int) (chargeNr ^ (chargeNr >>> 32));	
		result = prime * result + cntElements;	
		result = prime * result + ((created == null) ? 0 : created.hashCode());	
		result = prime * result + (int) (custId ^ (custId >>> 32));	
		result = prime * result + (int) (dynChargeNr ^ (dynChargeNr >>> 32));	
		result = prime * result + ewTyp;	
		result = prime * result + fart;	
		result = prime * result + (int) (fehlArt ^ (fehlArt >>> 32));	
		result = prime * result + (int) (headerId ^ (headerId >>> 32));	
		result = prime * result + (int) (instruktionId ^ (instruktionId >>> 32));	
		result = prime * result + (int) (kapId ^ (kapId >>> 32));	
		result = prime * result + (int) (lineId ^ (lineId >>> 32));	
		result = prime * result + (int) (maGrpId ^ (maGrpId >>> 32));	
		result = prime * result + (int) (objectId ^ (objectId >>> 32));	
		result = prime * result + (int) (pmId ^ (pmId >>> 32));	
		result = prime * result + (int) (rcHeaderId ^ (rcHeaderId >>> 32));	
		result = prime * result + (int) (snrMatId ^ (snrMatId >>> 32));	
		result = prime * result + ((stamp == null) ? 0 : stamp.hashCode());	
		result = prime * result + ((stkHost == null) ? 0 : stkHost.hashCode());	
		result = prime * result + stkVers;	
		result = prime * result + (int) (userId ^ (userId >>> 32));	
		result = prime * result + (int) (wdupCatalogId ^ (wdupCatalogId >>> 32));	
		result = prime * result + (int) (wdupId ^ (wdupId >>> 32));	
		result = prime * result + (int) (wdupPosId ^ (wdupPosId >>> 32));	
		result = prime * result + (int) (werkId ^ (werkId >>> 32));	
		// A null rcCatalogId or tpaParamId adds no multiply step at all, rather than mixing in 0.
		if (this.rcCatalogId != null)
		    result = prime * result + (int) (rcCatalogId.longValue() ^ (rcCatalogId.longValue() >>> 32));   
		if (this.tpaParamId != null)
		    result = prime * result + (int) (tpaParamId.longValue() ^ (tpaParamId.longValue() >>> 32));   
		return result;	
	}	
	
	
	@Override	
	public boolean equals(Object obj) {	
		if (this == obj) return true;	
		if (obj == null) return false;	
		// Requires the exact class, so a CrossSite or Site instance never equals a plain
		// MDARootKey, even with identical fields.
		if (getClass() != obj.getClass()) return false;	
		MDARootKey other = (MDARootKey) obj;	
		// snrId, weId, wePos, componentId, pmNr, pmIndex, pmType and pmClass are not compared.
		// Keys differing only in those are equal, even though their getRootKeyValueKey strings can
		// differ.
		if (adviceId != other.adviceId) return false;	
		if (artgrpId != other.artgrpId)	return false;	
		if (chargeNr != other.chargeNr)	return false;	
		if (cntElements != other.cntElements) return false;	
		if (created == null) {	
			if (other.created != null) return false;	
		} else if (!created.equals(other.created)) return false;	
		if (custId != other.custId)	return false;	
		if (dynChargeNr != other.dynChargeNr) return false;	
		if (ewTyp != other.ewTyp) return false;	
		if (fart != other.fart) return false;	
		if (fehlArt != other.fehlArt) return false;	
		if (headerId != other.headerId) return false;	
		if (instruktionId != other.instruktionId) return false;	
		if (kapId != other.kapId) return false;	
		if (lineId != other.lineId) return false;	
		if (maGrpId != other.maGrpId) return false;	
		if (objectId != other.objectId) return false;	
		if (pmId != other.pmId) return false;	
		if (rcHeaderId != other.rcHeaderId) return false;	
		if (snrMatId != other.snrMatId) return false;	
		if (stamp == null) {	
			if (other.stamp != null) return false;	
		} else if (!stamp.equals(other.stamp)) return false;	
		if (stkHost == null) {	
			if (other.stkHost != null) return false;	
		} else if (!stkHost.equals(other.stkHost)) return false;	
		if (stkVers != other.stkVers) return false;	
		if (userId != other.userId) return false;	
		if (wdupCatalogId != other.wdupCatalogId) return false;	
		if (wdupId != other.wdupId) return false;	
		if (wdupPosId != other.wdupPosId) return false;	
		if (werkId != other.werkId) return false;	
		if (!Objects.equals(            rcCatalogId,            other.rcCatalogId)) return false;   
		if (!Objects.equals(            tpaParamId,             other.tpaParamId)) return false;   
		if (!Objects.equals(            rcId,                   other.rcId)) return false;   
		if (!Objects.equals(            rcRevisionVersion,      other.rcRevisionVersion)) return false;   
		return true;	
	}	
	
	public String getPmNr() {	
		return pmNr;	
	}	
	
	public void setPmNr(String pmNr) {	
		this.pmNr = pmNr;	
	}	
	public String getPmIndex() {	
		return pmIndex;	
	}	
	
	public void setPmIndex(String pmIndex) {	
		this.pmIndex = pmIndex;	
	}	
    public Long getRcCatalogId() {
        return rcCatalogId;
    }
    public Long getTpaParamId() {
        return tpaParamId;
    }
    public Long getRcId() {
        return rcId;
    }
    public Integer getRcRevisionVersion() {
        return rcRevisionVersion;
    }
    public void setRcCatalogId(Long aRcCatalogId) {
        this.rcCatalogId = aRcCatalogId;
    }
    public void setTpaParamId(Long aTpaParamId) {
        this.tpaParamId = aTpaParamId;
    }
    public void setRcId(Long aRcId) {
        this.rcId = aRcId;
    }
    public void setRcRevisionVersion(Integer aRcRevisionVersion) {
        this.rcRevisionVersion = aRcRevisionVersion;
    }
	public String getPmType() {
		return pmType;
	}
	public void setPmType(String pmType) {
		this.pmType = pmType;
	}
	public String getPmClass() {
		return pmClass;
	}
	public void setPmClass(String pmClass) {
		this.pmClass = pmClass;
	}
	/**
	 * <p>
	 * Hilfsklasse für CrossSite - EwTyp 118
	 * </p>
	 */
	public static class CrossSite extends MDARootKey {
		/**
		 * Sets only ewTyp 118. headerId stays 0, so calculateEwTypFromKeyValues on an otherwise
		 * empty instance returns 0 rather than 118.
		 */
		public CrossSite() {
			setEwTyp(118);
		}
	}

	/**
	 * <p>
	 * Hilfsklasse für Site - EwTyp 120
	 * </p>
	 */
	public static class Site extends MDARootKey {
		public Site(long siteId) {
			setEwTyp(120);
			setWerkId(siteId);
		}
	}

	/**
	 * <p>
	 * Hilfsklasse für Part - EwTyp 100
	 * </p>
	 */
	public static class Part extends MDARootKey {
		/**
		 * Recalculation agrees with the preset 100. objectId set, with stkVers, fart and fehlArt
		 * zero and no stkHost, reaches the 100 branch.
		 */
		public Part(long siteId, long objectId) {
			setEwTyp(100);
			setWerkId(siteId);
			setObjectId(objectId);
		}
	}

	/**
	 * <p>
	 * Hilfsklasse für PartGroup - EwTyp 111
	 * </p>
	 */
	public static class PartGroup extends MDARootKey {
		/**
		 * artgrpId above zero with fehlArt 0 and no earlier field set recalculates to 111.
		 */
		public PartGroup(long siteId, long partGroupId) {
			setEwTyp(111);
			setWerkId(siteId);
			setArtgrpId(partGroupId);
		}
	}

	/**
	 * <p>
	 * Hilfsklasse für Charge - EwTyp 107
	 * </p>
	 */
	public static class Charge extends MDARootKey {
		/**
		 * A positive chargeId recalculates to 107. A zero or negative one falls through to werkId
		 * and gives 120 when siteId is non-zero.
		 */
		public Charge(long siteId, long chargeId) {
			setEwTyp(107);
			setWerkId(siteId);
			setChargeNr(chargeId);
		}
	}

	/**
	 * <p>
	 * Hilfsklasse für Container - EwTyp 115
	 * </p>
	 */
	public static class Container extends MDARootKey {
		/**
		 * snrMatId is tested only for non-zero, so any non-zero value recalculates to 115.
		 */
		public Container(long siteId, long snrMatId) {
			setEwTyp(115);
			setWerkId(siteId);
			setSnrMatId(snrMatId);
		}
	}
}
