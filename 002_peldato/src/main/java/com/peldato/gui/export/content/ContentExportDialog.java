package com.peldato.gui.export.content;

import com.peldato.gui.export.BrowserRenderer;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreContainer;
import com.peldato.gui.export.content.text.TextContainer;
import com.peldato.util.system.ExternalApplication;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Lets the user choose where the content of a screen goes: to the web browser or to one of the
 * external applications. The content is written as an HTML page, or as plain text for an
 * application whose extensions name ".txt".
 */
public class ContentExportDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	private static final String BROWSER = "Browser";

	private final ExternalApplication[] applications;
	private final JList<String> targetList;
	private boolean confirmed;

	public ContentExportDialog(Frame owner, ExternalApplication[] applications) {
		super(owner, "Export", true);
		this.applications = applications == null ? new ExternalApplication[0] : applications;
		DefaultListModel<String> targets = new DefaultListModel<String>();
		targets.addElement(BROWSER);
		for (ExternalApplication app : this.applications) {
			targets.addElement(app.getLabel());
		}
		targetList = new JList<String>(targets);
		targetList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		targetList.setSelectedIndex(0);

		JButton ok = new JButton("OK");
		ok.addActionListener(e -> {
			confirmed = true;
			setVisible(false);
		});
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(e -> setVisible(false));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);

		JPanel content = new JPanel(new BorderLayout(5, 5));
		content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		content.add(new JScrollPane(targetList), BorderLayout.CENTER);
		content.add(buttons, BorderLayout.SOUTH);
		setContentPane(content);
		getRootPane().setDefaultButton(ok);
		pack();
		setLocationRelativeTo(owner);
	}

	/**
	 * Shows the dialog and, when confirmed, exports the producer's content to the chosen target.
	 */
	public void show(ContentProducer producer) {
		confirmed = false;
		setVisible(true);
		if (!confirmed || producer == null) {
			return;
		}
		int index = targetList.getSelectedIndex();
		ExternalApplication application = index > 0 ? applications[index - 1] : null;
		try {
			export(producer.produceContent(new TextContainer()), application);
		} catch (IOException e) {
			JOptionPane.showMessageDialog(getOwner(), e.getLocalizedMessage(), getTitle(), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Writes the content and opens it: in the browser for no application, else in the application.
	 *
	 * @return the written file
	 */
	public static File export(CoreContainer content, ExternalApplication application) throws IOException {
		if (application != null && application.getExtension().toLowerCase().contains(".txt")) {
			StringBuilder text = new StringBuilder();
			content.writeText(text);
			File file = new File(HtmlContainer.getDefaultDirectory(), "export.txt");
			try (FileOutputStream out = new FileOutputStream(file)) {
				out.write(text.toString().getBytes(StandardCharsets.UTF_8));
			}
			application.render(file.getAbsolutePath());
			return file;
		}
		HtmlContainer container = new HtmlContainer("export.html");
		container.streamElement("export.html", "Export", content);
		if (application == null) {
			return BrowserRenderer.getInstance().render(container);
		}
		File file = container.save(null);
		application.render(file.getAbsolutePath());
		return file;
	}
}
