/*
 * Tells the API layer which filter keys it may accept for each attribute type. getObjectKeys
 * publishes the table of attribute types, each with a number and an API version. getKeyMapper
 * turns an integer key back into a MesAttributeType and picks the nested filter class whose
 * @KeyParameter fields name the accepted keys. Every nested filter extends Basic directly or
 * through another filter, so each one carries the required dateFrom. Subclasses such as Workstep,
 * BomPosition and WorkorderBomPosition inherit all fields of their parents. An unknown or unmapped
 * key is logged and yields null.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.constants.imsapi.ImsApiKeyMapperFactory;
import com.peldato.util.constants.imsapi.ImsApiObjectKey;
import com.peldato.util.constants.imsapi.ImsApiVersion;
import com.peldato.util.logging.LogHandler;

/**
 * Specifies the filter which is allowed depending on {@link MesAttributeType}
 */
public class AttributeFilter implements ImsApiKeyMapperFactory {

	private static final long serialVersionUID = -3402735591487261303L;

	/**
	 * Each entry pairs a type's API object key with a number and the API version it is listed
	 * under. Every type here has a matching case in getKeyMapper, so a type added here needs a
	 * case there too, or lookups for it end in the "not implemented" branch. getObjectKeys hands
	 * out this same array instance, so all callers share one array.
	 */
	final static ImsApiObjectKey[] OBJECT_KEYS = new ImsApiObjectKey[]{
			new ImsApiObjectKey(MesAttributeType.SERIAL_NUMBER.getImsApiObjectKey(), 82192, ImsApiVersion.V7_01),
			new ImsApiObjectKey(MesAttributeType.WORKORDER.getImsApiObjectKey(), 82193, ImsApiVersion.V7_01),
			new ImsApiObjectKey(MesAttributeType.CONTAINER.getImsApiObjectKey(), 82194, ImsApiVersion.V7_01),
			new ImsApiObjectKey(MesAttributeType.PLANT.getImsApiObjectKey(), 90585, ImsApiVersion.V7_11),
			new ImsApiObjectKey(MesAttributeType.LINE.getImsApiObjectKey(), 90586, ImsApiVersion.V7_11),
			new ImsApiObjectKey(MesAttributeType.CELL.getImsApiObjectKey(), 90587, ImsApiVersion.V7_11),
			new ImsApiObjectKey(MesAttributeType.MACHINE_GROUP.getImsApiObjectKey(), 90588, ImsApiVersion.V7_11),
			new ImsApiObjectKey(MesAttributeType.STATION.getImsApiObjectKey(), 90589, ImsApiVersion.V7_11),
			new ImsApiObjectKey(MesAttributeType.ERP_GROUP.getImsApiObjectKey(), 90590, ImsApiVersion.V7_11),
			new ImsApiObjectKey(MesAttributeType.PART_GROUP.getImsApiObjectKey(), 90591, ImsApiVersion.V7_11),
			new ImsApiObjectKey(MesAttributeType.PART.getImsApiObjectKey(), 90592, ImsApiVersion.V7_11),
			new ImsApiObjectKey(MesAttributeType.WORKPLAN.getImsApiObjectKey(), 90593, ImsApiVersion.V7_11),
			new ImsApiObjectKey(MesAttributeType.WORKSTEP.getImsApiObjectKey(), 90594, ImsApiVersion.V7_11),
			new ImsApiObjectKey(MesAttributeType.BOM.getImsApiObjectKey(), 90595, ImsApiVersion.V7_11),
			new ImsApiObjectKey(MesAttributeType.BOM_POSITION.getImsApiObjectKey(), 90596, ImsApiVersion.V7_11),
			new ImsApiObjectKey(MesAttributeType.EQUIPMENT.getImsApiObjectKey(), 90597, ImsApiVersion.V7_11),
			new ImsApiObjectKey(MesAttributeType.USER.getImsApiObjectKey(), 90598, ImsApiVersion.V7_11),
			new ImsApiObjectKey(MesAttributeType.BOM_POSITION_WORKORDER.getImsApiObjectKey(), 95065,
					ImsApiVersion.V8_50_00),
			new ImsApiObjectKey(MesAttributeType.PURCHASE_ORDER.getImsApiObjectKey(), 95301, ImsApiVersion.V8_50_00),
			new ImsApiObjectKey(MesAttributeType.INCOMING_GOODS_POSITION.getImsApiObjectKey(), 95796,
					ImsApiVersion.V8_50_00),			
			new ImsApiObjectKey(MesAttributeType.STORAGE_PLACE.getImsApiObjectKey(), 97818,
					ImsApiVersion.V8_51_00),
			new ImsApiObjectKey(MesAttributeType.RESOURCE.getImsApiObjectKey(), 99111,
					ImsApiVersion.V8_52_00),
			new ImsApiObjectKey(MesAttributeType.CUSTOM_ENTITY.getImsApiObjectKey(), 104083,
					ImsApiVersion.V9_20_00),
			new ImsApiObjectKey(MesAttributeType.PRIORITY.getImsApiObjectKey(), 104093,
												ImsApiVersion.V9_20_00)};

