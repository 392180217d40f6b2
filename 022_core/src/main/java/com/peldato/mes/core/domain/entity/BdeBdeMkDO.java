package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.tool.ValueParser;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SuppressWarnings({ "all" })
@Table(name = "BDE_MK", schema = "BDE")
public class BdeBdeMkDO implements java.io.Serializable, DO {

  @javax.persistence.Transient
  private static final long serialVersionUID = 1437733016L;

  // Column metadata for the BDE_MK table, given in the order nullable flag, maximum length and
  // Java type. The values repeat those in the @Column annotations and the testFormat calls, so all
  // three must be kept in step.
  public static enum COLUMN implements ColumnInfo {

    AS_NR(0, false, 5, Integer.class),
    AUFT_ART(0, true, 2, String.class),
    BEANST_NR(0, true, 20, String.class),
    BEANST_ST(0, true, 10, Long.class),
    BELEGNR(0, true, 15, Long.class),
    /**
     * Typed as the enum, although the mapped field holds the two-character flag string.
     */
    BUCH_ART(0, true, 2, BdeBdeMkDO.BUCHART.class),
    BUCHDATE(0, true, 11, java.util.Date.class),
    BUCH_LFD_NR(0, false, 10, Long.class),
    CHARGE_NR(0, false, 10, Long.class),
    CREATED(0, true, 11, java.util.Date.class),
    GEBR_ZEIT_M(0, true, 10, Long.class),
    GEBR_ZEIT_P(0, true, 10, Long.class),
    GEN_AM(0, true, 11, java.util.Date.class),
    GEN_AM_TEF6(0, true, 11, java.util.Date.class),
    GEN_AM_VERURS(0, true, 11, java.util.Date.class),
    GEN_PERS_ID(0, true, 19, Long.class),
    GEN_PERS_ID_TEF6(0, true, 19, Long.class),
    GEN_PERS_ID_VERURS(0, true, 19, Long.class),
    /**
     * Typed as Boolean, although the field holds a one-character "J" or "N" string.
     */
    GEN_STATUS(0, true, 1, Boolean.class),
    /**
     * Typed as String, unlike the other two status columns, which are typed as Boolean.
     */
    GEN_STATUS_TEF6(0, true, 1, String.class),
    GEN_STATUS_VERURS(0, true, 1, Boolean.class),
    KAP_ID(0, false, 19, Long.class),
    KST_ID(0, true, 10, Long.class),
    KST_ID_APLA(0, true, 10, Long.class),
    KST_ID_VERURS(0, true, 10, Long.class),
    LA_ID(0, true, 19, Long.class),
    LAST_LOHN_DATE(0, true, 11, java.util.Date.class),
    MK_ID(0, false, 19, Long.class),
    PERS_ID(0, false, 19, Long.class),
    STAMP(0, true, 11, java.util.Date.class),
    TEAM_ID(0, true, 19, Long.class),
    TXT_CODE(0, true, 10, Long.class),
    USER_ID(0, true, 19, Long.class),
    BDE_BOOKING_ID(0, true, 19, Long.class);

    private final boolean nullable;
    private final int maxLen;
    private final Class type;
    private final int resourceId;

    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType() {
      return this.type;
    }

    @Override
    public int getMaxLength() {
      return this.maxLen;
    }

    @Override
    public String toString() {
      // Every constant passes 0 as resourceId, so this currently always falls back to the constant
      // name.
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return name();
    }

    @Override
    public boolean isNullable() {
      return this.nullable;
    }

    @Override
    public int getResourceId() {
      return this.resourceId;
    }
  }

  @Column(name = "AS_NR", precision = 0, length = 5, table = "BDE_MK", nullable = false)
  private Integer asNr;
  @Column(name = "AUFT_ART", precision = 0, length = 2, table = "BDE_MK", nullable = true)
  private String auftArt;
  @Column(name = "BEANST_NR", precision = 0, length = 20, table = "BDE_MK", nullable = true)
  private String beanstNr;
  @Column(name = "BEANST_ST", precision = 0, length = 10, table = "BDE_MK", nullable = true)
  private Long beanstSt;
  @Column(name = "BELEGNR", precision = 0, length = 15, table = "BDE_MK", nullable = true)
  private Long belegnr;

