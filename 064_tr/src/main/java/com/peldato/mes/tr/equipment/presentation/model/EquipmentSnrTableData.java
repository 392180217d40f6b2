/*
 * Holds one table row that combines an equipment (PM) reference with optional serial-number, part,
 * kap and storage data. Each constructor fills the fields from a different source: a PM history
 * with a serial join, one of two PM log join objects, a PM reference, or an existing row plus a
 * serial join. setAllData later overwrites the serial, part and kap fields from another serial
 * join. A null source leaves the affected fields at their initial values or at the sentinels a
 * constructor sets. Three texts can also be read translated through transient i18n objects tied to
 * id fields by @I18nColumn; nothing in this class assigns those objects.
 */
package com.peldato.mes.tr.equipment.presentation.model;

import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.mes.core.domain.entity.EquipmentserialhistJoin;
import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.mes.core.domain.entity.GloPmLogWithPmRefAdisArtGrpForCavityJoinObject;
import com.peldato.mes.core.domain.entity.GloPmLogWithPmRefAdisArtGrpJoinObject;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.GloPmRefHistDO;
import com.peldato.mes.core.domain.entity.GloPmRefI18nDO;
import com.peldato.mes.core.domain.entity.GloQsHauptDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.util.Date;

/**
 * Generischer Wrapper für Equipment- und Seriennummerndaten.<br><br>
 */

public class EquipmentSnrTableData
{
	
	/**
	 * Holders named by the i18nField values below; transient and null until set from outside, in
	 * which case the boolean getters return the raw texts.
	 */
	@I18nTranslatable private transient GloAdisI18nDO    i18nAdis;
	@I18nTranslatable private transient BdeKastI18nDO    i18nKast;
	@I18nTranslatable private transient GloPmRefI18nDO     i18nPm;

	/** PM-Referenz **/
	private long pmChangeNo = -1;
	@I18nColumn( name = "id", i18nField = "i18nPm")
	private long pmId = 0;
	@I18nColumn( name = "id", i18nField = "i18nAdis")
	private long pmObjectId = 0;
	private long pmArtGrpId = 0;
	private String pmNr = "";
	private String basicPmNr = "";
	private String pmNrExt = "";
	private String pmDesc = "";
	private String pmIndex = "";

	/** SNR-Referenz **/
	private String snrExt = "";
	/**
	 * Serial fields start at 0, null, empty or a new Date. The log constructors, and the reference
	 * constructor for a non-null PmRef, overwrite them with -1, null and empty strings for rows
	 * without serial data.
	 */
	private int nutzenPos = 0;
	/**
	 * Only set from a serial join; stays null otherwise.
	 */
	private GloQsHauptDO.GUTNA snrState = null;
	/**
	 * Starts as the construction time, but the log constructors and the reference constructor for
	 * a non-null PmRef set it to null.
	 */
	private Date created = new Date();
	private String chargeExt = "";
	private String partNo = "";
	private String partBez = "";
	private long asNr = 0;
	private int processLayer = -1;

	/** Kapaquelle **/
	@I18nColumn( name = "id", i18nField = "i18nKast")
	private long kapId = 0;
	private String kapNr = "";
	private String kapBez = "";

	private long seqNr = 0;
	/**
	 * -1 until a PM source sets it; the table model turns it into an EquipmentStateEnum text.
	 */
	private int pmState = -1;
	private Date validFrom = new Date ();
	private Date validTo = new Date ();
	private Date changeFrom = new Date ();
	private Date changeTo = new Date ();

	/**
	 * Element counts for the two MDA marker columns; only the log, reference and copy constructors
	 * set them, otherwise they stay 0.
	 */
	private int pmMdaElementCount;
	private int pmMdaElementCountIndex;

	/** Lagerort des Equipments **/
	private String store = "";
	private String storeBez = "";

	/** Setupposition des Equipments **/
	private String setupPosition;

