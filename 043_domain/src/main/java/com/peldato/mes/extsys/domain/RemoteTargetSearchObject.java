/*
 * Holds the criteria passed to searchRemoteTargets: an id, name, type and protocol version, plus a
 * flag for loading URIs. Every setter returns this, so criteria chain after the constructor, as in
 * new RemoteTargetSearchObject(false).setName(n).setType(t).
 */
package com.peldato.mes.extsys.domain;

import com.peldato.mes.core.domain.entity.BdeRemoteTargetDO;

public class RemoteTargetSearchObject {

	private Long id;
	private String name;
	private BdeRemoteTargetDO.TYP type;
	private String protocolVersion;
	/**
	 * The constructor sets only this field, so the other fields stay null until their setters are
	 * called.
	 */
	private boolean loadUris;

	/** creates a new search object */
	public RemoteTargetSearchObject(boolean loadUris) {
		this.loadUris = loadUris;
	}

	/** bde id */
	public Long getId() {
		return id;
	}

	public RemoteTargetSearchObject setId(Long id) {
		this.id = id;
		return this;
	}

	/** bde name */
	public String getName() {
		return name;
	}

	public RemoteTargetSearchObject setName(String name) {
		this.name = name;
		return this;
	}


	/** bde protocol version */
	public String getProtocolVersion() {
		return protocolVersion;
	}

	public RemoteTargetSearchObject setProtocolVersion(String protocolVersion) {
		this.protocolVersion = protocolVersion;
		return this;
	}

	/** bde type */
	public BdeRemoteTargetDO.TYP getType() {
		return type;
	}

	public RemoteTargetSearchObject setType(BdeRemoteTargetDO.TYP type) {
		this.type = type;
		return this;
	}

	/**
	 * Returns the value given to the constructor, or the one last passed to setLoadUris.
	 */
	public boolean loadUris() {
		return loadUris;
	}

	public RemoteTargetSearchObject setLoadUris(boolean loadUris) {
		this.loadUris = loadUris;
		return this;
	}

}
