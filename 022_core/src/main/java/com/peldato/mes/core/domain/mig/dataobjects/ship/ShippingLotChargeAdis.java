/*
 * Flat record for one shipping-lot row, joining work-order values, the product, the product tied
 * to the material lot, lot and handling-unit numbers, packaging, serial and lot quantities, dates
 * and material-record ids. Each of the three description getters that take a flag returns a
 * translation only when asked and when its transient translation object is set, passing the stored
 * text in as the fallback. Each translation object is tied to an id field through @I18nColumn.
 * Strings default to empty, numbers to 0 and dates to the time of construction, so unset values
 * are never null except lotState and the translation objects.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ship;

import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.util.Date;

public class ShippingLotChargeAdis implements DataObject {

	private static final long serialVersionUID = -3851823884166663514L;

	// WO values
	private long woNumber = 0;
	private String woExt = "";
	private String woState = "";

	// Adis (Product)
	public String getArtBez(final boolean i18nTranslated) {
		// e.g. getArtBez(true) with i18nAdis unset returns artBez, the same as getArtBez(false).
		return ((i18nTranslated) && (i18nAdis != null)) ? i18nAdis.getArtbez(artBez) : artBez;
	}

	/**
	 * Transient, so it is not serialized; after deserialization getArtBez(true) falls back to
	 * artBez until the object is set again.
	 */
	@I18nTranslatable
	private transient GloAdisI18nDO i18nAdis;

	/**
	 * The i18nField string must match the translation field's name; renaming i18nAdis without
	 * updating it breaks the link to this id.
	 */
	@I18nColumn(name = "id", i18nField = "i18nAdis")
	private long objectId = 0;
	private String artikel = "";
	private String artBez = "";

	// MatAdis - associated ADIS to the material HU number
	public String getLotArtBez(final boolean i18nTranslated) {
		// Same rule as getArtBez, but for the material-lot product, using i18nAdisLot and
		// lotArtBez.
		return ((i18nTranslated) && (i18nAdisLot != null)) ? i18nAdisLot.getArtbez(lotArtBez) : lotArtBez;
	}

	@I18nTranslatable
	private transient GloAdisI18nDO i18nAdisLot;

	/**
	 * Ties lotObjectId to i18nAdisLot the same way objectId is tied to i18nAdis.
	 */
	@I18nColumn(name = "id", i18nField = "i18nAdisLot")
	private long lotObjectId = 0;
	private String lotArtikel = "";
	private String lotArtBez = "";
	private String matLotInfo = "";
	private String matLotLSNr = "";
	private String matLotPackNr = "";

	// Charge
	private String lotNr = "";

	// ChargeSnrMat
	private MlChargeSnrMatDO.BEASTATUS lotState = null;
	private String huNumber = "";

	// BdeKast (Packaging)
	public String getKapBez(final boolean i18nTranslated) {
		// Same rule for the packaging description, delegating to i18nKast.getKapBez with
		// packKapBez as fallback.
		return ((i18nTranslated) && (i18nKast != null)) ? i18nKast.getKapBez(packKapBez) : packKapBez;
	}

	@I18nTranslatable
	private transient BdeKastI18nDO i18nKast;

	/**
	 * Ties packKapId to i18nKast; the string must follow renames of that field.
	 */
	@I18nColumn(name = "id", i18nField = "i18nKast")
	private long packKapId = 0;
	private String packKapNr = "";
	private String packKapBez = "";

	private double snrQtyTotal = 0;
	private double snrQtyAct = 0;
	private double lotQtyTotal = 0;
	private double lotQtyAct = 0;

	/**
	 * All four dates start as the moment the object is built, not null, so an unset date reads as
	 * the construction time.
	 */
	private Date packDate = new Date();
	private Date komplettDate = new Date();
	private Date deliveryDate = new Date();
	private Date createdDate = new Date();

	private long snrMatId = 0;
	/**
	 * Defaults to -1 while snrMatId defaults to 0, so an unset parent id differs from an unset own
	 * id.
	 */
	private long parentSnrMatId = -1;
	private String snrMatTyp = "";
	private long stkVers = 0;
	private long fartVers = 0;
	private String hostStkVers = "";
	// a flag only with value for the client,
	// to know we shall perform an additional query by lotnr and snrmattyp M2
	// to get the linked data of the chargesnrattrib table
	private boolean hasAttrib = false;
	/**
	 * Exposed through getChargeSnrMatGesperrt/setChargeSnrMatGesperrt rather than a getter named
	 * after the field.
	 */
	private int gesperrt = 0; // QS Sperre! key to allow to show this flag

	public ShippingLotChargeAdis() {

	}

	/*
	 * Getters/Setters
	 */
	public String getArtBez() {
		// Always the stored, untranslated text; use getArtBez(true) for the translated form.
		return this.artBez;
	}

	public void setArtBez(final String artBez) {
		this.artBez = artBez;
	}

	public String getArtikel() {
		return this.artikel;
	}

	public void setArtikel(final String artikel) {
		this.artikel = artikel;
	}

	public String getLotNr() {
		return this.lotNr;
	}

	public void setLotNr(final String lotNr) {
		this.lotNr = lotNr;
	}

	public String getHuNumber() {
		return this.huNumber;
	}

	public void setHuNumber(final String huNr) {
		this.huNumber = huNr;
	}

	public double getSnrQtyTotal() {
		return this.snrQtyTotal;
	}

	/**
	 * Despite the parameter name, this sets the serial quantity total, not a lot quantity.
	 */
	public void setSnrQtyTotal(final double lotQty) {
		this.snrQtyTotal = lotQty;
	}

	public double getSnrQtyAct() {
		return this.snrQtyAct;
	}

	public void setSnrQtyAct(final double lotQty) {
		this.snrQtyAct = lotQty;
	}

	public double getLotQtyAct() {
		return this.lotQtyAct;
	}

	public void setLotQtyAct(final double lotQty) {
		this.lotQtyAct = lotQty;
	}

	public double getLotQtyTotal() {
		return this.lotQtyTotal;
	}

	public void setLotQtyTotal(final double lotQty) {
		this.lotQtyTotal = lotQty;
	}

	public MlChargeSnrMatDO.BEASTATUS getLotState() {
		return this.lotState;
	}

	public void setLotState(final MlChargeSnrMatDO.BEASTATUS lotState) {
		this.lotState = lotState;
	}

	public Date getPackDate() {
		return this.packDate;
	}

	public void setPackDate(final Date packDate) {
		this.packDate = packDate;
	}

	public Date getDeliveryDate() {
		return this.deliveryDate;
	}

	public void setDeliveryDate(final Date deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public Date getKomplettDate() {
		return this.komplettDate;
	}

	public void setKomplettDate(final Date komplettDate) {
		this.komplettDate = komplettDate;
	}

	public Date getCreatedDate() {
		return this.createdDate;
	}

	public void setCreatedDate(final Date createdDate) {
		this.createdDate = createdDate;
	}

	public long getWoNumber() {
		return this.woNumber;
	}

	public void setWoNumber(final long woNumber) {
		this.woNumber = woNumber;
	}

	public String getWoExt() {
		return this.woExt;
	}

	public void setWoExt(final String woExt) {
		this.woExt = woExt;
	}

	public String getHostStkVers() {
		return this.hostStkVers;
	}

	public void setHostStkVers(final String vers) {
		this.hostStkVers = vers;
	}

	public String getWoState() {
		return this.woState;
	}

	public void setWoState(final String woState) {
		this.woState = woState;
	}

	public long getSnrMatId() {
		return this.snrMatId;
	}

	public void setSnrMatId(final long snrMatId) {
		this.snrMatId = snrMatId;
	}

	public long getParentSnrMatId() {
		return this.parentSnrMatId;
	}

	public void setParentSnrMatId(final long snrMatId) {
		this.parentSnrMatId = snrMatId;
	}

	public long getStkVers() {
		return this.stkVers;
	}

	public void setStkVers(final long stkVers) {
		this.stkVers = stkVers;
	}

	public long getFartVers() {
		return this.fartVers;
	}

	public void setFartVers(final long vers) {
		this.fartVers = vers;
	}

	public String getSnrMatTyp() {
		return this.snrMatTyp;
	}

	public void setSnrMatTyp(final String snrMatTyp) {
		this.snrMatTyp = snrMatTyp;
	}

	public String getLotArtBez() {
		return this.lotArtBez;
	}

	public void setLotArtBez(final String lotArtBez) {
		this.lotArtBez = lotArtBez;
	}

	public String getLotArtikel() {
		return this.lotArtikel;
	}

	public void setLotArtikel(final String lotArtikel) {
		this.lotArtikel = lotArtikel;
	}

	public String getMatLotInfo() {
		return this.matLotInfo;
	}

	public void setMatLotInfo(final String matLotInfo) {
		this.matLotInfo = matLotInfo;
	}

	public String getMatLotLSNr() {
		return this.matLotLSNr;
	}

	public void setMatLotLSNr(final String matLotLSNr) {
		this.matLotLSNr = matLotLSNr;
	}

	/**
	 * Reads matLotPackNr; the accessor pair is named getPackNr/setPackNr.
	 */
	public String getPackNr() {
		return this.matLotPackNr;
	}

	public void setPackNr(final String packNr) {
		this.matLotPackNr = packNr;
	}

	public String getPackKapBez() {
		return this.packKapBez;
	}

	public void setPackKapBez(final String packKapBez) {
		this.packKapBez = packKapBez;
	}

	public String getPackKapNr() {
		return this.packKapNr;
	}

	public void setPackKapNr(final String packKapNr) {
		this.packKapNr = packKapNr;
	}

	public void setHasAttrib(final boolean hasAttrib) {
		this.hasAttrib = hasAttrib;
	}

	/**
	 * Flag for a client to run a follow-up query for linked attribute data; it is only stored
	 * here.
	 */
	public boolean hasAttrib() {
		return this.hasAttrib;
	}

	public void setChargeSnrMatGesperrt(final int gesperrt) {
		this.gesperrt = gesperrt;
	}

	public int getChargeSnrMatGesperrt() {
		return this.gesperrt;
	}

	public void setObjectId(final long aObjectId) {
		objectId = aObjectId;
	}

	public void setLotObjectId(final long aObjectId) {
		lotObjectId = aObjectId;
	}

	public void setPackKapId(final long aId) {
		packKapId = aId;
	}

	public long getObjectId() {
		return objectId;
	}

	public long getLotObjectId() {
		return lotObjectId;
	}

	public long getPackKapId() {
		return packKapId;
	}

}
