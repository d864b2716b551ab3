/*
 * Reply type of getSolvedPaperOld; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rfpapersetold;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfPaperSetOld extends RfResponse {
}
