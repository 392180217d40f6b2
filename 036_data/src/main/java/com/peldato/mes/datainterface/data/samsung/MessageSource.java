/*
 * Contract for an endpoint that sends Samsung messages and reports its name.
 */
package com.peldato.mes.datainterface.data.samsung;

import com.peldato.mes.datainterface.data.samsung.message.Message;

public interface MessageSource {
	boolean send(Message msg) ;
	String getName() ;
}
