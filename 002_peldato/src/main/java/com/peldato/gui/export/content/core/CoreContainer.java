package com.peldato.gui.export.content.core;

/**
 * The root of a piece of content: holds the elements a screen exports.
 */
public class CoreContainer extends CoreElement {
}
