/*
 * Collects input-parameter values for an API function from the user, pauses this worker thread
 * until the user interface signals it, and writes parameter lists and error text into the output
 * area. Every wait and notify synchronizes on the one waitForDummy monitor. A blocking step such
 * as waitForNotify only returns after another thread calls notifyContinueWait or notifyStop. Input
 * comes either from a modal dialog or from the in/out panel, which is read back after the wait
 * ends. Small helpers format exceptions, byte arrays and second-based timestamps as text.
 */
package com.peldato.mes.api.presentation.control;
import com.peldato.mes.api.presentation.APIClientBean;
import com.peldato.mes.api.presentation.data.APIFunction;
import com.peldato.mes.api.presentation.data.APIFunctionDateParameter;
import com.peldato.mes.api.presentation.data.APIFunctionParamArray;
import com.peldato.mes.api.presentation.data.APIFunctionParamStruct;
import com.peldato.mes.api.presentation.data.APIFunctionParameter;
import com.peldato.mes.api.presentation.data.APIFunctionPasswordParameter;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.Cursor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;

public class FunctionCalculateThread extends Thread implements Resources.APIClient {

    /**
     * Every panel, cursor and transaction call in this thread goes through this bean.
     */
    private APIClientBean apiClientBean;

    /**
     * Compared with MODE_TEST in checkInputParameter to pick the queryRecipeData input path.
     */
    private int mode;
    private static int MODE_TEST = 1;

    /**
     * Holds the most recently entered parameter value; setParamValue writes it from outside, and
     * checkInputParameter overwrites it with each prompt result.
     */
    private String sParamValue = "";
	/**
	 * Monitor shared by the waiting methods and the notify methods; a notify only wakes a thread
	 * that is already blocked on this same object.
	 */
	private final Integer waitForDummy = 0;
	
    /**
     * Gates the console tracing; notifyStop prints whatever this is set to.
     */
    private boolean doDebug = true;

    /**
     * Passes through the panel's int result unchanged.
     */
    private int canContinue() {

        return this.apiClientBean.getFunctionContPanel().getFunctionInOutPanel().canContinue();
    }

    public void setParamValue(String value) {

        sParamValue = value;
    }

    /**
     * Puts the in/out panel into its waiting state first, then blocks until notifyContinueWait or
     * notifyStop is called.
     */
    private void waitForContinue() {

        if (doDebug)
            System.out.println("Start Wait for Continue");

        // Turn on wait in function
        apiClientBean.getFunctionContPanel().getFunctionInOutPanel().startWaitForContinue();

        // Wait for notify
        waitForNotify();
    }

    private void waitForNotify() {

        if (doDebug)
            System.out.println("Start Wait for Notify");

        // Wait for notify
        synchronized (waitForDummy) {
            try {
                if (doDebug)
                    System.out.println("- Wait");

                // Shows the default cursor while blocked so the window does not look busy during
                // user input.
                this.apiClientBean.getAPIClientView()
                        .setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

                // wait releases the monitor while blocked, so a notifier can enter its
                // synchronized block; any exception, including an interrupt, is only printed, and
                // the caller carries on as if notified.
                waitForDummy.wait();

            } catch (Exception e) {
                System.out.println(
                        "Wait-Exception while waiting for Continue:" + e.getMessage());
            }
        }
    }

    /**
     * Overloads Object.wait with a delay in seconds: 3 waits up to 3000 ms, and a notify can end
     * the wait early. Zero or a negative value returns at once without waiting.
     */
    private void wait(int delayTime) {

        // Wait for notify
        synchronized (waitForDummy) {
            try {
                if (delayTime > 0) {
                        this.apiClientBean.getAPIClientView()
                                .setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

                    waitForDummy.wait(delayTime * 1000);
                }

            } catch (Exception e) {
                System.out.println(
                        "Wait-Exception while waiting for Continue:" + e.getMessage());
            }
        }
    }

    public void notifyContinueWait() {

        if (doDebug)
            System.out.println("Start notifyContinueWait");

        synchronized (waitForDummy) {
            try {
                if (doDebug)
                    System.out.println("- notify");

                // Both sleeps run while the monitor is held, so the woken thread cannot leave
                // wait() until this whole block, about 200 ms, has finished.
                Thread.sleep(100);
            	waitForDummy.notify(); // notify wait
            	
            	// Switches to the wait cursor because the released thread resumes work;
            	// waitForNotify restores the default cursor at its next pause.
            	this.apiClientBean.getAPIClientView()
                .setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            	
                Thread.sleep(100);

            } catch (Exception e) {
                System.out.println("Notify-Exception while sending notify for PraramEntry:"
                        + e.getMessage());
            }
        }
    }