	@Override
	public ImsApiObjectKey[] getObjectKeys() {
		return OBJECT_KEYS;
	}

	@Override
	public Class<? extends ImsApiKeyMapper> getKeyMapper(Object key) {
		Class<? extends ImsApiKeyMapper> result = null;
		// The key is cast straight to Integer, so a key of any other class throws
		// ClassCastException before anything is logged.
		MesAttributeType type = MesAttributeType.getForImsApiKey(((Integer) key));
		// A null type means the integer matched no MesAttributeType; that case falls through to
		// the "Unknown key" log and returns null.
		if (type != null) {
			// Example: a key equal to MesAttributeType.WORKSTEP.getImsApiObjectKey() selects
			// WORKSTEP, which returns Workstep.class. That class accepts partNumber, workplanAlt
			// and workplanType from Workplan plus dateFrom from Basic.
			switch (type) {
				case SERIAL_NUMBER:
					result = SerialNumber.class;
					break;
				case CONTAINER:
					result = MaterialBin.class;
					break;
				case WORKORDER:
					result = Workorder.class;
					break;
				case PLANT:
					result = Plant.class;
					break;
				case LINE:
					result = Line.class;
					break;
				case CELL:
					result = Cell.class;
					break;
				case MACHINE_GROUP:
					result = MachineGroup.class;
					break;
				case STATION:
					result = Station.class;
					break;
				case ERP_GROUP:
					result = ErpGroup.class;
					break;
				case PART_GROUP:
					result = PartGroup.class;
					break;
				case PART:
					result = Part.class;
					break;
				case WORKPLAN:
					result = Workplan.class;
					break;
				case WORKSTEP:
					result = Workstep.class;
					break;
				case BOM:
					result = Bom.class;
					break;
				case BOM_POSITION:
					result = BomPosition.class;
					break;
				case BOM_POSITION_WORKORDER:
					result = WorkorderBomPosition.class;
					break;
				case EQUIPMENT:
					result = Equipment.class;
					break;
				case USER:
					result = User.class;
					break;
				case PURCHASE_ORDER:
					result = PurchaseOrder.class;
					break;
				case INCOMING_GOODS_POSITION:
					result = IncomingGoodsPosition.class;
					break;
				case STORAGE_PLACE:
					result = StoragePlace.class;
					break;				
				case RESOURCE:
					result = Resource.class;
					break;
				case CUSTOM_ENTITY:
					result = CustomEntity.class;
					break;
				case PRIORITY:
					result = Priority.class;
					break;
				// Reached for a MesAttributeType value that exists but has no filter class here.
				// The caller gets null here too, so callers cannot tell an unmapped type from an
				// unknown key by the return value.
				default:
					LogHandler.error("AttributeFilter.getKeyMapper: key " + key
							+ " not implemented!");
			}
		} else {
			LogHandler.error("AttributeFilter.getKeyMapper: Unknown key " + key);
		}
		return result;
	}

