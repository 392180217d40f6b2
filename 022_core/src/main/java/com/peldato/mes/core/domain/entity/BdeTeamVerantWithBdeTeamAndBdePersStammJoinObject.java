/*
 * Holds one row of a query that starts from BDE.TEAM_VERANT and adds the BDE.TEAM row that matches
 * it by TEAM_ID and the BDE.PERS_STAMM row that matches it by PERS_ID. The combined columns are
 * exposed only through getters. Each private field carries a @Column annotation naming its source
 * table and its bare column. The nested COLUMN enum describes the same columns by forwarding each
 * one to the ColumnInfo constant of the single-table data object it comes from. The class declares
 * no setters or constructors, and every getter only reads a field: Date getters hand out copies,
 * two Integer columns come back as Boolean through ValueParser, and the rest return the stored
 * value as is.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * TEAM_VERANT is the base table, and each joined table names the condition that links it. A result
 * row therefore pairs one TEAM_VERANT record with the TEAM row whose TEAM_ID equals its TEAM_ID
 * and the PERS_STAMM row whose PERS_ID equals its PERS_ID. The table attributes of the field
 * annotations below use these same unqualified table names, so a table renamed here has to be
 * renamed there as well.
 */
@com.peldato.util.annotation.Join(baseTable = @com.peldato.util.annotation.JoinBaseTable(name = "TEAM_VERANT", schema = "BDE"),
		joinTables = {
				@com.peldato.util.annotation.JoinTableInfo(name = "TEAM", schema = "BDE", condition = "TEAM_VERANT.TEAM_ID = TEAM.TEAM_ID"),
				@com.peldato.util.annotation.JoinTableInfo(name = "PERS_STAMM", schema = "BDE", condition = "TEAM_VERANT.PERS_ID = PERS_STAMM.PERS_ID") })
public class BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject implements Serializable, com.peldato.util.persistence.DO {

    // Fixed stream version for Java serialization. Changing it makes instances serialized under
    // the old value fail to deserialize with an InvalidClassException.
    private static final long serialVersionUID = 20063060L;

