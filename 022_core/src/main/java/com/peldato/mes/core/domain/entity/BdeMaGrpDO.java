package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 *<p><h4>Description:</h4>Model of table MA_GRP.</p> 
 */
@MappedClass(name = "MachineGroup", since = "9.01.00", description = "Group of machines in the MES")
@UniqueKeys(BdeMaGrpUniqueKey1UniqueKey.class)
@Entity
@Table(name = "MA_GRP", schema = "BDE")
@AttributeClass(attributeClass = BdeMaGrpAttribDO.class, attributeCodeClass = BdeMaGrpAttribCodeDO.class)

/**
 * Defines support for i18n on several columns
 */
@I18nTranslatable(with = BdeMaGrpI18nDO.class)

@I18nResource(name = "machineGroup", description = "A MachineGroup in the MES", resource = 102891 , subResourceFilter = "MA_GRP_TYP='T'")

public class BdeMaGrpDO implements Serializable, HasAttributes<BdeMaGrpAttribDO, BdeMaGrpAttribCodeDO, BdeMaGrpDO>, HasHistory,
        OptimisticLockable {
    
    /** Enum implementation for column info */
    public enum COLUMN implements ColumnInfo {

        AKTIV(0, true, 1, Boolean.class), 
        ANLAUF(0, false, 11, Date.class), 
        AUSLAUF(0, false, 11, Date.class), 
        /**
         * The type is the flag enum, while the field holds its one-character flag string.
         */
        BAUT_LOET(0, true, 1,BdeMaGrpDO.TYPE_DEPENDENCY.class), 
        BT_LEIST_VISIBLE(0, true, 1, Boolean.class), 
        BT_MIN_PROZ(0, true, 126, Double.class), 
        BT_NOM_H(0, true, 126, Double.class), 
        CLIENT_ID(0, false, 19, Long.class), 
        COMPANY_ID(0, false, 19, Long.class), 
        CREATED(0, true, 11, Date.class), 
        ERZ_LEIST_VISIBLE(0, true, 1, Boolean.class), 
        ERZ_MIN_PROZ(0, true, 126, Double.class), 
        ERZ_NOM_H(0, true, 126, Double.class), 
        E_VON_I(0, true, 126, Double.class), 
        FEHLER_UNIQUE(0, true, 1, Boolean.class), 
        GAB_VISIBLE(0, true, 1, Boolean.class), 
        GESAMT_FEHLART_CODE(0, true, 10, Long.class), 
        MA_GRP_BEZ(0, true, 100, String.class), 
        MA_GRP_ID(0, false, 10, Long.class), 
        MA_GRP_NR(0, false, 100, String.class), 
        /**
         * Stored as a one-character flag from BdeKastDO.KAPTYP; the I18nResource filter selects
         * rows with type 'T'.
         */
        MA_GRP_TYP(0, false, 1, BdeKastDO.KAPTYP.class), 
        OPM_LAST_LPID(0, true, 10, Long.class), 
        OPM_STATUS(0, true, 1, Boolean.class), 
        PPM_WERT(0, true, 10, Long.class), 
        Q_ZIEL(0, true, 126, Double.class), 
        QZIEL_E_VON_I(0, true, 126, Double.class), 
        QZIEL_FRY(0, true, 126, Double.class), 
        QZIEL_GAB(0, true, 10, Long.class), 
        STAMP(0, false, 11, Date.class), 
        USER_ID(0, false, 19, Long.class), 
        WERK_ID(0, false, 19, Long.class),
        ARCHIV_STAMP(0, true, 14, Date.class),
        OBJECT_ID(0, true, 19, Long.class),
        MA_GRP_ID_TWIN(0, false, 19, Long.class),
        PM_ID(0, true, 19, Long.class), 
        HAS_ATTRIBUTES(0, true, 1, Boolean.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /** Returns the type of the column */
        @Override
        public Class getType() {
            return this.type;
        }

        /** Maximum length of the column in the db */
        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        /** Returns the resource text if a resource id is set, else the enum name */
        @Override
        public String toString() {
            // A resource id of 0 or less falls back to the enum name. Every constant here uses 0,
            // so toString always returns the name.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return this.name(); // default enum name
        }

        /** Returns true if the field is nullable */
        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        /** Returns the resource id */
        @Override
        public int getResourceId() {
            return this.resourceId;
        }

    }
    
    
    /**
     * Marked transient for JPA; as a static field it is never persisted either way.
     */
    @Transient
    private static final long serialVersionUID = -1423233798L; 

    /**
     * Transient for both JPA and Java serialization, so the i18n data is lost when the object is
     * serialized and must be set again.
     */
    @Transient
    private transient BdeMaGrpI18nDO i18n = null;

    @Column(name = "AKTIV", precision = 0, length = 1 , table = "MA_GRP", nullable = true)
    @MappedField(name = "active", type = Boolean.class, since = "9.01.00")
    private Integer aktiv;

    @Column(name = "ANLAUF", precision = 3, length = 11 , table = "MA_GRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date anlauf;

    @Column(name = "AUSLAUF", precision = 3, length = 11 , table = "MA_GRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date auslauf;

    @Column(name = "BAUT_LOET", precision = 0, length = 1 , table = "MA_GRP", nullable = true)
    @MappedField(name = "typeDependency", type = BdeMaGrpDO.TYPE_DEPENDENCY.class, since = "9.01.00")
    private String bautLoet;

    @Column(name = "BT_LEIST_VISIBLE", precision = 0, length = 1 , table = "MA_GRP", nullable = true)
    private String btLeistVisible;

    @Column(name = "BT_MIN_PROZ", precision = 126, length = 126 , table = "MA_GRP", nullable = true)
    private Double btMinProz;

    @Column(name = "BT_NOM_H", precision = 126, length = 126 , table = "MA_GRP", nullable = true)
    private Double btNomH;

    @Column(name = "CLIENT_ID", precision = 0, length = 19 , table = "MA_GRP", nullable = false)
    private Long clientId;

    @Column(name = "COMPANY_ID", precision = 0, length = 19 , table = "MA_GRP", nullable = false)
    private Long companyId;

    @Column(name = "CREATED", precision = 3, length = 11, table = "MA_GRP", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", description = "Creation-date of the MachineGroup", since = "9.01.00")
    @Null(groups = {POST.class,PUT.class})
    private Date created;

    @Column(name = "ERZ_LEIST_VISIBLE", precision = 0, length = 1 , table = "MA_GRP", nullable = true)
    private String erzLeistVisible;

    @Column(name = "ERZ_MIN_PROZ", precision = 126, length = 126 , table = "MA_GRP", nullable = true)
    private Double erzMinProz;

    @Column(name = "ERZ_NOM_H", precision = 126, length = 126 , table = "MA_GRP", nullable = true)
    private Double erzNomH;

    @Column(name = "E_VON_I", precision = 126, length = 126 , table = "MA_GRP", nullable = true)
    private Double eVonI;

    @Column(name = "FEHLER_UNIQUE", precision = 0, length = 1 , table = "MA_GRP", nullable = true)
    @MappedField(name = "failureUnique", description = "Is a failure unique or not?", type = Boolean.class, since = "9.01.00")
    private String fehlerUnique;

    @Column(name = "GAB_VISIBLE", precision = 0, length = 1 , table = "MA_GRP", nullable = true)
    private String gabVisible;

    @Column(name = "GESAMT_FEHLART_CODE", precision = 0, length = 10 , table = "MA_GRP", nullable = true)
    private Long gesamtFehlartCode;

    @I18nColumn(name = "description", resource = 102890)
    @Column(name="MA_GRP_BEZ", precision = 0, length = 100 , table = "MA_GRP", nullable = true)
    @MappedField(name="description", description = "Description of the machine-group", since = "9.01.00")
    @Size(max = 100)
    private String maGrpBez;

    /**
     * Id is generated on insert, so POST must leave it null and PUT must give it.
     */
    @I18nColumn(name = "id")
    @Id
    @Column(name="MA_GRP_ID", precision = 0, length = 10 , table = "MA_GRP", nullable = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator="SEQ_MA_GRP")
    @MappedField(name="Id", description = "Internal unique ID of the machine-group", since = "9.01.00")
    @NotNull(groups= PUT.class)
    @Null(groups= POST.class)
    private Long maGrpId;

    /**
     * Number is the i18n key. It is required on POST and must be absent on PUT, so it cannot be
     * changed through PUT.
     */
    @I18nColumn(name = "number", resource = 102895, isKey = true)    
    @Column(name="MA_GRP_NR", precision = 0, length = 100 , table = "MA_GRP", nullable = false)
    @MappedField(name="Number", description = "Unique number of the machine-group", since = "9.01.00")
    @NotNull(groups = POST.class)
    @Null(groups= PUT.class)
    @Size(max = 100)
    private String maGrpNr;

    @Column(name = "MA_GRP_TYP", precision = 0, length = 1 , table = "MA_GRP", nullable = false)
    private String maGrpTyp;

    @Column(name = "OPM_LAST_LPID", precision = 0, length = 10 , table = "MA_GRP", nullable = true)
    private Long opmLastLpid;

    @Column(name = "OPM_STATUS", precision = 0, length = 1 , table = "MA_GRP", nullable = true)
    private Integer opmStatus;

    @Column(name = "PPM_WERT", precision = 0, length = 10 , table = "MA_GRP", nullable = true)
    private Long ppmWert;

    @Column(name = "Q_ZIEL", precision = 126, length = 126 , table = "MA_GRP", nullable = true)
    private Double qZiel;

    @Column(name = "QZIEL_E_VON_I", precision = 126, length = 126 , table = "MA_GRP", nullable = true)
    private Double qzielEVonI;

    @Column(name = "QZIEL_FRY", precision = 126, length = 126 , table = "MA_GRP", nullable = true)
    private Double qzielFry;

    @Column(name = "QZIEL_GAB", precision = 0, length = 10 , table = "MA_GRP", nullable = true)
    private Long qzielGab;

    @Column(name = "STAMP", precision = 3, length = 11 , table = "MA_GRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @Version
    @MappedField(name = "stamp", description = "Last change-stamp the machine-group", since = "9.01.00")
    @Null(groups = POST.class)
    @NotNull(groups = PUT.class)
    private Date stamp;

    @Column(name = "USER_ID", precision = 0, length = 19 , table = "MA_GRP", nullable = false)
    @MappedField(name = "userId", description = "Internal Id of the user that created the MachineGroup", since = "9.01.00")
    @Null(groups = {POST.class,PUT.class})
    private Long userId;

    /**
     * Site id is set server side; REST input must leave it null for both POST and PUT.
     */
    @Column(name = "WERK_ID", precision = 0, length = 19 , table = "MA_GRP", nullable = false)
    @MappedField(name="siteId", description="Unique internal Id of the MachineGroup's site", since="9.01.00")
    @Null(groups={POST.class,PUT.class})
    @I18nColumn(name="siteId", resource = 101409, isSiteId=true)
    private Long werkId;
    
    @Column(name = "ARCHIV_STAMP", precision = 3, length = 14 , table = "MA_GRP", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp;

    @Column(name = "OBJECT_ID", precision = 0, length = 19 , table = "MA_GRP", nullable = true)
    @MappedField(name = "partId", description = "Unique internal Id of the MachineGroup's part", since = "9.01.00")
    private Long objectId;
    
    @Column(name = "MA_GRP_ID_TWIN", precision = 0, length = 19, table = "MA_GRP", nullable = false)
    private Long maGrpIdTwin;

    @Column(name = "PM_ID", precision = 0, length = 19 , table = "MA_GRP", nullable = true)
    @MappedField(name = "assetEquipmentId", description = "Unique internal Id of the MachineGroup's asset-equipment", since = "9.01.00")
    private Long pmId;
    
    @Column(name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "MA_GRP", nullable = true)
    @MappedField(name = "attributeAttached", description = "Boolean, indicating existing attached attributes.", type = Boolean.class, since = "9.01.00")
    @Null(groups = {POST.class,PUT.class})
    private Integer hasAttributes;
    
    @Transient
    private Map<BdeMaGrpAttribCodeDO, Map<String, BdeMaGrpAttribDO>> attributes;
    
    /**
     * default constructor
     */
    public BdeMaGrpDO() {

        // Constructor defaults fill most columns; maGrpId, maGrpNr, maGrpTyp, anlauf and
        // maGrpIdTwin stay null, although their columns are not nullable.
        this.aktiv = 1  ;
        // Default end date far in the future, given as a fixed epoch millisecond value.
        this.auslauf = new Date(32535212399000L);
        this.bautLoet = "B";
        this.btLeistVisible = "N";
        this.btMinProz =  1.0d ;
        this.btNomH =  100.0d ;
        this.clientId =  1L ;
        this.companyId =  0L ;
        // created and stamp default to the construction time; created must be null in POST and PUT
        // groups, so REST input is expected to clear it.
        this.created = new Date();
        this.erzLeistVisible = "N";
        this.erzMinProz =  1.0d ;
        this.erzNomH =  100.0d ;
        this.eVonI =  0d ;
        this.fehlerUnique = "Y";
        this.gabVisible = "N";
        this.gesamtFehlartCode =  0L ;
        // Uses -1 as the default, unlike the other numeric defaults, which are 0 or a positive
        // target.
        this.opmLastLpid =  -1L ;
        this.opmStatus = 0;
        this.ppmWert =  0L ;
        this.qZiel =  83d ;
        this.qzielEVonI =  95.0d ;
        this.qzielFry =  95.0d ;
        this.qzielGab =  80L ;
        this.stamp = new Date();
        this.userId =  0L ;
        this.werkId =  0L ;
        this.hasAttributes= 0;
        
    }

    public Class<BdeMaGrpHistDO> getHistoryDataObjectClass() {
        return BdeMaGrpHistDO.class;
    }
    
    /* I18N */

    public BdeMaGrpDO setI18n(BdeMaGrpI18nDO i18n)
    {
        this.i18n = i18n;
        return this;
    }

    public BdeMaGrpI18nDO getI18n()
    {
        return i18n;
    }


    /** 
     * Getter for aktiv
     * @return the aktiv 
     */
    public Boolean isAktiv() {
    	// aktiv is an Integer 1/0, turned to text first, so the parse of "1", "0" or "null"
    	// decides the result.
    	return ValueParser.format(Boolean.class, String.valueOf(aktiv));
    }

    /**
     * Setter for aktiv
     * @param aValue the aktiv to set
     */
    public BdeMaGrpDO setAktiv(Boolean aValue) {
        Integer temp = null;
        
        if (aValue != null) {
            
        	// Numeric flag columns store 1 and 0, unlike the character flag columns, which store
        	// "J" and "N".
        	temp = aValue ? 1 : 0;
        	DataObjectUtility.testFormat(temp,true, "MA_GRP", "AKTIV", 1, 0, false);
        }
        
        // A null argument skips the format check and clears the column, although AKTIV is
        // nullable.
        this.aktiv = temp;
        
        return this;
    }

    /** 
     * Getter for anlauf
     * @return the anlauf 
     */
    public Date getAnlauf() {
    	// Returns a copy, so callers cannot change the stored date through the returned object.
    	return this.anlauf != null ? new Date(this.anlauf.getTime()) : null;
    }

    /**
     * Setter for anlauf
     * @param aValue the anlauf to set
     */
    public BdeMaGrpDO setAnlauf(Date aValue) {
        DataObjectUtility.testFormat(aValue,false, "MA_GRP", "ANLAUF", 11, 3, false);
        // Stores a copy of the argument for the same reason; the format check runs before the
        // copy, with nullable false.
        this.anlauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** 
     * Getter for auslauf
     * @return the auslauf 
     */
    public Date getAuslauf() {
    	return this.auslauf != null ? new Date(this.auslauf.getTime()) : null;
    }

    /**
     * Setter for auslauf
     * @param aValue the auslauf to set
     */
    public BdeMaGrpDO setAuslauf(Date aValue) {
        DataObjectUtility.testFormat(aValue,false, "MA_GRP", "AUSLAUF", 11, 3, false);
        this.auslauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** 
     * Getter for bautLoet
     * @return the bautLoet 
     */
    public TYPE_DEPENDENCY getBautLoet() {
        return BdeMaGrpDO.TYPE_DEPENDENCY.getForFlag(this.bautLoet);
    }

    /**
     * Setter for bautLoet
     * @param aValue the bautLoet to set
     */
    public BdeMaGrpDO setBautLoet(BdeMaGrpDO.TYPE_DEPENDENCY aValue) {
        if (aValue == BdeMaGrpDO.TYPE_DEPENDENCY.UNDEF) {
            // UNDEF keeps the flag already stored on this row.
            return this;
        }
        if (aValue != null) {
            // Stores only the one-character flag; a null argument clears the column without any
            // format check.
            this.bautLoet = aValue.getFlag();
        } else {
            this.bautLoet = null;
        }
        return this;
    }

    /** 
     * Getter for btLeistVisible
     * @return the btLeistVisible 
     */
    public Boolean isBtLeistVisible() {
    	// A null column value reaches ValueParser as the text "null", because String.valueOf turns
    	// null into that text.
    	return ValueParser.format(Boolean.class, String.valueOf(btLeistVisible));
    }

    /**
     * Setter for bt_leist_visible
     * @param aValue the bt_leist_visible to set
     */
    public BdeMaGrpDO setBtLeistVisible(Boolean aValue) {
        String temp = null;
        
        if (aValue != null) {
            
        	// Stores "J" for true and "N" for false. The constructor default for fehlerUnique is
        	// "Y", which this setter never writes, so what the getter returns for it depends on
        	// how ValueParser reads "Y".
        	temp = aValue ? "J" : "N";
        	DataObjectUtility.testFormat(temp,true, "MA_GRP", "BT_LEIST_VISIBLE", 1, 0, false);
        }
        
        this.btLeistVisible = temp;
        
        return this;
    }

    /** 
     * Getter for btMinProz
     * @return the btMinProz 
     */
    public Double getBtMinProz() {
        return this.btMinProz;
    }

    /**
     * Setter for bt_min_proz
     * @param aValue the bt_min_proz to set
     */
    public BdeMaGrpDO setBtMinProz(Double aValue) {
        DataObjectUtility.testFormat(aValue,true, "MA_GRP", "BT_MIN_PROZ", 126, 126, false);
        this.btMinProz = aValue;
        return this;
    }

    /** 
     * Getter for btNomH
     * @return the btNomH 
     */
    public Double getBtNomH() {
        return this.btNomH;
    }

    /**
     * Setter for bt_nom_h
     * @param aValue the bt_nom_h to set
     */
    public BdeMaGrpDO setBtNomH(Double aValue) {
        DataObjectUtility.testFormat(aValue,true, "MA_GRP", "BT_NOM_H", 126, 126, false);
        this.btNomH = aValue;
        return this;
    }

    /** 
     * Getter for clientId
     * @return the clientId 
     */
    public Long getClientId() {
        return this.clientId;
    }

    /**
     * Setter for client_id
     * @param aValue the client_id to set
     */
    public BdeMaGrpDO setClientId(Long aValue) {
        DataObjectUtility.testFormat(aValue,false, "MA_GRP", "CLIENT_ID", 19, 0, false);
        this.clientId = aValue;
        return this;
    }

    /** 
     * Getter for companyId
     * @return the companyId 
     */
    public Long getCompanyId() {
        return this.companyId;
    }

    /**
     * Setter for company_id
     * @param aValue the company_id to set
     */
    public BdeMaGrpDO setCompanyId(Long aValue) {
        DataObjectUtility.testFormat(aValue,false, "MA_GRP", "COMPANY_ID", 19, 0, false);
        this.companyId = aValue;
        return this;
    }

    /** 
     * Getter for Created
     * @return the Created 
     */
    public Date getCreated() {
    	return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Setter for Created
     * @param aValue the Created to set
     */
    public BdeMaGrpDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue,true, "MA_GRP", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** 
     * Getter for erzLeistVisible
     * @return the erzLeistVisible 
     */
    public Boolean isErzLeistVisible() {
    	return ValueParser.format(Boolean.class, String.valueOf(erzLeistVisible));
    }

    /**
     * Setter for erz_leist_visible
     * @param aValue the erz_leist_visible to set
     */
    public BdeMaGrpDO setErzLeistVisible(Boolean aValue) {
        String temp = null;
        
        if (aValue != null) {
            
        	temp = aValue ? "J" : "N";
        	DataObjectUtility.testFormat(temp,true, "MA_GRP", "ERZ_LEIST_VISIBLE", 1, 0, false);
        }
        
        this.erzLeistVisible = temp;
        
        return this;
    }

    /** 
     * Getter for erzMinProz
     * @return the erzMinProz 
     */
    public Double getErzMinProz() {
        return this.erzMinProz;
    }

    /**
     * Setter for erz_min_proz
     * @param aValue the erz_min_proz to set
     */
    public BdeMaGrpDO setErzMinProz(Double aValue) {
        DataObjectUtility.testFormat(aValue,true, "MA_GRP", "ERZ_MIN_PROZ", 126, 126, false);
        this.erzMinProz = aValue;
        return this;
    }

    /** 
     * Getter for erzNomH
     * @return the erzNomH 
     */
    public Double getErzNomH() {
        return this.erzNomH;
    }

    /**
     * Setter for erz_nom_h
     * @param aValue the erz_nom_h to set
     */
    public BdeMaGrpDO setErzNomH(Double aValue) {
        DataObjectUtility.testFormat(aValue,true, "MA_GRP", "ERZ_NOM_H", 126, 126, false);
        this.erzNomH = aValue;
        return this;
    }

    /** 
     * Getter for eVonI
     * @return the eVonI 
     */
    public Double getEVonI() {
        return this.eVonI;
    }

    /**
     * Setter for e_von_i
     * @param aValue the e_von_i to set
     */
    public BdeMaGrpDO setEVonI(Double aValue) {
        DataObjectUtility.testFormat(aValue,true, "MA_GRP", "E_VON_I", 126, 126, false);
        this.eVonI = aValue;
        return this;
    }

    /** 
     * Getter for fehlerUnique
     * @return the fehlerUnique 
     */
    public Boolean isFehlerUnique() {
    	return ValueParser.format(Boolean.class, String.valueOf(fehlerUnique));
    }

    /**
     * Setter for fehler_unique
     * @param aValue the fehler_unique to set
     */
    public BdeMaGrpDO setFehlerUnique(Boolean aValue) {
        String temp = null;
        
        if (aValue != null) {
            
        	temp = aValue ? "J" : "N";
        	DataObjectUtility.testFormat(temp,true, "MA_GRP", "FEHLER_UNIQUE", 1, 0, false);
        }
        
        this.fehlerUnique = temp;
        
        return this;
    }

    /** 
     * Getter for gabVisible
     * @return the gabVisible 
     */
    public Boolean isGabVisible() {
    	return ValueParser.format(Boolean.class, String.valueOf(gabVisible));
    }

    /**
     * Setter for gab_visible
     * @param aValue the gab_visible to set
     */
    public BdeMaGrpDO setGabVisible(Boolean aValue) {
        String temp = null;
        
        if (aValue != null) {
            
        	temp = aValue ? "J" : "N";
        	DataObjectUtility.testFormat(temp,true, "MA_GRP", "GAB_VISIBLE", 1, 0, false);
        }
        
        this.gabVisible = temp;
        
        return this;
    }

    /** 
     * Getter for gesamtFehlartCode
     * @return the gesamtFehlartCode 
     */
    public Long getGesamtFehlartCode() {
        return this.gesamtFehlartCode;
    }

    /**
     * Setter for gesamt_fehlart_code
     * @param aValue the gesamt_fehlart_code to set
     */
    public BdeMaGrpDO setGesamtFehlartCode(Long aValue) {
        DataObjectUtility.testFormat(aValue,true, "MA_GRP", "GESAMT_FEHLART_CODE", 10, 0, false);
        this.gesamtFehlartCode = aValue;
        return this;
    }

    /** 
     * Getter for maGrpBez
     * @return the maGrpBez 
     */
    public String getMaGrpBez() {
        return this.maGrpBez;
    }

    /**
     * Uses the translation only when asked and when i18n was attached; otherwise it returns the
     * raw column value.
     */
    public String getMaGrpBez(boolean i18nTranslated) {
        return (i18nTranslated && i18n != null ? i18n.getMaGrpBez(this.maGrpBez) : this.maGrpBez);
    }

    /**
     * Setter for ma_grp_bez
     * @param aValue the ma_grp_bez to set
     */
    public BdeMaGrpDO setMaGrpBez(String aValue) {
        DataObjectUtility.testFormat(aValue,true, "MA_GRP", "MA_GRP_BEZ", 100, 0, false);
        this.maGrpBez = aValue;
        return this;
    }

    /** 
     * Getter for maGrpId
     * @return the maGrpId 
     */
    public Long getMaGrpId() {
        return this.maGrpId;
    }


    /**
     * Setter for ma_grp_id
     * @param aValue the ma_grp_id to set
     */
    public BdeMaGrpDO setMaGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue,false, "MA_GRP", "MA_GRP_ID", 10, 0, false);
        this.maGrpId = aValue;
        return this;
    }

    /** 
     * Getter for maGrpNr
     * @return the maGrpNr 
     */
    public String getMaGrpNr() {
        return this.maGrpNr;
    }

    /**
     * Setter for ma_grp_nr
     * @param aValue the ma_grp_nr to set
     */
    public BdeMaGrpDO setMaGrpNr(String aValue) {
        DataObjectUtility.testFormat(aValue,false, "MA_GRP", "MA_GRP_NR", 100, 0, false);
        this.maGrpNr = aValue;
        return this;
    }

    /** 
     * Getter for maGrpTyp
     * @return the maGrpTyp 
     */
    public BdeKastDO.KAPTYP getMaGrpTyp() {
        // The conversion from the flag is left to KAPTYP.getForFlag.
        return BdeKastDO.KAPTYP.getForFlag(this.maGrpTyp);
    }

    /**
     * Setter for ma_grp_typ
     * @param aValue the ma_grp_typ to set
     */
    public BdeMaGrpDO setMaGrpTyp(BdeKastDO.KAPTYP aValue) {
        if (aValue == null) {
            this.maGrpTyp = null;
        } else if (aValue != BdeKastDO.KAPTYP.UNDEF) {
            this.maGrpTyp = aValue.getFlag();
        }
        return this;
    }

    /** 
     * Getter for opmLastLpid
     * @return the opmLastLpid 
     */
    public Long getOpmLastLpid() {
        return this.opmLastLpid;
    }

    /**
     * Setter for opm_last_lpid
     * @param aValue the opm_last_lpid to set
     */
    public BdeMaGrpDO setOpmLastLpid(Long aValue) {
        DataObjectUtility.testFormat(aValue,true, "MA_GRP", "OPM_LAST_LPID", 10, 0, false);
        this.opmLastLpid = aValue;
        return this;
    }

    /** 
     * Getter for opmStatus
     * @return the opmStatus 
     */
    public Boolean isOpmStatus() {
    	return ValueParser.format(Boolean.class, String.valueOf(opmStatus));
    }

    /**
     * Setter for opm_status
     * @param aValue the opm_status to set
     */
    public BdeMaGrpDO setOpmStatus(Boolean aValue) {
        Integer temp = null;
        
        if (aValue != null) {
        	temp = aValue ? 1 : 0;
        	DataObjectUtility.testFormat(temp,true, "MA_GRP", "OPM_STATUS", 1, 0, false);
        }
        
        this.opmStatus = temp;
        
        return this;
    }

    /** 
     * Getter for ppmWert
     * @return the ppmWert 
     */
    public Long getPpmWert() {
        return this.ppmWert;
    }

    /**
     * Setter for ppm_wert
     * @param aValue the ppm_wert to set
     */
    public BdeMaGrpDO setPpmWert(Long aValue) {
        DataObjectUtility.testFormat(aValue,true, "MA_GRP", "PPM_WERT", 10, 0, false);
        this.ppmWert = aValue;
        return this;
    }

    /** 
     * Getter for qZiel
     * @return the qZiel 
     */
    public Double getQZiel() {
        return this.qZiel;
    }

    /**
     * Setter for q_ziel
     * @param aValue the q_ziel to set
     */
    public BdeMaGrpDO setQZiel(Double aValue) {
        DataObjectUtility.testFormat(aValue,true, "MA_GRP", "Q_ZIEL", 126, 126, false);
        this.qZiel = aValue;
        return this;
    }

    /** 
     * Getter for qzielEVonI
     * @return the qzielEVonI 
     */
    public Double getQzielEVonI() {
        return this.qzielEVonI;
    }

    /**
     * Setter for qziel_e_von_i
     * @param aValue the qziel_e_von_i to set
     */
    public BdeMaGrpDO setQzielEVonI(Double aValue) {
        DataObjectUtility.testFormat(aValue,true, "MA_GRP", "QZIEL_E_VON_I", 126, 126, false);
        this.qzielEVonI = aValue;
        return this;
    }

    /** 
     * Getter for qzielFry
     * @return the qzielFry 
     */
    public Double getQzielFry() {
        return this.qzielFry;
    }

    /**
     * Setter for qziel_fry
     * @param aValue the qziel_fry to set
     */
    public BdeMaGrpDO setQzielFry(Double aValue) {
        DataObjectUtility.testFormat(aValue,true, "MA_GRP", "QZIEL_FRY", 126, 126, false);
        this.qzielFry = aValue;
        return this;
    }

    /** 
     * Getter for qzielGab
     * @return the qzielGab 
     */
    public Long getQzielGab() {
        return this.qzielGab;
    }

    /**
     * Setter for qziel_gab
     * @param aValue the qziel_gab to set
     */
    public BdeMaGrpDO setQzielGab(Long aValue) {
        DataObjectUtility.testFormat(aValue,true, "MA_GRP", "QZIEL_GAB", 10, 0, false);
        this.qzielGab = aValue;
        return this;
    }

    /** 
     * Getter for stamp
     * @return the stamp 
     */
    public Date getStamp() {
    	return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Setter for stamp
     * @param aValue the stamp to set
     */
    public BdeMaGrpDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue,false, "MA_GRP", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** 
     * Getter for userId
     * @return the userId 
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * Setter for user_id
     * @param aValue the user_id to set
     */
    public BdeMaGrpDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue,false, "MA_GRP", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /** 
     * Getter for werkId
     * @return the werkId 
     */
    public Long getWerkId() {
        return this.werkId;
    }
    
    /**
     * Setter for werkId
     * @param aValue the werkId to set
     */
    public BdeMaGrpDO setWerkId_2(Long aValue) {
        DataObjectUtility.testFormat(aValue,false, "MA_GRP", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }
    
    /** 
     * Getter for archivStamp
     * @return the archivStamp 
     */
    public Date getArchivStamp() {
    	return this.archivStamp != null ? new Date(this.archivStamp.getTime()) : null;
    }

    /**
     * Setter for archiv_stamp
     * @param aValue the archiv_stamp to set
     */
    public BdeMaGrpDO setArchivStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue,true, "MA_GRP", "ARCHIV_STAMP", 14, 3, false);
        this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    /** 
     * Getter for objectId
     * @return the objectId 
     */
    public Long getObjectId() {
        return this.objectId;
    }

    /**
     * Setter for object_id
     * @param aValue the object_id to set
     */
    public BdeMaGrpDO setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue,true, "MA_GRP", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }
    
    /**
     * Returns the MaGrpId twin
     * @return
     */
    public Long getMaGrpIdTwin() {
        return maGrpIdTwin;
    }

    /**
     * Sets the MaGrpId twin
     * @param aValue
     * @return
     */
    public BdeMaGrpDO setMaGrpIdTwin(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MA_GRP", "MA_GRP_ID_TWIN", 19, 0, false);
        this.maGrpIdTwin = aValue;
        return this;
    }
    
    /** 
     * Getter for pmId
     * @return the pmId 
     */
    public Long getPmId() {
        return this.pmId;
    }

    /**
     * Setter for pmId
     * @param aValue the pm_id to set
     */
    public BdeMaGrpDO setPmId(Long aValue) {
        DataObjectUtility.testFormat(aValue,true, "MA_GRP", "PM_ID", 19, 0, false);
        this.pmId = aValue;
        return this;
    }

    /**
     * @return the hasAttributes
     */
    public Boolean isHasAttributes() {
    	return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
    }

    /** 
     * @see com.peldato.util.persistence.HasAttributes#setHasAttributes(java.lang.Boolean)
     */
    @Override
    public BdeMaGrpDO setHasAttributes(Boolean aValue) {
        Integer temp = null;
        
        if (aValue != null) {
        	
        	temp = aValue ? 1 : 0;
        	DataObjectUtility.testFormat(temp,true, "MA_GRP", "HAS_ATTRIBUTES", 1, 0, false);
        }
        
        this.hasAttributes = temp;
        
        return this;
    }
    
    /**
     * @see com.peldato.util.persistence.HasAttributes#setAttributes(java.util.Map)
     */
    @Override
    public BdeMaGrpDO setAttributes(Map<BdeMaGrpAttribCodeDO, Map<String, BdeMaGrpAttribDO>> aAttributeMap) {
        // Keeps the caller's map itself, not a copy.
        attributes = aAttributeMap;
        return this;
    }
    
    public Map<BdeMaGrpAttribCodeDO, Map<String, BdeMaGrpAttribDO>> getAttributes() {
        return attributes;
    }


    /** 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object aObject) {
        if (this == aObject)
        {
            return true; // must be true if it's the identical object
        }
        if (aObject == null)
        {
            return false;
        }
        // Exact class match, so a subclass instance never equals a BdeMaGrpDO.
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        BdeMaGrpDO other = (BdeMaGrpDO) aObject;
        // Equality rests on maGrpId alone; two objects with the same id are equal even if every
        // other field differs.
        if (this.maGrpId == null) {
            if (other.maGrpId != null)
            {
                return false;
            }
        } else if (!maGrpId.equals(other.maGrpId))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // hashCode throws for an object whose id is still null, such as a fresh instance before it
        // is saved, so such an object cannot go into a hash set or map key. equals, by contrast,
        // treats two null ids as equal.
        if (maGrpId == null) {
            throw new IllegalStateException("Identifier maGrpId is null!");
        }
        // Example: id 7 gives 31 * 1 + Long.valueOf(7).hashCode() = 31 + 7 = 38.
        hashCode = PRIME * hashCode + maGrpId.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates with trace set to true; the string itself is built by DataObjectUtility.
        return this.toString(true);
    }
    
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this,trace);
    }
    
    /**
     * Type dependency flag enum for the column bautLoet
     */
    @MappedClass(name = "TypeDependency", since = "9.01.00")
    public enum TYPE_DEPENDENCY implements FlaggedEnum<BdeMaGrpDO.TYPE_DEPENDENCY, String> {

        @MappedEnumConstant(name = "REPAIR_STATION", since = "9.01.00")
        REPAIR_STATION("R", null),
        @MappedEnumConstant(name = "DIAGNOSIS_STATION", since = "9.01.00")
        DIAGNOSIS_STATION("D", null),
        @MappedEnumConstant(name = "TYPE_INDEPENDENT", since = "9.01.00")
        TYPE_INDEPENDENT("B", null) ,
        /**
         * Still accepted when read from the column and still writable through setBautLoet, so a
         * stored "L" maps to this constant rather than to UNDEF.
         */
        @Deprecated
        TYPE_DEPENDENT("L", null),
        /**
         * UNDEF has a null flag and a resource id, so toString gives resource text; the other
         * constants have no resource id and print their names.
         */
        @Deprecated
        UNDEF(null, 75008);

        private final String flag;

        private final Integer resourceId;

        TYPE_DEPENDENCY(String aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        /** Returns the flag of this enum constant */
        @Override
        public String getFlag() {
            return this.flag;
        }

        /** Returns the resource text if a resource id is set, else the enum name */
        @Override
        public String toString() {
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return this.name(); // default enum name
        }

        /** Returns the enum constant to the flag */
        public static BdeMaGrpDO.TYPE_DEPENDENCY getForFlag(String aFlag) {
            // Unknown or null flags fall back to UNDEF; the shared constants keep the flag they
            // were declared with.
            return FlaggedEnumUtility.getForFlag(BdeMaGrpDO.TYPE_DEPENDENCY.class, aFlag, BdeMaGrpDO.TYPE_DEPENDENCY.UNDEF);
        }
    }

    /** Transient Member  */
    @MappedField(name="CellId", description = "Internal unique ID of the machine-group's cell", since = "9.01.00")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    @Transient
    private Long cellId;

    public Long getCellId(){
        return cellId;
    }

    /**
     * Takes a primitive long, so a null cell id cannot be set through here; the getter still
     * returns null until this is called.
     */
    public BdeMaGrpDO setCellId(long aCellId){
        this.cellId = aCellId;
        return this;
    }

    /**
     * Transient list, not loaded by JPA; it stays null unless set.
     */
    @Transient
    private List<BdeKastDO> stations;

    public List<BdeKastDO> getStations(){
        return stations;
    }

    public BdeMaGrpDO setStations(List<BdeKastDO> aStations){
        this.stations = aStations;
        return this;
    }

    static final String MA_GRP = "MachineGroup";
}
