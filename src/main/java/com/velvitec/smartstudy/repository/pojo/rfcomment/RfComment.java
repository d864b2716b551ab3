/*
 * Reply type of addComment; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rfcomment;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfComment extends RfResponse {
}
