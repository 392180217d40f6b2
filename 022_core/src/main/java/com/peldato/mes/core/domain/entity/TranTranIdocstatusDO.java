package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity bean for table 'TRAN_IDOCSTATUS'.
 */
@Entity
@Table(name = "TRAN_IDOCSTATUS", schema = "TRAN")
public class TranTranIdocstatusDO implements Serializable, DO
{
    /**
     * Identifier for serialization.
     */
    @Transient
    private static final long serialVersionUID = -1972857913L;

    // column definitions
    public static enum COLUMN implements ColumnInfo
    {
        /** Column: CONTENT_TYPE (Integer) */
        CONTENT_TYPE( 0, true, 2, Integer.class),
        /** Column: DATE_CREATION (Date) */
        DATE_CREATION( 0, true, 11, Date.class),
        /** Column: DATE_IDOC_CREATION (String) */
        DATE_IDOC_CREATION( 0, true, 14, String.class),
        /** Column: DIRECT (String) */
        DIRECT( 0, true, 10, String.class),
        /** Column: ERRORCODE (Integer) */
        ERRORCODE( 0, true, 4, Integer.class),
        /** Column: ERRORTXT (String) */
        ERRORTXT( 0, true, 255, String.class),
        /** Column: EWSTATUS (Integer) */
        EWSTATUS( 0, true, 2, Integer.class),
        /** Column: ID (Long) */
        ID( 0, false, 19, Long.class),
        /** Column: IDOCNUM (String) */
        IDOCNUM( 0, true, 20, String.class),
        /** Column: IDOCTYPE (String) */
        IDOCTYPE( 0, true, 30, String.class),
        /** Column: LOGSYS_FR (String) */
        LOGSYS_FR( 0, true, 10, String.class),
        /** Column: LOGSYS_TO (String) */
        LOGSYS_TO( 0, true, 10, String.class),
        /** Column: MESSAGETYPE (String) */
        MESSAGETYPE( 0, true, 30, String.class),
        /** Column: MSGCOD (String) */
        MSGCOD( 0, true, 3, String.class),
        /** Column: MSGFKT (String) */
        MSGFKT( 0, true, 3, String.class),
        /** Column: OBJECTNO (String) */
        OBJECTNO( 0, true, 120, String.class),
        /** Column: PARENT_ID (Long) */
        PARENT_ID( 0, true, 19, Long.class),
        /** Column: RCVPRN (String) */
        RCVPRN( 0, true, 40, String.class),
        /** Column: SNDPRN (String) */
        SNDPRN( 0, true, 40, String.class),
        /** Column: SOURCE (Integer) */
        SOURCE( 0, true, 1, Integer.class),
        /** Column: REPEAT_COUNTER (Integer) */
        REPEAT_COUNTER( 0, true, 3, Integer.class),
        /** Column: REPEAT_DATE (Date) */
        REPEAT_DATE( 0, true, 14, Date.class),
        /** Column: SNDPOR (String) */
        SNDPOR( 0, true, 40, String.class),
        /** Column: SNDPRT (String) */
        SNDPRT( 0, true, 40, String.class),
        /** Column: RCVPOR (String) */
        RCVPOR( 0, true, 40, String.class),
        /** Column: RCVPRT (String) */
        RCVPRT( 0, true, 40, String.class),
        /** Column: STAMP (Date) */
        STAMP( 0, true, 14, Date.class);

        /** Maximum length of this column. */
        private final int maxLen;
        /** Flag if this column is defined as NULLABLE. */
        private final boolean nullable;
        /** Resource Id for displaying text. */
        private final int resourceId;
        /** Type of the column. */
        private final Class type;

