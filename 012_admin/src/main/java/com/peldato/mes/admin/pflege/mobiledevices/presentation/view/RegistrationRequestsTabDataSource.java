/*
 * Gives the registration tabs their public and local gateway URIs; displayQrCode uses only the
 * public list.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import java.net.URI;
import java.util.List;

public interface RegistrationRequestsTabDataSource extends MobileDevicesMaintenanceTabDataSource {
	List<URI> getGatewayUris();
	
	List<URI> getLocalGatewayUris();
	
}
