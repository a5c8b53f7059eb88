/*
 * Generic result whose data field holds a payload of type T.
 */
package com.eltevio.dgc.entity.content;

public class CommonResult<T> extends NetRequestResult {
    public T data;
}