        /**
         * The parameter order is resource id, nullable, max length, type, which differs from the
         * order of the fields below. Every constant passes 0 as its resource id.
         */
        private COLUMN( int aResourceId, boolean isNullable, int aMaxLen,
            Class aType)
        {
            // Each max length here has to match the length in the @Column annotation of the
            // corresponding field and the length given to testFormat in its setter. For example,
            // DATE_CREATION uses 11 in all three places.
            this.maxLen = aMaxLen;
            // Only ID is declared with false. Every other column accepts null.
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /** {@inheritDoc} */
        @Override
        public Class getType()
        {
            // The raw Class comes from the enum constant, for example Long.class for ID and
            // PARENT_ID.
            return this.type;
        }

        /**
         * Maximum length of this column.
         * 
         * @return maxLen
         */
        @Override
        public int getMaxLength()
        {
            // This is the length passed to the constructor, for example 255 for ERRORTXT and 1 for
            // SOURCE.
            return this.maxLen;
        }

        /**
         * {@inheritDoc}
         * 
         * @return the resource string for the resource id, or the column name
         *         if no resource id is set
         */
        @Override
        public String toString()
        {
            // A resource id of 0 or below falls back to the enum name. Every constant here is
            // built with 0, so the result is the column name itself, for example "IDOCNUM".
            if( resourceId > 0)
            {
                // ResourcePool is consulted only for a positive resource id.
                return ResourcePool.getInstance().getString( resourceId);
            }

            // name() returns the constant as declared, so it is identical to the database column
            // name.
            return name();
        }

        /**
         * Is the field nullable?
         * 
         * @return isNullable
         */
        @Override
        public boolean isNullable()
        {
            // This returns false only for ID.
            return this.nullable;
        }

        /**
         * @return the resourceId
         */
        @Override
        public int getResourceId()
        {
            // This is 0 for every constant defined here.
            return this.resourceId;
        }
    }

    /** PROPERTY content_type. */
    @Column ( name = "CONTENT_TYPE", precision = 0, length = 2, table = "TRAN_IDOCSTATUS", nullable = true)
    private Integer contentType = 3;

    /** PROPERTY date_creation. */
    @Column ( name = "DATE_CREATION", precision = 3, length = 11, table = "TRAN_IDOCSTATUS", nullable = true)
    @Temporal( TemporalType.TIMESTAMP)
    private Date dateCreation = new Date();

    /** PROPERTY date_idoc_creation. */
    @Column ( name = "DATE_IDOC_CREATION", precision = 0, length = 14, table = "TRAN_IDOCSTATUS", nullable = true)
    private String dateIdocCreation;

    /** PROPERTY direct. */
    @Column ( name = "DIRECT", precision = 0, length = 10, table = "TRAN_IDOCSTATUS", nullable = true)
    private String direct;

    /** PROPERTY errorcode. */
    @Column ( name = "ERRORCODE", precision = 0, length = 4, table = "TRAN_IDOCSTATUS", nullable = true)
    private Integer errorcode;

    /** PROPERTY errortxt. */
    @Column ( name = "ERRORTXT", precision = 0, length = 255, table = "TRAN_IDOCSTATUS", nullable = true)
    private String errortxt;

    /** PROPERTY ewstatus. */
    @Column ( name = "EWSTATUS", precision = 0, length = 2, table = "TRAN_IDOCSTATUS", nullable = true)
    private Integer ewstatus;

    /** PROPERTY id. */
    @Id
    @GeneratedValue ( strategy = GenerationType.AUTO, generator = "SEQ_TRANIDOCSTATUS")
    @Column ( name = "ID", precision = 0, length = 19, table = "TRAN_IDOCSTATUS", nullable = false)
    private Long id;

    /** PROPERTY idocnum. */
    @Column ( name = "IDOCNUM", precision = 0, length = 20, table = "TRAN_IDOCSTATUS", nullable = true)
    private String idocnum;

    /** PROPERTY idoctype. */
    @Column ( name = "IDOCTYPE", precision = 0, length = 30, table = "TRAN_IDOCSTATUS", nullable = true)
    private String idoctype;

