/*
 * Maps one row of BDE.RULE_CALL to a JPA entity whose chainable setters pass each value and its
 * column limits to DataObjectUtility.testFormat before storing it. The rule type is kept as a
 * short flag string and converted through the nested RULETYPE enum on every read and write. The
 * erroneous flag is kept as the integer 1 or 0. Transient fields hold the station number and
 * designation and a list of BdeRuleResultDO rows collected in memory through addRuleResult.
 * Identity rests on the id alone, so hashCode needs the id to be set first.
 */
package com.peldato.mes.irule.domain.entity;

import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "RULE_CALL", schema = "BDE")
public class BdeRuleCallDO implements Serializable, DO {

  @Transient
  private static final long serialVersionUID = 778202322L;

  public BdeRuleCallDO() {
    
  }
  
  /**
   * Each constant gives resource id, nullable flag, maximum length and Java type in that order;
   * RULE_TYPE lists the RULETYPE enum as its type although the entity field holds the String flag.
   */
  public static enum COLUMN implements ColumnInfo {

    ID                      (0, false, 19,  Long.class),
    CREATED                 (0, false, 14,  Date.class),
    KAP_ID                  (0, false, 19,  Long.class),
    PROCESS_LAYER           (0, false, 9,  Integer.class),
    RULE_SET                (0, false, 80,  String.class),
    PROPERTIES              (0, false, 512,  String.class),
    MDA_ELEMENT_VERS_ID     (0, false, 19,  Long.class),
    RULE_TYPE               (0, false, 10,  BdeRuleCallDO.RULETYPE.class),
    ERRONEOUS               (0, false, 1,  Boolean.class),
    MDA_ELEMENT_VERS_INFO   (0, false, 80,  String.class);

    private final int      maxLen;
    private final boolean  nullable;
    private final int      resourceId;
    private final Class    type;

    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {

      this.maxLen     = aMaxLen;
      this.nullable   = isNullable;
      this.type       = aType;

      this.resourceId = aResourceId;
    }

    public Class getType() {

      return this.type;
    }

    public int getMaxLength() {

      return this.maxLen;
    }

    @Override
    public String toString() {

      // Every shown constant has resource id 0, so this returns the constant name such as
      // "KAP_ID"; only a positive id leads to a ResourcePool lookup.
      return this.resourceId > 0 ? ResourcePool.getInstance().getString(this.resourceId) : this.name();
    }

    public boolean isNullable() {

      return this.nullable;
    }

    public int getResourceId() {

      return this.resourceId;
    }

  }
  
  @Id
  @Column(name = "ID", precision = 0, length = 19, table = "RULE_CALL", nullable = false)
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_RULE_CALL")
  private Long id;

