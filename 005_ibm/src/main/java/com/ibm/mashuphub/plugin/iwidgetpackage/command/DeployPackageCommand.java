/*
 * Uploads a widget package as a zip file part followed by onlyDeploy=true, for the base command to
 * POST. CheckDeployStatusCommand pushes it when the package is not yet deployed, onlyDeploy is
 * "true" and forceDeploy is an empty string.
 */
package com.ibm.mashuphub.plugin.iwidgetpackage.command;

import com.ibm.mashuphub.plugin.iwidgetpackage.IWidgetDeployer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DeployPackageCommand extends DeploySvrBaseCommand {

    @Override
	protected void fillStream (ByteArrayOutputStream body, IWidgetDeployer deployer, InputStream input) throws IOException {

    	// write widget file part
        String boundary = "--" + deployer.getBoundaryString();
        body.write(boundary.getBytes());
        body.write("\r\n".getBytes());
        // The file name goes into the quoted filename parameter as it is.
        body.write(("Content-Disposition: form-data; name=\"widget\"; filename=\"" + deployer.getIwidget().getFileName() + "\"").getBytes());
        body.write("\r\n".getBytes());
        body.write("Content-Type: application/zip".getBytes());
        body.write("\r\n".getBytes());
        body.write("\r\n".getBytes());
        
        byte[] buf = new byte[4096];
        // Reads the package to end of stream in 4096-byte chunks; the CRLF after the loop closes
        // the file part before the next delimiter.
        for(int len = 0; (len = input.read(buf)) != -1;) {
            body.write(buf, 0, len);
        }
        body.write("\r\n".getBytes());
        
        // write onlyDeploy parameter
        body.write(boundary.getBytes());
        body.write("\r\n".getBytes());
        body.write("Content-Disposition: form-data; name=\"onlyDeploy\"".getBytes());
        body.write("\r\n".getBytes());
        body.write("\r\n".getBytes());
        body.write("true".getBytes());
        body.write("\r\n".getBytes());
        
        body.write((boundary + "--").getBytes());
    }
}