    // Column descriptors for this joined object, named with the prefix PERS_STAMM_, TEAM_ or
    // TEAM_VERANT_ followed by the column. Each constant wraps the matching constant of
    // BdePersStammDO, BdeTeamDO or BdeTeamVerantDO and takes type, length, nullability and
    // resource id from it. Metadata for a column is therefore changed in the single-table class,
    // not here.
    public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
        /**
         * Constants are grouped by table in the order PERS_STAMM, TEAM, TEAM_VERANT, and values()
         * returns them in exactly this declared order. Inserting a constant in the middle shifts
         * the ordinal of every constant after it.
         */
        PERS_STAMM_HAS_ATTRIBUTES(BdePersStammDO.COLUMN.HAS_ATTRIBUTES),
        PERS_STAMM_ADM_BERECHTIGUNG(BdePersStammDO.COLUMN.ADM_BERECHTIGUNG),
        PERS_STAMM_ANLAUF(BdePersStammDO.COLUMN.ANLAUF),
        PERS_STAMM_ARB_ANG(BdePersStammDO.COLUMN.ARB_ANG),
        PERS_STAMM_ARCHIV_PERMISSION(BdePersStammDO.COLUMN.ARCHIV_PERMISSION),
        PERS_STAMM_ARCHIV_STAMP(BdePersStammDO.COLUMN.ARCHIV_STAMP),
        PERS_STAMM_AUSDAT(BdePersStammDO.COLUMN.AUSDAT),
        PERS_STAMM_AUSLAUF(BdePersStammDO.COLUMN.AUSLAUF),
        PERS_STAMM_BDE_PASSWORD(BdePersStammDO.COLUMN.BDE_PASSWORD),
        PERS_STAMM_BDE_USERID(BdePersStammDO.COLUMN.BDE_USERID),
        PERS_STAMM_BERECHTIGUNG(BdePersStammDO.COLUMN.BERECHTIGUNG),
        PERS_STAMM_BERECHTIGUNG_4(BdePersStammDO.COLUMN.BERECHTIGUNG_4),
        PERS_STAMM_CLIENT_ID(BdePersStammDO.COLUMN.CLIENT_ID),
        PERS_STAMM_COMPANY_ID(BdePersStammDO.COLUMN.COMPANY_ID),
        PERS_STAMM_CREATED(BdePersStammDO.COLUMN.CREATED),
        PERS_STAMM_DIREKT(BdePersStammDO.COLUMN.DIREKT),
        PERS_STAMM_EINDAT(BdePersStammDO.COLUMN.EINDAT),
        PERS_STAMM_FREMD_PERSNR(BdePersStammDO.COLUMN.FREMD_PERSNR),
        PERS_STAMM_GESCHLECHT(BdePersStammDO.COLUMN.GESCHLECHT),
        PERS_STAMM_KST_ID(BdePersStammDO.COLUMN.KST_ID),
        PERS_STAMM_LA_ID_GEMKO_VERBUCH(BdePersStammDO.COLUMN.LA_ID_GEMKO_VERBUCH),
        PERS_STAMM_LOB_ID_MODCONF(BdePersStammDO.COLUMN.LOB_ID_MODCONF),
        PERS_STAMM_LOB_ID_PROPS(BdePersStammDO.COLUMN.LOB_ID_PROPS),
        PERS_STAMM_LOCKED(BdePersStammDO.COLUMN.LOCKED),
        PERS_STAMM_LOHN_ID(BdePersStammDO.COLUMN.LOHN_ID),
        PERS_STAMM_ML_BERECHTIGUNG(BdePersStammDO.COLUMN.ML_BERECHTIGUNG),
        PERS_STAMM_MSG_FLAG(BdePersStammDO.COLUMN.MSG_FLAG),
        PERS_STAMM_NAME(BdePersStammDO.COLUMN.NAME),
        PERS_STAMM_PERMISSION_GRP_ID(BdePersStammDO.COLUMN.PERMISSION_GRP_ID),
        PERS_STAMM_PERS_ID(BdePersStammDO.COLUMN.PERS_ID),
        PERS_STAMM_PERS_KENNZ(BdePersStammDO.COLUMN.PERS_KENNZ),
        PERS_STAMM_PRUEFER_NR(BdePersStammDO.COLUMN.PRUEFER_NR),
        PERS_STAMM_PWD_CHANGE_DATE(BdePersStammDO.COLUMN.PWD_CHANGE_DATE),
        PERS_STAMM_RB_PERSNR(BdePersStammDO.COLUMN.RB_PERSNR),
        PERS_STAMM_TEAM_ID(BdePersStammDO.COLUMN.TEAM_ID),
        PERS_STAMM_TR_BERECHTIGUNG(BdePersStammDO.COLUMN.TR_BERECHTIGUNG),
        PERS_STAMM_USER_ID(BdePersStammDO.COLUMN.USER_ID),
        PERS_STAMM_VORNAME(BdePersStammDO.COLUMN.VORNAME),
        PERS_STAMM_WERK_ID(BdePersStammDO.COLUMN.WERK_ID),
        PERS_STAMM_ZEITMODELL(BdePersStammDO.COLUMN.ZEITMODELL),
        PERS_STAMM_ZEITSYSTEM_NR(BdePersStammDO.COLUMN.ZEITSYSTEM_NR),
        TEAM_ABSICH_ANLAUF(BdeTeamDO.COLUMN.ABSICH_ANLAUF),
        TEAM_ABSICH_AUSLAUF(BdeTeamDO.COLUMN.ABSICH_AUSLAUF),
        TEAM_ACTIVE(BdeTeamDO.COLUMN.ACTIVE),
        TEAM_CLIENT_ID(BdeTeamDO.COLUMN.CLIENT_ID),
        TEAM_COMPANY_ID(BdeTeamDO.COLUMN.COMPANY_ID),
        TEAM_CREATED(BdeTeamDO.COLUMN.CREATED),
        TEAM_KST_ID(BdeTeamDO.COLUMN.KST_ID),
        TEAM_PARENT_TEAM_ID(BdeTeamDO.COLUMN.PARENT_TEAM_ID),
        TEAM_PRAE_REL(BdeTeamDO.COLUMN.PRAE_REL),
        TEAM_STAMP(BdeTeamDO.COLUMN.STAMP),
        TEAM_TEAM_BEZ(BdeTeamDO.COLUMN.TEAM_BEZ),
        TEAM_TEAM_ID(BdeTeamDO.COLUMN.TEAM_ID),
        TEAM_TEAM_KENNZ(BdeTeamDO.COLUMN.TEAM_KENNZ),
        TEAM_TEAM_NR(BdeTeamDO.COLUMN.TEAM_NR),
        TEAM_TXT_CODE(BdeTeamDO.COLUMN.TXT_CODE),
        TEAM_USER_ID(BdeTeamDO.COLUMN.USER_ID),
        TEAM_WERK_ID(BdeTeamDO.COLUMN.WERK_ID),
        TEAM_VERANT_CREATED(BdeTeamVerantDO.COLUMN.CREATED),
        TEAM_VERANT_ANLAUF(BdeTeamVerantDO.COLUMN.ANLAUF),
        TEAM_VERANT_AUSLAUF(BdeTeamVerantDO.COLUMN.AUSLAUF),
        TEAM_VERANT_TEAM_ID(BdeTeamVerantDO.COLUMN.TEAM_ID),
        TEAM_VERANT_PERS_ID(BdeTeamVerantDO.COLUMN.PERS_ID),
        TEAM_VERANT_USER_ID(BdeTeamVerantDO.COLUMN.USER_ID),
        TEAM_VERANT_STAMP(BdeTeamVerantDO.COLUMN.STAMP),
        TEAM_VERANT_CHG_USER_ID(BdeTeamVerantDO.COLUMN.CHG_USER_ID);