  // Maps the BUCH_ART flag strings to constants. toString returns the localized text for the
  // resource id.
  public enum BUCHART implements FlaggedEnum<BUCHART, String> {
    CORRECTION("K", 74999),
    NORMALY("N", 83556),
    /**
     * Fallback for flags of the BUCH_ART column without a matching value; {@link #getForFlag(String)} returns it
     * without a flag of its own.
     */
    @Deprecated
    UNDEF(null, 75008);

    private final String flag;
    private final Integer resourceId;

    private BUCHART(final String aFlag, final Integer aResourceId) {
      this.flag = aFlag;
      this.resourceId = aResourceId;
    }

    @Override
    public String getFlag() {
      return flag;
    }

    @Override
    public String toString() {
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(resourceId);
      }

      return name();
    }

    /**
     * Get enum-value for passed flag.
     */
    public static BUCHART getForFlag(final String aFlag) {
      // An unknown flag yields UNDEF instead of null, so getBuchArt always returns a value even
      // for a column holding an unlisted code.
      return FlaggedEnumUtility.getForFlag(BUCHART.class, aFlag, BUCHART.UNDEF);
    }
  }

  @Column(name = "BUCH_ART", precision = 0, length = 2, table = "BDE_MK", nullable = true)
  private String buchArt;
  @Column(name = "BUCHDATE", precision = 3, length = 11, table = "BDE_MK", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date buchdate = new java.util.Date();
  @Column(name = "BUCH_LFD_NR", precision = 0, length = 10, table = "BDE_MK", nullable = false)
  private Long buchLfdNr;
  @Column(name = "CHARGE_NR", precision = 0, length = 10, table = "BDE_MK", nullable = false)
  private Long chargeNr;
  @Column(name = "CREATED", precision = 3, length = 11, table = "BDE_MK", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date created = new java.util.Date();
  @Column(name = "GEBR_ZEIT_M", precision = 0, length = 10, table = "BDE_MK", nullable = true)
  private Long gebrZeitM = 0L;
  @Column(name = "GEBR_ZEIT_P", precision = 0, length = 10, table = "BDE_MK", nullable = true)
  private Long gebrZeitP = 0L;
  @Column(name = "GEN_AM", precision = 3, length = 11, table = "BDE_MK", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date genAm = new java.util.Date(0);
  @Column(name = "GEN_AM_TEF6", precision = 3, length = 11, table = "BDE_MK", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date genAmTef6 = new java.util.Date(0);
  @Column(name = "GEN_AM_VERURS", precision = 3, length = 11, table = "BDE_MK", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date genAmVerurs = new java.util.Date(0);
  @Column(name = "GEN_PERS_ID", precision = 0, length = 19, table = "BDE_MK", nullable = true)
  private Long genPersId = 0L;
  @Column(name = "GEN_PERS_ID_TEF6", precision = 0, length = 19, table = "BDE_MK", nullable = true)
  private Long genPersIdTef6 = 0L;
  @Column(name = "GEN_PERS_ID_VERURS", precision = 0, length = 19, table = "BDE_MK", nullable = true)
  private Long genPersIdVerurs = 0L;
  @Column(name = "GEN_STATUS", precision = 0, length = 1, table = "BDE_MK", nullable = true)
  private String genStatus;
  @Column(name = "GEN_STATUS_TEF6", precision = 0, length = 1, table = "BDE_MK", nullable = true)
  private String genStatusTef6;
  @Column(name = "GEN_STATUS_VERURS", precision = 0, length = 1, table = "BDE_MK", nullable = true)
  private String genStatusVerurs;
  @Column(name = "KAP_ID", precision = 0, length = 19, table = "BDE_MK", nullable = false)
  private Long kapId;
  @Column(name = "KST_ID", precision = 0, length = 10, table = "BDE_MK", nullable = true)
  private Long kstId = 0L;
  @Column(name = "KST_ID_APLA", precision = 0, length = 10, table = "BDE_MK", nullable = true)
  private Long kstIdApla = 0L;
  @Column(name = "KST_ID_VERURS", precision = 0, length = 10, table = "BDE_MK", nullable = true)
  private Long kstIdVerurs = 0L;
  @Column(name = "LA_ID", precision = 0, length = 19, table = "BDE_MK", nullable = true)
  private Long laId = 0L;
  @Column(name = "LAST_LOHN_DATE", precision = 3, length = 11, table = "BDE_MK", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date lastLohnDate;
  // The primary key is generated by the SEQ_BDE_MK generator when the entity is persisted, so it
  // is null until then.
  @Column(name = "MK_ID", precision = 0, length = 19, table = "BDE_MK", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_BDE_MK")
  private Long mkId;
  @Column(name = "PERS_ID", precision = 0, length = 19, table = "BDE_MK", nullable = false)
  private Long persId;
  @Column(name = "STAMP", precision = 3, length = 11, table = "BDE_MK", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date stamp = new java.util.Date();
  @Column(name = "TEAM_ID", precision = 0, length = 19, table = "BDE_MK", nullable = true)
  private Long teamId = 0L;

  @TextReference(table = BdeInfoTxtDO.class)
  @javax.persistence.Column(name = "TXT_CODE", precision = 0, length = 10, table = "BDE_MK", nullable = true)
  private Long txtCode = 0L;

  @Column(name = "USER_ID", precision = 0, length = 19, table = "BDE_MK", nullable = true)
  private Long userId = 0L;
  @Column(name = "BDE_BOOKING_ID", precision = 0, length = 19, table = "BDE_MK", nullable = true)
  private Long bdeBookingId;

  /**
   *
   * @return an instance of {@linkplain Integer}
   */
  public Integer getAsNr() {
    return this.asNr;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain Integer} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: false"
   */
  public BdeBdeMkDO setAsNr(final Integer aValue) {
    // Rejects null here, because AS_NR is not nullable. The 5 is the length limit and the 0 is the
    // precision.
    DataObjectUtility.testFormat(aValue, false, "BDE_MK", "AS_NR", 5, 0, false);
    this.asNr = aValue;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain String}
   */
  public String getAuftArt() {
    return this.auftArt;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain String} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setAuftArt(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "AUFT_ART", 2, 0, false);
    this.auftArt = aValue;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain String}
   */
  public String getBeanstNr() {
    return this.beanstNr;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain String} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setBeanstNr(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "BEANST_NR", 20, 0, false);
    this.beanstNr = aValue;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain Long}
   */
  public Long getBeanstSt() {
    return this.beanstSt;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain Long} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setBeanstSt(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "BEANST_ST", 10, 0, false);
    this.beanstSt = aValue;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain Long}
   */
  public Long getBelegnr() {
    return this.belegnr;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain Long} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setBelegnr(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "BELEGNR", 15, 0, false);
    this.belegnr = aValue;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain BdeBdeMkDO.BUCHART}
   */
  public BdeBdeMkDO.BUCHART getBuchArt() {
    // The column is stored as its raw flag string and turned into the enum on every read. A null
    // column goes through the same lookup as any other flag.
    return BdeBdeMkDO.BUCHART.getForFlag(this.buchArt);
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain BdeBdeMkDO.BUCHART} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setBuchArt(final BdeBdeMkDO.BUCHART aValue) {
    // Writing UNDEF keeps the flag already stored in this entity.
    // No length check is run here, unlike the other setters.
    if (aValue != null) {
      if (aValue != BdeBdeMkDO.BUCHART.UNDEF) {
        this.buchArt = aValue.getFlag();
      }
    }
    else {
      this.buchArt = null;
    }
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain java.util.Date}
   */
  public java.util.Date getBuchdate() {
    // The getter returns a copy, so a caller changing the returned Date does not alter the stored
    // timestamp.
    return this.buchdate != null ? new java.util.Date(this.buchdate.getTime()) : null;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain java.util.Date} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setBuchdate(final java.util.Date aValue) {
    // Precision 3 matches the millisecond precision declared for the timestamp column.
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "BUCHDATE", 11, 3, false);
    // The setter stores a copy, so later changes to the caller's Date do not reach this entity.
    this.buchdate = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain Long}
   */
  public Long getBuchLfdNr() {
    return this.buchLfdNr;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain Long} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: false"
   */
  public BdeBdeMkDO setBuchLfdNr(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "BDE_MK", "BUCH_LFD_NR", 10, 0, false);
    this.buchLfdNr = aValue;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain Long}
   */
  public Long getChargeNr() {
    return this.chargeNr;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain Long} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: false"
   */
  public BdeBdeMkDO setChargeNr(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "BDE_MK", "CHARGE_NR", 10, 0, false);
    this.chargeNr = aValue;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain java.util.Date}
   */
  public java.util.Date getCreated() {
    return this.created != null ? new java.util.Date(this.created.getTime()) : null;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain java.util.Date} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setCreated(final java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "CREATED", 11, 3, false);
    this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain Long}
   */
  public Long getGebrZeitM() {
    return this.gebrZeitM;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain Long} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setGebrZeitM(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "GEBR_ZEIT_M", 10, 0, false);
    this.gebrZeitM = aValue;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain Long}
   */
  public Long getGebrZeitP() {
    return this.gebrZeitP;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain Long} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setGebrZeitP(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "GEBR_ZEIT_P", 10, 0, false);
    this.gebrZeitP = aValue;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain java.util.Date}
   */
  public java.util.Date getGenAm() {
    return this.genAm != null ? new java.util.Date(this.genAm.getTime()) : null;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain java.util.Date} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setGenAm(final java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "GEN_AM", 11, 3, false);
    this.genAm = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain java.util.Date}
   */
  public java.util.Date getGenAmVerurs() {
    return this.genAmVerurs != null ? new java.util.Date(this.genAmVerurs.getTime()) : null;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain java.util.Date} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setGenAmVerurs(final java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "GEN_AM_VERURS", 11, 3, false);
    this.genAmVerurs = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain Long}
   */
  public Long getGenPersId() {
    return this.genPersId;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain Long} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setGenPersId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "GEN_PERS_ID", 19, 0, false);
    this.genPersId = aValue;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain Long}
   */
  public Long getGenPersIdVerurs() {
    return this.genPersIdVerurs;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain Long} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setGenPersIdVerurs(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "GEN_PERS_ID_VERURS", 19, 0, false);
    this.genPersIdVerurs = aValue;
    return this;
  }

  /**
   * Parse the stored flag into a Boolean via {@linkplain ValueParser}
   *
   * @return an instance of {@linkplain Boolean}
   */
  public Boolean isGenStatus() {
    // String.valueOf turns a null column into the text "null" before parsing, so the result for an
    // unset status depends on how ValueParser reads that text.
    return ValueParser.format(Boolean.class, String.valueOf(this.genStatus));
  }

  /**
   * Set Boolean.TRUE as "J" and Boolean.FALSE as "N", null values remain null
   *
   * @param aValue
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   */
  public BdeBdeMkDO setGenStatus(final Boolean aValue) {
    // Null passes straight through as null and skips the length check. Any Boolean becomes the
    // one-character "J" or "N", which fits the length of 1.
    String temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? "J" : "N";
      DataObjectUtility.testFormat(temp, true, "BDE_MK", "GEN_STATUS", 1, 0, false);
    }

    this.genStatus = temp;
    return this;
  }

  /**
   * Parse the stored flag into a Boolean via {@linkplain ValueParser}
   *
   * @return an instance of {@linkplain Boolean}
   */
  public Boolean isGenStatusVerurs() {
    // Same as isGenStatus: a null column reaches the parser as the text "null".
    return ValueParser.format(Boolean.class, String.valueOf(this.genStatusVerurs));
  }

  /**
   * Set Boolean.TRUE as "J" and Boolean.FALSE as "N", null values remain null
   *
   * @param aValue
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   */
  public BdeBdeMkDO setGenStatusVerurs(final Boolean aValue) {
    // Null stays null. TRUE is stored as "J" and FALSE as "N", both within the length of 1.
    String temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? "J" : "N";
      DataObjectUtility.testFormat(temp, true, "BDE_MK", "GEN_STATUS_VERURS", 1, 0, false);
    }

    this.genStatusVerurs = temp;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain Long}
   */
  public Long getKapId() {
    return this.kapId;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain Long} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: false"
   */
  public BdeBdeMkDO setKapId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "BDE_MK", "KAP_ID", 19, 0, false);
    this.kapId = aValue;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain Long}
   */
  public Long getKstId() {
    return this.kstId;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain Long} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setKstId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "KST_ID", 10, 0, false);
    this.kstId = aValue;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain Long}
   */
  public Long getKstIdApla() {
    return this.kstIdApla;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain Long} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setKstIdApla(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "KST_ID_APLA", 10, 0, false);
    this.kstIdApla = aValue;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain Long}
   */
  public Long getKstIdVerurs() {
    return this.kstIdVerurs;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain Long} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setKstIdVerurs(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "KST_ID_VERURS", 10, 0, false);
    this.kstIdVerurs = aValue;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain Long}
   */
  public Long getLaId() {
    return this.laId;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain Long} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setLaId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "LA_ID", 19, 0, false);
    this.laId = aValue;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain java.util.Date}
   */
  public java.util.Date getLastLohnDate() {
    return this.lastLohnDate != null ? new java.util.Date(this.lastLohnDate.getTime()) : null;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain java.util.Date} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setLastLohnDate(final java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "LAST_LOHN_DATE", 11, 3, false);
    this.lastLohnDate = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain Long}
   */
  public Long getMkId() {
    return this.mkId;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain Long} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: false"
   */
  public BdeBdeMkDO setMkId(final Long aValue) {
    // setMkId bypasses the generator. Changing the id of a hashed instance moves its hash bucket,
    // so hashed collections will no longer find it.
    DataObjectUtility.testFormat(aValue, false, "BDE_MK", "MK_ID", 19, 0, false);
    this.mkId = aValue;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain Long}
   */
  public Long getPersId() {
    return this.persId;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain Long} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: false"
   */
  public BdeBdeMkDO setPersId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "BDE_MK", "PERS_ID", 19, 0, false);
    this.persId = aValue;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain java.util.Date}
   */
  public java.util.Date getStamp() {
    return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain java.util.Date} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setStamp(final java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "STAMP", 11, 3, false);
    this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain Long}
   */
  public Long getTeamId() {
    return this.teamId;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain Long} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setTeamId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "TEAM_ID", 19, 0, false);
    this.teamId = aValue;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain Long}
   */
  public Long getTxtCode() {
    return this.txtCode;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain Long} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setTxtCode(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "TXT_CODE", 10, 0, false);
    this.txtCode = aValue;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain Long}
   */
  public Long getUserId() {
    return this.userId;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain Long} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
   *
   * @return an instance of {@linkplain Long}
   */
  public Long getBdeBookingId() {
    return this.bdeBookingId;
  }

  /**
   *
   * @param aValue Set an instance of {@linkplain Long} to field
   * @return an instance of {@linkplain BdeBdeMkDO} of this instance, enabling "fluent" usage
   * @see "aValues nullable: true"
   */
  public BdeBdeMkDO setBdeBookingId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "BDE_MK", "BDE_BOOKING_ID", 19, 0, false);
    this.bdeBookingId = aValue;
    return this;
  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Compares exact classes, so a subclass instance never equals a BdeBdeMkDO even when the ids
    // match.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeBdeMkDO other = (BdeBdeMkDO)aObject;
    // Compare identity
    if (this.mkId == null) {
      if (other.mkId != null) {
        return false;
      }
    }
    else if (!this.mkId.equals(other.mkId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    if (this.mkId == null) {
      // Fails fast instead of hashing a null id, because the hash would change once the id is
      // assigned.
      throw new IllegalStateException("Identifier mkId is null!");
    }
    hashCode = PRIME * hashCode + this.mkId.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  public String toString(final boolean trace) {
    // With trace set, the output comes from DataObjectUtility. What trace adds is decided there.
    return DataObjectUtility.toString(this, trace);
  }
}