	private Long parentPmId;
	
	/**
	 * Only the history constructor and setCavityAssigned change it; the copy constructor does not
	 * carry it over, so a copied row starts at false.
	 */
	private Boolean cavityAssigned = false;

	/**
	 * Fills PM fields from a history record, and serial, part and kap fields from a serial join;
	 * either may be null. pmChangeNo comes from the history here, while the other PM sources use
	 * 0. The store and MDA count fields keep their defaults.
	 */
	public EquipmentSnrTableData(GloPmRefHistDO equipHist, EquipmentserialhistJoin adisDO)
	{
		if ( equipHist != null)
		{
			pmId = equipHist.getPmId();
			pmObjectId = equipHist.getObjectId();
			pmArtGrpId = equipHist.getArtgrpId();
			pmChangeNo = equipHist.getChangeNo();

			pmDesc = equipHist.getPmDesc();
			pmIndex = equipHist.getPmIndex();
			pmNr = equipHist.getPmNr();
			pmNrExt = equipHist.getPmNrExt();
			pmState = equipHist.getPmStatus();
			validFrom = equipHist.getAnlauf();
			validTo = equipHist.getAuslauf();
			changeFrom = equipHist.getChangeFrom();
			changeTo = equipHist.getChangeTo();
			cavityAssigned = equipHist.isCavityAssigned();
		}

		if ( adisDO != null)
		{
			snrExt = adisDO.getSnrExt();
			snrState = adisDO.getGutNa();
			nutzenPos = adisDO.getNutzenPos();
			asNr = adisDO.getAsNr();
			created = adisDO.getCreated();
			processLayer = adisDO.getLageZnChar();
			seqNr = adisDO.getSeqNr();
			chargeExt = adisDO.getChargeExt();
			partNo = adisDO.getArtikel();
			partBez = adisDO.getArtbez();
			kapId = adisDO.getKapId();
			kapNr = adisDO.getKapNr();
			kapBez = adisDO.getKapBez();
		}
	}
 
	/**
	 * Builds a row from a PM log join without serial data. The serial fields are reset after the
	 * null check, so even a null argument yields sentinels such as nutzenPos -1 and created null,
	 * while setupPosition then stays null.
	 */
	public EquipmentSnrTableData(GloPmLogWithPmRefAdisArtGrpJoinObject equipHist)
	{
		if ( equipHist != null )
		{
			pmId = equipHist.getPmRefPmId();
			pmObjectId = equipHist.getPmRefObjectId();
			pmArtGrpId = equipHist.getPmRefArtgrpId();
			pmChangeNo = 0;

			pmDesc = equipHist.getPmRefPmDesc();
			pmIndex = equipHist.getPmRefPmIndex();
			pmNr = equipHist.getPmRefPmNr();
			pmNrExt = equipHist.getPmRefPmNrExt();
			pmState = equipHist.getPmRefPmStatus();
			validFrom = equipHist.getPmLogAnlauf();
			validTo = equipHist.getPmLogAuslauf();
			changeFrom = null;
			changeTo = null;
			kapId = equipHist.getPmLogKapId();
			kapNr = equipHist.getKastKapNr();
			kapBez= equipHist.getKastKapBez();

			partNo = equipHist.getAdisArtikel();
			partBez = equipHist.getAdisArtbez();

			pmMdaElementCount = equipHist.getPmMdaElementCount();
			pmMdaElementCountIndex = equipHist.getPmMdaElementCountIndex();

			store = "";
			storeBez = "";
			// The store text needs a non-negative storage id and a storage cell id. With cell A1,
			// group G2 and storage L3 it becomes "A1 - G2 - L3", and storeBez joins the
			// descriptions the same way; otherwise both stay empty.
			if ( equipHist.getLagerId() != null && equipHist.getLagerId().intValue() >= 0
					&& equipHist.getStorageCellId() != null)
			{
				store = equipHist.getStorageCellNr() + " - " + equipHist.getLagerGrpNr() + " - " +  equipHist.getLagerNr();
				storeBez = equipHist.getStorageCellDesc() + " - " + equipHist.getLagerGrpBez() + " - " +  equipHist.getLagerBez();
			}

			setupPosition = equipHist.getPmLogSetupPosition();
		}
		snrExt = "";
		nutzenPos = -1;
		asNr = -1;
		created = null;
		processLayer = -1;
		seqNr = -1;
		chargeExt = "";
	}
	
