/*
 * Reply type of resetPassword; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rfotp;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfOtp extends RfResponse {
}
