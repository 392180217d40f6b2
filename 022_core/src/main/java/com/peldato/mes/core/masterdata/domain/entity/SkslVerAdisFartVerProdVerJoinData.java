/*
 * Holds one row of GLO.ADIS joined through GLO.PROD_VER to GLO.SKSL_VER and GLO.FART_VER, and a
 * list of child rows of the same type, so instances can form a tree. The nested COLUMN enum takes
 * its column metadata from the Glo DO column enums of the four tables. toHtml renders a node's
 * label and then walks childs recursively through childsToHtml, indenting each level further. The
 * childs list is filled only through setChilds, and the other setters cover just the fields shown
 * in the labels.
 */
package com.peldato.mes.core.masterdata.domain.entity;

import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloFartVerDO;
import com.peldato.mes.core.domain.entity.GloProdVerDO;
import com.peldato.mes.core.domain.entity.GloSkslVerDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;

/**
 * Every join keys on PROD_VER's child columns, so each row describes the article as a child in one
 * PROD_VER entry. An article that is the child of several PROD_VER rows yields one result row per
 * matching combination.
 */
@Join(
		// join from ADIS up to SKSL_VER: Parent (artikel (adis) -> prod_ver -> sksl_ver)
		baseTable = @JoinBaseTable(name = "ADIS", schema = "GLO"),
		joinTables = { 
				@JoinTableInfo(
						name = "PROD_VER", schema = "GLO", 
						condition = "adis.object_id = prod_ver.child_id"),
				@JoinTableInfo(
						name = "SKSL_VER", schema = "GLO", 
						condition = "sksl_ver.object_id = prod_ver.child_id and sksl_ver.stk_vers = prod_ver.child_stk_vers"),
				@JoinTableInfo(
						name = "FART_VER", schema = "GLO", 
						condition = "fart_ver.object_id = prod_ver.child_id and fart_ver.stk_vers = prod_ver.child_stk_vers and fart_ver.fart = prod_ver.child_fart")
				}		
)
public class SkslVerAdisFartVerProdVerJoinData implements Serializable, DO {

	private static final long serialVersionUID = 343319394824186064L;


	// The STK_ and FART_ prefixes keep apart the VALID_FROM and VALID_TO columns, which share
	// names in SKSL_VER and FART_VER.
	public enum COLUMN implements ColumnInfo {
		ARTIKEL(GloAdisDO.COLUMN.ARTIKEL),
		OBJECT_ID(GloAdisDO.COLUMN.OBJECT_ID),
		ARTBEZ(GloAdisDO.COLUMN.ARTBEZ),
		STK_VERS(GloSkslVerDO.COLUMN.STK_VERS),
		STK_HOST(GloSkslVerDO.COLUMN.STK_HOST),
		STK_VALID_FROM(GloSkslVerDO.COLUMN.VALID_FROM),
		STRK_VALID_TO(GloSkslVerDO.COLUMN.VALID_TO),
		STK_AUSG(GloSkslVerDO.COLUMN.STK_AUSG),
		STK_INFO(GloSkslVerDO.COLUMN.STK_INFO),
		FART(GloFartVerDO.COLUMN.FART),
		FART_VALID_FROM(GloFartVerDO.COLUMN.VALID_FROM),
		FART_VALID_TO(GloFartVerDO.COLUMN.VALID_TO),
		ANLAUF(GloProdVerDO.COLUMN.ANLAUF),
		AUSLAUF(GloProdVerDO.COLUMN.AUSLAUF);

		ColumnInfo ci;

		private COLUMN(ColumnInfo e) {
			ci = e;
		}

		public Class getType() {
			return ci.getType();
		}

		@Override
		public int getMaxLength() {
			return ci.getMaxLength();
		}

		@Override
		public String toString() {
			// With no positive resource id the label is the constant name, for example "ANLAUF".
			if (getResourceId() > 0) {
				return ResourcePool.getInstance().getString(getResourceId());
			} else {
				return name();
			}
		}

		@Override
		public boolean isNullable() {
			return ci.isNullable();
		}

		@Override
		public int getResourceId() {
			return ci.getResourceId();
		}
	}

	// Describes only this node and not its children; any null field appears as the text "null".
	public String toString() {
		return artikel + " - " + artbez + " , BomVersion:" + stkVers +  " , ProcessVersion" + fart;
	}

	
	// Wraps this node's label and its whole subtree in one left-aligned div.
	public String toHtml()
	{
		StringBuffer sb = new StringBuffer();
		
			sb.append("<div style= \"text-align:left;\">");
			
			
			sb.append(htmlLabel());
			sb.append("<BR>");
			// Children start at level 1, so the first level is indented 40px while this node's own
			// label has no padding.
			sb.append(childsToHtml(1));
	 		sb.append("<BR>");
	 		sb.append("</div>");
		return sb.toString();
	} 

	// Shared by the root line in toHtml and each child line in childsToHtml, so all lines use the
	// same format.
	private String htmlLabel() {
		return artikel + " - " + artbez + ", Stk-Version: " + stkVers +   ",  Proz-Version: " + fart;
	}

