/*
 * Builds a modal dialog whose vertical split pane shows a selection table on top and an
 * exchangeable content panel below, each under its own header row. The constructor stores the
 * criteria, table model and optional listener, then init lays out every component, so
 * setSelectionData and setContent only fill parts that already exist. Button actions arrive in
 * doAction, which either collapses or expands the selection table or renders the dialog into an
 * HTML page. The dialog also listens to mouse events on the collapse button to swap its border on
 * hover, and print reads both the selection table and the last panel passed to setContent.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.export.BrowserRenderer;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.shared.presentation.view.PrintablePanel;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourceString;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.PrintStream;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * QM-Standard-Detail-Dialog. Dieses Dialog dient der kompfortablen P&uuml;fung
 * von Pr&uuml;fergebnissen der Qualit&auml;tssicherung. Dabei setzt sich der
 * Dialog aus einer Selektionstabelle und einem flexiblen Anzeigebereich f&uuml
 * r Nutzdaten zusammen
 * 
 * <p>
 * <strong>Hinweis:</strong><br>
 * Damit kann die Selektionstabelle mit eigenen Popup-Men&uuml;punkten erweitert
 * werden in dem man im Konstruktor-Aufruf von
 * {@link #QmDetailDialog(GuiActionListener, int, String, MesDefaultTableModel)}
 * einen ActionLisntener mitgibt.
 * </p>
 * 
 */
