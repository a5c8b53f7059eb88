/*
 * One chat message record with sender and recipient ids, decoded from JSON.
 */
package com.eltevio.dgc.entity;

public class ChatMsg {
    public int ret;
    public String msg_id, uid, to_uid, msg, xid, xkind;
    public long xlen;
    public String time;
    public int read;
}
