/*
 * Holds the common data of an MDA element: identity, type, name and description, versioning,
 * owner, timestamps, plant and group placement, and an optional root-key reference. Subclasses add
 * revision data on top and build their own copyFrom on this one. The major version also serves as
 * a checkout flag: values at or below MAJOR_CHECKOUT_MARKER are shifted back for display by
 * getVersMajorDisplay. The copy methods each choose which fields move between instances.
 */
package com.peldato.mes.core.domain.mig.dataobjects.mda;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class MDAElement implements DataObject {

	/**
	 * Offset added to versMajor to flag a checkout; getVersMajorDisplay removes it again.
	 */
	public  static final long MAJOR_CHECKOUT_MARKER = -777777;
	protected long id;
	protected int mdaTyp;
	protected int ewTyp;
	/**
	 * name and desc start empty rather than null; grouppath has no default and may be null.
	 */
	protected String name = "";
	protected String desc = "";
	protected long versMajor;
	protected long versionable;
	
	protected long textId;
	protected long parentElementId;
	protected long topElementId;
	protected long userId;
	protected Date created;
	protected Date stamp;
	protected long werkId;
	protected String grouppath;
	protected long groupid;
	protected boolean selectedByMdaHeaderHist;
	/**
	 * Null when the element has no root-key link; copyFrom replaces it only when the source has
	 * one.
	 */
	protected MDARootKeyElementRef rootKeyRef = null;
	
	
	

	static final long serialVersionUID = 5204741180422350125L;
	
	
	/**
	 * Copies fields by direct assignment, so subclass setter overrides such as
	 * MDARevision.setUserId are not triggered. mdaTyp is not copied, so a subclass keeps the type
	 * it set in its own constructor. Date fields are shared by reference.
	 */
	public void copyFrom(MDAElement data) {
		this.id = data.id;
		this.ewTyp = data.ewTyp;
		this.userId = data.userId;
		this.created = data.created;
		this.stamp = data.stamp;
		this.name = data.name;
		this.desc = data.desc;
		this.versMajor = data.versMajor;
		this.versionable = data.versionable;
		this.textId = data.textId;
		this.parentElementId= data.parentElementId;
		this.topElementId = data.topElementId;
		this.werkId = data.werkId;
		this.grouppath = data.grouppath;
		this.groupid = data.groupid;
		this.selectedByMdaHeaderHist = data.selectedByMdaHeaderHist;
		
		
		// A new ref object is built so the two elements don't share it; its id and ewtyp stay at
		// 0. When the source has no ref, this element keeps whatever ref it already had.
		if(data.rootKeyRef != null){//refRoot copy
			this.rootKeyRef = new MDARootKeyElementRef();
			this.rootKeyRef.setMdaElementId(data.rootKeyRef.getMdaElementId());//mdaEltId copy
    		this.rootKeyRef.setCreated(data.rootKeyRef.getCreated());//created copy
    		this.rootKeyRef.setUserId(data.rootKeyRef.getUserId());//UserId copy 
    		this.rootKeyRef.setStamp(data.rootKeyRef.getStamp());//stamp copy
    		this.rootKeyRef.setLfdNr(data.rootKeyRef.getLfdNr());	
		}
		
	}
	
	
	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public int getEwTyp() {
		return ewTyp;
	}

	public void setEwTyp(int ewTyp) {
		this.ewTyp = ewTyp;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getParentElementId() {
		return parentElementId;
	}

	public void setParentElementId(long parentElementId) {
		this.parentElementId = parentElementId;
	}

	public long getTextId() {
		return textId;
	}

	public void setTextId(long textId) {
		this.textId = textId;
	}

	public long getTopElementId() {
		return topElementId;
	}

	public void setTopElementId(long topElementId) {
		this.topElementId = topElementId;
	}

	
	public long getVersionable() {
		return versionable;
	}

	public void setVersionable(long versionable) {
		this.versionable = versionable;
	}

	public long getVersMajor() {
		return versMajor;
	}

	public void setVersMajor(long vers_major) {
		this.versMajor = vers_major;
	}

	/**
	 * Strips the checkout offset: a versMajor of -777774 is at or below the marker, so -777774 -
	 * (-777777) gives 3. The marker itself gives 0, and ordinary values pass unchanged.
	 */
	public long getVersMajorDisplay() {
		long result = getVersMajor();
		if(result <= MAJOR_CHECKOUT_MARKER) result = result - MAJOR_CHECKOUT_MARKER;
		return result;
	}
	
	
	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public Date getStamp() {
		return stamp;
	}

	public void setStamp(Date stamp) {
		this.stamp = stamp;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public long getWerkId() {
		return werkId;
	}

	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}

	public MDARootKeyElementRef getRootKeyRef() {
		return rootKeyRef;
	}

	public void setRootKeyRef(MDARootKeyElementRef rootkeyRef) {
		this.rootKeyRef = rootkeyRef;
	}
	
	public MDAElement() {}

	/**
	 * Copies only id, type, owner, timestamps, plant and group fields; name, desc, version fields
	 * and rootKeyRef keep their defaults.
	 */
	public MDAElement(MDAElement element) {
		this.id = element.id;
		this.mdaTyp = element.mdaTyp;
		this.userId = element.userId;
		this.created = element.created;
		this.stamp = element.stamp;
		this.werkId = element.werkId;
		this.grouppath = element.grouppath;
		this.groupid = element.groupid;
		this.selectedByMdaHeaderHist = element.selectedByMdaHeaderHist;
	}
	
	public MDAElement(long id, int typ)	{
		this.id = id;
		this.mdaTyp = typ;
	}
	
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getMdaTyp() {
		return mdaTyp;
	}

	public void setMdaTyp(int type) {
		this.mdaTyp = type;
	}
	
	/**
	 * Returns id autoboxed as a Long.
	 */
	public java.lang.Long getIdObj() {
		return this.id;
	}

	
	public String getGrouppath() {
		return grouppath;
	}
	
	
	

	/**
	 * Replaces the segment before the first '/' with the type label from MDATyp.getTypBez, so a
	 * path "G/a/b" becomes label + "/a/b". A path without '/' is returned as is, and a null
	 * grouppath gives null.
	 */
	public String getFullGroupPath() {
		String result = "";
		if(getGrouppath() != null && getGrouppath().indexOf('/') != -1){
			result = MDATyp.getTypBez(getMdaTyp())+getGrouppath().substring(getGrouppath().indexOf('/'));
		}else {
			result = getGrouppath();
		}
		return result;
	}
	
	

	public void setGrouppath(String grouppath) {
		this.grouppath = grouppath;
	}

	public long getGroupid() {
		return groupid;
	}

	public void setGroupid(long groupid) {
		this.groupid = groupid;
	}

	public boolean isSelectedByMdaHeaderHist() {
		return selectedByMdaHeaderHist;
	}

	public void setSelectedByMdaHeaderHist(boolean selectedByMdaHeaderHist) {
		this.selectedByMdaHeaderHist = selectedByMdaHeaderHist;
	}
	
}
