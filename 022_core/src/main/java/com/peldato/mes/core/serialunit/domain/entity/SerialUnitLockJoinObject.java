/*
 * Holds one serial-number lock record from CHARGE_SNR_LOCK, together with columns from the charge,
 * serial-number, article, lock-group, station and person tables, as described by the class's @Join
 * annotation. Each field's @Column names the table or alias it is read from. Fields with
 * @KeyParameter are mapped to an ImsApiKey. Beyond the loaded columns, callers can set lock and
 * release text lists, which the setters join into lockTxt and unlockTxt. Callers can also set a
 * lock count, a list of active locks and a lock group object.
 */
package com.peldato.mes.core.serialunit.domain.entity;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrLockDO;
import com.peldato.mes.core.domain.entity.GloLockGrpDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;

/**
 * CHARGE_SNR is joined without an explicit join type, and every other table is left outer joined,
 * so their fields can be null. ADIS depends on CHARGE.OBJECT_ID, so it is also null when no CHARGE
 * row matches. KAST and PERS_STAMM are each joined twice under different aliases, once for the
 * lock side and once for the unlock side.
 */
@Join(baseTable = @JoinBaseTable(name = "CHARGE_SNR_LOCK", schema = "GLO"),
		joinTables = {
			@JoinTableInfo(name = "CHARGE", schema = "BDE", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN, condition = "CHARGE_SNR_LOCK.CHARGE_NR = CHARGE.CHARGE_NR"),
			@JoinTableInfo(name = "CHARGE_SNR", schema = "GLO", condition = "CHARGE_SNR_LOCK.SNR_ID = CHARGE_SNR.SNR_ID"),
			@JoinTableInfo(name = "ADIS", schema = "GLO", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN, condition = "ADIS.OBJECT_ID = CHARGE.OBJECT_ID"),
			@JoinTableInfo(name = "LOCK_GRP", schema = "GLO", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN, condition = "CHARGE_SNR_LOCK.LOCK_GRP_ID = LOCK_GRP.ID"),
			@JoinTableInfo(name = "KAST", schema = "BDE", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN, condition = "CHARGE_SNR_LOCK.KAP_ID_LOCK = KAST.KAP_ID"),
			@JoinTableInfo(name = "KAST", alias = "KAST_UNLOCK", schema = "BDE", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN, condition = "CHARGE_SNR_LOCK.KAP_ID_UNLOCK = KAST_UNLOCK.KAP_ID"),
			@JoinTableInfo(name = "PERS_STAMM", schema = "BDE", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN, condition = "CHARGE_SNR_LOCK.USER_ID_LOCK = PERS_STAMM.PERS_ID"),
			@JoinTableInfo(name = "PERS_STAMM", schema = "BDE", alias = "PERS_STAMM_UNLOCK", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN, condition = "CHARGE_SNR_LOCK.USER_ID_UNLOCK = PERS_STAMM_UNLOCK.PERS_ID")
		})
public class SerialUnitLockJoinObject implements ImsApiKeyMapper, Serializable, DO {

