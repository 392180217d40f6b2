package com.peldato.mes.core.domain.mig.dataobjects.mda.recipe;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

/**
 * A data class representing entries of table <b>RC_FUNCSTEP</b>.
 */
public class RcFuncStep extends RcFunction implements DataObject, Cloneable, Comparable {

	private static final long serialVersionUID = 3834025874801702454L;

	/**
	 * The name of the <b>RcFuncStep</b>
	 */
	static final String MODUL_NAME = "RcFuncStep";

	/**
	 * Holds the Id of the Recipe <i>function step</i>.
	 */
	private long rcFuncstepId;

	/**
	 * Saves the identifier of the executed sub-procedure.
	 */
	private String routine;

	/**
	 * Constructor
	 */
	public RcFuncStep() {
	}

	/**
	 * Gives the value of the <i>rcFuncstepId</i> field, the Id of the Recipe
	 * <i>function step</i>.
	 * 
	 * @return the ID of the Recipe step.
	 */
	public long getRcFuncstepId() {
		return this.rcFuncstepId;
	}

	/**
	 * Gives the value of the <i>routine</i> field, the identifier of the
	 * executed sub-procedure.
	 * 
	 * @return the identifier of the executed sub-procedure.
	 */
	public String getRoutine() {
		return this.routine;
	}

	/**
	 * Gives the value of the <i>rcFuncstepId</i> field, the ID of the Recipe
	 * <i>function step</i>. This is an alternative to <i>getRcFuncstepId()</i>
	 * property, it returns the ID in an <i>Long</i> object.
	 * 
	 * @return The ID of the Recipe <i>function step</i>.
	 */
	public Long getRcFuncstepIdObj() {
		return this.rcFuncstepId;
	}

	/**
	 * Sets the value of the <i>rcFuncstepId</i> field, the ID of the Recipe
	 * <i>function step</i>.
	 * 
	 * @param anId
	 *            New Id of the Recipe <i>function step</i> to be set.
	 */
	public void setRcFuncstepId(long anId) {
		this.rcFuncstepId = anId;
	}

	/**
	 * Sets the value of the <i>routine</i> field, the identifier of the
	 * executed sub-procedure.
	 * 
	 * @param aRoutine
	 *            The identifier of the executed sub-procedure.
	 */
	public void setRoutine(String aRoutine) {
		this.routine = aRoutine;
	}

	/**
	 * Clones all field of its argument <i>anOther</i> into <b>this</b>
	 * instance.
	 * 
	 * @param anOther
	 *            The instance to clone.
	 * @exception CloneNotSupportedException
	 *                if cloning the inherited fields fails.
	 */
	public void clone(RcFuncStep anOther) throws CloneNotSupportedException {
		final String FUNC_NAME = "clone";

		if (anOther == null) {
			return;
		}

		// The fields of RcFunction are copied before the step's own fields.
		super.clone(anOther);

		// Clone the data-fields
		this.rcFuncstepId = anOther.getRcFuncstepId();
		this.routine = anOther.getRoutine();
	}

	/**
	 * Orders steps first by the RcFunction comparison, that is by function id. Steps of the same
	 * function are then ordered by their step id.
	 */
	@Override
	public int compareTo(final Object comp) {
		int temp = super.compareTo(comp);
		if (temp == 0) {
			if (comp instanceof RcFuncStep)
				temp = Long.compare(this.rcFuncstepId, ((RcFuncStep) comp).rcFuncstepId);
			else
				temp = 1;
		}
		return temp;

	}

}
