/*
 * Observer that receives messages as a command id plus a string-to-string map.
 */
package com.tencent.melonteam.idl.communication;

import java.util.HashMap;

public interface IRACommunicationObserver {

    public void onMessageReceiver(String cmdID, HashMap<String, String> data);

}
