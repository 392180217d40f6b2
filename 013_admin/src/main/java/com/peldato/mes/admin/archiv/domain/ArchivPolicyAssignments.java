/*
 * One archiving configuration (plant, part or part group) that an archiving policy is assigned
 * to, as the archival service returns it: type, name and description of the configured entity,
 * whether archiving is enabled, the first and last archiving time and the creation time.
 */
package com.peldato.mes.admin.archiv.domain;

import java.io.Serializable;
import java.util.Date;

public class ArchivPolicyAssignments implements Serializable {

	private static final long serialVersionUID = 1L;

	private String type;
	private String name;
	private String desc;
	private Boolean archiveEnabled;
	private Date firstArchivStamp;
	private Date lastArchivStamp;
	private Date created;

	public String getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public String getDesc() {
		return desc;
	}

	public Boolean isArchiveEnabled() {
		return archiveEnabled;
	}

	public Date getFirstArchivStamp() {
		return firstArchivStamp;
	}

	public Date getLastArchivStamp() {
		return lastArchivStamp;
	}

	public Date getCreated() {
		return created;
	}
}