public class QmDetailDialog extends GuiDialog implements GuiActionListener,
		MouseListener {

	private static final long serialVersionUID = 1940810017675123924L;
	/**
	 * doAction compares incoming actions against these ids to route the collapse button and the
	 * print button; any other action falls through to GuiDialog.
	 */
	private static final GuiActionId COLLAPSE_ACTION = new GuiActionId(
			0, 78256);
	private static final GuiActionId PRINT_ACTION = new GuiActionId(
			72924);
	/**
	 * Criteria text shown as the dialog's title text and copied as-is into the printed HTML below
	 * the heading.
	 */
	private String _criteria;
	private MesDefaultTableModel<?> _selectionTableModel;
	private MesTable selectionTable;
	/**
	 * Holds the last panel given to setContent; print appends its print content, and leaves that
	 * section body empty while this is still null.
	 */
	private PrintablePanel _printablePanel;
	private JSplitPane myContainerPanel;
	private GuiBorderPanel mySelectionPanel;
	private GuiButton collapseSelectionContentBtn;
	private GuiBorderPanel mySelectionTablePanel;
	private GuiBorderPanel myContentPanel;
	
	/**
	 * May be null; only when it is non-null does init add an extra entry, wired to this listener,
	 * to the selection table's popup menu.
	 */
	private GuiActionListener externalActionListener;
	
	/**
	 * Erzeuge das Detail-Dialog
	 * 
	 * <p><strong>Hinweis:</strong><br>
	 * Damit kann die Selektionstabelle mit eigenen Popup-Men&uuml; punkten 
	 * erweitert werden in dem man im Konstruktor-Aufruf von 
	 * {@link #QmDetailDialog(GuiActionListener, int, String, MesDefaultTableModel)} 
	 * einen ActionLisntener mitgibt.
	 * </p>
	 * 
	 * @param aActionListener ActionListener für Popup-Menü der Selektionstabelle
	 * @param resourceId ResourceId für den Titel des Dialogs
	 * @param criteria Kriterien-String der oberhalb der Selektionstabelle
	 *            angezeigt wird
	 * @param selectionTableModel TableModel der Selektionstabelle
	 */
	public QmDetailDialog(GuiActionListener aActionListener, int resourceId,
			String criteria, MesDefaultTableModel<?> selectionTableModel) {
		super(MesContext.instance().getFrame());
		super.setTitleTitle(resourceId);
		_criteria = criteria;
		_selectionTableModel = selectionTableModel;
		// Must be stored before init runs, because init reads it when it builds the popup menu.
		externalActionListener = aActionListener;
		init();
	}
	
	/**
	 * Erzeuge das Detail-Dialog
	 * 
	 * @param resourceId Title
	 * @param criteria Selektionskriterien (werden im Dialog oben angezeigt
	 * @param selectionTableModel die Selektionstabelle
	 */
	public QmDetailDialog(int resourceId, String criteria,
			MesDefaultTableModel<?> selectionTableModel) {
		// This constructor leaves externalActionListener null, so the selection table gets no
		// extra popup entry.
		super(MesContext.instance().getFrame());
		super.setTitleTitle(resourceId);
		_criteria = criteria;
		_selectionTableModel = selectionTableModel;
		init();
	}

	/**
	 * Setze die Selektionsdaten der Selektionstabelle
	 * 
	 * @param selectionData List<Object> mit den darzustellenden Objekten
	 */
	public void setSelectionData(List selectionData) {
		// Hands the list straight to the table model; the table built in init shows the data
		// because it wraps this same model.
		_selectionTableModel.addValues(selectionData);
	}

	/**
	 * Setze das darzustellende Panel, das die Nutzdaten anzeigt
	 * 
	 * @param newContentPanel das Panel, mit den Nutzdaten
	 */
	public void setContent(PrintablePanel newContentPanel) {
		// Kept so print can include the panel's print content; the panel itself goes in the centre
		// of the content area, below its header.
		_printablePanel = newContentPanel;
		myContentPanel.add(newContentPanel, "Center");
	}

	private void init() {
		// The title text shows the criteria, while the title itself was set from the resource id
		// by the constructor before init ran.
		super.setTitleText(_criteria);
		super.setButtonPanelVisible(true);
		super.addButton(GuiButton.CLOSE_ACTION_ID);
		super.addButton(new GuiAction(PRINT_ACTION, this));
		super.setModal(true);

		myContainerPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		super.add(myContainerPanel);
		// The custom UI returns a divider whose setBorder does nothing, so the look and feel
		// cannot draw a border around the 5-pixel divider.
		myContainerPanel.setUI(new BasicSplitPaneUI() {
			public BasicSplitPaneDivider createDefaultDivider() {
				return new BasicSplitPaneDivider(this) {
					private static final long serialVersionUID = -5241337350259537132L;

					public void setBorder(Border b) {
					}
				};
			}
		});
		myContainerPanel.setBorder(null);
		myContainerPanel.setDividerSize(5);

		mySelectionPanel = new GuiBorderPanel();
		// The 100x100 minimum size stops the divider from squeezing the top area, and with it the
		// header holding the collapse button, below that size.
		mySelectionPanel.setPreferredSize(new Dimension(100, 100));
		mySelectionPanel.setMinimumSize(new Dimension(100, 100));
		myContainerPanel.setTopComponent(mySelectionPanel);
		mySelectionPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		GuiBorderPanel selectionPanelHeader = new GuiBorderPanel();
		mySelectionPanel.add(selectionPanelHeader, "North");
		selectionPanelHeader.setBorder(BorderFactory.createEmptyBorder(0, 0, 5,
				0));
		selectionPanelHeader.add(new GuiLabel(77413), "West");
		// A two-column grid holds a zero-weight label and a separator with horizontal weight 1.0,
		// so the line fills the width left beside the heading.
		GuiGridBagPanel selectionTitlePanel = new GuiGridBagPanel(
				2);
		selectionPanelHeader.add(selectionTitlePanel, "Center");
		selectionTitlePanel
				.add(new GuiLabel(0), selectionTitlePanel.weight(0.0,
						0.0));
		selectionTitlePanel
				.add(new JSeparator(), selectionTitlePanel
						.weight(1.0, 0.0));

		collapseSelectionContentBtn = new GuiButton(new GuiAction(
				COLLAPSE_ACTION, this));
		selectionPanelHeader.add(collapseSelectionContentBtn,
				"East");
		// Opaque, not focusable, no content fill and a 2-pixel empty border make the button look
		// like a flat icon until the mouse handlers below give it an etched border.
		collapseSelectionContentBtn.getWrappedComponent().setOpaque(true);
		collapseSelectionContentBtn.getWrappedComponent().addMouseListener(this);
		collapseSelectionContentBtn.getWrappedComponent().setBorder(
				BorderFactory.createEmptyBorder(2, 2, 2, 2));
		collapseSelectionContentBtn.getWrappedComponent().setFocusable(false);
		collapseSelectionContentBtn.getWrappedComponent().setContentAreaFilled(
				false);

		mySelectionTablePanel = new GuiBorderPanel();
		mySelectionPanel.add(mySelectionTablePanel, "Center");
		// The cast requires the given model to also be a GuiDefaultTableModel; because the table
		// wraps this model, data added later through setSelectionData appears here.
		selectionTable = new MesTable((GuiDefaultTableModel) _selectionTableModel);
		selectionTable.setName("QmDetailDialog");
		selectionTable.setFilterable(false);
		mySelectionTablePanel.add(selectionTable, "Center");
		// Keeps the table's own width but fixes its preferred and maximum height at 80 pixels.
		selectionTable.setPreferredSize(new Dimension((int) selectionTable
				.getPreferredSize().getWidth(), 80));
		selectionTable.setMaximumSize(new Dimension((int) selectionTable
				.getMaximumSize().getWidth(), 80));
		
		if(externalActionListener != null)
			selectionTable.getPopupMenu().add(DefaultPopupMenu.SHOW_SERIAL_INFO, externalActionListener);

		// The bottom of the split holds only a header and a vertical spacer until setContent
		// supplies the real panel.
		myContentPanel = new GuiBorderPanel();
		myContainerPanel.setBottomComponent(myContentPanel);
		myContentPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		GuiBorderPanel contentPanelHeader = new GuiBorderPanel();
		myContentPanel.add(contentPanelHeader, "North");
		contentPanelHeader
				.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
		contentPanelHeader.add(new GuiLabel(64309), "West");
		GuiGridBagPanel contentTitlePanel = new GuiGridBagPanel(
				2);
		contentPanelHeader.add(contentTitlePanel, "Center");
		contentTitlePanel.add(new GuiLabel(0), contentTitlePanel
				.weight(0.0, 0.0));
		contentTitlePanel.add(new JSeparator(), contentTitlePanel
				.weight(1.0, 0.0));

		myContentPanel.add(new GuiVSpace(), "Center");
	}

	private void toggleSelectionHeader() {
		// Hides only the table, not the header, so the collapse button stays visible; collapsing
		// moves the divider to 6% of the split height, and expanding moves it back to 25%.
		if (mySelectionTablePanel.isVisible()) {
			mySelectionTablePanel.setVisible(false);
			collapseSelectionContentBtn.setIconId(78255);
			myContainerPanel.setDividerLocation(0.06);
		} else {
			mySelectionTablePanel.setVisible(true);
			// Sets the same id that is passed when COLLAPSE_ACTION is constructed.
			collapseSelectionContentBtn.setIconId(78256);
			myContainerPanel.setDividerLocation(0.25);
		}
	}

	private void print() {
		// The page is built in this order: title as h3, criteria, a heading row for the selection
		// table, the table's HTML, a heading row for the content, then the content panel's print
		// content if one was set.
		StringBuilder htmlContent = new StringBuilder();

		htmlContent.append("<h3>");
		htmlContent.append(super.getTitle());
		htmlContent.append("</h3>");
		htmlContent.append(_criteria);
		htmlContent
				.append("<br/><table width='100%' cellpading='2' cellspacing='2'><tr><td style='font-size:13;font-weight:bold;' width='1%' nowrap>");
		htmlContent.append(new ResourceString(77413).toString());
		htmlContent
				.append("&nbsp;&nbsp</td><td style='vertical-align:middle;'><hr/></td></tr></table>");
		htmlContent.append(selectionTable.getHtml(true, "", true));
		htmlContent
				.append("<br/><table width='100%' cellpading='2' cellspacing='2'><tr><td style='font-size:13;font-weight:bold;' width='1%' nowrap>");
		htmlContent.append(new ResourceString(64309).toString());
		htmlContent
				.append("&nbsp;&nbsp</td><td style='vertical-align:middle;'><hr/></td></tr></table>");
		if (_printablePanel != null)
			htmlContent.append(_printablePanel.getPrintContent());

		// The file name is the trimmed title with all spaces removed plus .html, so a title " QM
		// Detail " gives "QMDetail.html"; the container and its stream use the same name.
		HtmlContainer container = new HtmlContainer(super.getTitle().trim()
				.replace(" ", "")
				+ ".html");
		PrintStream out = container.createPrintStream(super.getTitle().trim()
				.replace(" ", "")
				+ ".html");
		// Header, body and footer are written to the stream in that order before the container is
		// handed to the browser renderer.
		HtmlContainer.streamHtmlHeader(out, super.getTitle());
		out.println(htmlContent.toString());
		HtmlContainer.streamHtmlFooter(out);

		BrowserRenderer.getInstance().render(container);
	}

	@Override
	public void doAction(GuiAction action) {
		// A GuiAction is compared against the two ids; anything else, such as the close button,
		// goes to GuiDialog's handling.
		if (action.equals(COLLAPSE_ACTION))
			toggleSelectionHeader();
		else if (action.equals(PRINT_ACTION))
			print();
		else
			super.doAction(action);
	}

	
	/**
	 * Clicks reach the button through its action, so click, press and release need no work here.
	 */
	public void mouseClicked(MouseEvent e) {
		
	}

	
	public void mouseEntered(MouseEvent e) {
		// These handlers are registered only on the collapse button; the etched hover border and
		// the 2-pixel empty border both have insets of 2, so the button keeps its size when the
		// border changes.
		collapseSelectionContentBtn.getWrappedComponent().setBorder(
				BorderFactory.createEtchedBorder());
	}

	
	public void mouseExited(MouseEvent e) {
		collapseSelectionContentBtn.getWrappedComponent().setBorder(
				BorderFactory.createEmptyBorder(2, 2, 2, 2));
	}

	
	public void mousePressed(MouseEvent e) {
		
	}

	
	public void mouseReleased(MouseEvent e) {
		
	}
}
