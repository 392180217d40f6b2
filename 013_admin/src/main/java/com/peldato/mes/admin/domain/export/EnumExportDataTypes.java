/*
 * Tags each node of the export tree so the XML writers can pick an element layout and filter
 * children by kind. The _L, _M and _T suffixes become an exporttype attribute of L, M or T in the
 * site, line, group and station writers, and the bare TYPE_WERK turns a site node into a SITES
 * container.
 */
package com.peldato.mes.admin.domain.export;

public enum EnumExportDataTypes {

	TYPE_UNKNOWN 		                                ,
	TYPE_WERK 			                                    ,
	TYPE_WERK_T 		                                ,
	TYPE_WERK_M 		                                ,
	TYPE_WERK_L 		                                ,
	/**
	 * TYPE_LINE, TYPE_LINE_L_T and TYPE_LINE_L_M all produce exporttype L in ExportDataLine, which
	 * keeps no other difference between them.
	 */
	TYPE_LINE 			                                    ,
	TYPE_LINE_M                                         ,
	TYPE_LINE_T                                         ,
	TYPE_LINE_L_T		                                ,
	TYPE_LINE_L_M		                                ,
	TYPE_MAGRP			                                ,
	TYPE_MAGRP_M		                                ,
	TYPE_MAGRP_T		                                ,
	TYPE_MAGRP_L 		                                ,
	TYPE_KAP 			                                    ,
	TYPE_KAP_M 			                                ,
	TYPE_KAP_T 			                                ,
	TYPE_KAP_L			                                ,
	TYPE_TXT_KONFIG                                     ,
	TYPE_QS_ERROR                                       ,
	TYPE_QS_CAUSE                                       ,
	TYPE_QS_CODE                                        ,
	TYPE_RESOURCE
	
}