	/**
	 * Common stuff for {@linkplain SerialNumber}, {@linkplain Workorder}, {@linkplain Workstep}
	 */
	public static class Basic implements ImsApiKeyMapper {

		private static final long serialVersionUID = 3558618569098642777L;

		/**
		 * This is the one key every filter in this class shares. As a primitive long, the field
		 * reads 0 until a value is assigned, which matches the annotation's default text "0".
		 */
		@KeyParameter(key = ImsApiKey.DATE_FROM, required = true, defaultValue = "0")
		private long dateFrom;

		public long getDateFrom() {
			return dateFrom;
		}

		@Override
		public String toString() {
			return "Basic{" + "dateFrom=" + dateFrom + '}';
		}
	}

	/**
	 * Filter for {@linkplain MesAttributeType#SERIAL_NUMBER}
	 */
	public static class SerialNumber extends Basic {

		private static final long serialVersionUID = 6444629764124019417L;

		/**
		 * The field name differs from its key: controlFlag is bound to ALL_MERGE_LEVEL, and as a
		 * primitive int it reads 0 when unset.
		 */
		@KeyParameter(key = ImsApiKey.ALL_MERGE_LEVEL)
		private int controlFlag;

		public int getControlFlag() {
			return controlFlag;
		}

		@Override
		public String toString() {
			return "SerialNumber{" + super.toString() + ", controlFlag=" + controlFlag + '}';
		}
	}

	/**
	 * Filter for {@linkplain MesAttributeType#WORKORDER}
	 */
	public static class Workorder extends Basic {

		private static final long serialVersionUID = 5252419306251801669L;

		/**
		 * Same ALL_MERGE_LEVEL binding as in SerialNumber. The two classes are separate subclasses
		 * of Basic, so this field is not shared with SerialNumber.
		 */
		@KeyParameter(key = ImsApiKey.ALL_MERGE_LEVEL)
		private int controlFlag;

		/**
		 * The remaining work-order keys are kept as raw strings; no parsing or validation happens
		 * in this class.
		 */
		@KeyParameter(key = ImsApiKey.PART_NUMBER)
		private String partNumber;

		@KeyParameter(key = ImsApiKey.ATTRIBUTE_TYPE)
		private String attributeType;

		@KeyParameter(key = ImsApiKey.ATTRIBUTE_OBJECT_KEY)
		private String attributeObjectKey;

		public int getControlFlag() {
			return controlFlag;
		}

		public String getPartNumber() {
			return partNumber;
		}

		public String getAttributeType() {
			return attributeType;
		}

		public String getAttributeObjectKey() {
			return attributeObjectKey;
		}

		@Override
		public String toString() {
			return "Workorder{" + super.toString() + ", controlFlag=" + controlFlag + ", partNumber="
					+ partNumber + ", attributeType=" + attributeType
					+ ", attributeObjectKey=" + attributeObjectKey + '}';
		}
	}

	/**
	 * Filter for {@linkplain MesAttributeType#CONTAINER}
	 */
	public static class MaterialBin extends Basic {

		/**
		 * Adds no keys, so a container filter accepts only the inherited dateFrom; the same holds
		 * for Plant, Line, Cell, MachineGroup, Station, ErpGroup, Part, User, Resource,
		 * CustomEntity and Priority.
		 */
		private static final long serialVersionUID = 2224242131122139162L;
	}

	/**
	 * Filter for {@linkplain MesAttributeType#PLANT}
	 */
	public static class Plant extends Basic {

		private static final long serialVersionUID = -2314465652756398585L;
	}

	/**
	 * Filter for {@linkplain MesAttributeType#LINE}
	 */
	public static class Line extends Basic {

		private static final long serialVersionUID = -8927159288816293352L;
	}

