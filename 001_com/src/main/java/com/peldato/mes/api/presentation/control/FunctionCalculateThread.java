/*
 * Collects input-parameter values for an API function from the user, pauses this worker thread
 * until the user interface signals it, and writes parameter lists and error text into the output
 * area. Every wait and notify synchronizes on the one waitForDummy monitor. A blocking step such
 * as waitForNotify only returns after another thread calls notifyContinueWait or notifyStop. Input
 * comes either from a modal dialog or from the in/out panel, which is read back after the wait
 * ends. Small helpers format exceptions, byte arrays and second-based timestamps as text.
 * run calls each given function on the EW API service (or, for the MII service type, the IMS API
 * service) with arguments built from its input parameters, lists inputs and result fields in the
 * output area and, in test mode, also carries out the XML steps and writes an XML report.
 */
package com.peldato.mes.api.presentation.control;
import com.peldato.easyworks.api.idl.CompPosition;
import com.peldato.easyworks.api.idl.EquipmentPrepareData;
import com.peldato.easyworks.api.idl.Failureslip;
import com.peldato.easyworks.api.idl.MaterialBinBookingsExt;
import com.peldato.easyworks.api.idl.MaterialSetupData;
import com.peldato.easyworks.api.idl.SmtEvent;
import com.peldato.easyworks.api.idl.SmtPlacement;
import com.peldato.easyworks.api.idl.SmtSerialNo;
import com.peldato.mes.api.domain.EWApiServices;
import com.peldato.mes.api.presentation.APIClientBean;
import com.peldato.mes.api.presentation.data.APIFunction;
import com.peldato.mes.api.presentation.data.APIFunctionDateParameter;
import com.peldato.mes.api.presentation.data.APIFunctionParamArray;
import com.peldato.mes.api.presentation.data.APIFunctionParamStruct;
import com.peldato.mes.api.presentation.data.APIFunctionParameter;
import com.peldato.mes.api.presentation.data.APIFunctionPasswordParameter;
import com.peldato.mes.api.presentation.data.XMLReport;
import com.peldato.mes.api.presentation.data.XMLTestStep;
import com.peldato.mes.api.presentation.view.FunctionInOutPanel;
import com.peldato.mes.client.EwApiServiceProxy;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.presentation.view.IMSApiMainPanel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.annotation.ItacMethodDescriptor;

