/*
 * Turns a print client into a table printout. For an AbstractContentController with a view,
 * print(Object, ErrorHandler) starts from the current keyboard focus owner, and createPrintRequest
 * searches it depth-first for a ContextOwner supplying a PrintRequest or a JTable.
 * print(PrintRequest, ErrorHandler) converts the request content into a TableOutputModel with
 * createPrinterOutputModel and hands a new JTable built from it to PrintTableThread. Clients that
 * yield no request are reported to the error handler, with the client stored in the error context.
 */
package com.peldato.mes.core.presentation.workframe;

import com.peldato.gui.apptoolkit.data.TableOutputModel;
import com.peldato.gui.apptoolkit.mvc.c.ErrorHandler;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.ContextOwner;
import com.peldato.gui.apptoolkit.mvc.m.DefaultContext;
import com.peldato.gui.apptoolkit.print.PrintRequest;
import com.peldato.gui.apptoolkit.print.Printer;
import com.peldato.mes.core.presentation.workframe.controller.AbstractContentController;
import com.peldato.mes.gui.basic.print.PrintTableThread;

import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Printer implementation for ewWorkframe; this implementation takes the object to be printed
 * and creates a print request, which is handed over to a print thread.
 *
 */
public class EwWorkframePrinter
    implements Printer
{
	public void print(final PrintRequest PR, final ErrorHandler EH)
	{
		/* TODO: at the time being, the print request is processed within a thread holding a JTable.
		 *
		*/
		Object output = createPrinterOutputModel(PR.getContent());
		// Content that is not a TableOutputModel, JTable or TableModel converts to null, so
		// nothing is printed and no error is reported.
		if(output instanceof TableOutputModel) {
			TableOutputModel model = (TableOutputModel)output;

			new JTable(model.getContent(), model.getColumnNames());
			Vector<String> texts   = new Vector<String>();
			String[] infoText = model.getInfoText();
			// A null info-text array simply leaves texts empty.
			for(int t=0; infoText!=null && t<infoText.length; t++) texts.add(infoText[t]);
			PrintTableThread ptt = new PrintTableThread(new JTable(model.getContent(), model.getColumnNames()), model.getTitle(), texts, "printjob");
			// One-way requests print on a separate thread at normal priority. All others run on
			// the caller's thread and return only after printing.
			if(PR.isOneWay()) {
				ptt.setPriority(Thread.NORM_PRIORITY);
				ptt.start();
			}
			else ptt.run();
		}
	}
	
	public void print(Object client, ErrorHandler eh)
	{
		Component view = null;
		PrintRequest PR   = null;
		
		
		// (1) check for for print clients
		if(client instanceof AbstractContentController) {
			AbstractContentController ACC = (AbstractContentController)client;
			view = ACC.getView();
			// The controller's view is only checked for null; the search then starts from the
			// current focus owner. If nothing has focus, no request is made and the error path
			// below runs.
			if(view!=null) view = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
			if(view!=null) PR = createPrintRequest(view);
			if(PR!=null) {
				print(PR, eh);
				return;
			}
		}
		
		// (3) no suitable print client found...
		// TODO: define appropriate exception
		Context ERR_CONTEXT = new DefaultContext();
		// The failing client is put into the context so the error handler can see what could not
		// be printed.
		ERR_CONTEXT.putParameter("PRINT_CLIENT", client);
		eh.handleError(new IllegalArgumentException("Invalid Print Client, no Output Data available!"),  ERR_CONTEXT);
	}

	/**
	 * Returns a print request instance applicable for the given view component.
	 * If an appropriate print request cannot be created, null is returned.
	*/
	protected PrintRequest createPrintRequest(Component view)
	{
		// (1) check for the view being a context owner
		if(view instanceof ContextOwner) {
			// (a) create the action for which the context is requested from the owner
			Action PRINT_ACTION = new AbstractAction() {
				// Does nothing when performed. It serves only as the argument to getContext,
				// identified by the action command set below.
				public void actionPerformed(ActionEvent ae) {
				}
			};
			PRINT_ACTION.putValue(Action.ACTION_COMMAND_KEY, "PRINT_CONTENT");
			// (b) query the context at the owner component
			Context CTX = ((ContextOwner)view).getContext(PRINT_ACTION);
			// (c) check context for being a print request ...
			if(CTX instanceof PrintRequest) return (PrintRequest)CTX;
		}
		// (2) check for the view being a (simple) table
		else if(view instanceof JTable) {
			// A plain table becomes a request whose content is the table itself, which
			// createPrinterOutputModel later unwraps to its model.
			PrintRequest PR = new PrintRequest(view);
			PR.setContent(view);
			return PR;
		}
		// (3) otherwise we check the children recursively ...
		else if(view instanceof Container) {
			Component[] CHILDREN = ((Container)view).getComponents();
			int         CHILD_COUNT = (CHILDREN!=null)?(CHILDREN.length):(0);
			// Depth-first, and the first child that yields a request wins. A component with no
			// children yields null.
			for(int c=0; c<CHILD_COUNT; c++) {
				PrintRequest PR = createPrintRequest(CHILDREN[c]);
				if(PR!=null) return PR;
			}
		}
		
		// no appropriate print request available
		return null;
	}
	
	protected Object createPrinterOutputModel(Object content)
	{
		// (1) check for being already an output model ...
		if(content instanceof TableOutputModel) return content;
		
		// (2) unwrap table view to table model ...
		if(content instanceof JTable) content = ((JTable)content).getModel();
		
		// (3) create an according output model
		if(content instanceof TableModel) {
			// (a) cache table model for later conversion
			TableModel TM = (TableModel)content;
			
			// (b) create basic storage for the data ...
			int      ROW_COUNT = TM.getRowCount();
			// Example: a model with 3 rows and 2 columns gives 2 column names and a 3x2 string
			// array. The cell values are copied now, so later model changes do not affect the
			// printout.
			int      COL_COUNT = TM.getColumnCount();
			String[] COL_NAMES = new String[TM.getColumnCount()];
			String[][] CELLS   = new String[ROW_COUNT][COL_COUNT];
			
			// (c) copy the data ...
			for(int c=0; c<COL_COUNT; c++) COL_NAMES[c] = TM.getColumnName(c);
			for(int r=0; r<ROW_COUNT; r++) for(int c=0; c<COL_COUNT; c++) {
				Object CELL_VALUE = TM.getValueAt(r,c);
				// Null cells print as empty strings, and all other values print through toString.
				CELLS[r][c] = (CELL_VALUE!=null)?(CELL_VALUE.toString()):("");
			}
			
			// (d) create according wrapper
			return new TableOutputModel() {
				public String getOutputID() {
					// A new id is built on every call from the current time in milliseconds, for
					// example "TABLE-" followed by that number.
					StringBuffer ID_BUFFER = new StringBuffer();
					ID_BUFFER.append("TABLE-");
					ID_BUFFER.append(System.currentTimeMillis());
					return ID_BUFFER.toString();
				}
				public String    getTitle()       { return ""; }
				public String[]  getInfoText()    { return new String[0]; }
				public String[]  getColumnNames() { return COL_NAMES; }
				public String[][] getContent()    { return CELLS; }
			};
		}
		return null;
	}
}
