/*
 * Declares an empty serializable message type with a fixed serialVersionUID.
 */
package com.peldato.mes.core.domain.ams;

import java.io.Serializable;

public class AmsMigrationMessage implements Serializable {

	private static final long serialVersionUID = -7582894738502604715L;

}
