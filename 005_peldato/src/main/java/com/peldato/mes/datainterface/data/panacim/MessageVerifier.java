/*
 * Validates the body of a parsed PanaCimMessage against the tags and attributes that each numbered
 * message class requires, with one public method per class. Every method logs a trace on entry,
 * walks the body tag by tag, and appends one newline-terminated line per problem to a single
 * string. It does this through three private helpers, which return an empty string when a check
 * passes. Only after all checks does a method decide the outcome. An empty string logs the success
 * trace; otherwise the whole text is logged as an error to two channels and thrown as a
 * ParseException, so callers see every problem at once rather than only the first.
 */
package com.peldato.mes.datainterface.data.panacim;

import com.peldato.panacim.Message;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

/**
 * Has no fields, so calls share no state and one instance can verify any number of messages in any
 * order.
 */
public class MessageVerifier {
	
	/**
	 * Builds the error line for an absent child tag, prefixed with the message's log header so the
	 * line can be traced to its message. It never returns an empty string, so any call marks the
	 * verification as failed.
	 */
	private String noTagInTag(PanaCimMessage message, String innerName, String outerName) {
		return message.getLogHeader() +
				"no tag <" + innerName + "> found in tag <" + outerName + ">\n";
	}
		
	/**
	 * Returns an empty string when the check passes, so callers can append the result
	 * unconditionally. A null value yields a "not found" line, and an empty String yields an "is
	 * empty" line.
	 */
	private String checkAttribute(PanaCimMessage message, String attributeName, String parentTag, Object attributeValue) {
		if (attributeValue == null) {
			return message.getLogHeader() +
					"attribute " + attributeName + " not found in tag <" + parentTag + ">\n";
		} else {
			// Only Strings are tested for emptiness, so any other non-null value passes. A String
			// of spaces passes too, because isEmpty is false for it, while "" for barcode yields
			// "value for attribute barcode in tag <pcb> is empty".
			if ((attributeValue instanceof String) && (((String)attributeValue).isEmpty())) {
				return message.getLogHeader() +
						"value for attribute " + attributeName + " in tag <" + parentTag + "> is empty\n";
			}
		}
		return "";
	}

	/**
	 * Same as checkAttribute except that an empty String passes and only null produces an error
	 * line. It is used for attributes that must be present in the tag but may carry no value, such
	 * as serialNo or lot.
	 */
	private String checkAttributeAllowEmpty(PanaCimMessage message, String attributeName, String parentTag, Object attributeValue) {
		if (attributeValue == null) {
			return message.getLogHeader() +
					"attribute " + attributeName + " not found in tag <" + parentTag + ">\n";
		}
		return "";
	}
	
	/**
	 * Trace on entry, paired with endVerify: a start line with no matching success line marks a
	 * message that failed or threw.
	 */
	private void startVerify(PanaCimMessage message, int messageId) {
		LogHandler.log(this.getClass().getSimpleName(), LogLevel.TRACE,
				message.getLogHeader() + "start verifying message class " + messageId);
	}

	/**
	 * Reached only on the success path, after the error check, so its line in the trace means the
	 * message passed every check of its class.
	 */
	private void endVerify(PanaCimMessage message, int messageId) {
		LogHandler.log(this.getClass().getSimpleName(), LogLevel.TRACE,
				message.getLogHeader() + "message class " + messageId + " successfully verified");
	}

