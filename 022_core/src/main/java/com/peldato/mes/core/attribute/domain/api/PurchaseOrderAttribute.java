/*
 * Flattens a purchase order record (MlMatorderDO), plus one attribute code and one attribute
 * value, into a bean of purchase-order fields. Each field is tagged with an ImsApiKey through
 * @KeyParameter. setData is the entry point: it passes the code and attribute to the inherited
 * two-argument setData, copies order, part and supplier data from the order, and derives a
 * delivery state from the order's status and delivered quantity. The getters and setters expose
 * these fields, and toString appends them after the base class output.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.MlMatRequestDO;
import com.peldato.mes.core.domain.entity.MlMatorderAttribCodeDO;
import com.peldato.mes.core.domain.entity.MlMatorderAttribDO;
import com.peldato.mes.core.domain.entity.MlMatorderDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Binds the generic mapper to the purchase order types: MlMatorderDO is the owning record, and its
 * attribute code and attribute classes are the other two setData arguments.
 */
public class PurchaseOrderAttribute extends AttributeImsApiKeyMapper<MlMatorderDO>
      implements
      IAttributeImsApiKeyMapper<MlMatorderDO, MlMatorderAttribCodeDO, MlMatorderAttribDO> {

   private static final long serialVersionUID = -8151489037208590237L;
   @KeyParameter(key = ImsApiKey.PURCHASE_ORDER_TYPE)
   private String purchaseOrderType;

   @KeyParameter(key = ImsApiKey.PURCHASE_ORDER_NUMBER)
   private String purchaseOrderNumber;

   @KeyParameter(key = ImsApiKey.PURCHASE_ORDER_ITEM)
   private String purchaseOrderItem;

   @KeyParameter(key = ImsApiKey.PURCHASE_DELIVERY_STATE)
   private Integer purchaseDeliveryState;

   @KeyParameter(key = ImsApiKey.PURCHASE_ORDER_QUANTITY)
   private Double purchaseOrderQuantity;

   @KeyParameter(key = ImsApiKey.PART_NUMBER)
   private String partNumber;

   @KeyParameter(key = ImsApiKey.PART_DESC)
   private String partDesc;

   @KeyParameter(key = ImsApiKey.SUPPLIER_CODE)
   private String supplierCode;

   @KeyParameter(key = ImsApiKey.SUPPLIER_NAME)
   private String supplierName;

   public Integer getPurchaseDeliveryState() {
      return this.purchaseDeliveryState;
   }

   /**
    * Writes the same field that setData derives from the order status, even though the parameter
    * is named for the order state rather than the delivery state.
    */
   public void setPurchaseDeliveryState(final Integer purchaseOrderState) {
      this.purchaseDeliveryState = purchaseOrderState;
   }

   public Double getPurchaseOrderQuantity() {
      return this.purchaseOrderQuantity;
   }

   public void setPurchaseOrderQuantity(final Double purchaseOrderQuantity) {
      this.purchaseOrderQuantity = purchaseOrderQuantity;
   }

   public String getPartNumber() {
      return this.partNumber;
   }

   public void setPartNumber(final String partNumber) {
      this.partNumber = partNumber;
   }

   public String getPartDesc() {
      return this.partDesc;
   }

   public void setPartDesc(final String partDesc) {
      this.partDesc = partDesc;
   }

   public String getSupplierCode() {
      return this.supplierCode;
   }

   public void setSupplierCode(final String supplierCode) {
      this.supplierCode = supplierCode;
   }

   public String getSupplierName() {
      return this.supplierName;
   }

   public void setSupplierName(final String supplierName) {
      this.supplierName = supplierName;
   }

   public String getPurchaseOrderType() {
      return this.purchaseOrderType;
   }

   public void setPurchaseOrderType(final String purchaseOrderType) {
      this.purchaseOrderType = purchaseOrderType;
   }

   public String getPurchaseOrderNumber() {
      return this.purchaseOrderNumber;
   }

   public void setPurchaseOrderNumber(final String purchaseOrderNumber) {
      this.purchaseOrderNumber = purchaseOrderNumber;
   }

   public String getPurchaseOrderItem() {
      return this.purchaseOrderItem;
   }

   public void setPurchaseOrderItem(final String purchaseOrderItem) {
      this.purchaseOrderItem = purchaseOrderItem;
   }

   @Override
   public String toString() {

      final StringBuilder lBuilder = new StringBuilder();

      lBuilder.append("PurchaseOrderAttribute{")
            .append(super.toString())
            .append(", ")
            .append("purchaseOrderType=")
            .append(this.purchaseOrderType)
            .append(", ")
            .append("purchaseOrderNumber=")
            .append(this.purchaseOrderNumber)
            .append(", ")
            .append("purchaseOrderItem=")
            .append(this.purchaseOrderItem)
            .append(", ")
            .append("purchaseDeliveryState=")
            .append(this.purchaseDeliveryState)
            .append(", ")
            .append("purchaseOrderQuantity=")
            .append(this.purchaseOrderQuantity)
            .append(", ")
            .append("partNumber=")
            .append(this.partNumber)
            .append(", ")
            .append("partDesc=")
            .append(this.partDesc)
            .append(", ")
            .append("supplierCode=")
            .append(this.supplierCode)
            .append(", ")
            .append("supplierName=")
            .append(this.supplierName)
            .append(", ")
            .append('}');

      return lBuilder.toString();
   }

   /**
    * Assigns all nine fields of this class on every call, including explicit nulls, so a reused
    * instance keeps nothing from an earlier order.
    */
   @Override
   public void setData(final MlMatorderDO aHasAttributes, final MlMatorderAttribCodeDO aCode,
         final MlMatorderAttribDO aAttrib) {

      super.setData(aCode, aAttrib);

      this.purchaseOrderType = aHasAttributes.getPurordtype();
      this.purchaseOrderNumber = aHasAttributes.getPurordnum();
      this.purchaseOrderItem = aHasAttributes.getPurorditem();

      // The branch order decides the result, and status values are compared by identity with ==.
      // DELETED is tested first and keeps that status's own flag, whatever the quantities are.
      if (aHasAttributes.getPurstatus() == MlMatRequestDO.STATUS.DELETED) {

         this.purchaseDeliveryState = MlMatRequestDO.STATUS.DELETED.getFlag();
      }

      else if ((aHasAttributes.getPurstatus() == MlMatRequestDO.STATUS.FINISHED)
            || (aHasAttributes.getPurstatus() == MlMatRequestDO.STATUS.INTERNAL_EW_ORDER)
            || (aHasAttributes.getPurstatus() == MlMatRequestDO.STATUS.LESS_QUANTITY)
            || (aHasAttributes.getPurstatus() == MlMatRequestDO.STATUS.OK)
            || (aHasAttributes.getPurstatus() == MlMatRequestDO.STATUS.TRANSFERRED)
            || (aHasAttributes.getPurquantity() <= aHasAttributes.getMeGeliefert())) {

         // Reached for any of the five completed-style statuses, or for any non-deleted order
         // whose ordered quantity is at most the delivered quantity. For example, ordered 10,
         // delivered 10, status NEW_ gives 1 here, not 0, because this branch is tested before the
         // NEW_/MODIFIED one.
         this.purchaseDeliveryState = 1;
      }

      else if ((aHasAttributes.getPurstatus() == MlMatRequestDO.STATUS.NEW_)
            || (aHasAttributes.getPurstatus() == MlMatRequestDO.STATUS.MODIFIED)) {

         // Only NEW_ or MODIFIED orders whose ordered quantity still exceeds the delivered
         // quantity end here, e.g. ordered 10 and delivered 4.
         this.purchaseDeliveryState = 0;
      }

      else {

         // Any other status with quantity still outstanding leaves the delivery state null rather
         // than 0 or 1, so readers must handle a missing value.
         this.purchaseDeliveryState = null;
      }

      // Quantity, part number and the vendor's part description are copied unchanged from the
      // order.
      this.purchaseOrderQuantity = aHasAttributes.getPurquantity();
      this.partNumber = aHasAttributes.getArtikel();
      this.partDesc = aHasAttributes.getVendorPartDesc();

      // The supplier code is the supplier id rendered with toString, and it is null when the order
      // carries no id.
      if (aHasAttributes.getLieferantId() != null) {

         this.supplierCode = aHasAttributes.getLieferantId().toString();
      }

      else {

         this.supplierCode = null;
      }

      // The supplier name comes from the linked supplier object; an order without one yields null
      // instead of throwing.
      if (aHasAttributes.getSupplier() != null) {

         this.supplierName = aHasAttributes.getSupplier().getName();
      }

      else {

         this.supplierName = null;
      }
   }

}