    /** PROPERTY logsys_fr. */
    @Column ( name = "LOGSYS_FR", precision = 0, length = 10, table = "TRAN_IDOCSTATUS", nullable = true)
    private String logsysFr;

    /** PROPERTY logsys_to. */
    @Column ( name = "LOGSYS_TO", precision = 0, length = 10, table = "TRAN_IDOCSTATUS", nullable = true)
    private String logsysTo;

    /** PROPERTY messagetype. */
    @Column ( name = "MESSAGETYPE", precision = 0, length = 30, table = "TRAN_IDOCSTATUS", nullable = true)
    private String messagetype;

    /** PROPERTY msgcod. */
    @Column ( name = "MSGCOD", precision = 0, length = 3, table = "TRAN_IDOCSTATUS", nullable = true)
    private String msgcod;

    /** PROPERTY msgfkt. */
    @Column ( name = "MSGFKT", precision = 0, length = 3, table = "TRAN_IDOCSTATUS", nullable = true)
    private String msgfkt;

    /** PROPERTY objectno. */
    @Column ( name = "OBJECTNO", precision = 0, length = 120, table = "TRAN_IDOCSTATUS", nullable = true)
    private String objectno;

    /** PROPERTY parent_id. */
    @Column ( name = "PARENT_ID", precision = 0, length = 19, table = "TRAN_IDOCSTATUS", nullable = true)
    private Long parentId;

    /** PROPERTY rcvprn. */
    @Column ( name = "RCVPRN", precision = 0, length = 40, table = "TRAN_IDOCSTATUS", nullable = true)
    private String rcvprn;

    /** PROPERTY sndprn. */
    @Column ( name = "SNDPRN", precision = 0, length = 40, table = "TRAN_IDOCSTATUS", nullable = true)
    private String sndprn;

    /** PROPERTY source. */
    @Column ( name = "SOURCE", precision = 0, length = 1, table = "TRAN_IDOCSTATUS", nullable = true)
    private Integer source = 0;

    /** PROPERTY repeat_counter. */
    @Column ( name = "REPEAT_COUNTER", precision = 0, length = 3, table = "TRAN_IDOCSTATUS", nullable = true)
    private Integer repeatCounter = 0;

    /** PROPERTY repeat_date. */
    @Column ( name = "REPEAT_DATE", precision = 3, length = 14, table = "TRAN_IDOCSTATUS", nullable = true)
    @Temporal( TemporalType.TIMESTAMP)
    private Date repeatDate;

    /** PROPERTY sndpor. */
    @Column ( name = "SNDPOR", precision = 0, length = 40, table = "TRAN_IDOCSTATUS", nullable = true)
    private String sndpor;

    /** PROPERTY sndprt. */
    @Column ( name = "SNDPRT", precision = 0, length = 40, table = "TRAN_IDOCSTATUS", nullable = true)
    private String sndprt;

    /** PROPERTY rcvpor. */
    @Column ( name = "RCVPOR", precision = 0, length = 40, table = "TRAN_IDOCSTATUS", nullable = true)
    private String rcvpor;

    /** PROPERTY rcvprt. */
    @Column ( name = "RCVPRT", precision = 0, length = 40, table = "TRAN_IDOCSTATUS", nullable = true)
    private String rcvprt;

