/*
 * Serializable bean holding database and application version details. Each field carries a
 * @KeyParameter annotation that pairs it with one ImsApiKey constant, which fits the
 * ImsApiKeyMapper type it implements. Values go in through setters and come out through getters,
 * with no other logic.
 */
package com.peldato.mes.core.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.io.Serializable;
import java.util.Date;

public class VersionInfo implements Serializable, ImsApiKeyMapper{

	@KeyParameter(key=ImsApiKey.DB_VERSION)
	String dbVersion;

	/**
	 * Boxed Double, so the value can be null when it has not been set.
	 */
	@KeyParameter(key=ImsApiKey.DB_ADMIN_VERSION)
	Double dbAdminVersion;

	/**
	 * The Date getters and setters store and return the same object reference, so a caller that
	 * changes a returned Date changes this bean.
	 */
	@KeyParameter(key=ImsApiKey.DB_INSTALL_STAMP)
	Date dbInstallStamp;

	@KeyParameter(key=ImsApiKey.DB_VERSION_DATE)
	Date dbVersionDate;

	@KeyParameter(key=ImsApiKey.DB_JDBC_DRIVER)
	String dbJdbcDriver;

	/**
	 * Three separate connection URLs are kept, each under its own key: the main one, a read-only
	 * one and a replica one.
	 */
	@KeyParameter(key=ImsApiKey.DB_JDBC_URL)
	String dbJdbcURL;

	@KeyParameter(key=ImsApiKey.DB_READONLY_JDBC_URL)
	String dbReadOnlyJdbcURL;

	@KeyParameter(key=ImsApiKey.DB_REPLICA_JDBC_URL)
	String dbReplJdbcURL;

	@KeyParameter(key=ImsApiKey.MES_VERSION)
	String version;

	/**
	 * The build time is kept as a String, not a Date, unlike the two database Date fields above.
	 */
	@KeyParameter(key=ImsApiKey.MES_BUILD_TIME)
	String versionBuildTime;

	public Double getDbAdminVersion() {
		return dbAdminVersion;
	}
	public void setDbAdminVersion(Double dbAdminVersion) {
		this.dbAdminVersion = dbAdminVersion;
	}
	public Date getDbInstallStamp() {
		return dbInstallStamp;
	}
	public void setDbInstallStamp(Date dbInstallStamp) {
		this.dbInstallStamp = dbInstallStamp;
	}
	public String getDbJdbcDriver() {
		return dbJdbcDriver;
	}
	public void setDbJdbcDriver(String dbJdbcDriver) {
		this.dbJdbcDriver = dbJdbcDriver;
	}
	public String getDbJdbcURL() {
		return dbJdbcURL;
	}
	public void setDbJdbcURL(String dbJdbcURL) {
		this.dbJdbcURL = dbJdbcURL;
	}
	public String getDbReadOnlyJdbcURL() {
		return dbReadOnlyJdbcURL;
	}
	public void setDbReadOnlyJdbcURL(String dbReadOnlyJdbcURL) {
		this.dbReadOnlyJdbcURL = dbReadOnlyJdbcURL;
	}
	public String getDbReplJdbcURL() {
		return dbReplJdbcURL;
	}
	public void setDbReplJdbcURL(String dbReplJdbcURL) {
		this.dbReplJdbcURL = dbReplJdbcURL;
	}
	public String getDbVersion() {
		return dbVersion;
	}
	public void setDbVersion(String dbVersion) {
		this.dbVersion = dbVersion;
	}
	public Date getDbVersionDate() {
		return dbVersionDate;
	}
	public void setDbVersionDate(Date dbVersionDate) {
		this.dbVersionDate = dbVersionDate;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getVersionBuildTime() {
		return versionBuildTime;
	}
	public void setVersionBuildTime(String versionBuildTime) {
		this.versionBuildTime = versionBuildTime;
	}

}