	/**
	 * Filter for {@linkplain MesAttributeType#CELL}
	 */
	public static class Cell extends Basic {

		private static final long serialVersionUID = 359541036145840011L;
	}

	/**
	 * Filter for {@linkplain MesAttributeType#MACHINE_GROUP}
	 */
	public static class MachineGroup extends Basic {

		private static final long serialVersionUID = 2150838674568755741L;
	}

	/**
	 * Filter for {@linkplain MesAttributeType#STATION}
	 */
	public static class Station extends Basic {

		private static final long serialVersionUID = -3347183188687039257L;
	}

	/**
	 * Filter for {@linkplain MesAttributeType#ERP_GROUP}
	 */
	public static class ErpGroup extends Basic {

		private static final long serialVersionUID = 1405671352727557036L;
	}

	/**
	 * Filter for {@linkplain MesAttributeType#PART_GROUP}
	 */
	public static class PartGroup extends Basic {

		private static final long serialVersionUID = -3170805119389472356L;

		/**
		 * Both part-group keys are optional strings and stay null when absent.
		 */
		@KeyParameter(key = ImsApiKey.PART_GROUP)
		private String partGroup;

		@KeyParameter(key = ImsApiKey.PART_GROUP_TYPE)
		private String partGroupType;

		public String getPartGroup() {
			return partGroup;
		}

		public String getPartGroupType() {
			return partGroupType;
		}

		@Override
		public String toString() {
			return "PartGroup{" + super.toString() + ", partGroup=" + partGroup + ", partGroupType="
					+ partGroupType + '}';
		}
	}

	/**
	 * Filter for {@linkplain MesAttributeType#PART}
	 */
	public static class Part extends Basic {

		private static final long serialVersionUID = -6179120345414520048L;
	}

	/**
	 * Filter for {@linkplain MesAttributeType#WORKPLAN}
	 */
	public static class Workplan extends Basic {

		private static final long serialVersionUID = -5073355719013317279L;

		/**
		 * These three keys are inherited unchanged by Workstep, so any key added here also becomes
		 * valid for work-step filters.
		 */
		@KeyParameter(key = ImsApiKey.PART_NUMBER)
		private String partNumber;

		@KeyParameter(key = ImsApiKey.WORKPLAN_ALT)
		private String workplanAlt;

		@KeyParameter(key = ImsApiKey.WORKPLAN_TYPE)
		private String workplanType;

		public String getPartNumber() {
			return partNumber;
		}

		public String getWorkplanAlt() {
			return workplanAlt;
		}

		public String getWorkplanType() {
			return workplanType;
		}

		@Override
		public String toString() {
			return "Workplan{" + super.toString() + ", partNumber=" + partNumber + ", workplanAlt="
					+ workplanAlt + ", workplanType=" + workplanType + '}';
		}
	}

	/**
	 * Filter for {@linkplain MesAttributeType#WORKSTEP}
	 */
	public static class Workstep extends Workplan {

		/**
		 * Declares nothing of its own. It therefore accepts exactly the Workplan keys, and its
		 * inherited toString prints with the "Workplan{" prefix.
		 */
		private static final long serialVersionUID = 2029002630861723961L;
	}

	/**
	 * Filter for {@linkplain MesAttributeType#BOM}
	 */
	public static class Bom extends Basic {

		private static final long serialVersionUID = -5799359478600259469L;

		/**
		 * BomPosition and WorkorderBomPosition inherit this key. Their toString calls nest, so a
		 * WorkorderBomPosition prints as "WorkorderBomPosition{BomPosition{Bom{Basic{dateFrom=0},
		 * partNumber=...}, compPartNumber=...}, workorderNumber=..., workorderState=...}".
		 */
		@KeyParameter(key = ImsApiKey.PART_NUMBER)
		private String partNumber;

		public String getPartNumber() {
			return partNumber;
		}

		@Override
		public String toString() {
			return "Bom{" + super.toString() + ", partNumber=" + partNumber + '}';
		}
	}

