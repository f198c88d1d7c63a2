/*
 * Reads deployment settings from a request and turns a few string flags into a stack of deploy
 * commands, which it then runs. The constructor reads every setting once, from request parameters
 * and the Accept-Language header, and builds the package wrapper for the entry. The getters expose
 * these values to the commands. deploy picks one starting command from the onlyDeploy,
 * forceDeploy, useComponentName and noCheckDeployStatus strings. Each command receives this
 * deployer and the stack, so it can push more commands, and the same loop runs those too.
 */
package com.ibm.mashuphub.plugin.iwidgetpackage;

import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.plugin.iwidgetpackage.command.AddPackageToPaletteCommand;
import com.ibm.mashuphub.plugin.iwidgetpackage.command.CheckDeployStatusCommand;
import com.ibm.mashuphub.plugin.iwidgetpackage.command.DeploySvrBaseCommand;
import com.ibm.mashuphub.plugin.iwidgetpackage.command.ReplacePackageAndAddToPaletteCommand;
import com.ibm.mashuphub.plugin.iwidgetpackage.command.ReplacePackageCommand;

import java.util.Stack;

/**
 * IWidgetDeployer allows replacing or adding widgets on the deploy server.
 */
public class IWidgetDeployer {
	/**
	 * Name of the request parameter that holds the deploy service address, read once in the
	 * constructor.
	 */
	public static String DEPLOY_SERVICE_URL = "deploy_service_url"; //$NON-NLS-1$

	/**
	 * boundaryString is the boundary information of the multipart request.
	 */
	private String boundaryString = "------------------------7d01ecf406a6--";

	/**
	 * target category
	 */
	private String category;
	private String deployServiceUrl;
	private String username;
	private String password;
	private String authType;

	private IWidgetPackage iwidget;

	private RequestData rdata;
	private Entry entry;

	/**
	 * Defines the behavior of the deployer. If onlyDeploy = 'true', no widget
	 * is added to the palette. If forceDeploy = 'true', the widget is replaced.
	 */
	private String onlyDeploy, forceDeploy;

	/**
	 * Compared in getCommand against "" and "true"; a null value matches no branch that tests it.
	 */
	private String useComponentName;

	/**
	 * Only consulted by the first branch of getCommand, where "true" selects adding to the
	 * palette.
	 */
	private String noCheckDeployStatus;

	private String acceptLanguage;

	public IWidgetDeployer(RequestData rdata, Entry entry) {
		this.rdata = rdata;
		this.entry = entry;

		this.deployServiceUrl = rdata.getParameter(DEPLOY_SERVICE_URL);
		this.username = rdata.getParameter("username");
		this.password = rdata.getParameter("password");
		this.authType = rdata.getParameter("authType");
		this.category = rdata.getParameter("category");

		// The package wrapper reads the package archive as soon as it is built, so creating a
		// deployer already loads the package bytes.
		this.iwidget = new IWidgetPackage(rdata, entry);

		this.onlyDeploy = rdata.getParameter("onlyDeploy");
		this.forceDeploy = rdata.getParameter("forceDeploy");
		this.useComponentName = rdata.getParameter("useComponentName");
		this.noCheckDeployStatus = rdata.getParameter("noCheckDeployStatus");

		this.acceptLanguage = rdata.getRequestHeader("Accept-Language");
	}

	public boolean isPackage() {
		return iwidget.isPackage();
	}

	/**
	 * Get deploy command in stack.
	 */
	private Stack<DeploySvrBaseCommand> getCommand(String onlyDeploy,
			String forceDeploy, String useComponentName,
			String noCheckDeployStatus) {

		Stack<DeploySvrBaseCommand> queue = new Stack<DeploySvrBaseCommand>();

		// Branches are tested in order, and only the first match pushes a command. This branch is
		// the next one plus noCheckDeployStatus "true", so it must stay in front. Example:
		// onlyDeploy "", forceDeploy "", useComponentName "true", noCheckDeployStatus "true" gives
		// AddPackageToPaletteCommand; with noCheckDeployStatus "false" the same request gives
		// CheckDeployStatusCommand.
		if (((onlyDeploy != null) && (onlyDeploy.equals("")))
				&& ((forceDeploy != null) && (forceDeploy.equals("")))
				&& ((useComponentName != null) && (useComponentName
						.equals("true")))
				&& ((noCheckDeployStatus != null) && (noCheckDeployStatus
						.equals("true")))) {
			queue.push(new AddPackageToPaletteCommand());
		} else if (((onlyDeploy != null) && (onlyDeploy.equals("")))
				&& ((forceDeploy != null) && (forceDeploy.equals("")))
				&& ((useComponentName != null) && (useComponentName
						.equals("true")))) {
			queue.push(new CheckDeployStatusCommand());
		} else if ((onlyDeploy != null) && (onlyDeploy.equals("true"))
				&& ((forceDeploy != null) && (forceDeploy.equals("")))) {
			// With onlyDeploy "true" and forceDeploy "", useComponentName and noCheckDeployStatus
			// are not looked at.
			queue.push(new CheckDeployStatusCommand());
		} else if ((onlyDeploy != null) && (onlyDeploy.equals("true"))
				&& ((forceDeploy != null) && (forceDeploy.equals("true")))) {
			queue.push(new ReplacePackageCommand());
		} else if (((onlyDeploy != null) && (onlyDeploy.equals("")))
				&& ((forceDeploy != null) && (forceDeploy.equals("")))
				&& ((useComponentName != null) && (useComponentName.equals("")))) {
			// With onlyDeploy "" and forceDeploy "", a useComponentName of "false" or null matches
			// neither this branch nor an earlier one.
			queue.push(new CheckDeployStatusCommand());
		} else if (((onlyDeploy != null) && (onlyDeploy.equals("")))
				&& ((forceDeploy != null) && (forceDeploy.equals("true")))) {
			// Earlier branches with onlyDeploy "" all require forceDeploy "", so a forceDeploy of
			// "true" always reaches this branch.
			queue.push(new ReplacePackageAndAddToPaletteCommand());
		}

		// Any flag combination not listed above, including a null flag, returns an empty stack.
		return queue;
	}

	/**
	 * Deploy the iWidget package.
	 */
	public FeedContent deploy() {
		FeedContent fc = null;
		Stack<DeploySvrBaseCommand> queue = this.getCommand(onlyDeploy,
				forceDeploy, useComponentName, noCheckDeployStatus);

		// Runs until no command is left. Commands may push follow-up commands during invoke, so
		// the stack can grow inside the loop.
		while (!queue.isEmpty()) {
			fc = queue.pop().invoke(this, queue);
		}

		// Holds the result of the last command run, or null when getCommand found no matching
		// branch.
		return fc;
	}

	public String getCategory() {
		return category;
	}

	public String getDeployServiceUrl() {
		return deployServiceUrl;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public String getAuthType() {
		return authType;
	}

	public IWidgetPackage getIwidget() {
		return iwidget;
	}

	public RequestData getRdata() {
		return rdata;
	}

	public Entry getEntry() {
		return entry;
	}

	public String getBoundaryString() {
		return boundaryString;
	}

	public String getOnlyDeploy() {
		return onlyDeploy;
	}

	public String getForceDeploy() {
		return forceDeploy;
	}

	public String getUseComponentName() {
		return useComponentName;
	}

	public String getAcceptLanguage() {
		return acceptLanguage;
	}
}
