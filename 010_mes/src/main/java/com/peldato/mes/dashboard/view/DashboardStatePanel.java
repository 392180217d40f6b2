/*
 * Shows a station's dashboard figures in read-only text fields beside localized labels, with a
 * state icon and state caption in a separate column to the right. The constructor builds every
 * component and the GroupLayout once. After that, callers fill the panel either through
 * setHeaderInfo, which writes six of the eight fields from one DashboardHeaderInfo, or through the
 * getters, which hand out the live components. The state icon and caption have no setter here, so
 * they change only through getjLabelState and getjLabelStateText. setComponentsFont can be called
 * at any time to restyle labels and fields as two separate groups.
 */
package com.peldato.mes.dashboard.view;

import com.peldato.mes.dashboard.presentation.control.DashboardClientController;
import com.peldato.mes.tr.equipment.domain.DashboardHeaderInfo;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Font;
import java.util.Date;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

import org.jdesktop.swingx.JXLabel;

/**
 * Panel for displaying state of a station.
 */
public class DashboardStatePanel extends JPanel {

	private static final long serialVersionUID = 791548405244349733L;

	public static final int STATE_WORK = 0;
	public static final int STATE_IDLE = 1;
	public static final int STATE_WAIT = 2;
	public static final int STATE_UNDEF = 3;

	// Components-->
	private JLabel jLabelCTAverage;
	private JLabel jLabelCTLast;
	private JLabel jLabelNumberOfBoards;
	private JLabel jLabelPeriodSince;
	private JLabel jLabelProgChangeDate;
	private JLabel jLabelProgramName;
	private JLabel jLabelLastStateChangeDate;
	/**
	 * Carries the state icon and sits directly above jLabelStateText in the right-hand column of
	 * the layout.
	 */
	private JXLabel jLabelState;
	/**
	 * Bold, centred caption under the state icon; it starts as "Undefined" until a caller changes
	 * it through its getter.
	 */
	private JLabel jLabelStateText;
	private JLabel jLabelWorkOrder;
	private JTextField jTextFieldLastStateChangeDate;
	private JTextField jTextFieldCTAverage;
	private JTextField jTextFieldCTLast;
	private JTextField jTextFieldNumberOfBoards;
	private JTextField jTextFieldPeriodSince;
	private JTextField jTextFieldProgChangeDate;
	private JTextField jTextFieldProgramName;
	private JTextField jTextFieldWorkOrder;

	// <--Components

	/**
	 * Creates new form DashboardStatePanel
	 */
	public DashboardStatePanel() {
		// Every component field is assigned in initComponents, so each getter returns a non-null
		// component once construction finishes.
		initComponents();
	}

	/**
	 * Returns jLabelState.
	 */
	public JXLabel getjLabelState() {
		// Returns the live component, so a caller's changes show at once; no method in this class
		// sets the state icon after construction.
		return jLabelState;
	}

	/**
	 * Returns jLabelStateText.
	 */
	public JLabel getjLabelStateText() {
		return jLabelStateText;
	}

	/**
	 * Returns jTextFieldCTAverage.
	 */
	public JTextField getjTextFieldCTAverage() {
		return jTextFieldCTAverage;
	}

	/**
	 * Returns jTextFieldCTLast.
	 */
	public JTextField getjTextFieldCTLast() {
		return jTextFieldCTLast;
	}

	/**
	 * Returns jTextFieldNumberOfBoards.
	 */
	public JTextField getjTextFieldNumberOfBoards() {
		return jTextFieldNumberOfBoards;
	}

	/**
	 * Returns jTextFieldPeriodSince
	 */
	public JTextField getjTextFieldPeriodSince() {
		// setHeaderInfo never writes the period-since field, so this getter is the way to fill it.
		return jTextFieldPeriodSince;
	}

	/**
	 * Returns jTextFieldProgChangeDate.
	 */
	public JTextField getjTextFieldProgChangeDate() {
		return jTextFieldProgChangeDate;
	}

	/**
	 * Returns jTextFieldProgramName.
	 */
	public JTextField getjTextFieldProgramName() {
		return jTextFieldProgramName;
	}

	/**
	 * Returns jTextFieldLastStateChangeDate.
	 */
	public JTextField getjTextFieldLastStateChangeDate() {
		// Like the period-since field, this one is not written by setHeaderInfo and must be set
		// through its getter.
		return jTextFieldLastStateChangeDate;
	}
	
	/**
	 * Returns jTextFieldWorkOrder.
	 */
	public JTextField getjTextFieldWorkOrder() {
		return jTextFieldWorkOrder;
	}
	
