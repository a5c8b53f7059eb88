/*
 * App information with name, ver and url, plus ret and msg.
 */
package com.eltevio.dgc.entity.api;

public class AppInfoData extends ResultApi {
    public String name, ver, url;
}
