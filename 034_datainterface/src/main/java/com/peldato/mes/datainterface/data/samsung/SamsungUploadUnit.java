/*
 * Adds a Message to BasicUploadUnit that can be set only once; while one is held, later setMessage
 * calls are ignored.
 */
package com.peldato.mes.datainterface.data.samsung;

import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.samsung.message.Message;

public class SamsungUploadUnit extends BasicUploadUnit {

	private Message message;

	public void setMessage(Message message) {
		if (this.message != null) {
			return;
		}
		this.message = message;
	}

	public Message getMessage() {
		return this.message;
	}

}
