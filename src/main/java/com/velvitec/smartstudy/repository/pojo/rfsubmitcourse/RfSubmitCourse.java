/*
 * Reply type of updateCourse; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rfsubmitcourse;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfSubmitCourse extends RfResponse {
}