import java.awt.Cursor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class FunctionCalculateThread extends Thread implements Resources.APIClient {

    /**
     * Every panel, cursor and transaction call in this thread goes through this bean.
     */
    private APIClientBean apiClientBean;

    /**
     * Compared with MODE_TEST in checkInputParameter to pick the queryRecipeData input path, and in
     * run for the XML test steps and the report.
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
     * Functions to calculate: one for a single calculation, the XML test functions for a test run.
     */
    private APIFunction[] apiFunctions;

    public FunctionCalculateThread(APIClientBean apiClientBean, APIFunction[] apiFunctions, int mode) {

        this.apiClientBean = apiClientBean;
        this.apiFunctions = apiFunctions;
        this.mode = mode;
    }

    /**
     * Calls each function of apiFunctions in turn on its service and shows inputs and results in
     * the output area. In MODE_TEST the XML steps Delay, Stop, Message and Report are carried out
     * as well, and every call is added to an XML report.
     */
    @Override
    public void run() {

        if (apiFunctions == null || !this.apiClientBean.startTransaction())
            return;

        FunctionInOutPanel inOutPanel = this.apiClientBean.getFunctionContPanel().getFunctionInOutPanel();
        this.apiClientBean.getFunctionContPanel().getFunctionSelectionPanel().enableActiveControlsForUse(false);
        inOutPanel.setAborted(false);

        Document doc = null;
        XMLReport report = null;
        if (mode == MODE_TEST) {
            try {
                doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                report = new XMLReport(doc);
            } catch (Exception e) {
                inOutPanel.getAusgabeTA().append("\n" + exception2String(e));
            }
            inOutPanel.startTest();
        }

        for (APIFunction apiFunc : apiFunctions) {

            if (apiFunc == null)
                continue;

            if (mode == MODE_TEST && apiFunc.getName().startsWith("Delay")) {
                try {
                    wait(Integer.parseInt(apiFunc.getDescription().trim()));
                } catch (NumberFormatException e) {
                    inOutPanel.getAusgabeTA().append("\n" + exception2String(e));
                }
                continue;
            }
            if (mode == MODE_TEST && apiFunc.getName().equals("Stop")) {
                waitForContinue();
                if (canContinue() < 0)
                    break;
                continue;
            }
            if (mode == MODE_TEST && apiFunc.getName().equals("Message")) {
                JOptionPane.showMessageDialog(this.apiClientBean.getAPIClientView(),
                        apiFunc.getInParameter().get(0).getStringValue(), "Message", JOptionPane.INFORMATION_MESSAGE);
                continue;
            }
            if (apiFunc.getName().equalsIgnoreCase("Report")) {
                for (APIFunctionParameter param : apiFunc.getInParameter()) {
                    if (report != null && param.getName().equalsIgnoreCase("fileName"))
                        report.setFileName(param.getStringValue());
                    if (report != null && param.getName().equalsIgnoreCase("saveFile"))
                        report.setSave(Boolean.parseBoolean(param.getStringValue().trim()));
                }
                continue;
            }

            // a cancelled prompt has already ended the transaction
            if (!checkInputParameter(apiFunc)) {
                if (mode == MODE_TEST) {
                    if (report != null)
                        report.saveToFile();
                    inOutPanel.finishTest();
                }
                return;
            }
            if (inOutPanel.isAborted())
                break;

            XMLTestStep testStep = calculateFunction(apiFunc, doc);
            if (report != null)
                report.addTestStep(testStep);
        }

        if (mode == MODE_TEST) {
            if (report != null)
                report.saveToFile();
            inOutPanel.finishTest();
        }
        this.apiClientBean.stopTransaction();
        this.apiClientBean.getFunctionContPanel().getFunctionSelectionPanel().enableActiveControlsForUse(true);
    }

    /**
     * Calls one function on its service and writes its input parameters and its results into the
     * output area; the returned step holds the same for the test report.
     */
    private XMLTestStep calculateFunction(APIFunction apiFunc, Document doc) {

        FunctionInOutPanel inOutPanel = this.apiClientBean.getFunctionContPanel().getFunctionInOutPanel();
        XMLTestStep testStep = new XMLTestStep(doc);
        testStep.setFunction(apiFunc);

        inOutPanel.getAusgabeTA().append("\n\n" + apiFunc.getName() + "  (" + new Date() + ")");
        listParameter(apiFunc.getInParameter(), "  ");
        long start = System.currentTimeMillis();
        try {
            Object result = callService(apiFunc);
            testStep.setExecMillies(System.currentTimeMillis() - start);

            Vector<APIFunctionParameter> outParams = new Vector<APIFunctionParameter>();
            if (result != null) {
                outParams = fields2Parameter(result);
                for (Field field : result.getClass().getFields()) {
                    if (field.getName().equals("return_value"))
                        testStep.setRetCode(((Number) field.get(result)).intValue());
                    if (field.getName().equals("errorString"))
                        testStep.setErrorString((String) field.get(result));
                }
            }
            testStep.setReturnParams(outParams);

            inOutPanel.getAusgabeTA().append("\n -> " + (result == null ? "null" : result.getClass().getSimpleName())
                    + " (" + testStep.getExecMillies() + " ms)");
            listParameter(outParams, "  ");
        } catch (Exception e) {
            testStep.setExecMillies(System.currentTimeMillis() - start);
            testStep.setException(exception2String(e));
            inOutPanel.getAusgabeTA().append("\n" + exception2String(e));
        }
        inOutPanel.setOutParameterToLastTxtPos();
        return testStep;
    }

    /**
     * Finds the function's method on the EW API service (API_SERVICE_TYPE) or the IMS API service
     * (MII_SERVICE_TYPE) and calls it with the arguments built from the input parameters.
     */
    private Object callService(APIFunction apiFunc) throws Exception {

        boolean ims = apiFunc.getServiceType() == APIFunction.MII_SERVICE_TYPE;
        Class<?> serviceType = ims ? IMSApiService.class : EWApiServices.class;
        Method method = null;
        for (Method m : serviceType.getMethods()) {
            if (m.getName().equalsIgnoreCase(apiFunc.getName()))
                method = m;
        }
        if (method == null)
            throw new NoSuchMethodException(serviceType.getSimpleName() + "." + apiFunc.getName());

        Object service = ims ? IMSApiMainPanel.getImsApiService() : EwApiServiceProxy.createInstance();
        if (service == null)
            throw new IllegalStateException(serviceType.getSimpleName() + " not found");

        Object[] args = createArguments(apiFunc, method);
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            while ((cause instanceof InvocationTargetException || cause instanceof UndeclaredThrowableException)
                    && cause.getCause() != null)
                cause = cause.getCause();
            if (cause instanceof Exception)
                throw (Exception) cause;
            throw e;
        }
    }

    /**
     * Builds the call's arguments. Plain arguments take the input parameter of the same name, else
     * the next unused one of the function's registered parameters. Arrays of records are built by
     * ArrayHelper, or from the added parameters named after the record's fields.
     */
    private Object[] createArguments(APIFunction apiFunc, Method method) throws Exception {

        Class<?>[] types = method.getParameterTypes();
        ItacMethodDescriptor descriptor = method.getAnnotation(ItacMethodDescriptor.class);
        String[] argNames = descriptor != null ? descriptor.argNames() : new String[types.length];
        Vector<APIFunctionParameter> params = apiFunc.getInParameter();
        APIFunction registered = this.apiClientBean.getAPIFunctions().getAPIFunc(apiFunc.getName());
        int registeredCount = registered != null ? Math.min(registered.getInParameter().size(), params.size()) : params.size();
        boolean[] used = new boolean[params.size()];
        Object[] args = new Object[types.length];

        // plain arguments by name
        for (int i = 0; i < types.length; i++) {
            if (isPlain(types[i]) && argNames[i] != null) {
                for (int j = 0; j < params.size() && args[i] == null; j++) {
                    if (!used[j] && params.get(j).getName().equalsIgnoreCase(argNames[i])) {
                        used[j] = true;
                        args[i] = convert(apiFunc, j, types[i]);
                    }
                }
            }
        }
        // plain arguments in the order of the registered parameters
        int next = 0;
        for (int i = 0; i < types.length; i++) {
            if (isPlain(types[i]) && args[i] == null) {
                while (next < registeredCount && used[next])
                    next++;
                if (next < registeredCount) {
                    used[next] = true;
                    args[i] = convert(apiFunc, next, types[i]);
                }
            }
        }
        // records, arrays and the session context
        int arrayLength = -1;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == IMSApiSessionContextStruct.class) {
                args[i] = IMSApiMainPanel.getSessionContext();
            } else if (types[i].isArray()) {
                args[i] = createArray(apiFunc, types[i].getComponentType(), argNames[i], registeredCount, used);
                if (arrayLength < 0)
                    arrayLength = java.lang.reflect.Array.getLength(args[i]);
            } else if (!isPlain(types[i])) {
                Object struct = types[i].getDeclaredConstructor().newInstance();
                fillStruct(apiFunc, struct, 0, used);
                args[i] = struct;
            }
        }
        // plain arguments without an input parameter keep their default; numberOfRecords counts
        // the records passed
        for (int i = 0; i < types.length; i++) {
            if (args[i] == null && isPlain(types[i])) {
                if ("numberOfRecords".equalsIgnoreCase(argNames[i]) && arrayLength >= 0)
                    args[i] = convert(String.valueOf(arrayLength), types[i]);
                else
                    args[i] = convert("", types[i]);
            }
        }
        return args;
    }

    private static boolean isPlain(Class<?> type) {

        return type.isPrimitive() || type == String.class;
    }

    /**
     * Converts the value of input parameter index to the given argument type, through the typed
     * getters of APIFunction for numbers and dates.
     */
    private Object convert(APIFunction apiFunc, int index, Class<?> type) {

        APIFunctionParameter param = apiFunc.getInParameter().get(index);
        if (type == int.class)
            return apiFunc.getInputParamInt(index);
        if (type == long.class)
            return apiFunc.getInputParamLong(index);
        if (type == double.class)
            return apiFunc.getInputParamDouble(index);
        if (type == float.class)
            return (float) apiFunc.getInputParamDouble(index);
        return convert(param.getStringValue(), type);
    }

    private static Object convert(String value, Class<?> type) {

        if (type == String.class)
            return value;
        if (type == boolean.class)
            return Boolean.parseBoolean(value.trim());
        if (type == char.class)
            return value.length() > 0 ? value.charAt(0) : ' ';
        String number = value.trim().length() == 0 ? "0" : value.trim();
        if (type == int.class)
            return Integer.valueOf(number);
        if (type == long.class)
            return Long.valueOf(number);
        if (type == short.class)
            return Short.valueOf(number);
        if (type == byte.class)
            return Byte.valueOf(number);
        if (type == float.class)
            return Float.valueOf(number);
        return Double.valueOf(number);
    }

    /**
     * The record arrays that ArrayHelper knows are taken from it; a String array from the
     * parameter of the argument's name, split at commas; any other record array from the
     * parameters added after the registered ones, one record per run of distinct field names.
     */
    private Object createArray(APIFunction apiFunc, Class<?> component, String argName, int registeredCount,
            boolean[] used) throws Exception {

        ArrayHelper helper = new ArrayHelper();
        if (component == CompPosition.class)
            return helper.getCompPositionFromInParameter(apiFunc);
        if (component == MaterialSetupData.class)
            return helper.getMaterialSetupDataFromInParameter(this.apiClientBean, apiFunc);
        if (component == MaterialBinBookingsExt.class)
            return helper.getMaterialBinBookingsExt(apiFunc);
        if (component == SmtSerialNo.class)
            return helper.getSmtSerialNoFromInParameter(apiFunc);
        if (component == SmtEvent.class)
            return helper.getSmtEventsFromInParameter(apiFunc);
        if (component == SmtPlacement.class)
            return helper.getSmtPlacementFromInParameter(apiFunc);
        if (component == Failureslip.class)
            return helper.getFailureslipFromInParameter(apiFunc);
        if (component == EquipmentPrepareData.class)
            return helper.getEquipmentPrepareData(apiFunc);

        Vector<APIFunctionParameter> params = apiFunc.getInParameter();
        if (component == String.class) {
            for (int j = 0; j < params.size(); j++) {
                if (!used[j] && params.get(j).getName().equalsIgnoreCase(argName)) {
                    used[j] = true;
                    String value = params.get(j).getStringValue();
                    return value.length() == 0 ? new String[0] : value.split(",");
                }
            }
            return new String[0];
        }
        List<Object> records = new ArrayList<Object>();
        if (!isPlain(component) && !component.isArray()) {
            int j = registeredCount;
            while (j < params.size()) {
                Object record = component.getDeclaredConstructor().newInstance();
                int end = fillStruct(apiFunc, record, j, used);
                if (end == j)
                    break;
                records.add(record);
                j = end;
            }
        }
        Object array = java.lang.reflect.Array.newInstance(component, records.size());
        for (int i = 0; i < records.size(); i++)
            java.lang.reflect.Array.set(array, i, records.get(i));
        return array;
    }

    /**
     * Sets the public fields of struct from the unused parameters from index start on whose names
     * (after a "Prefix(n) - " or "Prefix - " label, without a "(...)" note) are its field names,
     * until a field comes a second time. Returns the index after the last parameter taken.
     */
    private int fillStruct(APIFunction apiFunc, Object struct, int start, boolean[] used) {

        Vector<APIFunctionParameter> params = apiFunc.getInParameter();
        List<String> filled = new ArrayList<String>();
        int end = start;
        for (int j = start; j < params.size(); j++) {
            if (used[j])
                continue;
            String name = params.get(j).getName();
            if (name.lastIndexOf(" - ") >= 0)
                name = name.substring(name.lastIndexOf(" - ") + 3);
            if (name.indexOf('(') > 0)
                name = name.substring(0, name.indexOf('('));
            for (Field field : struct.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && isPlain(field.getType())
                        && field.getName().equalsIgnoreCase(name.trim())) {
                    if (filled.contains(field.getName()))
                        return end;
                    try {
                        String text = params.get(j).getStringValue();
                        field.set(struct, text.length() == 0 ? convert(text, field.getType())
                                : convert(apiFunc, j, field.getType()));
                    } catch (IllegalAccessException e) {
                        continue;
                    }
                    filled.add(field.getName());
                    used[j] = true;
                    end = j + 1;
                }
            }
        }
        return end;
    }

    /**
     * Turns the public fields of a result or record into output parameters: arrays become
     * parameter arrays of records, int fields named like a date are shown as a date.
     */
    private Vector<APIFunctionParameter> fields2Parameter(Object object) throws IllegalAccessException {

        Vector<APIFunctionParameter> params = new Vector<APIFunctionParameter>();
        for (Field field : object.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers()))
                continue;
            Object value = field.get(object);
            if (field.getType() == int.class && field.getName().toLowerCase().contains("date"))
                params.add(new APIFunctionParameter(field.getName(), getDateForInteger((Integer) value)));
            else
                params.add(value2Parameter(field.getName(), value));
        }
        return params;
    }

    private APIFunctionParameter value2Parameter(String name, Object value) throws IllegalAccessException {

        ArrayHelper helper = new ArrayHelper();
        if (value == null)
            return new APIFunctionParameter(name, "");
        if (value instanceof byte[])
            return new APIFunctionParameter(name, bytes2hex((byte[]) value, 64));
        if (value instanceof MaterialSetupData[])
            return helper.materialSetupData2FunctionParamArray((MaterialSetupData[]) value);
        if (value instanceof CompPosition[])
            return helper.CompPosition2FunctionParamArray((CompPosition[]) value);
        if (value instanceof SmtSerialNo[])
            return helper.smtSerialNo2FunctionParamArray((SmtSerialNo[]) value);
        if (value instanceof SmtEvent[])
            return helper.smtEvent2FunctionParamArray((SmtEvent[]) value);
        if (value instanceof SmtPlacement[])
            return helper.smtPlacement2FunctionParamArray((SmtPlacement[]) value);
        if (value.getClass().isArray()) {
            APIFunctionParamArray array = new APIFunctionParamArray();
            for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++)
                array.addParameter(value2Parameter(name, java.lang.reflect.Array.get(value, i)));
            return array;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value.getClass().getFields().length == 0)
            return new APIFunctionParameter(name, value.toString());
        APIFunctionParamStruct struct = new APIFunctionParamStruct(value.getClass().getSimpleName());
        for (APIFunctionParameter field : fields2Parameter(value))
            struct.add(field);
        return struct;
    }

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

            APIFunctionParameter param = apiFunc.getInParameter().elementAt(i);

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
            APIFunctionParameter param = params.get(i);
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
            result.append(Integer.toHexString(bytes[i] & 0xff)).append(" ");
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
