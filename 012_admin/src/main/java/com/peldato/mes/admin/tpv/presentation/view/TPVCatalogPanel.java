/*
 * Shows the test plan catalog as a search form above a paged result table and loads catalog pages
 * from TPVController. A load, started by the search panel's load button or by reloadData, runs
 * doAction on a progress-bar thread that fetches the first page and then fills the table on the
 * event dispatch thread. All fetches go through getResult, which stores hasMore, start position
 * and page size in fields. nextPage and prevoiusPage compute their start from those fields, so
 * they depend on an earlier load. The toolbar New action creates a catalog and reloads the list.
 */
package com.peldato.mes.admin.tpv.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.listener.PageingListener;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.recipe.domain.RcCatalogSearchObject;
import com.peldato.mes.admin.tpv.presentation.control.TPVController;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.mda.recipe.view.CreateEditGloRcDataDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourceString;
import com.peldato.util.collection.PagingList;

/***
 * Panel für die Anzeige eines Prüfungsplankatalongs.
 * Besteht aus einem Suchbereich und einem Ergebnisbereich.<br>
 * u.a. können neue GloRcCatalogDO´s angelegt werden.
 */
public class TPVCatalogPanel extends GuiSplitPane implements PageingListener {
	/*
	 * Suchbereich
	 */
	private TPVCatalogSearchPanel tPVCatalogSearchPanel;
	
	/*
	 * Ergebnisbereich
	 */
	private TPVCatalogTablePanel tPVCatalogTablePanel;
	/*
	 * Paging für Suchergebnis
	 */
	private boolean pagingHasMore;

	/**
	 * First 1-based position of the page last returned by getResult, -1 until a fetch succeeds;
	 * paging adds or subtracts pagingResultSize from it.
	 */
	private int pagingStartPosition = -1;

	/**
	 * Page size reported by the last result, used both as the step between pages and as the size
	 * requested for them.
	 */
	private int pagingResultSize = -1;

	/**
	 * Page number shown by the table; only a fetch starting at position 1 resets it to 1.
	 */
	private int currentPage;	
	
	/**
	 * Row to select after the next load that finds rows. Only reloadData writes it, so a load
	 * started from the load button reuses the last value.
	 */
	private Integer row = null;
	