        private static final long serialVersionUID = 1373603125643396580L;

        /**
         * Wrapped descriptor of the underlying single-table column, assigned once by the
         * constructor and never reassigned. getType, getMaxLength, isNullable and getResourceId
         * all forward to it.
         */
        com.peldato.util.persistence.ColumnInfo ci;

        COLUMN(com.peldato.util.persistence.ColumnInfo e) {
            ci = e;
        }

        /**
         * Returns the type reported by the wrapped column; for example, TEAM_TEAM_ID answers
         * whatever BdeTeamDO.COLUMN.TEAM_ID answers.
         */
        public Class getType() {
            return ci.getType();
        }

        /**
         * Forwards the length limit of the wrapped column; this enum keeps no limits of its own.
         */
        public int getMaxLength() {
            return ci.getMaxLength();
        }

        /**
         * Prefers a localized label. A positive resource id is looked up in the ResourcePool
         * singleton, while an id of zero or below falls back to the constant name, so
         * TEAM_VERANT_STAMP with id 0 prints as "TEAM_VERANT_STAMP". The id is read twice through
         * the wrapped ColumnInfo, once for the test and once for the lookup.
         */
        public String toString() {
            if (getResourceId() > 0)
                return com.peldato.resource.ResourcePool.getInstance().getString(getResourceId());

            return this.name();
        }

        /**
         * Nullability comes from the single-table column and says nothing about whether the joined
         * row itself is present.
         */
        public boolean isNullable() {
            return ci.isNullable();
        }