	// Indents each child by cnt * 40 px, so level 1 gives 40px and level 2 gives 80px. Each
	// child's own line is rendered here, and its subtree follows at the next level.
	private String childsToHtml(int cnt) {
		// Only separates the paragraph elements in the generated markup, because the browser lays
		// out the lines from the <p> tags.
		String lf = System.getProperty("line.separator");
		String prefix = " - ";
		int cntChilds = cnt +1;
		int TAB_SIZE_PX = 40;
		StringBuffer sbProdVer = new StringBuffer();
		// A leaf with a null or empty list adds nothing, which is what ends the recursion.
		if (childs!= null && childs.size() > 0) {
			for (SkslVerAdisFartVerProdVerJoinData pd : childs) {
				sbProdVer.append("<p style=\"margin-bottom:0cm;margin-top:0cm;padding-left:").append(cnt * TAB_SIZE_PX).append("px;\">").append(prefix).append(pd.htmlLabel()).append("<BR>").append("</p>").append(lf);
			    // This call renders the grandchildren once, at the deeper indent.
			    // Recursion ends only at nodes whose childs list is null or empty, and a cycle in
			    // the childs graph would never terminate.
			    sbProdVer.append(pd.childsToHtml(cntChilds));
			}
		}
		return sbProdVer.toString();
	}

	@Column(table = "ADIS", name = "ARTIKEL", nullable = false, length = 20)
	private String artikel;

	@Column(table = "ADIS", name = "OBJECT_ID", nullable = false, length = 10)
	private Long objectId;

	@Column(table = "ADIS", name = "ARTBEZ", nullable = false, length = 80)
	private String artbez;

	@Column(table = "SKSL_VER", name = "STK_VERS", nullable = false, length = 10)
	private Long stkVers;

	@Column(table = "SKSL_VER", name = "STK_HOST", nullable = true, length = 20)
	private String stkHost;

	@Column(table = "SKSL_VER", name = "VALID_FROM", nullable = true, length = 11, precision = 3)
	private Date stkValidFrom;

	@Column(table = "SKSL_VER", name = "VALID_TO", nullable = true, length = 11, precision = 3)
	private Date stkValidTo;

	@Column(table = "SKSL_VER", name = "STK_AUSG", nullable = true, length = 20)
	private String stkAusg;

	@Column(table = "SKSL_VER", name = "STK_INFO", nullable = true, length = 20)
	private String stkInfo;

	@Column(table = "FART_VER", name = "FART", nullable = false, length = 10)
	private Long fart;

	@Column(table = "FART_VER", name = "VALID_FROM", nullable = true, length = 11, precision = 3)
	private Date fartValidFrom;

	@Column(table = "FART_VER", name = "VALID_TO", nullable = true, length = 11, precision = 3)
	private Date fartValidTo;

	@Column(table = "PROD_VER", name = "ANLAUF", nullable = true, length = 11, precision = 3)
	private Date prodVerAnlauf;

	@Column(table = "PROD_VER", name = "AUSLAUF", nullable = true, length = 11, precision = 3)
	private Date prodVerAuslauf;

	// Unlike the other fields this has no @Column. It stays null until setChilds is called, and a
	// null list renders as no children.
	private List<SkslVerAdisFartVerProdVerJoinData> childs;	
	
	public String getArtbez() {
		return artbez;
	}

	public String getArtikel() {
		return artikel;
	}

	public List<SkslVerAdisFartVerProdVerJoinData> getChilds() {
		return childs;
	}

	// Keeps the caller's list reference, so later changes to that list show up in the next toHtml
	// call.
	public void setChilds(List<SkslVerAdisFartVerProdVerJoinData> children) {
		this.childs = children;
	}

	public Long getFart() {
		return fart;
	}

	public Date getFartValidFrom() {
		return fartValidFrom;
	}

	public Date getFartValidTo() {
		return fartValidTo;
	}

	public Long getObjectId() {
		return objectId;
	}

	public Date getProdVerAnlauf() {
		return prodVerAnlauf;
	}

	public Date getProdVerAuslauf() {
		return prodVerAuslauf;
	}

	public String getStkAusg() {
		return stkAusg;
	}

	public String getStkHost() {
		return stkHost;
	}

	public String getStkInfo() {
		return stkInfo;
	}

	public Date getStkValidFrom() {
		return stkValidFrom;
	}

	public Date getStkValidTo() {
		return stkValidTo;
	}

	public Long getStkVers() {
		return stkVers;
	}

	// This setter and the ones below change only fields that toString and htmlLabel print, so they
	// change what the node displays.
	public void setFart(Long fart) {
		this.fart = fart;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	public void setArtbez(String artbez) {
		this.artbez = artbez;
	}

	public void setArtikel(String artikel) {
		this.artikel = artikel;
	}

	public void setStkVers(Long stkVers) {
		this.stkVers = stkVers;
	}

}
