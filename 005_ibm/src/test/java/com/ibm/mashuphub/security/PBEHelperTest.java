/*
 * Tests PBEHelper together with ConfigFileHelper's static settings, each test in its own
 * TemporaryFolder. The first test loads a minimal settings text that points the working directory
 * at the temp folder, creates the install key, saves the file, and reloads it to get the password
 * back. The key must exist before the save and the reload. The other tests check encrypt/decrypt
 * failures and the keystore written for an empty install password.
 */
package com.ibm.mashuphub.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.ibm.mashuphub.HubConstants;
import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.model.exception.HubException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.security.KeyStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PBEHelperTest {

   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void settingsFileKeepsDbPasswordEncrypted() throws Exception {
      File work = tmp.newFolder("work");
      // The META-INF folder is made before the key is generated under this working directory.
      new File(work, "META-INF").mkdirs();
      // Backslashes are doubled because properties text treats them as escapes, e.g. C:\tmp\work\
      // becomes C:\\tmp\\work\\. The trailing separator is appended to the path.
      String template = "# hub settings\napp.work.dir=" + work.getPath().replace("\\", "\\\\") + File.separator.replace("\\", "\\\\")
            + "\nsmtp.port=25\n";
      ConfigFileHelper.loadConfigFile(new ByteArrayInputStream(template.getBytes("ISO-8859-1")));
      PBEHelper.generateSecretKeyForInstall("install-pw");
      ConfigFileHelper.setHubDbPassword("s3cret");
      File ini = new File(work, "server.config.ini");
      ConfigFileHelper.saveConfigFile(ini.getPath());

      assertFalse(new String(Files.readAllBytes(ini.toPath()), "ISO-8859-1").contains("s3cret"));
      // Cleared so the value asserted below can only come from reloading the saved file.
      ConfigFileHelper.setHubDbPassword(null);
      FileInputStream in = new FileInputStream(ini);
      try {
         ConfigFileHelper.loadConfigFile(in);
      } finally {
         in.close();
      }
      assertEquals("s3cret", ConfigFileHelper.getHubDbPassword());
   }

   @Test
   public void decryptFailsOnWrongKeyOrCorruptText() throws Exception {
      // A round trip with the same key must give back the plain text.
      String exported = PBEHelper.encrypt("dbpwd", "export-key");
      assertEquals("dbpwd", PBEHelper.decrypt(exported, "export-key"));
      try {
         // a wrong key fails on the padding, bar a rare chance of garbage
         assertFalse("dbpwd".equals(PBEHelper.decrypt(exported, "other-key")));
      } catch (HubException expected) {
      }
      try {
         // Text that encrypt never produced must make decrypt throw HubException.
         PBEHelper.decrypt("bm90IGVuY3J5cHRlZA==", "export-key");
         fail("decrypted text that was never encrypted");
      } catch (HubException expected) {
      }
   }

   @Test
   public void keyOfAnEmptyInstallPasswordIsReadBackFromTheKeystore() throws Exception {
      File work = tmp.newFolder("embedded");
      new File(work, "META-INF").mkdirs();
      // The working directory is set with a trailing separator, as in the settings text of the
      // first test.
      ConfigFileHelper.setWorkingDir(work.getPath() + File.separator);
      PBEHelper.generateSecretKeyForInstall("");
      // The keystore is read as JCEKS with store password "mashuphub", and the key under alias
      // "mashuphub" is expected to be present.
      KeyStore ks = KeyStore.getInstance("JCEKS");
      FileInputStream in = new FileInputStream(new File(work, HubConstants.KEYSTORE_FILE));
      try {
         ks.load(in, "mashuphub".toCharArray());
      } finally {
         in.close();
      }
      assertNotNull(ks.getKey("mashuphub", "mashuphub".toCharArray()));
   }
}
