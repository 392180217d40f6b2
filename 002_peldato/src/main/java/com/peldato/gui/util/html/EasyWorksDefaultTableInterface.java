package com.peldato.gui.util.html;

import com.peldato.gui.util.table.EwTableColumnModelInterface;

/**
 * An EasyWorks table whose columns can be set per user.
 */
public interface EasyWorksDefaultTableInterface {

	void setUserSpecificColumnModel(EwTableColumnModelInterface columnModel);
}