	/**
	 * Same field mapping as the previous constructor, applied to the cavity variant of the join
	 * object; the two bodies match field by field.
	 */
	public EquipmentSnrTableData(GloPmLogWithPmRefAdisArtGrpForCavityJoinObject equipHist)
	{
		if ( equipHist != null )
		{
			pmId = equipHist.getPmRefPmId();
			pmObjectId = equipHist.getPmRefObjectId();
			pmArtGrpId = equipHist.getPmRefArtgrpId();
			pmChangeNo = 0;

			pmDesc = equipHist.getPmRefPmDesc();
			pmIndex = equipHist.getPmRefPmIndex();
			pmNr = equipHist.getPmRefPmNr();
			pmNrExt = equipHist.getPmRefPmNrExt();
			pmState = equipHist.getPmRefPmStatus();
			validFrom = equipHist.getPmLogAnlauf();
			validTo = equipHist.getPmLogAuslauf();
			changeFrom = null;
			changeTo = null;
			kapId = equipHist.getPmLogKapId();
			kapNr = equipHist.getKastKapNr();
			kapBez= equipHist.getKastKapBez();

			partNo = equipHist.getAdisArtikel();
			partBez = equipHist.getAdisArtbez();

			pmMdaElementCount = equipHist.getPmMdaElementCount();
			pmMdaElementCountIndex = equipHist.getPmMdaElementCountIndex();

			store = "";
			storeBez = "";
			if ( equipHist.getLagerId() != null && equipHist.getLagerId().intValue() >= 0
					&& equipHist.getStorageCellId() != null)
			{
				store = equipHist.getStorageCellNr() + " - " + equipHist.getLagerGrpNr() + " - " +  equipHist.getLagerNr();
				storeBez = equipHist.getStorageCellDesc() + " - " + equipHist.getLagerGrpBez() + " - " +  equipHist.getLagerBez();
			}

			setupPosition = equipHist.getPmLogSetupPosition();
		}
		snrExt = "";
		nutzenPos = -1;
		asNr = -1;
		created = null;
		processLayer = -1;
		seqNr = -1;
		chargeExt = "";
	}

