/*
 * Common base: ret, which the tests read as 0 on success, and msg.
 */
package com.eltevio.dgc.entity.api;

public class ResultApi {
    public int ret;
    public String msg;
}
