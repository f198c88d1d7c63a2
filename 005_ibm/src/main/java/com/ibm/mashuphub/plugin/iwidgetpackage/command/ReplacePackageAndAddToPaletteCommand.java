/*
 * Uploads a replacement widget package as a zip file part, an optional category field and
 * forceDeploy=true, for the base command to POST. It sends no onlyDeploy field, and its category
 * part follows the file part rather than preceding it.
 */
package com.ibm.mashuphub.plugin.iwidgetpackage.command;

import com.ibm.mashuphub.plugin.iwidgetpackage.IWidgetDeployer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ReplacePackageAndAddToPaletteCommand extends DeploySvrBaseCommand {

    @Override
	protected void fillStream (ByteArrayOutputStream body, IWidgetDeployer deployer, InputStream input) throws IOException {
        
    	// write widget file part
        String boundary = "--" + deployer.getBoundaryString();
        body.write(boundary.getBytes());
        body.write("\r\n".getBytes());
        body.write(("Content-Disposition: form-data; name=\"widget\"; filename=\"" + deployer.getIwidget().getFileName() + "\"").getBytes());
        body.write("\r\n".getBytes());
        body.write("Content-Type: application/zip".getBytes());
        body.write("\r\n".getBytes());
        body.write("\r\n".getBytes());
        // write file contents
        byte[] buf = new byte[4096];
        // Copies the package in 4096-byte chunks until read returns -1, so the whole upload sits
        // in memory before sending.
        for(int len = 0; (len = input.read(buf)) != -1;) {
            body.write(buf, 0, len);
        }
        body.write("\r\n".getBytes());
        
        // write category parameter if it's not null
        if (deployer.getCategory() != null && !"".equals(deployer.getCategory())) {
            body.write(boundary.getBytes());
            body.write("\r\n".getBytes());
            body.write("Content-Disposition: form-data; name=\"category\"".getBytes());
            body.write("\r\n".getBytes());
            body.write("\r\n".getBytes());
            body.write(deployer.getCategory().getBytes());
            body.write("\r\n".getBytes());
        }
        
        // write forceDeploy parameter
        body.write(boundary.getBytes());
        body.write("\r\n".getBytes());
        body.write("Content-Disposition: form-data; name=\"forceDeploy\"".getBytes());
        body.write("\r\n".getBytes());
        body.write("\r\n".getBytes());
        body.write("true".getBytes());
        body.write("\r\n".getBytes());
        
        // The boundary plus "--" closes the body, with no CRLF after it.
        body.write((boundary + "--").getBytes());
    }
}
