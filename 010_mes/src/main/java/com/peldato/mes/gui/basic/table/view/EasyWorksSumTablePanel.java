/*
 * A Swing panel that stacks a master table, a one-row summary table below it and a
 * status/row-limit panel at the bottom. Its inner model listens to the master model, to property
 * changes on the master's table and to mouse clicks. It fills the single summary row with a count,
 * sum or average for each master column whose summary type asks for one. The summary table's
 * columns are a clone of the master's, and its horizontal scroll bar drives the master's, so the
 * columns stay aligned. Every constructor must set masterTable and persId before calling jbInit,
 * because jbInit builds everything from them.
 */
package com.peldato.mes.gui.basic.table.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.listener.PageingListener;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.table.TableClipAdapter;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.util.math.Statistics;
import com.peldato.util.preferences.TableColumnPreferences;
import com.peldato.util.tool.ValueParser;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class EasyWorksSumTablePanel extends JPanel implements CoreElementProducer {

	private static final long serialVersionUID = -5783177996194573879L;

	public EasyWorksDefaultTable masterTable;

	public EasyWorksDefaultTable sumTable;

	public EwScrollPane scrollMasterTable;

	public EwScrollPane scrollSumTable;

	public DefaultSumTableModel sumModel;

	private EwTableLimitPanel pnEwTableLimitPanel = null;

	/**
	 * When true, tableChanged returns at once, so no automatic summing happens, and the derived
	 * visibility keeps the summary row shown. setData sets it to true.
	 */
	public boolean noAutoSum = false;

	private long persId = 0L;

	/**
	 * Records whether the row-limit panel was shown on purpose. When false, the status setters
	 * still show the panel, but with the row limit turned off.
	 */
	private boolean showTableLimit = false;

	private PageingListener pageingListener;

	@Deprecated
	public EasyWorksSumTablePanel(EasyWorksDefaultTable masterTable, long persId, long sessionId) {
		this(masterTable, persId);
	}

	public EasyWorksSumTablePanel(EasyWorksDefaultTable masterTable, long persId) {
		this.persId = persId;
		this.masterTable = masterTable;
		jbInit();
	}
	
	public EasyWorksSumTablePanel(EasyWorksDefaultTable masterTable, PageingListener pageingListener) {
		this.persId = MesContext.instance().getPersId();
		this.masterTable = masterTable;
		this.pageingListener = pageingListener;
		jbInit();
	 }

	/**
	 * Wraps the given model in a new EasyWorksDefaultTable for the current context's persId, then
	 * builds the layout.
	 */
	public EasyWorksSumTablePanel(EasyWorksDefaultTableModel masterTablemodel, PageingListener pageingListener) {
		this.persId = MesContext.instance().getPersId();
		masterTable = new EasyWorksDefaultTable(masterTablemodel, this.persId);
		this.pageingListener = pageingListener;
		jbInit();
	}

	/**
	 * The sessionId argument is unused here as well; only persId and noAutoSum are stored.
	 */
	public EasyWorksSumTablePanel(
		EasyWorksDefaultTable masterTable,
		long persId,
		long sessionId,
		boolean noAutoSum) {
		this.persId = persId;
		this.noAutoSum = noAutoSum;
		this.masterTable = masterTable;
		jbInit();
	}

	public EasyWorksSumTablePanel(EasyWorksDefaultTable masterTable) {
		this.masterTable = masterTable;
		this.persId = MesContext.instance().getPersId();
		jbInit();
	}

	public EasyWorksSumTablePanel(EasyWorksDefaultTable masterTable, boolean noAutoSum) {
		this.persId = MesContext.instance().getPersId();
		this.noAutoSum = noAutoSum;
		this.masterTable = masterTable;
		jbInit();
	}

	public EasyWorksSumTablePanel(EasyWorksDefaultTableModel masterTablemodel) {
		this.persId = MesContext.instance().getPersId();
		masterTable = new EasyWorksDefaultTable(masterTablemodel, persId);
		jbInit();
	}
	
	@Deprecated
	public EasyWorksSumTablePanel(EasyWorksDefaultTableModel masterTablemodel, long persId, long sessionId) {
		this(masterTablemodel, persId);
	}

	public EasyWorksSumTablePanel(EasyWorksDefaultTableModel masterTablemodel, long persId) {
		this.persId = persId;
		masterTable = new EasyWorksDefaultTable(masterTablemodel, persId);
		jbInit();
	}

	public void setSumTableParentVisible(boolean visible) {
		// While the summary row is shown, the master's horizontal bar is hidden, because the
		// summary pane's bar scrolls both. Both panes always show a vertical bar, so both
		// viewports have the same width and the columns line up.
		if (visible) {
			scrollMasterTable.setHorizontalScrollBarPolicy(
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			scrollMasterTable.setVerticalScrollBarPolicy(
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			
			// Only on an actual change from hidden to shown are both horizontal bars reset to 0.
			// Without this, the master could stay scrolled while the summary row starts at column
			// zero.
			if (scrollSumTable.isVisible() != visible) {
				scrollMasterTable.getHorizontalScrollBar().setValue(0);
				scrollSumTable.getHorizontalScrollBar().setValue(0);
			}
		} else {
			// Once hidden, the master pane goes back to managing its own scroll bars.
			scrollMasterTable.setHorizontalScrollBarPolicy(
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scrollMasterTable.setVerticalScrollBarPolicy(
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		}
		scrollSumTable.setVisible(visible);
		repaint();
		if (getParent() != null) {
			getParent().repaint();
		}
	}

	public void jbInit() {
		// This cast needs the master table's model to be an EasyWorksDefaultTableSorter wrapping
		// an EasyWorksDefaultTableModel; any other model throws ClassCastException here.
		sumModel =
			new DefaultSumTableModel(
				(EasyWorksDefaultTableModel) ((EasyWorksDefaultTableSorter) masterTable.getModel())
					.getModel(),
				this);
		sumTable = new EasyWorksDefaultTable(sumModel, persId);
		sumTable.setRowSelectionAllowed(false);

		scrollMasterTable = new EwScrollPane();
		scrollSumTable = new EwScrollPane();
		scrollMasterTable.setViewportView(masterTable);
		scrollSumTable.setViewportView(sumTable);

		// The limit panel gets the paging listener only when a constructor supplied one.
		if(pageingListener!=null)
			pnEwTableLimitPanel = new EwTableLimitPanel(masterTable,pageingListener);					
	    else
	      pnEwTableLimitPanel = new EwTableLimitPanel(masterTable);

		final JScrollBar xBar = scrollMasterTable.getHorizontalScrollBar();
		JScrollBar xBarSumme = scrollSumTable.getHorizontalScrollBar();

		// Both panes keep a vertical bar at all times so their viewports stay equally wide.
		scrollSumTable.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		scrollMasterTable.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

		// the sum table's horizontal scrolling drives the master table
		xBarSumme.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				// Forwarding happens only while the summary pane is visible; when it is hidden,
				// the master scrolls on its own.
				if (scrollSumTable.isVisible()) {
					xBar.setValue(e.getValue());
				}
			}
		});

		// 38 pixels is the height for one summary row; setData grows it for more rows.
		scrollSumTable.setMinimumSize(new Dimension(50, 38));
		scrollSumTable.setPreferredSize(new Dimension(50, 38));
		// Stays hidden until a status setter or showTableLimit is called.
		pnEwTableLimitPanel.setVisible(false);
		setLayout(new GridBagLayout());
		// Only the master pane has weight 1.0, so it takes all extra space. The summary and limit
		// rows keep their preferred heights.
		add(
			scrollMasterTable,
			new GridBagConstraints(
				1,
				1,
				1,
				1,
				1.0,
				1.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.BOTH,
				new Insets(0, 0, 1, 0),
				0,
				0));
		add(
			scrollSumTable,
			new GridBagConstraints(
				1,
				2,
				1,
				1,
				0.0,
				0.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.BOTH,
				new Insets(1, 0, 0, 0),
				0,
				0));
		add(
			pnEwTableLimitPanel,
			new GridBagConstraints(
				1,
				3,
				1,
				1,
				0.0,
				0.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.BOTH,
				new Insets(1, 0, 0, 0),
				0,
				0));

		// Must come after the scroll panes exist, since init derives visibility through
		// setSumTableParentVisible, which uses both panes.
		sumModel.init();
		masterTable.setSumTable(sumTable);
		masterTable.setParentSumTable(true);

		// Each table gets its own clipboard adapter, so the summary row can be copied too.
		new TableClipAdapter(masterTable);
		new TableClipAdapter(sumTable);
	}

	/**
	 * Reattaches the listener that setData removes. It then fires a whole-table update, which is
	 * the event type tableChanged treats as a request to recompute.
	 */
	public void setMasterTableModelListenerAktive() {
		sumModel.masterModel.addTableModelListener(sumModel);
		sumModel.masterModel.fireTableDataChanged();
	}

	public void setData(Object[][] data) {
		// Listeners are removed before the data is replaced, so no master event can overwrite the
		// given rows with computed ones.
		masterTable.setParentSumTable(false);
		sumModel.masterModel.removeTableModelListener(sumModel);
		masterTable.removeMouseListener(sumModel);
		sumModel.setData(data, (EasyWorksDefaultTableColumnModel) masterTable.getColumnModel());
		// Each row beyond the first adds 16 pixels: 3 rows give 38 + 16 * 2 = 70.
		scrollSumTable.setMinimumSize(new Dimension(50, 38 + 16 * (data.length - 1)));
		scrollSumTable.setPreferredSize(new Dimension(50, 38 + 16 * (data.length - 1)));
	}

	/**
	 * Table model for the summary row. It computes its data from the master model and also reacts
	 * to double clicks and settings-dialog events.
	 */
	public class DefaultSumTableModel extends EasyWorksDefaultTableModel implements
			TableModelListener,
			MouseListener,
			PropertyChangeListener {

		private static final long serialVersionUID = -5540179497032513587L;

		/**
		 * Starts with no rows, so the summary table is empty until the first computation or
		 * setData.
		 */
		private Object[][] sumData = new Object[0][];

		public EasyWorksDefaultTableModel masterModel = null;

		protected ImageIcon ICO_SUM, ICO_SCHNITT;

		private EasyWorksSumTablePanel parent;

		/**
		 * Shares the master's table id. The two icons mark a sum cell and an average cell.
		 */
		public DefaultSumTableModel(
			EasyWorksDefaultTableModel masterModel,
			EasyWorksSumTablePanel parent) {
			super(masterModel.getTableId());
			this.masterModel = masterModel;
			this.parent = parent;
			ICO_SUM = resPool.getImageIcon(67305);
			ICO_SCHNITT = resPool.getImageIcon(67061);
		}

		/**
		 * The listeners are registered first, then visibility is derived and the columns are
		 * cloned from the master.
		 */
		public void init() {
			masterModel.addTableModelListener(this);
			masterModel.getTable().addPropertyChangeListener(this);
			visibilitySumPanel(null);
			getTable().addMouseListener(this);
			revalidateColumns();
		}
		
		/**
		 * The master's column model is cloned, not shared, so the summary table keeps the same
		 * order and widths without changing the master. Its header is hidden and sized to zero so
		 * only the data row shows.
		 */
		public void revalidateColumns() {
			getTable().setColumnModel(((EasyWorksDefaultTableColumnModel) masterModel.getTable().getColumnModel()).clone());
			
			getTable().getTableHeader().setVisible(false);
			getTable().getTableHeader().setMaximumSize(new Dimension(0,0));
			getTable().getTableHeader().setMinimumSize(new Dimension(0,0));
			getTable().getTableHeader().setPreferredSize(new Dimension(0,0));
			fireTableStructureChanged();
		}

		private void visibilitySumPanel(Boolean visible) {
			if (visible == null) {
				// A null argument means the visibility is derived: the sum row shows if noAutoSum
				// is set or if any master column has a summary type. An explicit value is applied
				// as given.
				visible = parent.noAutoSum;

				// Only columns of type EasyWorksDefaultTableColumn are checked; the first one with
				// a summary type other than NOTHING ends the loop.
				for (int idx1 = 0; idx1 < masterModel.getTable().getColumnCount(); idx1++) {
				if(masterModel.getTable().getColumnModel().getColumn(idx1) instanceof EasyWorksDefaultTableColumn ) {
				EasyWorksDefaultTableColumn tc =
					(EasyWorksDefaultTableColumn) masterModel
						.getTable()
							.getColumnModel()
								.getColumn(idx1);

				if (tc.getColumnData().getSummaryType() != TableColumnPreferences.SummaryType.NOTHING) {
					visible = true;
					break;
				}
				 }     
				}
			}
			parent.setSumTableParentVisible(visible);
		}

		public void tableChanged(TableModelEvent e) {
			if (parent.noAutoSum) {
				return;
			}
			// Filters on the summary table are cleared first; a filter could hide its only row.
			sumTable.getSorter().removeAllFilter();
			visibilitySumPanel(null);
			// A null event comes from a double click. An UPDATE event with column -1 is a
			// whole-row update, as from fireTableDataChanged. No other event recomputes, though
			// visibility is still derived and a data change is still fired.
			if (e == null || e.getType() == TableModelEvent.UPDATE && e.getColumn() == -1) {

				try {
					// Any exception from this first read is caught and ignored, so an empty master
					// table does not stop the method.
					masterTable.getValueAt(0, 0);
				} catch (Exception e1) {
				}
				// Rows are counted through the sorter, so they are view rows after sorting and
				// filtering. Selected row indices are compared in the same space.
				int rowsCount =
						((EasyWorksDefaultTableSorter) masterTable.getModel()).getRowCount();

				// The row is indexed by model column. View column i is turned into model index
				// colu, so the sums stay under the right header after columns are moved.
				sumData = new Object[1][masterModel.getColumnCount()];
				int[] rows = ((EasyWorksDefaultTable) masterModel.getTable()).getSelectedRows();
				for (int i = 0; i < masterModel.getTable().getColumnCount(); i++) {
					int colu = masterModel.getTable().convertColumnIndexToModel(i);
					if(masterModel.getTable().getColumnModel().getColumn(i) instanceof EasyWorksDefaultTableColumn ) {
					EasyWorksDefaultTableColumn tc =
						(EasyWorksDefaultTableColumn) masterModel
							.getTable()
								.getColumnModel()
									.getColumn(i);
					// Columns with no summary type are skipped, and so is every column when there
					// are no rows. Their cells stay null.
					if (tc.getColumnData().getSummaryType() == TableColumnPreferences.SummaryType.NOTHING || rowsCount == 0) {
						continue;
					}
					// The type of the first row's value, after unwrapping a ColorValue, decides
					// which branch adds up the column.
					Object masterValue = masterTable.getModel().getValueAt(0, colu);
					if (masterValue instanceof ColorValue) {
						masterValue = ((ColorValue) masterValue).getValue();
					}
					// COUNT shows the row count, for example "n = 12". On a double click with
					// three rows selected, it shows "m = 3".
					if (tc.getColumnData().getSummaryType() == TableColumnPreferences.SummaryType.COUNT) {
						sumData[0][colu] = "n = " + rowsCount;
						if (e == null && rows.length > 0) {
							sumData[0][colu] = "m = " + rows.length;
						}
					} else {
						if (masterValue instanceof Double) {
							double value = 0;
							int jj = 0;
							// Only cells with the same type as the first row's value are added,
							// and jj counts them. So the average is taken over matching cells
							// only, not over all rows.
							for (int j = 0; j < rowsCount; j++) {
								Object innerValue = masterTable.getModel().getValueAt(j, colu);
								if (innerValue instanceof ColorValue) {
									innerValue = ((ColorValue) innerValue).getValue();
								}

								if (innerValue instanceof Double) {
									// with a selection (double click) only selected rows count
									if (e == null && rows.length > 0) {
										boolean bracking = true;
										for (int z = 0; z < rows.length; z++) {
											if (rows[z] == j) {
												bracking = false;
												break;
											}
										}
										if (bracking) {
											continue;
										}
									}
									jj++;
									value += ValueParser.format(Double.class, "" + innerValue);
								}
							}

							// Both results are rounded to two places. For example, values 1.0, 2.5
							// and 4.0 give a sum of 7.5 and an average of 7.5 / 3 = 2.5.
							if (tc.getColumnData().getSummaryType() == TableColumnPreferences.SummaryType.AVERAGE) {
								sumData[0][colu] =
									new ImageIconData(
										ICO_SCHNITT,
										new Double(
											Statistics.roundValue(
												new Double(value / new Double(jj).doubleValue())
													.doubleValue(),
												2)));
							} else {
								sumData[0][colu] =
									new ImageIconData(
										ICO_SUM,
										new Double(
											Statistics.roundValue(
												new Double(value).doubleValue(),
												2)));
							}

						} else {
							if (masterValue instanceof Float) {
								// Float values are added up in float precision, and then widened
								// to Double for rounding and display.
								float value = 0;
								int jj = 0;
								for (int j = 0; j < rowsCount; j++) {
									Object innerValue = masterTable.getModel().getValueAt(j, colu);
									if (innerValue instanceof ColorValue) {
										innerValue = ((ColorValue) innerValue).getValue();
									}
									if (innerValue instanceof Float) {

										if (e == null && rows.length > 0) {
											boolean bracking = true;
											for (int z = 0; z < rows.length; z++) {
												if (rows[z] == j) {
													bracking = false;
													break;
												}
											}
											if (bracking) {
												continue;
											}
										}

										jj++;
										value +=
											new Float(
												ValueParser
													.format(Float.class, "" + innerValue)
													.floatValue());

									}
								}

								if (tc.getColumnData().getSummaryType() == TableColumnPreferences.SummaryType.AVERAGE) {
									sumData[0][colu] =
										new ImageIconData(
											ICO_SCHNITT,
											new Double(
												Statistics.roundValue(
													new Double(value / new Double(jj).doubleValue())
														.doubleValue(),
													2)));
								} else {
									sumData[0][colu] =
										new ImageIconData(
											ICO_SUM,
											new Double(
												Statistics.roundValue(
													new Double(value).doubleValue(),
													2)));
								}

							} else {
								if (masterValue instanceof Integer) {
									int value = 0;
									int jj = 0;
									for (int j = 0; j < rowsCount; j++) {
										Object innerValue =
											masterTable.getModel().getValueAt(j, colu);
										if (innerValue instanceof ColorValue) {
											innerValue = ((ColorValue) innerValue).getValue();
										}
										if (innerValue instanceof Integer) {
											if (e == null && rows.length > 0) {
												boolean bracking = true;
												for (int z = 0; z < rows.length; z++) {
													if (rows[z] == j) {
														bracking = false;
														break;
													}
												}
												if (bracking) {
													continue;
												}
											}

											jj++;
											value += Integer.valueOf(
												ValueParser.format(Integer.class, "" + innerValue).intValue()).intValue();
										}
									}
									// Integer averages divide by jj as a double: sums of 7 over 2
									// cells give 3.5, not 3.
									if (tc.getColumnData().getSummaryType() == TableColumnPreferences.SummaryType.AVERAGE) {
										sumData[0][colu] =
											new ImageIconData(
												ICO_SCHNITT,
												new Double(
													Statistics.roundValue(
														new Double(value
															/ new Double(jj).doubleValue())
																.doubleValue(),
														2)));
									} else {
										// An Integer sum is shown unrounded as an Integer; only
										// the average becomes a Double.
										sumData[0][colu] = new ImageIconData(ICO_SUM, Integer.valueOf(value));
									}
								} else {

									if (masterValue instanceof Long) {
										long value = 0;
										int jj = 0;
										for (int j = 0; j < rowsCount; j++) {
											Object innerValue =
												masterTable.getModel().getValueAt(j, colu);
											if (innerValue instanceof ColorValue) {
												innerValue = ((ColorValue) innerValue).getValue();
											}
											if (innerValue instanceof Long) {
												if (e == null && rows.length > 0) {
													boolean bracking = true;
													for (int z = 0; z < rows.length; z++) {
														if (rows[z] == j) {
															bracking = false;
															break;
														}
													}
													if (bracking) {
														continue;
													}
												}
												jj++;
												value += Long.valueOf(
													ValueParser.format(Long.class,
														"" + innerValue).longValue()).longValue();
											}
										}

										if (tc.getColumnData().getSummaryType() == TableColumnPreferences.SummaryType.AVERAGE) {
											sumData[0][colu] =
												new ImageIconData(
													ICO_SCHNITT,
													new Double(
														Statistics.roundValue(
															new Double(value
																/ new Double(jj).doubleValue())
																	.doubleValue(),
															2)));
										} else {
											// Long sums also stay whole numbers; only the average
											// is rounded as a Double.
											sumData[0][colu] = new ImageIconData(ICO_SUM, Long.valueOf(value));
										}
									} else {
										// A first-row value of any other type, such as a String,
										// shows " -- " instead of a result.
										sumData[0][colu] = " -- ";
									}
								}
							}

						}
					}
				 }
				}
			}
			// Fired on every call, including events that did not recompute, so the summary table
			// always repaints.
			fireTableDataChanged();
		}



		/**
		 * Returns the whole row array; an index outside sumData throws.
		 */
		public Object getRecord(int row) {
			return sumData[row];
		}

		/**
		 * Replaces computed sums with fixed rows. It turns off auto summing, forces the row
		 * visible and puts the given column model on both the model and its table.
		 */
		protected void setData(Object[][] data, EasyWorksDefaultTableColumnModel tcm) {
			parent.noAutoSum = true;
			visibilitySumPanel(true);
			sumData = data;
			columnModel = tcm;
			((EasyWorksDefaultTable) getTable()).setColumnModel(tcm);
			fireTableStructureChanged();
		}

		/**
		 * Any bad index, such as a column beyond a shorter given row, returns an empty string
		 * instead of throwing.
		 */
		public Object getValueAt(int row, int col) {
			try {
				return sumData[row][col];
			} catch (Exception e) {
				return "";
			}
		}

		/**
		 * 0 before the first computation, 1 after it, or the row count given to setData.
		 */
		public int getRowCount() {
			return sumData.length;
		}

		/**
		 * The column count comes from the column model, not from the width of sumData.
		 */
		public int getColumnCount() {
			if (columnModel.getColumnCount() > 0) {
				return columnModel.getColumnCount();
			} else {
				return 0;
			}
		}

		public void mouseClicked(MouseEvent e) {
			// Only a double click recomputes, using the selection; single clicks do nothing.
			if (e.getClickCount() == 2) {
				tableChanged(null);
			}
		}

		public void propertyChange(PropertyChangeEvent ev) {
			// Closing the settings dialog may change summary types, so it triggers a full
			// recompute and a fresh layout.
			if (ev.getPropertyName().equals("Table Settings Dialog Closed")) {
				tableChanged(new TableModelEvent(this));
				parent.revalidate();
				parent.repaint();
			}else if (ev.getPropertyName().equals("revalidateSumTableColumns")) {
				sumModel.revalidateColumns();
				sumTable.tableChanged(new TableModelEvent(this));				
			}
		}

		/**
		 * These remaining MouseListener methods are required by the interface and do nothing.
		 */
		public void mousePressed(MouseEvent e) {
		}

		public void mouseReleased(MouseEvent e) {
		}

		public void mouseEntered(MouseEvent e) {
		}

		public void mouseExited(MouseEvent e) {
		}
	}

	/**
	 * Returns the real model of the master table.
	 * 
	 * @return the master table's real model
	 */
	public TableModel getRealModel() {
		// The value returned by the master table is cast to EasyWorksDefaultTableModel before
		// being returned.
		return (EasyWorksDefaultTableModel) masterTable.getRealModel();
	}

	/**
	 * Selection queries go to the master table; the summary table does not allow row selection.
	 */
	public int getSelectedRowSorted() {
		return masterTable.getSelectedRowSorted();
	}

	public int[] getSelectedRowsSorted() {
		return masterTable.getSelectedRowsSorted();
	}

	public void clearStatus() {
		// The panel is hidden after clearing unless the row limit is being shown.
		pnEwTableLimitPanel.clearStatus();
		if (!showTableLimit) {
			pnEwTableLimitPanel.setVisible(false);
		}
	}

	public void setStatusInfo(String text) {
		// Empty text clears the status instead of showing an empty message.
		if (text.length() == 0) {
			clearStatus();
		} else {
			pnEwTableLimitPanel.setStatusInfo(text);
		}
		// With no row limit shown, the panel appears for the message alone, with its limit control
		// turned off.
		if (!showTableLimit) {
			pnEwTableLimitPanel.disableRowLimit();
			pnEwTableLimitPanel.setVisible(true);
		}
	}

	public void setStatusWarning(String text) {
		if (text.length() == 0) {
			clearStatus();
		} else {
			pnEwTableLimitPanel.setStatusWarning(text);
		}
		if (!showTableLimit) {
			pnEwTableLimitPanel.disableRowLimit();
			pnEwTableLimitPanel.setVisible(true);
		}
	}

	public void setStatusError(String text) {
		if (text.length() == 0) {
			clearStatus();
		} else {
			pnEwTableLimitPanel.setStatusError(text);
		}
		if (!showTableLimit) {
			pnEwTableLimitPanel.disableRowLimit();
			pnEwTableLimitPanel.setVisible(true);
		}
	}

	/**
	 * Sets the flag, and shows or hides the panel together with its row-limit control.
	 */
	public void showTableLimit(boolean show) {
		showTableLimit = show;
		pnEwTableLimitPanel.setVisible(show);
		if (show) {
			pnEwTableLimitPanel.enableRowLimit();
		} else {
			pnEwTableLimitPanel.disableRowLimit();
		}
	}

	public void showTableLimit(int defaultRowSize) {
		// Shows the panel first, then turns on the limit with the given default row count.
		showTableLimit();
		pnEwTableLimitPanel.enableRowLimit(defaultRowSize);
	}

	/**
	 * Sets the flag and shows the panel, but does not call enableRowLimit itself.
	 */
	public void showTableLimit() {
		showTableLimit = true;
		pnEwTableLimitPanel.setVisible(true);
	}

	public int getTableRowLimit() {
		// Returns -1 when no row limit is shown, whatever the panel holds.
		if (showTableLimit) {
			return pnEwTableLimitPanel.getRowLimit();
		}
		return -1;
	}

	public EwTableLimitPanel getEwTableLimitPanel() {
		return pnEwTableLimitPanel;
	}

	@Override
	public CoreElement produceElement() {
		// Export comes from the master table alone; the summary row is not part of the produced
		// element.
		return masterTable.produceElement();
	}

}
