/*
 * Default plugin that changes nothing and only reports whether a setup was supplied: NOT_PARSED
 * for null, OK otherwise.
 */
package com.peldato.mes.datainterface.parser.plugin;

import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.parser.IParser;
import com.peldato.mes.smt.domain.Setup;

import org.w3c.dom.Document;

public class DefaultCustomPlugin implements CustomProcessorPluginInterface {
	@Override
	public IParser.Code process(Document document, Setup setup, AConfigurableHandler toolbox) {
		if(setup == null) return IParser.Code.NOT_PARSED;
		return IParser.Code.OK;
	}
}