    public void notifyStop() {

        System.out.println("Start notifyStop");

        // Notify wait
        synchronized (waitForDummy) {
            try {
                System.out.println("- notify ");
                // Wakes a waiting thread like notifyContinueWait, but without the sleeps or the
                // cursor change.
                waitForDummy.notify(); // notify wait

            } catch (Exception e) {
                System.out.println(
                        "Notify-Exception while sending notify for ParamEntry:" + e.getMessage());
            }
        }
    }

    // Input parameter value
    private boolean bUseInputDialog;

    /**
     * Returns null when the plain input dialog is cancelled. The password dialog path returns the
     * typed characters and yields an empty string when nothing was typed. On the panel path, the
     * result is whatever the panel holds after the notify.
     */
    private String enterParameterValue(String name, APIFunction function, boolean isPassword) {

        if (doDebug)
            System.out.println("start enterParamValue(FunctionCalcThread)");

        String ret = "";
        JPasswordField pf = null;

        // Read again on each call, so a change in the panel setting applies to the next parameter
        // prompted.
        this.bUseInputDialog =
                this.apiClientBean.getFunctionContPanel().getFunctionInOutPanel().useDialogForParameterInput();

        if (this.bUseInputDialog) {
            if (!isPassword) {
                ret = JOptionPane.showInputDialog(null,
                        ResourcePool.getInstance().getString(58105) + name, function + ResourcePool.getInstance().getString(58122),
                        JOptionPane.INFORMATION_MESSAGE);
            } else {
                pf = new JPasswordField();
                JOptionPane.showMessageDialog(this.apiClientBean.getAPIClientView(), pf,
                        ResourcePool.getInstance().getString(58105) + name, JOptionPane.INFORMATION_MESSAGE);
                ret = new String(pf.getPassword());
            }
        } else {
            // The panel shows the prompt, and this thread blocks until the user interface notifies
            // it; only then is the entered value read back.
            this.apiClientBean.getFunctionContPanel().getFunctionInOutPanel().enterParamValue(name,
                    isPassword);
            waitForNotify();
            ret = this.apiClientBean.getFunctionContPanel().getFunctionInOutPanel().getParamValue();
        }

        if (doDebug)
            System.out.println("end enterParamValue(FunctionCalcThread)");

        return ret;
    }

    /**
     * Returns false only when a prompt yields null, after stopping the transaction and re-enabling
     * the selection controls; otherwise it returns true.
     */
    private boolean checkInputParameter(APIFunction apiFunc) {

        // sets the input parameters of the api function
        Vector<APIFunctionParameter> apiParamVector = apiFunc.getInParameter();

        for (int i = 0; i < apiParamVector.size(); i++) {

            APIFunctionParameter param = (APIFunctionParameter) apiFunc.getInParameter().elementAt(i);

            int cnt = 0;
            // queryRecipe with empty String
            queryRecipe:
            if (apiFunc.getName().equals("queryRecipeData") && mode == MODE_TEST) {
                // Trace: the first prompt sets cnt to 1, so an empty answer is accepted at once. A
                // non-empty answer loops again, where the non-null value breaks out. Only null
                // ends the loop and reaches the cancel handling below.
                do {
                    if (param.getValue() != null) {
                        break queryRecipe;
                    }
                    cnt++;
                    sParamValue = enterParameterValue(param.getName(), apiFunc, false);
                    param.setValue(sParamValue);
                    if (cnt >= 1 && "".equals((String) param.getValue())) {
                        break queryRecipe;
                    }
                } while(sParamValue != null);

                // user canceled
                this.apiClientBean.stopTransaction();
                this.apiClientBean.getFunctionContPanel().getFunctionSelectionPanel()
                        .enableActiveControlsForUse(true);

                return false;
            } else {
                // Parameters whose type is String are never prompted here and keep their current
                // value, even if null or empty.
                while((param.getValue() == null
                            || ((String) param.getValue()).equals(""))
                            && param.getType() != String.class) {
                    cnt++;
                    sParamValue = enterParameterValue(param.getName(), apiFunc,
                            (param instanceof APIFunctionPasswordParameter));

                    param.setValue(sParamValue);
                        // cnt is at least 1 after the increment, so any empty answer ends the
                        // prompting and leaves the parameter set to an empty string.
                        if (cnt >= 1 && "".equals((String) param.getValue())) {
                            break;
                        }

                    //if user canceled or lastvalue
                    if (sParamValue == null) {
                        this.apiClientBean.stopTransaction();
                        this.apiClientBean.getFunctionContPanel().getFunctionSelectionPanel()
                                .enableActiveControlsForUse(true);

                        return false;
                    }
                }
            } // queryRecipe with empty String
            // if Abort is pressed
            if (this.apiClientBean.getFunctionContPanel().getFunctionInOutPanel().isAborted()) {
                break;
            }
        }

        return true;
    }