	public void verifyClass500Message(PanaCimMessage message) throws ParseException {
		
		// The class number passed to startVerify and endVerify only labels the trace lines; it
		// does not select any checks.
		this.startVerify(message, 500);
		
		// Holds every error line found so far. It stays empty as long as each check returns an
		// empty string, which is what the final isEmpty test relies on.
		String plausiErrorMsg = "";
		// There is no null check on body here. A missing pcb tag is reported as in the other
		// classes, and its attributes are skipped.
		Message.Body.Pcb inputPcb = message.getBody().getPcb();
		if (inputPcb == null) {
			plausiErrorMsg += noTagInTag(message, "pcb", "body");
		} else {
			// barcode and pcbSide must be present and non-empty, while serialNo only has to be
			// present. For example, barcode "" together with a missing pcbSide attribute produces
			// two lines in one exception.
			plausiErrorMsg += checkAttribute(message, "barcode", "pcb", inputPcb.getBarcode());
			plausiErrorMsg += checkAttributeAllowEmpty(message, "serialNo", "pcb", inputPcb.getSerialNo());
			plausiErrorMsg += checkAttribute(message, "pcbSide", "pcb", inputPcb.getPcbSide());
		}

		// The text is logged to the class logger and to the HTML_MONITOR channel before the throw.
		// endVerify is skipped, so a failed message never leaves a success trace.
		if (!plausiErrorMsg.isEmpty()) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR,
					plausiErrorMsg);
			LogHandler.log("HTML_MONITOR", LogLevel.ERROR,
					plausiErrorMsg);
			// The exception message is the same multi-line text that was logged, each line
			// starting with the message's log header.
			throw new ParseException(plausiErrorMsg);
		}		
		
		this.endVerify(message, 500);
	}

	/**
	 * Applies the same pcb checks as class 500; the two methods differ only in the class number
	 * written to the trace lines.
	 */
	public void verifyClass501Message(PanaCimMessage message) throws ParseException {
		
		this.startVerify(message, 501);
		
		String plausiErrorMsg = "";
		Message.Body.Pcb inputPcb = message.getBody().getPcb();
		if (inputPcb == null) {
			plausiErrorMsg += noTagInTag(message, "pcb", "body");
		} else {
			plausiErrorMsg += checkAttribute(message, "barcode", "pcb", inputPcb.getBarcode());
			plausiErrorMsg += checkAttributeAllowEmpty(message, "serialNo", "pcb", inputPcb.getSerialNo());
			plausiErrorMsg += checkAttribute(message, "pcbSide", "pcb", inputPcb.getPcbSide());
		}

		if (!plausiErrorMsg.isEmpty()) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR,
					plausiErrorMsg);
			LogHandler.log("HTML_MONITOR", LogLevel.ERROR,
					plausiErrorMsg);
			throw new ParseException(plausiErrorMsg);
		}		
		
		this.endVerify(message, 501);
	}

	public void verifyClass510Message(PanaCimMessage message) throws ParseException {
		
		this.startVerify(message, 510);
		
		String plausiErrorMsg = "";
		
		Message.Body body = message.getBody();
		if (body.getMaterial() == null) {
			plausiErrorMsg += noTagInTag(message, "material", "body");
		} else {
			Message.Body.Material inputMaterial = body.getMaterial();
			// Only the material id is required for this class; no other material attribute is
			// examined.
			plausiErrorMsg += checkAttribute(message, "id", "material", inputMaterial.getId());
		}

		if (!plausiErrorMsg.isEmpty()) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR,
					plausiErrorMsg);
			LogHandler.log("HTML_MONITOR", LogLevel.ERROR,
					plausiErrorMsg);
			throw new ParseException(plausiErrorMsg);
		}		
		
		this.endVerify(message, 510);
	}

	public void verifyClass520Message(PanaCimMessage message) throws ParseException {
		
		this.startVerify(message, 520);
		
		String plausiErrorMsg = "";
		
		Message.Body body = message.getBody();

		// The material, operation and position checks are independent. A missing tag adds one line
		// and skips only that tag's attributes, so one message can report problems from all three
		// tags.
		if (body.getMaterial() == null) {
			plausiErrorMsg += noTagInTag(message, "material", "body");
		} else {
			Message.Body.Material inputMaterial = body.getMaterial();
			plausiErrorMsg += checkAttribute(message, "id", "material", inputMaterial.getId());
			plausiErrorMsg += checkAttribute(message, "part", "material", inputMaterial.getPart());
			plausiErrorMsg += checkAttribute(message, "qty", "material", inputMaterial.getQty());
			// lot, vendor and userdata may be empty but must exist as attributes, whereas id, part
			// and qty must also hold a value.
			plausiErrorMsg += checkAttributeAllowEmpty(message, "lot", "material", inputMaterial.getLot());
			plausiErrorMsg += checkAttributeAllowEmpty(message, "vendor", "material", inputMaterial.getVendor());
			plausiErrorMsg += checkAttributeAllowEmpty(message, "userdata", "material", inputMaterial.getUserdata());
		}

		if (body.getOperation() == null) {
			plausiErrorMsg += noTagInTag(message, "operation", "body");
		} else {
			Message.Body.Operation inputOperation = body.getOperation();
			plausiErrorMsg += checkAttribute(message, "type", "operation", inputOperation.getType());
			plausiErrorMsg += checkAttribute(message, "timestamp", "operation", inputOperation.getTimestamp());
		}

		if (body.getPosition() == null) {
			plausiErrorMsg += noTagInTag(message, "position", "body");
		} else {
			Message.Body.Position inputPosition = body.getPosition();
			// All four position values p1 to p4 must be non-empty here. The p1 to p4 attributes of
			// material and comp items in classes 530, 550 and 561 may be empty.
			plausiErrorMsg += checkAttribute(message, "p1", "position", inputPosition.getP1());
			plausiErrorMsg += checkAttribute(message, "p2", "position", inputPosition.getP2());
			plausiErrorMsg += checkAttribute(message, "p3", "position", inputPosition.getP3());
			plausiErrorMsg += checkAttribute(message, "p4", "position", inputPosition.getP4());
		}

		if (!plausiErrorMsg.isEmpty()) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR,
					plausiErrorMsg);
			LogHandler.log("HTML_MONITOR", LogLevel.ERROR,
					plausiErrorMsg);
			throw new ParseException(plausiErrorMsg);
		}
		
		this.endVerify(message, 520);
	}

	public void verifyClass530Message(PanaCimMessage message) throws ParseException {
		
		this.startVerify(message, 530);
		
		String plausiErrorMsg = "";
		
		Message.Body body = message.getBody();
		// timestamp is a child tag of body in this class, and its value attribute is what carries
		// the data.
		if (body.getTimestamp() == null) {
			plausiErrorMsg += noTagInTag(message, "timestamp", "body");
		} else {
			Message.Body.Timestamp inputTimestamp = body.getTimestamp();
			plausiErrorMsg += checkAttribute(message, "value", "timestamp", inputTimestamp.getValue());
		}

		if (body.getMaterials() == null) {
			plausiErrorMsg += noTagInTag(message, "materials", "body");
		} else {
			Message.Body.Materials inputMaterials = body.getMaterials();

			// A materials tag with no material children is an error for this class, whereas class
			// 550 accepts it without a line.
			if (inputMaterials.getMaterial().size() == 0) {
				plausiErrorMsg += noTagInTag(message, "material", "materials");
			} else {
				// Each material is checked in turn, and its lines carry no index. Two materials
				// that both lack qty therefore yield two identical lines in the exception text.
				for (Message.Body.Materials.Material inputMaterial: inputMaterials.getMaterial()) {
					plausiErrorMsg += checkAttribute(message, "id", "material", inputMaterial.getId());
					plausiErrorMsg += checkAttributeAllowEmpty(message, "part", "material", inputMaterial.getPart());
					plausiErrorMsg += checkAttributeAllowEmpty(message, "p1", "material", inputMaterial.getP1());
					plausiErrorMsg += checkAttributeAllowEmpty(message, "p2", "material", inputMaterial.getP2());
					plausiErrorMsg += checkAttributeAllowEmpty(message, "p3", "material", inputMaterial.getP3());
					plausiErrorMsg += checkAttributeAllowEmpty(message, "p4", "material", inputMaterial.getP4());
					plausiErrorMsg += checkAttribute(message, "qty", "material", inputMaterial.getQty());
				}
			}
		}

		if (!plausiErrorMsg.isEmpty()) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR,
					plausiErrorMsg);
			LogHandler.log("HTML_MONITOR", LogLevel.ERROR,
					plausiErrorMsg);
			throw new ParseException(plausiErrorMsg);
		}
		
		this.endVerify(message, 530);
	}

	public void verifyClass540Message(PanaCimMessage message) throws ParseException {
		
		this.startVerify(message, 540);
		
		String plausiErrorMsg = "";
		
		Message.Body body = message.getBody();
		if (body.getMachineStatus() == null) {
			plausiErrorMsg += noTagInTag(message, "machineStatus", "body");
		} else {
			Message.Body.MachineStatus inputMachineStatus = body.getMachineStatus();
			// id, text and timestamp of machineStatus must all be present and non-empty, and any
			// missing ones are reported together.
			plausiErrorMsg += checkAttribute(message, "id", "machineStatus", inputMachineStatus.getId());
			plausiErrorMsg += checkAttribute(message, "text", "machineStatus", inputMachineStatus.getText());
			plausiErrorMsg += checkAttribute(message, "timestamp", "machineStatus", inputMachineStatus.getTimestamp());
		}

		if (!plausiErrorMsg.isEmpty()) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR,
					plausiErrorMsg);
			LogHandler.log("HTML_MONITOR", LogLevel.ERROR,
					plausiErrorMsg);
			throw new ParseException(plausiErrorMsg);
		}
		
		this.endVerify(message, 540);
	}

	public void verifyClass550Message(PanaCimMessage message) throws ParseException {
		
		this.startVerify(message, 550);
		
		String plausiErrorMsg = "";
		
		Message.Body body = message.getBody();
		if (body.getMaterials() == null) {
			plausiErrorMsg += noTagInTag(message, "materials", "body");
		} else {
			Message.Body.Materials materialListItem = body.getMaterials();
			// A materials tag with no material children passes without any line; only a missing
			// materials tag is reported.
			if (materialListItem.getMaterial().size() != 0) {
				for (Message.Body.Materials.Material materialItem : materialListItem.getMaterial()) {
					plausiErrorMsg += checkAttribute(message, "id", "material", materialItem.getId());
					plausiErrorMsg += checkAttribute(message, "part", "material", materialItem.getPart());
					plausiErrorMsg += checkAttribute(message, "ref", "material", materialItem.getRef());
					plausiErrorMsg += checkAttribute(message, "qty", "material", materialItem.getQty());
					plausiErrorMsg += checkAttributeAllowEmpty(message, "p1", "material", materialItem.getP1());
					plausiErrorMsg += checkAttributeAllowEmpty(message, "p2", "material", materialItem.getP2());
					plausiErrorMsg += checkAttributeAllowEmpty(message, "p3", "material", materialItem.getP3());
					plausiErrorMsg += checkAttributeAllowEmpty(message, "p4", "material", materialItem.getP4());
				}
			}
		}

		if (body.getPanel() == null) {
			plausiErrorMsg += noTagInTag(message, "panel", "body");
		} else {
			Message.Body.Panel panel = body.getPanel();
			// The names given here only label the error text; the values always come from the
			// getters, whose spelling can differ, as with getPcbID.
			plausiErrorMsg += checkAttribute(message, "pcbId", "panel", panel.getPcbID());
			plausiErrorMsg += checkAttribute(message, "productName", "panel", panel.getProductName());
			plausiErrorMsg += checkAttribute(message, "productSide", "panel", panel.getProductSide());
			plausiErrorMsg += checkAttribute(message, "state", "panel", panel.getState());
			plausiErrorMsg += checkAttribute(message, "timeStamp", "panel", panel.getTimestamp());
		}

		if (body.getComps() == null) {
			plausiErrorMsg += noTagInTag(message, "comps", "body");
		} else {
			Message.Body.Comps comp = body.getComps();
			// As with materials, an empty comps tag passes here, while class 580 reports the same
			// case as an error.
			if (comp.getComp().size() != 0) {
				for (Message.Body.Comps.Comp cmp : comp.getComp()) {
					plausiErrorMsg += checkAttribute(message, "pos", "comp", cmp.getPos());
					plausiErrorMsg += checkAttribute(message, "ref", "comp", cmp.getRef());
					plausiErrorMsg += checkAttribute(message, "refDes", "comp", cmp.getRefDes());
				}
			}
		}

		if (!plausiErrorMsg.isEmpty()) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR,
					plausiErrorMsg);
			LogHandler.log("HTML_MONITOR", LogLevel.ERROR,
					plausiErrorMsg);
			throw new ParseException(plausiErrorMsg);
		}
		
		this.endVerify(message, 550);
	}
	
	public void verifyClass560Message(PanaCimMessage message) throws ParseException {
		
		this.startVerify(message, 560);

		String plausiErrorMsg = "";
		
		Message.Body body = message.getBody();
	
		if (body.getPrdData() == null) {
			plausiErrorMsg += noTagInTag(message, "prdData", "body");
		} else {
			Message.Body.PrdData inputPrdData = body.getPrdData();
			// At least one data child is required, and each one must carry non-empty stageNo,
			// boardProduced and blockProduced.
			if (inputPrdData.getData().size() == 0) {
				plausiErrorMsg += noTagInTag(message, "data", "prdData");
			} else {
				for (Message.Body.PrdData.Data inputPrdDataItem: inputPrdData.getData()) {
					plausiErrorMsg += checkAttribute(message, "stageNo", "data", inputPrdDataItem.getStageNo());
					plausiErrorMsg += checkAttribute(message, "boardProduced", "data", inputPrdDataItem.getBoardProduced());
					plausiErrorMsg += checkAttribute(message, "blockProduced", "data", inputPrdDataItem.getBlockProduced());
				}
			}
		}
		
		if (!plausiErrorMsg.isEmpty()) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR,
					plausiErrorMsg);
			LogHandler.log("HTML_MONITOR", LogLevel.ERROR,
					plausiErrorMsg);
			throw new ParseException(plausiErrorMsg);
		}
		
		this.endVerify(message, 560);
	}

	public void verifyClass561Message(PanaCimMessage message) throws ParseException {
		
		this.startVerify(message, 561);
		
		String plausiErrorMsg = "";
		
		// The test reads the body of the request message. The early exit still logs the success
		// trace through endVerify, so such a message counts as verified without any check.
		if (message.getRequestMessage().getBody() == null) {
			// nothing to verify when the request carries no body
			this.endVerify(message, 561);
			return;
		}
		Message.Body body = message.getBody();

		// timePeriod is only checked for presence and none of its attributes are examined. A
		// missing timePeriod does not stop the components checks that follow.
		if (body.getTimePeriod() == null) {
			plausiErrorMsg += noTagInTag(message, "timePeriod", "body");
		}
		if (body.getComponents() == null) {
			plausiErrorMsg += noTagInTag(message, "components", "body");
		} else {
			Message.Body.Components inputComponents = body.getComponents();
			if (inputComponents.getComp().size() == 0) {
				plausiErrorMsg += noTagInTag(message, "comp", "components");
			} else {
				for (Message.Body.Components.Comp inputComp : inputComponents.getComp()) {
					plausiErrorMsg += checkAttribute(message, "part", "comp", inputComp.getPart());
					plausiErrorMsg += checkAttribute(message, "scrap", "comp", inputComp.getScrap());
					// p1 to p4 and feederID may be empty, while part and scrap must hold a value.
					plausiErrorMsg += checkAttributeAllowEmpty(message, "p1", "comp", inputComp.getP1());
					plausiErrorMsg += checkAttributeAllowEmpty(message, "p2", "comp", inputComp.getP2());
					plausiErrorMsg += checkAttributeAllowEmpty(message, "p3", "comp", inputComp.getP3());
					plausiErrorMsg += checkAttributeAllowEmpty(message, "p4", "comp", inputComp.getP4());
					plausiErrorMsg += checkAttributeAllowEmpty(message, "feederID", "comp", inputComp.getFeederID());
				}
			}
		}

		if (!plausiErrorMsg.isEmpty()) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR,
					plausiErrorMsg);
			LogHandler.log("HTML_MONITOR", LogLevel.ERROR,
					plausiErrorMsg);
			throw new ParseException(plausiErrorMsg);
		}
		
		this.endVerify(message, 561);
	}

	public void verifyClass580Message(PanaCimMessage message) throws ParseException {

		this.startVerify(message, 580);
		
		String plausiErrorMsg = "";
		
		Message.Body body = message.getBody();
		if (body.getProduct() == null) {
			plausiErrorMsg += noTagInTag(message, "product", "body");
		} else {
			Message.Body.Product inputProduct = body.getProduct();
			plausiErrorMsg += checkAttribute(message, "name", "product", inputProduct.getName());
			plausiErrorMsg += checkAttribute(message, "side", "product", inputProduct.getSide());
		}

		// The else-if chain reports either the missing parts tag or its empty list, never both. It
		// walks the parts only when at least one is present.
		if (body.getParts() == null) {
			plausiErrorMsg += noTagInTag(message, "parts", "body");
		} else if (body.getParts().getPart().size() == 0) {
			plausiErrorMsg += noTagInTag(message, "part", "parts");
		} else {
			for (Message.Body.Parts.Part inputPart : body.getParts().getPart()) {
				plausiErrorMsg += checkAttribute(message, "name", "part", inputPart.getName());
				plausiErrorMsg += checkAttribute(message, "ref", "part", inputPart.getRef());
			}
		}

		if (body.getComps() == null) {
			plausiErrorMsg += noTagInTag(message, "comps", "body");
		} else {
			Message.Body.Comps inputComps = body.getComps();
			if (inputComps.getComp().size() == 0) {
				plausiErrorMsg += noTagInTag(message, "comp", "comps");
			} else {
				// Each comp needs non-empty pos, ref and refDes, the same rule as the comps check
				// of class 550.
				for (Message.Body.Comps.Comp inputCompItem : inputComps.getComp()) {
					plausiErrorMsg += checkAttribute(message, "pos", "comp", inputCompItem.getPos());
					plausiErrorMsg += checkAttribute(message, "ref", "comp", inputCompItem.getRef());
					plausiErrorMsg += checkAttribute(message, "refDes", "comp", inputCompItem.getRefDes());
				}
			}
		}

		if (!plausiErrorMsg.isEmpty()) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR,
					plausiErrorMsg);
			LogHandler.log("HTML_MONITOR", LogLevel.ERROR,
					plausiErrorMsg);
			throw new ParseException(plausiErrorMsg);
		}
		
		this.endVerify(message, 580);
	}
 
	public void verifyClass590Message(PanaCimMessage message) throws ParseException {
		
		this.startVerify(message, 590);
		
		String plausiErrorMsg = "";
		
		Message.Body body = message.getBody();
		if (body.getOperation() == null) {
			plausiErrorMsg += noTagInTag(message, "operation", "body");
		} else {
			Message.Body.Operation inputOperation = body.getOperation();
			// All five operation attributes must be present and non-empty here, whereas class 520
			// requires only type and timestamp from the same operation tag.
			plausiErrorMsg += checkAttribute(message, "type", "operation", inputOperation.getType());
			plausiErrorMsg += checkAttribute(message, "materialId", "operation", inputOperation.getMaterialID());
			plausiErrorMsg += checkAttribute(message, "timestamp", "operation", inputOperation.getTimestamp());
			plausiErrorMsg += checkAttribute(message, "operator", "operation", inputOperation.getOperator());
			plausiErrorMsg += checkAttribute(message, "reason", "operation", inputOperation.getReason());
		}

		if (!plausiErrorMsg.isEmpty()) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR,
					plausiErrorMsg);
			LogHandler.log("HTML_MONITOR", LogLevel.ERROR,
					plausiErrorMsg);
			throw new ParseException(plausiErrorMsg);
		}
		
		this.endVerify(message, 590);
	}

	public void verifyClass600Message(PanaCimMessage message) throws ParseException {
		
		this.startVerify(message, 600);
		
		String plausiErrorMsg = "";
		
		Message.Body body = message.getBody();
		if (body.getMachineEvent() == null) {
			plausiErrorMsg += noTagInTag(message, "machineEvent", "body");
		} else {
			Message.Body.MachineEvent inputMachineEvent = body.getMachineEvent();
			// code, text and timestamp of machineEvent must all be present and non-empty, and any
			// missing ones are reported together.
			plausiErrorMsg += checkAttribute(message, "code", "machineEvent", inputMachineEvent.getCode());
			plausiErrorMsg += checkAttribute(message, "text", "machineEvent", inputMachineEvent.getText());
			plausiErrorMsg += checkAttribute(message, "timestamp", "machineEvent", inputMachineEvent.getTimestamp());
		}
		
		if (!plausiErrorMsg.isEmpty()) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR,
					plausiErrorMsg);
			LogHandler.log("HTML_MONITOR", LogLevel.ERROR,
					plausiErrorMsg);
			throw new ParseException(plausiErrorMsg);
		}
		
		this.endVerify(message, 600);
	}
}
