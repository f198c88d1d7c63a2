/*
 * Builds a multipart/form-data body with no file part, holding only the optional componentName and
 * category fields, for the base command to POST. Each field is skipped when its value is null or
 * empty, so with both missing the body is just the closing delimiter.
 */
package com.ibm.mashuphub.plugin.iwidgetpackage.command;

import com.ibm.mashuphub.plugin.iwidgetpackage.IWidgetDeployer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AddPackageToPaletteCommand extends DeploySvrBaseCommand {

    @Override
	protected void fillStream (ByteArrayOutputStream body, IWidgetDeployer deployer, InputStream input) throws IOException {
        
    	// write nothing for file part, boundary string & parameter
		String boundary = "--" + deployer.getBoundaryString();
		
		// Each part is the delimiter line, the Content-Disposition header, a blank line, the value
		// and a CRLF, as multipart form data requires.
		if (deployer.getIwidget().getComponentName() != null && !"".equals(deployer.getIwidget().getComponentName())) {
			body.write(boundary.getBytes());
			body.write("\r\n".getBytes());
			body.write("Content-Disposition: form-data; name=\"componentName\"".getBytes());
			body.write("\r\n".getBytes());
			body.write("\r\n".getBytes());
			body.write(deployer.getIwidget().getComponentName().getBytes());
			body.write("\r\n".getBytes());
		}
		
        if (deployer.getCategory() != null && !"".equals(deployer.getCategory())) {
            body.write(boundary.getBytes());
            body.write("\r\n".getBytes());
            body.write("Content-Disposition: form-data; name=\"category\"".getBytes());
            body.write("\r\n".getBytes());
            body.write("\r\n".getBytes());
            body.write(deployer.getCategory().getBytes());
            body.write("\r\n".getBytes());
        }
        
        // The boundary with "--" appended closes the body and is always written.
        body.write((boundary + "--").getBytes());
    }
}
