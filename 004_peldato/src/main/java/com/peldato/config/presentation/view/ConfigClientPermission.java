package com.peldato.config.presentation.view;

/**
 * What a user may do in the config screens: ADMIN, EDIT and VIEW are the levels of the config
 * client; EDITABLE, EDIT_CONTEXT, DELETE_VALUE and EXPORT_IMPORT are single rights of a value panel.
 */
public enum ConfigClientPermission {
	ADMIN,
	EDIT,
	VIEW,
	EDITABLE,
	EDIT_CONTEXT,
	DELETE_VALUE,
	EXPORT_IMPORT;

	/**
	 * True if the permissions allow changing values.
	 */
	public static boolean canEdit(ConfigClientPermission... permissions) {
		for (ConfigClientPermission permission : permissions) {
			if (permission == ADMIN || permission == EDIT || permission == EDITABLE) {
				return true;
			}
		}
		return false;
	}

	public static boolean contains(ConfigClientPermission permission, ConfigClientPermission... permissions) {
		for (ConfigClientPermission p : permissions) {
			if (p == permission) {
				return true;
			}
		}
		return false;
	}
}
