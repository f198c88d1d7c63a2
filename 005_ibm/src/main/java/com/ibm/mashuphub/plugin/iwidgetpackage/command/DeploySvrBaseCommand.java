/*
 * Base of the deploy commands. invoke logs in or picks up cookies, builds a multipart body through
 * the subclass's fillStream, POSTs it to the deploy service URL and returns the outcome as JSON
 * bytes in a FeedContent. Once the reply arrives, postAction lets a subclass read the unwrapped
 * response text, add fields to the JSON and push follow-up commands onto the stack passed to
 * invoke. The deployer supplies every setting, including the boundary string that fillStream uses
 * in the body and invoke repeats in the Content-Type header.
 */
package com.ibm.mashuphub.plugin.iwidgetpackage.command;

import com.ibm.json.java.JSONObject;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.plugin.iwidgetpackage.IWidgetDeployer;
import com.ibm.mashuphub.plugin.iwidgetpackage.IWidgetPackage;
import com.ibm.mashuphub.plugin.iwidgeturl.utils.IWidgetMessages;
import com.ibm.mashuphub.plugin.iwidgetpackage.utils.MashupMakerLogin;
import com.ibm.mashuphub.util.HttpClient;
import com.ibm.mashuphub.util.HttpClientException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Stack;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import java.util.Base64;

public abstract class DeploySvrBaseCommand {

    private static Log log = LogFactory.getLog(DeploySvrBaseCommand.class);

    /**
     * Must write a complete multipart body, with each part opened by "--" plus the boundary and
     * the whole closed by that delimiter plus "--". The input stream may be null, and invoke
     * closes it afterwards.
     */
    protected abstract void fillStream (ByteArrayOutputStream body, IWidgetDeployer deployer, InputStream input) throws IOException;

    /**
     * Runs only after a response was read without an HttpClientException.
     */
    protected void postAction (IWidgetDeployer deployer, String responseText, Stack<DeploySvrBaseCommand> queue, JSONObject response) {
        // do nothing by default
    }
    
    public FeedContent invoke (IWidgetDeployer deployer, Stack<DeploySvrBaseCommand> queue) {
        
        FeedContent fc = new FeedContent(null, "text/html", 0);
        JSONObject response = new JSONObject();
        
        String cookies = null;
        // With Form authentication, a failed login, whether from an IOException or a null cookie
        // string, ends the call at once with status 403, and no request is sent.
        if (deployer.getUsername() != null 
                && !"".equals(deployer.getUsername())
                && "Form".equals(deployer.getAuthType())) {
            MashupMakerLogin mashupMakerLogin = new MashupMakerLogin();
            try {
                cookies = mashupMakerLogin.loginMashupMaker(deployer.getDeployServiceUrl(), deployer.getUsername(), deployer.getPassword());
            } catch (IOException e) {
                cookies = null;
            }
            if (cookies == null) {
                response.put("status", 403);
                response.put("statusText", "Forbidden");
                fc.setFeed(response.toString().getBytes());
                return fc;
            }
        } else if (deployer.getUsername() != null 
                && !"".equals(deployer.getUsername())) {
            cookies = deployer.getRdata().getRequest().getHeader("Cookie");
        }
        
        IWidgetPackage iwdget = new IWidgetPackage(deployer.getRdata(), deployer.getEntry());
        InputStream input = iwdget.getInputStream();
        // A missing package only records an error; fillStream still runs with a null stream.
        if (input == null) {
            response.put("error", IWidgetMessages.getString("CDHWI0191E", deployer.getRdata().getLocale()));
        }
        
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {

            // If writing fails, the error is recorded and the request still goes out with whatever
            // bytes were written.
            fillStream(body, deployer, input);
            
        } catch (IOException e) {
            log.error(e);
            response.put("error", IWidgetMessages.getString("CDHWI0191E", deployer.getRdata().getLocale()));
        } finally {
            try {
                // Closing a ByteArrayOutputStream has no effect, so its bytes can still be read
                // when sending below.
                body.close();
            } catch (IOException e) {
                log.error(e);
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    log.error(e);
                }
            }
        }
        
        HttpClient httpClient = new HttpClient(deployer.getRdata());
        try {
            httpClient.setUrl(deployer.getDeployServiceUrl());
            httpClient.setMethod("POST");  
            httpClient.setRequestHeader("Accept-Language", deployer.getAcceptLanguage());
            if (cookies != null) {
                httpClient.setRequestHeader("Cookie", cookies); 
            }
            
            if ("Basic".equals(deployer.getAuthType())) {
                String username = deployer.getUsername();
                String password = deployer.getPassword();
                // Null credentials become empty strings; username "a" and password "b" give "a:b",
                // sent as "Basic YTpi".
                username = username == null ? "" : username;
                password = password == null ? "" : password;
                String auth = "Basic " + Base64.getEncoder().encodeToString((username + ":" + password).getBytes());
                httpClient.setRequestHeader("Authorization", auth);  
            }
            // The header carries the bare boundary, while the body lines use it with a leading
            // "--".
            httpClient.setRequestHeader("Content-Type", "multipart/form-data;boundary=" + deployer.getBoundaryString());
             
            httpClient.send(new ByteArrayInputStream(body.toByteArray()));
            
            response.put("status", httpClient.getStatus());
            response.put("statusText", httpClient.getStatusText());
            
            StringWriter writer = new StringWriter();
            httpClient.writeTo(writer);
            String responseText = writer.toString();
            // Strips a wrapper around the reply. The opening tags are 22 characters and the
            // closing tags 25, so "<html><body><textarea>OK</textarea></body></html>" becomes
            // "OK". Each end is checked on its own.
            if (responseText.startsWith("<html><body><textarea>")) {
            	responseText = responseText.substring(22);
			}
			if (responseText.endsWith("</textarea></body></html>")) {
				responseText = responseText.substring(0, (responseText.length() - 25));
			}
            response.put("responseText", responseText);
            
            // The subclass sees the unwrapped text and can overwrite status or add keys before the
            // JSON is serialised.
            postAction(deployer, responseText, queue, response);
        } catch (HttpClientException e) {
            log.error(e);
            response.put("error", IWidgetMessages.getString("CDHWI0190E", deployer.getRdata().getLocale()));
        } finally {
            httpClient.close();
        }
        
        // The JSON holds status, statusText and responseText on success, plus error when a step
        // failed.
        fc.setFeed(response.toString().getBytes());
        
        return fc;
    }
}
