package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Has Column EDIT_USER_ID to store the user who last made an update to this DataObject.
 */
@Entity
@Table(name = "FART_VER", schema = "GLO")
@IdClass(GloFartVerDOBranchKey.class)
@NamedNativeQueries({
        // Positional parameters are bound in order: object_id first, then stk_vers. Rows come back
        // sorted by fart.
        @NamedNativeQuery(
                name = "com.peldato.mes.core.domain.entity.GloFartVerDO.fetchByObjectIdAndStkVers",
                query = "SELECT * FROM GLO.FART_VER WHERE object_id = ? and stk_vers = ? order by fart") })
public class GloFartVerDO implements Serializable, HasHistory {

    /** The serial version UID */
    @Transient
    private static final long serialVersionUID = 435310508L;

    /**
     * The query constant for <code>com.peldato.mes.core.domain.entity.GloFartVerDO.fetchByObjectIdAndStkVers[]</code>
     */
    @Transient
    public static final String FETCH_BY_OBJECT_ID_AND_STK_VERS = "com.peldato.mes.core.domain.entity.GloFartVerDO.fetchByObjectIdAndStkVers";

    /**
     * Returns the data object class for history handling.
     *
     * @return the history data object class
     */
    public Class<GloFartVerHistDO> getHistoryDataObjectClass() {
        // History handling writes changes of this entity to GloFartVerHistDO.
        return GloFartVerHistDO.class;
    }

    /**
     * Datareferenz für CHANGE_NOTE. Änderungshinweis
     */
    @Column(name = "CHANGE_NOTE", nullable = true, length = 512, precision = 0, table = "FART_VER")
    private String changeNote;

    /**
     * Returns the attribute ChangeNote.
     */
    public String getChangeNote() {
        return this.changeNote;
    }

    /**
     * Sets the attribute ChangeNote (DataType: String, Length: 512, Precision: 0, NotNull: false, Output: false).
     */
    public GloFartVerDO setChangeNote(String aValue) {
        // The second argument is the column's nullable flag. It is true here, matching nullable =
        // true on CHANGE_NOTE, so null passes and only the 512-character limit applies.
        DataObjectUtility.testFormat(aValue, true, "FART_VER", "CHANGE_NOTE", 512, 0, false);
        this.changeNote = aValue;
        return this;
    }

    /**
     * Datareferenz für CLIENT_ID. Mandant
     */
    @Column(name = "CLIENT_ID", nullable = false, length = 19, precision = 0, table = "FART_VER")
    private Long clientId = 1L;

    /**
     * Returns the attribute ClientID.
     */
    public Long getClientId() {
        return this.clientId;
    }