	/**
	 * Builds a row from a PM reference whose kap, part and storage objects may be null. Unlike the
	 * log constructors, everything including the serial sentinels sits inside the null check. A
	 * null reference therefore leaves every initial value, for example nutzenPos 0 and created set
	 * to the construction time.
	 */
	public EquipmentSnrTableData(GloPmRefDO pmRef)
	{
		if (pmRef != null)
		{
			this.pmId = pmRef.getPmId();
			this.pmObjectId = pmRef.getObjectId();
			this.pmArtGrpId = pmRef.getArtgrpId();
			this.pmChangeNo = 0;

			this.pmDesc = pmRef.getPmDesc();
			this.pmIndex = pmRef.getPmIndex();
			this.pmNr = pmRef.getPmNr();
			this.pmNrExt = pmRef.getPmNrExt();
			this.pmState = pmRef.getPmStatus();
			this.validFrom = pmRef.getAnlauf();
			this.validTo = pmRef.getAuslauf();
			changeFrom = null;
			changeTo = null;

			kapNr = "";
			kapBez= "";
			// kapId is only assigned when a kap object exists, so without one it stays 0 while
			// kapNr and kapBez become empty strings.
			if ( pmRef.getKast() != null)
			{
				kapId = pmRef.getKast().getKapId();
				kapNr = pmRef.getKast().getKapNr();
				kapBez= pmRef.getKast().getKapBez(true);
			}

			this.partNo = "";
			this.partBez = "";
			if ( pmRef.getPart() != null )
			{
				this.partNo = pmRef.getPart().getArtikel();
				this.partBez = pmRef.getPart().getArtbez(true);
			}

			pmMdaElementCount = pmRef.getMdaElementCount();
			pmMdaElementCountIndex = pmRef.getMdaElementCntIndex();

			store = "";
			storeBez = "";
			// All three storage levels and their ids must be present; otherwise store and storeBez
			// stay empty.
			if ( pmRef.getStorageCell() != null && pmRef.getStorageCell().getId() != null
					&& pmRef.getStorageGroup() != null
					&& pmRef.getStorageGroup().getLagerGrpId() != null
					&& pmRef.getStorage() != null
					&& pmRef.getStorage().getLagerId() != null)
			{
				store = pmRef.getStorageCell().getCellNumber() +
						" - " + pmRef.getStorageGroup().getLagerGrpNr() +
						" - " +  pmRef.getStorage().getLagerNr();
				storeBez = pmRef.getStorageCell().getDescription() +
				" - " + pmRef.getStorageGroup().getLagerGrpBez() +
				" - " +  pmRef.getStorage().getLagerBez(true);
			}

			// Empty rather than null, unlike the log constructors when they are given null.
			setupPosition = "";

			snrExt = "";
			nutzenPos = -1;
			asNr = -1;
			created = null;
			processLayer = -1;
			seqNr = -1;
			chargeExt = "";
			basicPmNr = "";
		}
	}

	/**
	 * Copies the PM, validity, MDA count and setup position fields from an existing row and adds
	 * serial, part and kap data from a serial join. Store, storeBez, basicPmNr and cavityAssigned
	 * are not copied and keep their initial values. With a null join the part and kap fields stay
	 * empty too.
	 */
	public EquipmentSnrTableData (EquipmentSnrTableData equipData,  EquipmentserialhistJoin adisDO)
	{
		if ( equipData != null)
		{
			pmId = equipData.getPmId();
			pmObjectId = equipData.getPmObjectId();
			pmArtGrpId = equipData.getPmArtGrpId();
			pmChangeNo = equipData.getPmChangeNo();
			pmDesc = equipData.getPmDesc();
			pmIndex = equipData.getPmIndex();
			pmNr = equipData.getPmNr();
			pmNrExt = equipData.getPmNrExt();
			pmState = equipData.getPmState();
			validFrom = equipData.getValidFrom();
			validTo = equipData.getValidTo();
			changeFrom = equipData.getChangeFrom();
			changeTo = equipData.getChangeTo();
			pmMdaElementCount = equipData.getPmMdaElementCount();
			pmMdaElementCountIndex = equipData.getPmMdaElementCountIndex();

			setupPosition = equipData.getSetupPosition();
		}

		if ( adisDO != null)
		{
			snrExt = adisDO.getSnrExt();
			snrState = adisDO.getGutNa();
			nutzenPos = adisDO.getNutzenPos();
			asNr = adisDO.getAsNr();
			created = adisDO.getCreated();
			processLayer = adisDO.getLageZnChar();
			seqNr = adisDO.getSeqNr();
			chargeExt = adisDO.getChargeExt();
			partNo = adisDO.getArtikel();
			partBez = adisDO.getArtbez();
			kapId = adisDO.getKapId();
			kapNr = adisDO.getKapNr();
			kapBez = adisDO.getKapBez();
		}
	}

