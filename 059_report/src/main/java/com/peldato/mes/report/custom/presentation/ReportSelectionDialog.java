/*
 * Modal dialog for editing a ReportCustomDocumentation's documents. A document list sits on the
 * left, and a card panel on the right holds one editor per document class plus an empty card. The
 * open methods work on cloned documents: changes reach the documentation only when the caller
 * invokes fillDocuments. They return whether the accept button closed the dialog. Switching
 * documents stops the previous editor before showing and starting the editor for the new one. Size
 * and position come from stored preferences and are saved again only if the dialog was moved or
 * resized while open.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.config.presentation.model.MesSuitePreferences;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiCardPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.report.custom.domain.ReportCustomDocument;
import com.peldato.mes.report.custom.domain.ReportCustomDocumentation;
import com.peldato.mes.report.custom.presentation.doc.ReportCustomDocumentEditor;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.List;

import javax.swing.JFrame;

public class ReportSelectionDialog extends GuiDialog
{
	ReportCustomDocumentation documentation;
	List<ReportCustomDocument> documents;

	ReportDocumentsTasks documentsTasks;
	GuiCardPanel documentEditors;

	ReportCustomDocument documentSelection;
	MesSuitePreferences mesSuitePreferences;
	boolean saveDialogPreferences;

	ReportSelectionDialog(JFrame parent)
	{
		super(parent);
		setTitleTitle(new ResourceString(83350));
		setTitleText(new ResourceString(83351));
		setModal(true);

		GuiSplitPane splitPane = new GuiSplitPane();

		documentsTasks = new ReportDocumentsTasks(this);
		splitPane.setLeftComponent(documentsTasks);

		documentEditors = new GuiCardPanel();
		// Empty-named card, shown whenever no document is selected.
		documentEditors.add("", new GuiLabel(0));
		splitPane.setRightComponent(documentEditors);
		splitPane.setDividerLocation(200);
		setContentPane(splitPane);

		addButton(ReportCustomResources.ACCEPT_ACTION_ID);
		addButton(ReportCustomResources.ABORT_ACTION_ID);

		try
		{
			mesSuitePreferences = new MesSuitePreferences();
			// Without stored preferences the dialog takes the parent's location and size.
			if (!mesSuitePreferences.loadComponentPreferences(getClass().getName(), this))
			{
				setLocation(parent.getLocation());
				setSize(parent.getSize());
			}

			addComponentListener(new ComponentAdapter()
			{
				@Override
				public void componentMoved(ComponentEvent e)
				{
					saveDialogPreferences = true;
				}

				@Override
				public void componentResized(ComponentEvent e)
				{
					saveDialogPreferences = true;
				}
			});
		}
		catch (Exception e)
		{
			// Any preference failure falls back to 800x600. The move/resize listener is then never
			// registered, so the flag stays false and no save is attempted.
			setSize(800, 600);
		}
	}

	/**
	 * Opens the dialog and edits the document at the given index
	 *
	 * @param documentation the documentation
	 * @param index the document which should be edited
	 * @return true if the dialog was accepted
	 */
	boolean openDialogAndEdit(ReportCustomDocumentation documentation, int index)
	{
		this.documentation = documentation;
		// Edits clones, so an aborted dialog leaves the documentation unchanged. index must lie
		// within the document list.
		documents = documentation.cloneDocuments();

		return openDialog(documents.get(index));
	}

	boolean openDialog(ReportCustomDocumentation documentation)
	{
		this.documentation = documentation;
		documents = documentation.cloneDocuments();

		return openDialog((ReportCustomDocument)null);
	}

	boolean openDialog(ReportCustomDocument document)
	{
		// Clears the selection first; getOrCreateEditor then shows the card for whatever selection
		// is current after setSelection, or the empty card if it is still null.
		documentSelection = null;
		documentsTasks.fillDocuments(documents);
		documentsTasks.setSelection(document, true);
		getOrCreateEditor(documentSelection);
		// Reset after setup so only moves or resizes while open count. Being modal, setVisible
		// blocks until the dialog closes.
		saveDialogPreferences = false;
		setVisible(true);

		// Pushes pending editor input into the selected document before the exit value is read.
		stopEditor();
		if (saveDialogPreferences)
		{
			try
			{
				mesSuitePreferences.saveComponentPreferences(getClass().getName(), this);
			}
			catch (Exception e)
			{
				LogHandler.error("Couldn't save {0}.preferences", e, getClass().getName());
			}
		}

		return getExitValue().hasActionId(ReportCustomResources.ACCEPT_ACTION_ID);
	}

	protected void adjustLocationAndSize()
	{
	}

	/**
	 * Replaces the documentation's list contents with the edited clones; meaningful after an
	 * accepted dialog.
	 */
	public void fillDocuments(ReportCustomDocumentation documentation)
	{
		documentation.getDocuments().clear();
		documentation.getDocuments().addAll(documents);
	}

	void createDocument(ReportCustomDocument document)
	{
		// Attaches the new document to the edited documentation before it is listed and opened.
		document.setDocumentation(documentation);
		documents.add(document);
		editDocument(document);
	}

	void editDocument(final ReportCustomDocument document)
	{
		// Queued on the event thread. stopEditor runs while documentSelection still points to the
		// old document, so its input is written to that document before the selection switches.
		GuiUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				stopEditor();
				documentsTasks.setSelection(document, false);
				documentSelection = document;

				ReportCustomDocumentEditor documentEditor = getOrCreateEditor(document);
				if (documentEditor != null)
					documentEditor.startEditing(document);
			}
		});
	}

	void deleteDocument(ReportCustomDocument document)
	{
		documents.remove(document);
	}

	ReportCustomDocumentEditor getOrCreateEditor(ReportCustomDocument document)
	{
		if (document == null)
		{
			documentEditors.show("");
			return null;
		}
		else
		{
			// Editors are cached by the document's simple class name, so all documents of one
			// class share a single editor instance.
			String cardName = document.getClass().getSimpleName();

			ReportCustomDocumentEditor documentEditor = (ReportCustomDocumentEditor)documentEditors.getComponent(cardName);
			if (documentEditor == null)
			{
				documentEditor = ReportCustomDocumentEditor.createEditor(document.getClass());
				documentEditors.add(cardName, documentEditor);
			}

			documentEditors.show(cardName);
			return documentEditor;
		}
	}

	void stopEditor()
	{
		if (documentSelection != null)
		{
			// The empty card is a plain label, so only an active editor card is stopped.
			if (documentEditors.getActive() instanceof ReportCustomDocumentEditor)
				((ReportCustomDocumentEditor)documentEditors.getActive()).stopEditing(documentSelection);
		}
	}
}
