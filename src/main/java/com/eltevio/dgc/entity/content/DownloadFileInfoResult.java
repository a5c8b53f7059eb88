/*
 * Result giving a signa string beside ret and msg.
 */
package com.eltevio.dgc.entity.content;

public class DownloadFileInfoResult extends NetRequestResult {
    public String signa;
}
