/*
 * Stand-in for the IMS Connect host the IMS plugin calls (a host program), written from the
 * framing in IMSConnectInputMessage, IMSRESTInteraction and IMSConnectOutputMessage /
 * IMSRESTOutputMessage. A request is LLLL, the IRM (LL, arch, F0, id, ..., client id at 20,
 * transaction code at 32, datastore at 40, LTERM at 48, RACF user id at 56, group at 64, ...,
 * converter name at 104 of an arch 2 IRM), the data, then 00 04 00 00. IRM text is CP037, the data
 * is XML in UTF-8 (the interaction's default inbound codepage).
 * Each request is answered as the XML adapter does: LLLL, the output XML in UTF-8, then a 12-byte
 * *CSMOKY* control status message. The output XML is
 *   <XMLAdapterOutput><OUTPUT xmlns="urn:ims:standin"><SEGMENT trancode=".." datastore=".."
 *   converter=".." userid=".." clientid=".."><NAME>element</NAME><VALUE>text</VALUE>
 *   <LENGTH>n</LENGTH></SEGMENT>...</OUTPUT></XMLAdapterOutput>
 * with one SEGMENT per element of the request XML that holds only text, in document order. Data
 * that is not XML gets <XMLAdapterOutput><XMLAdapterError>parser message</XMLAdapterError>
 * </XMLAdapterOutput>. A connection may carry several requests.
 * Run: java -cp WEB-INF/classes stubs.ims.IMSConnectStandIn <port>
 */
package stubs.ims;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class IMSConnectStandIn {

	public static void main(String[] args) throws IOException {
		ServerSocket server = start(Integer.parseInt(args[0]));
		System.out.println("IMS Connect stand-in listening on port " + server.getLocalPort());
	}

	/** Binds the port (0 for any free one) and serves it on a background thread. */
	public static ServerSocket start(int port) throws IOException {
		final ServerSocket server = new ServerSocket(port);
		Thread t = new Thread(() -> {
			while (!server.isClosed()) {
				try {
					Socket s = server.accept();
					new Thread(() -> serve(s)).start();
				} catch (IOException e) {
					// closed
				}
			}
		}, "ims-standin");
		t.start();
		return server;
	}

	private static void serve(Socket s) {
		try (Socket socket = s) {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			DataOutputStream out = new DataOutputStream(socket.getOutputStream());
			while (true) {
				int len;
				try {
					len = in.readInt();
				} catch (EOFException e) {
					return;
				}
				byte[] msg = new byte[len];
				in.readFully(msg, 4, len - 4);
				byte[] reply = answer(msg);
				out.writeInt(4 + reply.length + 12);
				out.write(reply);
				out.writeShort(12);
				out.writeByte(0);
				out.writeByte(0);
				out.write("*CSMOKY*".getBytes("CP037"));
				out.flush();
			}
		} catch (IOException e) {
			System.err.println("IMS Connect stand-in: " + e);
		}
	}

	private static String irm(byte[] msg, int offset) throws IOException {
		return new String(msg, 4 + offset, 8, "CP037").trim();
	}

	private static byte[] answer(byte[] msg) throws IOException {
		int irmLen = ((msg[4] & 0xFF) << 8) | (msg[5] & 0xFF);
		String data = new String(msg, 4 + irmLen, msg.length - 4 - irmLen - 4, "UTF-8");
		StringBuilder xml = new StringBuilder("<XMLAdapterOutput>");
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Element root = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(msg, 4 + irmLen,
					msg.length - 4 - irmLen - 4)).getDocumentElement();
			String header = " trancode=\"" + esc(irm(msg, 32)) + "\" datastore=\"" + esc(irm(msg, 40))
				+ "\" converter=\"" + (msg[6] >= 2 ? esc(irm(msg, 104)) : "") + "\" userid=\"" + esc(irm(msg, 56))
				+ "\" clientid=\"" + esc(irm(msg, 20)) + "\"";
			xml.append("<OUTPUT xmlns=\"urn:ims:standin\">");
			NodeList all = root.getElementsByTagName("*");
			for (int i = 0; i < all.getLength(); i++) {
				Element e = (Element) all.item(i);
				if (e.getElementsByTagName("*").getLength() > 0) continue;
				String value = e.getTextContent();
				xml.append("<SEGMENT").append(header).append("><NAME>").append(esc(e.getTagName())).append("</NAME><VALUE>").append(esc(value))
					.append("</VALUE><LENGTH>").append(value.length()).append("</LENGTH></SEGMENT>");
			}
			xml.append("</OUTPUT>");
		} catch (Exception e) {
			xml.append("<XMLAdapterError>").append(esc(e.getMessage() + " in: " + data)).append("</XMLAdapterError>");
		}
		return xml.append("</XMLAdapterOutput>").toString().getBytes("UTF-8");
	}

	private static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
