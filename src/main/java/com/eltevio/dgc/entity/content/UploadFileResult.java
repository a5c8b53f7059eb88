/*
 * File-upload result with xid and xlen, the uploaded byte count.
 */
package com.eltevio.dgc.entity.content;

public class UploadFileResult extends NetRequestResult {
    public String xid;
    public long xlen;
}
