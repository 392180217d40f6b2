/*
 * Callback for a search panel's search action; the default does nothing unless a controller
 * overrides it.
 */
package com.peldato.mes.admin.storage.presentation.control;

import com.peldato.mes.admin.storage.presentation.view.SearchPanel;

public interface SearchPanelDelegate {

    default void search(SearchPanel searchPanel) {}

}
