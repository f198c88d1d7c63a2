/*
 * Uploads a widget package as a zip file part, preceded by an optional category field, for the
 * base command to POST. It sends no onlyDeploy field. CheckDeployStatusCommand pushes it when the
 * package is not yet deployed and the onlyDeploy, forceDeploy and useComponentName options are all
 * empty strings.
 */
package com.ibm.mashuphub.plugin.iwidgetpackage.command;

import com.ibm.mashuphub.plugin.iwidgetpackage.IWidgetDeployer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DeployPackageAndAddToPaletteCommand extends DeploySvrBaseCommand {

    @Override
	protected void fillStream (ByteArrayOutputStream body, IWidgetDeployer deployer, InputStream input) throws IOException {
        
        // write category parameter if it's not null
        String boundary = "--" + deployer.getBoundaryString();
        
        if (deployer.getCategory() != null && !"".equals(deployer.getCategory())) {
            body.write(boundary.getBytes());
            body.write("\r\n".getBytes());
            body.write("Content-Disposition: form-data; name=\"category\"".getBytes());
            body.write("\r\n".getBytes());
            body.write("\r\n".getBytes());
            body.write(deployer.getCategory().getBytes());
            body.write("\r\n".getBytes());
        }
        
        // write file part
        body.write(boundary.getBytes());
        body.write("\r\n".getBytes());
        body.write(("Content-Disposition: form-data; name=\"widget\"; filename=\"" + deployer.getIwidget().getFileName() + "\"").getBytes());
        body.write("\r\n".getBytes());
        body.write("Content-Type: application/zip".getBytes());
        body.write("\r\n".getBytes());
        body.write("\r\n".getBytes());
        // write file contents
        byte[] buf = new byte[4096];
        // Copies the whole package in 4096-byte chunks until read returns -1; a 10000-byte file
        // arrives as 4096, 4096 and 1808 bytes. The full upload is held in memory before sending.
        for(int len = 0; (len = input.read(buf)) != -1;) {
            body.write(buf, 0, len);
        }
        // This CRLF ends the file content before the closing delimiter.
        body.write("\r\n".getBytes());
        body.write((boundary + "--").getBytes());
    }
    
}
