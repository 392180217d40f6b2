/*
 * Carries the filter values for a search over purchase orders: article, order type and number,
 * supplier, manufacturer, a date range and a delivery state. DELIVERYSTATE maps each state to an
 * integer flag for persistence and to a resource id for its display text. Instances come from
 * either an empty constructor, which keeps the OPEN default, or a full constructor, which replaces
 * every value except manufacturer.
 */
package com.peldato.mes.ml.domain;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.util.Date;

/**
 * Suchparameter für Bestellungen
 */
public class MlOrderSearchParameters {

	private String artikel;
	
	private String purOrderTyp;

	private String purOrderNum;
	
	private Long supplier;
	
	private Long manufacturer;
	
	private Date fromDate;
	
	private Date toDate;
	
	/**
	 * OPEN holds only while the no-argument constructor is used; the full constructor overwrites
	 * it with whatever is passed, including null.
	 */
	private DELIVERYSTATE deliveryState = DELIVERYSTATE.OPEN;

	/**
	 * Ein Enum, welches die Liefer Status einer Bestellung darstellt
	 * 
	 */
	public enum DELIVERYSTATE implements FlaggedEnum<DELIVERYSTATE, Integer> {

		/**
		 * The first argument is the stored flag and the second the resource id used by toString.
		 * ALL has flag -1, so it is not one of the stored states 0, 1 or 19.
		 */
		OPEN(0, 95509), CLOSED(1, 95510), DELETED(19, 95511), ALL(-1, 95512);
		private Integer flag;
		private final Integer resourceId;

		DELIVERYSTATE(Integer aFlag, Integer aResourceId) {
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}
		
		@Override
		public Integer getFlag() {
			return this.flag;
		}

		@Override
		public String toString() {
			// Every shown constant passes a non-null resource id, so for them the name() branch is
			// never taken and the text always comes from ResourcePool.
			if (this.resourceId == null) {
				return name();
			}
			return ResourcePool.getInstance().getString(this.resourceId);
		}

		/**
		 * Gibt für den Flaganteil ein Enum zurück
		 * 
		 * @param aFlags
		 *            Der Flaganteil, zu dem das entsprechende Enum gefunden werden soll
		 * @return Das dem Flag entsprechende Enum oder {@link DELIVERYSTATE#OPEN} bei einem unbekannten Flag
		 */
		public static DELIVERYSTATE getForFlag(Integer aFlags) {
			// Passes OPEN as the fallback argument, so a caller receives a constant rather than
			// having to handle a missing match.
			return FlaggedEnumUtility.getForFlag(DELIVERYSTATE.class, aFlags, OPEN);
		}

	}

	
	/**
	 * Leaves every filter null except deliveryState, which keeps OPEN.
	 */
	public MlOrderSearchParameters(){		
	}
	
	/**
	 * 
	 * @param artikel articlekey
	 * @param purOrderTyp purchase order type
	 * @param purOrderNum purchase order number
	 * @param supplier supplier id
	 * @param von from date
	 * @param bis to date
	 * @param deliveryState delivery state
	 */
	public MlOrderSearchParameters( String artikel, String purOrderTyp, String purOrderNum, Long supplier, Date von , Date bis, DELIVERYSTATE deliveryState) {
		this.artikel = artikel;
		this.purOrderTyp = purOrderTyp;
		this.purOrderNum = purOrderNum;
		this.supplier = supplier;
		this.fromDate = von;
		this.toDate = bis;
		// manufacturer is not a parameter, so it stays null after this constructor until
		// setManufacturer is called.
		this.deliveryState = deliveryState;
	}

	/**
	 * @return the {@link MlOrderSearchParameters#artikel} 
	 */
	public String getArtikel() {
		return this.artikel;
	}

	/**
	 * @param artikel the {@link MlOrderSearchParameters#artikel} to set
	 */
	public void setArtikel( String artikel) {
		this.artikel = artikel;
	}

	/**
	 * @return the {@link MlOrderSearchParameters#purOrderTyp} 
	 */
	public String getPurOrderTyp() {
		return this.purOrderTyp;
	}

	/**
	 * @param purOrderType the {@link MlOrderSearchParameters#purOrderTyp} to set
	 */
	public void setPurOrderTyp( String purOrderType) {
		this.purOrderTyp = purOrderType;
	}

	/**
	 * @return the {@link MlOrderSearchParameters#purOrderNum} 
	 */
	public String getPurOrderNum() {
		return this.purOrderNum;
	}

	/**
	 * @param purOrderNum the {@link MlOrderSearchParameters#purOrderNum} to set
	 */
	public void setPurOrderNum( String purOrderNum) {
		this.purOrderNum = purOrderNum;
	}

	/**
	 * @return the {@link MlOrderSearchParameters#supplier} 
	 */
	public Long getSupplier() {
		return this.supplier;
	}

	/**
	 * @param supplier the {@link MlOrderSearchParameters#supplier} to set
	 */
	public void setSupplier( Long supplier) {
		this.supplier = supplier;
	}

	/**
	 * @return the {@link MlOrderSearchParameters#manufacturer} 
	 */
	public Long getManufacturer() {
		return this.manufacturer;
	}

	/**
	 * @param manufacturer the {@link MlOrderSearchParameters#manufacturer} to set
	 */
	public void setManufacturer( Long manufacturer) {
		this.manufacturer = manufacturer;
	}

	/**
	 * @return the {@link MlOrderSearchParameters#fromDate} 
	 */
	public Date getFrom() {
		// The getter and setter are named getFrom and setFrom while the field is fromDate; the
		// same applies to getTo and toDate.
		return this.fromDate;
	}

	/**
	 * @param from the {@link MlOrderSearchParameters#fromDate} to set
	 */
	public void setFrom( Date from) {
		this.fromDate = from;
	}

	/**
	 * @return the {@link MlOrderSearchParameters#toDate} 
	 */
	public Date getTo() {
		return this.toDate;
	}

	/**
	 * @param to the {@link MlOrderSearchParameters#toDate} to set
	 */
	public void setTo( Date to) {
		this.toDate = to;
	}

	/**
	 * @return the {@link MlOrderSearchParameters#deliveryState} 
	 */
	public DELIVERYSTATE getDeliveryState() {
		return this.deliveryState;
	}

	/**
	 * @param deliveryState the {@link MlOrderSearchParameters#deliveryState} to set
	 */
	public void setDeliveryState( DELIVERYSTATE deliveryState) {
		this.deliveryState = deliveryState;
	}

}