	/**
	 * Filter for {@linkplain MesAttributeType#BOM_POSITION}
	 */
	public static class BomPosition extends Bom {

		private static final long serialVersionUID = -4801235290584252864L;

		/**
		 * Adds the component part number on top of the parent part number inherited from Bom.
		 */
		@KeyParameter(key = ImsApiKey.COMP_PART_NUMBER)
		private String compPartNumber;

		public String getCompPartNumber() {
			return compPartNumber;
		}

		@Override
		public String toString() {
			return "BomPosition{" + super.toString() + ", compPartNumber=" + compPartNumber + '}';
		}
	}

	/**
	 * Filter for {@linkplain MesAttributeType#BOM_POSITION_WORKORDER}
	 */
	public static class WorkorderBomPosition extends BomPosition {

		private static final long serialVersionUID = 1770567310253706248L;

		@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
		private String workorderNumber;

		/**
		 * Stored as raw text and converted to a BEASTATUS only when getWorkorderStatus is called.
		 */
		@KeyParameter(key = ImsApiKey.WORKORDER_STATE)
		private String workorderState;

		public String getWorkorderNumber() {
			return workorderNumber;
		}

		/**
		 * Null, empty or blank state text returns null without calling getForFlag; for example, "
		 * " trims to empty and yields null. Any other value is passed to getForFlag untrimmed,
		 * surrounding spaces included.
		 */
		public BdeChargeDO.BEASTATUS getWorkorderStatus() {
			if (workorderState != null && !workorderState.trim().isEmpty()) {
				return BdeChargeDO.BEASTATUS.getForFlag(workorderState);
			}
			return null;
		}

		@Override
		public String toString() {
			return "WorkorderBomPosition{" + super.toString() + ", workorderNumber=" + workorderNumber
					+ ", workorderState=" + workorderState + '}';
		}
	}

	/**
	 * Filter for {@linkplain MesAttributeType#EQUIPMENT}
	 */
	public static class Equipment extends Basic {

		private static final long serialVersionUID = -5294964582466585495L;

		/**
		 * Equipment filters accept a part number besides dateFrom; it stays null when absent.
		 */
		@KeyParameter(key = ImsApiKey.PART_NUMBER)
		private String partNumber;

		public String getPartNumber() {
			return partNumber;
		}

		@Override
		public String toString() {
			return "Equipment{" + super.toString() + ", partNumber=" + partNumber + '}';
		}
	}

	/**
	 * Filter for {@linkplain MesAttributeType#USER}
	 */
	public static class User extends Basic {

		private static final long serialVersionUID = 2852619606298708706L;

	}

	/**
	 * Filter for {@linkplain MesAttributeType#PURCHASE_ORDER}
	 */
	public static class PurchaseOrder extends Basic {

		private static final long serialVersionUID = -5124274648459195491L;

		/**
		 * Unlike most filters here, PurchaseOrder also has setters, so its three keys can be
		 * filled or changed after mapping.
		 */
		@KeyParameter(key = ImsApiKey.PURCHASE_ORDER_TYPE)
		private String orderType;
		@KeyParameter(key = ImsApiKey.PURCHASE_ORDER_NUMBER)
		private String orderNumber;
		@KeyParameter(key = ImsApiKey.PURCHASE_ORDER_ITEM)
		private String orderItem;

		public String getOrderType() {
			return orderType;
		}

		public void setOrderType(String aOrderType) {
			orderType = aOrderType;
		}

		public String getOrderNumber() {
			return orderNumber;
		}

		public void setOrderNumber(String aOrderNumber) {
			orderNumber = aOrderNumber;
		}

		public String getOrderItem() {
			return orderItem;
		}

		public void setOrderItem(String aOrderItem) {
			orderItem = aOrderItem;
		}

		@Override
		public String toString() {
			return "PurchaseOrder{" + super.toString() + ", orderType=" + orderType
					+ ", orderNumber=" + orderNumber + ", orderItem=" + orderItem + '}';
		}
	}	
	
