package com.peldato.mes.util.constants;

/**
 * Modulname- und Controllerkonstanten.
 */
public class ModuleConstants {

    // Controller
    /** Logon. */
    public static final String CONTR_LOGON = "logonController";

    // Module

    /** Admin . */
    public static final String MOD_ID_ADMIN = "com.peldato.easyworks.admin.client.AdminClientController";
    /** BDE . */
    public static final String MOD_ID_BDE = "com.peldato.easyworks.bde.client.BdeClientController";
    /** BOM . */
    public static final String MOD_ID_BOM = "com.peldato.easyworks.bomeditor.control.BEWorkFrameAdapter";
    /** Dispo . */
    public static final String MOD_ID_DISPO = "com.peldato.easyworks.dispo.client.control.DSPContentController";
    /** Material Logistics . */
    public static final String MOD_ID_ML = "com.peldato.easyworks.material.client.control.MLWorkFrameAdapter";
    /** Leitstand . */
    public static final String MOD_ID_OPM = "com.peldato.easyworks.opm.client.leitstand.control.OPMLeitstandWorkFrameAdapter";
    /** Production Request. */
    public static final String MOD_ID_PR = "com.peldato.easyworks.pr.client.pr_client.PRContentController";
    /** Pull Liste. */
    public static final String MOD_ID_PULL_LIST = "com.peldato.easyworks.pulllistviewer.control.PLWorkFrameAdapter";
    /** Qualitätsmanagement . */
    public static final String MOD_ID_QM = "com.peldato.easyworks.qm.client.controller.QMController";
    /** Ressourcenmanagement . */
    public static final String MOD_ID_RC = "com.peldato.easyworks.mda.client.MDAWorkFrameAdapter";
    /** Versand. */
    public static final String MOD_ID_SHIPPING = "com.peldato.easyworks.shippingstation.WorkFrameShippingAdapter";
    /** TR . */
    public static final String MOD_ID_TR = "com.peldato.easyworks.tr.client.TrWorkframeController";
    /** API . */
    public static final String MOD_ID_API = "com.peldato.easyworks.api.client.APIClientController";
    /** Reporting . */
    public static final String MOD_ID_REPORTING = "com.peldato.easyworks.reporting.client.ReportingWorkframeController";
    /** ICTInterface . */
    public static final String MOD_ID_ICTINTERFACE = "ictInterface";
}
