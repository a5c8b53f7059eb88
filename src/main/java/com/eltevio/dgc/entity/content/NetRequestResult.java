/*
 * Base of the content results: ret and msg, like ResultApi but separate.
 */
package com.eltevio.dgc.entity.content;

public class NetRequestResult {
    public int ret;
    public String msg;
}
