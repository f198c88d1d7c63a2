/*
 * Runs FeedControlUtil.main the way a user would in a prepared work dir, first config and then
 * changepw, and checks both the config file and the gateway. Before main runs, the work dir gets
 * the config folder, an empty keystore file, a secret key and a config file holding the base URL
 * and ports. Its path is set both through ConfigFileHelper and through the work dir system
 * property.
 */
package com.ibm.mashuphub.tools;

import static org.junit.Assert.assertEquals;

import com.ibm.mashuphub.HubConstants;
import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.security.PBEHelper;
import com.ibm.mashuphub.util.PropertiesConfigurator;
import com.oblenia.tools.SN;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Test;

import stubs.gateway.GatewayStandIn;

/**
 * The feed control command as its user runs it in the work dir: config, then changepw against the
 * gateway stand-in, which keeps the new password encrypted in server.config.ini.
 */
public class FeedControlUtilTest {

	@Test
	public void configThenChangePassword() throws Exception {
		GatewayStandIn gateway = new GatewayStandIn(0, "admin", "secret");
		File dir = Files.createTempDirectory("fcu").toFile();
		String work = dir.getPath() + File.separator;
		try {
			new File(work + "META-INF/config").mkdirs();
			new File(work + HubConstants.KEYSTORE_FILE).createNewFile();
			ConfigFileHelper.setWorkingDir(work);
			PBEHelper.generateSecretKeyForInstall("key");
			FileWriter w = new FileWriter(work + HubConstants.CONFIG_FILE);
			w.write("base.url=https://localhost:8443/mashuphub/client\napp.server.http.port=8080\napp.server.ssl.port=8443\n");
			w.close();
			System.setProperty(HubConstants.APP_WORK_DIR_PROPERTY, work);
			String port = String.valueOf(gateway.getPort());
			// config gets the host, the gateway port three times and the work dir; changepw gets
			// the old and the new password.
			FeedControlUtil.main(new String[] {"config", "localhost", port, port, port, work});
			FeedControlUtil.main(new String[] {"changepw", "secret", "new"});

			PropertiesConfigurator pc = new PropertiesConfigurator();
			pc.readProperties(new FileInputStream(work + HubConstants.CONFIG_FILE));
			assertEquals("localhost", pc.getProperty("oblenia.host"));
			// The password property is stored encrypted, so it is compared after
			// PBEHelper.decrypt. A login with the new password then shows that the gateway changed
			// it too.
			assertEquals("new", PBEHelper.decrypt(pc.getProperty("oblenia.password")));
			SN.newConsole().connect("localhost", "admin", "new");
		} finally {
			// Stops the gateway and clears the work dir property even when an assertion fails, so
			// later tests do not read this temp dir.
			gateway.stop();
			System.clearProperty(HubConstants.APP_WORK_DIR_PROPERTY);
		}
	}
}