    // Tools
    protected String exception2String(Exception e) {

        String ret = "";

        // A NumberFormatException yields only its message and a newline. Any other exception gets
        // an "exception" header, its message and the full stack trace.
        if (e instanceof NumberFormatException) {

            ret = e.getMessage() + "\n";

        } else {
            ret = "exception\n" + e.getMessage();

            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            ret += sw.getBuffer().toString();
        }
        return ret;
    }

    /**
     * Recursive: each nesting level adds two spaces to the prefix. An array of 2 structs at prefix
     * "" prints "array with 2 elements", then "  record 1  name", then that struct's fields
     * indented by four spaces.
     */
    protected void listParameter(Vector<APIFunctionParameter> params, String linePrefix) {

        for (int i = 0; i < params.size(); i++) {
            APIFunctionParameter param = (APIFunctionParameter) params.get(i);
            if (param instanceof APIFunctionParamArray) {
                this.apiClientBean.getFunctionContPanel().getFunctionInOutPanel().getAusgabeTA()
                        .append("\n" + linePrefix + "array with "
                                + ((APIFunctionParamArray) param).getArray().size() + " elements");
                listParameter(((APIFunctionParamArray) param).getArray(), linePrefix + "  ");
            } else if (param instanceof APIFunctionParamStruct) {
                this.apiClientBean.getFunctionContPanel().getFunctionInOutPanel().getAusgabeTA()
                        .append(
                                "\n" + linePrefix + "record " + (i + 1) + "  " + ((APIFunctionParamStruct) param)
                                        .getName());
                listParameter(((APIFunctionParamStruct) param).getStruct(), linePrefix + "  ");
            } else if (param instanceof APIFunctionDateParameter) {
                this.apiClientBean.getFunctionContPanel().getFunctionInOutPanel().getAusgabeTA()
                        .append("\n" + linePrefix + param.getName() + " = " + param.getStringValue()
                                + " (" + ((APIFunctionDateParameter) param).getLongValue() + ")");
            } else if (param instanceof APIFunctionPasswordParameter) {
                StringBuilder sb = new StringBuilder();
                // Prints one asterisk per character, so only the length of the password appears.
                for (int j = 0; j < param.getStringValue().length(); j++) {
                    sb.append("*");
                }
                this.apiClientBean.getFunctionContPanel().getFunctionInOutPanel().getAusgabeTA()
                        .append("\n" + linePrefix + param.getName() + " = " + sb.toString());
            } else {
                this.apiClientBean.getFunctionContPanel().getFunctionInOutPanel().getAusgabeTA()
                        .append("\n" + linePrefix + param.getName() + " = " + param.getStringValue());
            }
        }
    }

    static String bytes2hex(byte[] bytes, int length) {

        // length * 3 only sizes the initial buffer. An oversized length is clamped to the array
        // length below.
        StringBuffer result = new StringBuffer(length * 3);

        if (length > bytes.length)
            length = bytes.length;
        for (int i = 0; i < length; i++)
            result.append(Integer.toHexString(bytes[i])).append(" ");
        if (length < bytes.length)
            result.append("... (").append(bytes.length).append(" bytes)");
        return result.toString();
    }

    private String getDateForInteger(int in) {

        // The int extremes are shown as labels rather than as dates.
        if (in == Integer.MAX_VALUE) {

            return "Max Date";

        } else if (in == Integer.MIN_VALUE) {

            return "Min Date";

        } else {

            // The input is seconds since the epoch. Multiplying by 1000L keeps the arithmetic in
            // long, so 86400 becomes 86400000 ms, one day after the epoch, rendered by
            // Date.toString in the default time zone.
            Date ret = new Date(in * 1000L);
            return ret.toString();
        }
    }
}