        public int getResourceId() {
            return ci.getResourceId();
        }
    }


    // In these annotations, name is the prefixed label used by this joined object, table is one of
    // the table names from the Join annotation, and columnDefinition is the bare column name
    // within that table. This column is stored as an Integer and exposed only as a Boolean through
    // isHasAttributes.
    @Column(name = "PERS_STAMM_HAS_ATTRIBUTES", table = "PERS_STAMM", columnDefinition = "HAS_ATTRIBUTES")
    private Integer persStammHasAttribtues;

    // Converts the stored Integer with ValueParser.format and passes false as an extra argument.
    // isTeamActive instead hands over a String and passes no such argument, so the two Boolean
    // getters do not call ValueParser the same way.
    public Boolean isHasAttributes() {
        return com.peldato.util.tool.ValueParser.format(Boolean.class, persStammHasAttribtues, false);
    }

    @Column(name = "PERS_STAMM_ADM_BERECHTIGUNG", table = "PERS_STAMM", columnDefinition = "ADM_BERECHTIGUNG")
    private Long persStammAdmBerechtigung;

    public Long getPersStammAdmBerechtigung() {
        return persStammAdmBerechtigung;
    }

    @Column(name = "PERS_STAMM_ANLAUF", table = "PERS_STAMM", columnDefinition = "ANLAUF")
    private Date persStammAnlauf;

    // Builds a new Date from the stored millisecond value, so a caller that calls setTime on the
    // result leaves this object unchanged; a null field gives null. Every Date getter in this
    // class follows this same copy pattern.
    public Date getPersStammAnlauf() {
        return persStammAnlauf != null ? new Date(persStammAnlauf.getTime()) : null;
    }

    @Column(name = "PERS_STAMM_ARB_ANG", table = "PERS_STAMM", columnDefinition = "ARB_ANG")
    private String persStammArbAng;

    public String getPersStammArbAng() {
        return persStammArbAng;
    }

    @Column(name = "PERS_STAMM_ARCHIV_PERMISSION", table = "PERS_STAMM", columnDefinition = "ARCHIV_PERMISSION")
    private Long persStammArchivPermission;

    public Long getPersStammArchivPermission() {
        return persStammArchivPermission;
    }

    @Column(name = "PERS_STAMM_ARCHIV_STAMP", table = "PERS_STAMM", columnDefinition = "ARCHIV_STAMP")
    private Date persStammArchivStamp;

    public Date getPersStammArchivStamp() {
        return persStammArchivStamp != null ? new Date(persStammArchivStamp.getTime()) : null;
    }

    @Column(name = "PERS_STAMM_AUSDAT", table = "PERS_STAMM", columnDefinition = "AUSDAT")
    private Date persStammAusdat;

    public Date getPersStammAusdat() {
        return persStammAusdat != null ? new Date(persStammAusdat.getTime()) : null;
    }

    @Column(name = "PERS_STAMM_AUSLAUF", table = "PERS_STAMM", columnDefinition = "AUSLAUF")
    private Date persStammAuslauf;

    public Date getPersStammAuslauf() {
        return persStammAuslauf != null ? new Date(persStammAuslauf.getTime()) : null;
    }

    @Column(name = "PERS_STAMM_BDE_PASSWORD", table = "PERS_STAMM", columnDefinition = "BDE_PASSWORD")
    private String persStammBdePassword;

    public String getPersStammBdePassword() {
        return persStammBdePassword;
    }

    @Column(name = "PERS_STAMM_BDE_USERID", table = "PERS_STAMM", columnDefinition = "BDE_USERID")
    private String persStammBdeUserid;

    public String getPersStammBdeUserid() {
        return persStammBdeUserid;
    }

    @Column(name = "PERS_STAMM_BERECHTIGUNG", table = "PERS_STAMM", columnDefinition = "BERECHTIGUNG")
    private Long persStammBerechtigung;

    public Long getPersStammBerechtigung() {
        return persStammBerechtigung;
    }

    @Column(name = "PERS_STAMM_BERECHTIGUNG_4", table = "PERS_STAMM", columnDefinition = "BERECHTIGUNG_4")
    private Long persStammBerechtigung4;

    public Long getPersStammBerechtigung4() {
        return persStammBerechtigung4;
    }

    @Column(name = "PERS_STAMM_CLIENT_ID", table = "PERS_STAMM", columnDefinition = "CLIENT_ID")
    private Long persStammClientId;

    public Long getPersStammClientId() {
        return persStammClientId;
    }

    @Column(name = "PERS_STAMM_COMPANY_ID", table = "PERS_STAMM", columnDefinition = "COMPANY_ID")
    private Long persStammCompanyId;

    public Long getPersStammCompanyId() {
        return persStammCompanyId;
    }

    @Column(name = "PERS_STAMM_CREATED", table = "PERS_STAMM", columnDefinition = "CREATED")
    private Date persStammCreated;

    public Date getPersStammCreated() {
        return persStammCreated != null ? new Date(persStammCreated.getTime()) : null;
    }

    @Column(name = "PERS_STAMM_DIREKT", table = "PERS_STAMM", columnDefinition = "DIREKT")
    private String persStammDirekt;

    public String getPersStammDirekt() {
        return persStammDirekt;
    }

    @Column(name = "PERS_STAMM_EINDAT", table = "PERS_STAMM", columnDefinition = "EINDAT")
    private Date persStammEindat;

    public Date getPersStammEindat() {
        return persStammEindat != null ? new Date(persStammEindat.getTime()) : null;
    }

    @Column(name = "PERS_STAMM_FREMD_PERSNR", table = "PERS_STAMM", columnDefinition = "FREMD_PERSNR")
    private String persStammFremdPersnr;

    public String getPersStammFremdPersnr() {
        return persStammFremdPersnr;
    }

    @Column(name = "PERS_STAMM_GESCHLECHT", table = "PERS_STAMM", columnDefinition = "GESCHLECHT")
    private String persStammGeschlecht;

    public String getPersStammGeschlecht() {
        return persStammGeschlecht;
    }

    @Column(name = "PERS_STAMM_KST_ID", table = "PERS_STAMM", columnDefinition = "KST_ID")
    private Long persStammKstId;

    public Long getPersStammKstId() {
        return persStammKstId;
    }

    @Column(name = "PERS_STAMM_LA_ID_GEMKO_VERBUCH", table = "PERS_STAMM", columnDefinition = "LA_ID_GEMKO_VERBUCH")
    private Long persStammLaIdGemkoVerbuch;

    public Long getPersStammLaIdGemkoVerbuch() {
        return persStammLaIdGemkoVerbuch;
    }

    @Column(name = "PERS_STAMM_LOB_ID_MODCONF", table = "PERS_STAMM", columnDefinition = "LOB_ID_MODCONF")
    private Long persStammLobIdModconf;

    public Long getPersStammLobIdModconf() {
        return persStammLobIdModconf;
    }

    @Column(name = "PERS_STAMM_LOB_ID_PROPS", table = "PERS_STAMM", columnDefinition = "LOB_ID_PROPS")
    private Long persStammLobIdProps;

    public Long getPersStammLobIdProps() {
        return persStammLobIdProps;
    }

    // Returned as the raw Integer, unlike the HAS_ATTRIBUTES and TEAM ACTIVE columns, which come
    // back as Boolean.
    @Column(name = "PERS_STAMM_LOCKED", table = "PERS_STAMM", columnDefinition = "LOCKED")
    private Integer persStammLocked;

    public Integer getPersStammLocked() {
        return persStammLocked;
    }

    @Column(name = "PERS_STAMM_LOHN_ID", table = "PERS_STAMM", columnDefinition = "LOHN_ID")
    private Long persStammLohnId;

    public Long getPersStammLohnId() {
        return persStammLohnId;
    }

    @Column(name = "PERS_STAMM_ML_BERECHTIGUNG", table = "PERS_STAMM", columnDefinition = "ML_BERECHTIGUNG")
    private Long persStammMlBerechtigung;

    public Long getPersStammMlBerechtigung() {
        return persStammMlBerechtigung;
    }

    @Column(name = "PERS_STAMM_MSG_FLAG", table = "PERS_STAMM", columnDefinition = "MSG_FLAG")
    private Integer persStammMsgFlag;

    public Integer getPersStammMsgFlag() {
        return persStammMsgFlag;
    }

    @Column(name = "PERS_STAMM_NAME", table = "PERS_STAMM", columnDefinition = "NAME")
    private String persStammName;

    public String getPersStammName() {
        return persStammName;
    }

    @Column(name = "PERS_STAMM_PERMISSION_GRP_ID", table = "PERS_STAMM", columnDefinition = "PERMISSION_GRP_ID")
    private Long persStammPermissionGrpId;

    public Long getPersStammPermissionGrpId() {
        return persStammPermissionGrpId;
    }

    // Key of the joined PERS_STAMM row. Under the Join condition it equals TEAM_VERANT.PERS_ID, so
    // on a joined row it carries the same value as getTeamVerantPersId.
    @Column(name = "PERS_STAMM_PERS_ID", table = "PERS_STAMM", columnDefinition = "PERS_ID")
    private Long persStammPersId;

    public Long getPersStammPersId() {
        return persStammPersId;
    }

    @Column(name = "PERS_STAMM_PERS_KENNZ", table = "PERS_STAMM", columnDefinition = "PERS_KENNZ")
    private String persStammPersKennz;

    public String getPersStammPersKennz() {
        return persStammPersKennz;
    }

    @Column(name = "PERS_STAMM_PRUEFER_NR", table = "PERS_STAMM", columnDefinition = "PRUEFER_NR")
    private String persStammPrueferNr;

    public String getPersStammPrueferNr() {
        return persStammPrueferNr;
    }

    @Column(name = "PERS_STAMM_PWD_CHANGE_DATE", table = "PERS_STAMM", columnDefinition = "PWD_CHANGE_DATE")
    private Date persStammPwdChangeDate;

    public Date getPersStammPwdChangeDate() {
        return persStammPwdChangeDate != null ? new Date(persStammPwdChangeDate.getTime()) : null;
    }

    @Column(name = "PERS_STAMM_RB_PERSNR", table = "PERS_STAMM", columnDefinition = "RB_PERSNR")
    private String persStammRbPersnr;

    public String getPersStammRbPersnr() {
        return persStammRbPersnr;
    }

    // The person's own TEAM_ID column. The Join reaches TEAM through TEAM_VERANT.TEAM_ID, not
    // through this column, so this value may differ from getTeamTeamId on the same row.
    @Column(name = "PERS_STAMM_TEAM_ID", table = "PERS_STAMM", columnDefinition = "TEAM_ID")
    private Long persStammTeamId;

    public Long getPersStammTeamId() {
        return persStammTeamId;
    }

    @Column(name = "PERS_STAMM_TR_BERECHTIGUNG", table = "PERS_STAMM", columnDefinition = "TR_BERECHTIGUNG")
    private Long persStammTrBerechtigung;

    public Long getPersStammTrBerechtigung() {
        return persStammTrBerechtigung;
    }

    @Column(name = "PERS_STAMM_USER_ID", table = "PERS_STAMM", columnDefinition = "USER_ID")
    private Long persStammUserId;

    public Long getPersStammUserId() {
        return persStammUserId;
    }

    @Column(name = "PERS_STAMM_VORNAME", table = "PERS_STAMM", columnDefinition = "VORNAME")
    private String persStammVorname;

    public String getPersStammVorname() {
        return persStammVorname;
    }

    @Column(name = "PERS_STAMM_WERK_ID", table = "PERS_STAMM", columnDefinition = "WERK_ID")
    private Long persStammWerkId;

    public Long getPersStammWerkId() {
        return persStammWerkId;
    }

    @Column(name = "PERS_STAMM_ZEITMODELL", table = "PERS_STAMM", columnDefinition = "ZEITMODELL")
    private String persStammZeitmodell;

    public String getPersStammZeitmodell() {
        return persStammZeitmodell;
    }

    @Column(name = "PERS_STAMM_ZEITSYSTEM_NR", table = "PERS_STAMM", columnDefinition = "ZEITSYSTEM_NR")
    private Long persStammZeitsystemNr;

    public Long getPersStammZeitsystemNr() {
        return persStammZeitsystemNr;
    }

    // Fields from here up to teamWerkId come from the TEAM row selected by TEAM_VERANT.TEAM_ID,
    // and their Date getters copy in the same way as the PERS_STAMM ones.
    @Column(name = "TEAM_ABSICH_ANLAUF", table = "TEAM", columnDefinition = "ABSICH_ANLAUF")
    private Date teamAbsichAnlauf;

    public Date getTeamAbsichAnlauf() {
        return teamAbsichAnlauf != null ? new Date(teamAbsichAnlauf.getTime()) : null;
    }

    @Column(name = "TEAM_ABSICH_AUSLAUF", table = "TEAM", columnDefinition = "ABSICH_AUSLAUF")
    private Date teamAbsichAuslauf;

    public Date getTeamAbsichAuslauf() {
        return teamAbsichAuslauf != null ? new Date(teamAbsichAuslauf.getTime()) : null;
    }

    @Column(name = "TEAM_ACTIVE", table = "TEAM", columnDefinition = "ACTIVE")
    private Integer teamActive;

    // Turns the Integer into its decimal string (1 becomes "1", 0 becomes "0") and leaves null as
    // null, then has ValueParser.format read that string as a Boolean. When teamActive is null,
    // the call receives null with no fallback argument.
    public Boolean isTeamActive() {
        String temp = null;
        if(teamActive != null){
            temp = teamActive.toString();
        }
        return com.peldato.util.tool.ValueParser.format(Boolean.class, temp);
    }

    @Column(name = "TEAM_CLIENT_ID", table = "TEAM", columnDefinition = "CLIENT_ID")
    private Long teamClientId;

    public Long getTeamClientId() {
        return teamClientId;
    }

    @Column(name = "TEAM_COMPANY_ID", table = "TEAM", columnDefinition = "COMPANY_ID")
    private Long teamCompanyId;

    public Long getTeamCompanyId() {
        return teamCompanyId;
    }

    @Column(name = "TEAM_CREATED", table = "TEAM", columnDefinition = "CREATED")
    private Date teamCreated;

    public Date getTeamCreated() {
        return teamCreated != null ? new Date(teamCreated.getTime()) : null;
    }

    @Column(name = "TEAM_KST_ID", table = "TEAM", columnDefinition = "KST_ID")
    private Long teamKstId;

    public Long getTeamKstId() {
        return teamKstId;
    }

    @Column(name = "TEAM_PARENT_TEAM_ID", table = "TEAM", columnDefinition = "PARENT_TEAM_ID")
    private Long teamParentTeamId;

    public Long getTeamParentTeamId() {
        return teamParentTeamId;
    }

    @Column(name = "TEAM_PRAE_REL", table = "TEAM", columnDefinition = "PRAE_REL")
    private String teamPraeRel;

    public String getTeamPraeRel() {
        return teamPraeRel;
    }

    @Column(name = "TEAM_STAMP", table = "TEAM", columnDefinition = "STAMP")
    private Date teamStamp;

    public Date getTeamStamp() {
        return teamStamp != null ? new Date(teamStamp.getTime()) : null;
    }

    @Column(name = "TEAM_TEAM_BEZ", table = "TEAM", columnDefinition = "TEAM_BEZ")
    private String teamTeamBez;

    public String getTeamTeamBez() {
        return teamTeamBez;
    }

    // Key of the joined TEAM row. The Join condition makes it equal to TEAM_VERANT.TEAM_ID, which
    // getTeamVerantTeamId returns from the base-table side.
    @Column(name = "TEAM_TEAM_ID", table = "TEAM", columnDefinition = "TEAM_ID")
    private Long teamTeamId;

    public Long getTeamTeamId() {
        return teamTeamId;
    }

    @Column(name = "TEAM_TEAM_KENNZ", table = "TEAM", columnDefinition = "TEAM_KENNZ")
    private String teamTeamKennz;

    public String getTeamTeamKennz() {
        return teamTeamKennz;
    }

    @Column(name = "TEAM_TEAM_NR", table = "TEAM", columnDefinition = "TEAM_NR")
    private String teamTeamNr;

    public String getTeamTeamNr() {
        return teamTeamNr;
    }

    @Column(name = "TEAM_TXT_CODE", table = "TEAM", columnDefinition = "TXT_CODE")
    private Long teamTxtCode;

    public Long getTeamTxtCode() {
        return teamTxtCode;
    }

    @Column(name = "TEAM_USER_ID", table = "TEAM", columnDefinition = "USER_ID")
    private Long teamUserId;

    public Long getTeamUserId() {
        return teamUserId;
    }

    @Column(name = "TEAM_WERK_ID", table = "TEAM", columnDefinition = "WERK_ID")
    private Long teamWerkId;

    public Long getTeamWerkId() {
        return teamWerkId;
    }

    // Fields from here to the end come from the base table TEAM_VERANT, the row that every result
    // is built around; all fields above come from the joined TEAM and PERS_STAMM rows.
    @Column(name = "TEAM_VERANT_CREATED", table = "TEAM_VERANT", columnDefinition = "CREATED")
    private Date teamVerantCreated;

    public Date getTeamVerantCreated() {
        return teamVerantCreated != null ? new Date(teamVerantCreated.getTime()) : null;
    }

    @Column(name = "TEAM_VERANT_ANALUF", table = "TEAM_VERANT", columnDefinition = "ANLAUF")
    private Date teamVerantAnlauf;

    public Date getTeamVerantAnlauf() {
        return teamVerantAnlauf != null ? new Date(teamVerantAnlauf.getTime()) : null;
    }

    @Column(name = "TEAM_VERANT_AUSLAUF", table = "TEAM_VERANT", columnDefinition = "AUSLAUF")
    private Date teamVerantAuslauf;

    public Date getTeamVerantAuslauf() {
        return teamVerantAuslauf != null ? new Date(teamVerantAuslauf.getTime()) : null;
    }

    // Base-side team key. The Join condition matches it against TEAM.TEAM_ID, linking this row to
    // the TEAM fields above.
    @Column(name = "TEAM_VERANT_TEAM_ID", table = "TEAM_VERANT", columnDefinition = "TEAM_ID")
    private Long teamVerantTeamId;

    public Long getTeamVerantTeamId() {
        return teamVerantTeamId;
    }

    // Base-side person key. The Join condition matches it against PERS_STAMM.PERS_ID, so on joined
    // rows it and getPersStammPersId hold the same value.
    @Column(name = "TEAM_VERANT_PERS_ID", table = "TEAM_VERANT", columnDefinition = "PERS_ID")
    private Long teamVerantPersId;

    public Long getTeamVerantPersId() {
        return teamVerantPersId;
    }

    @Column(name = "TEAM_VERANT_USER_ID", table = "TEAM_VERANT", columnDefinition = "USER_ID")
    private Long teamVerantUserId;

    public Long getTeamVerantUserId() {
        return teamVerantUserId;
    }

    @Column(name = "TEAM_VERANT_STAMP", table = "TEAM_VERANT", columnDefinition = "STAMP")
    private Date teamVerantStamp;

    public Date getTeamVerantStamp() {
        return teamVerantStamp != null ? new Date(teamVerantStamp.getTime()) : null;
    }

    // Like every other field in this class, it is private and no method of the class writes it, so
    // callers can only read it through the getter below.
    @Column(name = "TEAM_VERANT_CHG_USER_ID", table = "TEAM_VERANT", columnDefinition = "CHG_USER_ID")
    private Long teamVerantChgUserId;

    public Long getTeamVerantChgUserId() {
        return teamVerantChgUserId;
    }
}