	// Each constant takes its type, maximum length, nullability and resource id from a column of
	// the source table's DO. The _UNLOCK constants reuse the same source column as their lock
	// counterparts, so both report identical metadata.
	public enum COLUMN implements ColumnInfo {
		CHARGE_EXT(BdeChargeDO.COLUMN.CHARGE_EXT),
		KAP_NR(BdeKastDO.COLUMN.KAP_NR),
		KAP_NR_UNLOCK(BdeKastDO.COLUMN.KAP_NR),
		NAME(BdePersStammDO.COLUMN.NAME),
		NAME_UNLOCK(BdePersStammDO.COLUMN.NAME),
		BDE_USERID(BdePersStammDO.COLUMN.BDE_USERID),
		BDE_USERID_UNLOCK(BdePersStammDO.COLUMN.BDE_USERID),
		NUTZEN_POS(GloChargeSnrDO.COLUMN.NUTZEN_POS),
		SNR_EXT(GloChargeSnrDO.COLUMN.SNR_EXT),
		SNR_MAT_ID(GloChargeSnrDO.COLUMN.SNR_MAT_ID),
		GESPERRT(GloChargeSnrDO.COLUMN.GESPERRT),
		CHARGE_NR(GloChargeSnrLockDO.COLUMN.CHARGE_NR),
		ID(GloChargeSnrLockDO.COLUMN.ID),
		IS_LOCKED(GloChargeSnrLockDO.COLUMN.IS_LOCKED),
		KAP_ID_LOCK(GloChargeSnrLockDO.COLUMN.KAP_ID_LOCK),
		KAP_ID_UNLOCK(GloChargeSnrLockDO.COLUMN.KAP_ID_UNLOCK),
		LOCK_GRP_ID(GloChargeSnrLockDO.COLUMN.LOCK_GRP_ID),
		SNR_ID(GloChargeSnrLockDO.COLUMN.SNR_ID),
		STAMP_LOCK(GloChargeSnrLockDO.COLUMN.STAMP_LOCK),
		STAMP_UNLOCK(GloChargeSnrLockDO.COLUMN.STAMP_UNLOCK),
		TXT_CODE_LOCK(GloChargeSnrLockDO.COLUMN.TXT_CODE_LOCK),
		TXT_CODE_UNLOCK(GloChargeSnrLockDO.COLUMN.TXT_CODE_UNLOCK),
		USER_ID_LOCK(GloChargeSnrLockDO.COLUMN.USER_ID_LOCK),
		USER_ID_UNLOCK(GloChargeSnrLockDO.COLUMN.USER_ID_UNLOCK),
		LOCK_NAME(GloLockGrpDO.COLUMN.LOCK_NAME),
		ARTIKEL(GloAdisDO.COLUMN.ARTIKEL),
		ARTBEZ(GloAdisDO.COLUMN.ARTBEZ);

		ColumnInfo ci;

		COLUMN(ColumnInfo e) { ci = e; }

		@Override
		public Class<?> getType() {
			return ci.getType();
		}

		@Override
		public int getMaxLength() {
			return ci.getMaxLength();
		}

		@Override
		public String toString() {
			// A positive resource id returns the localized text from ResourcePool; otherwise the
			// constant's own name is returned, for example "KAP_NR_UNLOCK".
			if (getResourceId() > 0) {
				return ResourcePool.getInstance().getString(getResourceId());
			}
			return this.name();
		}

		@Override
		public boolean isNullable() {
			return ci.isNullable();
		}

		@Override
		public int getResourceId() {
			return ci.getResourceId();
		}
	}

	private static final long serialVersionUID = 24478494L;

	@Column(name = "CHARGE_EXT", table = "CHARGE")
	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
	private String chargeExt;

	@Column(name = "ARTIKEL", table = "ADIS")
	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String artikel;

	@Column(name = "ARTBEZ", table = "ADIS")
	@KeyParameter(key = ImsApiKey.PART_DESC)
	private String artBez;

	@Column(name = "KAP_NR", table = "KAST")
	@KeyParameter(key = ImsApiKey.LOCK_STATION)
	private String kapNr;
	// The field reads the aliased KAST_UNLOCK table. columnDefinition carries the underlying
	// column KAP_NR, while name keeps it distinct from kapNr, which is read from KAST.
	@Column(name = "KAP_NR_UNLOCK", table = "KAST_UNLOCK", columnDefinition = "KAP_NR")
	@KeyParameter(key = ImsApiKey.UNLOCK_STATION)
	private String kapNrUnlock;

	@Column(name = "NAME", table = "PERS_STAMM")
	@KeyParameter(key = ImsApiKey.LOCK_USER)
	private String name;

	@Column(name = "BDE_USERID", table = "PERS_STAMM")
	@KeyParameter(key = ImsApiKey.LOCK_USER_ID)
	private String bdeUserId;

	// This follows the same alias pattern as kapNrUnlock, but for the person who released the
	// lock, reading NAME from PERS_STAMM_UNLOCK.
	@Column(name = "NAME_UNLOCK", table = "PERS_STAMM_UNLOCK", columnDefinition = "NAME")
	@KeyParameter(key = ImsApiKey.UNLOCK_USER)
	private String nameUnlock;