	/**
	 * Sets the header information in the controls, formatting the program
	 * change date for display.
	 * @param headerInfo
	 */
	public void setHeaderInfo(DashboardHeaderInfo headerInfo) {
		LogHandler.debug("DashboardStatePanel.setHeaderInfo()");
		
		// Any Throwable, including one thrown by a headerInfo getter, is logged and not passed on.
		// Fields written before the failure keep their new text, and the rest keep their old text.
		try {
			if (headerInfo != null) {
				// Appending an empty string turns each value into its text form, so an average of
				// 42 shows as "42". The field is read-only, so nothing parses the text back.
				getjTextFieldCTAverage().setText(headerInfo.getAverageCycleTime()+"");
				getjTextFieldCTLast().setText(headerInfo.getLastBoardCycleTime()+"");
				getjTextFieldNumberOfBoards().setText(headerInfo.getNmbOfBoards()+"");

				Date progChangeDate = headerInfo.getProgramChangeDate();
				// With no program change date the field is cleared.
				if (progChangeDate != null) {
					// The text comes from the controller's shared static sdf, so this field shows
					// dates in whatever format that formatter is set to.
					String formattedDate = DashboardClientController.sdf.format(progChangeDate);
					getjTextFieldProgChangeDate().setText(formattedDate);
				} else {
					getjTextFieldProgChangeDate().setText("");
				}
				
				getjTextFieldProgramName().setText(headerInfo.getProgramName());
				getjTextFieldWorkOrder().setText(headerInfo.getWorkOrder());
			} else {
				getjTextFieldCTAverage().setText("");
				getjTextFieldCTLast().setText("");
				getjTextFieldNumberOfBoards().setText("");
				getjTextFieldProgChangeDate().setText("");
				getjTextFieldProgramName().setText("");
				getjTextFieldWorkOrder().setText("");
			}
		} catch (Throwable th) {
			LogHandler.error("Error filling state information fields!", th);
		}
	}
		
