package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * Object representing a joined table built from the following base table(s):
 * <ul>
 * <li>Base table: PERS_STAMM</li>
 * <li>Joined tables: PERS_ZUG</li>
 * </ul>
 */
@Join(baseTable = @JoinBaseTable(name="PERS_STAMM", schema="BDE"),
      joinTables = @JoinTableInfo(name="PERS_ZUG", schema="BDE", condition="PERS_STAMM.PERS_ID = PERS_ZUG.PERS_ID"))
public class BdePersZugWithBdePersStammJoinObject implements Serializable, DO
{
  /**
   * Changing this value makes previously serialized instances of this join object fail to
   * deserialize.
   */
  private static final long serialVersionUID = 3112927L;

  /**
   * Each field maps a prefixed result column name to the source column given in columnDefinition,
   * so the same source column name can appear once per joined table without clashing. For example,
   * ANLAUF exists in both PERS_STAMM and PERS_ZUG.
   */
  @Column(name = "PERS_STAMM_ADM_BERECHTIGUNG", table = "PERS_STAMM", columnDefinition = "ADM_BERECHTIGUNG")
  private Long persStammAdmBerechtigung;

  @Column(name = "PERS_STAMM_ANLAUF", table = "PERS_STAMM", columnDefinition = "ANLAUF")
  private Date persStammAnlauf;

  @Column(name = "PERS_STAMM_ARB_ANG", table = "PERS_STAMM", columnDefinition = "ARB_ANG")
  private String persStammArbAng;

  @Column(name = "PERS_STAMM_ARCHIV_PERMISSION", table = "PERS_STAMM", columnDefinition = "ARCHIV_PERMISSION")
  private Long persStammArchivPermission;

  @Column(name = "PERS_STAMM_ARCHIV_STAMP", table = "PERS_STAMM", columnDefinition = "ARCHIV_STAMP")
  private Date persStammArchivStamp;

  @Column(name = "PERS_STAMM_AUSDAT", table = "PERS_STAMM", columnDefinition = "AUSDAT")
  private Date persStammAusdat;

  @Column(name = "PERS_STAMM_AUSLAUF", table = "PERS_STAMM", columnDefinition = "AUSLAUF")
  private Date persStammAuslauf;

  @Column(name = "PERS_STAMM_BDE_PASSWORD", table = "PERS_STAMM", columnDefinition = "BDE_PASSWORD")
  private String persStammBdePassword;

  @Column(name = "PERS_STAMM_BDE_USERID", table = "PERS_STAMM", columnDefinition = "BDE_USERID")
  private String persStammBdeUserid;

  @Column(name = "PERS_STAMM_BERECHTIGUNG", table = "PERS_STAMM", columnDefinition = "BERECHTIGUNG")
  private Long persStammBerechtigung;

  @Column(name = "PERS_STAMM_BERECHTIGUNG_4", table = "PERS_STAMM", columnDefinition = "BERECHTIGUNG_4")
  private Long persStammBerechtigung4;

  @Column(name = "PERS_STAMM_CLIENT_ID", table = "PERS_STAMM", columnDefinition = "CLIENT_ID")
  private Long persStammClientId;

  @Column(name = "PERS_STAMM_COMPANY_ID", table = "PERS_STAMM", columnDefinition = "COMPANY_ID")
  private Long persStammCompanyId;

  @Column(name = "PERS_STAMM_CREATED", table = "PERS_STAMM", columnDefinition = "CREATED")
  private Date persStammCreated;

  @Column(name = "PERS_STAMM_DIREKT", table = "PERS_STAMM", columnDefinition = "DIREKT")
  private String persStammDirekt;

  @Column(name = "PERS_STAMM_EINDAT", table = "PERS_STAMM", columnDefinition = "EINDAT")
  private Date persStammEindat;

  @Column(name = "PERS_STAMM_FREMD_PERSNR", table = "PERS_STAMM", columnDefinition = "FREMD_PERSNR")
  private String persStammFremdPersnr;

  @Column(name = "PERS_STAMM_GESCHLECHT", table = "PERS_STAMM", columnDefinition = "GESCHLECHT")
  private String persStammGeschlecht;

  @Column(name = "PERS_STAMM_KST_ID", table = "PERS_STAMM", columnDefinition = "KST_ID")
  private Long persStammKstId;

  @Column(name = "PERS_STAMM_LA_ID_GEMKO_VERBUCH", table = "PERS_STAMM", columnDefinition = "LA_ID_GEMKO_VERBUCH")
  private Long persStammLaIdGemkoVerbuch;

