package com.peldato.mes.core.domain.mig.dataobjects.ml;

/**
 * Extends CustHerst with the internal ID of a referenced object.
 */
public class CustHerstExt extends CustHerst {

	private static final long serialVersionUID = 6535720371531891087L;
	
	/**
	 * ID (intern) des referenzierten Objektes
	 */
	long objectId = 0;
	
	/** GETTER */
	public long getObjectId()
	{
		return objectId;
	}
	public Long getObjectIdObj()
	{
		return objectId;		
	}
	
	/** SETTER */
	public void setObjectId(long objectId)
	{
		this.objectId = objectId;
	}

	/**
     * clone
     * Attribute in "clone" auf dieses Objekt kopieren.
     * 
     * @param clone	zu klonendes Objekt
	 * @throws CloneNotSupportedException 
     */
	public void clone(CustHerstExt clone) throws CloneNotSupportedException
    {
		// The parent clone already returns early on null. The check below additionally prevents a
		// NullPointerException when reading objectId.
		super.clone(clone);
		if (clone != null) {
			this.objectId = clone.getObjectId();
		}
    }
}
