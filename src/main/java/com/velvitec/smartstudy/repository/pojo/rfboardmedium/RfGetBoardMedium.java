/*
 * Reply type of getBoardMedium; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rfboardmedium;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfGetBoardMedium extends RfResponse {
}
