/*
 * Gathers the flat resource id interfaces under one nested namespace, so a caller writes, for
 * example, Resources.Common.Data.Field instead of ResourcesCommonDataField. Each nested interface
 * only extends its flat counterpart and adds no members of its own besides further nested
 * interfaces, so its members are exactly those that counterpart provides.
 */
package com.peldato.resource;

/**
 * Groups the resource id interfaces of all resource namespaces.
 */
public interface Resources {

  /**
   * Implementing Resources alone brings no ids into scope, since it declares no fields; a class
   * must implement a nested interface such as Plc, or qualify names through it.
   */
  public interface Plc extends ResourcesPlc {}
  public interface AMS extends ResourcesAMS {}
  public interface ResourceTool extends ResourcesResourceTool {}
  public interface Common extends ResourcesCommon {
    /**
     * Nesting only groups names: Data does not inherit from the enclosing Common, so
     * Resources.Common.Data reaches members of ResourcesCommon only if ResourcesCommonData itself
     * extends it.
     */
    public interface Data extends ResourcesCommonData {
      public interface Field extends ResourcesCommonDataField {}
      public interface State extends ResourcesCommonDataState {}
    }
  };
  /**
   * ResourcePool.getVariable resolves {$name} message placeholders by looking up a public int
   * field of that name by reflection in the flat Groups, Elements and Events interfaces, in that
   * order, then uses the field value as a string id; the first match wins.
   */
  public interface ErrorConstants extends ResourcesErrorConstants {
    /**
     * Those flat names are loaded with Class.forName from this package, so moving or renaming them
     * makes every such placeholder resolve to "[?$name]", and that text is then cached.
     */
    public interface Groups extends ResourcesErrorConstantsGroups {}
    public interface Events extends ResourcesErrorConstantsEvents {}
    public interface Elements extends ResourcesErrorConstantsElements {}
  }
  public interface Images extends ResourcesImages {
    public interface FamFamFam extends ResourcesImagesFamFamFam {
      public interface Silk extends ResourcesImagesFamFamFamSilk {}
      public interface Mini extends ResourcesImagesFamFamFamMini {}
      public interface Flag extends ResourcesImagesFamFamFamFlag {}
    }
    public interface Decorations extends ResourcesImagesDecorations {}
    public interface Material extends ResourcesImagesMaterial {}
  }
  /** Business Intelligence */
  public interface BI extends ResourcesBI {
    public interface Portal extends ResourcesBIPortal {
      public interface APP extends ResourcesBIPortalAPP {}
      public interface CALENDAR extends ResourcesBIPortalCALENDAR {}
      public interface COMMON extends ResourcesBIPortalCOMMON {}
      public interface DEFINITION extends ResourcesBIPortalDEFINITION {}
      public interface ERROR extends ResourcesBIPortalERROR {}
      public interface LOGIN extends ResourcesBIPortalLOGIN {}
      public interface MAIN extends ResourcesBIPortalMAIN {}
      public interface NAVIGATION extends ResourcesBIPortalNAVIGATION {}
      public interface REPORTSPECIFIC extends ResourcesBIPortalREPORTSPECIFIC {}
    }
  }
  public interface IMSApiErrorCodes extends ResourcesIMSApiErrorCodes {}
  public interface MLErrorCodes extends ResourcesMLErrorCodes {}
  public interface AdmRes extends ResourcesAdmRes {
    public interface IdentGen extends ResourcesAdmResIdentGen {}
    public interface Lock extends ResourcesAdmResLock {}
    public interface MSL extends ResourcesAdmResMSL {}
    public interface TP extends ResourcesAdmResTP {}
    public interface TPA extends ResourcesAdmResTPA {}
  }
  public interface APIClient extends ResourcesAPIClient {}
  public interface Basic extends ResourcesBasic {}
  public interface B2MML extends ResourcesB2MML {}
  public interface ConfigService extends ResourcesConfigService {
    public interface ParamDesc extends ResourcesConfigServiceParamDesc {}
    /**
     * Inside ConfigService the simple names GUI and ErrorCodes mean its own nested interfaces,
     * which shadow the top-level Resources.GUI and Resources.ErrorCodes; outside it, qualify them.
     */
    public interface GUI extends ResourcesConfigServiceGUI {}
    public interface ErrorCodes extends ResourcesConfigServiceErrorCodes {}
  }
  public interface CRP extends ResourcesCRP {}
  public interface DateTimeAuswahlPanel extends ResourcesDateTimeAuswahlPanel {}
  public interface ErrcodesPCPtoCMP extends ResourcesErrcodesPCPtoCMP {}
  public interface ErrorCodes extends ResourcesErrorCodes {}
  public interface ExternalSystem extends ResourcesExternalSystem {}
  public interface Failuredata extends ResourcesFailuredata {}
  public interface GUI extends ResourcesGUI {
    public interface Dashboard extends ResourcesGUIDashboard {}
  }
  public interface ImsApi extends ResourcesImsApi {}
  public interface InterfaceFramework extends ResourcesInterfaceFramework {}
  public interface I18n extends ResourcesI18n {
    public interface Mapped extends ResourcesI18nMapped {}
  }
  public interface Logon extends ResourcesLogon {}
  public interface Message extends ResourcesMessage {}
  public interface ML extends ResourcesML {}
  public interface MsgBroker extends ResourcesMsgBroker {}
  public interface ServiceManager extends ResourcesServiceManager {}
  public interface Shipping extends ResourcesShipping {}
  public interface Traceability extends ResourcesTraceability {}
  public interface TRClient extends ResourcesTRClient {}
  public interface ULI extends ResourcesULI {}
  public interface Utils extends ResourcesUtils {}
  public interface Workframe extends ResourcesWorkframe {}
  public interface WorkFlow extends ResourcesWorkFlow {}
  public interface ExternalData extends ResourcesExternalData {}
  public interface MDA extends ResourcesMDA {}
  public interface APS extends ResourcesAPS {}
  public interface Help extends ResourcesHelp {}
  public interface PRClient extends ResourcesPRClient {}
  public interface ServerMsgKeys extends ResourcesServerMsgKeys {}

}
