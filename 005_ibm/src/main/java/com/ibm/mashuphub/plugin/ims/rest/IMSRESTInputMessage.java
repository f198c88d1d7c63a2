package com.ibm.mashuphub.plugin.ims.rest;

import com.ibm.mashuphub.plugin.ims.IMSConnectInputMessage;

/**
 * Input message of IMSRESTInteraction. The interaction sets every IRM field and the codepages
 * itself, so the framing is that of IMSConnectInputMessage.
 */
public class IMSRESTInputMessage extends IMSConnectInputMessage {
}
