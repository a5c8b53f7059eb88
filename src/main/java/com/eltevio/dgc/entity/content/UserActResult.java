/*
 * Result listing Integer values beside ret and msg.
 */
package com.eltevio.dgc.entity.content;

import java.util.List;

public class UserActResult extends NetRequestResult {
    public List<Integer> list;
}