  @Column(name = "PERS_STAMM_LOB_ID_MODCONF", table = "PERS_STAMM", columnDefinition = "LOB_ID_MODCONF")
  private Long persStammLobIdModconf;

  @Column(name = "PERS_STAMM_LOB_ID_PROPS", table = "PERS_STAMM", columnDefinition = "LOB_ID_PROPS")
  private Long persStammLobIdProps;

  @Column(name = "PERS_STAMM_LOCKED", table = "PERS_STAMM", columnDefinition = "LOCKED")
  private Integer persStammLocked;

  @Column(name = "PERS_STAMM_LOHN_ID", table = "PERS_STAMM", columnDefinition = "LOHN_ID")
  private Long persStammLohnId;

  @Column(name = "PERS_STAMM_ML_BERECHTIGUNG", table = "PERS_STAMM", columnDefinition = "ML_BERECHTIGUNG")
  private Long persStammMlBerechtigung;

  @Column(name = "PERS_STAMM_MSG_FLAG", table = "PERS_STAMM", columnDefinition = "MSG_FLAG")
  private Integer persStammMsgFlag;

  @Column(name = "PERS_STAMM_NAME", table = "PERS_STAMM", columnDefinition = "NAME")
  private String persStammName;

  @Column(name = "PERS_STAMM_PERMISSION_GRP_ID", table = "PERS_STAMM", columnDefinition = "PERMISSION_GRP_ID")
  private Long persStammPermissionGrpId;

  /**
   * This value and persZugPersId come from the two sides of the join condition PERS_STAMM.PERS_ID
   * = PERS_ZUG.PERS_ID.
   */
  @Column(name = "PERS_STAMM_PERS_ID", table = "PERS_STAMM", columnDefinition = "PERS_ID")
  private Long persStammPersId;

  @Column(name = "PERS_STAMM_PERS_KENNZ", table = "PERS_STAMM", columnDefinition = "PERS_KENNZ")
  private String persStammPersKennz;

  @Column(name = "PERS_STAMM_PRUEFER_NR", table = "PERS_STAMM", columnDefinition = "PRUEFER_NR")
  private String persStammPrueferNr;

  @Column(name = "PERS_STAMM_PWD_CHANGE_DATE", table = "PERS_STAMM", columnDefinition = "PWD_CHANGE_DATE")
  private Date persStammPwdChangeDate;

  @Column(name = "PERS_STAMM_RB_PERSNR", table = "PERS_STAMM", columnDefinition = "RB_PERSNR")
  private String persStammRbPersnr;

  @Column(name = "PERS_STAMM_TEAM_ID", table = "PERS_STAMM", columnDefinition = "TEAM_ID")
  private Long persStammTeamId;

  @Column(name = "PERS_STAMM_TR_BERECHTIGUNG", table = "PERS_STAMM", columnDefinition = "TR_BERECHTIGUNG")
  private Long persStammTrBerechtigung;

  @Column(name = "PERS_STAMM_USER_ID", table = "PERS_STAMM", columnDefinition = "USER_ID")
  private Long persStammUserId;

  @Column(name = "PERS_STAMM_VORNAME", table = "PERS_STAMM", columnDefinition = "VORNAME")
  private String persStammVorname;

  @Column(name = "PERS_STAMM_WERK_ID", table = "PERS_STAMM", columnDefinition = "WERK_ID")
  private Long persStammWerkId;

  @Column(name = "PERS_STAMM_ZEITMODELL", table = "PERS_STAMM", columnDefinition = "ZEITMODELL")
  private String persStammZeitmodell;

  @Column(name = "PERS_STAMM_ZEITSYSTEM_NR", table = "PERS_STAMM", columnDefinition = "ZEITSYSTEM_NR")
  private Long persStammZeitsystemNr;

  /**
   * The PERS_ZUG fields repeat several PERS_STAMM column names (KST_ID, TEAM_ID, WERK_ID, USER_ID,
   * CREATED, ANLAUF, AUSLAUF). The table-specific prefix is the only thing keeping them apart, so
   * a new joined column needs the same prefix pattern.
   */
  @Column(name = "PERS_ZUG_ANLAUF", table = "PERS_ZUG", columnDefinition = "ANLAUF")
  private Date persZugAnlauf;

  @Column(name = "PERS_ZUG_AUSLAUF", table = "PERS_ZUG", columnDefinition = "AUSLAUF")
  private Date persZugAuslauf;

