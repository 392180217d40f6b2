package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.data.Toolbox;

/**
 * Base class of the parsers of one tag (or one simulation type) inside a document; the
 * {@link Toolbox} keeps them under their name.
 */
public abstract class IPluginParser {

	private final String name;
	private final Toolbox toolbox;

	/**
	 * @param name		the tag or simulation type the parser is registered for
	 * @param toolbox	the toolbox giving access to the other handlers
	 */
	public IPluginParser(final String name, final Toolbox toolbox) {
		this.name = name;
		this.toolbox = toolbox;
	}

	public String getName() {
		return name;
	}

	public Toolbox getToolBox() {
		return toolbox;
	}
}
