package com.peldato.mes.tr.pr.clink.sockets;

import com.peldato.mes.datainterface.socket.IMesChannelServices;

/**
 * Channel to the CLink server (the clink proxy), which converts CAD files with its layouter. Each
 * call returns 0 on success, any other value is the server's error code.
 */
public interface ClinkServiceChannel extends IMesChannelServices {

	/**
	 * Starts the layouter of the CLink server.
	 */
	int startLayouter();

	/**
	 * Imports a CAD file of the given type (a {@link com.peldato.mes.datainterface.data.LayoutCadInterface} name)
	 * into the layouter.
	 */
	int importCAD(String fileName, String importType);

	/**
	 * Exports the imported CAD data as archive of the given name into the output path.
	 */
	int exportCAD(String archiveName, String outputPath);
}