	@Column(name = "BDE_USERID_UNLOCK", table = "PERS_STAMM_UNLOCK", columnDefinition = "BDE_USERID")
	@KeyParameter(key = ImsApiKey.UNLOCK_USER_ID)
	private String bdeUserIdUnlock;

	@Column(name = "NUTZEN_POS", table = "CHARGE_SNR")
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
	private Integer nutzenPos;

	@Column(name = "SNR_EXT", table = "CHARGE_SNR")
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
	private String snrExt;
	
	// This field and the following columns up to userIdUnlock carry no KeyParameter key, except
	// stampLock and stampUnlock.
	@Column(name = "SNR_MAT_ID", table = "CHARGE_SNR")
	private Long snrMatId;
	
	@Column(name = "GESPERRT", table = "CHARGE_SNR")
	private Integer gesperrt;

	@Column(name = "CHARGE_NR", table = "CHARGE_SNR_LOCK")
	private Long chargeNr;

	@Column(name = "ID", table = "CHARGE_SNR_LOCK")
	private Long id;

	@Column(name = "IS_LOCKED", table = "CHARGE_SNR_LOCK")
	private Integer isLocked;

	@Column(name = "KAP_ID_LOCK", table = "CHARGE_SNR_LOCK")
	private Long kapIdLock;

	@Column(name = "KAP_ID_UNLOCK", table = "CHARGE_SNR_LOCK")
	private Long kapIdUnlock;

	@Column(name = "LOCK_GRP_ID", table = "CHARGE_SNR_LOCK")
	private Long lockGrpId;

	@Column(name = "SNR_ID", table = "CHARGE_SNR_LOCK")
	private Long snrId;

	@Column(name = "STAMP_LOCK", table = "CHARGE_SNR_LOCK")
	@KeyParameter(key = ImsApiKey.LOCK_DATE)
	private Date stampLock;

	@Column(name = "STAMP_UNLOCK", table = "CHARGE_SNR_LOCK")
	@KeyParameter(key = ImsApiKey.UNLOCK_DATE)
	private Date stampUnlock;

	@Column(name = "TXT_CODE_LOCK", table = "CHARGE_SNR_LOCK")
	private Long txtCodeLock;

	@Column(name = "TXT_CODE_UNLOCK", table = "CHARGE_SNR_LOCK")
	private Long txtCodeUnlock;

	@Column(name = "USER_ID_LOCK", table = "CHARGE_SNR_LOCK")
	private Long userIdLock;

	@Column(name = "USER_ID_UNLOCK", table = "CHARGE_SNR_LOCK")
	private Long userIdUnlock;

	@Column(name = "LOCK_NAME", table = "LOCK_GRP")
	@KeyParameter(key = ImsApiKey.LOCKGROUP_NAME)
	private String lockName;
   

	public String getChargeExt() {
		return chargeExt;
	}

	public String getArtikel() {
		return artikel;
	}

	public String getArtBez() {
		return artBez;
	}

	public String getKapNr() {
		return kapNr;
	}

	public String getKapNrUnlock() {
		return kapNrUnlock;
	}

	public String getName() {
		return name;
	}
	
	public String getBdeUserId() {
		return bdeUserId;
	}

	public String getNameUnlock() {
		return nameUnlock;
	}

	public String getBdeUserIdUnlock() {
		return bdeUserIdUnlock;
	}

	public Integer getNutzenPos() {
		return nutzenPos;
	}

	public String getSnrExt() {
		return snrExt;
	}

	public Long getSnrMatId() {
		return snrMatId;
	}
	
	public Integer getGesperrt() {
		return gesperrt;
	}
	
	public Long getChargeNr() {
		return chargeNr;
	}
	
	public Long getId() {
		return id;
	}

	// The stored Integer is turned into its string form before parsing. A null column passes null
	// to ValueParser.format instead of the text "null".
	public Boolean isIsLocked() {
		String temp = null;
		if(isLocked != null) {
			temp = isLocked.toString();
		}
		return ValueParser.format(Boolean.class, temp);
	}

	public Long getKapIdLock() {
		return kapIdLock;
	}

	public Long getKapIdUnlock() {
		return kapIdUnlock;
	}

