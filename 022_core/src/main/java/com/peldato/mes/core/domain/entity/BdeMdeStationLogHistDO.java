/*
 * Maps one row of the BDE.MDE_STATION_LOG_HIST table: a set of log columns plus change stamp,
 * change user, change comment and deleted stamp, keyed by the pair ID and CHANGE_STAMP, so one ID
 * can appear once per recorded change. Every setter first passes its value, the column's
 * nullability, maximum length and precision to DataObjectUtility.testFormat, then stores it and
 * returns this for chaining. Every Date column is copied on the way in and on the way out, so
 * callers never share a mutable Date with the entity. The COLUMN enum gives each column's
 * nullability, maximum length and Java type through ColumnInfo. equals, hashCode and the
 * BdeMdeStationLogHistDOBranchKey id class all rest on the same two key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings("serial")
@Entity
@Table(name = "MDE_STATION_LOG_HIST", schema = "BDE")
@IdClass(BdeMdeStationLogHistDOBranchKey.class)
public class BdeMdeStationLogHistDO implements Serializable, HistoryDataObject
{
					@Transient
		private final static long serialVersionUID = -1173521967L;

				/**
	   * Columns
	   *
	   */

	public enum COLUMN implements ColumnInfo
	{
						/**
						 * Arguments follow the constructor's order: resource id, nullable flag,
						 * maximum length, Java type. A resource id of 0, as here, makes toString
						 * fall back to the constant's name.
						 */
						ID                               (    0, false,   19, Long.class),
						STAMP                            (    0, false,   14, Date.class),
						CREATED                          (    0, false,   14, Date.class),
						/**
						 * USER_ID and KAP_ID are mandatory Long columns of 19 digits. Their
						 * setters pass false as the nullable flag, matching this entry.
						 */
						USER_ID                          (    0, false,   19, Long.class),
						KAP_ID                           (    0, false,   19, Long.class),
						TXT                              (    0, true,  250, String.class),
						FROM_DATE                        (    0, false,   14, Date.class),
						TO_DATE                          (    0, false,   14, Date.class),
						SUBJECT                          (    0, false,   80, String.class),
						/**
						 * MDE_LINE_NOTIFY_ID, DETECTION_POINT_ID and COMPONENT_ID are the optional
						 * Long references. All other Long columns are mandatory.
						 */
						MDE_LINE_NOTIFY_ID               (    0, true,    19, Long.class),
						DETECTION_POINT_ID               (    0, true,    19, Long.class),
						INFO1                            (    0, true,  120, String.class),
						INFO2                            (    0, true,  120, String.class),
						INFO3                            (    0, true,  120, String.class),
						INFO4                            (    0, true,  120, String.class),
						INFO5                            (    0, true,  120, String.class),
						INFO6                            (    0, true,  120, String.class),
						INFO7                            (    0, true,  120, String.class),
						INFO8                            (    0, true,  120, String.class),
						INFO9                            (    0, true,  120, String.class),
						INFO10                           (    0, true,  120, String.class),
						INFO11                           (    0, true,  120, String.class),
						INFO12                           (    0, true,  120, String.class),
						INFO13                           (    0, true,  120, String.class),
						INFO14                           (    0, true,  120, String.class),
						INFO15                           (    0, true,  120, String.class),
						COMPONENT_ID                     (    0, true,    19, Long.class),
						/**
						 * Only the four change columns carry a resource id above 0, so only their
						 * toString looks up a label in ResourcePool. Every other constant prints
						 * its own name.
						 */
						CHANGE_STAMP                     (93007, false,   11, Date.class),
						CHANGE_USER_ID                   (81537, false,   20, Long.class),
						CHANGE_COMMENT                   (93008, true,  80, String.class),
						DELETED_STAMP                    (93009, true,    11, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		/**
		 * A raw Class lets one field hold Long, Date or String across the constants. getType hands
		 * it out unchanged.
		 */
		@SuppressWarnings("rawtypes")
		private final Class type;

		/**
		 * Constructor.
		 *
		 * @param aResourceId a resourceId from ResourcePool for translation
		 * @param isNullable <tt>true</tt>, if NULLs are allowed, <tt>false</tt> otherwise.
		 * @param aMaxLen the maximum length of the respective field in the database.
		 * @param aType the type of the respective field.
		 * @see ResourcePool#getString(int)
		 */
		@SuppressWarnings("rawtypes")
		private COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType )
		{
			// All four values are fixed per constant at class initialisation and never change
			// afterwards, since the fields are final.
			maxLen     = aMaxLen;
			nullable   = isNullable;
			type       = aType;
			resourceId = aResourceId;
		}

		@Override
		@SuppressWarnings("rawtypes")
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			// Callers can use this to cut or check text before calling a setter, e.g. 120 for any
			// INFO column and 250 for TXT.
			return maxLen;
		}

		@Override
		public String toString() {
			// Only ids above 0 are looked up. Zero, as on most constants, returns name(), so INFO1
			// prints "INFO1".
			if (resourceId > 0) {
				// The label is fetched from the ResourcePool singleton on each call and is not
				// stored in the enum.
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}

		@Override
		public boolean isNullable() {
			// Reports the same flag the matching setter passes to testFormat, so code that works
			// through ColumnInfo sees the same rule as the setters.
			return nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

							/*==========================================================
														Column ID
			==========================================================*/
							@Column(name = "ID", precision = 0, length = 19, table = "MDE_STATION_LOG_HIST", nullable = false)
			    @Id
			
					private Long id;
		    
	  /**
	   * First half of the composite key. equals and hashCode read the field directly, and hashCode
	   * throws while it is null.
	   */
	  public Long getId()
	  {
	    return id;
	  }

	  /**
	   * Sets Column ID.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setId( final Long aValue )
	{
		// testFormat receives the nullable flag (false), maximum length 19 and precision 0.
		// Because it runs before the assignment, a call that throws leaves the previous id in
		// place.
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_LOG_HIST", "ID", 19, 0, false);
				id = aValue;
			    // Returning this lets setters be chained, e.g. new
			    // BdeMdeStationLogHistDO().setId(5L).setChangeStamp(now).
			    return this;
	}

			/*==========================================================
														Column STAMP
			==========================================================*/
							@Column(name = "STAMP", precision = 3, length = 14, table = "MDE_STATION_LOG_HIST", nullable = false)
			   @Temporal(TemporalType.TIMESTAMP)
			
					private Date stamp;
		    
	  public Date getStamp()
	  {
	    // A fresh Date is returned, so a caller that mutates it, for example with setTime, cannot
	    // alter the stored stamp. Null stays null.
	    return stamp != null ? new Date(stamp.getTime()) : null;
	  }

	  /**
	   * Sets Column STAMP.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setStamp( final Date aValue )
	{
		// Timestamp columns pass precision 3, matching their @Column precision, while integer and
		// text columns pass 0.
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_LOG_HIST", "STAMP", 14, 3, false);
				// The argument is copied rather than kept, so later changes to the caller's Date
				// object do not reach this entity.
				stamp = aValue != null ? new Date(aValue.getTime()) : null;
			    return this;
	}

			/*==========================================================
														Column CREATED
			==========================================================*/
							@Column(name = "CREATED", precision = 3, length = 14, table = "MDE_STATION_LOG_HIST", nullable = false)
			   @Temporal(TemporalType.TIMESTAMP)
			
					private Date created;
		    
	  public Date getCreated()
	  {
	    // CREATED is handled like STAMP: mandatory, length 14, precision 3, and copied in both
	    // directions.
	    return created != null ? new Date(created.getTime()) : null;
	  }

	  /**
	   * Sets Column CREATED.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setCreated( final Date aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_LOG_HIST", "CREATED", 14, 3, false);
				created = aValue != null ? new Date(aValue.getTime()) : null;
			    return this;
	}

			/*==========================================================
														Column USER_ID
			==========================================================*/
							@Column(name = "USER_ID", precision = 0, length = 19, table = "MDE_STATION_LOG_HIST", nullable = false)
			    
			
					private Long userId;
		    
	  public Long getUserId()
	  {
	    return userId;
	  }

	  /**
	   * Sets Column USER_ID.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setUserId( final Long aValue )
	{
		// Mandatory, so testFormat gets false as its nullable flag. The stored Long is kept as
		// given, since Long is immutable.
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_LOG_HIST", "USER_ID", 19, 0, false);
				userId = aValue;
			    return this;
	}

			/*==========================================================
														Column KAP_ID
			==========================================================*/
							@Column(name = "KAP_ID", precision = 0, length = 19, table = "MDE_STATION_LOG_HIST", nullable = false)
			    
			
					private Long kapId;
		    
	  public Long getKapId()
	  {
	    return kapId;
	  }

	  /**
	   * Sets Column KAP_ID.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setKapId( final Long aValue )
	{
		// Same pattern as USER_ID: mandatory Long of up to 19 digits.
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_LOG_HIST", "KAP_ID", 19, 0, false);
				kapId = aValue;
			    return this;
	}

			/*==========================================================
														Column TXT
			==========================================================*/
							@Column(name = "TXT", precision = 0, length = 250, table = "MDE_STATION_LOG_HIST", nullable = true)
			    
			
					private String txt;
		    
	  public String getTxt()
	  {
	    return txt;
	  }

	  /**
	   * Sets Column TXT.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setTxt( final String aValue )
	{
		// TXT is optional, so true is passed, with a limit of 250 characters taken from its
		// @Column length.
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG_HIST", "TXT", 250, 0, false);
				txt = aValue;
			    return this;
	}

			/*==========================================================
														Column FROM_DATE
			==========================================================*/
							@Column(name = "FROM_DATE", precision = 3, length = 14, table = "MDE_STATION_LOG_HIST", nullable = false)
			   @Temporal(TemporalType.TIMESTAMP)
			
					private Date fromDate;
		    
	  public Date getFromDate()
	  {
	    return fromDate != null ? new Date(fromDate.getTime()) : null;
	  }

	  /**
	   * Sets Column FROM_DATE.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setFromDate( final Date aValue )
	{
		// Each date is checked on its own. No ordering between FROM_DATE and TO_DATE is enforced
		// by this entity.
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_LOG_HIST", "FROM_DATE", 14, 3, false);
				fromDate = aValue != null ? new Date(aValue.getTime()) : null;
			    return this;
	}

			/*==========================================================
														Column TO_DATE
			==========================================================*/
							@Column(name = "TO_DATE", precision = 3, length = 14, table = "MDE_STATION_LOG_HIST", nullable = false)
			   @Temporal(TemporalType.TIMESTAMP)
			
					private Date toDate;
		    
	  public Date getToDate()
	  {
	    return toDate != null ? new Date(toDate.getTime()) : null;
	  }

	  /**
	   * Sets Column TO_DATE.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setToDate( final Date aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_LOG_HIST", "TO_DATE", 14, 3, false);
				// The copy is taken after the check, so a rejected value never replaces the stored
				// TO_DATE.
				toDate = aValue != null ? new Date(aValue.getTime()) : null;
			    return this;
	}

			/*==========================================================
														Column SUBJECT
			==========================================================*/
							@Column(name = "SUBJECT", precision = 0, length = 80, table = "MDE_STATION_LOG_HIST", nullable = false)
			    
			
					private String subject;
		    
	  public String getSubject()
	  {
	    return subject;
	  }

	  /**
	   * Sets Column SUBJECT.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setSubject( final String aValue )
	{
		// SUBJECT is mandatory with a limit of 80 characters, and false is passed as its nullable
		// flag.
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_LOG_HIST", "SUBJECT", 80, 0, false);
				subject = aValue;
			    return this;
	}

			/*==========================================================
														Column MDE_LINE_NOTIFY_ID
			==========================================================*/
							@Column(name = "MDE_LINE_NOTIFY_ID", precision = 0, length = 19, table = "MDE_STATION_LOG_HIST", nullable = true)
			    
			
					private Long mdeLineNotifyId;
		    
	  public Long getMdeLineNotifyId()
	  {
	    return mdeLineNotifyId;
	  }

	  /**
	   * Sets Column MDE_LINE_NOTIFY_ID.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setMdeLineNotifyId( final Long aValue )
	{
		// Optional reference: true is passed as the nullable flag, and a null argument is stored
		// as null.
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG_HIST", "MDE_LINE_NOTIFY_ID", 19, 0, false);
				mdeLineNotifyId = aValue;
			    return this;
	}

			/*==========================================================
														Column DETECTION_POINT_ID
			==========================================================*/
							@Column(name = "DETECTION_POINT_ID", precision = 0, length = 19, table = "MDE_STATION_LOG_HIST", nullable = true)
			    
			
					private Long detectionPointId;
		    
	  public Long getDetectionPointId()
	  {
	    return detectionPointId;
	  }

	  /**
	   * Sets Column DETECTION_POINT_ID.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setDetectionPointId( final Long aValue )
	{
		// Checked and stored the same way as MDE_LINE_NOTIFY_ID: optional Long of up to 19 digits.
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG_HIST", "DETECTION_POINT_ID", 19, 0, false);
				detectionPointId = aValue;
			    return this;
	}

			/*==========================================================
														Column INFO1
			==========================================================*/
							@Column(name = "INFO1", precision = 0, length = 120, table = "MDE_STATION_LOG_HIST", nullable = true)
			    
			
					private String info1;
		    
	  public String getInfo1()
	  {
	    return info1;
	  }

	  /**
	   * Sets Column INFO1.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setInfo1( final String aValue )
	{
		// INFO1 through INFO15 follow one rule: optional text of up to 120 characters, checked and
		// stored the same way, each in its own field.
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG_HIST", "INFO1", 120, 0, false);
				info1 = aValue;
			    return this;
	}

			/*==========================================================
														Column INFO2
			==========================================================*/
							@Column(name = "INFO2", precision = 0, length = 120, table = "MDE_STATION_LOG_HIST", nullable = true)
			    
			
					private String info2;
		    
	  public String getInfo2()
	  {
	    return info2;
	  }

	  /**
	   * Sets Column INFO2.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setInfo2( final String aValue )
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG_HIST", "INFO2", 120, 0, false);
				info2 = aValue;
			    return this;
	}

			/*==========================================================
														Column INFO3
			==========================================================*/
							@Column(name = "INFO3", precision = 0, length = 120, table = "MDE_STATION_LOG_HIST", nullable = true)
			    
			
					private String info3;
		    
	  public String getInfo3()
	  {
	    return info3;
	  }

	  /**
	   * Sets Column INFO3.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setInfo3( final String aValue )
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG_HIST", "INFO3", 120, 0, false);
				info3 = aValue;
			    return this;
	}

			/*==========================================================
														Column INFO4
			==========================================================*/
							@Column(name = "INFO4", precision = 0, length = 120, table = "MDE_STATION_LOG_HIST", nullable = true)
			    
			
					private String info4;
		    
	  public String getInfo4()
	  {
	    return info4;
	  }

	  /**
	   * Sets Column INFO4.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setInfo4( final String aValue )
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG_HIST", "INFO4", 120, 0, false);
				info4 = aValue;
			    return this;
	}

			/*==========================================================
														Column INFO5
			==========================================================*/
							@Column(name = "INFO5", precision = 0, length = 120, table = "MDE_STATION_LOG_HIST", nullable = true)
			    
			
					private String info5;
		    
	  public String getInfo5()
	  {
	    return info5;
	  }

	  /**
	   * Sets Column INFO5.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setInfo5( final String aValue )
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG_HIST", "INFO5", 120, 0, false);
				info5 = aValue;
			    return this;
	}

			/*==========================================================
														Column INFO6
			==========================================================*/
							@Column(name = "INFO6", precision = 0, length = 120, table = "MDE_STATION_LOG_HIST", nullable = true)
			    
			
					private String info6;
		    
	  public String getInfo6()
	  {
	    return info6;
	  }

	  /**
	   * Sets Column INFO6.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setInfo6( final String aValue )
	{
		// Same check as the other INFO columns; only the column name passed to testFormat differs.
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG_HIST", "INFO6", 120, 0, false);
				info6 = aValue;
			    return this;
	}

			/*==========================================================
														Column INFO7
			==========================================================*/
							@Column(name = "INFO7", precision = 0, length = 120, table = "MDE_STATION_LOG_HIST", nullable = true)
			    
			
					private String info7;
		    
	  public String getInfo7()
	  {
	    return info7;
	  }

	  /**
	   * Sets Column INFO7.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setInfo7( final String aValue )
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG_HIST", "INFO7", 120, 0, false);
				info7 = aValue;
			    return this;
	}

			/*==========================================================
														Column INFO8
			==========================================================*/
							@Column(name = "INFO8", precision = 0, length = 120, table = "MDE_STATION_LOG_HIST", nullable = true)
			    
			
					private String info8;
		    
	  public String getInfo8()
	  {
	    return info8;
	  }

	  /**
	   * Sets Column INFO8.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setInfo8( final String aValue )
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG_HIST", "INFO8", 120, 0, false);
				info8 = aValue;
			    return this;
	}

			/*==========================================================
														Column INFO9
			==========================================================*/
							@Column(name = "INFO9", precision = 0, length = 120, table = "MDE_STATION_LOG_HIST", nullable = true)
			    
			
					private String info9;
		    
	  public String getInfo9()
	  {
	    return info9;
	  }

	  /**
	   * Sets Column INFO9.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setInfo9( final String aValue )
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG_HIST", "INFO9", 120, 0, false);
				info9 = aValue;
			    return this;
	}

			/*==========================================================
														Column INFO10
			==========================================================*/
							@Column(name = "INFO10", precision = 0, length = 120, table = "MDE_STATION_LOG_HIST", nullable = true)
			    
			
					private String info10;
		    
	  public String getInfo10()
	  {
	    return info10;
	  }

	  /**
	   * Sets Column INFO10.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setInfo10( final String aValue )
	{
		// INFO10 through INFO15 use the same length of 120 as INFO1 to INFO9.
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG_HIST", "INFO10", 120, 0, false);
				info10 = aValue;
			    return this;
	}

			/*==========================================================
														Column INFO11
			==========================================================*/
							@Column(name = "INFO11", precision = 0, length = 120, table = "MDE_STATION_LOG_HIST", nullable = true)
			    
			
					private String info11;
		    
	  public String getInfo11()
	  {
	    return info11;
	  }

	  /**
	   * Sets Column INFO11.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setInfo11( final String aValue )
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG_HIST", "INFO11", 120, 0, false);
				info11 = aValue;
			    return this;
	}

			/*==========================================================
														Column INFO12
			==========================================================*/
							@Column(name = "INFO12", precision = 0, length = 120, table = "MDE_STATION_LOG_HIST", nullable = true)
			    
			
					private String info12;
		    
	  public String getInfo12()
	  {
	    return info12;
	  }

	  /**
	   * Sets Column INFO12.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setInfo12( final String aValue )
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG_HIST", "INFO12", 120, 0, false);
				info12 = aValue;
			    return this;
	}

			/*==========================================================
														Column INFO13
			==========================================================*/
							@Column(name = "INFO13", precision = 0, length = 120, table = "MDE_STATION_LOG_HIST", nullable = true)
			    
			
					private String info13;
		    
	  public String getInfo13()
	  {
	    return info13;
	  }

	  /**
	   * Sets Column INFO13.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setInfo13( final String aValue )
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG_HIST", "INFO13", 120, 0, false);
				info13 = aValue;
			    return this;
	}

			/*==========================================================
														Column INFO14
			==========================================================*/
							@Column(name = "INFO14", precision = 0, length = 120, table = "MDE_STATION_LOG_HIST", nullable = true)
			    
			
					private String info14;
		    
	  public String getInfo14()
	  {
	    return info14;
	  }

	  /**
	   * Sets Column INFO14.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setInfo14( final String aValue )
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG_HIST", "INFO14", 120, 0, false);
				info14 = aValue;
			    return this;
	}

			/*==========================================================
														Column INFO15
			==========================================================*/
							@Column(name = "INFO15", precision = 0, length = 120, table = "MDE_STATION_LOG_HIST", nullable = true)
			    
			
					private String info15;
		    
	  public String getInfo15()
	  {
	    return info15;
	  }

	  /**
	   * Sets Column INFO15.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setInfo15( final String aValue )
	{
		// Last INFO column; past this point only the component reference and the change columns
		// remain.
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG_HIST", "INFO15", 120, 0, false);
				info15 = aValue;
			    return this;
	}

			/*==========================================================
														Column COMPONENT_ID
			==========================================================*/
							@Column(name = "COMPONENT_ID", precision = 0, length = 19, table = "MDE_STATION_LOG_HIST", nullable = true)
			    
			
					private Long componentId;
		    
	  public Long getComponentId()
	  {
	    return componentId;
	  }

	  /**
	   * Sets Column COMPONENT_ID.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
	public BdeMdeStationLogHistDO setComponentId( final Long aValue )
	{
		// Optional like the other two references, with 19 digits as the limit.
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG_HIST", "COMPONENT_ID", 19, 0, false);
				componentId = aValue;
			    return this;
	}

			/*==========================================================
														Column CHANGE_STAMP
			==========================================================*/
							@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "MDE_STATION_LOG_HIST", nullable = false)
			    @Id
			   @Temporal(TemporalType.TIMESTAMP)
			
					private Date changeStamp;
		    
		    /* (non-Javadoc)
		 * @see com.peldato.util.persistence.HistoryDataObject#getChangeStamp()
		 */
	  @Override
    public Date getChangeStamp()
	  {
	    // Second half of the composite key and part of the HistoryDataObject contract. The copy
	    // keeps the key's Date private, which matters because hashCode reads it.
	    return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	  }

	  /**
	   * Sets Column CHANGE_STAMP.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.HistoryDataObject#setChangeStamp(java.util.Date)
		 */
	@Override
  public BdeMdeStationLogHistDO setChangeStamp( final Date aValue )
	{
		// CHANGE_STAMP passes length 11, not the 14 used for the other timestamps, matching its
		// own @Column length.
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_LOG_HIST", "CHANGE_STAMP", 11, 3, false);
				// Changing the stamp of an instance already held in a hash-based collection
				// changes its hashCode, so it would no longer be found there under the new value.
				changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
			    return this;
	}

			/*==========================================================
														Column CHANGE_USER_ID
			==========================================================*/
							@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "MDE_STATION_LOG_HIST", nullable = false)
			    
			
					private Long changeUserId;
		    
		    /* (non-Javadoc)
		 * @see com.peldato.util.persistence.HistoryDataObject#getChangeUserId()
		 */
	  @Override
    public Long getChangeUserId()
	  {
	    // Returned as stored. The HistoryDataObject contract declares this getter, so callers may
	    // read it without knowing the concrete entity type.
	    return changeUserId;
	  }

	  /**
	   * Sets Column CHANGE_USER_ID.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.HistoryDataObject#setChangeUserId(java.lang.Long)
		 */
	@Override
  public BdeMdeStationLogHistDO setChangeUserId( final Long aValue )
	{
		// Mandatory, with up to 20 digits, in line with the COLUMN entry for CHANGE_USER_ID.
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_LOG_HIST", "CHANGE_USER_ID", 20, 0, false);
				changeUserId = aValue;
			    return this;
	}

			/*==========================================================
														Column CHANGE_COMMENT
			==========================================================*/
							@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "MDE_STATION_LOG_HIST", nullable = true)
			    
			
					private String changeComment;
		    
		    /* (non-Javadoc)
		 * @see com.peldato.util.persistence.HistoryDataObject#getChangeComment()
		 */
	  @Override
    public String getChangeComment()
	  {
	    // May be null, since CHANGE_COMMENT is the only nullable text among the change columns.
	    return changeComment;
	  }

	  /**
	   * Sets Column CHANGE_COMMENT.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.HistoryDataObject#setChangeComment(java.lang.String)
		 */
	@Override
  public BdeMdeStationLogHistDO setChangeComment( final String aValue )
	{
		// true is passed as the nullable flag with a limit of 80 characters, so clearing the
		// comment with null passes the check.
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG_HIST", "CHANGE_COMMENT", 80, 0, false);
				changeComment = aValue;
			    return this;
	}

			/*==========================================================
														Column DELETED_STAMP
			==========================================================*/
							@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "MDE_STATION_LOG_HIST", nullable = true)
			   @Temporal(TemporalType.TIMESTAMP)
			
					private Date deletedStamp;
		    
    public Date getDeletedStamp()
	  {
	    // Null while no deleted stamp is set; a set value is copied like every other date here.
	    return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	  }

	  /**
	   * Sets Column DELETED_STAMP.
	   * @param aValue
	   * @return this BdeMdeStationLogHistDO
	   */
		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.HistoryDataObject#setDeletedStamp(java.util.Date)
		 */
	@Override
  public BdeMdeStationLogHistDO setDeletedStamp( final Date aValue )
	{
		// Nullable, so a deleted stamp can be cleared again by passing null, which is stored as
		// null.
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG_HIST", "DELETED_STAMP", 11, 3, false);
				deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
			    return this;
	}

	  /*==========================================================
											equals
	==========================================================*/

	@Override
	public boolean equals( final Object aObject )
	{
	// The identity check returns at once and keeps equals reflexive even when both key fields are
	// null.
	if( this == aObject )
	  return true;

	if( aObject == null )
	  return false;

	// Exact class comparison: an instance of any subclass never equals an instance of this class,
	// even with the same key.
	if( this.getClass() != aObject.getClass() )
	  return false;

		final BdeMdeStationLogHistDO other = ( BdeMdeStationLogHistDO )aObject;

		// Only the key fields are compared, so two rows with the same ID and CHANGE_STAMP but
		// different TXT or INFO values are equal. Null matches only null, so two instances without
		// keys are equal.
		if( id == null )
		{
			if( other.id != null )
		    return false;
		}
		else if( !id.equals(other.id) )
			return false;

		// Date.equals compares milliseconds, so stamps copied through the getters and setters
		// still compare equal to the originals.
		if( changeStamp == null )
		{
			if( other.changeStamp != null )
		    return false;
		}
		else if( !changeStamp.equals(other.changeStamp) )
			return false;

		return true;
	}

	  /*==========================================================
											hashCode
	==========================================================*/

	@Override
	public int hashCode()
	{
		// Combines the two key hashes as 31 * (31 * 1 + id.hashCode()) + changeStamp.hashCode().
		// For id 5 and a stamp 1000 ms after the epoch, that is 31 * 36 + 1000 = 2116, the same
		// formula the branch key uses.
		final int PRIME = 31;
		int hashCode = 1;

		// Unlike equals, which accepts null keys, hashCode needs both keys set. Adding an instance
		// without keys to a HashSet or HashMap throws IllegalStateException.
		if( id == null )
		  throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + id.hashCode();

		if( changeStamp == null )
		  throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + changeStamp.hashCode();

		return hashCode;
	}

	  /*==========================================================
											toString
	==========================================================*/

	@Override
	public String toString()
	{
		// Delegates with true as the trace flag. The text produced for either flag is decided by
		// DataObjectUtility.toString.
		return toString(true);
	}
	
	public String toString( final boolean trace )
	{
		// Passes the entity itself, so the output depends on whatever DataObjectUtility reads from
		// the instance, not on logic in this class.
		return DataObjectUtility.toString(this, trace);
	}
}
