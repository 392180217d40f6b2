/*
 * Declares a plugin hook that receives the parsed XML document, the built setup and a handler, and
 * returns a result code.
 */
package com.peldato.mes.datainterface.parser.plugin;

import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.parser.IParser;
import com.peldato.mes.smt.domain.Setup;

import org.w3c.dom.Document;

public interface CustomProcessorPluginInterface {
	public IParser.Code process(Document document, Setup setup, AConfigurableHandler configurableHandler);
}
