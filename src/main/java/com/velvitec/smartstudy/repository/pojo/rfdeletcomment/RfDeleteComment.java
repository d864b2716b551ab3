/*
 * Reply type of three delete calls, for comments and for images.
 */
package com.velvitec.smartstudy.repository.pojo.rfdeletcomment;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfDeleteComment extends RfResponse {
}