  @Column(name = "PERS_ZUG_CREATED", table = "PERS_ZUG", columnDefinition = "CREATED")
  private Date persZugCreated;

  @Column(name = "PERS_ZUG_KST_ID", table = "PERS_ZUG", columnDefinition = "KST_ID")
  private Long persZugKstId;

  /**
   * This field is filled from the PERS_ZUG side of the join condition PERS_STAMM.PERS_ID =
   * PERS_ZUG.PERS_ID.
   */
  @Column(name = "PERS_ZUG_PERS_ID", table = "PERS_ZUG", columnDefinition = "PERS_ID")
  private Long persZugPersId;

  @Column(name = "PERS_ZUG_PROZENT", table = "PERS_ZUG", columnDefinition = "PROZENT")
  private Long persZugProzent;

  @Column(name = "PERS_ZUG_STAMP", table = "PERS_ZUG", columnDefinition = "STAMP")
  private Date persZugStamp;

  @Column(name = "PERS_ZUG_TEAM_ID", table = "PERS_ZUG", columnDefinition = "TEAM_ID")
  private Long persZugTeamId;

  @Column(name = "PERS_ZUG_USER_ID", table = "PERS_ZUG", columnDefinition = "USER_ID")
  private Long persZugUserId;

  @Column(name = "PERS_ZUG_VERLEIHFLAG", table = "PERS_ZUG", columnDefinition = "VERLEIHFLAG")
  private String persZugVerleihflag;

  @Column(name = "PERS_ZUG_WERK_ID", table = "PERS_ZUG", columnDefinition = "WERK_ID")
  private Long persZugWerkId;

  /**
  * column metadata
  */
  public static enum COLUMN implements ColumnInfo
  {
    /**
     * Each constant takes its type, length, nullability and resource id from the matching column
     * of the single-table object. A change to a column definition there is therefore picked up
     * here without editing this enum.
     */
    PERS_STAMM_ADM_BERECHTIGUNG(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.ADM_BERECHTIGUNG),
    PERS_STAMM_ANLAUF(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.ANLAUF),
    PERS_STAMM_ARB_ANG(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.ARB_ANG),
    PERS_STAMM_ARCHIV_PERMISSION(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.ARCHIV_PERMISSION),
    PERS_STAMM_ARCHIV_STAMP(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.ARCHIV_STAMP),
    PERS_STAMM_AUSDAT(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.AUSDAT),
    PERS_STAMM_AUSLAUF(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.AUSLAUF),
    PERS_STAMM_BDE_PASSWORD(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.BDE_PASSWORD),
    PERS_STAMM_BDE_USERID(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.BDE_USERID),
    PERS_STAMM_BERECHTIGUNG(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.BERECHTIGUNG),
    PERS_STAMM_BERECHTIGUNG_4(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.BERECHTIGUNG_4),
    PERS_STAMM_CLIENT_ID(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.CLIENT_ID),
    PERS_STAMM_COMPANY_ID(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.COMPANY_ID),
    PERS_STAMM_CREATED(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.CREATED),
    PERS_STAMM_DIREKT(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.DIREKT),
    PERS_STAMM_EINDAT(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.EINDAT),
    PERS_STAMM_FREMD_PERSNR(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.FREMD_PERSNR),
    PERS_STAMM_GESCHLECHT(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.GESCHLECHT),
    PERS_STAMM_KST_ID(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.KST_ID),
    PERS_STAMM_LA_ID_GEMKO_VERBUCH(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.LA_ID_GEMKO_VERBUCH),
    PERS_STAMM_LOB_ID_MODCONF(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.LOB_ID_MODCONF),
    PERS_STAMM_LOB_ID_PROPS(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.LOB_ID_PROPS),
    PERS_STAMM_LOCKED(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.LOCKED),
    PERS_STAMM_LOHN_ID(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.LOHN_ID),
    PERS_STAMM_ML_BERECHTIGUNG(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.ML_BERECHTIGUNG),
    PERS_STAMM_MSG_FLAG(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.MSG_FLAG),
    PERS_STAMM_NAME(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.NAME),
    PERS_STAMM_PERMISSION_GRP_ID(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.PERMISSION_GRP_ID),
    PERS_STAMM_PERS_ID(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.PERS_ID),
    PERS_STAMM_PERS_KENNZ(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.PERS_KENNZ),
    PERS_STAMM_PRUEFER_NR(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.PRUEFER_NR),
    PERS_STAMM_PWD_CHANGE_DATE(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.PWD_CHANGE_DATE),
    PERS_STAMM_RB_PERSNR(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.RB_PERSNR),
    PERS_STAMM_TEAM_ID(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.TEAM_ID),
    PERS_STAMM_TR_BERECHTIGUNG(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.TR_BERECHTIGUNG),
    PERS_STAMM_USER_ID(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.USER_ID),
    PERS_STAMM_VORNAME(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.VORNAME),
    PERS_STAMM_WERK_ID(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.WERK_ID),
    PERS_STAMM_ZEITMODELL(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.ZEITMODELL),
    PERS_STAMM_ZEITSYSTEM_NR(com.peldato.mes.core.domain.entity.BdePersStammDO.COLUMN.ZEITSYSTEM_NR),
    /**
     * PERS_ZUG constants delegate to the single-table PERS_ZUG metadata rather than PERS_STAMM,
     * even where the column name is the same.
     */
    PERS_ZUG_ANLAUF(com.peldato.mes.core.domain.entity.BdePersZugDO.COLUMN.ANLAUF),
    PERS_ZUG_AUSLAUF(com.peldato.mes.core.domain.entity.BdePersZugDO.COLUMN.AUSLAUF),
    PERS_ZUG_CREATED(com.peldato.mes.core.domain.entity.BdePersZugDO.COLUMN.CREATED),
    PERS_ZUG_KST_ID(com.peldato.mes.core.domain.entity.BdePersZugDO.COLUMN.KST_ID),
    PERS_ZUG_PERS_ID(com.peldato.mes.core.domain.entity.BdePersZugDO.COLUMN.PERS_ID),
    PERS_ZUG_PROZENT(com.peldato.mes.core.domain.entity.BdePersZugDO.COLUMN.PROZENT),
    PERS_ZUG_STAMP(com.peldato.mes.core.domain.entity.BdePersZugDO.COLUMN.STAMP),
    PERS_ZUG_TEAM_ID(com.peldato.mes.core.domain.entity.BdePersZugDO.COLUMN.TEAM_ID),
    PERS_ZUG_USER_ID(com.peldato.mes.core.domain.entity.BdePersZugDO.COLUMN.USER_ID),
    PERS_ZUG_VERLEIHFLAG(com.peldato.mes.core.domain.entity.BdePersZugDO.COLUMN.VERLEIHFLAG),
    /**
     * Constant names must match the name attribute of the field annotations above, with the table
     * prefix included.
     */
    PERS_ZUG_WERK_ID(com.peldato.mes.core.domain.entity.BdePersZugDO.COLUMN.WERK_ID);