	/**
	 * Sets the font of the components
	 */
	public void setComponentsFont(Font labelFont, Font textFont) {
		// A null font leaves that group unchanged, so callers can restyle only the labels or only
		// the fields.
		if (labelFont != null) {
			this.jLabelProgramName.setFont(labelFont);
			this.jLabelNumberOfBoards.setFont(labelFont);
			this.jLabelLastStateChangeDate.setFont(labelFont);
			this.jLabelCTAverage.setFont(labelFont);
			this.jLabelCTLast.setFont(labelFont);
			this.jLabelProgChangeDate.setFont(labelFont);
			this.jLabelPeriodSince.setFont(labelFont);
			this.jLabelWorkOrder.setFont(labelFont);
			// This replaces the bold font that initComponents gave the state caption.
			this.jLabelStateText.setFont(labelFont);
			this.jLabelState.setFont(labelFont);
		}
		if (textFont != null) {
			this.jTextFieldProgramName.setFont(textFont);
			this.jTextFieldLastStateChangeDate.setFont(textFont);
			this.jTextFieldProgChangeDate.setFont(textFont);
			this.jTextFieldNumberOfBoards.setFont(textFont);
			this.jTextFieldCTAverage.setFont(textFont);
			this.jTextFieldPeriodSince.setFont(textFont);
			this.jTextFieldCTLast.setFont(textFont);
			this.jTextFieldWorkOrder.setFont(textFont);
		}		
	}
	
	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents() {
		this.jLabelProgramName = new JLabel();
		this.jTextFieldProgramName = new JTextField();
		this.jLabelLastStateChangeDate = new JLabel();
		this.jTextFieldLastStateChangeDate = new JTextField();
		this.jLabelNumberOfBoards = new JLabel();
		this.jLabelCTAverage = new JLabel();
		this.jLabelCTLast = new JLabel();
		this.jLabelProgChangeDate = new JLabel();
		this.jLabelPeriodSince = new JLabel();
		this.jLabelWorkOrder = new JLabel();
		this.jTextFieldProgChangeDate = new JTextField();
		this.jTextFieldNumberOfBoards = new JTextField();
		this.jTextFieldCTAverage = new JTextField();
		this.jTextFieldPeriodSince = new JTextField();
		this.jTextFieldCTLast = new JTextField();
		this.jTextFieldWorkOrder = new JTextField();
		this.jLabelStateText = new JLabel();
		this.jLabelState = new JXLabel();

		// Names are set on the panel and on every child, so each component can be found by
		// getName.
		this.setName("Form");

		// Label texts come from ResourcePool by numeric key, so the visible wording follows
		// whatever that pool returns for each key.
		this.jLabelProgramName.setText(ResourcePool.getInstance().getString(81974));
		this.jLabelProgramName.setName("jLabelProgramName");

		this.jTextFieldProgramName.setColumns(15);
		// Every text field gets the same treatment: read-only with 15 columns, so the panel only
		// displays values and never takes input.
		this.jTextFieldProgramName.setEditable(false);
		this.jTextFieldProgramName.setName("jTextFieldProgramName");

		this.jLabelLastStateChangeDate.setText(ResourcePool.getInstance().getString(82133));
		this.jLabelLastStateChangeDate.setName("jLabelLastStateChangeDate");

		this.jTextFieldLastStateChangeDate.setColumns(15);
		this.jTextFieldLastStateChangeDate.setEditable(false);
		this.jTextFieldLastStateChangeDate.setName("jTextFieldLastStateChangeDate");

		this.jLabelNumberOfBoards.setText(ResourcePool.getInstance().getString(81975));
		this.jLabelNumberOfBoards.setName("jLabelNumberOfBoards");

		this.jLabelCTAverage.setText(ResourcePool.getInstance().getString(81976));
		this.jLabelCTAverage.setName("jLabelCTAverage");

		this.jLabelCTLast.setText(ResourcePool.getInstance().getString(81977));
		this.jLabelCTLast.setName("jLabelCTLast");

		this.jLabelProgChangeDate.setText(ResourcePool.getInstance().getString(81978));
		this.jLabelProgChangeDate.setName("jLabelProgChangeDate");

		this.jLabelPeriodSince.setText(ResourcePool.getInstance().getString(81979));
		this.jLabelPeriodSince.setName("jLabelPeriodSince");

		this.jLabelWorkOrder.setText(ResourcePool.getInstance().getString(81980));
		this.jLabelWorkOrder.setName("jLabelWorkOrder");

		this.jTextFieldProgChangeDate.setColumns(15);
		this.jTextFieldProgChangeDate.setEditable(false);
		this.jTextFieldProgChangeDate.setName("jTextFieldProgChangeDate");

		this.jTextFieldNumberOfBoards.setColumns(15);
		this.jTextFieldNumberOfBoards.setEditable(false);
		this.jTextFieldNumberOfBoards.setName("jTextFieldNumberOfBoards");

		this.jTextFieldCTAverage.setColumns(15);
		this.jTextFieldCTAverage.setEditable(false);
		this.jTextFieldCTAverage.setName("jTextFieldCTAverage");

		this.jTextFieldPeriodSince.setColumns(15);
		this.jTextFieldPeriodSince.setEditable(false);
		this.jTextFieldPeriodSince.setName("jTextFieldPeriodSince");

		this.jTextFieldCTLast.setColumns(15);
		this.jTextFieldCTLast.setEditable(false);
		this.jTextFieldCTLast.setName("jTextFieldCTLast");

		this.jTextFieldWorkOrder.setColumns(15);
		this.jTextFieldWorkOrder.setEditable(false);
		this.jTextFieldWorkOrder.setName("jTextFieldWorkOrder");

		this.jLabelStateText.setFont(new Font("Tahoma", Font.BOLD, 14));
		// The caption is centred both inside its bounds and around its text, so it lines up under
		// the icon stacked above it.
		this.jLabelStateText.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLabelStateText.setText("Undefined");
		this.jLabelStateText.setHorizontalTextPosition(SwingConstants.CENTER);
		this.jLabelStateText.setName("jLabelStateText");

		// The state icon starts as the image ResourcePool returns for this key; callers swap it
		// through getjLabelState.
		this.jLabelState.setIcon(ResourcePool.getInstance().getImageIcon(82048));
		this.jLabelState.setName("jLabelState");

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// Horizontally the panel runs as three columns: labels, then text fields, then, after a
		// fixed 44-pixel gap, the state icon and caption. A size of -1 means the default size. The
		// label sub-groups are non-resizable (false), so labels in each sub-group share one width.
		// The fields start 196 pixels wide and can grow to Short.MAX_VALUE as the panel widens.
		layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addGroup(layout.createParallelGroup(Alignment.LEADING)
								.addGroup(layout.createParallelGroup(Alignment.LEADING, false)
										.addComponent(this.jLabelProgChangeDate, -1, -1, Short.MAX_VALUE)
										.addComponent(this.jLabelLastStateChangeDate, -1, -1, Short.MAX_VALUE)
										.addComponent(this.jLabelPeriodSince, -1, -1, Short.MAX_VALUE)
										.addComponent(this.jLabelWorkOrder))
										.addGroup(layout.createParallelGroup(Alignment.LEADING, false)
												.addComponent(this.jLabelCTLast, -1, -1, Short.MAX_VALUE)
												.addComponent(this.jLabelCTAverage, -1, -1, Short.MAX_VALUE)
												.addComponent(this.jLabelNumberOfBoards, -1, -1, Short.MAX_VALUE))
												.addComponent(this.jLabelProgramName))
								.addPreferredGap(ComponentPlacement.RELATED)
								.addGroup(layout.createParallelGroup(Alignment.LEADING)
										.addComponent(this.jTextFieldProgramName, -1, 196, Short.MAX_VALUE)
										.addComponent(this.jTextFieldNumberOfBoards, -1, 196, Short.MAX_VALUE)
										.addComponent(this.jTextFieldCTAverage, -1, 196, Short.MAX_VALUE)
										.addComponent(this.jTextFieldCTLast, Alignment.TRAILING, -1, 196, Short.MAX_VALUE)
										.addComponent(this.jTextFieldPeriodSince, -1, 196, Short.MAX_VALUE)
										.addComponent(this.jTextFieldWorkOrder, -1, 196, Short.MAX_VALUE)
										.addComponent(this.jTextFieldProgChangeDate, -1, 196, Short.MAX_VALUE)
										.addComponent(this.jTextFieldLastStateChangeDate, -1, 196, Short.MAX_VALUE))
										.addGap(44, 44, 44)
										.addGroup(layout.createParallelGroup(Alignment.LEADING, false)
												.addComponent(this.jLabelState, -1, -1, Short.MAX_VALUE)
												.addComponent(this.jLabelStateText, -1, -1, Short.MAX_VALUE))
												.addContainerGap()));
		// Vertically the icon is stacked above the caption. Beside them, the label/field rows run
		// top to bottom as ProgramName, NumberOfBoards, CTAverage, CTLast, ProgChangeDate,
		// LastStateChangeDate, PeriodSince and WorkOrder. Each row is baseline-aligned, so the
		// label text lines up with the field text.
		layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addGroup(layout.createParallelGroup(Alignment.LEADING)
								.addGroup(layout.createSequentialGroup()
										.addComponent(this.jLabelState, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(ComponentPlacement.RELATED)
										.addComponent(this.jLabelStateText))
										.addGroup(layout.createSequentialGroup()
												.addGroup(layout.createParallelGroup(Alignment.BASELINE)
														.addComponent(this.jTextFieldProgramName, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
														.addComponent(this.jLabelProgramName))
														.addPreferredGap(ComponentPlacement.RELATED)
														.addGroup(layout.createParallelGroup(Alignment.BASELINE)
																.addComponent(this.jLabelNumberOfBoards)
																.addComponent(this.jTextFieldNumberOfBoards, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
																.addPreferredGap(ComponentPlacement.RELATED)
																.addGroup(layout.createParallelGroup(Alignment.BASELINE)
																		.addComponent(this.jLabelCTAverage)
																		.addComponent(this.jTextFieldCTAverage, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
																		.addPreferredGap(ComponentPlacement.RELATED)
																		.addGroup(layout.createParallelGroup(Alignment.BASELINE)
																				.addComponent(this.jLabelCTLast)
																				.addComponent(this.jTextFieldCTLast, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
																				.addPreferredGap(ComponentPlacement.RELATED)
																				.addGroup(layout.createParallelGroup(Alignment.BASELINE)
																						.addComponent(this.jLabelProgChangeDate)
																						.addComponent(this.jTextFieldProgChangeDate, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
																						.addPreferredGap(ComponentPlacement.RELATED)
																						.addGroup(layout.createParallelGroup(Alignment.BASELINE)
																								.addComponent(this.jLabelLastStateChangeDate)
																								.addComponent(this.jTextFieldLastStateChangeDate, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
																								.addPreferredGap(ComponentPlacement.RELATED)
																								.addGroup(layout.createParallelGroup(Alignment.BASELINE)
																										.addComponent(this.jLabelPeriodSince)
																										.addComponent(this.jTextFieldPeriodSince, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
																										.addPreferredGap(ComponentPlacement.RELATED)
																										.addGroup(layout.createParallelGroup(Alignment.BASELINE)
																												.addComponent(this.jLabelWorkOrder)
																												.addComponent(this.jTextFieldWorkOrder, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))))
																												.addContainerGap()));
	}
}