  @Column(name = "CREATED", precision = 3, length = 14, table = "RULE_CALL", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  @Column(name = "KAP_ID", precision = 0, length = 19, table = "RULE_CALL", nullable = false)
  /** 
   * Defines this field to be a column of DO Station (primary key) and defines the non translatable DO field 
   * which contains a value itself */
  @I18nColumn(name = "id", i18nField = "i18nStation")
  private Long kapId;

  @Column(name = "PROCESS_LAYER", precision = 0, length = 9, table = "RULE_CALL", nullable = false)
  private Integer processLayer;

  @Column(name = "RULE_SET", precision = 0, length = 80, table = "RULE_CALL", nullable = false)
  private String ruleSet;

  @Column(name = "PROPERTIES", precision = 0, length = 512, table = "RULE_CALL", nullable = false)
  private String properties;

  @Column(name = "MDA_ELEMENT_VERS_ID", precision = 0, length = 19, table = "RULE_CALL", nullable = false)
  private Long mdaElementVersId;

  @Column(name = "RULE_TYPE", precision = 0, length = 10, table = "RULE_CALL", nullable = false)
  private String ruleType;

  @Column(name = "ERRONEOUS", precision = 0, length = 1, table = "RULE_CALL", nullable = false)
  private Integer erroneous = 0;

  @Column(name = "MDA_ELEMENT_VERS_INFO", precision = 0, length = 80, table = "RULE_CALL", nullable = false)
  private String mdaElementVersInfo;

  /**
   * Not mapped to a column; this class never fills it from KAP_ID, so it holds only what setKapNr
   * stored.
   */
  @Transient
  private String kapNr;

  @Transient
  private String kapBez;

  public Long getId() {

    return this.id;
  }

  public BdeRuleCallDO setId(final Long aValue) {

    // Passes the same length 19 and precision 0 as the @Column annotation; the setters below
    // follow this pattern with their own column limits.
    DataObjectUtility.testFormat(aValue, false, "RULE_CALL", "ID", 19, 0, false);

    this.id = aValue;
    return this;
  }

  public Date getCreated() {

    // Returns a copy, so changing the returned Date leaves the entity unchanged; setCreated copies
    // its argument for the same reason.
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  public BdeRuleCallDO setCreated(final Date aValue) {

    DataObjectUtility.testFormat(aValue, false, "RULE_CALL", "CREATED", 14, 3, false);

    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getKapId() {

    return this.kapId;
  }

  public BdeRuleCallDO setKapId(final Long aValue) {

    DataObjectUtility.testFormat(aValue, false, "RULE_CALL", "KAP_ID", 19, 0, false);

    this.kapId = aValue;
    return this;
  }

  public Integer getProcessLayer() {

    return this.processLayer;
  }

  public BdeRuleCallDO setProcessLayer(final Integer aValue) {

    DataObjectUtility.testFormat(aValue, false, "RULE_CALL", "PROCESS_LAYER", 9, 0, false);

    this.processLayer = aValue;
    return this;
  }

  public String getRuleSet() {

    return this.ruleSet;
  }

  public BdeRuleCallDO setRuleSet(final String aValue) {

    DataObjectUtility.testFormat(aValue, false, "RULE_CALL", "RULE_SET", 80, 0, false);

    this.ruleSet = aValue;
    return this;
  }

  public String getProperties() {

    return this.properties;
  }

  public BdeRuleCallDO setProperties(final String aValue) {

    DataObjectUtility.testFormat(aValue, false, "RULE_CALL", "PROPERTIES", 512, 0, false);

    this.properties = aValue;
    return this;
  }

  public Long getMdaElementVersId() {

    return this.mdaElementVersId;
  }

  public BdeRuleCallDO setMdaElementVersId(final Long aValue) {

    DataObjectUtility.testFormat(aValue, false, "RULE_CALL", "MDA_ELEMENT_VERS_ID", 19, 0, false);

    this.mdaElementVersId = aValue;
    return this;
  }
  
  /**
   * Maps the stored flag string to a type: "C", "S" and "SP" match the named constants, and UNDEF
   * stands for any other flag.
   */
  public static enum RULETYPE implements FlaggedEnum<RULETYPE, String> {

    CONTAINER    ("C", 98072),
    SERIAL_UNIT  ("S", 81712),
    STORAGE_PLACE("SP", 98071),
    /**
     * Fallback for unknown flags.
     */
    @Deprecated
    UNDEF        (null, 75008);

    private final String flag;
    private final Integer resourceId;

    private RULETYPE(String aFlag, Integer aResourceId) {

      this.flag = aFlag;
      this.resourceId = aResourceId;
    }

    @Override
    public String getFlag() {
      return this.flag;
    }

    @Override
    public String toString() {

      // All shown constants carry a resource id, so their text comes from ResourcePool; name() is
      // reached only when resourceId is null.
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(this.resourceId);
      } else {
        return name();
      }
    }

    public static RULETYPE getForFlag ( String aFlag ) {
    	// Looks up the constant whose flag matches, with UNDEF as the default when none does.
    	return FlaggedEnumUtility.getForFlag( RULETYPE.class, aFlag,  UNDEF );
    }
    
  }
  
  public RULETYPE getRuleType() {
  	// Converts on every call instead of caching, so a flag stored by setRuleType reads back as its
  	// matching constant.
  	return RULETYPE.getForFlag( this.ruleType );
  }
  
  public BdeRuleCallDO setRuleType(RULETYPE aValue) {
  	if ( aValue == null ) {
  		this.ruleType = null;
  	} else if ( aValue != RULETYPE.UNDEF ) {
  		// Stores only the flag; passing UNDEF keeps the flag already stored.
    	this.ruleType = aValue.getFlag();
    }
  	return this;
  }
  
  public Boolean isErroneous() {

    // The integer becomes a string such as "1" or "0" for ValueParser to turn into a Boolean; when
    // erroneous is null the input is the string "null".
    return ValueParser.format(Boolean.class, String.valueOf(this.erroneous));
  }

  public BdeRuleCallDO setErroneous(final Boolean aValue) {

    Integer temp = null;
    if (aValue != null) {
      // True is stored as 1 and false as 0; a null argument skips the format check and stores
      // null.
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "RULE_CALL", "ERRONEOUS", 1, 0, false);
    }
    this.erroneous = temp;
    return this;
  }

  public String getMdaElementVersInfo() {

    return this.mdaElementVersInfo;
  }

  public BdeRuleCallDO setMdaElementVersInfo(final String aValue) {

    DataObjectUtility.testFormat(aValue, false, "RULE_CALL", "MDA_ELEMENT_VERS_INFO", 80, 0, false);

    this.mdaElementVersInfo = aValue;
    return this;
  }

  @Override
  public boolean equals(final Object aObject) {

    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    final BdeRuleCallDO other = (BdeRuleCallDO) aObject;
    // Two instances are equal only when their ids match, and two instances whose ids are both null
    // count as equal.
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else
      if (!this.id.equals(other.id)) {
        return false;
      }
    return true;
  }

  @Override
  public int hashCode() {

    int hashCode = 1;
    final int PRIME = 31;

    // Throws for an entity without an id, so such an instance cannot be put in a HashSet or used
    // as a HashMap key.
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }

    // For id 5 this gives 31 * 1 + 5 = 36, since Long.hashCode of a small non-negative value is
    // the value itself.
    hashCode = PRIME * hashCode + this.id.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {

    // Delegates with trace set to true.
    return this.toString(true);
  }

  public String toString(final boolean trace) {

    return DataObjectUtility.toString(this, trace);
  }


	/**
	 * Not persisted; stays null until the first addRuleResult call.
	 */
	@Transient
	private List<BdeRuleResultDO> ruleResult;

	/**
	 * Returns the live list, or null when nothing was added.
	 */
	public List<BdeRuleResultDO> getRuleResult() {
		return ruleResult;
	}

	public void addRuleResult(BdeRuleResultDO aRuleResult) {
		// Creates the list lazily; addRuleResult does not set the result's ruleCallId, so linking
		// the row to this call is left to the caller.
		if (ruleResult == null) {
			ruleResult = new ArrayList<BdeRuleResultDO>();
		}
		ruleResult.add(aRuleResult);
	}

	public String getKapBez() {
		return kapBez;
	}

	public void setKapBez(String kapBez) {
		this.kapBez = kapBez;
	}

	public String getKapNr() {
		return kapNr;
	}

	public void setKapNr(String kapNr) {
		this.kapNr = kapNr;
	}

	@I18nTranslatable
	private transient BdeKastI18nDO i18nStation;

	public String getKapBez(boolean i18nTranslated) {
		// Translation applies only when requested and i18nStation is present; otherwise the stored
		// kapBez is returned, which may itself be null.
		return i18nTranslated && i18nStation != null ? i18nStation.getKapBez(kapBez) : this.kapBez;
	}

}
