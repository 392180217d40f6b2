/*
 * Checked exception whose second constructor builds its message with MessageFormat, filling
 * placeholders such as {0} from args.
 */
package com.peldato.mes.datainterface.process;

import java.text.MessageFormat;

/**
 * license exception type
 */
public class LicenseException extends Exception {

	public LicenseException(String string) {
		super(string);
	}

	public LicenseException(String message, Object... args) {
		super(MessageFormat.format(message, args));
	}

}
