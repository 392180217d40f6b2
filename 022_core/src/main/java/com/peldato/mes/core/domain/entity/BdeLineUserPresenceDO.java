package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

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
 * Modell für Object 'Personalanwesenheit an Linie'.
 * 
 * Access: 'BDE'.'LINE_USER_PRESENCE'
 */

@NamedNativeQueries(
        {
            // Looks up the presence rows of one person on one line that cover a given instant.
            // Several rows can match if their periods overlap.
            @NamedNativeQuery(
                name=BdeLineUserPresenceDO.FETCH_BY_LINE_ID_PERS_ID_AND_DATE,
                query="SELECT * FROM BDE.LINE_USER_PRESENCE WHERE LINE_ID = ? AND PERS_ID = ? AND ? BETWEEN FROM_DATE AND TO_DATE"
            )             
        }
)
@Entity
@Table(name = "LINE_USER_PRESENCE", schema = "BDE")
@IdClass(BdeLineUserPresenceDOBranchKey.class)
public class BdeLineUserPresenceDO
implements
    Serializable,
    HasHistory
{

    @Transient
    private static final long serialVersionUID = -617171952;

    /** Query names **/
    
    @Transient
    public static final String FETCH_BY_LINE_ID_PERS_ID_AND_DATE =
        "com.peldato.mes.core.domain.entity.BdeLineUserPresenceDO.FETCH_BY_LINE_ID_PERS_ID_AND_DATE";

    /* IDs */

    @Id
    @Column(name = "LINE_ID", table = "LINE_USER_PRESENCE", nullable = false, precision = 0, length = 19)
    private Long lineId;
    @Id
    @Column(name = "PERS_ID", table = "LINE_USER_PRESENCE", nullable = false, precision = 0, length = 19)
    private Long persId;
    // This defaults to the moment of construction, so a new object already has a start. Change it
    // only through setFromDate.
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "FROM_DATE", table = "LINE_USER_PRESENCE", nullable = false, precision = 3, length = 14)
    private Date fromDate = new Date();
    // This has no default, unlike fromDate. Until it is set, hashCode throws
    // IllegalStateException, and equals treats the null as a value.
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "TO_DATE", table = "LINE_USER_PRESENCE", nullable = false, precision = 3, length = 14)
    private Date toDate;

    /* Members */

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATED", table = "LINE_USER_PRESENCE", nullable = false, precision = 3, length = 14)
    private Date created = new Date();
    @Column(name = "USER_ID", table = "LINE_USER_PRESENCE", nullable = false, precision = 0, length = 19)
    private Long userId;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "STAMP", table = "LINE_USER_PRESENCE", nullable = false, precision = 3, length = 14)
    private Date stamp = new Date();
    // KAP_ID is the only column that may be null. Its setter passes true as the nullable flag,
    // while every other setter passes false.
    @Column(name = "KAP_ID", table = "LINE_USER_PRESENCE", nullable = true, precision = 0, length = 19)
    private Long kapId;


    /********* Interaction methods **********/

    public Class<BdeLineUserPresenceHistDO> getHistoryDataObjectClass() {
        // This tells the history handling which data object stores past states of this row.
        return BdeLineUserPresenceHistDO.class;
    }

    /**
     *  Returns the attribute {@link #lineId} of DataObject {@link BdeLineUserPresenceDO}.
     *  <p>
     *  
     *  <p><pre>
     *  <b>Column:</b>
     *    <i>name:          </i>LINE_ID
     *    <i>schema:        </i>BDE
     *    <i>table:         </i>LINE_USER_PRESENCE
     *    <i>isNullable:    </i>false
     *    <i>isPrimary:     </i>true
     *    <i>isUnique:      </i>false
     *    <i>maxLength:     </i>19.0
     *    <i>precision:     </i>0.0
     *
     *  <b>Referenz:</b>
     *    - none -
     *  </pre>
     *
     *  </p>
     *
     *  @return  das Attribut.
     */
    public Long getLineId () {
        return this.lineId;
    }

    /**
     *  Sets the attribute {@link #lineId} of DataObject {@link BdeLineUserPresenceDO}.
     *  <p>
     *  
     *  <p><pre>
     *  <b>Column:</b>
     *    <i>name:          </i>LINE_ID
     *    <i>schema:        </i>BDE
     *    <i>table:         </i>LINE_USER_PRESENCE
     *    <i>isNullable:    </i>false
     *    <i>isPrimary:     </i>true
     *    <i>isUnique:      </i>false
     *    <i>maxLength:     </i>19.0
     *    <i>precision:     </i>0.0
     *
     *  <b>Referenz:</b>
     *    - none -
     *  </pre>
     *
     *  </p>
     *
     *  @param  aValue   - neuer Wert des Attributs.
     *  
     *  @return  the DataObject itself.
     */
    public BdeLineUserPresenceDO setLineId (final Long aValue) {
        // The value is checked against the column rules (not nullable, 19 digits, no scale) before
        // it is stored. If the check fails, the field keeps its old value.
        DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE", "LINE_ID", 19, 0, false);

        this.lineId = aValue;
        return this;
    }

    /**
     *  Returns the attribute {@link #persId} of DataObject {@link BdeLineUserPresenceDO}.
     *  <p>
     *  
     *  <p><pre>
     *  <b>Column:</b>
     *    <i>name:          </i>PERS_ID
     *    <i>schema:        </i>BDE
     *    <i>table:         </i>LINE_USER_PRESENCE
     *    <i>isNullable:    </i>false
     *    <i>isPrimary:     </i>true
     *    <i>isUnique:      </i>false
     *    <i>maxLength:     </i>19.0
     *    <i>precision:     </i>0.0
     *
     *  <b>Referenz:</b>
     *    - none -
     *  </pre>
     *
     *  </p>
     *
     *  @return  das Attribut.
     */
    public Long getPersId () {
        return this.persId;
    }

    /**
     *  Sets the attribute {@link #persId} of DataObject {@link BdeLineUserPresenceDO}.
     *  <p>
     *  
     *  <p><pre>
     *  <b>Column:</b>
     *    <i>name:          </i>PERS_ID
     *    <i>schema:        </i>BDE
     *    <i>table:         </i>LINE_USER_PRESENCE
     *    <i>isNullable:    </i>false
     *    <i>isPrimary:     </i>true
     *    <i>isUnique:      </i>false
     *    <i>maxLength:     </i>19.0
     *    <i>precision:     </i>0.0
     *
     *  <b>Referenz:</b>
     *    - none -
     *  </pre>
     *
     *  </p>
     *
     *  @param   aValue   - neuer Wert des Attributs.
     *  
     *  @return  the DataObject itself.
     */
    public BdeLineUserPresenceDO setPersId (final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE", "PERS_ID", 19, 0, false);

        this.persId = aValue;
        return this;
    }

    /**
     *  Returns the attribute {@link #fromDate} of DataObject {@link BdeLineUserPresenceDO}.
     *  <p>
     *  
     *  <p><pre>
     *  <b>Column:</b>
     *    <i>name:          </i>FROM_DATE
     *    <i>schema:        </i>BDE
     *    <i>table:         </i>LINE_USER_PRESENCE
     *    <i>isNullable:    </i>false
     *    <i>isPrimary:     </i>true
     *    <i>isUnique:      </i>false
     *    <i>maxLength:     </i>14.0
     *    <i>precision:     </i>3.0
     *
     *  <b>Referenz:</b>
     *    - none -
     *  </pre>
     *
     *  </p>
     *
     *  @return  das Attribut.
     */
    public Date getFromDate () {
        // This returns a copy, so a caller that mutates the returned Date cannot change the key
        // held here.
        return this.fromDate != null ? new Date (this.fromDate.getTime()) : null;
    }

    /**
     *  Sets the attribute {@link #fromDate} of DataObject {@link BdeLineUserPresenceDO}.
     *  <p>
     *  
     *  <p><pre>
     *  <b>Column:</b>
     *    <i>name:          </i>FROM_DATE
     *    <i>schema:        </i>BDE
     *    <i>table:         </i>LINE_USER_PRESENCE
     *    <i>isNullable:    </i>false
     *    <i>isPrimary:     </i>true
     *    <i>isUnique:      </i>false
     *    <i>maxLength:     </i>14.0
     *    <i>precision:     </i>3.0
     *
     *  <b>Referenz:</b>
     *    - none -
     *  </pre>
     *
     *  </p>
     *
     *  @param   aValue   - neuer Wert des Attributs.
     *  
     *  @return  the DataObject itself.
     */
    public BdeLineUserPresenceDO setFromDate (final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE", "FROM_DATE", 14, 3, false);

        // The incoming Date is copied. Later changes to the caller's instance then do not alter
        // this key field, and so cannot move the object within hashed collections.
        this.fromDate = aValue != null ? new Date (aValue.getTime()) : null;
        return this;
    }

    /**
     *  Returns the attribute {@link #toDate} of DataObject {@link BdeLineUserPresenceDO}.
     *  <p>
     *  
     *  <p><pre>
     *  <b>Column:</b>
     *    <i>name:          </i>TO_DATE
     *    <i>schema:        </i>BDE
     *    <i>table:         </i>LINE_USER_PRESENCE
     *    <i>isNullable:    </i>false
     *    <i>isPrimary:     </i>true
     *    <i>isUnique:      </i>false
     *    <i>maxLength:     </i>14.0
     *    <i>precision:     </i>3.0
     *
     *  <b>Referenz:</b>
     *    - none -
     *  </pre>
     *
     *  </p>
     *
     *  @return  das Attribut.
     */
    public Date getToDate () {
        return this.toDate != null ? new Date (this.toDate.getTime()) : null;
    }

    /**
     *  Sets the attribute {@link #toDate} of DataObject {@link BdeLineUserPresenceDO}.
     *  <p>
     *  
     *  <p><pre>
     *  <b>Column:</b>
     *    <i>name:          </i>TO_DATE
     *    <i>schema:        </i>BDE
     *    <i>table:         </i>LINE_USER_PRESENCE
     *    <i>isNullable:    </i>false
     *    <i>isPrimary:     </i>true
     *    <i>isUnique:      </i>false
     *    <i>maxLength:     </i>14.0
     *    <i>precision:     </i>3.0
     *
     *  <b>Referenz:</b>
     *    - none -
     *  </pre>
     *
     *  </p>
     *
     *  @param   aValue   - neuer Wert des Attributs.
     *  
     *  @return  the DataObject itself.
     */
    public BdeLineUserPresenceDO setToDate (final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE", "TO_DATE", 14, 3, false);

        this.toDate = aValue != null ? new Date (aValue.getTime()) : null;
        return this;
    }

    /**
     *  Returns the attribute {@link #created} of DataObject {@link BdeLineUserPresenceDO}.
     *  <p><pre>
     *  <b>Column:</b>
     *    <i>name:          </i>CREATED
     *    <i>schema:        </i>BDE
     *    <i>table:         </i>LINE_USER_PRESENCE
     *    <i>isNullable:    </i>false
     *    <i>isPrimary:     </i>false
     *    <i>isUnique:      </i>false
     *    <i>maxLength:     </i>14.0
     *    <i>precision:     </i>3.0
     *
     *  <b>Referenz:</b>
     *    - none -
     *  </pre>
     *
     *  </p>
     *
     *  @return  das Attribut.
     */
    public Date getCreated () {
        return this.created != null ? new Date (this.created.getTime()) : null;
    }

    /**
     *  Sets the attribute {@link #created} of DataObject {@link BdeLineUserPresenceDO}.
     *  <p><pre>
     *  <b>Column:</b>
     *    <i>name:          </i>CREATED
     *    <i>schema:        </i>BDE
     *    <i>table:         </i>LINE_USER_PRESENCE
     *    <i>isNullable:    </i>false
     *    <i>isPrimary:     </i>false
     *    <i>isUnique:      </i>false
     *    <i>maxLength:     </i>14.0
     *    <i>precision:     </i>3.0
     *
     *  <b>Referenz:</b>
     *    - none -
     *  </pre>
     *
     *  </p>
     *
     *  @param   aValue   - neuer Wert des Attributs.
     *  
     *  @return  the DataObject itself.
     */
    public BdeLineUserPresenceDO setCreated (final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE", "CREATED", 14, 3, false);

        this.created = aValue != null ? new Date (aValue.getTime()) : null;
        return this;
    }

    /**
     *  Returns the attribute {@link #userId} of DataObject {@link BdeLineUserPresenceDO}.
     *  <p>
     *  
     *  <p><pre>
     *  <b>Column:</b>
     *    <i>name:          </i>USER_ID
     *    <i>schema:        </i>BDE
     *    <i>table:         </i>LINE_USER_PRESENCE
     *    <i>isNullable:    </i>false
     *    <i>isPrimary:     </i>false
     *    <i>isUnique:      </i>false
     *    <i>maxLength:     </i>19.0
     *    <i>precision:     </i>0.0
     *
     *  <b>Referenz:</b>
     *    - none -
     *  </pre>
     *
     *  </p>
     *
     *  @return  das Attribut.
     */
    public Long getUserId () {
        return this.userId;
    }

    /**
     *  Sets the attribute {@link #userId} of DataObject {@link BdeLineUserPresenceDO}.
     *  <p>
     *  
     *  <p><pre>
     *  <b>Column:</b>
     *    <i>name:          </i>USER_ID
     *    <i>schema:        </i>BDE
     *    <i>table:         </i>LINE_USER_PRESENCE
     *    <i>isNullable:    </i>false
     *    <i>isPrimary:     </i>false
     *    <i>isUnique:      </i>false
     *    <i>maxLength:     </i>19.0
     *    <i>precision:     </i>0.0
     *
     *  <b>Referenz:</b>
     *    - none -
     *  </pre>
     *
     *  </p>
     *
     *  @param   aValue   - neuer Wert des Attributs.
     *  
     *  @return  the DataObject itself.
     */
    public BdeLineUserPresenceDO setUserId (final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE", "USER_ID", 19, 0, false);

        this.userId = aValue;
        return this;
    }

    /**
     *  Returns the attribute {@link #stamp} of DataObject {@link BdeLineUserPresenceDO}.
     *  <p><pre>
     *  <b>Column:</b>
     *    <i>name:          </i>STAMP
     *    <i>schema:        </i>BDE
     *    <i>table:         </i>LINE_USER_PRESENCE
     *    <i>isNullable:    </i>false
     *    <i>isPrimary:     </i>false
     *    <i>isUnique:      </i>false
     *    <i>maxLength:     </i>14.0
     *    <i>precision:     </i>3.0
     *
     *  <b>Referenz:</b>
     *    - none -
     *  </pre>
     *
     *  </p>
     *
     *  @return  das Attribut.
     */
    public Date getStamp () {
        return this.stamp != null ? new Date (this.stamp.getTime()) : null;
    }

    /**
     *  Sets the attribute {@link #stamp} of DataObject {@link BdeLineUserPresenceDO}.
     *  <p><pre>
     *  <b>Column:</b>
     *    <i>name:          </i>STAMP
     *    <i>schema:        </i>BDE
     *    <i>table:         </i>LINE_USER_PRESENCE
     *    <i>isNullable:    </i>false
     *    <i>isPrimary:     </i>false
     *    <i>isUnique:      </i>false
     *    <i>maxLength:     </i>14.0
     *    <i>precision:     </i>3.0
     *
     *  <b>Referenz:</b>
     *    - none -
     *  </pre>
     *
     *  </p>
     *
     *  @param   aValue   - neuer Wert des Attributs.
     *  
     *  @return  the DataObject itself.
     */
    public BdeLineUserPresenceDO setStamp (final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE", "STAMP", 14, 3, false);

        this.stamp = aValue != null ? new Date (aValue.getTime()) : null;
        return this;
    }

    /**
     *  Returns the attribute {@link #kapId} of DataObject {@link BdeLineUserPresenceDO}.
     *  <p><pre>
     *  <b>Column:</b>
     *    <i>name:          </i>KAP_ID
     *    <i>schema:        </i>BDE
     *    <i>table:         </i>LINE_USER_PRESENCE
     *    <i>isNullable:    </i>true
     *    <i>isPrimary:     </i>false
     *    <i>isUnique:      </i>false
     *    <i>maxLength:     </i>19.0
     *    <i>precision:     </i>0.0
     *
     *  <b>Referenz:</b>
     *    - none -
     *  </pre>
     *
     *  </p>
     *
     *  @return  das Attribut.
     */
    public Long getKapId () {
        return this.kapId;
    }

    /**
     *  Sets the attribute {@link #kapId} of DataObject {@link BdeLineUserPresenceDO}.
     *  <p><pre>
     *  <b>Column:</b>
     *    <i>name:          </i>KAP_ID
     *    <i>schema:        </i>BDE
     *    <i>table:         </i>LINE_USER_PRESENCE
     *    <i>isNullable:    </i>true
     *    <i>isPrimary:     </i>false
     *    <i>isUnique:      </i>false
     *    <i>maxLength:     </i>19.0
     *    <i>precision:     </i>0.0
     *
     *  <b>Referenz:</b>
     *    - none -
     *  </pre>
     *
     *  </p>
     *
     *  @param   aValue   - neuer Wert des Attributs.
     *  
     *  @return  the DataObject itself.
     */
    public BdeLineUserPresenceDO setKapId (final Long aValue) {
        // The second argument is true here because KAP_ID allows null.
        DataObjectUtility.testFormat(aValue, true, "LINE_USER_PRESENCE", "KAP_ID", 19, 0, false);

        this.kapId = aValue;
        return this;
    }