	/**
	 * Overwrites only the serial, part and kap fields; PM, store and setup fields stay as they
	 * are, and a null join changes nothing.
	 */
	public void setAllData (EquipmentserialhistJoin adisDO)
	{
		if ( adisDO != null)
		{
			snrExt = adisDO.getSnrExt();
			snrState = adisDO.getGutNa();
			nutzenPos = adisDO.getNutzenPos();
			asNr = adisDO.getAsNr();
			created = adisDO.getCreated();
			processLayer = adisDO.getLageZnChar();
			seqNr = adisDO.getSeqNr();
			chargeExt = adisDO.getChargeExt();
			partNo = adisDO.getArtikel();
			partBez = adisDO.getArtbez();
			kapId = adisDO.getKapId();
			kapNr = adisDO.getKapNr();
			kapBez = adisDO.getKapBez();
		}
	}

	public long getPmId ()
	{
		return pmId;
	}

	public long getPmChangeNo ()
	{
		return pmChangeNo;
	}

	public long getPmObjectId ()
	{
		return pmObjectId;
	}

	public long getPmArtGrpId ()
	{
		return pmArtGrpId;
	}

	public long getAsNr ()
	{
		return asNr;
	}

	public String getChargeExt ()
	{
		return chargeExt;
	}

	public Date getCreated ()
	{
		return created;
	}

	public Date getValidFrom ()
	{
		return validFrom;
	}

	public Date getValidTo ()
	{
		return validTo;
	}

	public Date getChangeFrom ()
	{
		return changeFrom;
	}

	public Date getChangeTo ()
	{
		return changeTo;
	}

	public String getKapBez ()
	{
		return kapBez;
	}

	public long getKapId ()
	{
		return kapId;
	}

	public String getKapNr ()
	{
		return kapNr;
	}

	public int getNutzenPos ()
	{
		return nutzenPos;
	}

	public int getPmState ()
	{
		return pmState;
	}

	public String getPartBez ()
	{
		return partBez;
	}

	public String getPartNo ()
	{
		return partNo;
	}

	public String getPmDesc ()
	{
		return pmDesc;
	}

	public String getPmIndex ()
	{
		return pmIndex;
	}

	public String getPmNr ()
	{
		return pmNr;
	}

	public String getPmNrExt ()
	{
		return pmNrExt;
	}

	public int getProcessLayer ()
	{
		return processLayer;
	}

	public long getSeqNr ()
	{
		return seqNr;
	}

	public String getSnrExt ()
	{
		return snrExt;
	}

	public GloQsHauptDO.GUTNA getSnrState ()
	{
		return snrState;
	}

	public int getPmMdaElementCount ()
	{
		return pmMdaElementCount;
	}

	public int getPmMdaElementCountIndex ()
	{
		return pmMdaElementCountIndex;
	}

	public String getStore ()
	{
		return store;
	}

	public String getStoreBez ()
	{
		return storeBez;
	}

	public String getSetupPosition ()
	{
		return setupPosition;
	}

	public String getBasicPmNr() {
		return basicPmNr;
	}

	/**
	 * Uses i18nKast only when a translation is requested and the holder is set, passing it the raw
	 * kapBez; otherwise it returns the raw text. getArtBez and getPmDesc(boolean) follow the same
	 * rule with their own holders.
	 */
	public String getKapBez(boolean i18nTranslated) {
		return i18nTranslated && i18nKast != null ? i18nKast.getKapBez(kapBez) : kapBez;
	}
	
	public String getArtBez (boolean i18nTranslated) {
		return i18nTranslated && i18nAdis != null ? i18nAdis.getArtbez(partBez) : partBez;
	}
	
	public String getPmDesc (boolean i18nTranslated) {
		return i18nTranslated && i18nPm != null ? i18nPm.getPmDesc(pmDesc) : pmDesc;
	}

	/**
	 * Starts as false, but returns null if setCavityAssigned was given null.
	 */
	public Boolean getCavityAssigned() {
		return cavityAssigned;
	}

	public void setCavityAssigned(Boolean cavityAssigned) {
		this.cavityAssigned = cavityAssigned;
	}

}
