/*
 * Holds a snapshot of the host and its deployment: OS and host name, IP addresses, cluster name,
 * connection pools, deployed applications, license key dates, connector versions and a code
 * signing expiry. Three nested static classes describe the list and key entries. Every class uses
 * setters that return this, so values can be chained. Nothing is computed or checked here; the
 * object only carries what a caller fills in.
 */
package com.peldato.mes.admin.systeminfo.domain;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class SystemInfo {
	/**
	 * Describes one connection pool by name, url and user; every value is stored as given, with no
	 * checks.
	 */
	public static class ConnectionPoolInfo {
		private String name;
		private String url;
		private String user;
		private String password;

		public String getName() {
			return name;
		}

		public ConnectionPoolInfo setName(String name) {
			this.name = name;
			return this;
		}

		public String getUrl() {
			return url;
		}

		public ConnectionPoolInfo setUrl(String url) {
			this.url = url;
			return this;
		}

		public String getUser() {
			return user;
		}

		public ConnectionPoolInfo setUser(String user) {
			this.user = user;
			return this;
		}

		public String getPassword() {
			return password;
		}

		public ConnectionPoolInfo setPassword(String password) {
			this.password = password;
			return this;
		}

		@Override
		public String toString() {
			return "ConnectionPoolInfo [name=" + name +
				", url=" + url +
				", user=" + user +
				", password=" + (password == null ? null : "****") +
				"]";
		}

	}

	/**
	 * One deployed application. The deploy time is kept twice, as a long millisecond count and as
	 * a LocalDateTime, through separate setters. Nothing keeps the two in step, so callers must
	 * set both.
	 */
	public static class ApplicationInfo {
		private String name;
		private long timeDeployedMillis;
		private LocalDateTime timeDeployed;

		public String getName() {
			return name;
		}

		public ApplicationInfo setName(String name) {
			this.name = name;
			return this;
		}

		public long getTimeDeployedMillis() {
			return timeDeployedMillis;
		}

		public ApplicationInfo setTimeDeployedMillis(long timeDeployedMillis) {
			this.timeDeployedMillis = timeDeployedMillis;
			return this;
		}

		public LocalDateTime getTimeDeployed() {
			return timeDeployed;
		}

		public ApplicationInfo setTimeDeployed(LocalDateTime timeDeployed) {
			this.timeDeployed = timeDeployed;
			return this;
		}

		@Override
		public String toString() {
			return "ApplicationInfo [name=" + name +
				", timeDeployedMillis=" + timeDeployedMillis +
				", timeDeployed=" + timeDeployed +
				"]";
		}
	}

	/**
	 * Installation and expiration of the license key as java.util.Date. The getters return the
	 * stored Date objects themselves, so changing one changes this entry.
	 */
	public static class LicenseKeyInfo {
		private String name;
		private Date installationDate;
		private Date expirationDate;

		public String getName() {
			return name;
		}

		public LicenseKeyInfo setName(String name) {
			this.name = name;
			return this;
		}

		public Date getInstallationDate() {
			return installationDate;
		}

		public LicenseKeyInfo setInstallationDate(Date installationDate) {
			this.installationDate = installationDate;
			return this;
		}

		public Date getExpirationDate() {
			return expirationDate;
		}

		public LicenseKeyInfo setExpirationDate(Date expirationDate) {
			this.expirationDate = expirationDate;
			return this;
		}

		@Override
		public String toString() {
			return "LicenseKeyInfo [name=" + name +
				", installationDate=" + installationDate +
				", expirationDate=" + expirationDate +
				"]";
		}
	}

	private String osName;
	private String hostName;
	/**
	 * The collections start as empty LinkedLists, so their getters return non-null until a setter
	 * passes null. Callers may add to the returned lists directly.
	 */
	private List<String> ipAddresses = new LinkedList<>();
	private String clusterName;
	private List<ConnectionPoolInfo> connectionPoolInfos = new LinkedList<>();
	private List<ApplicationInfo> applicationInfos = new LinkedList<>();
	/**
	 * Starts as an empty LicenseKeyInfo, so getLicenseKeyInfo().setName(...) works without first
	 * calling setLicenseKeyInfo.
	 */
	private LicenseKeyInfo licenseKeyInfo = new LicenseKeyInfo();
	/**
	 * Connector versions are plain strings, stored exactly as given.
	 */
	private String sapConnectorVersion;
	private String ioConnectorVersion;
	private String msgConnectorVersion;
	/**
	 * Kept as a String rather than a date type, so no parsing or range check happens here.
	 */
	private String codeSigningExpiryTime;


	public String getOsName() {
		return osName;
	}

	public SystemInfo setOsName(String osName) {
		this.osName = osName;
		return this;
	}

	public String getHostName() {
		return hostName;
	}

	public SystemInfo setHostName(String hostName) {
		this.hostName = hostName;
		return this;
	}

	public List<String> getIpAddresses() {
		return ipAddresses;
	}

	/**
	 * Replaces the list instead of copying into it; the caller's list becomes the state that later
	 * getters expose.
	 */
	public SystemInfo setIpAddresses(List<String> ipAddresses) {
		this.ipAddresses = ipAddresses;
		return this;
	}

	public String getClusterName() {
		return clusterName;
	}

	public SystemInfo setClusterName(String clusterName) {
		this.clusterName = clusterName;
		return this;
	}

	public List<ConnectionPoolInfo> getConnectionPoolInfos() {
		return connectionPoolInfos;
	}

	public SystemInfo setConnectionPoolInfos(List<ConnectionPoolInfo> connectionPoolInfos) {
		this.connectionPoolInfos = connectionPoolInfos;
		return this;
	}

	public List<ApplicationInfo> getApplicationInfos() {
		return applicationInfos;
	}

	public SystemInfo setApplicationInfos(List<ApplicationInfo> applicationInfos) {
		this.applicationInfos = applicationInfos;
		return this;
	}

	public LicenseKeyInfo getLicenseKeyInfo() {
		return licenseKeyInfo;
	}

	/**
	 * Replaces the default instance; values set earlier on the old instance are dropped with it.
	 */
	public SystemInfo setLicenseKeyInfo(LicenseKeyInfo licenseKeyInfo) {
		this.licenseKeyInfo = licenseKeyInfo;
		return this;
	}

	public String getSapConnectorVersion() {
		return sapConnectorVersion;
	}

	public SystemInfo setSapConnectorVersion(String sapConnectorVersion) {
		this.sapConnectorVersion = sapConnectorVersion;
		return this;
	}

	public String getIoConnectorVersion() {
		return ioConnectorVersion;
	}

	public SystemInfo setIoConnectorVersion(String ioConnectorVersion) {
		this.ioConnectorVersion = ioConnectorVersion;
		return this;
	}

	public String getMsgConnectorVersion() {
		return msgConnectorVersion;
	}

	public SystemInfo setMsgConnectorVersion(String msgConnectorVersion) {
		this.msgConnectorVersion = msgConnectorVersion;
		return this;
	}

	public String getCodeSigningExpiryTime() {
		return codeSigningExpiryTime;
	}

	public SystemInfo setCodeSigningExpiryTime(String codeSigningExpiryTime) {
		this.codeSigningExpiryTime = codeSigningExpiryTime;
		return this;
	}

}