    /** PROPERTY stamp. */
    @Column ( name = "STAMP", precision = 3, length = 14, table = "TRAN_IDOCSTATUS", nullable = true)
    @Temporal( TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /** constant EWSTATUS_RECEIVED. */
    public final static int EWSTATUS_RECEIVED = 1;

    /** constant EWSTATUS_TRANSFERRED. */
    public final static int EWSTATUS_TRANSFERRED = 2;

    /**
     * Getter for property content_type.
     * 
     * @return nullable property
     */
    public Integer getContentType()
    {
        // This holds 3 until changed, even on an instance that was never loaded, because of the
        // field initializer.
        return this.contentType;
    }

    /**
     * Setter for property content_type.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setContentType(Integer aValue)
    {

        // Test the range of the value for the primitive column 'CONTENT_TYPE'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS",
            "CONTENT_TYPE", 2, 0, false);
        // testFormat runs before the assignment, so any exception it raises leaves contentType at
        // its previous value. A new instance starts at 3 because of the field initializer.
        this.contentType = aValue;
        // Every setter returns this, so calls can be chained on one instance.
        return this;
    }

    /**
     * Getter for property date_creation.
     * 
     * @return nullable property
     */
    public Date getDateCreation()
    {
        // This returns a copy, so changing the returned Date leaves the stored value untouched. A
        // null value is passed through as null.
        return this.dateCreation != null ? new Date(this.dateCreation.getTime())
            : null;
    }

    /**
     * Setter for property date_creation.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setDateCreation(Date aValue)
    {

        // Test the range of the value for the primitive column 'DATE_CREATION'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS",
            "DATE_CREATION", 11, 3, false);
        // Storing a copy means a Date the caller later changes does not alter this entity.
        // testFormat runs first, so if it throws, the previous value stays in place.
        this.dateCreation = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for property date_idoc_creation.
     * 
     * @return nullable property
     */
    public String getDateIdocCreation()
    {
        // The column holds text of up to 14 characters, not a Date, so no conversion or copying
        // happens here.
        return this.dateIdocCreation;
    }

    /**
     * Setter for property date_idoc_creation.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setDateIdocCreation(String aValue)
    {

        // Test the range of the value for the primitive column
        // 'DATE_IDOC_CREATION'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS",
            "DATE_IDOC_CREATION", 14, 0, false);
        // This is checked as a string of length 14 with precision 0, unlike the three Date
        // columns, which use precision 3.
        this.dateIdocCreation = aValue;
        return this;
    }

    /**
     * Getter for property direct.
     * 
     * @return nullable property
     */
    public String getDirect()
    {
        return this.direct;
    }

    /**
     * Setter for property direct.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setDirect(String aValue)
    {

        // Test the range of the value for the primitive column 'DIRECT'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS", "DIRECT",
            10, 0, false);
        this.direct = aValue;
        return this;
    }

    /**
     * Getter for property errorcode.
     * 
     * @return nullable property
     */
    public Integer getErrorcode()
    {
        return this.errorcode;
    }

    /**
     * Setter for property errorcode.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setErrorcode(Integer aValue)
    {

        // Test the range of the value for the primitive column 'ERRORCODE'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS",
            "ERRORCODE", 4, 0, false);
        this.errorcode = aValue;
        return this;
    }

    /**
     * Getter for property errortxt.
     * 
     * @return nullable property
     */
    public String getErrortxt()
    {
        return this.errortxt;
    }

    /**
     * Setter for property errortxt.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setErrortxt(String aValue)
    {

        // Test the range of the value for the primitive column 'ERRORTXT'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS",
            "ERRORTXT", 255, 0, false);
        // The widest string column is checked against 255, the same as the ERRORTXT entry in
        // COLUMN.
        this.errortxt = aValue;
        return this;
    }

    /**
     * Getter for property ewstatus.
     * 
     * @return nullable property
     */
    public Integer getEwstatus()
    {
        return this.ewstatus;
    }

    /**
     * Setter for property ewstatus.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setEwstatus(Integer aValue)
    {

        // Test the range of the value for the primitive column 'EWSTATUS'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS",
            "EWSTATUS", 2, 0, false);
        // The EWSTATUS_RECEIVED (1) and EWSTATUS_TRANSFERRED (2) constants fit the length of 2,
        // but the setter accepts any value that testFormat allows.
        this.ewstatus = aValue;
        return this;
    }

    /**
     * Getter for property id.
     * 
     * @return the identifier
     */
    public Long getId()
    {
        // This is null until the entity has been persisted or setId has been called, and hashCode
        // throws in that state.
        return this.id;
    }

    /**
     * Setter for property id.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setId(Long aValue)
    {

        // Test the range of the value for the primitive column 'ID'
        DataObjectUtility.testFormat(aValue, false, "TRAN_IDOCSTATUS", "ID",
            19, 0, false);
        // ID is the only setter that passes false for nullable, matching nullable = false on the
        // column. The SEQ_TRANIDOCSTATUS generator normally fills it on persist.
        this.id = aValue;
        return this;
    }

    /**
     * Getter for property idocnum.
     * 
     * @return nullable property
     */
    public String getIdocnum()
    {
        return this.idocnum;
    }

    /**
     * Setter for property idocnum.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setIdocnum(String aValue)
    {

        // Test the range of the value for the primitive column 'IDOCNUM'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS", "IDOCNUM",
            20, 0, false);
        this.idocnum = aValue;
        return this;
    }

    /**
     * Getter for property idoctype.
     * 
     * @return nullable property
     */
    public String getIdoctype()
    {
        return this.idoctype;
    }

    /**
     * Setter for property idoctype.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setIdoctype(String aValue)
    {

        // Test the range of the value for the primitive column 'IDOCTYPE'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS", "IDOCTYPE",
            30, 0, false);
        this.idoctype = aValue;
        return this;
    }

    /**
     * Getter for property logsys_fr.
     * 
     * @return nullable property
     */
    public String getLogsysFr()
    {
        return this.logsysFr;
    }

    /**
     * Setter for property logsys_fr.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setLogsysFr(String aValue)
    {

        // Test the range of the value for the primitive column 'LOGSYS_FR'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS",
            "LOGSYS_FR", 10, 0, false);
        this.logsysFr = aValue;
        return this;
    }

    /**
     * Getter for property logsys_to.
     * 
     * @return nullable property
     */
    public String getLogsysTo()
    {
        return this.logsysTo;
    }

    /**
     * Setter for property logsys_to.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setLogsysTo(String aValue)
    {

        // Test the range of the value for the primitive column 'LOGSYS_TO'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS",
            "LOGSYS_TO", 10, 0, false);
        this.logsysTo = aValue;
        return this;
    }

    /**
     * Getter for property messagetype.
     * 
     * @return nullable property
     */
    public String getMessagetype()
    {
        return this.messagetype;
    }

    /**
     * Setter for property messagetype.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setMessagetype(String aValue)
    {

        // Test the range of the value for the primitive column 'MESSAGETYPE'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS",
            "MESSAGETYPE", 30, 0, false);
        this.messagetype = aValue;
        return this;
    }

    /**
     * Getter for property msgcod.
     * 
     * @return nullable property
     */
    public String getMsgcod()
    {
        return this.msgcod;
    }

    /**
     * Setter for property msgcod.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setMsgcod(String aValue)
    {

        // Test the range of the value for the primitive column 'MSGCOD'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS", "MSGCOD",
            3, 0, false);
        this.msgcod = aValue;
        return this;
    }

    /**
     * Getter for property msgfkt.
     * 
     * @return nullable property
     */
    public String getMsgfkt()
    {
        return this.msgfkt;
    }

    /**
     * Setter for property msgfkt.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setMsgfkt(String aValue)
    {

        // Test the range of the value for the primitive column 'MSGFKT'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS", "MSGFKT",
            3, 0, false);
        this.msgfkt = aValue;
        return this;
    }

    /**
     * Getter for property objectno.
     * 
     * @return nullable property
     */
    public String getObjectno()
    {
        return this.objectno;
    }

    /**
     * Setter for property objectno.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setObjectno(String aValue)
    {

        // Test the range of the value for the primitive column 'OBJECTNO'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS", "OBJECTNO",
            120, 0, false);
        // The check is against length 120, which matches the OBJECTNO declarations in COLUMN and
        // @Column.
        this.objectno = aValue;
        return this;
    }

    /**
     * Getter for property parent_id.
     * 
     * @return nullable property
     */
    public Long getParentId()
    {
        return this.parentId;
    }

    /**
     * Setter for property parent_id.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setParentId(Long aValue)
    {

        // Test the range of the value for the primitive column 'PARENT_ID'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS",
            "PARENT_ID", 19, 0, false);
        // PARENT_ID uses the same length of 19 as ID but accepts null.
        this.parentId = aValue;
        return this;
    }

    /**
     * Getter for property rcvprn.
     * 
     * @return nullable property
     */
    public String getRcvprn()
    {
        return this.rcvprn;
    }

    /**
     * Setter for property rcvprn.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setRcvprn(String aValue)
    {

        // Test the range of the value for the primitive column 'RCVPRN'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS", "RCVPRN",
            40, 0, false);
        this.rcvprn = aValue;
        return this;
    }

    /**
     * Getter for property sndprn.
     * 
     * @return nullable property
     */
    public String getSndprn()
    {
        return this.sndprn;
    }

    /**
     * Setter for property sndprn.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setSndprn(String aValue)
    {

        // Test the range of the value for the primitive column 'SNDPRN'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS", "SNDPRN",
            40, 0, false);
        this.sndprn = aValue;
        return this;
    }

    /**
     * Getter for property source.
     * 
     * @return nullable property
     */
    public Integer getSource()
    {
        // This starts at 0 from the field initializer. Its setter checks a length of 1, the
        // smallest of all the columns.
        return this.source;
    }

    /**
     * Setter for property source.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setSource(Integer aValue)
    {

        // Test the range of the value for the primitive column 'SOURCE'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS", "SOURCE",
            1, 0, false);
        // The length of 1 passed to testFormat matches the SOURCE entry in COLUMN and the @Column
        // length.
        this.source = aValue;
        return this;
    }

    /**
     * Getter for property repeat_counter.
     * 
     * @return nullable property
     */
    public Integer getRepeatCounter()
    {
        // This starts at 0 from the field initializer rather than null, although the column
        // accepts null.
        return this.repeatCounter;
    }

    /**
     * Setter for property repeat_counter.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setRepeatCounter(Integer aValue)
    {

        // Test the range of the value for the primitive column 'REPEAT_COUNTER'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS",
            "REPEAT_COUNTER", 3, 0, false);
        // The value is checked against length 3, as declared for REPEAT_COUNTER in COLUMN and in
        // @Column.
        this.repeatCounter = aValue;
        return this;
    }

    /**
     * Getter for property repeat_date.
     * 
     * @return nullable property
     */
    public Date getRepeatDate()
    {
        // This returns a copy, like getDateCreation. The field has no default, so it stays null
        // until set.
        return this.repeatDate != null ? new Date(this.repeatDate.getTime())
            : null;
    }

    /**
     * Setter for property repeat_date.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setRepeatDate(Date aValue)
    {

        // Test the range of the value for the primitive column 'REPEAT_DATE'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS",
            "REPEAT_DATE", 14, 3, false);
        // The copy is taken only after testFormat has checked the value with length 14 and
        // precision 3, the same values as the @Column annotation.
        this.repeatDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for property sndpor.
     * 
     * @return nullable property
     */
    public String getSndpor()
    {
        return this.sndpor;
    }

    /**
     * Setter for property sndpor.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setSndpor(String aValue)
    {

        // Test the range of the value for the primitive column 'SNDPOR'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS", "SNDPOR",
            40, 0, false);
        this.sndpor = aValue;
        return this;
    }

    /**
     * Getter for property sndprt.
     * 
     * @return nullable property
     */
    public String getSndprt()
    {
        return this.sndprt;
    }

    /**
     * Setter for property sndprt.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setSndprt(String aValue)
    {

        // Test the range of the value for the primitive column 'SNDPRT'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS", "SNDPRT",
            40, 0, false);
        this.sndprt = aValue;
        return this;
    }

    /**
     * Getter for property rcvpor.
     * 
     * @return nullable property
     */
    public String getRcvpor()
    {
        return this.rcvpor;
    }

    /**
     * Setter for property rcvpor.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setRcvpor(String aValue)
    {

        // Test the range of the value for the primitive column 'RCVPOR'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS", "RCVPOR",
            40, 0, false);
        this.rcvpor = aValue;
        return this;
    }

    /**
     * Getter for property rcvprt.
     * 
     * @return nullable property
     */
    public String getRcvprt()
    {
        return this.rcvprt;
    }

    /**
     * Setter for property rcvprt.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setRcvprt(String aValue)
    {

        // Test the range of the value for the primitive column 'RCVPRT'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS", "RCVPRT",
            40, 0, false);
        this.rcvprt = aValue;
        return this;
    }

    /**
     * Getter for property stamp.
     * 
     * @return nullable property
     */
    public Date getStamp()
    {
        // This returns a copy of the stamp. A new instance already carries its creation time here
        // because of the field initializer.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Setter for property stamp.
     * 
     * @param aValue New value for the object property
     */
    public TranTranIdocstatusDO setStamp(Date aValue)
    {

        // Test the range of the value for the primitive column 'STAMP'
        DataObjectUtility.testFormat(aValue, true, "TRAN_IDOCSTATUS", "STAMP",
            14, 3, false);
        // Passing null clears the stamp, since the column is declared nullable. Non-null values
        // are copied for the same reason as the other Date setters.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Compares this DO to the given object.<br/> Two objects are equal if
     * their identifiers are equal.
     * 
     * @param aObject the object to compare with this object
     * @return <code>true</code> if the given object is of the same class and
     *         has the same identifier as this object
     */
    @Override
    public boolean equals(Object aObject)
    {

        // Same reference: equal without comparing ids.
        if( this == aObject)
        {
            return true;
        }
        // A null argument is never equal, and it is rejected before getClass is called on it.
        if( aObject == null)
        {
            return false;
        }
        // This compares exact runtime classes rather than using instanceof, so an instance of a
        // subclass never equals a plain instance, even when the ids match.
        if( getClass() != aObject.getClass())
        {
            return false;
        }
        TranTranIdocstatusDO other = (TranTranIdocstatusDO) aObject;
        // Two instances whose ids are both null compare equal here. Only the id takes part in
        // equality, so rows with different content but the same id are equal.
        if( this.id == null)
        {
            if( other.id != null)
            {
                return false;
            }
        }
        else if( !this.id.equals(other.id))
        {
            return false;
        }
        return true;
    }

    /**
     * Compute the hash code of this object.
     * 
     * @return the hash code of this object
     */
    @Override
    public int hashCode()
    {

        // The seed of 1 and the multiplier of 31 leave room to add fields to the hash in the same
        // pattern, provided equals is extended to match.
        int hashCode = 1;
        int PRIME = 31;
        if( this.id == null)
        {
            // An instance with a null id cannot be hashed, so it must have an id, either generated
            // on persist or given through setId, before it goes into a HashSet or becomes a
            // HashMap key. equals has no such restriction.
            throw new IllegalStateException("Identifier id is null!");
        }
        // With the single id field the result is 31 * 1 + id.hashCode(); for id 5 that gives 36.
        // This must keep using only id, as equals does, or equal objects would hash differently.
        hashCode = PRIME * hashCode + this.id.hashCode();

        return hashCode;
    }

    /**
     * Creates a string representation of this object.
     * 
     * @return the string of this object
     * @see #toString(boolean)
     */
    @Override
    public String toString()
    {
        // The no-argument form always passes true as the trace flag.
        return toString( true);
    }

    /**
     * Creates a string representation of this object.
     * 
     * @param trace trace flag passed on to the string conversion
     * @return the string of this object
     */
    public String toString(boolean trace)
    {
        // The formatting is done entirely by DataObjectUtility. This class adds no fields or
        // layout of its own.
        return DataObjectUtility.toString( this, trace);
    }
}