    /**
     * Sets the attribute ClientID (DataType: Long, Length: 19, Precision: 0, NotNull: true, Output: false).
     */
    public GloFartVerDO setClientId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "FART_VER", "CLIENT_ID", 19, 0, false);
        this.clientId = aValue;
        return this;
    }

    /**
     * Datareferenz für COMPANY_ID. Betriebsstätte
     */
    @Column(name = "COMPANY_ID", nullable = false, length = 19, precision = 0, table = "FART_VER")
    private Long companyId = 0L;

    /**
     * Returns the attribute company ID.
     */
    public Long getCompanyId() {
        return this.companyId;
    }

    /**
     * Sets the attribute company ID (DataType: Long, Length: 19, Precision: 0, NotNull: true, Output: false).
     */
    public GloFartVerDO setCompanyId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "FART_VER", "COMPANY_ID", 19, 0, false);
        this.companyId = aValue;
        return this;
    }

    /**
     * Datareferenz für CREATED. Erzeugt am
     */
    @Column(name = "CREATED", nullable = true, length = 11, precision = 3, table = "FART_VER")
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * Returns the attribute erzeugt am.
     */
    public Date getCreated() {
        // Returns a copy, so callers cannot change the stored Date through the returned instance.
        // A null field stays null.
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Sets the attribute erzeugt am (DataType: Date, Length: 11, Precision: 3, NotNull: false, Output: false).
     */
    public GloFartVerDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "FART_VER", "CREATED", 11, 3, false);
        // Stores a copy of the caller's Date for the same reason. Null is kept as null.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Datareferenz für EDIT_DATE. Änderungsdatum
     */
    @Column(name = "EDIT_DATE", nullable = true, length = 11, precision = 3, table = "FART_VER")
    @Temporal(TemporalType.TIMESTAMP)
    private Date editDate;

    /**
     * Returns the attribute editDate.
     */
    public Date getEditDate() {
        return this.editDate != null ? new Date(this.editDate.getTime()) : null;
    }

    /**
     * Sets the attribute editDate (DataType: Date, Length: 11, Precision: 3, NotNull: false, Output: false).
     */
    public GloFartVerDO setEditDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "FART_VER", "EDIT_DATE", 11, 3, false);
        this.editDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Datareferenz für EDIT_USER_ID. Benutzer der letzten Änderung
     */
    @Column(name = "EDIT_USER_ID", nullable = false, length = 19, precision = 0, table = "FART_VER")
    private Long editUserId = 0L;

    /**
     * Returns the attribute editUserID.
     */
    public Long getEditUserId() {
        return this.editUserId;
    }

    /**
     * Sets the attribute editUserID (DataType: Long, Length: 19, Precision: 0, NotNull: true, Output: false).
     */
    public GloFartVerDO setEditUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "FART_VER", "EDIT_USER_ID", 19, 0, false);
        this.editUserId = aValue;
        return this;
    }

    /**
     * Datareferenz für FART. Vorgangsart
     */
    @Column(name = "FART", nullable = false, length = 10, precision = 0, table = "FART_VER")
    @Id
    private Long fart;

    /**
     * Returns the attribute OPArt.
     */
    public Long getFart() {
        return this.fart;
    }

    /**
     * Sets the attribute OPArt (DataType: Long, Length: 10, Precision: 0, NotNull: true, Output: false).
     */
    public GloFartVerDO setFart(Long aValue) {
        // Only 10 digits are allowed, although the Java type is Long.
        DataObjectUtility.testFormat(aValue, false, "FART_VER", "FART", 10, 0, false);
        this.fart = aValue;
        return this;
    }

    /**
     * Datareferenz für FART_PROZ. Vorgangstyp
     */
    @Column(name = "FART_PROZ", nullable = false, length = 10, precision = 0, table = "FART_VER")
    private Long fartProz;

    /**
     * Returns the attribute OPArtTyp.
     */
    public Long getFartProz() {
        return this.fartProz;
    }

    /**
     * Sets the attribute OPArtTyp (DataType: Long, Length: 10, Precision: 0, NotNull: true, Output: false).
     */
    public GloFartVerDO setFartProz(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "FART_VER", "FART_PROZ", 10, 0, false);
        this.fartProz = aValue;
        return this;
    }

    /**
     * Datareferenz für FART_STG. Version
     */
    @Column(name = "FART_STG", nullable = false, length = 11, precision = 3, table = "FART_VER")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fartStg;

    /**
     * Returns the attribute OPArtStg.
     */
    public Date getFartStg() {
        return this.fartStg != null ? new Date(this.fartStg.getTime()) : null;
    }

    /**
     * Sets the attribute OPArtStg (DataType: Date, Length: 11, Precision: 3, NotNull: true, Output: false).
     */
    public GloFartVerDO setFartStg(Date aValue) {
        // FART_STG is not nullable, so the check rejects null here, while the copy below still
        // handles null defensively.
        DataObjectUtility.testFormat(aValue, false, "FART_VER", "FART_STG", 11, 3, false);
        this.fartStg = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Datareferenz für LAST_WF_VALID_PROCESS_ID. Letzter abgeschlossener Prozess
     */
    @Column(name = "LAST_WF_VALID_PROCESS_ID", nullable = true, length = 10, precision = 0, table = "FART_VER")
    private Long lastWfValidProcessId = 0L;

    /**
     * Returns the attribute lastWFValidProcessID.
     */
    public Long getLastWfValidProcessId() {
        return this.lastWfValidProcessId;
    }

    /**
     * Sets the attribute lastWFValidProcessID (DataType: Long, Length: 10, Precision: 0, NotNull: false, Output:
     * false).
     */
    public GloFartVerDO setLastWfValidProcessId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "FART_VER", "LAST_WF_VALID_PROCESS_ID", 10, 0, false);
        this.lastWfValidProcessId = aValue;
        return this;
    }

    /**
     * Datareferenz für OBJECT_ID. Objektgruppe
     */
    @Column(name = "OBJECT_ID", nullable = false, length = 10, precision = 0, table = "FART_VER")
    @Id
    private Long objectId;

    /**
     * Returns the attribute OPArtObjectID.
     */
    public Long getObjectId() {
        return this.objectId;
    }

    /**
     * Sets the attribute OPArtObjectID (DataType: Long, Length: 10, Precision: 0, NotNull: true, Output: false).
     */
    public GloFartVerDO setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "FART_VER", "OBJECT_ID", 10, 0, false);
        this.objectId = aValue;
        return this;
    }

    /**
     * Datareferenz für RELEASED. Freigegeben
     */
    @Column(name = "RELEASED", nullable = true, length = 1, precision = 0, table = "FART_VER")
    private Integer released = 0;

    /**
     * Returns the attribute Released.
     */
    public Boolean isReleased() {
        // The stored Integer is turned into text and parsed as a Boolean.
        return ValueParser.format(Boolean.class, String.valueOf(this.released));
    }

    /**
     * Sets the attribute Released (DataType: Boolean, Length: 1, Precision: 0, NotNull: false, Output: false).
     */
    public GloFartVerDO setReleased(Boolean aValue) {
        // A null argument stores null without calling the format check. Otherwise true is stored
        // as 1 and false as 0.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "FART_VER", "RELEASED", 1, 0, false);
        }
        this.released = temp;
        return this;
    }

    /**
     * Datareferenz für STAMP. STAMP
     */
    @Column(name = "STAMP", nullable = true, length = 11, precision = 3, table = "FART_VER")
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    /**
     * Returns the attribute stamp.
     */
    public Date getStamp() {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Sets the attribute stamp (DataType: Date, Length: 11, Precision: 3, NotNull: false, Output: false).
     */
    public GloFartVerDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "FART_VER", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Datareferenz für STK_VERS. Version
     */
    @Column(name = "STK_VERS", nullable = false, length = 10, precision = 0, table = "FART_VER")
    @Id
    private Long stkVers;

    /**
     * Returns the attribute version.
     */
    public Long getStkVers() {
        return this.stkVers;
    }

    /**
     * Sets the attribute version (DataType: Long, Length: 10, Precision: 0, NotNull: true, Output: false).
     */
    public GloFartVerDO setStkVers(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "FART_VER", "STK_VERS", 10, 0, false);
        this.stkVers = aValue;
        return this;
    }

    /**
     * Datareferenz für TEXT. Text
     */
    @Column(name = "TEXT", nullable = true, length = 80, precision = 0, table = "FART_VER")
    private String text;

    /**
     * Returns the attribute text.
     */
    public String getText() {
        return this.text;
    }

    /**
     * Sets the attribute text (DataType: String, Length: 80, Precision: 0, NotNull: false, Output: false).
     */
    public GloFartVerDO setText(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "FART_VER", "TEXT", 80, 0, false);
        this.text = aValue;
        return this;
    }

    /**
     * Datareferenz für USER_ID. Benutzer
     */
    @Column(name = "USER_ID", nullable = false, length = 12, precision = 0, table = "FART_VER")
    private String userId = "0";

    /**
     * Returns the attribute UserID.
     */
    public String getUserId() {
        return this.userId;
    }

    /**
     * Sets the attribute UserID (DataType: String, Length: 12, Precision: 0, NotNull: true, Output: false).
     */
    public GloFartVerDO setUserId(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "FART_VER", "USER_ID", 12, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Datareferenz für VALID_FROM. gültig ab
     */
    @Column(name = "VALID_FROM", nullable = true, length = 11, precision = 3, table = "FART_VER")
    @Temporal(TemporalType.TIMESTAMP)
    private Date validFrom = new Date(0);

    /**
     * Returns the attribute valid from.
     */
    public Date getValidFrom() {
        return this.validFrom != null ? new Date(this.validFrom.getTime()) : null;
    }

    /**
     * Sets the attribute valid from (DataType: Date, Length: 11, Precision: 3, NotNull: false, Output: false).
     */
    public GloFartVerDO setValidFrom(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "FART_VER", "VALID_FROM", 11, 3, false);
        this.validFrom = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Datareferenz für VALID_TO. gültig bis
     */
    @Column(name = "VALID_TO", nullable = true, length = 11, precision = 3, table = "FART_VER")
    @Temporal(TemporalType.TIMESTAMP)
    private Date validTo = new Date(0);

    /**
     * Returns the attribute valid to.
     */
    public Date getValidTo() {
        return this.validTo != null ? new Date(this.validTo.getTime()) : null;
    }

    /**
     * Sets the attribute valid to (DataType: Date, Length: 11, Precision: 3, NotNull: false, Output: false).
     */
    public GloFartVerDO setValidTo(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "FART_VER", "VALID_TO", 11, 3, false);
        this.validTo = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Datareferenz für WDUP_ID. Duplikatsteuerung
     */
    @Column(name = "WDUP_ID", nullable = true, length = 19, precision = 0, table = "FART_VER")
    private Long wdupId = 0L;

    /**
     * Returns the attribute WDup.
     */
    public Long getWdupId() {
        return this.wdupId;
    }

    /**
     * Sets the attribute WDup (DataType: Long, Length: 19, Precision: 0, NotNull: false, Output: false).
     */
    public GloFartVerDO setWdupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "FART_VER", "WDUP_ID", 19, 0, false);
        this.wdupId = aValue;
        return this;
    }

    /**
     * Datareferenz für WERK_ID. Werk
     */
    @Column(name = "WERK_ID", nullable = false, length = 19, precision = 0, table = "FART_VER")
    private Long werkId = 3000000L;

    /**
     * Returns the attribute WERKID.
     */
    public Long getWerkId() {
        return this.werkId;
    }

    /**
     * Sets the attribute WERKID (DataType: Long, Length: 19, Precision: 0, NotNull: true, Output: false).
     */
    public GloFartVerDO setWerkId_2(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "FART_VER", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    /**
     * Datareferenz für WF_PROCESS_ID. Laufender Prozess
     */
    @Column(name = "WF_PROCESS_ID", nullable = false, length = 19, precision = 0, table = "FART_VER")
    private Long wfProcessId = 0L;

    /**
     * Returns the attribute WFProcessID.
     */
    public Long getWfProcessId() {
        return this.wfProcessId;
    }

    /**
     * Sets the attribute WFProcessID (DataType: Long, Length: 19, Precision: 0, NotNull: true, Output: false).
     */
    public GloFartVerDO setWfProcessId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "FART_VER", "WF_PROCESS_ID", 19, 0, false);
        this.wfProcessId = aValue;
        return this;
    }

    /**
     * Datareferenz für WF_RELEASED_DATE. Freigabedatum
     */
    @Column(name = "WF_RELEASED_DATE", nullable = true, length = 11, precision = 3, table = "FART_VER")
    @Temporal(TemporalType.TIMESTAMP)
    private Date wfReleasedDate;

    /**
     * Returns the attribute WFReleasedDate.
     */
    public Date getWfReleasedDate() {
        return this.wfReleasedDate != null ? new Date(this.wfReleasedDate.getTime()) : null;
    }

    /**
     * Sets the attribute WFReleasedDate (DataType: Date, Length: 11, Precision: 3, NotNull: false, Output: false).
     */
    public GloFartVerDO setWfReleasedDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "FART_VER", "WF_RELEASED_DATE", 11, 3, false);
        this.wfReleasedDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Datareferenz für WF_STATE. Status
     */
    @Column(name = "WF_STATE", nullable = true, length = 5, precision = 0, table = "FART_VER")
    private Integer wfState = 0;

    /**
     * Returns the attribute WFState.
     */
    public Integer getWfState() {
        return this.wfState;
    }

    /**
     * Sets the attribute WFState (DataType: Integer, Length: 5, Precision: 0, NotNull: false, Output: false).
     */
    public GloFartVerDO setWfState(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "FART_VER", "WF_STATE", 5, 0, false);
        this.wfState = aValue;
        return this;
    }

    /**
     * Datareferenz für WF_VALID_PROCESS_ID. Freigegebener Prozess
     */
    @Column(name = "WF_VALID_PROCESS_ID", nullable = false, length = 19, precision = 0, table = "FART_VER")
    private Long wfValidProcessId = 0L;

    /**
     * Returns the attribute WFValidProcessID.
     */
    public Long getWfValidProcessId() {
        return this.wfValidProcessId;
    }

    /**
     * Sets the attribute WFValidProcessID (DataType: Long, Length: 19, Precision: 0, NotNull: true, Output: false).
     */
    public GloFartVerDO setWfValidProcessId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "FART_VER", "WF_VALID_PROCESS_ID", 19, 0, false);
        this.wfValidProcessId = aValue;
        return this;
    }

    /**
     * Datareferenz für WF_VALID_RELEASED_DATE. Freigabedatum für letzten freigegebenen Prozess
     */
    @Column(name = "WF_VALID_RELEASED_DATE", nullable = true, length = 11, precision = 3, table = "FART_VER")
    @Temporal(TemporalType.TIMESTAMP)
    private Date wfValidReleasedDate;

    /**
     * Returns the attribute WFValidReleasedDate.
     */
    public Date getWfValidReleasedDate() {
        return this.wfValidReleasedDate != null ? new Date(this.wfValidReleasedDate.getTime()) : null;
    }

    /**
     * Sets the attribute WFValidReleasedDate (DataType: Date, Length: 11, Precision: 3, NotNull: false, Output: false).
     */
    public GloFartVerDO setWfValidReleasedDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "FART_VER", "WF_VALID_RELEASED_DATE", 11, 3, false);
        this.wfValidReleasedDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Datareferenz für WF_VALID_STATE. Freigabestatus
     */
    @Column(name = "WF_VALID_STATE", nullable = true, length = 5, precision = 0, table = "FART_VER")
    private Integer wfValidState = 0;

    /**
     * Returns the attribute WFValidState.
     */
    public Integer getWfValidState() {
        return this.wfValidState;
    }

    /**
     * Sets the attribute WFValidState (DataType: Integer, Length: 5, Precision: 0, NotNull: false, Output: false).
     */
    public GloFartVerDO setWfValidState(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "FART_VER", "WF_VALID_STATE", 5, 0, false);
        this.wfValidState = aValue;
        return this;
    }

    // Equality uses only the three @Id fields. Two rows with the same key but different data are
    // equal.
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }

        GloFartVerDO other = (GloFartVerDO) aObject;

        // Null-safe comparison of each key part. Two nulls count as a match, although hashCode
        // would throw for such objects.
        if (fart == null) {
            if (other.fart != null) {
                return false;
            }
        } else if (!fart.equals(other.fart)) {
            return false;
        }

        if (objectId == null) {
            if (other.objectId != null) {
                return false;
            }
        } else if (!objectId.equals(other.objectId)) {
            return false;
        }

        if (stkVers == null) {
            if (other.stkVers != null) {
                return false;
            }
        } else if (!stkVers.equals(other.stkVers)) {
            return false;
        }

        return true;
    }

    // Throws if any key part is unset, so the entity must have fart, objectId and stkVers assigned
    // before it is placed in a HashSet or used as a map key.
    @Override
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31;

        if (fart == null) {
            throw new IllegalStateException("Identifier fart is null!");
        }

        // Hash order is fart, objectId, stkVers. Changing the order changes the hash values.
        hashCode = PRIME * hashCode + fart.hashCode();

        if (objectId == null) {
            throw new IllegalStateException("Identifier objectId is null!");
        }

        hashCode = PRIME * hashCode + objectId.hashCode();

        if (stkVers == null) {
            throw new IllegalStateException("Identifier stkVers is null!");
        }

        hashCode = PRIME * hashCode + stkVers.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    // The flag is passed straight to DataObjectUtility. The no-argument toString always uses true.
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    // Column metadata in the same order as the fields. The nullable flags and lengths mirror the
    // @Column annotations and the testFormat arguments, so all three must be changed together.
    public enum COLUMN implements ColumnInfo {

        /**
         * Every constant has resource id 0, so toString always falls back to the enum name.
         */
        CHANGE_NOTE(0, true, 512, String.class), CLIENT_ID(0, false, 19, Long.class), COMPANY_ID(0, false, 19,
                Long.class), CREATED(0, true, 11, Date.class), EDIT_DATE(0, true, 11, Date.class), EDIT_USER_ID(0, false,
                        19, Long.class), FART(0, false, 10, Long.class), FART_PROZ(0, false, 10, Long.class), FART_STG(0,
                                false, 11, Date.class), LAST_WF_VALID_PROCESS_ID(0, true, 10,
                                        Long.class), OBJECT_ID(0, false, 10, Long.class), RELEASED(0, true, 1,
                                                Boolean.class), STAMP(0, true, 11, Date.class), STK_VERS(0, false, 10,
                                                        Long.class), TEXT(0, true, 80, String.class), USER_ID(0, false,
                                                                12, String.class), VALID_FROM(0, true, 11,
                                                                        Date.class), VALID_TO(0, true, 11,
                                                                                Date.class), WDUP_ID(0, true, 19,
                                                                                        Long.class), WERK_ID(0, false,
                                                                                                19, Long.class), WF_PROCESS_ID(
                                                                                                        0, false, 19,
                                                                                                        Long.class), WF_RELEASED_DATE(
                                                                                                                0, true,
                                                                                                                11,
                                                                                                                Date.class), WF_STATE(
                                                                                                                        0,
                                                                                                                        true,
                                                                                                                        5,
                                                                                                                        Integer.class), WF_VALID_PROCESS_ID(
                                                                                                                                0,
                                                                                                                                false,
                                                                                                                                19,
                                                                                                                                Long.class), WF_VALID_RELEASED_DATE(
                                                                                                                                        0,
                                                                                                                                        true,
                                                                                                                                        11,
                                                                                                                                        Date.class), WF_VALID_STATE(
                                                                                                                                                0,
                                                                                                                                                true,
                                                                                                                                                5,
                                                                                                                                                Integer.class);

        private final int resourceId;
        private final Class type;
        private final int maxLen;
        private final boolean nullable;

        /**
         * Arguments are (resourceId, nullable, maxLength, type). The assignment order inside is
         * irrelevant.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            // For Date columns this is the column length 11, not a character count.
            return maxLen;
        }

        @Override
        public String toString() {
            // Only positive ids are looked up in ResourcePool. Zero or negative ids use name().
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            // no ResourceId available, fallback to name method
            return name();
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

}
