/*
 * Reply type of getCommentLsit; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rfgetcomment;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfGetComment extends RfResponse {
}
