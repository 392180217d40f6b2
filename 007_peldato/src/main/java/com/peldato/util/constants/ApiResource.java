/*
 * Enumeration of resource names; it holds no data, so name() returns each constant exactly as
 * written, e.g. "SerialNumber".
 */
package com.peldato.util.constants;

public enum ApiResource {
    
    Attribute, AttributeClass, AttributeCode, Booking, Bom,
    Cell, ColorRgb, Customer, Lock,
    MachineGroup, Mda, MdcLevel2, MdcLevel3, MdcLevel4, MdcMessageType, MdcNotification,
    MdcNotificationClass, MdcNotificationGroup, MdcType,
    Parent, Part, PartGroup, ReferenceSerialNumber,
    SerialNumber, Session, ShippingLot, Site, Station, Team, DiagnosticStation, User,
    WageType, Workorder, WorkorderCluster, Workplan, Workstep;
}
