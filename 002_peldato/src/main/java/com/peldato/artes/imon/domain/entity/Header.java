package com.peldato.artes.imon.domain.entity;

import java.io.Serializable;

/**
 * Identifies the monitored process in every call to the monitor service.
 */
public class Header implements Serializable {

	private static final long serialVersionUID = 1L;

	public String hostname;

	public String appid;

	public long pid;

	public String clusterName;

	public long starttime;
}