/** equals, hashCode **/

    /**
     *  Bestimmt, ob ein anderes Objekt mit dem aktuellen DataObject gleich ist oder nicht.
     *
     *  @param aObject   ein Objekt
     *  @return true wenn das Objekt gleich dem DataObject ist, sonst false.
     */
    public boolean equals (final Object aObject) {
        // Equality uses only the four key fields. Two objects with the same line, person and
        // period are equal even if their user, stamp or KAP_ID differ.
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        // The test uses getClass rather than instanceof, so an instance of a subclass never equals
        // an instance of this class.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        final BdeLineUserPresenceDO other = (BdeLineUserPresenceDO) aObject;

        if(this.lineId == null) {
            if(other.lineId != null) {
                return false;
            }
        } else if (!this.lineId.equals(other.lineId)) {
            return false;
        }
        if(this.persId == null) {
            if(other.persId != null) {
                return false;
            }
        } else if (!this.persId.equals(other.persId)) {
            return false;
        }
        // Date.equals compares the millisecond values, so the dates must match to the millisecond.
        if(this.fromDate == null) {
            if(other.fromDate != null) {
                return false;
            }
        } else if (!this.fromDate.equals(other.fromDate)) {
            return false;
        }
        if(this.toDate == null) {
            if(other.toDate != null) {
                return false;
            }
        } else if (!this.toDate.equals(other.toDate)) {
            return false;
        }
        return true;
    }

    /**
     *  Returns a hash code value for the object.
     *  
     *  @return  a hash code value for this object.
     */
    public int hashCode() {
        // The usual 31-based combination runs over the key fields in the same order equals checks
        // them. With line id 1 and person id 2 the first two steps give 31*1+1 = 32 and 31*32+2 =
        // 994. Arithmetic overflow wraps silently.
        final int PRIME = 31;
        int hashCode = 1;

        // A null key field raises IllegalStateException instead of being hashed. An object whose
        // key is incomplete therefore cannot be placed in a HashSet or used as a HashMap key, even
        // though equals accepts nulls.
        if(this.lineId == null) {
            throw new IllegalStateException("Identifier lineId is null!");
        } else {
            hashCode = PRIME * hashCode + this.lineId.hashCode();
        }

        if(this.persId == null) {
            throw new IllegalStateException("Identifier persId is null!");
        } else {
            hashCode = PRIME * hashCode + this.persId.hashCode();
        }

        if(this.fromDate == null) {
            throw new IllegalStateException("Identifier fromDate is null!");
        } else {
            hashCode = PRIME * hashCode + this.fromDate.hashCode();
        }

        if(this.toDate == null) {
            throw new IllegalStateException("Identifier toDate is null!");
        } else {
            hashCode = PRIME * hashCode + this.toDate.hashCode();
        }

        return hashCode;
    }
/** toString **/

    @Override
    public String toString () {
        return toString(true);
    }

    // With trace true, the text is produced by DataObjectUtility. The plain toString always passes
    // true.
    public String toString (final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

/** ColumnInfo implementation **/

    public enum COLUMN
    implements
        ColumnInfo
    {
        LINE_ID   (0, false, 19, Long.class),
        PERS_ID   (0, false, 19, Long.class),
        /**
         * Only the two period columns carry a resource id. Their toString returns the text from
         * ResourcePool, and all other columns return the enum name.
         */
        FROM_DATE (77643, false, 14, Date.class),
        TO_DATE   (77644, false, 14, Date.class),
        CREATED   (0, false, 14, Date.class),
        USER_ID   (0, false, 19, Long.class),
        STAMP     (0, false, 14, Date.class),
        KAP_ID    (0, true, 19, Long.class)
        ;

        private final int   maxLen;
        private final int   resourceId;
        private final boolean nullable;
        private final Class type;

        private COLUMN (final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // A resource id of 0 means no text is registered, so the constant name is used as the
            // label.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return name();
            }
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
}
