/*
 * Result carrying a list of ChatMsg entries beside ret and msg.
 */
package com.eltevio.dgc.entity.api;

import com.eltevio.dgc.entity.ChatMsg;

import java.util.List;

public class ChatMsgApi extends ResultApi {
    public List<ChatMsg> list;
}
