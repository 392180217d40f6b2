/*
 * Holds int resource IDs for external system settings as compile-time constants. The IDs 85991 to
 * 85999 run in a row, while SCT_ENABLED is 86001 and LABEL, at 85978, lies below the rest.
 */
package com.peldato.resource;

public interface ResourcesExternalSystem {
	public static final int URI_SEPARATOR = 85991;
	public static final int ACTIVE = 85992;
	public static final int NAME = 85993;
	public static final int PROTOCOL_VERSION = 85994;
	public static final int TYPE = 85995;
	public static final int URI = 85996;
	public static final int TARGET_DIALOG_TITLE= 85997;
	public static final int SCT_NAME = 85998;
	public static final int SCT_CODE = 85999;
	public static final int SCT_ENABLED = 86001;
	public static final int EXT_SCT_SYSTEM = 86053;
	public static final int LABEL = 85978;
	public static final int INT_SCT_SYSTEM = 96648;
	public static final int EXT_SCT_ACK_SYSTEM = 96946;
}
