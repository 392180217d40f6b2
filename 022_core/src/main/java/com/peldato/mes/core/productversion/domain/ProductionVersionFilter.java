package com.peldato.mes.core.productversion.domain;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO.APTYP;

import java.io.Serializable;
import java.util.Date;

/**
 * Domain object as filter to get a set of production versions meeting filter criteria
 */
public class ProductionVersionFilter implements Serializable {

	/**
	 * Changing the fields without updating this id breaks deserialization of instances serialized
	 * earlier.
	 */
	private static final long serialVersionUID = 8166011915462893204L;

	private Long versionId;
	
	private Long objectId;
	
	private Long wdupId;
	
	private String version;
	
	private Integer skslVers;
	
	private Integer fart;
	
	/**
	 * Boolean wrappers keep three states, so null differs from false; the getters return these
	 * wrappers and may return null.
	 */
	private Boolean locked;
	
	private Boolean series;
	
	private Date refDate;
	
	private APTYP apType;
	
	/**
	 * Paging defaults to starting at 1 with 100 entries; the setters accept any int, including
	 * zero or negative values, unchecked.
	 */
	protected int pageStart = 1;
	
	protected int pageSize = 100;

	/**
	 * @return the versionId
	 */
	public Long getVersionId() {
		return versionId;
	}

	/**
	 * @return the objectId
	 */
	public Long getObjectId() {
		return objectId;
	}

	/**
	 * @return the wdupId
	 */
	public Long getWdupId() {
		return wdupId;
	}

	/**
	 * @return the version
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * @return the skslVers
	 */
	public Integer getSkslVers() {
		return skslVers;
	}

	/**
	 * @return the fart
	 */
	public Integer getFart() {
		return fart;
	}

	/**
	 * @return the refDate
	 */
	public Date getRefDate() {
		return refDate;
	}

	/**
	 * @return the locked
	 */
	public Boolean isLocked() {
		return locked;
	}

	/**
	 * @return the series
	 */
	public Boolean isSeries() {
		return series;
	}

	/**
	 * @return the apType
	 */
	public APTYP getApType() {
		return apType;
	}

	/**
	 * @return the pageStart
	 */
	public int getPageStart() {
		return pageStart;
	}

	/**
	 * @return the pageSize
	 */
	public int getPageSize() {
		return pageSize;
	}
	
	/**
	 * @param versionId
	 * @return the own instance
	 */
	public ProductionVersionFilter setVersionId(Long versionId) {
		this.versionId = versionId;
		return this;
	}

	/**
	 * @param objectId
	 * @return the own instance
	 */
	public ProductionVersionFilter setObjectId(Long objectId) {
		this.objectId = objectId;
		return this;
	}

	/**
	 * @param wdupId
	 * @return the own instance
	 */
	public ProductionVersionFilter setWdupId(Long wdupId) {
		this.wdupId = wdupId;
		return this;
	}

	/**
	 * @param version
	 * @return the own instance
	 */
	public ProductionVersionFilter setVersion(String version) {
		this.version = version;
		return this;
	}

	/**
	 * @param skslVers
	 * @return the own instance
	 */
	public ProductionVersionFilter setSkslVers(Integer skslVers) {
		this.skslVers = skslVers;
		return this;
	}

	/**
	 * @param fart
	 * @return the own instance
	 */
	public ProductionVersionFilter setFart(Integer fart) {
		this.fart = fart;
		return this;
	}

	/**
	 * @param refDate
	 * @return the own instance
	 */
	public ProductionVersionFilter setRefDate(Date refDate) {
		this.refDate = refDate;
		return this;
	}

	/**
	 * @param locked
	 * @return the own instance
	 */
	public ProductionVersionFilter setLocked(Boolean locked) {
		this.locked = locked;
		return this;
	}

	/**
	 * @param series
	 * @return the own instance
	 */
	public ProductionVersionFilter setSeries(Boolean series) {
		this.series = series;
		return this;
	}

	/**
	 * @param apType
	 * @return the own instance
	 */
	public ProductionVersionFilter setApType(APTYP apType) {
		this.apType = apType;
		return this;
	}

	/**
	 * @param pageStart
	 * @return the own instance
	 */
	public ProductionVersionFilter setPageStart(int pageStart) {
		this.pageStart = pageStart;
		return this;
	}

	/**
	 * @param pageSize
	 * @return the own instance
	 */
	public ProductionVersionFilter setPageSize(int pageSize) {
		this.pageSize = pageSize;
		return this;
	}
	
	

}
