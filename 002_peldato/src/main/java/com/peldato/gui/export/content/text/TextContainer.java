package com.peldato.gui.export.content.text;

import com.peldato.gui.export.content.core.CoreContainer;

/**
 * The root container of text content.
 */
public class TextContainer extends CoreContainer {
}