	/**
	 * Erzeugen eines neuen Katalogs über {@link MesToolBarAction}<br>
	 * Der neue Katalog ist ein {@link GloRcCatalogDO}
	 */
	@MesToolBarListener(MesToolBarAction.New)
	public void createNewCatalog(){
		// Without the edit permission for test plan catalogs, only a warning is shown and nothing
		// is created.
		if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)){
			CreateEditGloRcDataDialog<GloRcCatalogDO> dialog = new CreateEditGloRcDataDialog<GloRcCatalogDO>(
					MesContext.instance().getFrame(), GloRcCatalogDO.class,
					2,
					CreateEditGloRcDataDialog.RcDataMode.RECIPE);
			
			dialog.setVisible(true);
			
			// Reloads from the first page with no row to reselect, and only when the dialog was
			// left with OK.
			if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
				
				reloadData(null);
			}
		}else
			MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82522));
	}	
	
	/**
	 * Standardkonstruktor - Such- und Ergebnisbereich übereinander
	 */
	public TPVCatalogPanel() {
		init();
	}
	
	/**
	 * Anordnung von Such- und Ergebnisbereich
	 */
	private void init() {
		setTopBottom(getTPVCatalogSearchPanel(), getTPVCatalogTablePanel());
		// Puts the divider at the search panel's minimum height, so the table gets the rest of the
		// space.
		setDividerLocation(getTPVCatalogSearchPanel().getMinimumSize().height);
	}
	
	/**
	 * @see TPVCatalogPanel#doAction(GuiAction)
	 * @param row
	 */
	public void reloadData(Integer row){	
		this.row = row;
		// Uses the same path as the load button, so the stored row is applied once the fresh first
		// page arrives.
		doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
	}
	
	/**
	 * Wenn der LoadButton gedrückt wurde wird die Tabelle mit einem Thread geladen.
	 */
	@Override
	public void doAction(GuiAction action) {

		if (action.equals(MesLoadButton.LOAD_ACTION)) {
			
			// The server fetch happens in runJob of this progress-bar thread; only the table
			// update is handed to the event dispatch thread.
			new MesProgressBarThread(82196) {

				protected void runJob() {

					// Reset in Case of a new search
					final int rowLimit = getTPVCatalogTablePanel().getTable().getRowLimit();
					final PagingList<GloRcCatalogDO> res = getResult(
							getTPVCatalogSearchPanel().getSearchObject(),
							1,
							rowLimit);
					
					/**
					 * Tabelle im Event-Dispatch-Thread aktualisieren
					 */
					GuiUtilities.invokeLater(new Runnable() {

						@Override
						public void run() {
							// A null result, as returned after a failed fetch, or an empty list
							// clears the table and shows an info dialog instead of keeping the old
							// rows.
							if (res != null && !res.getList().isEmpty()) {			
								getTPVCatalogTablePanel().getTableModel()
										.setValues(res.getList());
								getTPVCatalogTablePanel().getTable()
									.doOptimaleSpaltenBreite(1000);
								// The saved row is applied only when rows were found.
								if(row != null){
									getTPVCatalogTablePanel().getTable().setSelectedRow(row);
								}
							} else {
								getTPVCatalogTablePanel().getTableModel()
										.removeAllValues();
								GuiOptionPane
										.showInfoDialog(MesContext.instance()
												.getFrame(), 62034);
							}
						}
					});
				}
			}.start();
		}
	}
	
	/**
	 * 
	 * @param rcCatalogSearchObject
	 *            Suchobjekt.
	 * @param startPosition
	 *            Start Position.
	 * @param aResultSize
	 *            Ergebnisgröße.
	 * 
	 * @return Liste der Kataloge
	 */
	private PagingList<GloRcCatalogDO> getResult(RcCatalogSearchObject rcCatalogSearchObject, final int startPosition,
			final int aResultSize) {

		PagingList<GloRcCatalogDO> result = null;

		try {
			// If this call throws, the catch below reports the error and null is returned, and all
			// paging fields keep their old values.
			result = TPVController.getInstance().getRcCatalog(rcCatalogSearchObject, startPosition,
					aResultSize);

			if (result != null) {

				pagingHasMore = result.hasMore();
				pagingStartPosition = result.getStartPosition();
				pagingResultSize = result.getResultSize();

				getTPVCatalogTablePanel().getTable().setHasNextPage(pagingHasMore);
				// A previous page exists whenever the page does not start at position 1.
				getTPVCatalogTablePanel().getTable().setHasPreviousPage(pagingStartPosition > 1);

				// nextPage and prevoiusPage change the counter themselves, so it is only reset
				// here for a fetch from the start.
				if (startPosition == 1) {
					currentPage = 1;
					getTPVCatalogTablePanel().getTable().setCurrentPage(this.currentPage);
				}

				final int limit;
				// Last position shown: a full page when more rows follow, otherwise the rows
				// actually returned. With start 51 and size 50, hasMore gives "51-100"; 12 rows
				// and no more give "51-62".
				if (pagingHasMore) {
					limit = (pagingStartPosition + pagingResultSize - 1);
				} else {
					limit = (pagingStartPosition + result.getList().size() - 1);
				}
				final String s = pagingStartPosition + "-" + limit;
				getTPVCatalogTablePanel().getTable().setPageInfo(s);
			}

		} catch (Throwable e) {
			// Every Throwable goes to the server exception handler, so callers only have to handle
			// a null result.
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return result;
	}
	
	/**
	 * @return Ergebnisbereich für den Prüfplankatalog
	 */
	public TPVCatalogTablePanel getTPVCatalogTablePanel() {
		if (tPVCatalogTablePanel == null)
			tPVCatalogTablePanel = new TPVCatalogTablePanel(this);
		return tPVCatalogTablePanel;
	}
	
	/**
	 * @return Suchbereich für den Prüfplankatalog
	 */
	private TPVCatalogSearchPanel getTPVCatalogSearchPanel(){
		if(tPVCatalogSearchPanel == null)
			tPVCatalogSearchPanel = new TPVCatalogSearchPanel(this);
		return tPVCatalogSearchPanel;
	}
	
	/**
	 * Ruft die nächste Seite der Tabelle auf
	 */
	public void nextPage() {
		getTPVCatalogTablePanel().getTable().setSortable(true);
		final PagingList<GloRcCatalogDO> res;
	
		// Requests the page after the last one: start 51 with size 50 asks for positions 101
		// onward. Unlike a load, this runs on the calling thread.
		res = getResult(
				getTPVCatalogSearchPanel().getSearchObject(),
				pagingStartPosition + pagingResultSize,
				pagingResultSize);

		if (res != null && res.getList() != null) {
			getTPVCatalogTablePanel().getTableModel().setValues(res.getList());
			// The counter moves only when a list came back.
			currentPage++;
			getTPVCatalogTablePanel().getTable().setCurrentPage(currentPage);
		}
	}
	
	/**
	 * Ruft die vorherige Seite der Tabelle auf
	 */
	public void prevoiusPage() {
		getTPVCatalogTablePanel().getTable().setSortable(true);
		final PagingList<GloRcCatalogDO> res;
		
		// Steps back one page size: start 51 with size 50 asks for position 1, and getResult then
		// resets currentPage to 1 itself.
		res = getResult(
				getTPVCatalogSearchPanel().getSearchObject(),
				pagingStartPosition - pagingResultSize,
				pagingResultSize);
		
		if (res != null && res.getList() != null) {
			getTPVCatalogTablePanel().getTableModel().setValues(res.getList());
			// After a fetch from position 1 the counter is already 1, so it never drops below 1
			// here.
			if(currentPage > 1){
				currentPage--;
				getTPVCatalogTablePanel().getTable().setCurrentPage(currentPage);
			}
		}
	}
}
