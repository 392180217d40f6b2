/*
 * Read-only row of KST joined to MDE_NOTIFICATION_KST on KST_ID: a cost center assigned to an
 * MDE notification, as the overhead booking lists the causing cost centers.
 */
package com.peldato.mes.pm.domain.entity;

import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;

import javax.persistence.Column;

@Join(
		baseTable = @JoinBaseTable(name = "KST", schema = "BDE"),
		joinTables = {
				@JoinTableInfo(name = "MDE_NOTIFICATION_KST", schema = "BDE", condition = "KST.KST_ID = MDE_NOTIFICATION_KST.KST_ID")
		}
)
public class KstMdeNotificationKstJoinObject implements Serializable, DO {

	private static final long serialVersionUID = 1L;

	@Column(name = "KST_KST_ID", table = "KST", columnDefinition = "KST_ID")
	private Long kstKstId;
	@Column(name = "KST_KST_NR", table = "KST", columnDefinition = "KST_NR")
	private String kstKstNr;
	@Column(name = "KST_KST_BEZ", table = "KST", columnDefinition = "KST_BEZ")
	private String kstKstBez;
	@Column(name = "KST_TXT_CODE", table = "KST", columnDefinition = "TXT_CODE")
	private Long kstTxtCode;

	public Long getKstKstId() {
		return kstKstId;
	}

	public String getKstKstNr() {
		return kstKstNr;
	}

	public String getKstKstBez() {
		return kstKstBez;
	}

	public Long getKstTxtCode() {
		return kstTxtCode;
	}
}
