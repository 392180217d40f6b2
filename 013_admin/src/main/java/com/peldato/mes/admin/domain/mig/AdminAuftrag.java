/*
 * Declares an interface with no members, so implementing it adds only the type.
 */
package com.peldato.mes.admin.domain.mig;

public interface AdminAuftrag {}
