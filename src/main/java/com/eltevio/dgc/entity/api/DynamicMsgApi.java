/*
 * Three counters, msg_num, reply_num and praise_num, beside ret and msg.
 */
package com.eltevio.dgc.entity.api;

public class DynamicMsgApi extends ResultApi {
    public int msg_num, reply_num, praise_num;
}