    private static final long serialVersionUID = 4215129519256481588L;

    /**
     * This is the column metadata of the source table that every accessor below delegates to. It
     * is set once in the constructor and never reassigned by the shown code.
     */
    ColumnInfo ci;

    private COLUMN(ColumnInfo e)
    {
      ci = e;
    }

    public Class getType()
    {
      return ci.getType();
    }

    public int getMaxLength()
    {
      return ci.getMaxLength();
    }

    /**
     * When a resource id is positive, the label comes from the resource pool. When it is zero or
     * negative, the label falls back to the constant name, for example "PERS_ZUG_STAMP".
     */
    public String toString()
    {
      // This calls getResourceId() rather than reading a field, because the id lives in the
      // delegated metadata.
      if (getResourceId() > 0)
      {
        return ResourcePool.getInstance().getString(getResourceId());
      }
      else
      {
        return this.name();
      }
    }

    public boolean isNullable()
    {
      return ci.isNullable();
    }

    public int getResourceId()
    {
      return ci.getResourceId();
    }

  }

  /**
  * get value of persStammAdmBerechtigung.
  * @return value of persStammAdmBerechtigung.
  */
	public Long getPersStammAdmBerechtigung(){
		return persStammAdmBerechtigung;
	}

  /**
  * get value of persStammAnlauf.
  * @return value of persStammAnlauf.
  */
	public Date getPersStammAnlauf(){
		// A copy is returned because Date is mutable. Callers that change the result cannot alter
		// the state held by this object.
		return persStammAnlauf != null? new Date(persStammAnlauf.getTime()): null;
	}

  /**
  * get value of persStammArbAng.
  * @return value of persStammArbAng.
  */
	public String getPersStammArbAng(){
		return persStammArbAng;
	}

  /**
  * get value of persStammArchivPermission.
  * @return value of persStammArchivPermission.
  */
	public Long getPersStammArchivPermission(){
		return persStammArchivPermission;
	}

