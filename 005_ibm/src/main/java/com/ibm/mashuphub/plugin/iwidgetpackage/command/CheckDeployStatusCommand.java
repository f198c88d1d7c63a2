/*
 * Asks the deploy service about a widget package without uploading it, then reads the reply to
 * choose the next step. fillStream sends the optional componentName and a fixed onlyDeploy=true
 * field and ignores the input stream. The base invoke calls postAction after it unwraps the
 * response. postAction records whether the package was already deployed and pushes at most one
 * follow-up command onto the shared stack, chosen from the deployer's option strings.
 */
package com.ibm.mashuphub.plugin.iwidgetpackage.command;

import com.ibm.json.java.JSONObject;
import com.ibm.mashuphub.plugin.iwidgetpackage.IWidgetDeployer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Stack;

public class CheckDeployStatusCommand extends DeploySvrBaseCommand {

    @Override
	protected void fillStream (ByteArrayOutputStream body, IWidgetDeployer deployer, InputStream input) throws IOException {
        
    	// write nothing for file part, boundary string & parameter
		String boundary = "--" + deployer.getBoundaryString();
		
		if (deployer.getIwidget().getComponentName() != null && !"".equals(deployer.getIwidget().getComponentName())) {
			body.write(boundary.getBytes());
			body.write("\r\n".getBytes());
			body.write("Content-Disposition: form-data; name=\"componentName\"".getBytes());
			body.write("\r\n".getBytes());
			body.write("\r\n".getBytes());
			body.write(deployer.getIwidget().getComponentName().getBytes());
			body.write("\r\n".getBytes());
		}
        
        // onlyDeploy is always sent as "true" for this check, whatever the deployer's own
        // onlyDeploy option holds.
        body.write(boundary.getBytes());
        body.write("\r\n".getBytes());
        body.write("Content-Disposition: form-data; name=\"onlyDeploy\"".getBytes());
        body.write("\r\n".getBytes());
        body.write("\r\n".getBytes());
        body.write("true".getBytes());
        body.write("\r\n".getBytes());
        
        body.write((boundary + "--").getBytes());
    }
    
    @Override
	protected void postAction (IWidgetDeployer deployer, String responseText, Stack<DeploySvrBaseCommand> queue, JSONObject response) {
        
    	// depending on whether the widget is already deployed and on the deploy options,
		// add the follow-up command into the queue.
		if (responseText.contains("BMWWC0023I")) {
			response.put("packageDeployedBeforeAction", "false");
			// Replaces the HTTP status the base command stored with the number 200;
			// packageDeployedBeforeAction is stored as a string, not a boolean.
			response.put("status", 200);
			if (deployer.getOnlyDeploy() != null && deployer.getOnlyDeploy().equals("true") && deployer.getForceDeploy() != null && deployer.getForceDeploy().equals("")) {
				queue.push(new DeployPackageCommand());
			} else if(deployer.getOnlyDeploy() != null && deployer.getOnlyDeploy().equals("") && deployer.getForceDeploy() != null && deployer.getForceDeploy().equals("") && deployer.getUseComponentName() != null && deployer.getUseComponentName().equals("")) {
				queue.push(new DeployPackageAndAddToPaletteCommand());
			}
		} else if (responseText.contains("BMWFW0017I")) {
			response.put("packageDeployedBeforeAction", "true");
			response.put("status", 200);
			if (deployer.getOnlyDeploy() != null && deployer.getOnlyDeploy().equals("") && deployer.getForceDeploy() != null && deployer.getForceDeploy().equals("") && deployer.getUseComponentName() != null && deployer.getUseComponentName().equals("true")) {
				queue.push(new AddPackageToPaletteCommand());
			}
		}
    }
}
