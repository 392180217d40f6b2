/*
 * Wraps a generic detection point record together with its type-specific concrete record and
 * exposes their editable fields through one chainable API. The name and ID are read from the
 * generic record. The active flag, description, remark, control, data block, variable and the five
 * info fields are read from and written to the concrete record. Both the constructor and
 * setDetectionPoint go through initializeAndCheckDetectionPoint, which rejects a record that has
 * no concrete part.
 */
package com.peldato.mes.gui.detectionpoint;

import com.peldato.mes.core.domain.entity.BdeDetectionPointBaseDO;
import com.peldato.mes.core.domain.entity.BdeDetectionPointDO;

/**
 * T is the expected concrete record type. The cast in initializeAndCheckDetectionPoint is
 * unchecked, so a concrete record of a different subtype is not detected there.
 */
public abstract class DetectionPoint<T extends BdeDetectionPointBaseDO>
{

	/**
	 * The generic record supplies the name, ID and type, and every getter and setter for the name
	 * goes to it.
	 */
	protected BdeDetectionPointDO detectionPoint;
	/**
	 * Every setter except setName writes here. After a successful initialization this field is
	 * never null.
	 */
	protected T concreteDetectionPoint;

	// ==============================================================================================
	// Begin: Constructors

	public DetectionPoint(BdeDetectionPointDO detectionPoint)
	{
		// A subclass override of initializeAndCheckDetectionPoint runs at this point, before the
		// subclass's own field initializers have run.
		setDetectionPoint(detectionPoint);
	}
	
	// End: Constructors
	// ==============================================================================================
	// Begin: Getter /Setter

	public DetectionPoint<T> setDetectionPoint(BdeDetectionPointDO detectionPoint)
	{
		initializeAndCheckDetectionPoint(detectionPoint);
		return this;
	}
	
	protected void initializeAndCheckDetectionPoint(BdeDetectionPointDO detectionPoint)
	{
		// The record is assigned before the check. If the check throws, detectionPoint already
		// refers to the rejected record and concreteDetectionPoint is null.
		this.detectionPoint = detectionPoint;
		concreteDetectionPoint = (T) detectionPoint.getConcreteDetectionPoint();
		if (concreteDetectionPoint == null)
		{
			throw new IllegalArgumentException("Given detection point instance with ID: " + detectionPoint.getId()
					+ " has no concrete detection point instance for type: " + detectionPoint.getType());
		}
	}
	
	public BdeDetectionPointDO getDetectionPoint()
	{
		return detectionPoint;
	}
	
	public String getName()
	{
		return detectionPoint.getName();
	}
	
	public DetectionPoint<T> setName(String name)
	{
		detectionPoint.setName(name);
		return this;
	}
	
	public Boolean isActive()
	{
		return concreteDetectionPoint.isActive();
	}
	
	public DetectionPoint<T> setActive(Boolean active)
	{
		concreteDetectionPoint.setActive(active);
		return this;
	}
	
	/**
	 * When the flag is set, the concrete record is asked for the translated text rather than the
	 * raw stored value.
	 */
	public String getDescription(boolean i18nTranslated)
	{
		return concreteDetectionPoint.getDescription(i18nTranslated);
	}
	
	public DetectionPoint<T> setDescription(String description)
	{
		concreteDetectionPoint.setDescription(description);
		return this;
	}
	
	public String getRemark(boolean i18nTranslated)
	{
		return concreteDetectionPoint.getRemark(i18nTranslated);
	}
	
	public DetectionPoint<T> setRemark(String remark)
	{
		concreteDetectionPoint.setRemark(remark);
		return this;
	}
	
	
	public String getControl()
	{
		return concreteDetectionPoint.getControl();
	}
	
	public DetectionPoint<T> setControl(String control)
	{
		concreteDetectionPoint.setControl(control);
		return this;
	}
	
	public String getDataBlock()
	{
		return concreteDetectionPoint.getDataBlock();
	}
	
	public DetectionPoint<T> setDataBlock(String datablock)
	{
		concreteDetectionPoint.setDataBlock(datablock);
		return this;
	}
	
	public String getVariable()
	{
		return concreteDetectionPoint.getVariable();
	}
	
	public DetectionPoint<T> setVariable(String variable)
	{
		concreteDetectionPoint.setVariable(variable);
		return this;
	}
	
	public String getInfo1()
	{
		return concreteDetectionPoint.getInfo1();
	}
	
	public DetectionPoint<T> setInfo1(String info1)
	{
		concreteDetectionPoint.setInfo1(info1);
		return this;
	}
	
	public String getInfo2()
	{
		return concreteDetectionPoint.getInfo2();
	}
	
	public DetectionPoint<T> setInfo2(String info2)
	{
		concreteDetectionPoint.setInfo2(info2);
		return this;
	}
	
	public String getInfo3()
	{
		return concreteDetectionPoint.getInfo3();
	}
	
	public DetectionPoint<T> setInfo3(String info3)
	{
		concreteDetectionPoint.setInfo3(info3);
		return this;
	}
	
	public String getInfo4()
	{
		return concreteDetectionPoint.getInfo4();
	}
	
	public DetectionPoint<T> setInfo4(String info4)
	{
		concreteDetectionPoint.setInfo4(info4);
		return this;
	}
	
	public String getInfo5()
	{
		return concreteDetectionPoint.getInfo5();
	}
	
	public DetectionPoint<T> setInfo5(String info5)
	{
		concreteDetectionPoint.setInfo5(info5);
		return this;
	}

	// End: Getter /Setter
	// ==============================================================================================
	// Begin: Public methods


	/**
	 * Checks if this detection point instance is a persisted one.
	 * 
	 * @return true if its a persisted one, false otherwise.
	 */
	public boolean isPersisted()
	{
		// A null or non-positive ID counts as not persisted. For example, null, 0 and -1 give
		// false, while 42 gives true.
		Long detectionPointId = detectionPoint.getId();
		return detectionPointId != null && detectionPointId > 0;
	}

	// End: Public methods
	// ==============================================================================================
}
