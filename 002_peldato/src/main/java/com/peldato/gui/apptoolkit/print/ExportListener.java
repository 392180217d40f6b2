package com.peldato.gui.apptoolkit.print;

import java.util.EventListener;

/**
 * Is told when the content of a component (e.g. a table) is to be exported or printed; a table
 * keeps one as its printer.
 */
public interface ExportListener extends EventListener {
}
