package com.peldato.mes.core.domain.mig.dataobjects.mda.recipe;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * A data class representing entries of table <b>RC_FUNCTION</b>.
 */
public class RcFunction implements DataObject, Cloneable, Comparable {

	private static final long serialVersionUID = 3835152861234803767L;

	/**
	 * The name of the <b>RcFunction</b>
	 */
	static final String MODUL_NAME = "RcFunction";

	/**
	 * The Id of the revision of the recipe structure.
	 */
	private long rcRevId;

	/**
	 * The id of the function (RC_FUNCTION).
	 */
	private long rcFunctionId;

	/**
	 * The number (position in the sequence).
	 */
	private double nr;

	/**
	 * The name of the function.
	 */
	private String name;

	/**
	 * The remark to the function.
	 */
	private String remark;

	/**
	 * the date of creation.
	 */
	private Date created;

	/**
	 * The id of the user who created this entry.
	 */
	private long userId;

	/**
	 * A stamp for version management purpose.
	 */
	private Date stamp;

	/**
	 * These are the values of state. Unchanged is 0, changed is -1 and deleted is -2.
	 */
	public static final int STATE_OK = 0;
	public static final int STATE_CHANGED = -1;
	public static final int STATE_DELETED = -2;

	/**
	 * Every new instance starts as unchanged. Copying with clone never alters the state.
	 */
	protected int state = STATE_OK;

	/**
	 * Gives the value of the <i>rcRevId</i> field, i.e. the Id of the revision
	 * of the recipe structure.
	 * 
	 * @return the ID of the revision of the recipe structure.
	 */
	public long getRcRevId() {
		return this.rcRevId;
	}

	/**
	 * Gives the value of the <i>rcFunctionId</i> field, the Id of the Recipe
	 * <i>function</i>.
	 * 
	 * @return The id of the Recipe <i>function</i>.
	 */
	public long getRcFunctionId() {
		return this.rcFunctionId;
	}

	/**
	 * Gives the value of the <i>nr</i> field for ordering purposes.
	 * 
	 * @return The position in the sequence.
	 */
	public double getNr() {
		return this.nr;
	}

	/**
	 * Gives the value of the field <i>name</i>.
	 * 
	 * @return The value of the field <i>name</i>.
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Gives the value of the field <i>remark</i>.
	 * 
	 * @return The value of the field <i>remark</i>.
	 */
	public String getRemark() {
		return this.remark;
	}

	/**
	 * Gives the value of the field <i>created</i>.
	 * 
	 * @return The value of the field <i>created</i>.
	 */
	public Date getCreated() {
		return this.created;
	}

	/**
	 * Gives the value of the field <i>userId</i>.
	 * 
	 * @return The value of the field <i>userId</i>.
	 */
	public long getUserId() {
		return this.userId;
	}

	/**
	 * Gives the value of the field <i>stamp</i>.
	 * 
	 * @return The value of the field <i>stamp</i>.
	 */
	public Date getStamp() {
		return this.stamp;
	}

	/**
	 * Gives the value of the <i>rcRevId</i> field, i.e. the Id of the revision
	 * of the recipe structure.
	 * 
	 * @return the ID of the revision of the recipe structure.
	 */
	public Long getRcIdObj() {
		// Despite its name, this returns rcRevId, the id of the revision of the recipe structure.
		return this.rcRevId;
	}

	/**
	 * Gives the value of the <i>nr</i> field for ordering purpose.
	 * 
	 * @return The position in the sequence.
	 */
	public Double getNrObj() {
		return this.nr;
	}

	/**
	 * Gives the value of the <i>rcFunctionId</i> field.
	 * 
	 * @return The id of the Recipe <i>function</i>.
	 */
	public Long getRcFunctionIdObj() {
		return this.rcFunctionId;
	}

	/**
	 * Sets the value of the <i>rcRevId</i> field, the id of the revision of the
	 * recipe structure.
	 * 
	 * @param anId
	 *            The id of the revision of the recipe structure.
	 */
	public void setRcRevId(long anId) {
		this.rcRevId = anId;
	}

	/**
	 * Sets the value of the <i>rcFunctionId</i> field, the id of the Recipe
	 * <i>function</i>.
	 * 
	 * @param anId
	 *            The id of the Recipe <i>function</i>.
	 */
	public void setRcFunctionId(long anId) {
		this.rcFunctionId = anId;
	}

	/**
	 * Sets the value of the <i>nr</i> field for ordering purposes.
	 * 
	 * @param aNr
	 *            The position in the sequence.
	 */
	public void setNr(double aNr) {
		this.nr = aNr;
	}

	/**
	 * Sets the value of the <i>name</i> field.
	 * 
	 * @param aName
	 *            The value of the field <i>name</i>.
	 */
	public void setName(String aName) {
		this.name = aName;
	}

	/**
	 * Sets the value of the <i>remark</i> field.
	 * 
	 * @param aRemark
	 *            The value of the field <i>remark</i>.
	 */
	public void setRemark(String aRemark) {
		this.remark = aRemark;
	}

	/**
	 * Sets the value of the <i>created</i> field.
	 * 
	 * @param aCreated
	 *            The value of the field <i>created</i>.
	 */
	public void setCreated(Date aCreated) {
		this.created = aCreated;
	}

	/**
	 * Sets the value of the <i>userId</i> field.
	 * 
	 * @param aId
	 *            The value of the field <i>userId</i>.
	 */
	public void setUserId(long aId) {
		this.userId = aId;
	}

	/**
	 * Sets a new value for the field <i>stamp</i>.
	 * 
	 * @param aValue
	 *            The value of the field <i>stamp</i>.
	 */
	public void setStamp(Date aValue) {
		this.stamp = aValue;
	}

	/**
	 * Clones all field of its argument <i>anOther</i> into <b>this</b>
	 * instance.
	 * 
	 * @param anOther
	 *            The instance to clone.
	 * @exception CloneNotSupportedException
	 *                if <b>Object.clone()</b> fails.
	 */
	public void clone(RcFunction anOther) throws CloneNotSupportedException {
		if (anOther == null) {
			return;
		}

		// This copies field by field from the argument and uses no result of Object.clone().
		super.clone();

		// Clone the data-fields
		this.rcRevId = anOther.getRcRevId();
		this.rcFunctionId = anOther.getRcFunctionId();
		this.nr = anOther.getNr();
		this.name = anOther.getName();
		this.remark = anOther.getRemark();
		// created and stamp are assigned by reference, so both instances share the same Date
		// objects afterwards.
		this.created = anOther.getCreated();
		this.userId = anOther.getUserId();
		this.stamp = anOther.getStamp();
		// the state is not cloned
	}

	public int getState() {
		return this.state;
	}

	public void setState(final int aState) {
		this.state = aState;
	}

	@Override
	public String toString() {
		// This returns the name as it is, so it is null when no name is set.
		return getName();
	}

	/**
	 * Orders by rcFunctionId only. nr and name play no part. Any object that is not a RcFunction
	 * compares as equal and gives 0.
	 */
	@Override
	public int compareTo(final Object comp) {
		if (comp instanceof RcFunction)
			return Long.compare(this.rcFunctionId, ((RcFunction) comp).rcFunctionId);
		else
			return 0;
	}
}
