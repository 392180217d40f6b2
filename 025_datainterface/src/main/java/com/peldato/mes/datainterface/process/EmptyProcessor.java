/*
 * Processor registered under the name "empty" that returns Code.OK for every data unit without
 * sending or inspecting anything.
 */
package com.peldato.mes.datainterface.process;

import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicDataUnit;

@AInstantiationType(type = InstantiationType.PROCESSOR, name = "empty")
public class EmptyProcessor extends IProcessor {

	public EmptyProcessor() {
		super();
	}

	@Override
	public Code send(BasicDataUnit dataUnit) {
		return Code.OK;
	}
}