  /**
  * get value of persStammArchivStamp.
  * @return value of persStammArchivStamp.
  */
	public Date getPersStammArchivStamp(){
		return persStammArchivStamp != null? new Date(persStammArchivStamp.getTime()): null;
	}

  /**
  * get value of persStammAusdat.
  * @return value of persStammAusdat.
  */
	public Date getPersStammAusdat(){
		return persStammAusdat != null? new Date(persStammAusdat.getTime()): null;
	}

  /**
  * get value of persStammAuslauf.
  * @return value of persStammAuslauf.
  */
	public Date getPersStammAuslauf(){
		return persStammAuslauf != null? new Date(persStammAuslauf.getTime()): null;
	}

  /**
  * get value of persStammBdePassword.
  * @return value of persStammBdePassword.
  */
	public String getPersStammBdePassword(){
		// This returns the stored column value unchanged. No transformation is applied here.
		return persStammBdePassword;
	}

  /**
  * get value of persStammBdeUserid.
  * @return value of persStammBdeUserid.
  */
	public String getPersStammBdeUserid(){
		return persStammBdeUserid;
	}

  /**
  * get value of persStammBerechtigung.
  * @return value of persStammBerechtigung.
  */
	public Long getPersStammBerechtigung(){
		return persStammBerechtigung;
	}

  /**
  * get value of persStammBerechtigung4.
  * @return value of persStammBerechtigung4.
  */
	public Long getPersStammBerechtigung4(){
		return persStammBerechtigung4;
	}

  /**
  * get value of persStammClientId.
  * @return value of persStammClientId.
  */
	public Long getPersStammClientId(){
		return persStammClientId;
	}

  /**
  * get value of persStammCompanyId.
  * @return value of persStammCompanyId.
  */
	public Long getPersStammCompanyId(){
		return persStammCompanyId;
	}

  /**
  * get value of persStammCreated.
  * @return value of persStammCreated.
  */
	public Date getPersStammCreated(){
		return persStammCreated != null? new Date(persStammCreated.getTime()): null;
	}

  /**
  * get value of persStammDirekt.
  * @return value of persStammDirekt.
  */
	public String getPersStammDirekt(){
		return persStammDirekt;
	}

  /**
  * get value of persStammEindat.
  * @return value of persStammEindat.
  */
	public Date getPersStammEindat(){
		return persStammEindat != null? new Date(persStammEindat.getTime()): null;
	}

  /**
  * get value of persStammFremdPersnr.
  * @return value of persStammFremdPersnr.
  */
	public String getPersStammFremdPersnr(){
		return persStammFremdPersnr;
	}

  /**
  * get value of persStammGeschlecht.
  * @return value of persStammGeschlecht.
  */
	public String getPersStammGeschlecht(){
		return persStammGeschlecht;
	}

  /**
  * get value of persStammKstId.
  * @return value of persStammKstId.
  */
	public Long getPersStammKstId(){
		return persStammKstId;
	}

  /**
  * get value of persStammLaIdGemkoVerbuch.
  * @return value of persStammLaIdGemkoVerbuch.
  */
	public Long getPersStammLaIdGemkoVerbuch(){
		return persStammLaIdGemkoVerbuch;
	}

  /**
  * get value of persStammLobIdModconf.
  * @return value of persStammLobIdModconf.
  */
	public Long getPersStammLobIdModconf(){
		return persStammLobIdModconf;
	}

  /**
  * get value of persStammLobIdProps.
  * @return value of persStammLobIdProps.
  */
	public Long getPersStammLobIdProps(){
		return persStammLobIdProps;
	}

  /**
  * get value of persStammLocked.
  * @return value of persStammLocked.
  */
	public Integer getPersStammLocked(){
		return persStammLocked;
	}

  /**
  * get value of persStammLohnId.
  * @return value of persStammLohnId.
  */
	public Long getPersStammLohnId(){
		return persStammLohnId;
	}

  /**
  * get value of persStammMlBerechtigung.
  * @return value of persStammMlBerechtigung.
  */
	public Long getPersStammMlBerechtigung(){
		return persStammMlBerechtigung;
	}

  /**
  * get value of persStammMsgFlag.
  * @return value of persStammMsgFlag.
  */
	public Integer getPersStammMsgFlag(){
		return persStammMsgFlag;
	}

  /**
  * get value of persStammName.
  * @return value of persStammName.
  */
	public String getPersStammName(){
		return persStammName;
	}

