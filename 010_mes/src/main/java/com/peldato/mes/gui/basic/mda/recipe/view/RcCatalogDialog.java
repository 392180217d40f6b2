/*
 * Modal dialog for searching recipe catalog entries and picking one or more of them, with a search
 * panel above a paged result table. The load action runs the search from position 1 with the
 * table's row limit. Next and previous page reuse the start position and page size that getResult
 * recorded from the last successful query. Table selection enables OK and controls the "use as
 * template" checkbox. After the dialog closes, callers read getSelectCatalog and
 * getChbUseAsTemplate.
 */
package com.peldato.mes.gui.basic.mda.recipe.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.listener.PageingListener;
import com.peldato.mes.admin.recipe.domain.RcCatalogSearchObject;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.mda.recipe.control.RecipeEditorController;
import com.peldato.util.collection.PagingList;

import java.awt.Component;
import java.awt.Dimension;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class RcCatalogDialog extends GuiDialog implements ListSelectionListener, PageingListener {

	private GuiSplitPane splitPanel;
	private RcCatalogSearchPanel rcCatalogSearchPanel;
	private RcCatalogTablePanel rcCatalogTablePanel;
	private GuiButton btnOk, btnCancel;
	private GuiCheckBox chbUseAsTemplate;
	private static final Dimension DIM = new Dimension(600, 500);
	private GloTpaParamDO.TPTYPE tpType;

	/**
	 * Paging state is -1 until a query returns a result. It is updated only inside getResult, when
	 * the controller returns a non-null list.
	 */
	private boolean pagingHasMore;
	private int pagingStartPosition = -1;
	private int pagingResultSize = -1;
	/**
	 * Set only when the parent is a RecipeEditorDialog, and passed on to the search panel.
	 */
	private boolean setFilterRecipeTypes;

	/**
	 * This is the default constructor
	 * 
	 * @param aComponent
	 *            the parent component; a RecipeEditorDialog enables filtering by recipe types
	 * @param aTpType
	 *            the test plan type used for the search
	 */
	public RcCatalogDialog(final Component aComponent, final GloTpaParamDO.TPTYPE aTpType) {
		super(aComponent);
		if (aComponent instanceof RecipeEditorDialog) {
			setFilterRecipeTypes = true;
		}
		this.setTitleTitle(82373);
		this.setTitleText(82510);
		// tpType and setFilterRecipeTypes must be set before init, because getSearchPanel hands
		// both to the search panel constructor.
		tpType = aTpType;
		this.setModal(true);
		this.init();
		this.setSize(DIM);

	}

	/**
	 * This method initializes this
	 */
	private void init() {
		this.add(this.getSplitPane());

		GuiAction actOk = new GuiAction(GuiButton.OK_ACTION_ID, this);
		GuiAction actCancel = new GuiAction(GuiButton.CANCEL_ACTION_ID, this);
		this.chbUseAsTemplate = new GuiCheckBox(82511);
		this.btnOk = new GuiButton(actOk);
		// OK stays disabled until valueChanged sees at least one selected row.
		this.btnOk.setEnabled(false);
		this.btnCancel = new GuiButton(actCancel);

		this.addButton(this.btnOk, GuiButton.OK_ACTION_ID);
		this.addButton(this.btnCancel, GuiButton.CANCEL_ACTION_ID);
		this.setCheckBox(this.chbUseAsTemplate);
	}

	/**
	 * This method initializes splitPanel
	 *
	 * @return com.peldato.gui.layout.GuiSplitPane
	 */
	private GuiSplitPane getSplitPane() {
		if (this.splitPanel == null) {
			this.splitPanel = new GuiSplitPane();
			this.splitPanel.setTopBottom(this.getSearchPanel(),
					this.getTablePanel());
			// The table calls nextPage and prevoiusPage on this dialog.
			this.getTablePanel().getTable().setPageingListener(this);
			// The divider starts at the search panel's minimum height, which gives the table the
			// rest of the space.
			this.splitPanel.setDividerLocation(this.getSearchPanel()
					.getMinimumSize().height);
		}
		return this.splitPanel;
	}

	/**
	 * This method initializes rcCatalogSearchPanel
	 *
	 * @return com.peldato.mes.gui.basic.mda.recipe.view.RcCatalogSearchPanel
	 */
	private RcCatalogSearchPanel getSearchPanel() {
		if (this.rcCatalogSearchPanel == null) {
			this.rcCatalogSearchPanel = new RcCatalogSearchPanel(this.tpType, this,
					this.setFilterRecipeTypes);
		}
		return this.rcCatalogSearchPanel;
	}

	/**
	 * This method initializes rcCatalogTablePanel
	 *
	 * @return com.peldato.mes.gui.basic.mda.recipe.view.RcCatalogTablePanel
	 */
	private RcCatalogTablePanel getTablePanel() {
		if (this.rcCatalogTablePanel == null) {
			this.rcCatalogTablePanel = new RcCatalogTablePanel(this, this);

		}
		return this.rcCatalogTablePanel;
	}

	@Override
	public void doAction(final GuiAction action) {

		// The load button's action starts a new search from position 1. Every other action,
		// including OK and Cancel, goes to GuiDialog.
		if (action.equals(MesLoadButton.LOAD_ACTION)) {
			final RcCatalogSearchObject o = this.getSearchPanel().getSearchObject();
			final int rowLimit = this.getTablePanel().getTable().getRowLimit();
			final PagingList<GloRcCatalogDO> res = this.getResult(o, 1, rowLimit);
			// A null or empty result clears the table, so rows from an earlier search do not
			// remain.
			if (res != null && res.getList().size() > 0) {
				this.getTablePanel().getTableModel().setValues(res.getList());
				this.getTablePanel().getTable().doOptimaleSpaltenBreite(1000);
			} else {
				this.getTablePanel().getTableModel().removeAllValues();
			}

		} else {
			super.doAction(action);
		}
	}

	@Override
	public void valueChanged(final ListSelectionEvent e) {
		final List<GloRcCatalogDO> o = this.getTablePanel().getSelectedCatalog();
		if (o != null && !o.isEmpty()) {
			// With several rows selected, the template option is cleared and disabled. With a
			// single FORMULA_RESULT entry it is also cleared and disabled. Any other single entry
			// enables it without changing whether it is checked.
			if (o.size() > 1) {
				this.getChbUseAsTemplate().setSelected(false);
				this.getChbUseAsTemplate().setEnabled(false);
			} else {
				final GloRcCatalogDO selectedRcCatalog = o.get(0);
				final boolean isFormulaResult = GloRcDataBaseDO.TYP.FORMULA_RESULT.equals(selectedRcCatalog.getTyp());
				this.getChbUseAsTemplate().setEnabled(!isFormulaResult);
				if (isFormulaResult) {
					this.getChbUseAsTemplate().setSelected(false);
				}
			}
			this.btnOk.setEnabled(true);

		} else {
			this.btnOk.setEnabled(false);
		}
	}

	public GuiCheckBox getChbUseAsTemplate() {
		return this.chbUseAsTemplate;
	}

	public List<GloRcCatalogDO> getSelectCatalog() {
		return this.getTablePanel().getSelectedCatalog();
	}

	/**
	 * Fetches one page from the controller and, on success, records the paging state, sets the
	 * next and previous flags and shows "start/end". Example: start 1, size 50, more rows left
	 * gives "1/50"; start 51 with no more rows and 12 returned gives "51/62". Any throwable is
	 * reported as a server error and null is returned, with the paging state unchanged.
	 */
	private PagingList<GloRcCatalogDO> getResult(final RcCatalogSearchObject rcCatalogSearchObject,
			final int startPosition, final int aResultSize) {
		PagingList<GloRcCatalogDO> result = null;
		try {
			result = RecipeEditorController.instance().getGloRcCatalog(rcCatalogSearchObject, startPosition,
					aResultSize);
			if (result != null) {
				this.pagingHasMore = result.hasMore();
				this.pagingStartPosition = result.getStartPosition();
				this.pagingResultSize = result.getResultSize();
				this.getTablePanel().getTable().setHasNextPage(this.pagingHasMore);
				// Positions count from 1, so a previous page exists only when the start is above
				// 1.
				this.getTablePanel().getTable().setHasPreviousPage(this.pagingStartPosition > 1);
				String s;
				int limit;
				if (this.pagingHasMore) {
					limit = this.pagingStartPosition + this.pagingResultSize - 1;
				} else {
					limit = this.pagingStartPosition + result.getList().size() - 1;
				}
				s = this.pagingStartPosition + "/" + limit;
				this.getTablePanel().getTable().setPageInfo(s);
			}
		} catch (final Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return result;
	}

	@Override
	public void nextPage() {
		this.getTablePanel().getTable().setSortable(true);
		final PagingList<GloRcCatalogDO> res = this.getResult(this.getSearchPanel().getSearchObject(),
				this.pagingStartPosition + this.pagingResultSize, this.pagingResultSize);
		// A null result or null list leaves the current rows. A non-empty or empty list replaces
		// them.
		if (res != null && res.getList() != null) {
			this.getTablePanel().getTableModel().setValues(res.getList());
		}
	}

	@Override
	public void prevoiusPage() {
		this.getTablePanel().getTable().setSortable(true);
		final PagingList<GloRcCatalogDO> res = this.getResult(this.getSearchPanel().getSearchObject(),
				this.pagingStartPosition - this.pagingResultSize, this.pagingResultSize);
		if (res != null && res.getList() != null) {
			this.getTablePanel().getTableModel().setValues(res.getList());
		}
	}

}