	/**
	 * Filter for {@linkplain MesAttributeType#INCOMING_GOODS_POSITION}
	 */
	public static class IncomingGoodsPosition extends Basic {

		private static final long serialVersionUID = -5137214137771575305L;

		@KeyParameter(key = ImsApiKey.PART_NUMBER)
		private String partNumber;
		@KeyParameter(key = ImsApiKey.PART_DESC)
		private String partDesc;
		@KeyParameter(key = ImsApiKey.DELIVERY_NOTE)
		private String deliveryNote;
		/**
		 * Boxed Long, so an absent upper date stays null. This differs from the inherited
		 * primitive dateFrom, which reads 0 when unset.
		 */
		@KeyParameter(key = ImsApiKey.DATE_TO)
		private Long dateTo;

		public String getPartNumber() {
			return partNumber;
		}

		public void setPartNumber(String partNumber) {
			this.partNumber = partNumber;
		}

		public String getPartDesc() {
			return partDesc;
		}

		public void setPartDesc(String partDesc) {
			this.partDesc = partDesc;
		}

		public String getDeliveryNote() {
			return deliveryNote;
		}

		public void setDeliveryNote(String deliveryNote) {
			this.deliveryNote = deliveryNote;
		}

		public Long getDateTo() {
			return dateTo;
		}

		public void setDateTo(Long dateTo) {
			this.dateTo = dateTo;
		}

		@Override
		public String toString() {
			return "IncomingGoodsPosition{" + super.toString() + ", partNumber=" + partNumber
					+ ", partDesc=" + partDesc + ", deliveryNote=" + deliveryNote
					+ ", dateTo="
					+ dateTo + '}';
		}
	}
	
	
	/**
	 * Filter for {@linkplain MesAttributeType#STORAGE_PLACE}
	 */
	public static class StoragePlace extends Basic {

		private static final long serialVersionUID = 6056421007460026508L;

		/**
		 * Four optional string keys, each with a getter and a setter; none are checked or
		 * converted here.
		 */
		@KeyParameter(key = ImsApiKey.STORAGE_NUMBER)
		private String storageNumber;
		@KeyParameter(key = ImsApiKey.STORAGE_BARCODE)
		private String storageBarcode;
		@KeyParameter(key = ImsApiKey.STORAGE_STATE)
		private String storageState;
		@KeyParameter(key = ImsApiKey.STORAGE_TYPE)
		private String storageType;

		public String getStorageNumber() {
			return storageNumber;
		}

		public void setStorageNumber(String partNumber) {
			this.storageNumber = partNumber;
		}

		public String getStorageBarcode() {
			return storageBarcode;
		}

		public void setStorageBarcode(String partDesc) {
			this.storageBarcode = partDesc;
		}

		public String getStorageState() {
			return storageState;
		}

		public void setStorageState(String aStorageState) {
			this.storageState = aStorageState;
		}

		public String getStorageType() {
			return storageType;
		}

		public void setStorageType(String aStorageType) {
			this.storageType = aStorageType;
		}

		@Override
		public String toString() {
			return "StoragePlace{" + super.toString() + ", storageNumber=" + storageNumber
					+ ", storageBarcode=" + storageBarcode + ", storageState=" + storageState
					+ ", storageType="
					+ storageType + '}';
		}
	}
	

	/**
	 * Filter for {@linkplain MesAttributeType#RESOURCE}
	 */
	public static class Resource extends Basic {

		private static final long serialVersionUID = 2969674857113951804L;
	}

	/**
	 * Filter for {@linkplain MesAttributeType#CUSTOM_ENTITY}
	 */
	public static class CustomEntity extends Basic {

		private static final long serialVersionUID = -6469976480932622477L;
	}

	/**
	 * Filter for {@linkplain MesAttributeType#PRIORITY}
	 */
	public static class Priority extends Basic {

		private static final long serialVersionUID = 5874430531673585020L;
	}
}