  /**
  * get value of persStammPermissionGrpId.
  * @return value of persStammPermissionGrpId.
  */
	public Long getPersStammPermissionGrpId(){
		return persStammPermissionGrpId;
	}

  /**
  * get value of persStammPersId.
  * @return value of persStammPersId.
  */
	public Long getPersStammPersId(){
		return persStammPersId;
	}

  /**
  * get value of persStammPersKennz.
  * @return value of persStammPersKennz.
  */
	public String getPersStammPersKennz(){
		return persStammPersKennz;
	}

  /**
  * get value of persStammPrueferNr.
  * @return value of persStammPrueferNr.
  */
	public String getPersStammPrueferNr(){
		return persStammPrueferNr;
	}

  /**
  * get value of persStammPwdChangeDate.
  * @return value of persStammPwdChangeDate.
  */
	public Date getPersStammPwdChangeDate(){
		return persStammPwdChangeDate != null? new Date(persStammPwdChangeDate.getTime()): null;
	}

  /**
  * get value of persStammRbPersnr.
  * @return value of persStammRbPersnr.
  */
	public String getPersStammRbPersnr(){
		return persStammRbPersnr;
	}

  /**
  * get value of persStammTeamId.
  * @return value of persStammTeamId.
  */
	public Long getPersStammTeamId(){
		return persStammTeamId;
	}

  /**
  * get value of persStammTrBerechtigung.
  * @return value of persStammTrBerechtigung.
  */
	public Long getPersStammTrBerechtigung(){
		return persStammTrBerechtigung;
	}

  /**
  * get value of persStammUserId.
  * @return value of persStammUserId.
  */
	public Long getPersStammUserId(){
		return persStammUserId;
	}

  /**
  * get value of persStammVorname.
  * @return value of persStammVorname.
  */
	public String getPersStammVorname(){
		return persStammVorname;
	}

  /**
  * get value of persStammWerkId.
  * @return value of persStammWerkId.
  */
	public Long getPersStammWerkId(){
		return persStammWerkId;
	}

  /**
  * get value of persStammZeitmodell.
  * @return value of persStammZeitmodell.
  */
	public String getPersStammZeitmodell(){
		return persStammZeitmodell;
	}

  /**
  * get value of persStammZeitsystemNr.
  * @return value of persStammZeitsystemNr.
  */
	public Long getPersStammZeitsystemNr(){
		return persStammZeitsystemNr;
	}

  /**
  * get value of persZugAnlauf.
  * @return value of persZugAnlauf.
  */
	public Date getPersZugAnlauf(){
		// A fresh copy is returned on every call, so two calls never return the same instance, and
		// a null column yields null.
		return persZugAnlauf != null? new Date(persZugAnlauf.getTime()): null;
	}

  /**
  * get value of persZugAuslauf.
  * @return value of persZugAuslauf.
  */
	public Date getPersZugAuslauf(){
		return persZugAuslauf != null? new Date(persZugAuslauf.getTime()): null;
	}

  /**
  * get value of persZugCreated.
  * @return value of persZugCreated.
  */
	public Date getPersZugCreated(){
		return persZugCreated != null? new Date(persZugCreated.getTime()): null;
	}

  /**
  * get value of persZugKstId.
  * @return value of persZugKstId.
  */
	public Long getPersZugKstId(){
		return persZugKstId;
	}

  /**
  * get value of persZugPersId.
  * @return value of persZugPersId.
  */
	public Long getPersZugPersId(){
		return persZugPersId;
	}

  /**
  * get value of persZugProzent.
  * @return value of persZugProzent.
  */
	public Long getPersZugProzent(){
		return persZugProzent;
	}

  /**
  * get value of persZugStamp.
  * @return value of persZugStamp.
  */
	public Date getPersZugStamp(){
		return persZugStamp != null? new Date(persZugStamp.getTime()): null;
	}

  /**
  * get value of persZugTeamId.
  * @return value of persZugTeamId.
  */
	public Long getPersZugTeamId(){
		return persZugTeamId;
	}

  /**
  * get value of persZugUserId.
  * @return value of persZugUserId.
  */
	public Long getPersZugUserId(){
		return persZugUserId;
	}

  /**
  * get value of persZugVerleihflag.
  * @return value of persZugVerleihflag.
  */
	public String getPersZugVerleihflag(){
		return persZugVerleihflag;
	}

  /**
  * get value of persZugWerkId.
  * @return value of persZugWerkId.
  */
	public Long getPersZugWerkId(){
		return persZugWerkId;
	}

}