	public Long getLockGrpId() {
		return lockGrpId;
	}

	public Long getSnrId() {
		return snrId;
	}

	public Date getStampLock() {
		return stampLock;
	}

	public Date getStampUnlock() {
		return stampUnlock;
	}

	public Long getTxtCodeLock() {
		return txtCodeLock;
	}

	public Long getTxtCodeUnlock() {
		return txtCodeUnlock;
	}

	public Long getUserIdLock() {
		return userIdLock;
	}

	public Long getUserIdUnlock() {
		return userIdUnlock;
	}

	public String getLockName() {
		return lockName;
	}

	// The list starts empty, so getLockInformation returns a list rather than null until
	// setLockInformation is called.
	private List<String> txtLockInfo = new ArrayList<>();
	
	// Stores the given list reference, then appends each entry to lockTxt, with newlines only
	// between entries. For example, ["A","B"] on an empty lockTxt gives "A\nB". Text is appended,
	// not replaced, so a second call with ["C"] yields "A\nBC" with no separator.
	public void setLockInformation(List<String> txtLockInfo) {
		this.txtLockInfo = txtLockInfo;
		int i = 0;
		// A null or empty list adds nothing to lockTxt, but the stored list still becomes that
		// null or empty value.
		if(txtLockInfo != null && txtLockInfo.size() >0) {
			for(String string : txtLockInfo) {
				lockTxt += string;
				// i counts the entries already processed, so the newline is skipped after the last
				// entry (index size-1).
				if(i < txtLockInfo.size()-1) lockTxt += "\n";
				i++;
			}
		}
	}

	public List<String> getLockInformation() {
		return txtLockInfo;
	}
	
	// Starting from "" matters because string concatenation onto a null field would produce a
	// leading "null".
	@KeyParameter(key = ImsApiKey.LOCK_INFORMATION)
	private String lockTxt = "";

	public String getLockTxt() {
		return lockTxt;
	}
	
	// As with lockTxt, this starts as "" and is built only by setReleaseInformation.
	@KeyParameter(key = ImsApiKey.UNLOCK_INFORMATION)
	private String unlockTxt = "";

	public String getUnlockTxt() {
		return unlockTxt;
	}
	
	
	private List<String> txtReleaseInfo = new ArrayList<>();
	
	// This mirrors setLockInformation for release text, appending to unlockTxt. For example,
	// ["X","Y","Z"] gives "X\nY\nZ", and repeated calls keep appending.
	public void setReleaseInformation(List<String> txtReleaseInfo) {
		this.txtReleaseInfo = txtReleaseInfo;
		int i = 0;
		if(txtReleaseInfo != null && txtReleaseInfo.size() >0) {
			for(String string : txtReleaseInfo) {
				unlockTxt += string;
				if(i < txtReleaseInfo.size()-1) unlockTxt += "\n";
				i++;
			}
		}
	}

	public List<String> getReleaseInformation() {
		return txtReleaseInfo;
	}
	
	// The count defaults to 1, the value for a record representing a single lock, until
	// setLockCount changes it.
	@KeyParameter(key = ImsApiKey.LOCK_COUNT)
	private int lockCount = 1;

	public int getLockCount() {
		return lockCount;
	}

	public void setLockCount(int lockCount) {
		this.lockCount = lockCount;
	}
	
	
	// This overwrites the value loaded from LOCK_GRP.LOCK_NAME, so the getter returns whichever
	// was set last.
	public void setLockName(String lockName) {
		this.lockName = lockName;
	}

	// activeLocks and lockGroup have no @Column or @KeyParameter annotation, so they hold only
	// what callers set. activeLocks starts as an empty list, and lockGroup stays null until
	// setLockGroup is called.
	private List<String> activeLocks = new ArrayList<>();
	private GloLockGrpDO lockGroup;

	public void setActiveLocks(List<String> activeLocks) {
		this.activeLocks = activeLocks;
	}

	public List<String> getActiveLocks() {
		return activeLocks;
	}

	public GloLockGrpDO getLockGroup() {
		return lockGroup;
	}

	public void setLockGroup(GloLockGrpDO lockGroup) {
		this.lockGroup = lockGroup;
	}
}
